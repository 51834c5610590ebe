/*
 * Binds the urna_status_dialog_fragment layout, a LinearLayout root holding seven TextViews, to
 * one public field per TextView. The inflate overloads create the view tree and pass it to bind.
 * bind resolves each id in turn and refuses to build a binding unless all seven are found. The
 * object keeps no state beyond these references, and each field points into the same tree that
 * getRoot returns.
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

public final class UrnaStatusDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView urnaStatusAssembleia;

  @NonNull
  public final TextView urnaStatusCamara;

  @NonNull
  public final TextView urnaStatusGovernador;

  @NonNull
  public final TextView urnaStatusPrefeitura;

  @NonNull
  public final TextView urnaStatusPresidente;

  @NonNull
  public final TextView urnaStatusSenado;

  @NonNull
  public final TextView urnaStatusVereadores;

  private UrnaStatusDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView urnaStatusAssembleia, @NonNull TextView urnaStatusCamara,
      @NonNull TextView urnaStatusGovernador, @NonNull TextView urnaStatusPrefeitura,
      @NonNull TextView urnaStatusPresidente, @NonNull TextView urnaStatusSenado,
      @NonNull TextView urnaStatusVereadores) {
    this.rootView = rootView;
    this.urnaStatusAssembleia = urnaStatusAssembleia;
    this.urnaStatusCamara = urnaStatusCamara;
    this.urnaStatusGovernador = urnaStatusGovernador;
    this.urnaStatusPrefeitura = urnaStatusPrefeitura;
    this.urnaStatusPresidente = urnaStatusPresidente;
    this.urnaStatusSenado = urnaStatusSenado;
    this.urnaStatusVereadores = urnaStatusVereadores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrnaStatusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrnaStatusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given, so that bind runs before the
    // root joins the parent. When attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.urna_status_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrnaStatusDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order of the fields: assembleia, camara, governador, prefeitura,
    // presidente, senado, vereadores. For example, a layout that has the first three but lacks
    // prefeitura leaves the block with id set to urna_status_prefeitura, and the later four
    // lookups never run.
    missingId: {
      id = R.id.urna_status_assembleia;
      TextView urnaStatusAssembleia = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusAssembleia == null) {
        break missingId;
      }

      id = R.id.urna_status_camara;
      TextView urnaStatusCamara = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusCamara == null) {
        break missingId;
      }

      id = R.id.urna_status_governador;
      TextView urnaStatusGovernador = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusGovernador == null) {
        break missingId;
      }

      id = R.id.urna_status_prefeitura;
      TextView urnaStatusPrefeitura = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusPrefeitura == null) {
        break missingId;
      }

      id = R.id.urna_status_presidente;
      TextView urnaStatusPresidente = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusPresidente == null) {
        break missingId;
      }

      id = R.id.urna_status_senado;
      TextView urnaStatusSenado = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusSenado == null) {
        break missingId;
      }

      id = R.id.urna_status_vereadores;
      TextView urnaStatusVereadores = ViewBindings.findChildViewById(rootView, id);
      if (urnaStatusVereadores == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new UrnaStatusDialogFragmentBinding((LinearLayout) rootView, urnaStatusAssembleia,
          urnaStatusCamara, urnaStatusGovernador, urnaStatusPrefeitura, urnaStatusPresidente,
          urnaStatusSenado, urnaStatusVereadores);
    }
    // getResourceName gives the full resource name for the message; it throws its own exception if
    // the id is not a resource known to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
