/*
 * Binds the welcome_dialog layout, whose only view is a WebView root, so no child lookups take
 * place. bind only checks for null and casts, and both fields end up holding the same WebView.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class WelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView welcomeWebview;

  private WelcomeDialogBinding(@NonNull WebView rootView, @NonNull WebView welcomeWebview) {
    this.rootView = rootView;
    // Assigned the same object as rootView, as bind passes one view for both.
    this.welcomeWebview = welcomeWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeDialogBinding bind(@NonNull View rootView) {
    // Explicit null check in place of a missing-id lookup, since this layout has no child views to
    // find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView welcomeWebview = (WebView) rootView;

    return new WelcomeDialogBinding((WebView) rootView, welcomeWebview);
  }
}
