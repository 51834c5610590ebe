/*
 * Wraps the fragment_my_banks layout, whose root is a ConstraintLayout holding a TextView with id
 * nenhum_banco_encontrado and a RecyclerView with id recycler_view_banks. inflate builds the tree
 * and hands its root to bind, which looks up both children in that order and returns a binding
 * holding them and the root. If either is missing, bind throws a NullPointerException naming the
 * first id that was not found.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentMyBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nenhumBancoEncontrado;

  @NonNull
  public final RecyclerView recyclerViewBanks;

  private FragmentMyBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nenhumBancoEncontrado, @NonNull RecyclerView recyclerViewBanks) {
    this.rootView = rootView;
    this.nenhumBancoEncontrado = nenhumBancoEncontrado;
    this.recyclerViewBanks = recyclerViewBanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The TextView is checked before the RecyclerView, so if both are absent the message names
    // nenhum_banco_encontrado and recycler_view_banks is never looked up.
    missingId: {
      id = R.id.nenhum_banco_encontrado;
      TextView nenhumBancoEncontrado = ViewBindings.findChildViewById(rootView, id);
      if (nenhumBancoEncontrado == null) {
        break missingId;
      }

      id = R.id.recycler_view_banks;
      RecyclerView recyclerViewBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanks == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the layout's outer element to be
      // a ConstraintLayout.
      return new FragmentMyBanksBinding((ConstraintLayout) rootView, nenhumBancoEncontrado,
          recyclerViewBanks);
    }
    // id holds whichever lookup failed last; for example, a missing recycler_view_banks yields its
    // full package:id/recycler_view_banks name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
