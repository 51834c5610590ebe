/*
 * Shows a dialog that cannot be cancelled by back press or an outside tap, where the user types a
 * role name. The typed name goes to the host through CallbackNovoCargo only if it has at least 7
 * characters. onAttach must run first: it stores the host context as the callback, and the button
 * listener built in onCreateDialog calls it later. Shorter names only produce a toast.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class NovoCargoMinisterioDialogFragment extends DialogFragment {

    private CallbackNovoCargo callbackNovoCargo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

         // Inflated with no parent and without attaching, since AlertDialog.Builder.setView takes
         // ownership of the view.
         final View view = LayoutInflater.from(getContext()).inflate(R.layout.nova_cargo_ministerio_dialog,null,false);

        return new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setView(view)
                .setPositiveButton("Criar Cargo", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String nome = String.valueOf(((EditText)view.findViewById(R.id.edittext_nome_cargo)).getText());
                        // Example: "Pastor" (6 chars) only shows the toast, "Diacono" (7 chars)
                        // reaches the callback; the dialog closes in both cases as a normal
                        // AlertDialog button does.
                        if(nome.length()<7){
                            Toast.makeText(getContext(),"Nome do Cargo precisa ter pelo menos 7 digitos.",Toast.LENGTH_SHORT).show();
                        }else{
                            callbackNovoCargo.onClickCriar(nome);
                        }
                    }
                }).setCancelable(false).create();


    }

    public interface CallbackNovoCargo{
        void onClickCriar(String nome);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Inicializando
        try{
            // Fails when the host does not implement the interface; the rethrown exception names
            // the required interface.
            callbackNovoCargo = (CallbackNovoCargo) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implement CallbackNovoCargo");
        }
    }
}
