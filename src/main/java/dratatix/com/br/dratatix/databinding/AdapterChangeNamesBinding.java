/*
 * Holds one inflated adapter_change_names view tree and its seven named children as final fields.
 * Its members, ids and lookup order match AdapterChangeBankNameBinding, except that atualNome is a
 * Button here rather than a TextView, so code moved between the two bindings must account for that
 * type. inflate creates the tree and hands it to bind; bind checks every child before
 * construction, so an instance never holds a null field.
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

public final class AdapterChangeNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aceitarMudarNome;

  /**
   * The view found under atual_nome is assigned to a Button variable in bind, so a different
   * widget type in the layout throws ClassCastException there instead of being reported as
   * missing.
   */
  @NonNull
  public final Button atualNome;

  @NonNull
  public final LinearLayout layoutMotivoMudarNome;

  @NonNull
  public final LinearLayout layoutNewName;

  @NonNull
  public final TextView motivoMudarNome;

  @NonNull
  public final TextView newName;

  @NonNull
  public final Button recusarMudarNome;

  private AdapterChangeNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aceitarMudarNome, @NonNull Button atualNome,
      @NonNull LinearLayout layoutMotivoMudarNome, @NonNull LinearLayout layoutNewName,
      @NonNull TextView motivoMudarNome, @NonNull TextView newName,
      @NonNull Button recusarMudarNome) {
    this.rootView = rootView;
    this.aceitarMudarNome = aceitarMudarNome;
    this.atualNome = atualNome;
    this.layoutMotivoMudarNome = layoutMotivoMudarNome;
    this.layoutNewName = layoutNewName;
    this.motivoMudarNome = motivoMudarNome;
    this.newName = newName;
    this.recusarMudarNome = recusarMudarNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout's own root; the parent, if
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.adapter_change_names, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeNamesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child just tried; for
    // example, a layout lacking only motivo_mudar_nome gets past the first four lookups and is
    // reported under motivo_mudar_nome.
    missingId: {
      id = R.id.aceitar_mudar_nome;
      Button aceitarMudarNome = ViewBindings.findChildViewById(rootView, id);
      if (aceitarMudarNome == null) {
        break missingId;
      }

      id = R.id.atual_nome;
      Button atualNome = ViewBindings.findChildViewById(rootView, id);
      if (atualNome == null) {
        break missingId;
      }

      id = R.id.layout_motivo_mudar_nome;
      LinearLayout layoutMotivoMudarNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotivoMudarNome == null) {
        break missingId;
      }

      id = R.id.layout_new_name;
      LinearLayout layoutNewName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewName == null) {
        break missingId;
      }

      id = R.id.motivo_mudar_nome;
      TextView motivoMudarNome = ViewBindings.findChildViewById(rootView, id);
      if (motivoMudarNome == null) {
        break missingId;
      }

      id = R.id.new_name;
      TextView newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.recusar_mudar_nome;
      Button recusarMudarNome = ViewBindings.findChildViewById(rootView, id);
      if (recusarMudarNome == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all children are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing id.
      return new AdapterChangeNamesBinding((ConstraintLayout) rootView, aceitarMudarNome,
          atualNome, layoutMotivoMudarNome, layoutNewName, motivoMudarNome, newName,
          recusarMudarNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
