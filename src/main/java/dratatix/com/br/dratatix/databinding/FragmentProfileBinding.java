/*
 * Connects the 23 id-bearing views of the fragment_profile layout to public final fields, so
 * callers reach them without casts or findViewById. inflate creates the tree from the layout. bind
 * then checks each id in a fixed order, collecting the views, and the private constructor stores
 * them beside the FrameLayout root. Because bind either finds every view or throws, a caller that
 * receives an instance can use any field without a null check.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared type must match the view class in the layout, because the result of
   * findChildViewById is cast on assignment. This one expects a FrameLayout under
   * backgroud_progress_bar, and a different class there would fail with ClassCastException inside
   * bind.
   */
  @NonNull
  public final FrameLayout backgroudProgressBar;

  @NonNull
  public final ImageView bandeiraPartido;

  @NonNull
  public final TextView colocacaoInfluencia;

  @NonNull
  public final Button confirmarVoto;

  @NonNull
  public final Button corrigirVoto;

  @NonNull
  public final Button denunciarBT;

  @NonNull
  public final CardView eleitores;

  @NonNull
  public final ImageView fundoImagem1;

  @NonNull
  public final FrameLayout layoutMedalha;

  /**
   * A RecyclerView shows no rows until the caller gives it a LayoutManager and an adapter. Neither
   * is set here, since the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView listCommentsProfile;

  @NonNull
  public final ImageView medalhaColocacao;

  @NonNull
  public final CardView minhasLeis;

  @NonNull
  public final CardView myProcess;

  @NonNull
  public final ImageView myProfileCoverImage;

  @NonNull
  public final ImageView negativado;

  @NonNull
  public final TextView nomeFotoPerfil;

  @NonNull
  public final TextView numeroEleitoral;

  /**
   * Two separate ProgressBar fields come from two ids, progress_bar_my_profile and
   * progress_profile. Each must be shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar progressBarMyProfile;

  @NonNull
  public final ProgressBar progressProfile;

  /**
   * The only editable text view in this binding. Its getText returns an Editable, so callers
   * convert it with toString before comparing or storing the text.
   */
  @NonNull
  public final EditText publicacao;

  @NonNull
  public final ImageView publicar;

  @NonNull
  public final CardView ultimasAtualizacoesProfile;

  @NonNull
  public final CardView votar;

  /**
   * Private, so every instance comes from bind and therefore has all 23 views present. The
   * parameter order must match the argument order in the constructor call at the end of bind, or
   * views would land in the wrong fields wherever their types coincide.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroudProgressBar, @NonNull ImageView bandeiraPartido,
      @NonNull TextView colocacaoInfluencia, @NonNull Button confirmarVoto,
      @NonNull Button corrigirVoto, @NonNull Button denunciarBT, @NonNull CardView eleitores,
      @NonNull ImageView fundoImagem1, @NonNull FrameLayout layoutMedalha,
      @NonNull RecyclerView listCommentsProfile, @NonNull ImageView medalhaColocacao,
      @NonNull CardView minhasLeis, @NonNull CardView myProcess,
      @NonNull ImageView myProfileCoverImage, @NonNull ImageView negativado,
      @NonNull TextView nomeFotoPerfil, @NonNull TextView numeroEleitoral,
      @NonNull ProgressBar progressBarMyProfile, @NonNull ProgressBar progressProfile,
      @NonNull EditText publicacao, @NonNull ImageView publicar,
      @NonNull CardView ultimasAtualizacoesProfile, @NonNull CardView votar) {
    this.rootView = rootView;
    this.backgroudProgressBar = backgroudProgressBar;
    this.bandeiraPartido = bandeiraPartido;
    this.colocacaoInfluencia = colocacaoInfluencia;
    this.confirmarVoto = confirmarVoto;
    this.corrigirVoto = corrigirVoto;
    this.denunciarBT = denunciarBT;
    this.eleitores = eleitores;
    this.fundoImagem1 = fundoImagem1;
    this.layoutMedalha = layoutMedalha;
    this.listCommentsProfile = listCommentsProfile;
    this.medalhaColocacao = medalhaColocacao;
    this.minhasLeis = minhasLeis;
    this.myProcess = myProcess;
    this.myProfileCoverImage = myProfileCoverImage;
    this.negativado = negativado;
    this.nomeFotoPerfil = nomeFotoPerfil;
    this.numeroEleitoral = numeroEleitoral;
    this.progressBarMyProfile = progressBarMyProfile;
    this.progressProfile = progressProfile;
    this.publicacao = publicacao;
    this.publicar = publicar;
    this.ultimasAtualizacoesProfile = ultimasAtualizacoesProfile;
    this.votar = votar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The caller then owns placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's LayoutParams without
    // adding it. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each break jumps past the return with id still set to the lookup that failed. For
      // instance, if denunciarBT is missing, the five ids before it were found, the seventeen
      // after it are never searched, and the exception names denunciarBT.
      id = R.id.backgroud_progress_bar;
      FrameLayout backgroudProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroudProgressBar == null) {
        break missingId;
      }

      id = R.id.bandeira_partido;
      ImageView bandeiraPartido = ViewBindings.findChildViewById(rootView, id);
      if (bandeiraPartido == null) {
        break missingId;
      }

      id = R.id.colocacao_influencia;
      TextView colocacaoInfluencia = ViewBindings.findChildViewById(rootView, id);
      if (colocacaoInfluencia == null) {
        break missingId;
      }

      id = R.id.confirmar_voto;
      Button confirmarVoto = ViewBindings.findChildViewById(rootView, id);
      if (confirmarVoto == null) {
        break missingId;
      }

      id = R.id.corrigir_voto;
      Button corrigirVoto = ViewBindings.findChildViewById(rootView, id);
      if (corrigirVoto == null) {
        break missingId;
      }

      id = R.id.denunciarBT;
      Button denunciarBT = ViewBindings.findChildViewById(rootView, id);
      if (denunciarBT == null) {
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

      id = R.id.layout_medalha;
      FrameLayout layoutMedalha = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedalha == null) {
        break missingId;
      }

      id = R.id.listCommentsProfile;
      RecyclerView listCommentsProfile = ViewBindings.findChildViewById(rootView, id);
      if (listCommentsProfile == null) {
        break missingId;
      }

      id = R.id.medalha_colocacao;
      ImageView medalhaColocacao = ViewBindings.findChildViewById(rootView, id);
      if (medalhaColocacao == null) {
        break missingId;
      }

      id = R.id.minhas_leis;
      CardView minhasLeis = ViewBindings.findChildViewById(rootView, id);
      if (minhasLeis == null) {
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

      id = R.id.negativado;
      ImageView negativado = ViewBindings.findChildViewById(rootView, id);
      if (negativado == null) {
        break missingId;
      }

      id = R.id.nome_foto_perfil;
      TextView nomeFotoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (nomeFotoPerfil == null) {
        break missingId;
      }

      id = R.id.numero_eleitoral;
      TextView numeroEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (numeroEleitoral == null) {
        break missingId;
      }

      id = R.id.progress_bar_my_profile;
      ProgressBar progressBarMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyProfile == null) {
        break missingId;
      }

      id = R.id.progress_profile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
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

      id = R.id.ultimas_atualizacoes_profile;
      CardView ultimasAtualizacoesProfile = ViewBindings.findChildViewById(rootView, id);
      if (ultimasAtualizacoesProfile == null) {
        break missingId;
      }

      id = R.id.votar;
      CardView votar = ViewBindings.findChildViewById(rootView, id);
      if (votar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast throws ClassCastException if the root
      // passed in is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, backgroudProgressBar,
          bandeiraPartido, colocacaoInfluencia, confirmarVoto, corrigirVoto, denunciarBT, eleitores,
          fundoImagem1, layoutMedalha, listCommentsProfile, medalhaColocacao, minhasLeis, myProcess,
          myProfileCoverImage, negativado, nomeFotoPerfil, numeroEleitoral, progressBarMyProfile,
          progressProfile, publicacao, publicar, ultimasAtualizacoesProfile, votar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which layout id is absent. Callers that want to handle this failure must catch
    // NullPointerException, as that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
