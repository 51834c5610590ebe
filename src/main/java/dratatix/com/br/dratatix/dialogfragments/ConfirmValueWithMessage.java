/*
 * Confirmation dialog with a title, a message ending in a price, and a text field whose content
 * goes to the host activity through OnClickConfirm if it has the required length. The host must
 * implement that interface, which onAttach enforces.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class ConfirmValueWithMessage extends DialogFragment{

    private String title;
    private String message;
    private Double valor;
    private EditText editText;
    private OnClickConfirm onClickConfirmValue;

    public interface OnClickConfirm {
        void onClickConfirm(String value);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, title and message stay null, and the dialog shows neither.
        if(getArguments() != null) {
            title = getArguments().getString("name");
            message = getArguments().getString("message");
            // getDouble returns 0.0 when the key is absent, so the suffix then reads "porR$0.0".
            valor = getArguments().getDouble("valor");
            // Concatenating a Double prints its decimal form, so 12.5 becomes " porR$12.5".
            message += " porR$" + valor;
        }
        editText = (EditText)LayoutInflater.from(getContext()).inflate(R.layout.bank_name_edittext, null, true);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setView(editText);

        dialogBuilder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String textInsideEditText = String.valueOf(editText.getText());
                // Only 4 or 5 characters are forwarded; any other length, such as "123" or
                // "123456", is dropped silently as the dialog closes.
                if(textInsideEditText.length() > 3 && textInsideEditText.length() < 6) {
                    onClickConfirmValue.onClickConfirm(textInsideEditText);
                }
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            onClickConfirmValue = (OnClickConfirm) context;

        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements ConfirmValueWithMessage");
        }
    }

}
