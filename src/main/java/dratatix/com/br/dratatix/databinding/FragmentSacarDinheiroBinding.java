/*
 * Binds the fragment_sacar_dinheiro layout, a LinearLayout root holding a Button and an EditText,
 * to typed fields through the same inflate-then-bind path. It throws if either view is absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentSacarDinheiroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sacarValorButton;

  /**
   * Its getText returns an Editable, and any parsing of the typed value into a number happens in
   * the caller, not here.
   */
  @NonNull
  public final EditText valorEdittext;

  private FragmentSacarDinheiroBinding(@NonNull LinearLayout rootView,
      @NonNull Button sacarValorButton, @NonNull EditText valorEdittext) {
    this.rootView = rootView;
    this.sacarValorButton = sacarValorButton;
    this.valorEdittext = valorEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSacarDinheiroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSacarDinheiroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams. addView attaches
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sacar_dinheiro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSacarDinheiroBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing the message names
      // sacar_valor_button.
      id = R.id.sacar_valor_button;
      Button sacarValorButton = ViewBindings.findChildViewById(rootView, id);
      if (sacarValorButton == null) {
        break missingId;
      }

      id = R.id.valor_edittext;
      EditText valorEdittext = ViewBindings.findChildViewById(rootView, id);
      if (valorEdittext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSacarDinheiroBinding((LinearLayout) rootView, sacarValorButton,
          valorEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
