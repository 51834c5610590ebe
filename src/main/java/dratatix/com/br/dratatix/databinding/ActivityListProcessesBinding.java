/*
 * Binds the activity_list_processes layout to five typed fields: a FrameLayout, a RecyclerView, a
 * TextView, a ProgressBar and a Toolbar. Either inflate overload builds the layout and passes its
 * root to bind, which checks the five children in a fixed order. Only when every lookup returns a
 * view does it build the binding around the root cast to ConstraintLayout, so no field of a
 * returned instance is null. The first failed lookup ends bind with a NullPointerException
 * carrying that view's resource name.
 */
package dratatix.com.br.dratatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dratatix.com.br.dratatix.R;

public final class ActivityListProcessesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroudProgressBar;

  @NonNull
  public final RecyclerView processesList;

  @NonNull
  public final TextView processosNaoEncontrados;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, because bind supplies the root and the five children after checking each child for
   * null.
   */
  private ActivityListProcessesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroudProgressBar, @NonNull RecyclerView processesList,
      @NonNull TextView processosNaoEncontrados, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroudProgressBar = backgroudProgressBar;
    this.processesList = processesList;
    this.processosNaoEncontrados = processosNaoEncontrados;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListProcessesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProcessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the layout root rather than parent. Attaching afterwards needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_processes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProcessesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from backgroud_progress_bar through processes_list, processos_nao_encontrados
    // and progress_bar to toolbar. If processos_nao_encontrados and toolbar were both missing, the
    // third check would break out and the message would name processos_nao_encontrados.
    missingId: {
      id = R.id.backgroud_progress_bar;
      FrameLayout backgroudProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroudProgressBar == null) {
        break missingId;
      }

      id = R.id.processes_list;
      RecyclerView processesList = ViewBindings.findChildViewById(rootView, id);
      if (processesList == null) {
        break missingId;
      }

      id = R.id.processos_nao_encontrados;
      TextView processosNaoEncontrados = ViewBindings.findChildViewById(rootView, id);
      if (processosNaoEncontrados == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListProcessesBinding((ConstraintLayout) rootView, backgroudProgressBar,
          processesList, processosNaoEncontrados, progressBar, toolbar);
    }
    // getResourceName gives the package-qualified name of the id, which the message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
