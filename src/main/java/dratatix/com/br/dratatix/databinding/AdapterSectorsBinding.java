/*
 * Wraps one inflated adapter_sectors layout, whose root is a CardView, and exposes its seven
 * TextView children as final fields so callers skip repeated id lookups. Both inflate overloads
 * end in bind, and bind can also be called directly on a view the caller inflated. bind looks the
 * children up by id in a fixed order and throws on the first one that is absent, so an instance
 * exists only when every child was found.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterSectorsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView SectorTitle;

  @NonNull
  public final TextView labelDiasMandato;

  @NonNull
  public final TextView localSectors;

  @NonNull
  public final TextView mandatoContagem;

  @NonNull
  public final TextView presidente;

  @NonNull
  public final TextView presidenteTitle;

  @NonNull
  public final TextView vicePresidente;

  /**
   * Private so instances come only from bind, after every child has passed its null check.
   */
  private AdapterSectorsBinding(@NonNull CardView rootView, @NonNull TextView SectorTitle,
      @NonNull TextView labelDiasMandato, @NonNull TextView localSectors,
      @NonNull TextView mandatoContagem, @NonNull TextView presidente,
      @NonNull TextView presidenteTitle, @NonNull TextView vicePresidente) {
    this.rootView = rootView;
    this.SectorTitle = SectorTitle;
    this.labelDiasMandato = labelDiasMandato;
    this.localSectors = localSectors;
    this.mandatoContagem = mandatoContagem;
    this.presidente = presidente;
    this.presidenteTitle = presidenteTitle;
    this.vicePresidente = vicePresidente;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved against any container, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, so parent only
    // supplies layout params and bind receives the layout root instead of the parent; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.adapter_sectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSectorsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found; for
      // example, if SectorTitle is found but label_dias_mandato is not, the block ends with id
      // equal to R.id.label_dias_mandato.
      id = R.id.SectorTitle;
      TextView SectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (SectorTitle == null) {
        break missingId;
      }

      id = R.id.label_dias_mandato;
      TextView labelDiasMandato = ViewBindings.findChildViewById(rootView, id);
      if (labelDiasMandato == null) {
        break missingId;
      }

      id = R.id.local_sectors;
      TextView localSectors = ViewBindings.findChildViewById(rootView, id);
      if (localSectors == null) {
        break missingId;
      }

      id = R.id.mandato_contagem;
      TextView mandatoContagem = ViewBindings.findChildViewById(rootView, id);
      if (mandatoContagem == null) {
        break missingId;
      }

      id = R.id.presidente;
      TextView presidente = ViewBindings.findChildViewById(rootView, id);
      if (presidente == null) {
        break missingId;
      }

      id = R.id.presidente_title;
      TextView presidenteTitle = ViewBindings.findChildViewById(rootView, id);
      if (presidenteTitle == null) {
        break missingId;
      }

      id = R.id.vice_presidente;
      TextView vicePresidente = ViewBindings.findChildViewById(rootView, id);
      if (vicePresidente == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new AdapterSectorsBinding((CardView) rootView, SectorTitle, labelDiasMandato,
          localSectors, mandatoContagem, presidente, presidenteTitle, vicePresidente);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
