/*
 * Asks the user to confirm and, on "Confirmar", passes the int from the "value" argument to the
 * host, which must implement OnClickConfirmValue; "Cancelar" only closes the dialog.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ConfirmDialogFragment extends DialogFragment {


    private int value;
    private OnClickConfirmValue onClickConfirmValue;

    public interface OnClickConfirmValue{
        void onClick(int value);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires arguments to be set; a missing "value" key gives getInt's default of 0.
        value = getArguments().getInt("value");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Deseja Confirmar?");
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickConfirmValue.onClick(value);
            }
        });
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A host that does not implement the interface fails here on attach, before the dialog
            // is shown.
            onClickConfirmValue = (OnClickConfirmValue) context;
        }catch (ClassCastException e ){
            throw new ClassCastException(context.toString() + "must implements ConfirmValue");
        }
    }
}
