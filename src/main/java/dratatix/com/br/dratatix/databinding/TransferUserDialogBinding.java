/*
 * Wraps the transfer_user_dialog layout, whose root is a CardView, in an object with one typed
 * field per required view. Both inflate methods end in bind, and bind can also be handed a root
 * that is already inflated. bind checks five child ids in a fixed order and throws on the first
 * one it cannot find, so a returned instance never holds a null field.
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

public final class TransferUserDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView nomeUser;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final CardView sectorVicePresident;

  private TransferUserDialogBinding(@NonNull CardView rootView, @NonNull TextView bankName,
      @NonNull FrameLayout frameImage, @NonNull ImageView imageUser, @NonNull TextView nomeUser,
      @NonNull ProgressBar progressBarImage, @NonNull CardView sectorVicePresident) {
    this.rootView = rootView;
    this.bankName = bankName;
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
  public static TransferUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always done by hand on the next lines, and attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.transfer_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: bank_name, frame_image, image_user, nome_user,
    // progress_bar_image. If both image_user and nome_user are absent, id still holds image_user
    // when the block is left.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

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

      // Takes the root itself rather than a child, so a root that is not a CardView fails here
      // with ClassCastException instead of the missing-view error.
      CardView sectorVicePresident = (CardView) rootView;

      return new TransferUserDialogBinding((CardView) rootView, bankName, frameImage, imageUser,
          nomeUser, progressBarImage, sectorVicePresident);
    }
    // Turns the numeric id into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
