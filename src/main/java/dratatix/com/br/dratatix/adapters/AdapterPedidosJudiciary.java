/*
 * Lists judiciary requests (Pedido) in a RecyclerView and, for judges, lets each request be
 * accepted or refused. pedidoType is fixed in the constructor: 0 picks preventive-arrest button
 * labels and 1 picks process-annulment labels, and bind also relabels the authority field for type
 * 1. Each row shows the target's and the requester's titled names and the stated reason. A vote
 * disables both buttons and reports the request id to VotePedido.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Pedido;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class AdapterPedidosJudiciary extends RecyclerView.Adapter {

    private Context context;
    private List<Pedido> pedidoList;
    private VotePedido votePedido;
    private boolean isJudge;
    private int pedidoType;

    /**
     * These values are the pedidoType codes the constructor and bind compare against.
     */
    private final int PRISAO_PREVENTIVA = 0;
    private final int ANULACAO_PROCESSUAL = 1;

    private String aceitar;
    private String recusar;

    public AdapterPedidosJudiciary(List<Pedido> pedidoList, Context context, VotePedido votePedido, boolean isJudge, int pedidoType){
        this.pedidoList = pedidoList;
        this.context = context;
        this.votePedido = votePedido;
        this.isJudge = isJudge;

        this.pedidoType = pedidoType;

        // Button labels are chosen once here and shared by every row.
        switch (pedidoType){
            case PRISAO_PREVENTIVA:
                aceitar = "ACEITAR PRISÃO PREVENTIVA";
                recusar = "RECUSAR PRISÀO PREVENTIVA";
                break;
            case ANULACAO_PROCESSUAL:
                aceitar = "ACEITAR ANULACAO DO PROCESSO";
                recusar = "RECUSAR ANULACAO DO PROCESSO";
                break;
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View item = LayoutInflater.from(context).inflate(R.layout.adapter_pedido, viewGroup, false);
        return new PedidoPreventiva(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Pedido pedido = pedidoList.get(i);
        ((PedidoPreventiva) viewHolder).bind(pedido);
    }

    @Override
    public int getItemCount() {
        return pedidoList.size();
    }

    class PedidoPreventiva extends RecyclerView.ViewHolder {

        private TextView nomeReuTV, nomeFezPedidoTV, motivoTV, autoridadeLabelTV;
        private LinearLayout votosLayout;
        private Button voteYesBT, voteNoBT;

        PedidoPreventiva(@NonNull View itemView) {

            super(itemView);
            nomeReuTV = itemView.findViewById(R.id.name_reu);
            nomeFezPedidoTV = itemView.findViewById(R.id.name_policial);
            votosLayout = itemView.findViewById(R.id.layout_buttons_preventiva);
            motivoTV = itemView.findViewById(R.id.motivo_preventiva);
            voteYesBT = itemView.findViewById(R.id.aceitar_preventiva);
            voteNoBT = itemView.findViewById(R.id.cancelar_preventiva);
            autoridadeLabelTV = itemView.findViewById(R.id.preventiva_autoridade_label);
        }

        /**
         * Fills one row; the vote buttons reach the caller only through the VotePedido callbacks.
         */
        private void bind(final Pedido pedido){

            // Only annulment requests change the authority label, to show a lawyer instead of the
            // default text.
            if(pedidoType == ANULACAO_PROCESSUAL)
                autoridadeLabelTV.setText("Advogado: ");

            BasePolitic sofreuPedido = pedido.getSofreuPedido();
            // Built as the decoded title from treatment pronoun and gender, then first and last
            // name; getSofreuPedido must not return null.
            String sofreuName = SectorsUtils.uncodedCargo(sofreuPedido.getTreatmentPronoun(), sofreuPedido.getGender(), context) + " "
                    + sofreuPedido.getFirstName() + " " + sofreuPedido.getLastName();

            nomeReuTV.setText(sofreuName);

            BasePolitic quemFez = pedido.getQuemFez();
            String quemFezName = SectorsUtils.uncodedCargo(quemFez.getTreatmentPronoun(), quemFez.getGender(), context) + " "
                    + quemFez.getFirstName() + " " + quemFez.getLastName();

            nomeFezPedidoTV.setText(quemFezName);
            motivoTV.setText(pedido.getMotivo());

            // The vote buttons are made visible only for judges.
            if(isJudge){
                votosLayout.setVisibility(View.VISIBLE);
            }

            // Both buttons are enabled again on each bind, because a previous click on a recycled
            // row disabled them.
            voteYesBT.setEnabled(true);
            voteNoBT.setEnabled(true);
            voteYesBT.setText(aceitar);
            voteYesBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Disabling both buttons before calling back stops a second vote on the same
                    // request.
                    voteYesBT.setEnabled(false);
                    voteNoBT.setEnabled(false);
                    votePedido.onClickYes(pedido.getPedidoId());
                }
            });

            voteNoBT.setText(recusar);
            voteNoBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    voteYesBT.setEnabled(false);
                    voteNoBT.setEnabled(false);

                    votePedido.onClickNow(pedido.getPedidoId());
                }
            });
        }
    }

    /**
     * onClickYes reports acceptance and onClickNow reports refusal, each with the request id.
     */
    public interface VotePedido{
        void onClickYes(String pedidoID);
        void onClickNow(String pedidoID);
    }
}
