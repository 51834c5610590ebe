/*
 * Binds the bank_name_edittext layout, whose root is itself a single EditText, so getRoot and
 * bankNameEdittext return the same view object. inflate ends in bind, which looks up no children
 * and only casts the root.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dratatix.com.br.dratatix.R;

public final class BankNameEdittextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText bankNameEdittext;

  private BankNameEdittextBinding(@NonNull EditText rootView, @NonNull EditText bankNameEdittext) {
    this.rootView = rootView;
    this.bankNameEdittext = bankNameEdittext;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static BankNameEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankNameEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_name_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankNameEdittextBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText throws ClassCastException here, before the constructor runs.
    EditText bankNameEdittext = (EditText) rootView;

    return new BankNameEdittextBinding((EditText) rootView, bankNameEdittext);
  }
}
