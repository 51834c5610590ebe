/*
 * Profile menu of cards. Every id in CARDS gets this fragment as its click listener, and onClick
 * maps the clicked card either to the online-users dialog or to an activity. Screens that list the
 * player's laws, voters or processes receive the logged-in player's id from Aplicacao. Any id
 * without its own branch opens the processes list.
 */
package dratatix.com.br.dratatix.perfil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.BichoActivity;
import dratatix.com.br.dratatix.activitys.ListEmailsActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.MyVotersActivity;
import dratatix.com.br.dratatix.activitys.bank.ListBanks;
import dratatix.com.br.dratatix.activitys.laws.MyLawsActivity;
import dratatix.com.br.dratatix.activitys.processes.MyListProcessesActivity;
import dratatix.com.br.dratatix.dialogfragments.ListUsersDialog;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Each id must exist in fragment_settings, or findViewById returns null and setting the
     * listener throws.
     */
    private static final int[] CARDS = {R.id.card_emails, R.id.card_view_bicho, R.id.eleitores,
            R.id.minhas_leis, R.id.my_banks, R.id.my_process, R.id.usuarios_online};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        for (int id : CARDS) view.findViewById(id).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Read on every click, so it matches whoever is logged in at that moment.
        String myId = Aplicacao.getInstance().my_id;
        int id = v.getId();
        Intent intent;
        // The dialog branch returns early, so no activity starts for this card.
        if (id == R.id.usuarios_online) {
            new ListUsersDialog().show(getFragmentManager(), "ListUsersDialog");
            return;
        } else if (id == R.id.card_emails) {
            intent = new Intent(getContext(), ListEmailsActivity.class);
        } else if (id == R.id.card_view_bicho) {
            intent = new Intent(getContext(), BichoActivity.class);
        } else if (id == R.id.my_banks) {
            intent = new Intent(getContext(), ListBanks.class);
        } else if (id == R.id.minhas_leis) {
            // The laws screen takes the id under "relatorId", while the voters and processes
            // screens use "_id".
            intent = new Intent(getContext(), MyLawsActivity.class).putExtra("relatorId", myId);
        } else if (id == R.id.eleitores) {
            intent = new Intent(getContext(), MyVotersActivity.class).putExtra("_id", myId);
        } else {
            // R.id.my_process ends here, as would any other id.
            intent = new Intent(getContext(), MyListProcessesActivity.class).putExtra("_id", myId);
        }
        startActivity(intent);
    }
}
