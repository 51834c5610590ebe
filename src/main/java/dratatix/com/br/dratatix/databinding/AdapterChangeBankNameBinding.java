/*
 * Holds one inflated adapter_change_bank_name view tree and its seven named children as final
 * fields, with the ConstraintLayout root kept private behind getRoot. Both inflate overloads build
 * the tree and hand it to bind, which can also be called directly on an existing tree. bind
 * resolves every child before the private constructor runs, so a constructed instance never has a
 * null field; the class only locates views and never reads or changes their contents.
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

public final class AdapterChangeBankNameBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that type; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aceitarMudarNome;

  @NonNull
  public final TextView atualNome;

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

  private AdapterChangeBankNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aceitarMudarNome, @NonNull TextView atualNome,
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
  public static AdapterChangeBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout's own root instead of
    // the parent; parent is still passed so the root gets layout parameters that match it.
    View root = inflater.inflate(R.layout.adapter_change_bank_name, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a true flag with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeBankNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the child that was not
    // found; lookups run in declaration order, so when aceitar_mudar_nome and new_name are both
    // absent only aceitar_mudar_nome is reported.
    missingId: {
      id = R.id.aceitar_mudar_nome;
      Button aceitarMudarNome = ViewBindings.findChildViewById(rootView, id);
      if (aceitarMudarNome == null) {
        break missingId;
      }

      id = R.id.atual_nome;
      TextView atualNome = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new AdapterChangeBankNameBinding((ConstraintLayout) rootView, aceitarMudarNome,
          atualNome, layoutMotivoMudarNome, layoutNewName, motivoMudarNome, newName,
          recusarMudarNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
