/*
 * Wraps the inflated fragment_my_profile view tree in an object that holds typed references to its
 * widgets, so callers reach each one through a field instead of repeated lookups. Both inflate
 * methods build the tree from the layout resource and hand its root to bind. bind finds every
 * required child by resource ID, casts the root to SwipeRefreshLayout and passes all references to
 * the private constructor. Lookups run in field order and stop at the first absent ID, which is
 * named in a NullPointerException. rootView and myprofileSwipe hold the same SwipeRefreshLayout,
 * the root passed to bind.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * non-null on any object it returns.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot returns it, and it is the same object as myprofileSwipe.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field is a descendant of the root, found in bind by the matching resource ID; for
   * example, bandeiraPartido comes from R.id.bandeira_partido.
   */
  @NonNull
  public final ImageView bandeiraPartido;

  @NonNull
  public final CardView cardEmails;

  @NonNull
  public final CardView cardViewBicho;

  @NonNull
  public final Button chatPartidoButton;

  @NonNull
  public final CardView eleitores;

  @NonNull
  public final ImageView fundoImagem1;

  @NonNull
  public final LinearLayout layoutNumeroEleitoral;

  @NonNull
  public final RecyclerView listCommentsProfile;

  @NonNull
  public final Button meuMercado;

  @NonNull
  public final Button meusContatos;

  @NonNull
  public final CardView minhasLeis;

  @NonNull
  public final CardView myBanks;

  @NonNull
  public final CardView myProcess;

  @NonNull
  public final ImageView myProfileCoverImage;

  @NonNull
  public final Button myProfileEnviarImagem;

  @NonNull
  public final Button myProfileImageChange;

  @NonNull
  public final ImageView myProfileImageRotate;

  @NonNull
  public final ProgressBar myProfileProgressBarImage;

  /**
   * This view is not searched for as a child: bind assigns it the root itself, so it and rootView
   * are one object.
   */
  @NonNull
  public final SwipeRefreshLayout myprofileSwipe;

  @NonNull
  public final ImageView negativado;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CardView newJournal;

  @NonNull
  public final TextView numMessages;

  @NonNull
  public final TextView numeroEleitoral;

  @NonNull
  public final TextView numeroEleitoralPerfil;

  @NonNull
  public final CardView pedirDemissao;

  @NonNull
  public final ProgressBar progressBarMyProfile;

  @NonNull
  public final EditText publicacao;

  @NonNull
  public final ImageView publicar;

  @NonNull
  public final CardView ranking;

  @NonNull
  public final RatingBar ratingStar;

  @NonNull
  public final AppCompatSpinner spinnerPartidos;

  @NonNull
  public final Button trabalharAds;

  @NonNull
  public final CardView ultimasAtualizacoesProfile;

  @NonNull
  public final CardView usuariosOnline;

  private FragmentMyProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView bandeiraPartido, @NonNull CardView cardEmails,
      @NonNull CardView cardViewBicho, @NonNull Button chatPartidoButton,
      @NonNull CardView eleitores, @NonNull ImageView fundoImagem1,
      @NonNull LinearLayout layoutNumeroEleitoral, @NonNull RecyclerView listCommentsProfile,
      @NonNull Button meuMercado, @NonNull Button meusContatos, @NonNull CardView minhasLeis,
      @NonNull CardView myBanks, @NonNull CardView myProcess,
      @NonNull ImageView myProfileCoverImage, @NonNull Button myProfileEnviarImagem,
      @NonNull Button myProfileImageChange, @NonNull ImageView myProfileImageRotate,
      @NonNull ProgressBar myProfileProgressBarImage, @NonNull SwipeRefreshLayout myprofileSwipe,
      @NonNull ImageView negativado, @NonNull NestedScrollView nestedScroll,
      @NonNull CardView newJournal, @NonNull TextView numMessages, @NonNull TextView numeroEleitoral,
      @NonNull TextView numeroEleitoralPerfil, @NonNull CardView pedirDemissao,
      @NonNull ProgressBar progressBarMyProfile, @NonNull EditText publicacao,
      @NonNull ImageView publicar, @NonNull CardView ranking, @NonNull RatingBar ratingStar,
      @NonNull AppCompatSpinner spinnerPartidos, @NonNull Button trabalharAds,
      @NonNull CardView ultimasAtualizacoesProfile, @NonNull CardView usuariosOnline) {
    // Assignments follow parameter order. The argument order in bind's constructor call must match
    // this signature, because many parameters share a type (CardView, Button, ImageView) and a
    // swap would still compile.
    this.rootView = rootView;
    this.bandeiraPartido = bandeiraPartido;
    this.cardEmails = cardEmails;
    this.cardViewBicho = cardViewBicho;
    this.chatPartidoButton = chatPartidoButton;
    this.eleitores = eleitores;
    this.fundoImagem1 = fundoImagem1;
    this.layoutNumeroEleitoral = layoutNumeroEleitoral;
    this.listCommentsProfile = listCommentsProfile;
    this.meuMercado = meuMercado;
    this.meusContatos = meusContatos;
    this.minhasLeis = minhasLeis;
    this.myBanks = myBanks;
    this.myProcess = myProcess;
    this.myProfileCoverImage = myProfileCoverImage;
    this.myProfileEnviarImagem = myProfileEnviarImagem;
    this.myProfileImageChange = myProfileImageChange;
    this.myProfileImageRotate = myProfileImageRotate;
    this.myProfileProgressBarImage = myProfileProgressBarImage;
    this.myprofileSwipe = myprofileSwipe;
    this.negativado = negativado;
    this.nestedScroll = nestedScroll;
    this.newJournal = newJournal;
    this.numMessages = numMessages;
    this.numeroEleitoral = numeroEleitoral;
    this.numeroEleitoralPerfil = numeroEleitoralPerfil;
    this.pedirDemissao = pedirDemissao;
    this.progressBarMyProfile = progressBarMyProfile;
    this.publicacao = publicacao;
    this.publicar = publicar;
    this.ranking = ranking;
    this.ratingStar = ratingStar;
    this.spinnerPartidos = spinnerPartidos;
    this.trabalharAds = trabalharAds;
    this.ultimasAtualizacoesProfile = ultimasAtualizacoesProfile;
    this.usuariosOnline = usuariosOnline;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, typed as SwipeRefreshLayout rather
   * than plain View.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. The root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Here parent only supplies layout
    // params, and the attach happens below as a separate addView.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException; a
    // null parent only works for the detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is absent, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from fragment_my_profile, not only one built by inflate, such
   * as a view inflated elsewhere.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is set before
    // each lookup, so it still names the failed view when the block is left.
    missingId: {
      id = R.id.bandeira_partido;
      // findChildViewById searches rootView's descendants and never matches rootView itself. Its
      // result is cast to the local's declared type, so a view of another class with this ID
      // throws ClassCastException instead of giving null.
      ImageView bandeiraPartido = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so when several views are absent only the first one is
      // reported; if bandeira_partido is among them, the message names it.
      if (bandeiraPartido == null) {
        break missingId;
      }

      id = R.id.card_emails;
      CardView cardEmails = ViewBindings.findChildViewById(rootView, id);
      if (cardEmails == null) {
        break missingId;
      }

      id = R.id.card_view_bicho;
      CardView cardViewBicho = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBicho == null) {
        break missingId;
      }

      id = R.id.chat_partido_button;
      Button chatPartidoButton = ViewBindings.findChildViewById(rootView, id);
      if (chatPartidoButton == null) {
        break missingId;
      }

      id = R.id.eleitores;
      CardView eleitores = ViewBindings.findChildViewById(rootView, id);
      if (eleitores == null) {
        break missingId;
      }

      id = R.id.fundo_imagem_1;
      ImageView fundoImagem1 = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem1 == null) {
        break missingId;
      }

      id = R.id.layout_numero_eleitoral;
      LinearLayout layoutNumeroEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumeroEleitoral == null) {
        break missingId;
      }

      id = R.id.listCommentsProfile;
      RecyclerView listCommentsProfile = ViewBindings.findChildViewById(rootView, id);
      if (listCommentsProfile == null) {
        break missingId;
      }

      id = R.id.meu_mercado;
      Button meuMercado = ViewBindings.findChildViewById(rootView, id);
      if (meuMercado == null) {
        break missingId;
      }

      id = R.id.meus_contatos;
      Button meusContatos = ViewBindings.findChildViewById(rootView, id);
      if (meusContatos == null) {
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

      id = R.id.my_profile_cover_image;
      ImageView myProfileCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCoverImage == null) {
        break missingId;
      }

      id = R.id.my_profile_enviar_imagem;
      Button myProfileEnviarImagem = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEnviarImagem == null) {
        break missingId;
      }

      id = R.id.my_profile_image_change;
      Button myProfileImageChange = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImageChange == null) {
        break missingId;
      }

      id = R.id.my_profile_image_rotate;
      ImageView myProfileImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImageRotate == null) {
        break missingId;
      }

      id = R.id.my_profile_progress_bar_image;
      ProgressBar myProfileProgressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileProgressBarImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never returns
      // rootView itself. A root that is not a SwipeRefreshLayout throws ClassCastException here,
      // but only after the lookups above have passed.
      SwipeRefreshLayout myprofileSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.negativado;
      ImageView negativado = ViewBindings.findChildViewById(rootView, id);
      if (negativado == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.new_journal;
      CardView newJournal = ViewBindings.findChildViewById(rootView, id);
      if (newJournal == null) {
        break missingId;
      }

      id = R.id.num_messages;
      TextView numMessages = ViewBindings.findChildViewById(rootView, id);
      if (numMessages == null) {
        break missingId;
      }

      id = R.id.numero_eleitoral;
      TextView numeroEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (numeroEleitoral == null) {
        break missingId;
      }

      id = R.id.numero_eleitoral_perfil;
      TextView numeroEleitoralPerfil = ViewBindings.findChildViewById(rootView, id);
      if (numeroEleitoralPerfil == null) {
        break missingId;
      }

      id = R.id.pedir_demissao;
      CardView pedirDemissao = ViewBindings.findChildViewById(rootView, id);
      if (pedirDemissao == null) {
        break missingId;
      }

      id = R.id.progress_bar_my_profile;
      ProgressBar progressBarMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyProfile == null) {
        break missingId;
      }

      id = R.id.publicacao;
      EditText publicacao = ViewBindings.findChildViewById(rootView, id);
      if (publicacao == null) {
        break missingId;
      }

      id = R.id.publicar;
      ImageView publicar = ViewBindings.findChildViewById(rootView, id);
      if (publicar == null) {
        break missingId;
      }

      id = R.id.ranking;
      CardView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.rating_star;
      RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.spinner_partidos;
      AppCompatSpinner spinnerPartidos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartidos == null) {
        break missingId;
      }

      id = R.id.trabalhar_ads;
      Button trabalharAds = ViewBindings.findChildViewById(rootView, id);
      if (trabalharAds == null) {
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

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, so rootView and myprofileSwipe end up as the same object.
      return new FragmentMyProfileBinding((SwipeRefreshLayout) rootView, bandeiraPartido,
          cardEmails, cardViewBicho, chatPartidoButton, eleitores, fundoImagem1,
          layoutNumeroEleitoral, listCommentsProfile, meuMercado, meusContatos, minhasLeis,
          myBanks, myProcess, myProfileCoverImage, myProfileEnviarImagem, myProfileImageChange,
          myProfileImageRotate, myProfileProgressBarImage, myprofileSwipe, negativado, nestedScroll,
          newJournal, numMessages, numeroEleitoral, numeroEleitoralPerfil, pedirDemissao,
          progressBarMyProfile, publicacao, publicar, ranking, ratingStar, spinnerPartidos,
          trabalharAds, ultimasAtualizacoesProfile, usuariosOnline);
    }
    // Reached only by break. getResourceName turns the int id into a readable package:type/name
    // string; for example, if only nested_scroll is absent, the message ends in id/nested_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. Catching it is the only way
    // to handle a tree that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
