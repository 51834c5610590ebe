/*
 * Binds the five child views of the adapter_law_spinner layout to final fields on one object whose
 * root is a CardView. The inflate overloads create the view tree and pass it to bind. bind alone
 * resolves the ids and calls the private constructor, so every field of a returned instance is
 * filled. A missing child ends in a NullPointerException instead.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class AdapterLawSpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelNumeroLei;

  @NonNull
  public final LinearLayout layoutNameNumLaw;

  @NonNull
  public final TextView leiData;

  @NonNull
  public final TextView nameLaw;

  @NonNull
  public final TextView numeroLei;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private AdapterLawSpinnerBinding(@NonNull CardView rootView, @NonNull TextView labelNumeroLei,
      @NonNull LinearLayout layoutNameNumLaw, @NonNull TextView leiData,
      @NonNull TextView nameLaw, @NonNull TextView numeroLei) {
    this.rootView = rootView;
    this.labelNumeroLei = labelNumeroLei;
    this.layoutNameNumLaw = layoutNameNumLaw;
    this.leiData = leiData;
    this.nameLaw = nameLaw;
    this.numeroLei = numeroLei;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLawSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLawSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned root the CardView itself;
    // attachment happens only when asked, and asking with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_law_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLawSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any break exits here with id set to the lookup that failed, skipping the constructor call;
    // e.g. a missing name_law stops the search before numero_lei is tried.
    missingId: {
      id = R.id.label_numero_lei;
      TextView labelNumeroLei = ViewBindings.findChildViewById(rootView, id);
      if (labelNumeroLei == null) {
        break missingId;
      }

      id = R.id.layout_name_num_law;
      LinearLayout layoutNameNumLaw = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameNumLaw == null) {
        break missingId;
      }

      id = R.id.lei_data;
      TextView leiData = ViewBindings.findChildViewById(rootView, id);
      if (leiData == null) {
        break missingId;
      }

      id = R.id.name_law;
      TextView nameLaw = ViewBindings.findChildViewById(rootView, id);
      if (nameLaw == null) {
        break missingId;
      }

      id = R.id.numero_lei;
      TextView numeroLei = ViewBindings.findChildViewById(rootView, id);
      if (numeroLei == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException for another root type, even when
      // all five children were found.
      return new AdapterLawSpinnerBinding((CardView) rootView, labelNumeroLei, layoutNameNumLaw,
          leiData, nameLaw, numeroLei);
    }
    // Converts the failing id to its resource name, e.g. dratatix.com.br.dratatix:id/numero_lei
    // when numero_lei is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
