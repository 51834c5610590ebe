/*
 * Binds the fragment_pesquisas layout: a FrameLayout root holding a text field with its
 * TextInputLayout wrapper, an image button, a spinner and a RecyclerView. inflate creates the tree
 * and passes its root to bind. bind looks up the five children in field order and builds the
 * binding only when all are present. The first absent ID is named in a NullPointerException.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dratatix.com.br.dratatix.R;

public final class FragmentPesquisasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same ID name as the TextInputLayout field in FragmentPesquisarBinding but is typed
   * TextInputEditText here, so each binding fits only its own layout.
   */
  @NonNull
  public final TextInputEditText pesquisar;

  @NonNull
  public final ImageButton pesquisarApelidoButton;

  @NonNull
  public final TextInputLayout pesquisarLayout;

  @NonNull
  public final RecyclerView recyclerViewPesquisar;

  @NonNull
  public final AppCompatSpinner spinnerPesquisa;

  private FragmentPesquisasBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText pesquisar, @NonNull ImageButton pesquisarApelidoButton,
      @NonNull TextInputLayout pesquisarLayout, @NonNull RecyclerView recyclerViewPesquisar,
      @NonNull AppCompatSpinner spinnerPesquisa) {
    this.rootView = rootView;
    this.pesquisar = pesquisar;
    this.pesquisarApelidoButton = pesquisarApelidoButton;
    this.pesquisarLayout = pesquisarLayout;
    this.recyclerViewPesquisar = recyclerViewPesquisar;
    this.spinnerPesquisa = spinnerPesquisa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPesquisasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPesquisasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_pesquisas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPesquisasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pesquisar;
      // The lookup result is cast to TextInputEditText on assignment, so a view of another class
      // with this ID raises ClassCastException rather than the missing-ID error.
      TextInputEditText pesquisar = ViewBindings.findChildViewById(rootView, id);
      if (pesquisar == null) {
        break missingId;
      }

      id = R.id.pesquisar_apelido_button;
      ImageButton pesquisarApelidoButton = ViewBindings.findChildViewById(rootView, id);
      if (pesquisarApelidoButton == null) {
        break missingId;
      }

      id = R.id.pesquisar_layout;
      TextInputLayout pesquisarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pesquisarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_pesquisar;
      RecyclerView recyclerViewPesquisar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPesquisar == null) {
        break missingId;
      }

      id = R.id.spinner_pesquisa;
      AppCompatSpinner spinnerPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPesquisa == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // FrameLayout.
      return new FragmentPesquisasBinding((FrameLayout) rootView, pesquisar, pesquisarApelidoButton,
          pesquisarLayout, recyclerViewPesquisar, spinnerPesquisa);
    }
    // id still holds the ID whose lookup failed; for example, it is spinner_pesquisa if only the
    // spinner is absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
