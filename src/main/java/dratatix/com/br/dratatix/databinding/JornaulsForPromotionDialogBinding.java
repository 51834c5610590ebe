/*
 * Binds the jornauls_for_promotion_dialog layout, holding its ConstraintLayout root plus six child
 * views: a LinearLayout, a NestedScrollView, a Button, two TextViews and an EditText. inflate
 * produces the view tree and passes it to bind, which checks each child by ID in a fixed sequence
 * and builds the binding only when all six are found. Callers read and change the widgets through
 * the public final fields; no other state is kept.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class JornaulsForPromotionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutValor;

  @NonNull
  public final NestedScrollView nestedScrollSponser;

  @NonNull
  public final Button sendValue;

  @NonNull
  public final TextView sponser;

  @NonNull
  public final EditText textPropaganda;

  @NonNull
  public final TextView valuePropagand;

  /**
   * Private, so bind is the only path and each argument has already been checked to be present.
   */
  private JornaulsForPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutValor, @NonNull NestedScrollView nestedScrollSponser,
      @NonNull Button sendValue, @NonNull TextView sponser, @NonNull EditText textPropaganda,
      @NonNull TextView valuePropagand) {
    this.rootView = rootView;
    this.layoutValor = layoutValor;
    this.nestedScrollSponser = nestedScrollSponser;
    this.sendValue = sendValue;
    this.sponser = sponser;
    this.textPropaganda = textPropaganda;
    this.valuePropagand = valuePropagand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JornaulsForPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JornaulsForPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added only once,
    // by the explicit addView. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.jornauls_for_promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JornaulsForPromotionDialogBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share one exit: each miss breaks out with id still set. For example, a
    // missing send_value button yields an exception whose message holds the resource name of
    // R.id.send_value.
    missingId: {
      id = R.id.layout_valor;
      LinearLayout layoutValor = ViewBindings.findChildViewById(rootView, id);
      if (layoutValor == null) {
        break missingId;
      }

      id = R.id.nested_scroll_sponser;
      NestedScrollView nestedScrollSponser = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollSponser == null) {
        break missingId;
      }

      id = R.id.send_value;
      Button sendValue = ViewBindings.findChildViewById(rootView, id);
      if (sendValue == null) {
        break missingId;
      }

      id = R.id.sponser;
      TextView sponser = ViewBindings.findChildViewById(rootView, id);
      if (sponser == null) {
        break missingId;
      }

      id = R.id.text_propaganda;
      EditText textPropaganda = ViewBindings.findChildViewById(rootView, id);
      if (textPropaganda == null) {
        break missingId;
      }

      id = R.id.value_propagand;
      TextView valuePropagand = ViewBindings.findChildViewById(rootView, id);
      if (valuePropagand == null) {
        break missingId;
      }

      return new JornaulsForPromotionDialogBinding((ConstraintLayout) rootView, layoutValor,
          nestedScrollSponser, sendValue, sponser, textPropaganda, valuePropagand);
    }
    // getResourceName gives the full package:type/entry form of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
