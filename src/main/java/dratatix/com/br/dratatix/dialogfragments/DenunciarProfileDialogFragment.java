/*
 * Shows a report dialog with one text field and passes the typed text to the host activity.
 * onAttach stores the host as CallbackDenunciaFragment before onCreateDialog builds the alert. The
 * alert's confirm button reads the field and calls the host, and its cancel button just closes the
 * dialog. When the view is created, the dialog window gets a transparent background.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class DenunciarProfileDialogFragment extends DialogFragment{

    /**
     * Set in onAttach from the host context and called by the confirm button with the report text.
     */
    private CallbackDenunciaFragment callback;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window behind the inflated layout transparent, so only the layout's own
        // background shows. The dialog already exists here because the DialogFragment creates it
        // before asking for the view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final ConstraintLayout layout = (ConstraintLayout) LayoutInflater
                .from(getContext()).inflate(R.layout.denunciar_profile_dialog_fragment, null);

        // The builder uses the AppCompat DayNight alert theme, and the custom layout replaces the
        // default message area.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(layout);
        builder.setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The field is looked up at click time in the captured layout, and String.valueOf
                // turns its text into a plain String for the callback.
                EditText editText = layout.findViewById(R.id.edittext_denuncia);
                String denuncia = String.valueOf(editText.getText());
                Log.d("dialog", denuncia);
                callback.onClickConfirme(denuncia);

            }
        });builder.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            callback = (CallbackDenunciaFragment) context;
        } catch (ClassCastException e) {
            // Rethrows with the host's description, so a host that lacks the interface fails as
            // soon as the dialog is attached rather than on the first confirm.
            throw new ClassCastException(context.toString() + "must implement DenunciarProfileDialogFragment");
        }
    }

    public interface CallbackDenunciaFragment{
        void onClickConfirme(String denuncia);
    }
}
