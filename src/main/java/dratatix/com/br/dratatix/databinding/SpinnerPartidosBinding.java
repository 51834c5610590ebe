/*
 * Binds the spinner_partidos layout, whose FrameLayout root holds an ImageView and a TextView
 * exposed as typed fields. inflate builds the tree and passes it to bind. bind looks up
 * image_spinner_partidos and then title_spinner_partidos. If either is missing, it throws a
 * NullPointerException carrying the resource name of the first absent id, so both fields are
 * non-null on any returned binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class SpinnerPartidosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSpinnerPartidos;

  @NonNull
  public final TextView titleSpinnerPartidos;

  /**
   * Private, so instances exist only after bind has found both child views.
   */
  private SpinnerPartidosBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSpinnerPartidos, @NonNull TextView titleSpinnerPartidos) {
    this.rootView = rootView;
    this.imageSpinnerPartidos = imageSpinnerPartidos;
    this.titleSpinnerPartidos = titleSpinnerPartidos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPartidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPartidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout itself, which bind requires. Attachment
    // is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_partidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPartidosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked before the title. If both are missing, the break after the image lookup
    // leaves id at image_spinner_partidos, and that is the name reported.
    missingId: {
      id = R.id.image_spinner_partidos;
      ImageView imageSpinnerPartidos = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinnerPartidos == null) {
        break missingId;
      }

      id = R.id.title_spinner_partidos;
      TextView titleSpinnerPartidos = ViewBindings.findChildViewById(rootView, id);
      if (titleSpinnerPartidos == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new SpinnerPartidosBinding((FrameLayout) rootView, imageSpinnerPartidos,
          titleSpinnerPartidos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
