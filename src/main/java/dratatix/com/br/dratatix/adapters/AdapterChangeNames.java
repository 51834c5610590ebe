/*
 * Lists requests to change a politician's name, each showing the reason, the current name and the
 * proposed name. The current name is built from the politician's office, names and party
 * abbreviation; tapping it passes the politician to `CallbackChangeNames`. When `isGovernador` is
 * true, accept and refuse buttons are shown and pass the same politician object to the callback.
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
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ChangeNames;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class AdapterChangeNames extends RecyclerView.Adapter<AdapterChangeNames.ViewHolder>{

    private final String TAG = "AdapterChangeN";
    private List<ChangeNames> changeNamesList;
    private Context context;
    private CallbackChangeNames callbackChangeNames;
    /**
     * Set once in the constructor; it controls whether `bind` shows and wires the accept and
     * refuse buttons.
     */
    private boolean isGovernador;

    public AdapterChangeNames(Context context, List<ChangeNames> changeNamesList, CallbackChangeNames callbackChangeNames, boolean isGovernador){
        this.context = context;
        this.changeNamesList = changeNamesList;
        this.callbackChangeNames = callbackChangeNames;
        this.isGovernador = isGovernador;
    }

    /**
     * Unlike the bank adapter, each callback receives the full politician object, so the listener
     * can read its id or other fields directly.
     */
    public interface CallbackChangeNames{
        void onClickAccept(BasePolitic politic);
        void onClickNotAccept(BasePolitic politic);
        void onClickPolitic(BasePolitic politic);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_change_names, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeNames changeNames = changeNamesList.get(position);
        holder.bind(changeNames);
    }

    @Override
    public int getItemCount() {
        return changeNamesList.size();
    }


    /**
     * Holds the views of one name-change card; the current name is a `Button` so the whole label
     * can be tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView motivoTV, newNameTV;
        private Button atualNomeBT, acceptChangeBT, refuseChanteBT;

        public ViewHolder(View itemView) {
            super(itemView);

            motivoTV = (TextView) itemView.findViewById(R.id.motivo_mudar_nome);
            atualNomeBT = (Button) itemView.findViewById(R.id.atual_nome);
            newNameTV = (TextView) itemView.findViewById(R.id.new_name);
            acceptChangeBT = (Button) itemView.findViewById(R.id.aceitar_mudar_nome);
            refuseChanteBT = (Button) itemView.findViewById(R.id.recusar_mudar_nome);
        }

        /**
         * Listeners are reattached on every call, so each one captures the politician of the row
         * currently bound.
         */
        public void bind(final ChangeNames changeNames) {

            Log.d(TAG, changeNames.getMotivoNewName());
            motivoTV.setText(changeNames.getMotivoNewName());
            // The politician and its party are read without null checks, so both must be present
            // on every request.
            final BasePolitic politic = changeNames.getPolitic();
            // Turns the politician's treatment pronoun and gender into a display title for the
            // office, using `context` for the text lookup.
            String cargopoliticString = SectorsUtils.uncodedCargo(politic.getTreatmentPronoun(), politic.getGender(), context);
            // Produces "title first last - abbreviation", placing the party abbreviation after a
            // dash.
            String atualName = cargopoliticString + " " + politic.getFirstName() + " " + politic.getLastName() + " - " + politic.getPartido().getSigla();
            atualNomeBT.setText(atualName);
            atualNomeBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackChangeNames.onClickPolitic(politic);
                }
            });
            // The proposed name comes from the request's own fields, not the politician, so both
            // names can appear side by side.
            String newName = changeNames.getNewFirstName() + " " + changeNames.getNewLastName();
            newNameTV.setText(newName);

            // Only when `isGovernador` is true are the buttons made visible and given listeners;
            // otherwise `bind` leaves them untouched.
            if(isGovernador){
                acceptChangeBT.setVisibility(View.VISIBLE);
                refuseChanteBT.setVisibility(View.VISIBLE);
                acceptChangeBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackChangeNames.onClickAccept(politic);
                    }
                });
                refuseChanteBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackChangeNames.onClickNotAccept(politic);
                    }
                });
            }

        }
    }

}
