/*
 * Binds the custom_toast layout, a LinearLayout root holding a TextView with id name. bind treats
 * the root itself as the container and looks up only the text view, so a single missing view can
 * stop construction. Both inflate overloads end in bind.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class CustomToastBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field act
   * on one view.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView name;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; with attachToParent true, parent must be
    // non-null.
    final View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CustomToastBinding(LinearLayout rootView, LinearLayout customToastContainer,
      TextView name) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.name = name;
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View root) {
    int id;
    // The root cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the name view is checked.
    missingId: {
      // The root layout itself is the toast container.
      LinearLayout customToastContainer = (LinearLayout) root;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the binding root and once as the
      // container field.
      return new CustomToastBinding((LinearLayout) root, customToastContainer, name);
    }
    // name is the only lookup that can break out of the block, so this message always reports
    // R.id.name's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
