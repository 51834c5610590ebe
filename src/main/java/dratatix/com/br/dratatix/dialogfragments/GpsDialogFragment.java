/*
 * Shows a dialog that back presses and outside taps cannot cancel, asking the user to turn GPS on.
 * The positive button closes it and opens the system location settings. The negative button just
 * closes it, so the buttons are the only way out.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class GpsDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Seu GPS parece estar desligado, e para prosseguir é necessário ligá-lo.")
                .setPositiveButton("Ligar GPS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The settings screen is started from this fragment with request code 5,
                        // so any result is delivered to the fragment rather than to the activity.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),5);
                        Log.d("GPSdialog", "FOI NA ACTION LOCATION SOURCE");
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        return builder.create();
    }
}
