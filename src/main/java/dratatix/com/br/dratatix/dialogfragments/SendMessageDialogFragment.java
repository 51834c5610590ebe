/*
 * Shows a text box in an alert and hands the typed message to the hosting activity through
 * CallbackSendMessageDialog when Send is pressed; Cancel only closes. The host is bound in
 * onAttach, which runs before onCreateDialog, so the callback is already set when the buttons are
 * wired.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class SendMessageDialogFragment extends DialogFragment{
    private CallbackSendMessageDialog callback;
    public interface CallbackSendMessageDialog{
        void onClickSendMessage(String mensagem);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView. The layout is final so the click listener can look up its EditText later.
        final ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.send_message_dialog_fragment, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(layout);

        builder.setPositiveButton(R.string.enviar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The text is read at click time, not when the dialog is built, so it holds what
                // the user typed. An empty box passes an empty string, since there is no length
                // check.
                EditText mensagemET = layout.findViewById(R.id.edittext_mesage);
                String mensagem = String.valueOf(mensagemET.getText());
                Log.d("dialog", mensagem);
                // The message goes to the host as is; this fragment does not send it anywhere
                // itself.
                callback.onClickSendMessage(mensagem);
            }
        });
        builder.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {}
        });

        return builder.create();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The host activity must implement CallbackSendMessageDialog, or attaching fails with
            // a ClassCastException.
            callback = (CallbackSendMessageDialog) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implement SendMessageDialogFragment");
        }
    }
}
