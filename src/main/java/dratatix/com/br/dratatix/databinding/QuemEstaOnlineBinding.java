/*
 * Wraps one inflated quem_esta_online view tree, whose root is a CardView with four required
 * children. inflate builds the tree and passes its root to bind, which looks up the children in
 * order and fails on the first absent one. Otherwise bind constructs the binding with the root
 * stored in two fields.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class QuemEstaOnlineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView nomeUser;

  @NonNull
  public final ProgressBar progressBarImage;

  /**
   * Same object as rootView, not a child: bind assigns the cast root to both, so getRoot and this
   * field return one instance.
   */
  @NonNull
  public final CardView sectorVicePresident;

  private QuemEstaOnlineBinding(@NonNull CardView rootView, @NonNull FrameLayout frameImage,
      @NonNull ImageView imageUser, @NonNull TextView nomeUser,
      @NonNull ProgressBar progressBarImage, @NonNull CardView sectorVicePresident) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.imageUser = imageUser;
    this.nomeUser = nomeUser;
    this.progressBarImage = progressBarImage;
    this.sectorVicePresident = sectorVicePresident;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuemEstaOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuemEstaOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root; attaching with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.quem_esta_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuemEstaOnlineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.frame_image;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.nome_user;
      TextView nomeUser = ViewBindings.findChildViewById(rootView, id);
      if (nomeUser == null) {
        break missingId;
      }

      id = R.id.progress_bar_image;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      // This field needs no lookup because the root itself fills it. It can never trigger the
      // missing-view path, only a ClassCastException if the root is not a CardView.
      CardView sectorVicePresident = (CardView) rootView;

      return new QuemEstaOnlineBinding((CardView) rootView, frameImage, imageUser, nomeUser,
          progressBarImage, sectorVicePresident);
    }
    // Only the four child IDs can reach here; for a missing progress bar the message ends with
    // id/progress_bar_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
