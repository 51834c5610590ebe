/*
 * Binds the fragment_judiciary layout, whose LinearLayout root is also exposed as
 * fragmentJudiciary, to a RecyclerView, an AdView and a SwipeRefreshLayout. The inflate overloads
 * delegate to bind. bind checks ListJudiciaries, then adView, then judiciary_swipe, and throws,
 * naming the first missing one.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dratatix.com.br.dratatix.R;

public final class FragmentJudiciaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised, mirroring the layout ID ListJudiciaries it is looked up by.
   */
  @NonNull
  public final RecyclerView ListJudiciaries;

  @NonNull
  public final AdView adView;

  /**
   * The same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout fragmentJudiciary;

  @NonNull
  public final SwipeRefreshLayout judiciarySwipe;

  private FragmentJudiciaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ListJudiciaries, @NonNull AdView adView,
      @NonNull LinearLayout fragmentJudiciary, @NonNull SwipeRefreshLayout judiciarySwipe) {
    this.rootView = rootView;
    this.ListJudiciaries = ListJudiciaries;
    this.adView = adView;
    this.fragmentJudiciary = fragmentJudiciary;
    this.judiciarySwipe = judiciarySwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJudiciaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJudiciaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attachment, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_judiciary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJudiciaryBinding bind(@NonNull View rootView) {
    int id;
    // If adView and judiciary_swipe are both absent, the exception names adView, because adView is
    // checked first.
    missingId: {
      id = R.id.ListJudiciaries;
      RecyclerView ListJudiciaries = ViewBindings.findChildViewById(rootView, id);
      if (ListJudiciaries == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before judiciary_swipe is searched.
      LinearLayout fragmentJudiciary = (LinearLayout) rootView;

      id = R.id.judiciary_swipe;
      SwipeRefreshLayout judiciarySwipe = ViewBindings.findChildViewById(rootView, id);
      if (judiciarySwipe == null) {
        break missingId;
      }

      return new FragmentJudiciaryBinding((LinearLayout) rootView, ListJudiciaries, adView,
          fragmentJudiciary, judiciarySwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
