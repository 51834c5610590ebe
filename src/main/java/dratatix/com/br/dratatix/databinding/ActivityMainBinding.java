/*
 * Holds typed references into the activity_main layout: a FrameLayout root containing a version
 * TextView, a Google SignInButton, a plain Button and a ProgressBar. inflate always routes through
 * bind, which resolves the four ids in order and fails on the first one that is absent. The caller
 * then shows getRoot and reaches the widgets through the public final fields. These fields never
 * change after construction.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import dratatix.com.br.dratatix.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final SignInButton googleLogin;

  @NonNull
  public final Button googleSetUp;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Reached only from bind, so every field is guaranteed non-null once the object exists.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TextView appVersionName,
      @NonNull SignInButton googleLogin, @NonNull Button googleSetUp,
      @NonNull ProgressBar progressLogin) {
    this.rootView = rootView;
    this.appVersionName = appVersionName;
    this.googleLogin = googleLogin;
    this.googleSetUp = googleSetUp;
    this.progressLogin = progressLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root free for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root rather than parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names
      // app_version_name before google_login, and so on.
      id = R.id.app_version_name;
      TextView appVersionName = ViewBindings.findChildViewById(rootView, id);
      if (appVersionName == null) {
        break missingId;
      }

      id = R.id.google_login;
      SignInButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.google_set_up;
      Button googleSetUp = ViewBindings.findChildViewById(rootView, id);
      if (googleSetUp == null) {
        break missingId;
      }

      id = R.id.progress_login;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, appVersionName, googleLogin,
          googleSetUp, progressLogin);
    }
    // The id left in id from the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
