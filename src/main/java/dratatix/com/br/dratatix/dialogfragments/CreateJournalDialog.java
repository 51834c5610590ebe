/*
 * Shows an alert dialog with one text field asking for a journal name and passes the typed text to
 * the hosting activity through the nested CallbackNewJornal interface. onAttach sets the callback
 * from the host context before onCreateDialog builds the dialog, so the positive button's listener
 * can call it, while the negative button only closes the dialog.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class CreateJournalDialog extends DialogFragment {


    private static final String TAG = "DENUNCIADIALOG";
    CallbackNewJornal callbackNewJornal;



    public interface CallbackNewJornal{

        void onClickSend(String journalName);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is final so the anonymous button listener can read its text field when clicked.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.edittext_dialog,null,false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());


        builder.setTitle("Novo Jornal");
        builder.setView(view);

        builder.setPositiveButton("Criar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // String.valueOf turns the Editable into plain text; nothing checks its length, so
                // an empty field is passed on as an empty string.
                String  name = String.valueOf(((EditText)view.findViewById(R.id.edittext_dialog)).getText());

                callbackNewJornal.onClickSend(name);


            }
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder.create();


    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {

            // A host that does not implement the interface fails this cast, and the exception is
            // rethrown with a message naming the interface.
            callbackNewJornal = (CallbackNewJornal) context;


        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + "must implement CreateJournalDialog.CallbackNewJornal");
        }
    }
}
