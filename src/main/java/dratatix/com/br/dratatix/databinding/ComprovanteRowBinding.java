/*
 * Binds one comprovante_row layout, a TableRow holding four text views, so a caller can inflate a
 * row, fill its fields and add it to a table. inflate passes the new tree to bind, which looks up
 * the four ids in turn and fails on the first one that is absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ComprovanteRowBinding implements ViewBinding {
  /**
   * getRoot returns this as a TableRow, so callers get the row type without casting.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView candidatoComprovante;

  @NonNull
  public final TextView nomeComprovante;

  @NonNull
  public final TextView setorComprovante;

  @NonNull
  public final TextView turnoComprovante;

  private ComprovanteRowBinding(@NonNull TableRow rootView,
      @NonNull TextView candidatoComprovante, @NonNull TextView nomeComprovante,
      @NonNull TextView setorComprovante, @NonNull TextView turnoComprovante) {
    this.rootView = rootView;
    this.candidatoComprovante = candidatoComprovante;
    this.nomeComprovante = nomeComprovante;
    this.setorComprovante = setorComprovante;
    this.turnoComprovante = turnoComprovante;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprovanteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprovanteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comprovante_row, parent, false);
    // Lets a row be created and placed into a given table in one call; parent must not be null in
    // this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprovanteRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.candidato_comprovante;
      TextView candidatoComprovante = ViewBindings.findChildViewById(rootView, id);
      if (candidatoComprovante == null) {
        break missingId;
      }

      id = R.id.nome_comprovante;
      TextView nomeComprovante = ViewBindings.findChildViewById(rootView, id);
      if (nomeComprovante == null) {
        break missingId;
      }

      id = R.id.setor_comprovante;
      TextView setorComprovante = ViewBindings.findChildViewById(rootView, id);
      if (setorComprovante == null) {
        break missingId;
      }

      id = R.id.turno_comprovante;
      TextView turnoComprovante = ViewBindings.findChildViewById(rootView, id);
      if (turnoComprovante == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a TableRow; any other root type throws
      // ClassCastException.
      return new ComprovanteRowBinding((TableRow) rootView, candidatoComprovante, nomeComprovante,
          setorComprovante, turnoComprovante);
    }
    // Lookups stop at the first null, so if both nome_comprovante and turno_comprovante are
    // missing, the message names only nome_comprovante.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
