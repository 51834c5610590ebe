/*
 * Asks the user to confirm joining the party held in the static Partidos.selected, and reports the
 * confirmation to the hosting activity through CallbackSelecionarPartido. onAttach binds the
 * activity as the callback before onCreateDialog builds the alert, so the positive button can call
 * it, while the negative button only dismisses.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.domains.Partidos;

public class SelecionarPartidoDialogFragment extends DialogFragment {
    /**
     * Assigned only in onAttach, to the host activity.
     */
    CallbackSelecionarPartido callbackSelecionarPartido;
    public interface CallbackSelecionarPartido{
        void onClickSend();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setTitle("Confirmar Mudança de Partido")
                .setMessage("Gostaria de filiar-se ao partido " + Partidos.selected.getName() + " de número: " + Partidos.selected.getNumero())
                .setNegativeButton(dratatix.com.br.dratatix.R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("Afiliar-se", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only confirming notifies the host; closing sends nothing.
                        callbackSelecionarPartido.onClickSend();
                    }
                });

        return builder.create();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The host context must implement CallbackSelecionarPartido; otherwise the cast fails
            // here with a clearer message, at attach time instead of on the button press.
            callbackSelecionarPartido = (CallbackSelecionarPartido) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + " must implement SelecionarPartidoDialogFragment");
        }
    }
}
