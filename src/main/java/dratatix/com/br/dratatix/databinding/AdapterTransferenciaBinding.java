/*
 * Binds one adapter_transferencia layout, a LinearLayout root with six TextView children, to typed
 * final fields. The inflate overloads create the view tree and pass its root to bind; bind can
 * also take a view that already exists. bind finds each child by id, one after another, and throws
 * NullPointerException naming the first absent id, so a built binding has every field non-null.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterTransferenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankSource;

  @NonNull
  public final TextView bankTarget;

  @NonNull
  public final TextView dataTransferencia;

  @NonNull
  public final TextView nomeDepositor;

  @NonNull
  public final TextView nomeFavorecido;

  @NonNull
  public final TextView valorTransferido;

  /**
   * Private constructor; values reach it only from bind once each lookup has returned a view.
   */
  private AdapterTransferenciaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankSource, @NonNull TextView bankTarget,
      @NonNull TextView dataTransferencia, @NonNull TextView nomeDepositor,
      @NonNull TextView nomeFavorecido, @NonNull TextView valorTransferido) {
    this.rootView = rootView;
    this.bankSource = bankSource;
    this.bankTarget = bankTarget;
    this.dataTransferencia = dataTransferencia;
    this.nomeDepositor = nomeDepositor;
    this.nomeFavorecido = nomeFavorecido;
    this.valorTransferido = valorTransferido;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, the same object each call.
    return rootView;
  }

  @NonNull
  public static AdapterTransferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached and its root layout
    // params come only from defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout root; attaching is done by
    // hand below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.adapter_transferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferenciaBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the missing view; if
      // bank_source and bank_target exist but data_transferencia does not, the exception names
      // data_transferencia.
      id = R.id.bank_source;
      TextView bankSource = ViewBindings.findChildViewById(rootView, id);
      if (bankSource == null) {
        break missingId;
      }

      id = R.id.bank_target;
      TextView bankTarget = ViewBindings.findChildViewById(rootView, id);
      if (bankTarget == null) {
        break missingId;
      }

      id = R.id.data_transferencia;
      TextView dataTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (dataTransferencia == null) {
        break missingId;
      }

      id = R.id.nome_depositor;
      TextView nomeDepositor = ViewBindings.findChildViewById(rootView, id);
      if (nomeDepositor == null) {
        break missingId;
      }

      id = R.id.nome_favorecido;
      TextView nomeFavorecido = ViewBindings.findChildViewById(rootView, id);
      if (nomeFavorecido == null) {
        break missingId;
      }

      id = R.id.valor_transferido;
      TextView valorTransferido = ViewBindings.findChildViewById(rootView, id);
      if (valorTransferido == null) {
        break missingId;
      }

      // Only this path returns; the root is cast to LinearLayout, so a different root type fails
      // with ClassCastException.
      return new AdapterTransferenciaBinding((LinearLayout) rootView, bankSource, bankTarget,
          dataTransferencia, nomeDepositor, nomeFavorecido, valorTransferido);
    }
    // Turns the id that stopped the block into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
