/*
 * Gives typed access to the fragment_empresa layout: a LinearLayout root holding a buy button, an
 * image and three text views. inflate creates the tree and always ends in bind. bind finds the
 * five children by id and throws on the first one absent. Otherwise it fills the public fields
 * through the private constructor, so all of them come from the same tree.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentEmpresaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyEmpresa;

  @NonNull
  public final TextView descricao;

  @NonNull
  public final ImageView imageEmpresa;

  @NonNull
  public final TextView nomeEmpresa;

  @NonNull
  public final TextView valor;

  private FragmentEmpresaBinding(@NonNull LinearLayout rootView, @NonNull Button buyEmpresa,
      @NonNull TextView descricao, @NonNull ImageView imageEmpresa,
      @NonNull TextView nomeEmpresa, @NonNull TextView valor) {
    this.rootView = rootView;
    this.buyEmpresa = buyEmpresa;
    this.descricao = descricao;
    this.imageEmpresa = imageEmpresa;
    this.nomeEmpresa = nomeEmpresa;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpresaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpresaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the inflated root itself, which is what bind
    // must receive. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_empresa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpresaBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: with buy_empresa and descricao present but image_empresa absent, id stays
    // R.id.image_empresa, and nome_empresa and valor are never looked up.
    missingId: {
      id = R.id.buy_empresa;
      Button buyEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (buyEmpresa == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.image_empresa;
      ImageView imageEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpresa == null) {
        break missingId;
      }

      id = R.id.nome_empresa;
      TextView nomeEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (nomeEmpresa == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot declares.
      return new FragmentEmpresaBinding((LinearLayout) rootView, buyEmpresa, descricao, imageEmpresa,
          nomeEmpresa, valor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
