/*
 * Shows a dialog where the user types a reason. The title depends on the int "value" argument, and
 * the typed text goes to the host activity only when it is longer than 10 characters. onAttach
 * stores the activity as the callback, so the activity must implement the nested interface before
 * onCreateDialog runs. The argument Bundle must be set before showing, because onCreateDialog
 * reads it without a null check. Shorter text only raises a toast.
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

public class MotivoConfirmDialog extends DialogFragment {

    private EditText editText;
    private int value;
    /**
     * Values expected in the "value" argument; AVISO gives the "AVISO" title and every other
     * value, DEMITIRSE included, gives "MOTIVO".
     */
    public static final int DEMITIRSE = 0;
    public static final int AVISO = 1;
    private ConstraintLayout constraintLayout;
    private OnClickConfirmMovitivoCallback onClickMotivoCallback;
    private String titulo;

    public interface OnClickConfirmMovitivoCallback{
         void onConfirm(String motivo);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // A missing Bundle makes getArguments() return null, so this line throws; a Bundle without
        // the key yields 0, which is DEMITIRSE.
        value = getArguments().getInt("value");

        if (value != AVISO){
            titulo = "MOTIVO";
        }else{
            titulo = "AVISO";
        }

        // Inflated with a null root because AlertDialog hosts the view itself through setView
        // below.
        constraintLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.motivo_dialog, null);
        editText = constraintLayout.findViewById(R.id.motivo_edit_text);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setTitle(titulo)
                .setView(constraintLayout)
                .setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        String motivo = String.valueOf(editText.getText());
                        // At least 11 characters are needed: a 10-character reason shows the toast
                        // instead. The dialog closes after this click either way, so the typed
                        // text is lost on rejection.
                        if (motivo.length() > 10) {

                            // Only DEMITIRSE and AVISO reach the callback; any other value passes
                            // the length check and calls nothing.
                            if(value == DEMITIRSE) {
                                onClickMotivoCallback.onConfirm(motivo);
                            }else if(value == AVISO){
                                onClickMotivoCallback.onConfirm(motivo);
                            }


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
            // Throws with a clearer message when the host activity does not implement
            // OnClickConfirmMovitivoCallback.
            onClickMotivoCallback = (OnClickConfirmMovitivoCallback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+ "must implements MotivoConfirmDialog.");
        }
    }
}
