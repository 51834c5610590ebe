/*
 * Binds the fragment_card_sector_president layout, whose root is a CardView. bind looks up ten
 * child views by id (a Button, a FrameLayout, two ImageViews, two LinearLayouts, a ProgressBar and
 * three TextViews) and builds the binding only when all are found; inflate builds the tree first
 * and then delegates to bind. The sectorVicePresident field is not found by id but is the root
 * itself, so it and getRoot return the same CardView.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentCardSectorPresidentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button aposentar;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imageSectorPresident;

  @NonNull
  public final LinearLayout linerPresident;

  @NonNull
  public final LinearLayout linerPresidentVotos;

  @NonNull
  public final ProgressBar presidenteProgressBarImage;

  @NonNull
  public final TextView sectorPresident;

  @NonNull
  public final TextView sectorPresidentVotos;

  @NonNull
  public final CardView sectorVicePresident;

  @NonNull
  public final TextView titlePresident;

  @NonNull
  public final ImageView trofeu;

  /**
   * Private: only bind calls it, once every lookup has returned a view.
   */
  private FragmentCardSectorPresidentBinding(@NonNull CardView rootView, @NonNull Button aposentar,
      @NonNull FrameLayout frameImage, @NonNull ImageView imageSectorPresident,
      @NonNull LinearLayout linerPresident, @NonNull LinearLayout linerPresidentVotos,
      @NonNull ProgressBar presidenteProgressBarImage, @NonNull TextView sectorPresident,
      @NonNull TextView sectorPresidentVotos, @NonNull CardView sectorVicePresident,
      @NonNull TextView titlePresident, @NonNull ImageView trofeu) {
    this.rootView = rootView;
    this.aposentar = aposentar;
    this.frameImage = frameImage;
    this.imageSectorPresident = imageSectorPresident;
    this.linerPresident = linerPresident;
    this.linerPresidentVotos = linerPresidentVotos;
    this.presidenteProgressBarImage = presidenteProgressBarImage;
    this.sectorPresident = sectorPresident;
    this.sectorPresidentVotos = sectorPresidentVotos;
    this.sectorVicePresident = sectorVicePresident;
    this.titlePresident = titlePresident;
    this.trofeu = trofeu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSectorPresidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and gets no container-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSectorPresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params without the inflater adding the view; the
    // add below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_sector_president, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSectorPresidentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id on the failed lookup; for example, if aposentar and frame_image are found
    // but image_sector_president is not, the error names image_sector_president and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.aposentar;
      Button aposentar = ViewBindings.findChildViewById(rootView, id);
      if (aposentar == null) {
        break missingId;
      }

      id = R.id.frame_image;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.image_sector_president;
      ImageView imageSectorPresident = ViewBindings.findChildViewById(rootView, id);
      if (imageSectorPresident == null) {
        break missingId;
      }

      id = R.id.liner_president;
      LinearLayout linerPresident = ViewBindings.findChildViewById(rootView, id);
      if (linerPresident == null) {
        break missingId;
      }

      id = R.id.liner_president_votos;
      LinearLayout linerPresidentVotos = ViewBindings.findChildViewById(rootView, id);
      if (linerPresidentVotos == null) {
        break missingId;
      }

      id = R.id.presidente_progress_bar_image;
      ProgressBar presidenteProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (presidenteProgressBarImage == null) {
        break missingId;
      }

      id = R.id.sector_president;
      TextView sectorPresident = ViewBindings.findChildViewById(rootView, id);
      if (sectorPresident == null) {
        break missingId;
      }

      id = R.id.sector_president_votos;
      TextView sectorPresidentVotos = ViewBindings.findChildViewById(rootView, id);
      if (sectorPresidentVotos == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, between the sector_president_votos and
      // title_president lookups. A root that is not a CardView throws ClassCastException at this
      // step, so in that case a later missing id such as title_president is not reported.
      CardView sectorVicePresident = (CardView) rootView;

      id = R.id.title_president;
      TextView titlePresident = ViewBindings.findChildViewById(rootView, id);
      if (titlePresident == null) {
        break missingId;
      }

      id = R.id.trofeu;
      ImageView trofeu = ViewBindings.findChildViewById(rootView, id);
      if (trofeu == null) {
        break missingId;
      }

      // The root is cast to CardView again for rootView, giving the same object as
      // sectorVicePresident.
      return new FragmentCardSectorPresidentBinding((CardView) rootView, aposentar, frameImage,
          imageSectorPresident, linerPresident, linerPresidentVotos, presidenteProgressBarImage,
          sectorPresident, sectorPresidentVotos, sectorVicePresident, titlePresident, trofeu);
    }
    // getResourceName converts the saved id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
