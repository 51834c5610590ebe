/*
 * Binds the nav_header_mercado layout: a LinearLayout root with an ImageView and a TextView
 * resolved by ID. inflate creates the tree and calls bind, which returns a binding only when both
 * children are present, so imageEstado and textView are never null on a returned instance.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class NavHeaderMercadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEstado;

  @NonNull
  public final TextView textView;

  private NavHeaderMercadoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEstado,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageEstado = imageEstado;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMercadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMercadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice; the explicit addView below handles
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_mercado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMercadoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When the image is missing, the exception names
    // image_estado; when only the text view is missing, it names textView.
    missingId: {
      id = R.id.image_estado;
      ImageView imageEstado = ViewBindings.findChildViewById(rootView, id);
      if (imageEstado == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NavHeaderMercadoBinding((LinearLayout) rootView, imageEstado, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
