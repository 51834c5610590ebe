/*
 * Wraps the activity_list_emails layout, exposing a TextView and a RecyclerView beside the
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds both children
 * by ID and stores them in final fields. If either child is missing, no binding is returned and a
 * NullPointerException names the first missing ID.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListEmailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avisoSemEmails;

  @NonNull
  public final RecyclerView listEmails;

  private ActivityListEmailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avisoSemEmails, @NonNull RecyclerView listEmails) {
    this.rootView = rootView;
    this.avisoSemEmails = avisoSemEmails;
    this.listEmails = listEmails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_emails, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListEmailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // aviso_sem_emails is checked before list_emails. If both are missing, the message reports
    // aviso_sem_emails.
    missingId: {
      id = R.id.aviso_sem_emails;
      TextView avisoSemEmails = ViewBindings.findChildViewById(rootView, id);
      if (avisoSemEmails == null) {
        break missingId;
      }

      id = R.id.list_emails;
      RecyclerView listEmails = ViewBindings.findChildViewById(rootView, id);
      if (listEmails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityListEmailsBinding((ConstraintLayout) rootView, avisoSemEmails, listEmails);
    }
    // id still holds the ID of the lookup that returned null, so the message names the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
