/*
 * Holds the R.layout.inciso view tree and its two TextViews, buttonDelete and inciso, as final
 * fields so callers need no repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds each child by ID and either builds the binding or throws naming
 * the first ID it could not find.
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

public final class IncisoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView inciso;

  private IncisoBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonDelete,
      @NonNull TextView inciso) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.inciso = inciso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncisoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncisoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it without
    // attaching. Attaching happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.inciso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncisoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.inciso;
      TextView inciso = ViewBindings.findChildViewById(rootView, id);
      if (inciso == null) {
        break missingId;
      }

      return new IncisoBinding((LinearLayout) rootView, buttonDelete, inciso);
    }
    // This is reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
