/*
 * Wraps the rating_us_cardview layout so callers get its CardView root and its single Button as
 * typed fields. A binding comes either from inflate, which builds the view tree and always ends in
 * bind, or from bind on a view tree the caller already has. bind looks up the button by id and
 * fails at once if it is absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class RatingUsCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ratingButton;

  private RatingUsCardviewBinding(@NonNull CardView rootView, @NonNull Button ratingButton) {
    this.rootView = rootView;
    this.ratingButton = ratingButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingUsCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingUsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, but the call returns the inflated
    // view itself rather than the parent. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.rating_us_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingUsCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rating_button;
      Button ratingButton = ViewBindings.findChildViewById(rootView, id);
      // A null lookup jumps past the return, so id still holds rating_button's id for the error
      // message below.
      if (ratingButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new RatingUsCardviewBinding((CardView) rootView, ratingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
