/*
 * Binds the sell_house_dialog layout, exposing its ConstraintLayout root, three EditText inputs
 * and four TextView labels as final fields. inflate builds the view tree and hands it to bind.
 * bind resolves each required child by id in a fixed order and creates the binding only when all
 * seven are found. A missing child aborts with a NullPointerException that names that child's
 * resource, so a layout edit that drops or renames one of these ids fails for every caller as soon
 * as bind runs.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class SellHouseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText descricaoCasa;

  @NonNull
  public final TextView labelAgenciaBancaria;

  @NonNull
  public final TextView labelDescricao;

  @NonNull
  public final TextView labelValorCasa;

  @NonNull
  public final EditText numeroAgenciaBancaria;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final EditText valorCasa;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private SellHouseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText descricaoCasa, @NonNull TextView labelAgenciaBancaria,
      @NonNull TextView labelDescricao, @NonNull TextView labelValorCasa,
      @NonNull EditText numeroAgenciaBancaria, @NonNull TextView titulo,
      @NonNull EditText valorCasa) {
    this.rootView = rootView;
    this.descricaoCasa = descricaoCasa;
    this.labelAgenciaBancaria = labelAgenciaBancaria;
    this.labelDescricao = labelDescricao;
    this.labelValorCasa = labelValorCasa;
    this.numeroAgenciaBancaria = numeroAgenciaBancaria;
    this.titulo = titulo;
    this.valorCasa = valorCasa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellHouseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellHouseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog's own root rather than parent, which is what
    // bind needs. addView then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_house_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellHouseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found. For example, if label_descricao is missing, the lookups for descricao_casa and
    // label_agencia_bancaria succeed, the third fails, and the message names label_descricao; the
    // ids after it are never checked.
    missingId: {
      id = R.id.descricao_casa;
      EditText descricaoCasa = ViewBindings.findChildViewById(rootView, id);
      if (descricaoCasa == null) {
        break missingId;
      }

      id = R.id.label_agencia_bancaria;
      TextView labelAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (labelAgenciaBancaria == null) {
        break missingId;
      }

      id = R.id.label_descricao;
      TextView labelDescricao = ViewBindings.findChildViewById(rootView, id);
      if (labelDescricao == null) {
        break missingId;
      }

      id = R.id.label_valor_casa;
      TextView labelValorCasa = ViewBindings.findChildViewById(rootView, id);
      if (labelValorCasa == null) {
        break missingId;
      }

      id = R.id.numero_agencia_bancaria;
      EditText numeroAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgenciaBancaria == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.valor_casa;
      EditText valorCasa = ViewBindings.findChildViewById(rootView, id);
      if (valorCasa == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new SellHouseDialogBinding((ConstraintLayout) rootView, descricaoCasa,
          labelAgenciaBancaria, labelDescricao, labelValorCasa, numeroAgenciaBancaria, titulo,
          valorCasa);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
