/*
 * Shows an alert with a fixed title and a close button. When arguments are set, it also shows a
 * message and a confirm button, and confirm calls back into the host activity, which onAttach
 * requires to implement CallBack.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class MessageAlertDialog extends DialogFragment {

    private CallBack mCallBack;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Alerta!!!")
                .setNeutralButton("FECHAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        // Without an arguments bundle the dialog has only its title and close button. With one,
        // the message comes from the message key and the confirm button is added.
        if (getArguments() != null){
            builder.setMessage(getArguments().getString("message"))
                    .setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mCallBack.confirmar();
                        }
                    });
        }
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here makes a host without CallBack fail on attach rather than when confirm
            // is pressed.
            mCallBack = (CallBack) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements MessageAlertDialogCallback");
        }
    }

    public interface CallBack{
        void confirmar();
    }
}
