/*
 * Binds the activity_image_view_full_screen layout, whose ConstraintLayout root holds a single
 * ImageView with id imagem_full_screen. Both inflate overloads end in bind, which checks that the
 * ImageView exists before building the binding.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityImageViewFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagemFullScreen;

  private ActivityImageViewFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagemFullScreen) {
    this.rootView = rootView;
    this.imagemFullScreen = imagemFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no LayoutParams
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagem_full_screen;
      // The search covers the views under rootView. When the id is missing, the code breaks out of
      // the block with id still set, so the message names imagem_full_screen.
      ImageView imagemFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imagemFullScreen == null) {
        break missingId;
      }

      return new ActivityImageViewFullScreenBinding((ConstraintLayout) rootView, imagemFullScreen);
    }
    // Reached only after a failed lookup; the exception carries the resource name rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
