/*
 * Asks for a number in a single text field and passes it to the host activity through
 * OnConfirmNumber when the user confirms. The title comes from the "message" argument, and the
 * host activity must implement the interface or onAttach throws.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class ConfirmNumberDialog extends DialogFragment {

    public static final int CHANGE_JOURNAL_PRICE = 0;

    private EditText editText;
    private String message;
    private int state;

    public interface OnConfirmNumber{
        void onConfirmNumber(double number);
    }

    private OnConfirmNumber onConfirmNumber;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout's root view is itself the EditText, which is why the inflated result is cast
        // directly.
        editText =  (EditText)LayoutInflater.from(getContext()).inflate(R.layout.bank_name_edittext, null, true);
        if(getArguments() != null) {
            message = getArguments().getString("message");
            state = getArguments().getInt("state");
            // The numeric input type is applied only when arguments exist; it limits the soft
            // keyboard to digits.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            dismiss();
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(message);
        dialogBuilder.setView(editText);


        dialogBuilder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String textInsideEditText = String.valueOf(editText.getText());
                double number;
                try {
                    // Parsed as an int and widened to double, so "42" arrives as 42.0, while "4.5"
                    // or text beyond int range lands in the catch.
                    number = Integer.parseInt(textInsideEditText);
                } catch (NumberFormatException e) {
                    // empty or non-numeric input: nothing to confirm
                    return;
                }
                // Reached only after a successful parse; the dialog closes either way, so rejected
                // input is simply dropped.
                onConfirmNumber.onConfirmNumber(number);
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            onConfirmNumber = (OnConfirmNumber) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements ConfirmValue");
        }
    }
}
