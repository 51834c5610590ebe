/*
 * Binds the wizard_chatpartido_dialog layout, a ScrollView root with three LinearLayouts and a
 * title TextView, to typed public fields. The inflate overloads build the tree and hand it to
 * bind. bind resolves the four ids one after another and throws, naming the id, at the first one
 * absent, so a returned binding has all fields set. The same four ids are looked up in the other
 * wizard bindings, each against its own layout.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class WizardChatpartidoDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layourOnline;

  @NonNull
  public final LinearLayout layoutPartido;

  @NonNull
  public final LinearLayout layoutSpy;

  @NonNull
  public final TextView wizardPartidoChatTitle;

  private WizardChatpartidoDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layourOnline, @NonNull LinearLayout layoutPartido,
      @NonNull LinearLayout layoutSpy, @NonNull TextView wizardPartidoChatTitle) {
    this.rootView = rootView;
    this.layourOnline = layourOnline;
    this.layoutPartido = layoutPartido;
    this.layoutSpy = layoutSpy;
    this.wizardPartidoChatTitle = wizardPartidoChatTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardChatpartidoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardChatpartidoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but never attaches through it. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.wizard_chatpartido_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardChatpartidoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of checks: layour_online, layout_partido, layout_spy, wizard_partido_chat_title. If
    // layout_spy is missing, id holds layout_spy and the title is never searched.
    missingId: {
      id = R.id.layour_online;
      LinearLayout layourOnline = ViewBindings.findChildViewById(rootView, id);
      if (layourOnline == null) {
        break missingId;
      }

      id = R.id.layout_partido;
      LinearLayout layoutPartido = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartido == null) {
        break missingId;
      }

      id = R.id.layout_spy;
      LinearLayout layoutSpy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpy == null) {
        break missingId;
      }

      id = R.id.wizard_partido_chat_title;
      TextView wizardPartidoChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardPartidoChatTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new WizardChatpartidoDialogBinding((ScrollView) rootView, layourOnline, layoutPartido,
          layoutSpy, wizardPartidoChatTitle);
    }
    // Resolves the id to its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
