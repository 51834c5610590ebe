/*
 * Binds the titulo_eleitoral_dialog layout, exposing its ConstraintLayout root and eleven child
 * views as typed final fields: one EditText, one LinearLayoutCompat and nine TextViews. inflate
 * builds the view tree and hands it to bind. bind resolves every child by id in a fixed order and
 * builds the binding only when all eleven are present. The first missing id stops the process with
 * a NullPointerException carrying that id's resource name, so renaming or removing any of these
 * ids in the layout makes every bind of this dialog fail.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class TituloEleitoralDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextMesage;

  @NonNull
  public final TextView labelMessageIndeferido;

  @NonNull
  public final TextView labelNumeroTitulo;

  /**
   * Holds the view found under R.id.layout_indeferiçao; the field name does not match the id
   * spelling, so search by the id when tracing it in the layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutIndeferiAo;

  @NonNull
  public final TextView messageIndeferido;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView numeroTituloEleitoral;

  @NonNull
  public final TextView pedirAtivacao;

  @NonNull
  public final TextView tempoEsperaLabel;

  @NonNull
  public final TextView tempoParaAtivar;

  @NonNull
  public final TextView tituloStatus;

  /**
   * Private, so instances come only from bind. Argument order must match the call at the end of
   * bind, because most parameters share the TextView type and a swap would still compile.
   */
  private TituloEleitoralDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextMesage, @NonNull TextView labelMessageIndeferido,
      @NonNull TextView labelNumeroTitulo, @NonNull LinearLayoutCompat layoutIndeferiAo,
      @NonNull TextView messageIndeferido, @NonNull TextView messageTitle,
      @NonNull TextView numeroTituloEleitoral, @NonNull TextView pedirAtivacao,
      @NonNull TextView tempoEsperaLabel, @NonNull TextView tempoParaAtivar,
      @NonNull TextView tituloStatus) {
    this.rootView = rootView;
    this.edittextMesage = edittextMesage;
    this.labelMessageIndeferido = labelMessageIndeferido;
    this.labelNumeroTitulo = labelNumeroTitulo;
    this.layoutIndeferiAo = layoutIndeferiAo;
    this.messageIndeferido = messageIndeferido;
    this.messageTitle = messageTitle;
    this.numeroTituloEleitoral = numeroTituloEleitoral;
    this.pedirAtivacao = pedirAtivacao;
    this.tempoEsperaLabel = tempoEsperaLabel;
    this.tempoParaAtivar = tempoParaAtivar;
    this.tituloStatus = tituloStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TituloEleitoralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TituloEleitoralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog's own root instead of parent, which bind
    // needs. The addView path runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.titulo_eleitoral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TituloEleitoralDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so after a break id names the first absent view.
    // For example, if message_indeferido is missing, the first four lookups succeed, the fifth
    // fails, and the exception names message_indeferido; the six ids after it are never checked.
    missingId: {
      id = R.id.edittext_mesage;
      EditText edittextMesage = ViewBindings.findChildViewById(rootView, id);
      if (edittextMesage == null) {
        break missingId;
      }

      id = R.id.label_message_indeferido;
      TextView labelMessageIndeferido = ViewBindings.findChildViewById(rootView, id);
      if (labelMessageIndeferido == null) {
        break missingId;
      }

      id = R.id.label_numero_titulo;
      TextView labelNumeroTitulo = ViewBindings.findChildViewById(rootView, id);
      if (labelNumeroTitulo == null) {
        break missingId;
      }

      // The lookup expects a LinearLayoutCompat; the value is assigned to that type, so a
      // different widget type under this id would fail with a ClassCastException.
      id = R.id.layout_indeferiçao;
      LinearLayoutCompat layoutIndeferiAo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndeferiAo == null) {
        break missingId;
      }

      id = R.id.message_indeferido;
      TextView messageIndeferido = ViewBindings.findChildViewById(rootView, id);
      if (messageIndeferido == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.numero_titulo_eleitoral;
      TextView numeroTituloEleitoral = ViewBindings.findChildViewById(rootView, id);
      if (numeroTituloEleitoral == null) {
        break missingId;
      }

      id = R.id.pedir_ativacao;
      TextView pedirAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (pedirAtivacao == null) {
        break missingId;
      }

      id = R.id.tempo_espera_label;
      TextView tempoEsperaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tempoEsperaLabel == null) {
        break missingId;
      }

      id = R.id.tempo_para_ativar;
      TextView tempoParaAtivar = ViewBindings.findChildViewById(rootView, id);
      if (tempoParaAtivar == null) {
        break missingId;
      }

      id = R.id.titulo_status;
      TextView tituloStatus = ViewBindings.findChildViewById(rootView, id);
      if (tituloStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new TituloEleitoralDialogBinding((ConstraintLayout) rootView, edittextMesage,
          labelMessageIndeferido, labelNumeroTitulo, layoutIndeferiAo, messageIndeferido,
          messageTitle, numeroTituloEleitoral, pedirAtivacao, tempoEsperaLabel, tempoParaAtivar,
          tituloStatus);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
