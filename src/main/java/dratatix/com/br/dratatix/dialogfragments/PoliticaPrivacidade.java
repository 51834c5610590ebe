/*
 * Shows the politica_privacidade layout in a dialog with yes and no buttons. Each button dismisses
 * the dialog and then reports the choice to the host through Callback. The host is taken in
 * onAttach, so any activity that shows this dialog has to implement Callback.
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

import dratatix.com.br.dratatix.R;

public class PoliticaPrivacidade extends DialogFragment {

    public interface Callback {
        void onClickYes();
        void onClickNo();
    }

    private Callback callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With back press and outside taps disabled, the user can only close the dialog through
        // one of the two buttons.
        setCancelable(false);
        return new AlertDialog.Builder(getContext())
                .setView(R.layout.politica_privacidade)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissal is requested before the callback runs, so the host handles the
                        // answer while the dialog is already closing.
                        dismiss();
                        callback.onClickYes();
                    }
                })
                .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                        callback.onClickNo();
                    }
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the context does not implement
        // Callback. The reference is taken again on each attach, including after the fragment is
        // recreated.
        callback = (Callback) context;
    }
}
