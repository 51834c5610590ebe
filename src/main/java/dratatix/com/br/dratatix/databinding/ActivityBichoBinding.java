/*
 * Binds the activity_bicho layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required child by id, then passes the children
 * and the root, cast to ScrollView, to the private constructor. Twenty-five ImageViews, the app
 * bar, the toolbar, a LinearLayout and a Button become final public fields, so callers reach them
 * without their own lookups. A binding is built only by bind. The first required id that is not
 * found ends bind with a NullPointerException naming that id, so a partly filled binding is never
 * returned.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dratatix.com.br.dratatix.R;

/**
 * Holds one reference per required view of the layout, and getRoot hands back the ScrollView so
 * the whole tree can be shown as a single view.
 */
public final class ActivityBichoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ScrollView because bind casts
   * the layout root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field here is assigned once in the constructor and is non-null in any binding bind
   * returns, since bind builds nothing when a lookup fails.
   */
  @NonNull
  public final ImageView aguia;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView avestruz;

  @NonNull
  public final ImageView borboleta;

  @NonNull
  public final ImageView burro;

  @NonNull
  public final ImageView cabra;

  @NonNull
  public final ImageView cachorro;

  @NonNull
  public final ImageView camelo;

  @NonNull
  public final ImageView carneiro;

  @NonNull
  public final ImageView cavalo;

  @NonNull
  public final ImageView cobra;

  @NonNull
  public final ImageView coelho;

  @NonNull
  public final ImageView elefante;

  @NonNull
  public final ImageView galo;

  @NonNull
  public final ImageView gato;

  @NonNull
  public final ImageView jacare;

  @NonNull
  public final LinearLayout layoutBichos;

  @NonNull
  public final ImageView leao;

  @NonNull
  public final ImageView macaco;

  @NonNull
  public final ImageView pavao;

  @NonNull
  public final ImageView peru;

  @NonNull
  public final ImageView porco;

  @NonNull
  public final ImageView tigre;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView touro;

  @NonNull
  public final ImageView urso;

  @NonNull
  public final ImageView vaca;

  @NonNull
  public final ImageView veado;

  @NonNull
  public final Button vencedoresBicho;

  /**
   * Private, so bind is the only way to create an instance; the arguments follow the same
   * alphabetical order as the fields and the lookups.
   */
  private ActivityBichoBinding(@NonNull ScrollView rootView, @NonNull ImageView aguia,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageView avestruz, @NonNull ImageView borboleta,
      @NonNull ImageView burro, @NonNull ImageView cabra, @NonNull ImageView cachorro,
      @NonNull ImageView camelo, @NonNull ImageView carneiro, @NonNull ImageView cavalo,
      @NonNull ImageView cobra, @NonNull ImageView coelho, @NonNull ImageView elefante,
      @NonNull ImageView galo, @NonNull ImageView gato, @NonNull ImageView jacare,
      @NonNull LinearLayout layoutBichos, @NonNull ImageView leao, @NonNull ImageView macaco,
      @NonNull ImageView pavao, @NonNull ImageView peru, @NonNull ImageView porco,
      @NonNull ImageView tigre, @NonNull Toolbar toolbar, @NonNull ImageView touro,
      @NonNull ImageView urso, @NonNull ImageView vaca, @NonNull ImageView veado,
      @NonNull Button vencedoresBicho) {
    this.rootView = rootView;
    this.aguia = aguia;
    this.appbarlayout = appbarlayout;
    this.avestruz = avestruz;
    this.borboleta = borboleta;
    this.burro = burro;
    this.cabra = cabra;
    this.cachorro = cachorro;
    this.camelo = camelo;
    this.carneiro = carneiro;
    this.cavalo = cavalo;
    this.cobra = cobra;
    this.coelho = coelho;
    this.elefante = elefante;
    this.galo = galo;
    this.gato = gato;
    this.jacare = jacare;
    this.layoutBichos = layoutBichos;
    this.leao = leao;
    this.macaco = macaco;
    this.pavao = pavao;
    this.peru = peru;
    this.porco = porco;
    this.tigre = tigre;
    this.toolbar = toolbar;
    this.touro = touro;
    this.urso = urso;
    this.vaca = vaca;
    this.veado = veado;
    this.vencedoresBicho = vencedoresBicho;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBichoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element have no container to build
    // LayoutParams from, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBichoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs;
    // parent serves only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_bicho, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBichoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing the one
    // reported is the earliest in that order; with avestruz and cobra both absent, id still holds
    // R.id.avestruz at the break.
    missingId: {
      id = R.id.aguia;
      // findChildViewById searches the views under rootView for this id. Its result is cast to the
      // declared type on assignment, so a view of another class carrying this id throws
      // ClassCastException rather than yielding null.
      ImageView aguia = ViewBindings.findChildViewById(rootView, id);
      if (aguia == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.avestruz;
      ImageView avestruz = ViewBindings.findChildViewById(rootView, id);
      if (avestruz == null) {
        break missingId;
      }

      id = R.id.borboleta;
      ImageView borboleta = ViewBindings.findChildViewById(rootView, id);
      if (borboleta == null) {
        break missingId;
      }

      id = R.id.burro;
      ImageView burro = ViewBindings.findChildViewById(rootView, id);
      if (burro == null) {
        break missingId;
      }

      id = R.id.cabra;
      ImageView cabra = ViewBindings.findChildViewById(rootView, id);
      if (cabra == null) {
        break missingId;
      }

      id = R.id.cachorro;
      ImageView cachorro = ViewBindings.findChildViewById(rootView, id);
      if (cachorro == null) {
        break missingId;
      }

      id = R.id.camelo;
      ImageView camelo = ViewBindings.findChildViewById(rootView, id);
      if (camelo == null) {
        break missingId;
      }

      id = R.id.carneiro;
      ImageView carneiro = ViewBindings.findChildViewById(rootView, id);
      if (carneiro == null) {
        break missingId;
      }

      id = R.id.cavalo;
      ImageView cavalo = ViewBindings.findChildViewById(rootView, id);
      if (cavalo == null) {
        break missingId;
      }

      id = R.id.cobra;
      ImageView cobra = ViewBindings.findChildViewById(rootView, id);
      if (cobra == null) {
        break missingId;
      }

      id = R.id.coelho;
      ImageView coelho = ViewBindings.findChildViewById(rootView, id);
      if (coelho == null) {
        break missingId;
      }

      id = R.id.elefante;
      ImageView elefante = ViewBindings.findChildViewById(rootView, id);
      if (elefante == null) {
        break missingId;
      }

      id = R.id.galo;
      ImageView galo = ViewBindings.findChildViewById(rootView, id);
      if (galo == null) {
        break missingId;
      }

      id = R.id.gato;
      ImageView gato = ViewBindings.findChildViewById(rootView, id);
      if (gato == null) {
        break missingId;
      }

      id = R.id.jacare;
      ImageView jacare = ViewBindings.findChildViewById(rootView, id);
      if (jacare == null) {
        break missingId;
      }

      id = R.id.layout_bichos;
      LinearLayout layoutBichos = ViewBindings.findChildViewById(rootView, id);
      if (layoutBichos == null) {
        break missingId;
      }

      id = R.id.leao;
      ImageView leao = ViewBindings.findChildViewById(rootView, id);
      if (leao == null) {
        break missingId;
      }

      id = R.id.macaco;
      ImageView macaco = ViewBindings.findChildViewById(rootView, id);
      if (macaco == null) {
        break missingId;
      }

      id = R.id.pavao;
      ImageView pavao = ViewBindings.findChildViewById(rootView, id);
      if (pavao == null) {
        break missingId;
      }

      id = R.id.peru;
      ImageView peru = ViewBindings.findChildViewById(rootView, id);
      if (peru == null) {
        break missingId;
      }

      id = R.id.porco;
      ImageView porco = ViewBindings.findChildViewById(rootView, id);
      if (porco == null) {
        break missingId;
      }

      id = R.id.tigre;
      ImageView tigre = ViewBindings.findChildViewById(rootView, id);
      if (tigre == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touro;
      ImageView touro = ViewBindings.findChildViewById(rootView, id);
      if (touro == null) {
        break missingId;
      }

      id = R.id.urso;
      ImageView urso = ViewBindings.findChildViewById(rootView, id);
      if (urso == null) {
        break missingId;
      }

      id = R.id.vaca;
      ImageView vaca = ViewBindings.findChildViewById(rootView, id);
      if (vaca == null) {
        break missingId;
      }

      id = R.id.veado;
      ImageView veado = ViewBindings.findChildViewById(rootView, id);
      if (veado == null) {
        break missingId;
      }

      id = R.id.vencedores_bicho;
      Button vencedoresBicho = ViewBindings.findChildViewById(rootView, id);
      if (vencedoresBicho == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast requires the layout root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityBichoBinding((ScrollView) rootView, aguia, appbarlayout, avestruz,
          borboleta, burro, cabra, cachorro, camelo, carneiro, cavalo, cobra, coelho, elefante,
          galo, gato, jacare, layoutBichos, leao, macaco, pavao, peru, porco, tigre, toolbar, touro,
          urso, vaca, veado, vencedoresBicho);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like :id/avestruz rather than a bare integer. This String local can share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
