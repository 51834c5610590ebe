/*
 * Binds the spinner_text_simple layout, whose root view is itself a TextView, so bind does no
 * child lookup and just casts the root.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class SpinnerTextSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textEvent;

  private SpinnerTextSimpleBinding(@NonNull TextView rootView, @NonNull TextView textEvent) {
    this.rootView = rootView;
    this.textEvent = textEvent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextSimpleBinding bind(@NonNull View rootView) {
    // No lookup runs here, so a null root is rejected explicitly with a NullPointerException whose
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException. Both constructor arguments are the
    // same object, so textEvent and getRoot return the same view.
    TextView textEvent = (TextView) rootView;
    return new SpinnerTextSimpleBinding(textEvent, textEvent);
  }
}
