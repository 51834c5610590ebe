/*
 * Binds the fragment_time_line layout, a LinearLayout root with a RecyclerView, an EditText and an
 * ImageView, to typed final fields. Both inflate overloads end in bind, which resolves the three
 * ids in the order list, text field, image. It refuses to build a partial binding and throws on
 * the first view it cannot find.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listCommentsProfile;

  @NonNull
  public final EditText publicacao;

  @NonNull
  public final ImageView publicar;

  private FragmentTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCommentsProfile, @NonNull EditText publicacao,
      @NonNull ImageView publicar) {
    this.rootView = rootView;
    this.listCommentsProfile = listCommentsProfile;
    this.publicacao = publicacao;
    this.publicar = publicar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind sees the inflated root rather
    // than the parent. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it holds the id that failed. For
    // example, a layout lacking publicar leaves id at R.id.publicar once the list and the text
    // field have been found.
    missingId: {
      id = R.id.listCommentsProfile;
      RecyclerView listCommentsProfile = ViewBindings.findChildViewById(rootView, id);
      if (listCommentsProfile == null) {
        break missingId;
      }

      id = R.id.publicacao;
      EditText publicacao = ViewBindings.findChildViewById(rootView, id);
      if (publicacao == null) {
        break missingId;
      }

      id = R.id.publicar;
      ImageView publicar = ViewBindings.findChildViewById(rootView, id);
      if (publicar == null) {
        break missingId;
      }

      // All three views are present here, and the root cast requires a LinearLayout.
      return new FragmentTimeLineBinding((LinearLayout) rootView, listCommentsProfile, publicacao,
          publicar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
