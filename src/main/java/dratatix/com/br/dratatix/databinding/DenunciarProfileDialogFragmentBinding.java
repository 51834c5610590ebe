/*
 * Binds the title TextView and the EditText of the denunciar_profile_dialog_fragment layout under
 * a ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind. bind
 * looks both views up and either returns a binding holding all three references or throws before
 * building anything.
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

public final class DenunciarProfileDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView denunciaTitle;

  @NonNull
  public final EditText edittextDenuncia;

  private DenunciarProfileDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView denunciaTitle, @NonNull EditText edittextDenuncia) {
    this.rootView = rootView;
    this.denunciaTitle = denunciaTitle;
    this.edittextDenuncia = edittextDenuncia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenunciarProfileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives an unattached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenunciarProfileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens only through addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.denunciar_profile_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenunciarProfileDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.denuncia_title;
      TextView denunciaTitle = ViewBindings.findChildViewById(rootView, id);
      if (denunciaTitle == null) {
        break missingId;
      }

      id = R.id.edittext_denuncia;
      EditText edittextDenuncia = ViewBindings.findChildViewById(rootView, id);
      if (edittextDenuncia == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException.
      return new DenunciarProfileDialogFragmentBinding((ConstraintLayout) rootView, denunciaTitle,
          edittextDenuncia);
    }
    // This line is reached only by a break, so id is the first of denuncia_title and
    // edittext_denuncia, in that order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
