/*
 * Asks the user for a written reason and passes it to the host activity. onAttach stores the host
 * as the callback, and it runs before onCreateDialog, so the callback is set before any button can
 * be pressed. onCreateDialog inflates the text field into an AlertDialog. Its "Enviar" button
 * forwards the text only when it is longer than 20 characters and otherwise shows a toast.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class AbrirImpeachment extends DialogFragment {

      /**
       * The host activity must implement this. onConfirm receives the reason only after it passes
       * the length check.
       */
      public interface CallbackOpenImpeachment{
          void onConfirm(String motivo);
      }

      /**
       * Taken from the host context in onAttach and called only by the positive button.
       */
      private CallbackOpenImpeachment onClickMotivoCallback;

      private ConstraintLayout constraintLayout;

      private EditText motivoET;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Inflated with a null parent because the AlertDialog attaches the view itself through
        // setView.
        constraintLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.open_impeachment_dialogo, null);

        motivoET = (EditText) constraintLayout.findViewById(R.id.motivo_open_impeachment);



        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                      .setTitle("Motivo")
                                      .setView(constraintLayout)
                                      .setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                                // String.valueOf turns the Editable into its text.
                                                // Example: a 20-character reason is rejected and a
                                                // 21-character one is accepted.
                                                String motivoInfo = String.valueOf(motivoET.getText());
                                                if (motivoInfo.length() > 20){
                                                    onClickMotivoCallback.onConfirm(motivoInfo);
                                                }else{
                                                    // AlertDialog buttons set with setPositiveButton
                                                    // close the dialog after the click. A short reason
                                                    // therefore shows this toast, the dialog still
                                                    // closes, and nothing is sent.
                                                    Toast.makeText(getContext(), "Favor fundamentar o motivo com mais de 20 caracteres.", Toast.LENGTH_SHORT).show();
                                                }
                                          }
                                      })
                                      .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                          // Empty on purpose: the default dismissal on a button
                                          // click is all that Cancel does.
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
            // Throws if the host does not implement CallbackOpenImpeachment; the rethrow adds the
            // context's name to the message.
            onClickMotivoCallback = (CallbackOpenImpeachment) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements CallbackOpenImpeachment.");
        }
    }
}
