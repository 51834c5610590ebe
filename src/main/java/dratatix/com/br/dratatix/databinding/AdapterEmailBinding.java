/*
 * Binds the adapter_email layout to typed fields: a CardView container, two buttons and two text
 * views. Unlike the card bindings, its root is a ConstraintLayout. inflate creates the views and
 * passes the root to bind. bind finds each child by ID and either returns a complete instance or
 * throws for the first view not found.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child CardView inside the ConstraintLayout root; it is not the root itself, so it is found
   * by ID like the other views.
   */
  @NonNull
  public final CardView cardviewEmailBody;

  @NonNull
  public final Button emailAceitarJob;

  @NonNull
  public final TextView emailBody;

  @NonNull
  public final Button emailRecusarJob;

  @NonNull
  public final TextView remetente;

  private AdapterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewEmailBody, @NonNull Button emailAceitarJob,
      @NonNull TextView emailBody, @NonNull Button emailRecusarJob, @NonNull TextView remetente) {
    this.rootView = rootView;
    this.cardviewEmailBody = cardviewEmailBody;
    this.emailAceitarJob = emailAceitarJob;
    this.emailBody = emailBody;
    this.emailRecusarJob = emailRecusarJob;
    this.remetente = remetente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdapterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters, so the returned view is this layout's
    // root, which bind expects.
    View root = inflater.inflate(R.layout.adapter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at the view that was searched last. For example, if
    // email_body is missing, id is R.id.email_body and the message names it.
    missingId: {
      id = R.id.cardview_email_body;
      CardView cardviewEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (cardviewEmailBody == null) {
        break missingId;
      }

      id = R.id.email_aceitar_job;
      Button emailAceitarJob = ViewBindings.findChildViewById(rootView, id);
      if (emailAceitarJob == null) {
        break missingId;
      }

      id = R.id.email_body;
      TextView emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.email_recusar_job;
      Button emailRecusarJob = ViewBindings.findChildViewById(rootView, id);
      if (emailRecusarJob == null) {
        break missingId;
      }

      id = R.id.remetente;
      TextView remetente = ViewBindings.findChildViewById(rootView, id);
      if (remetente == null) {
        break missingId;
      }

      // Reached only when all five views are found; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new AdapterEmailBinding((ConstraintLayout) rootView, cardviewEmailBody,
          emailAceitarJob, emailBody, emailRecusarJob, remetente);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
