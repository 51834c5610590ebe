/*
 * Wraps the fragment_contatos layout, whose ConstraintLayout root has no children bound by id;
 * inflate builds the tree and passes it to bind, and getRoot returns that root.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class FragmentContatosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentContatosBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params without adding the view; the add below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contatos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContatosBinding bind(@NonNull View rootView) {
    // Rejects a null view with a message naming rootView before it could be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentContatosBinding((ConstraintLayout) rootView);
  }
}
