/*
 * Builds a typed holder for the fragment_last_news layout: inflate turns the layout resource into
 * a view tree and hands its root to bind, which looks up twenty required child views by id and
 * stores them, with the root, in public final fields. Callers either inflate through this class or
 * pass an already inflated root straight to bind. Lookups run in a fixed order, and the first id
 * not found stops the process with a NullPointerException naming that resource, so a returned
 * binding always has every field set.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentLastNewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child references are set once in the constructor and read directly by callers; none
   * is reassigned after bind returns.
   */
  @NonNull
  public final TextView autorManchete;

  @NonNull
  public final TextView dateManchete;

  @NonNull
  public final ImageView imageManchete2;

  @NonNull
  public final ImageView imagemPrincipalManchete;

  @NonNull
  public final TextView jornalNomeManchete;

  @NonNull
  public final LinearLayout layoutManchete;

  @NonNull
  public final TextView legendaImagemManchete;

  @NonNull
  public final TextView legendaImagemManchete2;

  @NonNull
  public final LinearLayout manchete2Layout;

  @NonNull
  public final TextView manchete2Parte1;

  @NonNull
  public final TextView manchete2Parte2;

  @NonNull
  public final LinearLayout mancheteLayout;

  @NonNull
  public final TextView primeiraParteManchete;

  @NonNull
  public final LinearLayout principalManchete;

  @NonNull
  public final TextView principalMancheteEmbaixo;

  @NonNull
  public final RecyclerView recyclerViewLastNews;

  @NonNull
  public final RecyclerView recyclerViewMinhasRevistas;

  @NonNull
  public final TextView segundaParteManchete;

  @NonNull
  public final Spinner spinnerJornal;

  @NonNull
  public final TextView tittleNewsManchete;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has already been
   * checked for null there.
   */
  private FragmentLastNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView autorManchete,
      @NonNull TextView dateManchete, @NonNull ImageView imageManchete2,
      @NonNull ImageView imagemPrincipalManchete, @NonNull TextView jornalNomeManchete,
      @NonNull LinearLayout layoutManchete, @NonNull TextView legendaImagemManchete,
      @NonNull TextView legendaImagemManchete2, @NonNull LinearLayout manchete2Layout,
      @NonNull TextView manchete2Parte1, @NonNull TextView manchete2Parte2,
      @NonNull LinearLayout mancheteLayout, @NonNull TextView primeiraParteManchete,
      @NonNull LinearLayout principalManchete, @NonNull TextView principalMancheteEmbaixo,
      @NonNull RecyclerView recyclerViewLastNews, @NonNull RecyclerView recyclerViewMinhasRevistas,
      @NonNull TextView segundaParteManchete, @NonNull Spinner spinnerJornal,
      @NonNull TextView tittleNewsManchete) {
    this.rootView = rootView;
    this.autorManchete = autorManchete;
    this.dateManchete = dateManchete;
    this.imageManchete2 = imageManchete2;
    this.imagemPrincipalManchete = imagemPrincipalManchete;
    this.jornalNomeManchete = jornalNomeManchete;
    this.layoutManchete = layoutManchete;
    this.legendaImagemManchete = legendaImagemManchete;
    this.legendaImagemManchete2 = legendaImagemManchete2;
    this.manchete2Layout = manchete2Layout;
    this.manchete2Parte1 = manchete2Parte1;
    this.manchete2Parte2 = manchete2Parte2;
    this.mancheteLayout = mancheteLayout;
    this.primeiraParteManchete = primeiraParteManchete;
    this.principalManchete = principalManchete;
    this.principalMancheteEmbaixo = principalMancheteEmbaixo;
    this.recyclerViewLastNews = recyclerViewLastNews;
    this.recyclerViewMinhasRevistas = recyclerViewMinhasRevistas;
    this.segundaParteManchete = segundaParteManchete;
    this.spinnerJornal = spinnerJornal;
    this.tittleNewsManchete = tittleNewsManchete;
  }

  /**
   * Returns the same root view that bind was given, the top of the tree holding all twenty
   * children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: no layout params are taken from a container and nothing
   * is attached.
   */
  @NonNull
  public static FragmentLastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the parent is then used
   * directly to add the view.
   */
  @NonNull
  public static FragmentLastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // always false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_last_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view check covers inflated roots and roots
    // supplied by callers alike.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a LinearLayout whose tree holds all twenty ids,
   * or a NullPointerException or ClassCastException follows.
   */
  @NonNull
  public static FragmentLastNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after it; id keeps the last id tried, which is exactly the one not found.
    missingId: {
      // Each lookup searches the views under rootView; a null result means no view with that id
      // exists in this tree.
      id = R.id.autor_manchete;
      TextView autorManchete = ViewBindings.findChildViewById(rootView, id);
      if (autorManchete == null) {
        break missingId;
      }

      id = R.id.date_manchete;
      TextView dateManchete = ViewBindings.findChildViewById(rootView, id);
      if (dateManchete == null) {
        break missingId;
      }

      id = R.id.image_manchete_2;
      ImageView imageManchete2 = ViewBindings.findChildViewById(rootView, id);
      if (imageManchete2 == null) {
        break missingId;
      }

      id = R.id.imagem_principal_manchete;
      ImageView imagemPrincipalManchete = ViewBindings.findChildViewById(rootView, id);
      if (imagemPrincipalManchete == null) {
        break missingId;
      }

      id = R.id.jornal_nome_manchete;
      TextView jornalNomeManchete = ViewBindings.findChildViewById(rootView, id);
      if (jornalNomeManchete == null) {
        break missingId;
      }

      id = R.id.layout_manchete;
      LinearLayout layoutManchete = ViewBindings.findChildViewById(rootView, id);
      if (layoutManchete == null) {
        break missingId;
      }

      id = R.id.legenda_imagem_manchete;
      TextView legendaImagemManchete = ViewBindings.findChildViewById(rootView, id);
      if (legendaImagemManchete == null) {
        break missingId;
      }

      id = R.id.legenda_imagem_manchete_2;
      TextView legendaImagemManchete2 = ViewBindings.findChildViewById(rootView, id);
      if (legendaImagemManchete2 == null) {
        break missingId;
      }

      id = R.id.manchete_2_layout;
      LinearLayout manchete2Layout = ViewBindings.findChildViewById(rootView, id);
      if (manchete2Layout == null) {
        break missingId;
      }

      id = R.id.manchete_2_parte1;
      TextView manchete2Parte1 = ViewBindings.findChildViewById(rootView, id);
      if (manchete2Parte1 == null) {
        break missingId;
      }

      id = R.id.manchete_2_parte2;
      TextView manchete2Parte2 = ViewBindings.findChildViewById(rootView, id);
      if (manchete2Parte2 == null) {
        break missingId;
      }

      id = R.id.manchete_layout;
      LinearLayout mancheteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mancheteLayout == null) {
        break missingId;
      }

      id = R.id.primeira_parte_manchete;
      TextView primeiraParteManchete = ViewBindings.findChildViewById(rootView, id);
      if (primeiraParteManchete == null) {
        break missingId;
      }

      id = R.id.principal_manchete;
      LinearLayout principalManchete = ViewBindings.findChildViewById(rootView, id);
      if (principalManchete == null) {
        break missingId;
      }

      id = R.id.principal_manchete_embaixo;
      TextView principalMancheteEmbaixo = ViewBindings.findChildViewById(rootView, id);
      if (principalMancheteEmbaixo == null) {
        break missingId;
      }

      id = R.id.recycler_view_last_news;
      RecyclerView recyclerViewLastNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLastNews == null) {
        break missingId;
      }

      id = R.id.recycler_view_minhas_revistas;
      RecyclerView recyclerViewMinhasRevistas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinhasRevistas == null) {
        break missingId;
      }

      id = R.id.segunda_parte_manchete;
      TextView segundaParteManchete = ViewBindings.findChildViewById(rootView, id);
      if (segundaParteManchete == null) {
        break missingId;
      }

      id = R.id.spinner_jornal;
      Spinner spinnerJornal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJornal == null) {
        break missingId;
      }

      id = R.id.tittle_news_manchete;
      TextView tittleNewsManchete = ViewBindings.findChildViewById(rootView, id);
      if (tittleNewsManchete == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's outer
      // element is a LinearLayout.
      return new FragmentLastNewsBinding((LinearLayout) rootView, autorManchete, dateManchete,
          imageManchete2, imagemPrincipalManchete, jornalNomeManchete, layoutManchete,
          legendaImagemManchete, legendaImagemManchete2, manchete2Layout, manchete2Parte1,
          manchete2Parte2, mancheteLayout, primeiraParteManchete, principalManchete,
          principalMancheteEmbaixo, recyclerViewLastNews, recyclerViewMinhasRevistas,
          segundaParteManchete, spinnerJornal, tittleNewsManchete);
    }
    // For example, if legenda_imagem_manchete is absent, id still holds
    // R.id.legenda_imagem_manchete, and getResourceName turns it into its full
    // package:id/legenda_imagem_manchete form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so only one missing id is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
