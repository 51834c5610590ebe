/*
 * Shows a "Motivo" dialog with a text field and sends the typed reason to the host activity when
 * it is longer than 20 characters. onAttach casts the attaching context to the nested callback
 * interface, so the activity must implement it or attaching fails. Shorter input only shows a
 * toast, and the cancel button does nothing beyond closing.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class MotivoDialogFragment extends DialogFragment {

    private EditText editText;
    private ConstraintLayout constraintLayout;
    private OnClickMotivoCallback onClickMotivoCallback;

    public interface OnClickMotivoCallback{
         void onConfirm(String motivo);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Shares the motivo_dialog layout with MotivoConfirmDialog; the null root lets AlertDialog
        // take the view through setView.
        constraintLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.motivo_dialog, null);
        editText = constraintLayout.findViewById(R.id.motivo_edit_text);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setTitle("Motivo")
                .setView(constraintLayout)
                .setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String motivo = String.valueOf(editText.getText());

                        // At least 21 characters are required: a 20-character reason is rejected.
                        // Because this is a standard AlertDialog button, the dialog closes after
                        // the click even when the toast is shown.
                        if (motivo.length() > 20) {
                            onClickMotivoCallback.onConfirm(motivo);
                        }else{
                            Toast.makeText(getContext(), "Favor fundamentar o motivo", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        return mBuilder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The callback exists only once the fragment is attached, which happens before
            // onCreateDialog and before any button click.
            onClickMotivoCallback = (OnClickMotivoCallback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+ "must implements MotivoDialogFragment.");
        }
    }
}
