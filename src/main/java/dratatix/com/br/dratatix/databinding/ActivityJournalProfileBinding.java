/*
 * Binds the journal profile layout's views to typed public fields, so callers do not have to look
 * them up again. Both inflate overloads inflate R.layout.activity_journal_profile and pass the
 * root to bind. bind looks up eighteen views by id in a fixed order and stops at the first one
 * that is absent. The constructor is private, so every instance comes from bind with all fields
 * non-null, and getRoot returns the ScrollView at the top of the layout.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityJournalProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so getRoot can return the concrete root type instead of a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView abrirListaInscritos;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView buttonAssinarRevista;

  @NonNull
  public final TextView dataPublicidade;

  @NonNull
  public final TextView dinheiroEmCaixa;

  @NonNull
  public final TextView jornalista;

  @NonNull
  public final LinearLayout layoutAssinantes;

  @NonNull
  public final LinearLayout layoutCaixa;

  @NonNull
  public final LinearLayout layoutJornalista;

  @NonNull
  public final LinearLayout layoutPubli;

  @NonNull
  public final LinearLayout layoutValor;

  @NonNull
  public final TextView nameSector;

  @NonNull
  public final TextView numeroAssinantes;

  @NonNull
  public final RecyclerView recyclerViewJournal;

  @NonNull
  public final TextView responsavel;

  @NonNull
  public final TextView showNoticias;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valorPropaganda;

  /**
   * Reached only after bind has found every view, so it just stores references. Several parameters
   * share the type TextView or LinearLayout, so a swapped argument would still compile; the
   * argument order must match the field list exactly.
   */
  private ActivityJournalProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView abrirListaInscritos, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView buttonAssinarRevista, @NonNull TextView dataPublicidade,
      @NonNull TextView dinheiroEmCaixa, @NonNull TextView jornalista,
      @NonNull LinearLayout layoutAssinantes, @NonNull LinearLayout layoutCaixa,
      @NonNull LinearLayout layoutJornalista, @NonNull LinearLayout layoutPubli,
      @NonNull LinearLayout layoutValor, @NonNull TextView nameSector,
      @NonNull TextView numeroAssinantes, @NonNull RecyclerView recyclerViewJournal,
      @NonNull TextView responsavel, @NonNull TextView showNoticias, @NonNull Toolbar toolbar,
      @NonNull TextView valorPropaganda) {
    this.rootView = rootView;
    this.abrirListaInscritos = abrirListaInscritos;
    this.appbarLayout = appbarLayout;
    this.buttonAssinarRevista = buttonAssinarRevista;
    this.dataPublicidade = dataPublicidade;
    this.dinheiroEmCaixa = dinheiroEmCaixa;
    this.jornalista = jornalista;
    this.layoutAssinantes = layoutAssinantes;
    this.layoutCaixa = layoutCaixa;
    this.layoutJornalista = layoutJornalista;
    this.layoutPubli = layoutPubli;
    this.layoutValor = layoutValor;
    this.nameSector = nameSector;
    this.numeroAssinantes = numeroAssinantes;
    this.recyclerViewJournal = recyclerViewJournal;
    this.responsavel = responsavel;
    this.showNoticias = showNoticias;
    this.toolbar = toolbar;
    this.valorPropaganda = valorPropaganda;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView; it is the same object bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * they are dropped. Use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static ActivityJournalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view. Attaching happens only below, and attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_journal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must itself be a ScrollView, or
   * the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityJournalProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups follow field order, which decides only which id gets reported when several views
      // are missing.
      id = R.id.abrir_lista_inscritos;
      // Searches the views below rootView and returns null when none has this id. A view that has
      // this id but is of another class fails the implicit cast with ClassCastException and never
      // reaches the null check.
      TextView abrirListaInscritos = ViewBindings.findChildViewById(rootView, id);
      if (abrirListaInscritos == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_assinar_revista;
      TextView buttonAssinarRevista = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssinarRevista == null) {
        break missingId;
      }

      id = R.id.data_publicidade;
      TextView dataPublicidade = ViewBindings.findChildViewById(rootView, id);
      if (dataPublicidade == null) {
        break missingId;
      }

      id = R.id.dinheiro_em_caixa;
      TextView dinheiroEmCaixa = ViewBindings.findChildViewById(rootView, id);
      if (dinheiroEmCaixa == null) {
        break missingId;
      }

      id = R.id.jornalista;
      TextView jornalista = ViewBindings.findChildViewById(rootView, id);
      if (jornalista == null) {
        break missingId;
      }

      id = R.id.layout_assinantes;
      LinearLayout layoutAssinantes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssinantes == null) {
        break missingId;
      }

      id = R.id.layout_caixa;
      LinearLayout layoutCaixa = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaixa == null) {
        break missingId;
      }

      id = R.id.layout_jornalista;
      LinearLayout layoutJornalista = ViewBindings.findChildViewById(rootView, id);
      if (layoutJornalista == null) {
        break missingId;
      }

      id = R.id.layout_publi;
      LinearLayout layoutPubli = ViewBindings.findChildViewById(rootView, id);
      if (layoutPubli == null) {
        break missingId;
      }

      id = R.id.layout_valor;
      LinearLayout layoutValor = ViewBindings.findChildViewById(rootView, id);
      if (layoutValor == null) {
        break missingId;
      }

      id = R.id.nameSector;
      TextView nameSector = ViewBindings.findChildViewById(rootView, id);
      if (nameSector == null) {
        break missingId;
      }

      id = R.id.numero_assinantes;
      TextView numeroAssinantes = ViewBindings.findChildViewById(rootView, id);
      if (numeroAssinantes == null) {
        break missingId;
      }

      id = R.id.recycler_view_journal;
      RecyclerView recyclerViewJournal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJournal == null) {
        break missingId;
      }

      id = R.id.responsavel;
      TextView responsavel = ViewBindings.findChildViewById(rootView, id);
      if (responsavel == null) {
        break missingId;
      }

      id = R.id.show_noticias;
      TextView showNoticias = ViewBindings.findChildViewById(rootView, id);
      if (showNoticias == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valor_propaganda;
      TextView valorPropaganda = ViewBindings.findChildViewById(rootView, id);
      if (valorPropaganda == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityJournalProfileBinding((ScrollView) rootView, abrirListaInscritos,
          appbarLayout, buttonAssinarRevista, dataPublicidade, dinheiroEmCaixa, jornalista,
          layoutAssinantes, layoutCaixa, layoutJornalista, layoutPubli, layoutValor, nameSector,
          numeroAssinantes, recyclerViewJournal, responsavel, showNoticias, toolbar,
          valorPropaganda);
    }
    // id still holds the last id tried. For example, if toolbar is absent, id equals R.id.toolbar,
    // the name comes back in the form package:id/toolbar, and the message reads "Missing required
    // view with ID: package:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
