/*
 * Connects the activity_imprimir_comprovante layout to typed view references. inflate builds the
 * view tree from that layout resource and hands its root to bind. bind looks up four descendant
 * views by id and stores them, with the root, in final fields of a new instance. Instances come
 * only from bind, directly or through inflate.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityImprimirComprovanteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brasaoJusticaEleitoral;

  @NonNull
  public final AppBarLayout coordinateImprimir;

  @NonNull
  public final TableLayout tableComprovante;

  @NonNull
  public final Toolbar toolbarVotoImpresso;

  /**
   * Private, so every instance is built by bind after all four lookups succeeded, and none of the
   * fields is null.
   */
  private ActivityImprimirComprovanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brasaoJusticaEleitoral, @NonNull AppBarLayout coordinateImprimir,
      @NonNull TableLayout tableComprovante, @NonNull Toolbar toolbarVotoImpresso) {
    this.rootView = rootView;
    this.brasaoJusticaEleitoral = brasaoJusticaEleitoral;
    this.coordinateImprimir = coordinateImprimir;
    this.tableComprovante = tableComprovante;
    this.toolbarVotoImpresso = toolbarVotoImpresso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprimirComprovanteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not generated and the returned root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprimirComprovanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which is the
    // view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_imprimir_comprovante, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImprimirComprovanteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the throw below sees id
    // still set to the lookup that failed. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.brasao_justica_eleitoral;
      ImageView brasaoJusticaEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (brasaoJusticaEleitoral == null) {
        break missingId;
      }

      id = R.id.coordinate_imprimir;
      AppBarLayout coordinateImprimir = ViewBindings.findChildViewById(rootView, id);
      if (coordinateImprimir == null) {
        break missingId;
      }

      id = R.id.table_comprovante;
      TableLayout tableComprovante = ViewBindings.findChildViewById(rootView, id);
      if (tableComprovante == null) {
        break missingId;
      }

      id = R.id.toolbar_voto_impresso;
      Toolbar toolbarVotoImpresso = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVotoImpresso == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityImprimirComprovanteBinding((ConstraintLayout) rootView,
          brasaoJusticaEleitoral, coordinateImprimir, tableComprovante, toolbarVotoImpresso);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
