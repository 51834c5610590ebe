/*
 * Shows a yes/no confirmation before a report about an image is sent. On confirmation it hands the
 * integer passed in the "value" argument back to the host activity through OnClickConfirmeMessage.
 * The host must implement that interface, since onAttach casts the context to it, and must supply
 * arguments before the dialog is shown.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ConfirmMessageDialog extends DialogFragment {

    private OnClickConfirmeMessage onClickConfirmeMessage;
    private int value;

    public interface OnClickConfirmeMessage{
        void onDenunciar(int value);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() must be non-null here; a missing "value" key yields 0.
        value = this.getArguments().getInt("value");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("Deseja Continuar?");
        dialogBuilder.setMessage("Você está enviando uma denuncia sobre está imagem, e afirma que ela não está de acordo com as políticas do Aplicativo e/ou com as leis vigentes no Brasil?");
        dialogBuilder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialogBuilder.setPositiveButton("Enviar Denuncia", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the listener captured in onAttach; AlertDialog closes itself after either
                // button is pressed.
                onClickConfirmeMessage.onDenunciar(value);
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onClickConfirmeMessage = (OnClickConfirmeMessage) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements OnClickConfirmeMessage");
        }

    }
}
