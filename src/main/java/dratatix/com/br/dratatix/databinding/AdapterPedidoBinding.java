/*
 * Binds the adapter_pedido layout, whose root is a ConstraintLayout rather than a card, to nine
 * typed final fields: two buttons, three LinearLayout containers and four TextViews. inflate
 * produces the tree and passes it to bind. bind finds each id in a fixed order and builds the
 * binding only once all nine are found; otherwise it throws, naming the first missing id. getRoot
 * returns the same ConstraintLayout the binding was built from.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterPedidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aceitarPreventiva;

  @NonNull
  public final Button cancelarPreventiva;

  /**
   * Required like the leaf views. bind does not check that the two buttons sit inside this
   * container, only that each id exists under the root.
   */
  @NonNull
  public final LinearLayout layoutButtonsPreventiva;

  @NonNull
  public final LinearLayout layoutNamePolicial;

  @NonNull
  public final LinearLayout layoutNameReu;

  @NonNull
  public final TextView motivoPreventiva;

  @NonNull
  public final TextView namePolicial;

  @NonNull
  public final TextView nameReu;

  @NonNull
  public final TextView preventivaAutoridadeLabel;

  private AdapterPedidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aceitarPreventiva, @NonNull Button cancelarPreventiva,
      @NonNull LinearLayout layoutButtonsPreventiva, @NonNull LinearLayout layoutNamePolicial,
      @NonNull LinearLayout layoutNameReu, @NonNull TextView motivoPreventiva,
      @NonNull TextView namePolicial, @NonNull TextView nameReu,
      @NonNull TextView preventivaAutoridadeLabel) {
    this.rootView = rootView;
    this.aceitarPreventiva = aceitarPreventiva;
    this.cancelarPreventiva = cancelarPreventiva;
    this.layoutButtonsPreventiva = layoutButtonsPreventiva;
    this.layoutNamePolicial = layoutNamePolicial;
    this.layoutNameReu = layoutNameReu;
    this.motivoPreventiva = motivoPreventiva;
    this.namePolicial = namePolicial;
    this.nameReu = nameReu;
    this.preventivaAutoridadeLabel = preventivaAutoridadeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the layout root, not the parent. Attachment is done
    // below with addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPedidoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so with both buttons absent the message names
      // aceitar_preventiva, not cancelar_preventiva.
      id = R.id.aceitar_preventiva;
      Button aceitarPreventiva = ViewBindings.findChildViewById(rootView, id);
      if (aceitarPreventiva == null) {
        break missingId;
      }

      id = R.id.cancelar_preventiva;
      Button cancelarPreventiva = ViewBindings.findChildViewById(rootView, id);
      if (cancelarPreventiva == null) {
        break missingId;
      }

      id = R.id.layout_buttons_preventiva;
      LinearLayout layoutButtonsPreventiva = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsPreventiva == null) {
        break missingId;
      }

      id = R.id.layout_name_policial;
      LinearLayout layoutNamePolicial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNamePolicial == null) {
        break missingId;
      }

      id = R.id.layout_name_reu;
      LinearLayout layoutNameReu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameReu == null) {
        break missingId;
      }

      id = R.id.motivo_preventiva;
      TextView motivoPreventiva = ViewBindings.findChildViewById(rootView, id);
      if (motivoPreventiva == null) {
        break missingId;
      }

      id = R.id.name_policial;
      TextView namePolicial = ViewBindings.findChildViewById(rootView, id);
      if (namePolicial == null) {
        break missingId;
      }

      id = R.id.name_reu;
      TextView nameReu = ViewBindings.findChildViewById(rootView, id);
      if (nameReu == null) {
        break missingId;
      }

      id = R.id.preventiva_autoridade_label;
      TextView preventivaAutoridadeLabel = ViewBindings.findChildViewById(rootView, id);
      if (preventivaAutoridadeLabel == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new AdapterPedidoBinding((ConstraintLayout) rootView, aceitarPreventiva,
          cancelarPreventiva, layoutButtonsPreventiva, layoutNamePolicial, layoutNameReu,
          motivoPreventiva, namePolicial, nameReu, preventivaAutoridadeLabel);
    }
    // Only reached via break, with id set to the absent view. For example, the message names
    // name_reu when the first seven lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
