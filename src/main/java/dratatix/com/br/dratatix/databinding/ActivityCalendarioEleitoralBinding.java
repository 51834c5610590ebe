/*
 * Ties the activity_calendario_eleitoral layout to four typed fields under a LinearLayout root: a
 * CalendarView, a ListView, a TextView and the toolbar. inflate builds the tree and defers to
 * bind. bind checks each id in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityCalendarioEleitoralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendario;

  @NonNull
  public final ListView listEvents;

  @NonNull
  public final TextView nenhumEvento;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCalendarioEleitoralBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendario, @NonNull ListView listEvents,
      @NonNull TextView nenhumEvento, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendario = calendario;
    this.listEvents = listEvents;
    this.nenhumEvento = nenhumEvento;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarioEleitoralBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent-derived LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarioEleitoralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching happens next, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendario_eleitoral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarioEleitoralBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // The order is calendario, list_events, nenhum_evento, toolbar; if only nenhum_evento and
    // toolbar are missing, the message names nenhum_evento.
    missingId: {
      id = R.id.calendario;
      CalendarView calendario = ViewBindings.findChildViewById(rootView, id);
      if (calendario == null) {
        break missingId;
      }

      id = R.id.list_events;
      ListView listEvents = ViewBindings.findChildViewById(rootView, id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.nenhum_evento;
      TextView nenhumEvento = ViewBindings.findChildViewById(rootView, id);
      if (nenhumEvento == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type fails here,
      // after every child has already been found.
      return new ActivityCalendarioEleitoralBinding((LinearLayout) rootView, calendario, listEvents,
          nenhumEvento, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
