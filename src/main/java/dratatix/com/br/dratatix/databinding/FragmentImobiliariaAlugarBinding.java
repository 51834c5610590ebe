/*
 * Binds the fragment_imobiliaria_alugar layout, whose root is a FrameLayout, to its one required
 * RecyclerView. The inflate overloads delegate to bind, which either returns the binding or
 * throws, naming the missing ID.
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

public final class FragmentImobiliariaAlugarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  private FragmentImobiliariaAlugarBinding(@NonNull FrameLayout rootView,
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
  public static FragmentImobiliariaAlugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImobiliariaAlugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens manually afterwards, so the
    // inflater returns the layout root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_imobiliaria_alugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImobiliariaAlugarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Being the only lookup, a failure here always reports recycler_view_house.
      id = R.id.recycler_view_house;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentImobiliariaAlugarBinding((FrameLayout) rootView, recyclerViewHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
