/*
 * Binds the fragment_pesquisar layout, whose root is a LinearLayout, to one typed reference to its
 * TextInputLayout. inflate builds the tree and passes the root to bind, which looks up that single
 * child and throws a NullPointerException naming the ID if it is absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import dratatix.com.br.dratatix.R;

public final class FragmentPesquisarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout pesquisar;

  private FragmentPesquisarBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout pesquisar) {
    this.rootView = rootView;
    this.pesquisar = pesquisar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPesquisarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPesquisarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, when asked, adds the root to parent afterwards, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pesquisar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPesquisarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pesquisar;
      // A view with this ID that is not a TextInputLayout causes a ClassCastException here rather
      // than the missing-ID error.
      TextInputLayout pesquisar = ViewBindings.findChildViewById(rootView, id);
      if (pesquisar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentPesquisarBinding((LinearLayout) rootView, pesquisar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
