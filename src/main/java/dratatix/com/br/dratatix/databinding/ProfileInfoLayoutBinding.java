/*
 * Wraps one inflated profile_info_layout view tree and holds typed, final references to its
 * required children, so callers do not need to call findViewById again. Either inflate overload
 * inflates the layout resource, optionally adds the root to a parent, and hands the root to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind looks up every child ID in a
 * fixed order, stops at the first one that is absent, and builds an instance through the private
 * constructor only when all are present. The root must be a CardView, which getRoot returns
 * without a cast.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dratatix.com.br.dratatix.R;

/**
 * Instances exist only through bind, so every public field is a non-null view that was found under
 * the root at bind time. The fields are final and never refreshed, so a view later removed from or
 * replaced in the tree is still the one referenced here.
 */
public final class ProfileInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object passed to bind, cast to
   * CardView there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public fields follow the order of the constructor parameters and of the lookups in bind. Each
   * name is the camelCase form of its layout ID, for example abrir_titulo to abrirTitulo and
   * nickname_ET to nicknameET.
   */
  @NonNull
  public final TextView abrirTitulo;

  /**
   * Typed as the Google Mobile Ads AdView; this class only stores the reference and does not load
   * or configure an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button dingoGravar;

  @NonNull
  public final Button dingoPlay;

  @NonNull
  public final Button lancarNovoNickname;

  @NonNull
  public final Button lancarNovoPlanoButton;

  /**
   * The three LinearLayout fields are looked up by ID like the leaf views. If the layout declares
   * a different view class under one of these IDs, the generic lookup in bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout layoutCargoComissionado;

  @NonNull
  public final LinearLayout layoutLinkGrupo;

  @NonNull
  public final LinearLayout layoutPartidoCargo;

  /**
   * lineProfileInfo and lineProfileInfo2 are distinct ImageViews bound from line_profile_info and
   * line_profile_info2; the trailing 2 is part of the ID, not an index.
   */
  @NonNull
  public final ImageView lineProfileInfo;

  @NonNull
  public final ImageView lineProfileInfo2;

  @NonNull
  public final Button myProfileAtualizarEndereco;

  @NonNull
  public final TextView nickname;

  /**
   * nicknameET and planoDeGovernoET are the only EditText fields; apart from planoDeGovernoET,
   * every field from here down is a TextView.
   */
  @NonNull
  public final EditText nicknameET;

  @NonNull
  public final TextView numeroDividas;

  @NonNull
  public final TextView partidoFull;

  @NonNull
  public final TextView perfilBairro;

  @NonNull
  public final TextView perfilCargo;

  @NonNull
  public final TextView perfilCargoComissionado;

  @NonNull
  public final TextView perfilCidade;

  @NonNull
  public final TextView perfilEstado;

  @NonNull
  public final TextView perfilNome;

  @NonNull
  public final TextView perfilPais;

  @NonNull
  public final TextView perfilPartidoCargo;

  @NonNull
  public final TextView perfilProcessosAbsolvidos;

  @NonNull
  public final TextView perfilProcessosCondenados;

  @NonNull
  public final TextView perfilRua;

  /**
   * planoDeGovernoET and planoDeGovernoTV come from separate IDs ending in _ET and _TV, so they
   * are two different views even though their names share a stem.
   */
  @NonNull
  public final EditText planoDeGovernoET;

  @NonNull
  public final TextView planoDeGovernoTV;

  @NonNull
  public final TextView profileInfoTitulo;

  @NonNull
  public final TextView statusDoPolitico;

  @NonNull
  public final TextView statusDoPoliticoReal;

  @NonNull
  public final TextView statusTitulo;

  @NonNull
  public final TextView ultimoLogin;

  @NonNull
  public final TextView votos;

  /**
   * The x-prefixed TextViews from here to the end are bound from IDs of the form x_..., such as
   * x_assembleia and x_vice_vereador, and are the last lookups bind performs.
   */
  @NonNull
  public final TextView xAssembleia;

  @NonNull
  public final TextView xCamara;

  @NonNull
  public final TextView xGovernador;

  @NonNull
  public final TextView xMinisterSupreme;

  @NonNull
  public final TextView xPrefeito;

  @NonNull
  public final TextView xPresidencia;

  @NonNull
  public final TextView xPresidenteAssembleia;

  @NonNull
  public final TextView xPresidenteCamara;

  @NonNull
  public final TextView xPresidenteSenado;

  @NonNull
  public final TextView xPresidenteVereador;

  @NonNull
  public final TextView xSenado;

  @NonNull
  public final TextView xVereador;

  @NonNull
  public final TextView xViceAssembleia;

  @NonNull
  public final TextView xViceCamara;

  @NonNull
  public final TextView xViceGovernador;

  @NonNull
  public final TextView xVicePrefeito;

  @NonNull
  public final TextView xVicePresidencia;

  @NonNull
  public final TextView xViceSenado;

  @NonNull
  public final TextView xViceVereador;

  /**
   * Stores the already-resolved views without checks; bind is its only caller and guarantees that
   * none is null. Arguments are positional and many share the TextView type, so swapping two of
   * them in the call in bind still compiles but wires a field to the wrong widget. Keep the
   * parameter list, the assignments and that call in the same order.
   */
  private ProfileInfoLayoutBinding(@NonNull CardView rootView, @NonNull TextView abrirTitulo,
      @NonNull AdView adView, @NonNull Button dingoGravar, @NonNull Button dingoPlay,
      @NonNull Button lancarNovoNickname, @NonNull Button lancarNovoPlanoButton,
      @NonNull LinearLayout layoutCargoComissionado, @NonNull LinearLayout layoutLinkGrupo,
      @NonNull LinearLayout layoutPartidoCargo, @NonNull ImageView lineProfileInfo,
      @NonNull ImageView lineProfileInfo2, @NonNull Button myProfileAtualizarEndereco,
      @NonNull TextView nickname, @NonNull EditText nicknameET, @NonNull TextView numeroDividas,
      @NonNull TextView partidoFull, @NonNull TextView perfilBairro, @NonNull TextView perfilCargo,
      @NonNull TextView perfilCargoComissionado, @NonNull TextView perfilCidade,
      @NonNull TextView perfilEstado, @NonNull TextView perfilNome, @NonNull TextView perfilPais,
      @NonNull TextView perfilPartidoCargo, @NonNull TextView perfilProcessosAbsolvidos,
      @NonNull TextView perfilProcessosCondenados, @NonNull TextView perfilRua,
      @NonNull EditText planoDeGovernoET, @NonNull TextView planoDeGovernoTV,
      @NonNull TextView profileInfoTitulo, @NonNull TextView statusDoPolitico,
      @NonNull TextView statusDoPoliticoReal, @NonNull TextView statusTitulo,
      @NonNull TextView ultimoLogin, @NonNull TextView votos, @NonNull TextView xAssembleia,
      @NonNull TextView xCamara, @NonNull TextView xGovernador, @NonNull TextView xMinisterSupreme,
      @NonNull TextView xPrefeito, @NonNull TextView xPresidencia,
      @NonNull TextView xPresidenteAssembleia, @NonNull TextView xPresidenteCamara,
      @NonNull TextView xPresidenteSenado, @NonNull TextView xPresidenteVereador,
      @NonNull TextView xSenado, @NonNull TextView xVereador, @NonNull TextView xViceAssembleia,
      @NonNull TextView xViceCamara, @NonNull TextView xViceGovernador,
      @NonNull TextView xVicePrefeito, @NonNull TextView xVicePresidencia,
      @NonNull TextView xViceSenado, @NonNull TextView xViceVereador) {
    // Plain assignments with no copying or validation; each field refers to the very view object
    // found in bind.
    this.rootView = rootView;
    this.abrirTitulo = abrirTitulo;
    this.adView = adView;
    this.dingoGravar = dingoGravar;
    this.dingoPlay = dingoPlay;
    this.lancarNovoNickname = lancarNovoNickname;
    this.lancarNovoPlanoButton = lancarNovoPlanoButton;
    this.layoutCargoComissionado = layoutCargoComissionado;
    this.layoutLinkGrupo = layoutLinkGrupo;
    this.layoutPartidoCargo = layoutPartidoCargo;
    this.lineProfileInfo = lineProfileInfo;
    this.lineProfileInfo2 = lineProfileInfo2;
    this.myProfileAtualizarEndereco = myProfileAtualizarEndereco;
    this.nickname = nickname;
    this.nicknameET = nicknameET;
    this.numeroDividas = numeroDividas;
    this.partidoFull = partidoFull;
    this.perfilBairro = perfilBairro;
    this.perfilCargo = perfilCargo;
    this.perfilCargoComissionado = perfilCargoComissionado;
    this.perfilCidade = perfilCidade;
    this.perfilEstado = perfilEstado;
    this.perfilNome = perfilNome;
    this.perfilPais = perfilPais;
    this.perfilPartidoCargo = perfilPartidoCargo;
    this.perfilProcessosAbsolvidos = perfilProcessosAbsolvidos;
    this.perfilProcessosCondenados = perfilProcessosCondenados;
    this.perfilRua = perfilRua;
    this.planoDeGovernoET = planoDeGovernoET;
    this.planoDeGovernoTV = planoDeGovernoTV;
    this.profileInfoTitulo = profileInfoTitulo;
    this.statusDoPolitico = statusDoPolitico;
    this.statusDoPoliticoReal = statusDoPoliticoReal;
    this.statusTitulo = statusTitulo;
    this.ultimoLogin = ultimoLogin;
    this.votos = votos;
    this.xAssembleia = xAssembleia;
    this.xCamara = xCamara;
    this.xGovernador = xGovernador;
    this.xMinisterSupreme = xMinisterSupreme;
    this.xPrefeito = xPrefeito;
    this.xPresidencia = xPresidencia;
    this.xPresidenteAssembleia = xPresidenteAssembleia;
    this.xPresidenteCamara = xPresidenteCamara;
    this.xPresidenteSenado = xPresidenteSenado;
    this.xPresidenteVereador = xPresidenteVereador;
    this.xSenado = xSenado;
    this.xVereador = xVereador;
    this.xViceAssembleia = xViceAssembleia;
    this.xViceCamara = xViceCamara;
    this.xViceGovernador = xViceGovernador;
    this.xVicePrefeito = xVicePrefeito;
    this.xVicePresidencia = xVicePresidencia;
    this.xViceSenado = xViceSenado;
    this.xViceVereador = xViceVereador;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView, so callers can use card
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container; the caller must
   * add it to a hierarchy itself, for example through setContentView or addView.
   */
  @NonNull
  public static ProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the new root, and bind would then
    // search and cast the wrong view. The parent is still passed so that its LayoutParams are
    // generated for the root.
    View root = inflater.inflate(R.layout.profile_info_layout, parent, false);
    // Attaching requires a non-null parent; calling with a null parent and attachToParent true
    // fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required child is absent the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. ViewBindings.findChildViewById
   * skips the view passed to it and searches only the views beneath it, so an ID placed on the
   * root element itself counts as missing.
   */
  @NonNull
  public static ProfileInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    // A labeled block rather than a loop: each break jumps past the closing brace to the error
    // path, and the success path returns from inside. The code after the block therefore runs only
    // on failure.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it holds the ID that was just
      // not found.
      id = R.id.abrir_titulo;
      TextView abrirTitulo = ViewBindings.findChildViewById(rootView, id);
      if (abrirTitulo == null) {
        break missingId;
      }

      // Lookup order is fixed, so when several views are absent only the earliest in this sequence
      // is reported. If both adView and votos are missing, the message names adView.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dingo_gravar;
      Button dingoGravar = ViewBindings.findChildViewById(rootView, id);
      if (dingoGravar == null) {
        break missingId;
      }

      id = R.id.dingo_play;
      Button dingoPlay = ViewBindings.findChildViewById(rootView, id);
      if (dingoPlay == null) {
        break missingId;
      }

      id = R.id.lancar_novo_nickname;
      Button lancarNovoNickname = ViewBindings.findChildViewById(rootView, id);
      if (lancarNovoNickname == null) {
        break missingId;
      }

      id = R.id.lancar_novo_plano_button;
      Button lancarNovoPlanoButton = ViewBindings.findChildViewById(rootView, id);
      if (lancarNovoPlanoButton == null) {
        break missingId;
      }

      id = R.id.layout_cargo_comissionado;
      LinearLayout layoutCargoComissionado = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoComissionado == null) {
        break missingId;
      }

      id = R.id.layout_link_grupo;
      LinearLayout layoutLinkGrupo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkGrupo == null) {
        break missingId;
      }

      id = R.id.layout_partido_cargo;
      LinearLayout layoutPartidoCargo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartidoCargo == null) {
        break missingId;
      }

      id = R.id.line_profile_info;
      ImageView lineProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineProfileInfo == null) {
        break missingId;
      }

      id = R.id.line_profile_info2;
      ImageView lineProfileInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineProfileInfo2 == null) {
        break missingId;
      }

      id = R.id.my_profile_atualizar_endereco;
      Button myProfileAtualizarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (myProfileAtualizarEndereco == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // nickname and nickname_ET are separate IDs, so a missing EditText is reported as
      // nickname_ET even when the TextView nickname was found.
      id = R.id.nickname_ET;
      EditText nicknameET = ViewBindings.findChildViewById(rootView, id);
      if (nicknameET == null) {
        break missingId;
      }

      id = R.id.numero_dividas;
      TextView numeroDividas = ViewBindings.findChildViewById(rootView, id);
      if (numeroDividas == null) {
        break missingId;
      }

      id = R.id.partido_full;
      TextView partidoFull = ViewBindings.findChildViewById(rootView, id);
      if (partidoFull == null) {
        break missingId;
      }

      id = R.id.perfil_bairro;
      TextView perfilBairro = ViewBindings.findChildViewById(rootView, id);
      if (perfilBairro == null) {
        break missingId;
      }

      id = R.id.perfil_cargo;
      TextView perfilCargo = ViewBindings.findChildViewById(rootView, id);
      if (perfilCargo == null) {
        break missingId;
      }

      id = R.id.perfil_cargo_comissionado;
      TextView perfilCargoComissionado = ViewBindings.findChildViewById(rootView, id);
      if (perfilCargoComissionado == null) {
        break missingId;
      }

      id = R.id.perfil_cidade;
      TextView perfilCidade = ViewBindings.findChildViewById(rootView, id);
      if (perfilCidade == null) {
        break missingId;
      }

      id = R.id.perfil_estado;
      TextView perfilEstado = ViewBindings.findChildViewById(rootView, id);
      if (perfilEstado == null) {
        break missingId;
      }

      id = R.id.perfil_nome;
      TextView perfilNome = ViewBindings.findChildViewById(rootView, id);
      if (perfilNome == null) {
        break missingId;
      }

      id = R.id.perfil_pais;
      TextView perfilPais = ViewBindings.findChildViewById(rootView, id);
      if (perfilPais == null) {
        break missingId;
      }

      id = R.id.perfil_partido_cargo;
      TextView perfilPartidoCargo = ViewBindings.findChildViewById(rootView, id);
      if (perfilPartidoCargo == null) {
        break missingId;
      }

      id = R.id.perfil_processos_absolvidos;
      TextView perfilProcessosAbsolvidos = ViewBindings.findChildViewById(rootView, id);
      if (perfilProcessosAbsolvidos == null) {
        break missingId;
      }

      id = R.id.perfil_processos_condenados;
      TextView perfilProcessosCondenados = ViewBindings.findChildViewById(rootView, id);
      if (perfilProcessosCondenados == null) {
        break missingId;
      }

      id = R.id.perfil_rua;
      TextView perfilRua = ViewBindings.findChildViewById(rootView, id);
      if (perfilRua == null) {
        break missingId;
      }

      id = R.id.plano_de_governo_ET;
      EditText planoDeGovernoET = ViewBindings.findChildViewById(rootView, id);
      if (planoDeGovernoET == null) {
        break missingId;
      }

      id = R.id.plano_de_governo_TV;
      TextView planoDeGovernoTV = ViewBindings.findChildViewById(rootView, id);
      if (planoDeGovernoTV == null) {
        break missingId;
      }

      id = R.id.profile_info_titulo;
      TextView profileInfoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoTitulo == null) {
        break missingId;
      }

      id = R.id.status_do_politico;
      TextView statusDoPolitico = ViewBindings.findChildViewById(rootView, id);
      if (statusDoPolitico == null) {
        break missingId;
      }

      id = R.id.status_do_politico_real;
      TextView statusDoPoliticoReal = ViewBindings.findChildViewById(rootView, id);
      if (statusDoPoliticoReal == null) {
        break missingId;
      }

      id = R.id.status_titulo;
      TextView statusTitulo = ViewBindings.findChildViewById(rootView, id);
      if (statusTitulo == null) {
        break missingId;
      }

      id = R.id.ultimo_login;
      TextView ultimoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ultimoLogin == null) {
        break missingId;
      }

      id = R.id.votos;
      TextView votos = ViewBindings.findChildViewById(rootView, id);
      if (votos == null) {
        break missingId;
      }

      id = R.id.x_assembleia;
      TextView xAssembleia = ViewBindings.findChildViewById(rootView, id);
      if (xAssembleia == null) {
        break missingId;
      }

      id = R.id.x_camara;
      TextView xCamara = ViewBindings.findChildViewById(rootView, id);
      if (xCamara == null) {
        break missingId;
      }

      id = R.id.x_governador;
      TextView xGovernador = ViewBindings.findChildViewById(rootView, id);
      if (xGovernador == null) {
        break missingId;
      }

      id = R.id.x_minister_supreme;
      TextView xMinisterSupreme = ViewBindings.findChildViewById(rootView, id);
      if (xMinisterSupreme == null) {
        break missingId;
      }

      id = R.id.x_prefeito;
      TextView xPrefeito = ViewBindings.findChildViewById(rootView, id);
      if (xPrefeito == null) {
        break missingId;
      }

      id = R.id.x_presidencia;
      TextView xPresidencia = ViewBindings.findChildViewById(rootView, id);
      if (xPresidencia == null) {
        break missingId;
      }

      id = R.id.x_presidente_assembleia;
      TextView xPresidenteAssembleia = ViewBindings.findChildViewById(rootView, id);
      if (xPresidenteAssembleia == null) {
        break missingId;
      }

      id = R.id.x_presidente_camara;
      TextView xPresidenteCamara = ViewBindings.findChildViewById(rootView, id);
      if (xPresidenteCamara == null) {
        break missingId;
      }

      id = R.id.x_presidente_senado;
      TextView xPresidenteSenado = ViewBindings.findChildViewById(rootView, id);
      if (xPresidenteSenado == null) {
        break missingId;
      }

      id = R.id.x_presidente_vereador;
      TextView xPresidenteVereador = ViewBindings.findChildViewById(rootView, id);
      if (xPresidenteVereador == null) {
        break missingId;
      }

      id = R.id.x_senado;
      TextView xSenado = ViewBindings.findChildViewById(rootView, id);
      if (xSenado == null) {
        break missingId;
      }

      id = R.id.x_vereador;
      TextView xVereador = ViewBindings.findChildViewById(rootView, id);
      if (xVereador == null) {
        break missingId;
      }

      id = R.id.x_vice_assembleia;
      TextView xViceAssembleia = ViewBindings.findChildViewById(rootView, id);
      if (xViceAssembleia == null) {
        break missingId;
      }

      id = R.id.x_vice_camara;
      TextView xViceCamara = ViewBindings.findChildViewById(rootView, id);
      if (xViceCamara == null) {
        break missingId;
      }

      id = R.id.x_vice_governador;
      TextView xViceGovernador = ViewBindings.findChildViewById(rootView, id);
      if (xViceGovernador == null) {
        break missingId;
      }

      id = R.id.x_vice_prefeito;
      TextView xVicePrefeito = ViewBindings.findChildViewById(rootView, id);
      if (xVicePrefeito == null) {
        break missingId;
      }

      id = R.id.x_vice_presidencia;
      TextView xVicePresidencia = ViewBindings.findChildViewById(rootView, id);
      if (xVicePresidencia == null) {
        break missingId;
      }

      id = R.id.x_vice_senado;
      TextView xViceSenado = ViewBindings.findChildViewById(rootView, id);
      if (xViceSenado == null) {
        break missingId;
      }

      // x_vice_vereador is the final check; getting past it means every required ID resolved.
      id = R.id.x_vice_vereador;
      TextView xViceVereador = ViewBindings.findChildViewById(rootView, id);
      if (xViceVereador == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView to CardView happens here,
      // so a root of another class fails with ClassCastException instead of the missing-view
      // message, and only after all child lookups have run.
      return new ProfileInfoLayoutBinding((CardView) rootView, abrirTitulo, adView, dingoGravar,
          dingoPlay, lancarNovoNickname, lancarNovoPlanoButton, layoutCargoComissionado,
          layoutLinkGrupo, layoutPartidoCargo, lineProfileInfo, lineProfileInfo2,
          myProfileAtualizarEndereco, nickname, nicknameET, numeroDividas, partidoFull, perfilBairro,
          perfilCargo, perfilCargoComissionado, perfilCidade, perfilEstado, perfilNome, perfilPais,
          perfilPartidoCargo, perfilProcessosAbsolvidos, perfilProcessosCondenados, perfilRua,
          planoDeGovernoET, planoDeGovernoTV, profileInfoTitulo, statusDoPolitico,
          statusDoPoliticoReal, statusTitulo, ultimoLogin, votos, xAssembleia, xCamara, xGovernador,
          xMinisterSupreme, xPrefeito, xPresidencia, xPresidenteAssembleia, xPresidenteCamara,
          xPresidenteSenado, xPresidenteVereador, xSenado, xVereador, xViceAssembleia, xViceCamara,
          xViceGovernador, xVicePrefeito, xVicePresidencia, xViceSenado, xViceVereador);
    }
    // getResourceName turns the numeric ID back into package:type/entry form. A missing votos
    // view, for example, gives the message Missing required view with ID:
    // dratatix.com.br.dratatix:id/votos.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through both inflate overloads to their
    // callers without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
