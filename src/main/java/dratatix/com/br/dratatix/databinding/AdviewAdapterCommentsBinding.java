/*
 * Binds an adview_adapter_comments layout whose root is itself an AdView, so there are no children
 * to look up. bind casts the root and stores it twice, as rootView and as adViewComments.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import dratatix.com.br.dratatix.R;

public final class AdviewAdapterCommentsBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  /**
   * The same AdView object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final AdView adViewComments;

  private AdviewAdapterCommentsBinding(@NonNull AdView rootView, @NonNull AdView adViewComments) {
    this.rootView = rootView;
    this.adViewComments = adViewComments;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewAdapterCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewAdapterCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the AdView root is returned; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.adview_adapter_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewAdapterCommentsBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AdView fails here with ClassCastException.
    AdView adViewComments = (AdView) rootView;

    return new AdviewAdapterCommentsBinding((AdView) rootView, adViewComments);
  }
}
