/*
 * Lists newspapers in a RecyclerView, one row per Jornal showing its name and its likes.
 * onCreateViewHolder inflates adapter_journal, onBindViewHolder passes the Jornal at that position
 * to the holder's bind, and the bound row opens JournalActivityProfile for that newspaper when
 * tapped.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.news.JournalActivityProfile;
import dratatix.com.br.dratatix.domains.Jornal;

import java.util.List;

public class AdapterJournals extends RecyclerView.Adapter<AdapterJournals.JournalViewHolder> {
    //Classe adaptadora que mostra a lista de jornais
    private List<Jornal> jornalList;
    private Context context;
    private static final String TAG = "adapterJournals";
    /**
     * The list is kept by reference; a null list is allowed and shows no rows.
     */
    public AdapterJournals(Context context, List<Jornal> jornalList) {
        this.context = context;
        this.jornalList = jornalList;
    }

    @NonNull
    @Override
    public JournalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_journal,parent, false);
        return new JournalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JournalViewHolder holder, int position) {
        holder.bind(jornalList.get(position));
    }

    /**
     * A null list counts as empty, so the adapter can be attached before the data arrives, and
     * onBindViewHolder is then never called.
     */
    @Override
    public int getItemCount() {
        if (jornalList!= null)
            return jornalList.size();
        return 0;
    }

    class JournalViewHolder extends RecyclerView.ViewHolder {

        private TextView titleJournalTV;//Título do jornal
        private TextView numAssinantesTV;//Número de assinantes
        /**
         * Holds the same View that the holder inherits as itemView, and is used as the tap target
         * for the whole row.
         */
        private View itemView;//View completa para abrir o perfil do jornal
        public JournalViewHolder(@NonNull View itemView) {
            super(itemView);
            titleJournalTV = itemView.findViewById(R.id.title_journal);
            numAssinantesTV = itemView.findViewById(R.id.numero_assinantes);
            this.itemView = itemView;
        }

        public void bind(final Jornal jornal){
            Log.d(TAG, jornal.getName() + " " + jornal.getLikes());
            titleJournalTV.setText(jornal.getName());
            // The likes count is what fills the subscriber-count view.
            numAssinantesTV.setText(String.valueOf(jornal.getLikes()));
            // Replaced on every bind. It passes the newspaper id under the "journalId" key so the
            // profile screen knows which newspaper to show.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, JournalActivityProfile.class);
                    intent.putExtra("journalId", jornal.get_id());
                    context.startActivity(intent);
                }
            });
        }
    }
}
