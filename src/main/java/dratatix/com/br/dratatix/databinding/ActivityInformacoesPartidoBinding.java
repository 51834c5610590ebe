/*
 * Connects the activity_informacoes_partido layout, whose root is a ScrollView, to 21 typed
 * child-view fields. inflate builds the tree from the resource and passes its root to bind. bind
 * looks up each child by id in a fixed sequence and passes them all to the private constructor
 * only when every lookup succeeds. The resulting instance just holds references: it sets no text,
 * visibility or listeners on these buttons, texts and layouts.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityInformacoesPartidoBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the passed root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four coligacao buttons (aceitar, cancel, formar, recusar) are bound as independent fields,
   * and nothing here ties their state together.
   */
  @NonNull
  public final Button aceitarColigacao;

  @NonNull
  public final Button biografiaSend;

  @NonNull
  public final Button cancelColigacao;

  @NonNull
  public final ImageView coligacao;

  /**
   * Declared as EditText rather than TextView so callers can use its editing members without a
   * cast.
   */
  @NonNull
  public final EditText editBiografia;

  @NonNull
  public final Button formarColigacao;

  @NonNull
  public final TextView ideologia;

  @NonNull
  public final TextView labelColigacao;

  @NonNull
  public final LinearLayout layoutColigacao;

  @NonNull
  public final LinearLayout layoutIdiologia;

  @NonNull
  public final LinearLayout layoutMembrosAtivos;

  @NonNull
  public final LinearLayout layoutPresidente;

  @NonNull
  public final LinearLayout layoutVice;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView membrosAtivos;

  @NonNull
  public final TextView namePresident;

  @NonNull
  public final TextView nameVice;

  @NonNull
  public final Button recusarColigacao;

  @NonNull
  public final TextView sobre;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind after all 21 lookups returned non-null, so every public field
   * is non-null for the life of the instance.
   */
  private ActivityInformacoesPartidoBinding(@NonNull ScrollView rootView,
      @NonNull Button aceitarColigacao, @NonNull Button biografiaSend,
      @NonNull Button cancelColigacao, @NonNull ImageView coligacao, @NonNull EditText editBiografia,
      @NonNull Button formarColigacao, @NonNull TextView ideologia, @NonNull TextView labelColigacao,
      @NonNull LinearLayout layoutColigacao, @NonNull LinearLayout layoutIdiologia,
      @NonNull LinearLayout layoutMembrosAtivos, @NonNull LinearLayout layoutPresidente,
      @NonNull LinearLayout layoutVice, @NonNull ImageView line, @NonNull TextView membrosAtivos,
      @NonNull TextView namePresident, @NonNull TextView nameVice,
      @NonNull Button recusarColigacao, @NonNull TextView sobre, @NonNull TextView titulo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aceitarColigacao = aceitarColigacao;
    this.biografiaSend = biografiaSend;
    this.cancelColigacao = cancelColigacao;
    this.coligacao = coligacao;
    this.editBiografia = editBiografia;
    this.formarColigacao = formarColigacao;
    this.ideologia = ideologia;
    this.labelColigacao = labelColigacao;
    this.layoutColigacao = layoutColigacao;
    this.layoutIdiologia = layoutIdiologia;
    this.layoutMembrosAtivos = layoutMembrosAtivos;
    this.layoutPresidente = layoutPresidente;
    this.layoutVice = layoutVice;
    this.line = line;
    this.membrosAtivos = membrosAtivos;
    this.namePresident = namePresident;
    this.nameVice = nameVice;
    this.recusarColigacao = recusarColigacao;
    this.sobre = sobre;
    this.titulo = titulo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformacoesPartidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent is given, so the root's layout params from the XML are not
    // generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacoesPartidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. That root is
    // what bind must receive, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_informacoes_partido, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here, after inflation has
      // already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformacoesPartidoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still set to the lookup that just failed.
    missingId: {
      // Lookups run in this order, so only the first absent view reached is named. For example, if
      // aceitar_coligacao exists but biografia_send does not, the exception names biografia_send.
      id = R.id.aceitar_coligacao;
      Button aceitarColigacao = ViewBindings.findChildViewById(rootView, id);
      if (aceitarColigacao == null) {
        break missingId;
      }

      id = R.id.biografia_send;
      Button biografiaSend = ViewBindings.findChildViewById(rootView, id);
      if (biografiaSend == null) {
        break missingId;
      }

      id = R.id.cancel_coligacao;
      Button cancelColigacao = ViewBindings.findChildViewById(rootView, id);
      if (cancelColigacao == null) {
        break missingId;
      }

      id = R.id.coligacao;
      ImageView coligacao = ViewBindings.findChildViewById(rootView, id);
      if (coligacao == null) {
        break missingId;
      }

      id = R.id.edit_biografia;
      EditText editBiografia = ViewBindings.findChildViewById(rootView, id);
      if (editBiografia == null) {
        break missingId;
      }

      id = R.id.formar_coligacao;
      Button formarColigacao = ViewBindings.findChildViewById(rootView, id);
      if (formarColigacao == null) {
        break missingId;
      }

      id = R.id.ideologia;
      TextView ideologia = ViewBindings.findChildViewById(rootView, id);
      if (ideologia == null) {
        break missingId;
      }

      id = R.id.label_coligacao;
      TextView labelColigacao = ViewBindings.findChildViewById(rootView, id);
      if (labelColigacao == null) {
        break missingId;
      }

      id = R.id.layout_coligacao;
      LinearLayout layoutColigacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutColigacao == null) {
        break missingId;
      }

      id = R.id.layout_idiologia;
      LinearLayout layoutIdiologia = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdiologia == null) {
        break missingId;
      }

      id = R.id.layout_membros_ativos;
      LinearLayout layoutMembrosAtivos = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembrosAtivos == null) {
        break missingId;
      }

      id = R.id.layout_presidente;
      LinearLayout layoutPresidente = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresidente == null) {
        break missingId;
      }

      id = R.id.layout_vice;
      LinearLayout layoutVice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVice == null) {
        break missingId;
      }

      // Lookups search the views under rootView, so how deeply a view such as line is nested
      // inside the ScrollView does not matter.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.membros_ativos;
      TextView membrosAtivos = ViewBindings.findChildViewById(rootView, id);
      if (membrosAtivos == null) {
        break missingId;
      }

      id = R.id.name_president;
      TextView namePresident = ViewBindings.findChildViewById(rootView, id);
      if (namePresident == null) {
        break missingId;
      }

      id = R.id.name_vice;
      TextView nameVice = ViewBindings.findChildViewById(rootView, id);
      if (nameVice == null) {
        break missingId;
      }

      id = R.id.recusar_coligacao;
      Button recusarColigacao = ViewBindings.findChildViewById(rootView, id);
      if (recusarColigacao == null) {
        break missingId;
      }

      id = R.id.sobre;
      TextView sobre = ViewBindings.findChildViewById(rootView, id);
      if (sobre == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      // ActivityJournalBinding also looks up R.id.toolbar. The search is limited to this rootView,
      // so each binding gets the toolbar of its own tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, after all lookups have already
      // succeeded.
      return new ActivityInformacoesPartidoBinding((ScrollView) rootView, aceitarColigacao,
          biografiaSend, cancelColigacao, coligacao, editBiografia, formarColigacao, ideologia,
          labelColigacao, layoutColigacao, layoutIdiologia, layoutMembrosAtivos, layoutPresidente,
          layoutVice, line, membrosAtivos, namePresident, nameVice, recusarColigacao, sobre, titulo,
          toolbar);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry resource name. For
    // example, the message ends in id/edit_biografia when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
