/*
 * Binds the paragraph item layout, a LinearLayout root holding a delete control and the paragraph
 * text, to typed fields. inflate produces the root and passes it to bind, which resolves both
 * children or throws an exception naming the missing id.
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

public final class ParagrafoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView although it acts as the delete control, so click handling is attached to a
   * TextView.
   */
  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView paragrafo;

  private ParagrafoBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonDelete,
      @NonNull TextView paragrafo) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.paragrafo = paragrafo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParagrafoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParagrafoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attach is false here; the manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.paragrafo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParagrafoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the failed view.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.paragrafo;
      TextView paragrafo = ViewBindings.findChildViewById(rootView, id);
      if (paragrafo == null) {
        break missingId;
      }

      // Cast happens only after both children are found; a non-LinearLayout root fails here.
      return new ParagrafoBinding((LinearLayout) rootView, buttonDelete, paragrafo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
