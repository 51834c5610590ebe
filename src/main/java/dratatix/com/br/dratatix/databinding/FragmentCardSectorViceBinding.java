/*
 * Binds the fragment_card_sector_vice layout: a CardView root with an ImageView, two TextViews and
 * a ProgressBar, each found by id. inflate builds the tree and delegates to bind, which constructs
 * the binding only after all four lookups succeed. The field sectorVicePresident is the root
 * itself, while the TextView with id sector_vice_president is kept in sectorVicePresident1.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentCardSectorViceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageSectorVicePresident;

  @NonNull
  public final CardView sectorVicePresident;

  @NonNull
  public final TextView sectorVicePresident1;

  @NonNull
  public final TextView sectorVicePresidentVotos;

  @NonNull
  public final ProgressBar vicePresidenteProgressBarImage;

  /**
   * Only bind calls this; rootView and sectorVicePresident receive the same CardView.
   */
  private FragmentCardSectorViceBinding(@NonNull CardView rootView,
      @NonNull ImageView imageSectorVicePresident, @NonNull CardView sectorVicePresident,
      @NonNull TextView sectorVicePresident1, @NonNull TextView sectorVicePresidentVotos,
      @NonNull ProgressBar vicePresidenteProgressBarImage) {
    this.rootView = rootView;
    this.imageSectorVicePresident = imageSectorVicePresident;
    this.sectorVicePresident = sectorVicePresident;
    this.sectorVicePresident1 = sectorVicePresident1;
    this.sectorVicePresidentVotos = sectorVicePresidentVotos;
    this.vicePresidenteProgressBarImage = vicePresidenteProgressBarImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSectorViceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSectorViceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params without adding the view; the add below
    // happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_sector_vice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSectorViceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id on the first view not found: with image_sector_vice_president present but
    // sector_vice_president absent, the message names sector_vice_president.
    missingId: {
      id = R.id.image_sector_vice_president;
      ImageView imageSectorVicePresident = ViewBindings.findChildViewById(rootView, id);
      if (imageSectorVicePresident == null) {
        break missingId;
      }

      // Taken from the root, not looked up; a root that is not a CardView throws
      // ClassCastException here, before the remaining three lookups run.
      CardView sectorVicePresident = (CardView) rootView;

      id = R.id.sector_vice_president;
      TextView sectorVicePresident1 = ViewBindings.findChildViewById(rootView, id);
      if (sectorVicePresident1 == null) {
        break missingId;
      }

      id = R.id.sector_vice_president_votos;
      TextView sectorVicePresidentVotos = ViewBindings.findChildViewById(rootView, id);
      if (sectorVicePresidentVotos == null) {
        break missingId;
      }

      id = R.id.vice_presidente_progress_bar_image;
      ProgressBar vicePresidenteProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (vicePresidenteProgressBarImage == null) {
        break missingId;
      }

      return new FragmentCardSectorViceBinding((CardView) rootView, imageSectorVicePresident,
          sectorVicePresident, sectorVicePresident1, sectorVicePresidentVotos,
          vicePresidenteProgressBarImage);
    }
    // getResourceName gives the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
