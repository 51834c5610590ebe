/*
 * Wraps the activity_list_banks_secto layout, exposing a TextView and a RecyclerView beneath a
 * ConstraintLayout root as final fields. inflate builds the tree and passes it to bind. bind runs
 * one lookup per view in a fixed order and builds the binding only when every lookup succeeds. If
 * any view is missing, no binding is produced and an exception names the first missing ID.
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

public final class ActivityListBanksSectoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nenhumBancoEncontrado;

  @NonNull
  public final RecyclerView recyclerViewBanks;

  private ActivityListBanksSectoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityListBanksSectoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBanksSectoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root is the inflated layout itself and not the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_list_banks_secto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBanksSectoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to a single shared error path. The order of
    // the lookups decides which name is reported: if both views are missing, the message names
    // nenhum_banco_encontrado, because it is checked first and the RecyclerView is never searched.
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

      // Both views were found, so the constructor receives only non-null references, matching the
      // @NonNull fields.
      return new ActivityListBanksSectoBinding((ConstraintLayout) rootView, nenhumBancoEncontrado,
          recyclerViewBanks);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
