/*
 * Binds the adapter_candidatos_partido layout, whose root is a CardView, to twelve typed, final
 * view fields: text views, two linear layouts, an EditText, an ImageView and three image buttons.
 * The inflate overloads create the tree and pass it to bind, and bind alone constructs instances.
 * bind walks the twelve ids in a fixed order, aborting at the first one not found beneath the
 * root. Because construction happens only after every lookup succeeds, each public field is
 * guaranteed non-null, and a missing id is reported by its resource name in a
 * NullPointerException.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * Final fields only, so one instance stays tied to the single view tree it was bound to.
 */
public final class AdapterCandidatosPartidoBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so the layout root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePresident;

  @NonNull
  public final LinearLayout layoutNameVice;

  @NonNull
  public final LinearLayout layoutNoVice;

  @NonNull
  public final TextView nameEleicao;

  @NonNull
  public final TextView namePresident;

  @NonNull
  public final TextView nameVice;

  @NonNull
  public final EditText noViceEdit;

  @NonNull
  public final ImageButton removeCandPresident;

  @NonNull
  public final ImageButton removeCandVice;

  @NonNull
  public final TextView sectorElection;

  @NonNull
  public final ImageButton sendVice;

  @NonNull
  public final TextView status;

  /**
   * Private, so construction always goes through the null checks in bind.
   */
  private AdapterCandidatosPartidoBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePresident, @NonNull LinearLayout layoutNameVice,
      @NonNull LinearLayout layoutNoVice, @NonNull TextView nameEleicao,
      @NonNull TextView namePresident, @NonNull TextView nameVice, @NonNull EditText noViceEdit,
      @NonNull ImageButton removeCandPresident, @NonNull ImageButton removeCandVice,
      @NonNull TextView sectorElection, @NonNull ImageButton sendVice, @NonNull TextView status) {
    this.rootView = rootView;
    this.imagePresident = imagePresident;
    this.layoutNameVice = layoutNameVice;
    this.layoutNoVice = layoutNoVice;
    this.nameEleicao = nameEleicao;
    this.namePresident = namePresident;
    this.nameVice = nameVice;
    this.noViceEdit = noViceEdit;
    this.removeCandPresident = removeCandPresident;
    this.removeCandVice = removeCandVice;
    this.sectorElection = sectorElection;
    this.sendVice = sendVice;
    this.status = status;
  }

  /**
   * Returns CardView rather than View, giving callers the concrete root type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the CardView root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AdapterCandidatosPartidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it, which leaves the addView call to whoever owns the parent.
   */
  @NonNull
  public static AdapterCandidatosPartidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the CardView root itself, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.adapter_candidatos_partido, parent, false);
    if (attachToParent) {
      // A null parent reaches here only when attachToParent is true, and then this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCandidatosPartidoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if every id but status is present, all eleven
      // earlier lookups succeed and the message names status.
      id = R.id.image_president;
      ImageView imagePresident = ViewBindings.findChildViewById(rootView, id);
      if (imagePresident == null) {
        break missingId;
      }

      id = R.id.layout_name_vice;
      LinearLayout layoutNameVice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameVice == null) {
        break missingId;
      }

      id = R.id.layout_no_vice;
      LinearLayout layoutNoVice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoVice == null) {
        break missingId;
      }

      id = R.id.name_eleicao;
      TextView nameEleicao = ViewBindings.findChildViewById(rootView, id);
      if (nameEleicao == null) {
        break missingId;
      }

      id = R.id.name_president;
      TextView namePresident = ViewBindings.findChildViewById(rootView, id);
      if (namePresident == null) {
        break missingId;
      }

      id = R.id.name_vice;
      TextView nameVice = ViewBindings.findChildViewById(rootView, id);
      if (nameVice == null) {
        break missingId;
      }

      id = R.id.no_vice_edit;
      EditText noViceEdit = ViewBindings.findChildViewById(rootView, id);
      if (noViceEdit == null) {
        break missingId;
      }

      // This id and removeCandVice are camel-cased in R.id, unlike the snake_case ids around them,
      // and the field names mirror them as written.
      id = R.id.removeCandPresident;
      ImageButton removeCandPresident = ViewBindings.findChildViewById(rootView, id);
      if (removeCandPresident == null) {
        break missingId;
      }

      id = R.id.removeCandVice;
      ImageButton removeCandVice = ViewBindings.findChildViewById(rootView, id);
      if (removeCandVice == null) {
        break missingId;
      }

      id = R.id.sector_election;
      TextView sectorElection = ViewBindings.findChildViewById(rootView, id);
      if (sectorElection == null) {
        break missingId;
      }

      id = R.id.send_vice;
      ImageButton sendVice = ViewBindings.findChildViewById(rootView, id);
      if (sendVice == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Runs only when all twelve lookups are non-null, and the cast throws ClassCastException if
      // the root is not a CardView.
      return new AdapterCandidatosPartidoBinding((CardView) rootView, imagePresident, layoutNameVice,
          layoutNoVice, nameEleicao, namePresident, nameVice, noViceEdit, removeCandPresident,
          removeCandVice, sectorElection, sendVice, status);
    }
    // The break leaves id at the first missing view; getResourceName renders it as
    // package:type/entry, for example ...:id/send_vice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
