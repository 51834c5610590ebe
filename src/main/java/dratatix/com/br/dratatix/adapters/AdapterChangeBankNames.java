/*
 * Lists bank name-change requests, each showing the reason, the current name and the proposed
 * name. Tapping the current name reports the bank id through `CallbackChangeBankNames`. When the
 * adapter is built with `isPresident` true, accept and refuse buttons appear on each card and
 * forward the same bank id.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.ChangeBankName;

import java.util.List;

public class AdapterChangeBankNames extends RecyclerView.Adapter<AdapterChangeBankNames.ViewHolder>{

    private final String TAG = "AdapterChangeBankName";
    private List<ChangeBankName> mChangeBankNameList;
    private Context context;
    private CallbackChangeBankNames callbackChangeNames;
    /**
     * Fixed at construction; it decides in every `bind` whether the accept and refuse buttons are
     * made visible and wired.
     */
    private boolean isPresident;

    public AdapterChangeBankNames(Context context, List<ChangeBankName> changeNamesList, CallbackChangeBankNames callbackChangeNames, boolean isPresident){
        this.context = context;
        this.mChangeBankNameList = changeNamesList;
        this.callbackChangeNames = callbackChangeNames;
        this.isPresident = isPresident;
    }

    /**
     * Every method receives the bank id of the request, not the request itself, so the listener
     * must look up anything else it needs.
     */
    public interface CallbackChangeBankNames {
        void onClickBank(String id);
        void onClickAccept(String id);
        void onClickNotAccept(String id);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_change_bank_name, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeBankName changeBankName = mChangeBankNameList.get(position);
        holder.bind(changeBankName);
    }

    @Override
    public int getItemCount() {
        return mChangeBankNameList.size();
    }


    /**
     * Holds the views of one request card; `bind` rewires every listener on each call, so a
     * recycled holder never reports the previous row's bank id.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView motivoTV, atualNomeBT, newNameTV;
        private Button acceptChangeBT, refuseChanteBT;

        public ViewHolder(View itemView) {
            super(itemView);

            motivoTV = (TextView) itemView.findViewById(R.id.motivo_mudar_nome);
            atualNomeBT = (TextView)  itemView.findViewById(R.id.atual_nome);
            newNameTV = (TextView) itemView.findViewById(R.id.new_name);
            acceptChangeBT = (Button) itemView.findViewById(R.id.aceitar_mudar_nome);
            refuseChanteBT = (Button) itemView.findViewById(R.id.recusar_mudar_nome);
        }

        public void bind(final ChangeBankName changeBankName) {

            // Logs the reason under this adapter's tag before showing it.
            Log.d(TAG, changeBankName.getMotivoNewName());
            motivoTV.setText(changeBankName.getMotivoNewName());
            atualNomeBT.setText(changeBankName.getOldName());
            // Tapping the current name reports the bank id so the listener can open that bank.
            atualNomeBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackChangeNames.onClickBank(changeBankName.getIdBank());
                }
            });
            newNameTV.setText(changeBankName.getNewName());

            // The buttons are only shown and wired here; when `isPresident` is false, this method
            // does not change their visibility or listeners.
            if(isPresident){
                acceptChangeBT.setVisibility(View.VISIBLE);
                refuseChanteBT.setVisibility(View.VISIBLE);
                acceptChangeBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackChangeNames.onClickAccept(changeBankName.getIdBank());
                    }
                });
                refuseChanteBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackChangeNames.onClickNotAccept(changeBankName.getIdBank());
                    }
                });
            }

        }
    }

}
