/*
 * Gives typed access to the activity_ministerio layout: a ConstraintLayout root with an
 * AppBarLayout, a Toolbar, five Buttons, three TextViews, two LinearLayouts and a RecyclerView.
 * Callers get an instance only through inflate or bind, and both paths run the same thirteen
 * lookups in bind. A lookup that returns null stops the rest and raises a NullPointerException
 * carrying that view's resource name, so a partly matching layout never yields a binding. After
 * construction the fields are final and point at views inside getRoot's tree.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityMinisterioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button buttonCriarLei;

  @NonNull
  public final Button buttonEditarCargo;

  @NonNull
  public final Button buttonNovoMinistro;

  @NonNull
  public final TextView chefePasta;

  @NonNull
  public final Button criarPropaganda;

  @NonNull
  public final Button demitirMinistro;

  @NonNull
  public final LinearLayout layoutChefePasta;

  @NonNull
  public final LinearLayout layoutVerba;

  @NonNull
  public final TextView nameCargo;

  @NonNull
  public final RecyclerView recyclerJournals;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verbaEmCaixa;

  /**
   * Private and fed only by bind, which has already checked each of the thirteen views for null.
   */
  private ActivityMinisterioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button buttonCriarLei,
      @NonNull Button buttonEditarCargo, @NonNull Button buttonNovoMinistro,
      @NonNull TextView chefePasta, @NonNull Button criarPropaganda,
      @NonNull Button demitirMinistro, @NonNull LinearLayout layoutChefePasta,
      @NonNull LinearLayout layoutVerba, @NonNull TextView nameCargo,
      @NonNull RecyclerView recyclerJournals, @NonNull Toolbar toolbar,
      @NonNull TextView verbaEmCaixa) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonCriarLei = buttonCriarLei;
    this.buttonEditarCargo = buttonEditarCargo;
    this.buttonNovoMinistro = buttonNovoMinistro;
    this.chefePasta = chefePasta;
    this.criarPropaganda = criarPropaganda;
    this.demitirMinistro = demitirMinistro;
    this.layoutChefePasta = layoutChefePasta;
    this.layoutVerba = layoutVerba;
    this.nameCargo = nameCargo;
    this.recyclerJournals = recyclerJournals;
    this.toolbar = toolbar;
    this.verbaEmCaixa = verbaEmCaixa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinisterioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinisterioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root; it is then
    // attached by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ministerio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinisterioBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // The labelled block ends either in the return at its end or in a break that leaves id
      // pointing at the missing view. For example, if only chefe_pasta were absent, the first four
      // lookups succeed, the fifth breaks, and the message names chefe_pasta.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_criar_lei;
      Button buttonCriarLei = ViewBindings.findChildViewById(rootView, id);
      if (buttonCriarLei == null) {
        break missingId;
      }

      id = R.id.button_editar_cargo;
      Button buttonEditarCargo = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditarCargo == null) {
        break missingId;
      }

      id = R.id.button_novo_ministro;
      Button buttonNovoMinistro = ViewBindings.findChildViewById(rootView, id);
      if (buttonNovoMinistro == null) {
        break missingId;
      }

      // chefe_pasta and layout_chefe_pasta are separate ids, each looked up on its own, so each
      // must be present in the layout.
      id = R.id.chefe_pasta;
      TextView chefePasta = ViewBindings.findChildViewById(rootView, id);
      if (chefePasta == null) {
        break missingId;
      }

      id = R.id.criar_propaganda;
      Button criarPropaganda = ViewBindings.findChildViewById(rootView, id);
      if (criarPropaganda == null) {
        break missingId;
      }

      id = R.id.demitir_ministro;
      Button demitirMinistro = ViewBindings.findChildViewById(rootView, id);
      if (demitirMinistro == null) {
        break missingId;
      }

      id = R.id.layout_chefe_pasta;
      LinearLayout layoutChefePasta = ViewBindings.findChildViewById(rootView, id);
      if (layoutChefePasta == null) {
        break missingId;
      }

      // layout_verba and verba_em_caixa are likewise separate required ids, checked independently.
      id = R.id.layout_verba;
      LinearLayout layoutVerba = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerba == null) {
        break missingId;
      }

      id = R.id.name_cargo;
      TextView nameCargo = ViewBindings.findChildViewById(rootView, id);
      if (nameCargo == null) {
        break missingId;
      }

      id = R.id.recycler_journals;
      RecyclerView recyclerJournals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJournals == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant used by the other bindings; because the search is scoped
      // to rootView, it resolves to the toolbar in this layout only.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verba_em_caixa;
      TextView verbaEmCaixa = ViewBindings.findChildViewById(rootView, id);
      if (verbaEmCaixa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all lookups have succeeded.
      return new ActivityMinisterioBinding((ConstraintLayout) rootView, appbarLayout, buttonCriarLei,
          buttonEditarCargo, buttonNovoMinistro, chefePasta, criarPropaganda, demitirMinistro,
          layoutChefePasta, layoutVerba, nameCargo, recyclerJournals, toolbar, verbaEmCaixa);
    }
    // Reached only through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
