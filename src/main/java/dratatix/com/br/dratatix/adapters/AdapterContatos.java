/*
 * Shows a list of contacts as rows, each with the contact's full name, the text of the last
 * message and that message's formatted date. Every contact uses the same row layout whatever
 * getContatoType returns. Tapping a row passes the contact's chat id and full name to
 * OnClickContatos.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Contato;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.utils.DateHelper;

import java.util.List;

public class AdapterContatos  extends RecyclerView.Adapter {
    //Method atriburte
    private static final String TAG = AdapterContatos.class.getSimpleName();
    /**
     * The only view type: getItemViewType, onCreateViewHolder and onBindViewHolder all fall
     * through to it for any contact type.
     */
    private final int FRIEND_VIEW = 0;

    //Variable atributes
    private Context context;
    private List<Contato> listContatos;
    private OnClickContatos onClickContatos;


    //Constructors
    public AdapterContatos(List<Contato> listContatos, Context context, OnClickContatos onClickContatos) {
        this.listContatos = listContatos;
        this.context = context;
        this.onClickContatos = onClickContatos;
    }

    //Overrids
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            default:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_contatos, parent, false);
                holder = new FriendViewHolder(view);
                return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Contato contato = this.listContatos.get(position);

        switch(contato.getContatoType()) {
            default: return FRIEND_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Contato contato = this.listContatos.get(position);

        switch(contato.getContatoType()){
            default: ((FriendViewHolder) holder).bind(contato); break;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so changes to listContatos appear once the
        // RecyclerView is notified.
        return this.listContatos.size();
    }

    //ViewHolders
    class FriendViewHolder  extends RecyclerView.ViewHolder {

        private TextView nomeContato;
        private TextView lastMessage;
        private TextView dateLastMessageTV;
        private View itemView;
        private String chatId;
        private String friendId;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nomeContato = itemView.findViewById(R.id.name_contato);
            this.lastMessage = itemView.findViewById(R.id.last_message);
            this.dateLastMessageTV = itemView.findViewById(R.id.date_last_message);

            this.itemView = itemView;
        }
        /**
         * Expects each contact to have a last message, since its text and creation date are read
         * without a check.
         */
        public void bind(Contato contato){
            Message lastMessage = contato.getLastMessage();
            final String fullName = contato.getFirstName() + " " + contato.getLastName();
            this.nomeContato.setText(fullName);
            this.lastMessage.setText(lastMessage.getMessage());
            // The chat id is stored on the holder and read only when the row is tapped, so the
            // listener gets the chat of the contact most recently bound to this reused row.
            this.chatId = contato.getChatId();

            DateHelper dateHelper = DateHelper.getInstance();

            String dateFormated = dateHelper.formatDate(lastMessage.getCreatedAt());
            this.dateLastMessageTV.setText(dateFormated);

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickContatos.onClick(chatId, fullName);
                }
            });

        }
    }

    /**
     * Receives the chat id and the "first last" name of the tapped contact.
     */
    public interface OnClickContatos {
        void onClick(String idChat, String nameFriend);
    }
}
