/*
 * Dialog fragment that shows the sem_internet message with a single button. The button's listener
 * is null, so tapping it only closes the dialog, because AlertDialog buttons dismiss by default.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class InternetDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built with the framework android.app.AlertDialog rather than the AppCompat one, so it
        // takes the platform dialog styling.
        return new AlertDialog.Builder(getContext())
                .setMessage(R.string.sem_internet)
                .setPositiveButton(R.string.open, null)
                .create();
    }
}
