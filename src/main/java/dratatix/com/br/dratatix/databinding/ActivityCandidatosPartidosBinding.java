/*
 * Connects the activity_candidatos_partidos layout to a ConstraintLayout root holding a
 * RecyclerView, a message TextView and the toolbar. Both inflate overloads end in bind, which
 * resolves the three ids in a fixed order. bind builds the binding only when all three are
 * present; otherwise it throws a NullPointerException carrying the resource name of the first one
 * absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityCandidatosPartidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView candidatosPartidos;

  @NonNull
  public final TextView messagePartidoCandidatos;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCandidatosPartidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView candidatosPartidos, @NonNull TextView messagePartidoCandidatos,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.candidatosPartidos = candidatosPartidos;
    this.messagePartidoCandidatos = messagePartidoCandidatos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidatosPartidosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidatosPartidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value; when attachToParent is true,
    // the parent passed in must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_candidatos_partidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidatosPartidosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // candidatosPartidos is checked first, then message_partido_candidatos, then toolbar, so a
    // layout lacking both the message view and the toolbar is reported as missing
    // message_partido_candidatos.
    missingId: {
      id = R.id.candidatosPartidos;
      RecyclerView candidatosPartidos = ViewBindings.findChildViewById(rootView, id);
      if (candidatosPartidos == null) {
        break missingId;
      }

      id = R.id.message_partido_candidatos;
      TextView messagePartidoCandidatos = ViewBindings.findChildViewById(rootView, id);
      if (messagePartidoCandidatos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new ActivityCandidatosPartidosBinding((ConstraintLayout) rootView, candidatosPartidos,
          messagePartidoCandidatos, toolbar);
    }
    // The numeric id is converted to its package:id/name form so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
