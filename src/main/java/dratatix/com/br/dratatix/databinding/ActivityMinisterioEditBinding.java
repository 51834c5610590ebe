/*
 * Binds the activity_ministerio_edit layout, a ConstraintLayout root holding an AppBarLayout, a
 * Button, a RecyclerView and a Toolbar. Both inflate overloads inflate the layout unattached and
 * hand the root to bind. bind checks four ids in a fixed order and either constructs the binding
 * or throws naming the first one missing. The fields are final and refer to views inside getRoot.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityMinisterioEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button criarMinisterio;

  @NonNull
  public final RecyclerView recyclerViewMinisterios;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so all four child fields are non-null by construction.
   */
  private ActivityMinisterioEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button criarMinisterio,
      @NonNull RecyclerView recyclerViewMinisterios, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.criarMinisterio = criarMinisterio;
    this.recyclerViewMinisterios = recyclerViewMinisterios;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinisterioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinisterioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attaching happens afterwards,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ministerio_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinisterioEditBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // app_bar_layout is a different id from the appbar_layout that ActivityMinisterioBinding
      // requires, so a layout built for one will not bind with the other.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.criar_ministerio;
      Button criarMinisterio = ViewBindings.findChildViewById(rootView, id);
      if (criarMinisterio == null) {
        break missingId;
      }

      id = R.id.recycler_view_ministerios;
      RecyclerView recyclerViewMinisterios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinisterios == null) {
        break missingId;
      }

      // The shared toolbar id is found within this rootView only, so it cannot pick up a toolbar
      // from another screen.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityMinisterioEditBinding((ConstraintLayout) rootView, appBarLayout,
          criarMinisterio, recyclerViewMinisterios, toolbar);
    }
    // Only a break reaches this point, and id still holds the failed id; it becomes a name like
    // dratatix.com.br.dratatix:id/criar_ministerio in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
