/*
 * Binds the adapter_processes layout to typed final fields that callers fill in directly: a
 * CardView root holding twelve TextViews and one LinearLayout. Both inflate overloads go through
 * bind. bind walks the thirteen ids in field order, keeps the current one in id, and leaves the
 * labelled block at the first lookup that returns null. Only a complete set reaches the private
 * constructor, so every public field of a returned binding is non-null. A missing id becomes a
 * NullPointerException whose message carries that id's resource name.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterProcessesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dataProcesso;

  /**
   * The one container among the fields. bind requires it but does not require statusRevisao to be
   * inside it, only that both ids exist below the root.
   */
  @NonNull
  public final LinearLayout layoutRevisao;

  @NonNull
  public final TextView motivoDenuncia;

  @NonNull
  public final TextView nomeAdvogado;

  @NonNull
  public final TextView nomeDenunciante;

  @NonNull
  public final TextView nomePolicial;

  @NonNull
  public final TextView nomePromotorJustica;

  @NonNull
  public final TextView reuNome;

  @NonNull
  public final TextView statusDenuncia;

  @NonNull
  public final TextView statusRevisao;

  @NonNull
  public final TextView tipoProcesso;

  /**
   * Both vote counters are plain TextViews; bind neither reads nor sets their text.
   */
  @NonNull
  public final TextView votosAFavorDenuncia;

  @NonNull
  public final TextView votosContraDenuncia;

  private AdapterProcessesBinding(@NonNull CardView rootView, @NonNull TextView dataProcesso,
      @NonNull LinearLayout layoutRevisao, @NonNull TextView motivoDenuncia,
      @NonNull TextView nomeAdvogado, @NonNull TextView nomeDenunciante,
      @NonNull TextView nomePolicial, @NonNull TextView nomePromotorJustica,
      @NonNull TextView reuNome, @NonNull TextView statusDenuncia, @NonNull TextView statusRevisao,
      @NonNull TextView tipoProcesso, @NonNull TextView votosAFavorDenuncia,
      @NonNull TextView votosContraDenuncia) {
    this.rootView = rootView;
    this.dataProcesso = dataProcesso;
    this.layoutRevisao = layoutRevisao;
    this.motivoDenuncia = motivoDenuncia;
    this.nomeAdvogado = nomeAdvogado;
    this.nomeDenunciante = nomeDenunciante;
    this.nomePolicial = nomePolicial;
    this.nomePromotorJustica = nomePromotorJustica;
    this.reuNome = reuNome;
    this.statusDenuncia = statusDenuncia;
    this.statusRevisao = statusRevisao;
    this.tipoProcesso = tipoProcesso;
    this.votosAFavorDenuncia = votosAFavorDenuncia;
    this.votosContraDenuncia = votosContraDenuncia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProcessesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card comes back detached, and its own layout_
    // attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProcessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. When attachToParent is true the card is added
    // below instead, so the method still returns the card and not the parent. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.adapter_processes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProcessesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still names the failing view.
      // For example, if only votos_contra_denuncia is absent, twelve lookups pass and the
      // thirteenth sets the message.
      id = R.id.data_processo;
      TextView dataProcesso = ViewBindings.findChildViewById(rootView, id);
      if (dataProcesso == null) {
        break missingId;
      }

      id = R.id.layout_revisao;
      LinearLayout layoutRevisao = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevisao == null) {
        break missingId;
      }

      id = R.id.motivo_denuncia;
      TextView motivoDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (motivoDenuncia == null) {
        break missingId;
      }

      id = R.id.nome_advogado;
      TextView nomeAdvogado = ViewBindings.findChildViewById(rootView, id);
      if (nomeAdvogado == null) {
        break missingId;
      }

      id = R.id.nome_denunciante;
      TextView nomeDenunciante = ViewBindings.findChildViewById(rootView, id);
      if (nomeDenunciante == null) {
        break missingId;
      }

      id = R.id.nome_policial;
      TextView nomePolicial = ViewBindings.findChildViewById(rootView, id);
      if (nomePolicial == null) {
        break missingId;
      }

      id = R.id.nome_promotor_justica;
      TextView nomePromotorJustica = ViewBindings.findChildViewById(rootView, id);
      if (nomePromotorJustica == null) {
        break missingId;
      }

      id = R.id.reu_nome;
      TextView reuNome = ViewBindings.findChildViewById(rootView, id);
      if (reuNome == null) {
        break missingId;
      }

      id = R.id.status_denuncia;
      TextView statusDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (statusDenuncia == null) {
        break missingId;
      }

      id = R.id.status_revisao;
      TextView statusRevisao = ViewBindings.findChildViewById(rootView, id);
      if (statusRevisao == null) {
        break missingId;
      }

      id = R.id.tipo_processo;
      TextView tipoProcesso = ViewBindings.findChildViewById(rootView, id);
      if (tipoProcesso == null) {
        break missingId;
      }

      id = R.id.votos_a_favor_denuncia;
      TextView votosAFavorDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (votosAFavorDenuncia == null) {
        break missingId;
      }

      id = R.id.votos_contra_denuncia;
      TextView votosContraDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (votosContraDenuncia == null) {
        break missingId;
      }

      // All thirteen views were found. The cast to CardView happens last, so a wrong root type
      // surfaces as ClassCastException only when the children are all present.
      return new AdapterProcessesBinding((CardView) rootView, dataProcesso, layoutRevisao,
          motivoDenuncia, nomeAdvogado, nomeDenunciante, nomePolicial, nomePromotorJustica, reuNome,
          statusDenuncia, statusRevisao, tipoProcesso, votosAFavorDenuncia, votosContraDenuncia);
    }
    // getResourceName returns package:type/entry, so the message ends in id/ and the failing name,
    // such as id/tipo_processo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
