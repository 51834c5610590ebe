/*
 * Binds an adview_adapter_news layout whose root is an AdView and has no looked-up children. bind
 * casts the root and stores that single object in both fields.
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

public final class AdviewAdapterNewsBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  /**
   * Holds the root itself; bind gives this field and rootView the same view.
   */
  @NonNull
  public final AdView adViewComments;

  private AdviewAdapterNewsBinding(@NonNull AdView rootView, @NonNull AdView adViewComments) {
    this.rootView = rootView;
    this.adViewComments = adViewComments;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewAdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewAdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the AdView is returned; the addView below attaches it if
    // asked.
    View root = inflater.inflate(R.layout.adview_adapter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewAdapterNewsBinding bind(@NonNull View rootView) {
    // Makes a null argument fail early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than AdView ends in ClassCastException here.
    AdView adViewComments = (AdView) rootView;

    return new AdviewAdapterNewsBinding((AdView) rootView, adViewComments);
  }
}
