/*
 * Wraps the fragment_meus_lotes layout, whose root is a FrameLayout holding one RecyclerView with
 * id recycler_view_house, the same id name FragmentLeilaoHousesBinding looks up in its own layout.
 * inflate builds the tree and passes its root to bind, which returns a binding holding both views
 * or throws a NullPointerException naming the missing id.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentMeusLotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  private FragmentMeusLotesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewHouse) {
    this.rootView = rootView;
    this.recyclerViewHouse = recyclerViewHouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeusLotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeusLotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent, then adds the root only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meus_lotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeusLotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out past the constructor to the error code, with id still holding
    // recycler_view_house for the message.
    missingId: {
      id = R.id.recycler_view_house;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a FrameLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentMeusLotesBinding((FrameLayout) rootView, recyclerViewHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
