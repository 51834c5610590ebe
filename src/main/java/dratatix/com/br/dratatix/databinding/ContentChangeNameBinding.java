/*
 * Gives typed access to the content_change_name layout's button and list. inflate inflates the
 * layout and passes its root to bind, which requires both child ids and builds the binding, or
 * throws naming the first id it cannot find.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ContentChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeName;

  @NonNull
  public final RecyclerView listNamesChange;

  /**
   * Only bind calls this, with both views already found; the root is the ConstraintLayout that
   * bind cast.
   */
  private ContentChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeName, @NonNull RecyclerView listNamesChange) {
    this.rootView = rootView;
    this.changeName = changeName;
    this.listNamesChange = listNamesChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind receives the layout's own root rather than
    // the parent; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangeNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.change_name;
      Button changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.list_names_change;
      RecyclerView listNamesChange = ViewBindings.findChildViewById(rootView, id);
      if (listNamesChange == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when both children exist.
      return new ContentChangeNameBinding((ConstraintLayout) rootView, changeName,
          listNamesChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
