/*
 * Shows denunciation processes as cards in a RecyclerView. onBindViewHolder fills each card with
 * the type, the names of the people involved, the vote tallies, the status, the formatted creation
 * date, the reason and the revision marker. ProcessUtils turns the coded type and status into
 * text, and DateHelper formats the date. A card click reports the process id through
 * OnClickProcess. The row count is cached from the list size when the adapter is constructed.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.ProcessUtils;

import java.util.List;

public class AdapterProcesses extends RecyclerView.Adapter<AdapterProcesses.ViewHolder>{

    private Context context;
    private List<Process> processList;
    private int numProcesses;
    private OnClickProcess onClickProcess;
    private static final String TAG = "AdapterProcesses";

    /**
     * A null list gives zero rows and leaves context and the listener unset; with no rows, nothing
     * is ever bound or inflated.
     */
    public AdapterProcesses(List<Process> processList, Context context, OnClickProcess onClickProcess){
        if(processList != null){
            this.context = context;
            this.processList = processList;
            this.numProcesses = processList.size();
            this.onClickProcess = onClickProcess;
        }else{
            this.numProcesses = 0;
        }
    }

    @Override
    public AdapterProcesses.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardView cardView = (CardView) LayoutInflater
                .from(this.context)
                .inflate(R.layout.adapter_processes, parent, false);

        return new AdapterProcesses.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Declared final so the click listener below can report this process's id.
        final Process process = processList.get(position);
        TextView tipoProcessoTV = (TextView) holder.cardView.findViewById(R.id.tipo_processo);
        tipoProcessoTV.setText(ProcessUtils.undecodeTipoDenuncia(process.getTipoDenuncia()));

        TextView nomeDenuncianteTV = holder.cardView.findViewById(R.id.nome_denunciante);
        BasePolitic denunciante = process.getAutorDaDenuncia();
        // Looked up early but filled only further down.
        TextView nomePolicialTV = holder.cardView.findViewById(R.id.nome_policial);
        // Denunciante, defensor, promotor and policial may each be null and are then left blank.
        if(denunciante != null)
            nomeDenuncianteTV.setText(denunciante.getFirstName() + " " + denunciante.getLastName());
        else
            nomeDenuncianteTV.setText("");

        BasePolitic defensor = process.getDefensor();
        TextView nomeAdvogadoTV = holder.cardView.findViewById(R.id.nome_advogado);
        if(defensor != null)
            nomeAdvogadoTV.setText(defensor.getFirstName() + " " + defensor.getLastName());
        else
            nomeAdvogadoTV.setText("");

        BasePolitic promotor = process.getPromotorPublico();
        if(promotor != null){
            TextView nomePromotorTV = holder.cardView.findViewById(R.id.nome_promotor_justica);
            String nomePromotorCompleto = promotor.getFirstName() + " " + promotor.getLastName();
            nomePromotorTV.setText(nomePromotorCompleto);
        }else{
            ((TextView) holder.cardView.findViewById(R.id.nome_promotor_justica)).setText("");
        }

        BasePolitic policial = process.getPolicial();
        if(policial != null){
            nomePolicialTV.setText(policial.getFirstName() + " " + policial.getLastName());
        }else{
            nomePolicialTV.setText("");
        }

        // The denunciado has no null check, so every process must carry one.
        TextView reuNomeTV = holder.cardView.findViewById(R.id.reu_nome);
        BasePolitic reu = process.getDenunciado();
        reuNomeTV.setText(reu.getFirstName() + " " + reu.getLastName());

        // Vote counts are converted to text, since setText with a bare int would be read as a
        // resource id.
        TextView votosAFavorTV = holder.cardView.findViewById(R.id.votos_a_favor_denuncia);
        votosAFavorTV.setText(Integer.toString(process.getVotosYes()));

        TextView votosContraTV = holder.cardView.findViewById(R.id.votos_contra_denuncia);
        votosContraTV.setText(Integer.toString(process.getVotosNo()));

        TextView statusDenunciaTV = holder.cardView.findViewById(R.id.status_denuncia);
        statusDenunciaTV.setText(ProcessUtils.undecodeStatusDenuncia(process.getStatusDenuncia()));

        TextView tv = holder.cardView.findViewById(R.id.data_processo);
        String data = process.getCreated();
        // The raw creation string is formatted through the DateHelper singleton before display.
        String dataFormatada = DateHelper.getInstance().formatDate(data);
        Log.d(TAG, dataFormatada);
        tv.setText(dataFormatada);


        TextView motivoDenunciaTV = holder.cardView.findViewById(R.id.motivo_denuncia);
        motivoDenunciaTV.setText(process.getMotivo());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickProcess.onClick(process.get_id());
            }
        });

        LinearLayout layoutRevisao = holder.cardView.findViewById(R.id.layout_revisao);
        TextView statusRevisao = holder.cardView.findViewById(R.id.status_revisao);

        // The revision section is shown or hidden in both branches, so a recycled card never keeps
        // the previous row's state.
        if(process.isRevisao()){
            layoutRevisao.setVisibility(View.VISIBLE);
            statusRevisao.setText("Pedido de Revisão");
        }else{
            layoutRevisao.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the size captured at construction, so items added to or removed from the list later
     * are not reflected.
     */
    @Override
    public int getItemCount() {
        return numProcesses;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        public ViewHolder(CardView view){
            super(view);
            this.cardView = view;
        }
    }

    /**
     * Receives the _id of the tapped process.
     */
    public interface OnClickProcess{
        void onClick(String id);
    }
}
