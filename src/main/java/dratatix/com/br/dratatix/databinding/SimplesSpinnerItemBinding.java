/*
 * Binds the simples_spinner_item layout, a ConstraintLayout root holding one TextView exposed as
 * simpleSpinnedId. inflate creates the view tree and forwards it to bind. bind finds the TextView
 * by the id simple_spinned_id and throws a NullPointerException naming that id if it is missing.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class SimplesSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView simpleSpinnedId;

  private SimplesSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView simpleSpinnedId) {
    this.rootView = rootView;
    this.simpleSpinnedId = simpleSpinnedId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the item's own ConstraintLayout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.simples_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplesSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.simple_spinned_id;
      // The lookup starts from rootView and returns null, not an exception, when the id is absent;
      // the null check below turns that into the named failure.
      TextView simpleSpinnedId = ViewBindings.findChildViewById(rootView, id);
      if (simpleSpinnedId == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new SimplesSpinnerItemBinding((ConstraintLayout) rootView, simpleSpinnedId);
    }
    // Only one id is looked up, so any exception thrown here names simple_spinned_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
