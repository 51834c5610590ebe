/*
 * Binds the profile card layout to its image frame, user image and name text. The two inflate
 * methods inflate the layout and call bind, which resolves the three children by id and takes the
 * card itself from the root. The first missing child stops bind with an exception naming its id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class PerfilFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView nomeUser;

  /**
   * Same CardView as the root: bind gets it by casting rootView, not by an id search, so getRoot()
   * and this field are one object.
   */
  @NonNull
  public final CardView sectorVicePresident;

  private PerfilFragmentBinding(@NonNull CardView rootView, @NonNull FrameLayout frameImage,
      @NonNull ImageView imageUser, @NonNull TextView nomeUser,
      @NonNull CardView sectorVicePresident) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.imageUser = imageUser;
    this.nomeUser = nomeUser;
    this.sectorVicePresident = sectorVicePresident;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled manually below so this call returns the card root; a true attachToParent
    // requires a parent.
    View root = inflater.inflate(R.layout.perfil_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfilFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception names the missing view.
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

      // A child search would not find the root itself, so it is cast; a root of another type
      // throws ClassCastException.
      CardView sectorVicePresident = (CardView) rootView;

      // The root is passed twice, once as rootView and once as sectorVicePresident.
      return new PerfilFragmentBinding((CardView) rootView, frameImage, imageUser, nomeUser,
          sectorVicePresident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
