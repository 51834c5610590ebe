/*
 * Lists the user's emails, which carry job offers, fetched over HTTP, and lets the user accept or
 * refuse an offer. The fields whatToDo and email choose what the next GetEmails task does. Each
 * task copies them when it is created, runs the matching HttpMinisterios call in the background,
 * and reacts in onPostExecute. onCreate starts with a fetch, and a successful accept or refuse
 * sets the mode back to fetch and reloads the list. Every load ends in setEmailsAdapter.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMinisterios;
import dratatix.com.br.dratatix.adapters.AdapterEmails;
import dratatix.com.br.dratatix.domains.Email;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.List;

public class ListEmailsActivity extends AppCompatActivity {
    private RecyclerView recyclerViewEmails;
    private List<Email> emailList;
    private TextView semEmailsTV;
    private AdapterEmails adapterEmails;
    /**
     * Task modes. whatToDo starts at 0, so the task started in onCreate fetches the list.
     */
    private final int GET_EMAILS = 0;
    private final int ACEITAR_JOB = 1;
    private final int RECUSAR_JOB = 2;
    private int whatToDo;
    /**
     * Written in doInBackground and read in onPostExecute of the same task, as the server's status
     * code for accept or refuse.
     */
    private int responseId;
    private Email email;


    public ListEmailsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_emails);

        recyclerViewEmails = (RecyclerView) findViewById(R.id.list_emails);
        semEmailsTV = (TextView) findViewById(R.id.aviso_sem_emails);

        new GetEmails().execute();
    }

    private void setEmailsAdapter() {
        // A null list (nothing fetched) and an empty list both show the notice and hide the
        // recycler.
        if (emailList == null || emailList.size() == 0) {
            semEmailsTV.setVisibility(View.VISIBLE);
            recyclerViewEmails.setVisibility(View.GONE);
        } else {
            semEmailsTV.setVisibility(View.GONE);
            recyclerViewEmails.setVisibility(View.VISIBLE);
            // Each reload builds a new adapter from the current emailList instead of updating the
            // old one.
            adapterEmails = new AdapterEmails(emailList, getTheContext(), callbackAdapterEmails);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            recyclerViewEmails.setLayoutManager(layoutManager);
            recyclerViewEmails.setAdapter(adapterEmails);
            recyclerViewEmails.setItemAnimator(defaultItemAnimator);
            adapterEmails.notifyDataSetChanged();
        }
    }

    private Context getTheContext() {
        return this;
    }

    /**
     * The email and mode are set before execute, and each task copies these fields when created.
     */
    AdapterEmails.CallbackAdapterEmails callbackAdapterEmails = new AdapterEmails.CallbackAdapterEmails() {
        @Override
        public void aceitarJob(Email e) {
            email = e;
            whatToDo = ACEITAR_JOB;
            new GetEmails().execute();
        }

        @Override
        public void recusarJob(Email e) {
            email = e;
            whatToDo = RECUSAR_JOB;
            new GetEmails().execute();
        }
    };

    class GetEmails extends AsyncTask<Void, Void, Void> {
        /**
         * Field initializers run when new GetEmails() is evaluated on the calling thread, before
         * execute.
         */
        private final int mode = whatToDo;
        private final Email jobEmail = email;

        @Override
        protected Void doInBackground(Void... params) {
            // The mode is taken when the task is created, not when it runs.
            switch (mode) {
                case GET_EMAILS:
                    // Replaces the whole list; setEmailsAdapter reads it later in onPostExecute.
                    emailList = HttpMinisterios.getEmails(getTheContext());
                    break;
                case ACEITAR_JOB:
                    responseId = HttpMinisterios.aceitarEmprego(jobEmail.getSectorId(),
                            jobEmail.getSectorDoSetorEmpregador(),
                            jobEmail.getId(), getTheContext());
                    break;
                case RECUSAR_JOB:
                    responseId = HttpMinisterios.recursarJob(jobEmail.getSectorId(),
                            jobEmail.getSectorDoSetorEmpregador(),
                            jobEmail.getId(), getTheContext());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after doInBackground, so it can show toasts and touch views.
            if (mode == ACEITAR_JOB) {
                // Codes 0, 2 and 4 have fixed messages and any other code is shown raw; for
                // example, 7 shows "Error: 7". Whatever the code, the list is then reloaded.
                switch (responseId) {
                    case 0:
                        PrintToast.print("Reinicie o aplicativo.", getTheContext());
                        break;
                    case 2:
                        PrintToast.print("Tomou posse do novo cargo", getTheContext());
                        break;
                    case 4:
                        PrintToast.print("Cargo inexistente ou já possui um cargo neste governo",
                                getTheContext());
                        break;
                    default:
                        PrintToast.print("Error: " + responseId, getTheContext());
                        break;
                }
                // The mode is reset before the new task is created so that the task copies
                // GET_EMAILS.
                whatToDo = GET_EMAILS;
                new GetEmails().execute();
            } else if (mode == RECUSAR_JOB) {
                // Refusing reloads the list only on code 2; for any other code the list stays as
                // it is.
                switch (responseId) {
                    case 0:
                        PrintToast.print("Reinicie o aplicativo.", getTheContext());
                        break;
                    case 2:
                        PrintToast.print("Cargo recusado!", getTheContext());
                        whatToDo = GET_EMAILS;
                        new GetEmails().execute();
                        break;
                    default:
                        PrintToast.print("Error: " + responseId, getTheContext());
                        break;
                }
            } else {
                setEmailsAdapter();
            }
        }
    }
}
