/*
 * Fragment screen for one bank, identified by the myBankId argument, with a field for a message to
 * clients and a button that opens ChangeBankNameDialog. Tapping the field opens EditMessageDialog
 * with the field's current text. updateTextMessage writes a given text into the field and opens
 * ConfirmDialogFragment, and onClickNewConfig sends whatever the field then holds. changeBankName
 * and onClickNewConfig both end in SendToBank, an AsyncTask that calls HttpBank off the main
 * thread and shows a toast with the outcome.
 */
package dratatix.com.br.dratatix.fragmentMercado;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.dialogfragments.ChangeBankNameDialog;
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.utils.PrintToast;

public class MyBank extends Fragment {

    /**
     * Read once in onCreateView and used by every request SendToBank makes.
     */
    private String myBankId;
    /**
     * The field both shows the message and is the source of the text sent when the message is
     * confirmed.
     */
    private EditText messageClientsET;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_bank, container, false);
        // Arguments holding "myBankId" must be set before the fragment is shown; without any
        // arguments, getArguments() returns null and this line throws NullPointerException.
        myBankId = getArguments().getString("myBankId");
        messageClientsET = view.findViewById(R.id.message_clients_edit);
        messageClientsET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditMessageDialog editMessageDialog = new EditMessageDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                bundle.putString("text", String.valueOf(messageClientsET.getText()));
                editMessageDialog.setArguments(bundle);
                // getFragmentManager() is the manager that hosts this fragment, the same one the
                // rename and confirm dialogs use.
                editMessageDialog.show(getFragmentManager(), "editMessage");
            }
        });
        view.findViewById(R.id.edit_name_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChangeBankNameDialog().show(getFragmentManager(), "changeBankName");
            }
        });
        return view;
    }

    /** ConfirmDialogFragment confirmed the message to the clients: it becomes the bank's notice. */
    public void onClickNewConfig(int value) {
        // A null first argument selects the notice path in SendToBank. The text is read from the
        // field when confirmation arrives, not taken from the dialog.
        new SendToBank().execute(null, String.valueOf(messageClientsET.getText()));
    }

    public void updateTextMessage(String message, int id_Message_to_replace) {
        // The field changes before confirmation, so it shows the new text even if onClickNewConfig
        // never follows.
        messageClientsET.setText(message);
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("value", id_Message_to_replace);
        confirmDialogFragment.setArguments(bundle);
        confirmDialogFragment.show(getFragmentManager(), "confirmDialog");
    }

    /** Files the request to rename the bank, which the country's government accepts or refuses. */
    public void changeBankName(String bankName, String motivo) {
        // bankName must be non-null here, because a null name would take the notice path in
        // SendToBank and send motivo as the bank message.
        new SendToBank().execute(bankName, motivo);
    }

    /** A new name (with its reason) or, with no name, a new notice for myBankId; 2 when the server took it. */
    private class SendToBank extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... values) {
            // values[0] selects the call. Null means setBankMessage(myBankId, values[1]), and any
            // other value means changeBankName(myBankId, values[0], values[1]). For example,
            // execute(null, "Hi") sends "Hi" as the notice, while execute("NewBank", "reason")
            // requests the rename. Either call's int response is returned as the task's result.
            return values[0] == null ? HttpBank.setBankMessage(myBankId, values[1])
                    : HttpBank.changeBankName(myBankId, values[0], values[1]);
        }

        @Override
        protected void onPostExecute(Integer responseId) {
            // onPostExecute runs on the main thread, possibly after the fragment has been
            // detached; getContext() is then null and no toast is shown. A response of 2 reads
            // "Pedido enviado."; any other value, such as 1, shows "Error: 1".
            if (getContext() != null)
                PrintToast.print(responseId == 2 ? "Pedido enviado." : "Error: " + responseId, getContext());
        }
    }
}
