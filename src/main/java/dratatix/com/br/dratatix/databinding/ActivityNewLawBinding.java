/*
 * Wraps the activity_new_law layout so an activity can reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload loads the layout and hands the resulting
 * root to bind. bind looks up each required child by id in a fixed order, and throws as soon as
 * one is absent. Only when all of them are found does it pass them to the private constructor. The
 * root must be a ConstraintLayout, because bind casts it before building the binding, and the
 * finished object holds nothing but these references.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

public final class ActivityNewLawBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot; every public field
   * below was found by searching inside this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding always
   * refers to the views of the one layout it was built from, and none of them is ever null or
   * replaced.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView art1;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final EditText editTextArt1;

  @NonNull
  public final EditText edittextEmenta;

  @NonNull
  public final EditText edittextNameLaw;

  @NonNull
  public final EditText edittextPreambuloLaw;

  @NonNull
  public final TextView finalizar;

  @NonNull
  public final SeekBar inelegivelSeekbar;

  @NonNull
  public final TextView lawName;

  @NonNull
  public final TextView lawPreambulo;

  @NonNull
  public final LinearLayout linearArtigos;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final TextView newArtigoButton;

  @NonNull
  public final TextView newIncisoButton;

  @NonNull
  public final TextView newParagrafoButton;

  @NonNull
  public final TextView textviewDiasInelegivel;

  @NonNull
  public final TextView textviewEmenta;

  @NonNull
  public final TextView textviewPerdeDoMandato;

  @NonNull
  public final ToggleButton tooglePerdaDoMandato;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewLawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView art1,
      @NonNull LinearLayout buttonsLayout, @NonNull EditText editTextArt1,
      @NonNull EditText edittextEmenta, @NonNull EditText edittextNameLaw,
      @NonNull EditText edittextPreambuloLaw, @NonNull TextView finalizar,
      @NonNull SeekBar inelegivelSeekbar, @NonNull TextView lawName, @NonNull TextView lawPreambulo,
      @NonNull LinearLayout linearArtigos, @NonNull LinearLayout linearLayoutTop,
      @NonNull TextView newArtigoButton, @NonNull TextView newIncisoButton,
      @NonNull TextView newParagrafoButton, @NonNull TextView textviewDiasInelegivel,
      @NonNull TextView textviewEmenta, @NonNull TextView textviewPerdeDoMandato,
      @NonNull ToggleButton tooglePerdaDoMandato, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.art1 = art1;
    this.buttonsLayout = buttonsLayout;
    this.editTextArt1 = editTextArt1;
    this.edittextEmenta = edittextEmenta;
    this.edittextNameLaw = edittextNameLaw;
    this.edittextPreambuloLaw = edittextPreambuloLaw;
    this.finalizar = finalizar;
    this.inelegivelSeekbar = inelegivelSeekbar;
    this.lawName = lawName;
    this.lawPreambulo = lawPreambulo;
    this.linearArtigos = linearArtigos;
    this.linearLayoutTop = linearLayoutTop;
    this.newArtigoButton = newArtigoButton;
    this.newIncisoButton = newIncisoButton;
    this.newParagrafoButton = newParagrafoButton;
    this.textviewDiasInelegivel = textviewDiasInelegivel;
    this.textviewEmenta = textviewEmenta;
    this.textviewPerdeDoMandato = textviewPerdeDoMandato;
    this.tooglePerdaDoMandato = tooglePerdaDoMandato;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows for an overriding method, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityNewLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching, so the returned view is the layout root itself rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_new_law, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so after a break the variable id names exactly the
   * view that was absent, and the code after the block can report it.
   */
  @NonNull
  public static ActivityNewLawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both appbarlayout and toolbar were absent, the
      // exception would name appbarlayout because it is checked first and the search stops there.
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.art1;
      TextView art1 = ViewBindings.findChildViewById(rootView, id);
      if (art1 == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.editText_art1;
      EditText editTextArt1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextArt1 == null) {
        break missingId;
      }

      id = R.id.edittext_ementa;
      EditText edittextEmenta = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmenta == null) {
        break missingId;
      }

      id = R.id.edittext_name_law;
      EditText edittextNameLaw = ViewBindings.findChildViewById(rootView, id);
      if (edittextNameLaw == null) {
        break missingId;
      }

      id = R.id.edittext_preambulo_law;
      EditText edittextPreambuloLaw = ViewBindings.findChildViewById(rootView, id);
      if (edittextPreambuloLaw == null) {
        break missingId;
      }

      id = R.id.finalizar;
      TextView finalizar = ViewBindings.findChildViewById(rootView, id);
      if (finalizar == null) {
        break missingId;
      }

      id = R.id.inelegivel_seekbar;
      SeekBar inelegivelSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (inelegivelSeekbar == null) {
        break missingId;
      }

      id = R.id.law_name;
      TextView lawName = ViewBindings.findChildViewById(rootView, id);
      if (lawName == null) {
        break missingId;
      }

      id = R.id.law_preambulo;
      TextView lawPreambulo = ViewBindings.findChildViewById(rootView, id);
      if (lawPreambulo == null) {
        break missingId;
      }

      id = R.id.linearArtigos;
      LinearLayout linearArtigos = ViewBindings.findChildViewById(rootView, id);
      if (linearArtigos == null) {
        break missingId;
      }

      id = R.id.linear_layout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.new_artigo_button;
      TextView newArtigoButton = ViewBindings.findChildViewById(rootView, id);
      if (newArtigoButton == null) {
        break missingId;
      }

      id = R.id.new_inciso_button;
      TextView newIncisoButton = ViewBindings.findChildViewById(rootView, id);
      if (newIncisoButton == null) {
        break missingId;
      }

      id = R.id.new_paragrafo_button;
      TextView newParagrafoButton = ViewBindings.findChildViewById(rootView, id);
      if (newParagrafoButton == null) {
        break missingId;
      }

      id = R.id.textview_dias_inelegivel;
      TextView textviewDiasInelegivel = ViewBindings.findChildViewById(rootView, id);
      if (textviewDiasInelegivel == null) {
        break missingId;
      }

      id = R.id.textview_ementa;
      TextView textviewEmenta = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmenta == null) {
        break missingId;
      }

      id = R.id.textview_perde_do_mandato;
      TextView textviewPerdeDoMandato = ViewBindings.findChildViewById(rootView, id);
      if (textviewPerdeDoMandato == null) {
        break missingId;
      }

      id = R.id.toogle_perda_do_mandato;
      ToggleButton tooglePerdaDoMandato = ViewBindings.findChildViewById(rootView, id);
      if (tooglePerdaDoMandato == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the view handed to bind is not a ConstraintLayout, so bind must be given the layout's
      // root, not a child of it.
      return new ActivityNewLawBinding((ConstraintLayout) rootView, appbarlayout, art1,
          buttonsLayout, editTextArt1, edittextEmenta, edittextNameLaw, edittextPreambuloLaw,
          finalizar, inelegivelSeekbar, lawName, lawPreambulo, linearArtigos, linearLayoutTop,
          newArtigoButton, newIncisoButton, newParagrafoButton, textviewDiasInelegivel,
          textviewEmenta, textviewPerdeDoMandato, tooglePerdaDoMandato, toolbar);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable; for example, a missing art1 view yields a name ending in id/art1.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, before the constructor runs, means no partially filled binding is ever
    // returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
