/*
 * Holds one inflated adapter_contatos view tree, a CardView root with three TextViews exposed as
 * final fields. inflate creates the tree and hands it to bind, which finds all three children
 * before construction, so callers can set text on any field without null checks.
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

public final class AdapterContatosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateLastMessage;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView nameContato;

  private AdapterContatosBinding(@NonNull CardView rootView, @NonNull TextView dateLastMessage,
      @NonNull TextView lastMessage, @NonNull TextView nameContato) {
    this.rootView = rootView;
    this.dateLastMessage = dateLastMessage;
    this.lastMessage = lastMessage;
    this.nameContato = nameContato;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional step below does that, so the returned root
    // is the CardView, not parent.
    View root = inflater.inflate(R.layout.adapter_contatos, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContatosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run date_last_message, last_message, name_contato, and id keeps the one that failed;
    // for example, a layout lacking name_contato passes two lookups and is reported under
    // name_contato.
    missingId: {
      id = R.id.date_last_message;
      TextView dateLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateLastMessage == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.name_contato;
      TextView nameContato = ViewBindings.findChildViewById(rootView, id);
      if (nameContato == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException when the root is some other view.
      return new AdapterContatosBinding((CardView) rootView, dateLastMessage, lastMessage,
          nameContato);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
