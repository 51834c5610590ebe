/*
 * Shows a one-button alert whose message comes from the "message" argument, falling back to a
 * fixed error text when no arguments were given.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class NeutralMessageDialog extends DialogFragment {


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        String mMessage;
       // Only a missing Bundle triggers the fallback; a Bundle without "message" passes null to
       // setMessage.
       if(getArguments()!=null){
           mMessage = getArguments().getString("message");
       }else{
           mMessage = "Error ";
       }


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Alerta!!!")
                .setNeutralButton("FECHAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // The close button has an empty listener, so clicking it only dismisses the dialog.
        builder.setMessage(mMessage);
        return builder.create();

    }
}
