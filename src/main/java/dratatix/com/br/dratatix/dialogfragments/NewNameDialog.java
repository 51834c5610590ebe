/*
 * Collects a first name, surname and reason for a name-change request and hands them to the host
 * activity through CallbackNameChangeDialog. The positive button is rewired in onShow, so a failed
 * check leaves the dialog open with what was typed. Checks run in order (reason, first name,
 * surname) and stop at the first failure with a toast. Only a full pass calls the callback and
 * then dismisses the fragment.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class NewNameDialog extends DialogFragment {

    private EditText firstNameET;
    private EditText lastNameET;
    private EditText motivoET;
    private CallbackNameChangeDialog callbackNameChangeDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The view is captured by the click listener below to look up its fields on each click.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_name_dialog, null, false);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                .setTitle("Pedir Mudança no Nome")
                .setView(view)
                .setPositiveButton("Pedir Mudança", null)
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        final AlertDialog dialog = mBuilder.create();
        // The positive button gets its own listener once shown, so the dialog stays open, with
        // what was typed, after a check fails, and closes only when the change is asked for.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fields are looked up on every click rather than once; they always
                        // resolve to the same views of this layout.
                        motivoET = view.findViewById(R.id.edittext_motivo);
                        String motivo = String.valueOf(motivoET.getText());
                        // A reason of 9 characters is rejected; 10 passes.
                        if (motivo.length() < 10) {
                            Toast.makeText(getContext(), "Por favor, fundamente melhor o motivo para mudança de nome.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        firstNameET = view.findViewById(R.id.edit_first_name);
                        String firstName = String.valueOf(firstNameET.getText());

                        // Both name parts need at least 3 characters, so "Ana" passes and "Al"
                        // does not.
                        if (firstName.length() < 3) {
                            Toast.makeText(getContext(), "Primeiro nome muito curto", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        lastNameET = view.findViewById(R.id.edit_sobrenome);
                        String lastName = String.valueOf(lastNameET.getText());


                        if (lastName.length() < 3) {
                            Toast.makeText(getContext(), "Sobrenome muito curto", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The callback runs before dismiss(), so the host receives the values
                        // while this fragment is still attached.
                        callbackNameChangeDialog.onClickChange(firstName, lastName, motivo);
                        dismiss();
                    }
                });
            }
        });

        return dialog;

    }

    public interface CallbackNameChangeDialog{
        void onClickChange(String firstName, String lastName, String motivo);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The host activity must implement CallbackNameChangeDialog, or attaching fails with
            // this exception.
            callbackNameChangeDialog = (CallbackNameChangeDialog) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "mult implements CallbackNameChangeDialog");
        }

    }
}
