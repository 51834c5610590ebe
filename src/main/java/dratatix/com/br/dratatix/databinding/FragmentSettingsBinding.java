/*
 * Binds the fragment_settings layout, a LinearLayout root holding eleven CardViews, to typed final
 * fields so callers reach each card without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind, which searches every card id in a fixed order and passes all of
 * them to the private constructor. bind can also be called on a view tree that already exists. All
 * fields are final, so a binding always refers to the same view objects that live in the root's
 * hierarchy.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type. bind casts the given root to
   * it, so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardEmails;

  @NonNull
  public final CardView cardViewBicho;

  @NonNull
  public final CardView eleitores;

  @NonNull
  public final CardView minhasLeis;

  @NonNull
  public final CardView myBanks;

  @NonNull
  public final CardView myProcess;

  @NonNull
  public final CardView newJournal;

  @NonNull
  public final CardView pedirDemissao;

  @NonNull
  public final CardView ranking;

  @NonNull
  public final CardView ultimasAtualizacoesProfile;

  @NonNull
  public final CardView usuariosOnline;

  /**
   * Private, so instances come only from bind after every card has been found. The arguments must
   * keep the order of the call in bind, and since all cards share one type, a swap would still
   * compile.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardEmails,
      @NonNull CardView cardViewBicho, @NonNull CardView eleitores, @NonNull CardView minhasLeis,
      @NonNull CardView myBanks, @NonNull CardView myProcess, @NonNull CardView newJournal,
      @NonNull CardView pedirDemissao, @NonNull CardView ranking,
      @NonNull CardView ultimasAtualizacoesProfile, @NonNull CardView usuariosOnline) {
    this.rootView = rootView;
    this.cardEmails = cardEmails;
    this.cardViewBicho = cardViewBicho;
    this.eleitores = eleitores;
    this.minhasLeis = minhasLeis;
    this.myBanks = myBanks;
    this.myProcess = myProcess;
    this.newJournal = newJournal;
    this.pedirDemissao = pedirDemissao;
    this.ranking = ranking;
    this.ultimasAtualizacoesProfile = ultimasAtualizacoesProfile;
    this.usuariosOnline = usuariosOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false
    // stops the inflater from attaching, which keeps the returned value the layout's own root
    // rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in this order. For example, if card_emails is found but card_view_bicho is not, id is
    // R.id.card_view_bicho and the nine later cards are never searched.
    missingId: {
      id = R.id.card_emails;
      // findChildViewById searches below the root and returns null rather than throwing when
      // nothing matches, which is why each result is checked here.
      CardView cardEmails = ViewBindings.findChildViewById(rootView, id);
      if (cardEmails == null) {
        break missingId;
      }

      id = R.id.card_view_bicho;
      CardView cardViewBicho = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBicho == null) {
        break missingId;
      }

      id = R.id.eleitores;
      CardView eleitores = ViewBindings.findChildViewById(rootView, id);
      if (eleitores == null) {
        break missingId;
      }

      id = R.id.minhas_leis;
      CardView minhasLeis = ViewBindings.findChildViewById(rootView, id);
      if (minhasLeis == null) {
        break missingId;
      }

      id = R.id.my_banks;
      CardView myBanks = ViewBindings.findChildViewById(rootView, id);
      if (myBanks == null) {
        break missingId;
      }

      id = R.id.my_process;
      CardView myProcess = ViewBindings.findChildViewById(rootView, id);
      if (myProcess == null) {
        break missingId;
      }

      id = R.id.new_journal;
      CardView newJournal = ViewBindings.findChildViewById(rootView, id);
      if (newJournal == null) {
        break missingId;
      }

      id = R.id.pedir_demissao;
      CardView pedirDemissao = ViewBindings.findChildViewById(rootView, id);
      if (pedirDemissao == null) {
        break missingId;
      }

      id = R.id.ranking;
      CardView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.ultimas_atualizacoes_profile;
      CardView ultimasAtualizacoesProfile = ViewBindings.findChildViewById(rootView, id);
      if (ultimasAtualizacoesProfile == null) {
        break missingId;
      }

      id = R.id.usuarios_online;
      CardView usuariosOnline = ViewBindings.findChildViewById(rootView, id);
      if (usuariosOnline == null) {
        break missingId;
      }

      // Reached only when all eleven cards were found. The cast requires the root itself to be a
      // LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, cardEmails, cardViewBicho,
          eleitores, minhasLeis, myBanks, myProcess, newJournal, pedirDemissao, ranking,
          ultimasAtualizacoesProfile, usuariosOnline);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, e.g.
    // dratatix.com.br.dratatix:id/card_emails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of being left as a null field, so every
    // public field of a built binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
