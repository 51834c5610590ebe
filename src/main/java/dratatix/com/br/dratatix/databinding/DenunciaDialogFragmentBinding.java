/*
 * Holds direct references to an EditText and a spinner from the denuncia_dialog_fragment layout,
 * whose root is a LinearLayout. Either inflate overload inflates that layout and passes the result
 * to bind. bind finds both children and builds the binding, and it can also wrap a view tree
 * inflated elsewhere. A returned instance always has all three references set, because bind throws
 * rather than build a partial binding.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class DenunciaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText motivoDenunciaEditText;

  @NonNull
  public final AppCompatSpinner spinnerLeisDenuncia;

  private DenunciaDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText motivoDenunciaEditText, @NonNull AppCompatSpinner spinnerLeisDenuncia) {
    this.rootView = rootView;
    this.motivoDenunciaEditText = motivoDenunciaEditText;
    this.spinnerLeisDenuncia = spinnerLeisDenuncia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenunciaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout parameters from a container;
    // callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenunciaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the only attachment is the explicit addView
    // below. With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.denuncia_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenunciaDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.motivo_denuncia_edit_text;
      EditText motivoDenunciaEditText = ViewBindings.findChildViewById(rootView, id);
      if (motivoDenunciaEditText == null) {
        break missingId;
      }

      id = R.id.spinner_leis_denuncia;
      AppCompatSpinner spinnerLeisDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeisDenuncia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DenunciaDialogFragmentBinding((LinearLayout) rootView, motivoDenunciaEditText,
          spinnerLeisDenuncia);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
