/*
 * Shows a list of Email objects in a RecyclerView, one row per e-mail with the sender's full name,
 * the message text joined to the offered post, and buttons to accept or reject the job. Every row
 * is inflated from adapter_email and bound by EmailJobViewHolder, and getItemViewType returns one
 * constant for each position. A click on either button disables both buttons in that row and
 * passes the row's Email to the CallbackAdapterEmails given to the constructor.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Email;

import java.util.List;

public class AdapterEmails extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<Email> emailList;
    private Context context;
    /**
     * View-type codes; getItemViewType returns STATUS_NEW_JOB for every position.
     */
    private final int NORMAL_NEW_EMAIL = 0;
    private final int NORMAL_OLD_EMAIL = 1;
    private final int STATUS_NEW_JOB = 2;
    private final int STATUS_JOB_RECUSADO = 3;
    private CallbackAdapterEmails callbackAdapterEmails;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params are applied while RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_email, parent, false);
        // viewType is ignored, which keeps the cast to EmailJobViewHolder in onBindViewHolder
        // valid for every holder.
        return new EmailJobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Email email = emailList.get(position);
        // Every e-mail is currently shown with the job layout
        ((AdapterEmails.EmailJobViewHolder)holder).bind(email);
    }

    @Override
    public int getItemViewType(int position) {
        Log.w("apagar", String.valueOf(emailList.size()));
        // One type for every position means any recycled holder can be reused for any row.
        return STATUS_NEW_JOB;
    }

    @Override
    public int getItemCount() {
        return emailList.size();
    }

    /**
     * The list is stored by reference, and getItemCount reads its size on each call.
     */
    public AdapterEmails(List<Email> emailList, Context context, CallbackAdapterEmails callbackAdapterEmails) {
        this.emailList = emailList;
        this.context = context;
        this.callbackAdapterEmails = callbackAdapterEmails;
    }

    public interface CallbackAdapterEmails {
        public void aceitarJob(Email email);
        public void recusarJob(Email email);
    }

    class EmailJobViewHolder extends RecyclerView.ViewHolder {
        private TextView remetenteTV;
        private TextView emailTextoTV;
        private Button aceitarJobBT;
        private Button recusarJobBT;

        public EmailJobViewHolder(@NonNull View itemView) {
            super(itemView);
            remetenteTV = itemView.findViewById(R.id.remetente);
            emailTextoTV = itemView.findViewById(R.id.email_body);
            aceitarJobBT = itemView.findViewById(R.id.email_aceitar_job);
            recusarJobBT = itemView.findViewById(R.id.email_recusar_job);
        }

        public void bind(Email email) {
            BasePolitic remetente = email.getRemetente();
            // The sender is shown as first and last name joined by one space, e.g. "Ana" and
            // "Lima" give "Ana Lima".
            String nomeRemetente = remetente.getFirstName()+" "+remetente.getLastName();
            remetenteTV.setText(nomeRemetente);
            // For text "Convite" and post "Saúde" the row reads "Convite para o cargo de Saúde".
            String textoEmail = email.getTexto()+" para o cargo de "+email.getCargoMinisterio();
            emailTextoTV.setText(textoEmail);
            // A recycled holder may come from a row whose buttons were disabled by a click, so
            // both buttons are enabled again on each bind.
            aceitarJobBT.setEnabled(true);
            recusarJobBT.setEnabled(true);
            // Listeners are replaced on each bind so they capture the e-mail now shown, not the
            // one bound earlier.
            aceitarJobBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.w("APAGAR", "ACEITEI");
                    // Both buttons are disabled before the callback so the row can't send a second
                    // choice; this state is not stored, and rebinding the row enables them again.
                    aceitarJobBT.setEnabled(false);
                    recusarJobBT.setEnabled(false);
                    callbackAdapterEmails.aceitarJob(email);
                }
            });
            recusarJobBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aceitarJobBT.setEnabled(false);
                    recusarJobBT.setEnabled(false);
                    callbackAdapterEmails.recusarJob(email);
                }
            });
        }
    }
}
