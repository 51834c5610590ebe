/*
 * Binds the adapter_empresa layout, whose root is a CardView. inflate builds the tree and passes
 * its root to bind, which finds five child views by id and stores them with the root in final
 * fields for callers to fill. A view missing from the layout makes bind throw, naming the first id
 * it could not find.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterEmpresaBinding implements ViewBinding {
  /**
   * Typed CardView, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageEmpresa;

  @NonNull
  public final LinearLayout layoutProdutos;

  @NonNull
  public final TextView nameEmpresa;

  @NonNull
  public final TextView quantidadeProdutos;

  @NonNull
  public final TextView tipoEmpresa;

  private AdapterEmpresaBinding(@NonNull CardView rootView, @NonNull ImageView imageEmpresa,
      @NonNull LinearLayout layoutProdutos, @NonNull TextView nameEmpresa,
      @NonNull TextView quantidadeProdutos, @NonNull TextView tipoEmpresa) {
    this.rootView = rootView;
    this.imageEmpresa = imageEmpresa;
    this.layoutProdutos = layoutProdutos;
    this.nameEmpresa = nameEmpresa;
    this.quantidadeProdutos = quantidadeProdutos;
    this.tipoEmpresa = tipoEmpresa;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmpresaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmpresaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that this call returns the new card itself rather
    // than parent.
    View root = inflater.inflate(R.layout.adapter_empresa, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmpresaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order image_empresa, layout_produtos, name_empresa, quantidade_produtos,
      // tipo_empresa. id is set before each one, so the first absent view in that order is the one
      // reported.
      id = R.id.image_empresa;
      ImageView imageEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpresa == null) {
        break missingId;
      }

      id = R.id.layout_produtos;
      LinearLayout layoutProdutos = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdutos == null) {
        break missingId;
      }

      id = R.id.name_empresa;
      TextView nameEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (nameEmpresa == null) {
        break missingId;
      }

      id = R.id.quantidade_produtos;
      TextView quantidadeProdutos = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeProdutos == null) {
        break missingId;
      }

      id = R.id.tipo_empresa;
      TextView tipoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (tipoEmpresa == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView, even when every
      // child was found.
      return new AdapterEmpresaBinding((CardView) rootView, imageEmpresa, layoutProdutos,
          nameEmpresa, quantidadeProdutos, tipoEmpresa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
