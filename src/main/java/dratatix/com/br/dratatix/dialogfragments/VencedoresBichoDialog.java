/*
 * Lists the winners of the latest bicho draw. Creating the dialog inflates a scroll view, keeps
 * its inner LinearLayout, and starts GetBicho, which fetches the draw through HttpMercado in the
 * background. When the result arrives and the fragment still has a context, setLayout writes the
 * drawn number or a not-drawn-yet message and appends one clickable card per winner. Tapping a
 * card opens ProfileActivity for that winner, or shows InternetDialogFragment when there is no
 * connection.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Bicho;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class VencedoresBichoDialog extends DialogFragment {
    private static final String TAG = "ListUsersDialog";
    private List<BasePolitic> vencedoresList;
    /**
     * The LinearLayout directly inside the dialog's ScrollView. Winner cards are appended to it
     * after whatever the layout already holds, including the number text view.
     */
    private LinearLayout view;
    private BasePolitic politicMe;
    private Activity activity;
    private TextView numeroSorteadoTV;
    private Bicho bicho;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        politicMe = aplicacao.getPoliticMe();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // This local shadows the field: the ScrollView itself goes to the dialog so the list can
        // scroll, while the field keeps its first child.
        ScrollView view = (ScrollView) inflater.inflate(R.layout.vencedores_dialog_fragment, null, false);
        this.view = (LinearLayout) view.getChildAt(0);
        numeroSorteadoTV = this.view.findViewById(R.id.numero_sorteado);
        Log.d(TAG, "VEIO AQUI");
        new GetBicho().execute();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        return builder.create();
    }

    /**
     * Runs on the UI thread with bicho set and a context available, as onPostExecute ensures. A
     * drawn number of 0 or below counts as no draw yet, so 0 shows the message rather than "Número
     * do Bicho: 0". A null winner list leaves only that text.
     */
    private void setLayout(){
        vencedoresList = bicho.getVencedores();
        String s;
        if (bicho.getNumSorteado() > 0){
            s = "Número do Bicho: "+bicho.getNumSorteado();
        }else{
            s = "SORTEIO AINDA NÃO REALIZADO. JOGUE NA CABEÇA";
        }
        numeroSorteadoTV.setText(s);
        if (vencedoresList == null){
            return;
        }
        for (int i = 0; i < vencedoresList.size(); i++){
            final BasePolitic vencedor = vencedoresList.get(i);
            CardView contactView = (CardView) LayoutInflater.from(getContext())
                    .inflate(R.layout.quem_esta_online, null, false);
            Partido partido = vencedor.getPartido();

            // The card text is first and last name, nickname in parentheses, then the party
            // abbreviation, e.g. "First Last(Nick) ABC".
            String nomeCompleto = vencedor.getFirstName()+" "+vencedor.getLastName()+"("+vencedor.getNickName()+")";
            nomeCompleto += " "+partido.getSigla();
            ImageView img = contactView.findViewById(R.id.image_user);
            ProgressBar progressBar = contactView.findViewById(R.id.progress_bar_image);
            ImageHelp.downloadImage(9, vencedor.get_id(), getContext(), img, progressBar);
            TextView textView =  contactView.findViewById(R.id.nome_user);
            textView.setText(nomeCompleto);
            contactView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the id is passed on, wrapped in a new BasePolitic, so the profile
                    // screen receives the id rather than the whole winner object.
                    onClickPolitic(new BasePolitic(vencedor.get_id()));
                }
            });
            this.view.addView(contactView);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws. The reference is cleared
        // again in onDetach.
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    private void onClickPolitic(BasePolitic politic){
        // Checked at each tap, so a lost connection shows the internet dialog instead of starting
        // the profile screen.
        if (!UtilsConnectivity.isConnected(getActivity())){
            InternetDialogFragment dialogFragment = new InternetDialogFragment();
            dialogFragment.show(getFragmentManager(), "internetDialog");
        }else {
            Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
            profileIntent.putExtra("profile", politic);
            startActivity(profileIntent);
        }
    }

    private Activity getTheActivity(){
        return getActivity();
    }

    private class GetBicho extends AsyncTask<Void, Void, Void>{


        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the UI thread and only stores the result; views are touched later in
            // onPostExecute.
            bicho = HttpMercado.getBicho();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A failed fetch leaves the layout as inflated, with no number text or rows set; a
            // dialog closed meanwhile has no context for the rows, so the result is dropped.
            if (bicho != null && getContext() != null){
                setLayout();
            }
        }

    }
}
