/*
 * Binds one artigo layout, a LinearLayout root with two TextView children, to typed final fields.
 * bind finds both children by id and throws on the first one missing, then uses the root itself as
 * linearArtigos, so that field and the root are the same object.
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

public final class ArtigoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artigo;

  @NonNull
  public final TextView buttonDelete;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearArtigos;

  private ArtigoBinding(@NonNull LinearLayout rootView, @NonNull TextView artigo,
      @NonNull TextView buttonDelete, @NonNull LinearLayout linearArtigos) {
    this.rootView = rootView;
    this.artigo = artigo;
    this.buttonDelete = buttonDelete;
    this.linearArtigos = linearArtigos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtigoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the LinearLayout root comes back; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.artigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtigoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view; if artigo
      // exists and buttonDelete does not, the message names buttonDelete.
      id = R.id.artigo;
      TextView artigo = ViewBindings.findChildViewById(rootView, id);
      if (artigo == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // The root is cast here and again on the next line, both times to the same LinearLayout.
      LinearLayout linearArtigos = (LinearLayout) rootView;

      return new ArtigoBinding((LinearLayout) rootView, artigo, buttonDelete, linearArtigos);
    }
    // Only reached through a break; turns the remaining id into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
