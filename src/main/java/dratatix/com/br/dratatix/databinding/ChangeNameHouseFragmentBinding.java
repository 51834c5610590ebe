/*
 * Binds the change_name_house_fragment layout, a ConstraintLayout root with two TextView labels
 * and two EditTexts, to final typed fields. inflate builds the view tree and passes it to bind.
 * bind looks up the four children by id, stopping at the first one not found. It returns a binding
 * only when all are present and otherwise throws a NullPointerException naming that id.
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

public final class ChangeNameHouseFragmentBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a layout with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelAgenciaBancaria;

  @NonNull
  public final TextView labelNome;

  @NonNull
  public final EditText newName;

  @NonNull
  public final EditText numeroAgenciaBancaria;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ChangeNameHouseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelAgenciaBancaria, @NonNull TextView labelNome,
      @NonNull EditText newName, @NonNull EditText numeroAgenciaBancaria) {
    this.rootView = rootView;
    this.labelAgenciaBancaria = labelAgenciaBancaria;
    this.labelNome = labelNome;
    this.newName = newName;
    this.numeroAgenciaBancaria = numeroAgenciaBancaria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameHouseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNameHouseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout itself, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.change_name_house_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNameHouseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run label_agencia_bancaria, label_nome, new_name, numero_agencia_bancaria; id is
    // reassigned before each so a break identifies the failing child.
    missingId: {
      id = R.id.label_agencia_bancaria;
      TextView labelAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (labelAgenciaBancaria == null) {
        break missingId;
      }

      id = R.id.label_nome;
      TextView labelNome = ViewBindings.findChildViewById(rootView, id);
      if (labelNome == null) {
        break missingId;
      }

      id = R.id.new_name;
      // If the view under new_name is not an EditText, this assignment fails with
      // ClassCastException instead of reaching the missing-id path.
      EditText newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.numero_agencia_bancaria;
      EditText numeroAgenciaBancaria = ViewBindings.findChildViewById(rootView, id);
      if (numeroAgenciaBancaria == null) {
        break missingId;
      }

      // Reached only when all four children were found; arguments follow the constructor's
      // parameter order.
      return new ChangeNameHouseFragmentBinding((ConstraintLayout) rootView,
          labelAgenciaBancaria, labelNome, newName, numeroAgenciaBancaria);
    }
    // For example, a layout without new_name passes the two label lookups, breaks on the third,
    // and reports new_name's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
