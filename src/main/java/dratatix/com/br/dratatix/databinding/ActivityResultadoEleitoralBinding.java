/*
 * Binds the activity_resultado_eleitoral layout into an object holding its ConstraintLayout root,
 * a text view and a WebView. inflate creates the tree and passes it to bind, which requires both
 * ids and throws naming the first that is absent.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityResultadoEleitoralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titulo;

  /**
   * This class only finds the WebView; it loads no page and changes no settings.
   */
  @NonNull
  public final WebView webviewEleicao;

  private ActivityResultadoEleitoralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titulo, @NonNull WebView webviewEleicao) {
    this.rootView = rootView;
    this.titulo = titulo;
    this.webviewEleicao = webviewEleicao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultadoEleitoralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultadoEleitoralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_resultado_eleitoral, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultadoEleitoralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // titulo is checked before webview_eleicao, so a tree missing both reports titulo.
      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.webview_eleicao;
      WebView webviewEleicao = ViewBindings.findChildViewById(rootView, id);
      if (webviewEleicao == null) {
        break missingId;
      }

      return new ActivityResultadoEleitoralBinding((ConstraintLayout) rootView, titulo,
          webviewEleicao);
    }
    // id still holds the id of the failed lookup, named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
