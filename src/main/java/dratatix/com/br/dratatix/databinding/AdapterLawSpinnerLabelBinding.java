/*
 * Wraps the adapter_law_spinner_label layout and exposes only its ConstraintLayout root, with no
 * child views. inflate builds the tree and passes it to bind, which checks the argument and casts
 * it.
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

public final class AdapterLawSpinnerLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterLawSpinnerLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLawSpinnerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLawSpinnerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_law_spinner_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLawSpinnerLabelBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below, since casting null succeeds, and yield
    // a binding whose getRoot returns null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a ConstraintLayout throws ClassCastException here.
    return new AdapterLawSpinnerLabelBinding((ConstraintLayout) rootView);
  }
}
