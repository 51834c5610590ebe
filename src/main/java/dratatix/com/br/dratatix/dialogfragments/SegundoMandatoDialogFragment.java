/*
 * Builds a modal alert, styled with the AppCompat DayNight alert theme, telling the user that a
 * re-election attempt is not allowed now and that others must hold the presidency first. Its one
 * neutral button only closes it.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class SegundoMandatoDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_DayNight_Dialog_Alert);

        builder.setTitle("Você não está apto para o cargo")
                .setMessage("Não é permitido tentar uma reeleição no momento. Você precisa esperar que outros passem pela presicência para que você tente novamente.")
                .setNeutralButton("Entendi", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        return builder.create();
    }
}
