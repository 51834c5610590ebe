/*
 * Builds a dialog that asks for the name of a new ministry, with Create and Cancel buttons. Create
 * logs the typed text and passes it to the host through CallBackNovoMinisterio when it is longer
 * than 6 characters; otherwise it shows a toast. onAttach stores the host as the callback before
 * the dialog is used. The inflated layout is kept in a field so the button listener can read the
 * text from it later.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class NovoMinisterioDialogFragment extends DialogFragment {

    private final static String TAG = "novoMinisteriodialog";

    public interface CallBackNovoMinisterio{
        void onClickCriarMinisterio(String nome);
    }

    private  CallBackNovoMinisterio callBackNovoMinisterio;
    /**
     * Set in onCreateDialog and read only by the Create listener, so it is non-null whenever a
     * click arrives.
     */
    private ConstraintLayout layout;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        layout = (ConstraintLayout)LayoutInflater.from(getContext()).inflate(R.layout.ministerio_dialog,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setTitle("Entre com o nome do novo ministério");
        builder.setView(layout);

        builder.setPositiveButton("Criar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the first child of the root ConstraintLayout as the EditText, so
                // reordering views in ministerio_dialog breaks this cast.
                String nome = String.valueOf(((EditText)layout.getChildAt(0)).getText());
                Log.d(TAG,nome);
                // More than 6 means at least 7, matching the toast text: a 7-character name is
                // accepted and a 6-character one is not.
                if(nome.length()>6){
                    callBackNovoMinisterio.onClickCriarMinisterio(nome);
                }else{
                    Toast.makeText(getContext(),"Nome do ministério precisa ter pelo menos 7 digitos",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Nothing runs here; the button only closes the dialog, which is the default AlertDialog
        // behaviour.
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // Throws if the host context does not implement CallBackNovoMinisterio, so a wrong
            // host fails at attach time, not on the first click.
            callBackNovoMinisterio = (CallBackNovoMinisterio) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements CallBackNovoMinisterio");
        }
    }
}
