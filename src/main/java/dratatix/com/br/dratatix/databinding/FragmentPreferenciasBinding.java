/*
 * Binds the views of the fragment_preferencias layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind, which looks up one Button and five TextViews
 * by id and hands them, with the root, to the private constructor. All fields are final and set
 * once, so each instance holds one fixed set of references into a single inflated tree. A failed
 * lookup throws instead of producing a partly filled binding.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentPreferenciasBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to FrameLayout. getRoot returns it so the caller can
   * attach it or return it as the fragment's view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button prefAtualizarEndereco;

  @NonNull
  public final TextView prefBairro;

  @NonNull
  public final TextView prefCidade;

  @NonNull
  public final TextView prefEstado;

  @NonNull
  public final TextView prefPais;

  @NonNull
  public final TextView prefRua;

  private FragmentPreferenciasBinding(@NonNull FrameLayout rootView,
      @NonNull Button prefAtualizarEndereco, @NonNull TextView prefBairro,
      @NonNull TextView prefCidade, @NonNull TextView prefEstado, @NonNull TextView prefPais,
      @NonNull TextView prefRua) {
    this.rootView = rootView;
    this.prefAtualizarEndereco = prefAtualizarEndereco;
    this.prefBairro = prefBairro;
    this.prefCidade = prefCidade;
    this.prefEstado = prefEstado;
    this.prefPais = prefPais;
    this.prefRua = prefRua;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_preferencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenciasBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If this or any later lookup fails, the break leaves id holding the id just tried. For
      // example, with pref_bairro absent, pref_cidade and the ids after it are never searched, and
      // the message names pref_bairro.
      id = R.id.pref_atualizar_endereco;
      Button prefAtualizarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (prefAtualizarEndereco == null) {
        break missingId;
      }

      id = R.id.pref_bairro;
      TextView prefBairro = ViewBindings.findChildViewById(rootView, id);
      if (prefBairro == null) {
        break missingId;
      }

      id = R.id.pref_cidade;
      TextView prefCidade = ViewBindings.findChildViewById(rootView, id);
      if (prefCidade == null) {
        break missingId;
      }

      id = R.id.pref_estado;
      TextView prefEstado = ViewBindings.findChildViewById(rootView, id);
      if (prefEstado == null) {
        break missingId;
      }

      id = R.id.pref_pais;
      TextView prefPais = ViewBindings.findChildViewById(rootView, id);
      if (prefPais == null) {
        break missingId;
      }

      id = R.id.pref_rua;
      TextView prefRua = ViewBindings.findChildViewById(rootView, id);
      if (prefRua == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a FrameLayout.
      return new FragmentPreferenciasBinding((FrameLayout) rootView, prefAtualizarEndereco,
          prefBairro, prefCidade, prefEstado, prefPais, prefRua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
