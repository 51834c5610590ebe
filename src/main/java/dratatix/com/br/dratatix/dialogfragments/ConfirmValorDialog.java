/*
 * Two-field form that serves two flows chosen by the "flag" argument: renaming a house, or putting
 * a house up for sale with a description and a price. Title and hints come from arguments. On
 * confirm, the texts are length-checked for the chosen flow, and the price is also range-checked.
 * A Toast explains any rejection, and valid input goes to the host activity through
 * OnClickConfirmValue, which onAttach requires the host to implement.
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

public class ConfirmValorDialog extends DialogFragment {

    /**
     * Values of the "flag" argument; flag stays 0 without arguments or without the key, so the
     * rename flow is the default.
     */
    public static final int MUDAR_NOME_CASA = 0;
    public static final int VENDER_CASA = 1;
    private final String ERROR_NOME_CASA = "Nome da casa muito curto. Favor colocar um nome com pelo menos 5 letras ou no máximo 32 letras.";
    private final String ERROR_NUMERO_AGENCIA = "Número da agência incorreto.";
    private final String ERROR_VALOR_CASA     = "Você não pode vender por esse valor. Valores precisam ser maiores do que 100 moedas ou menores que 1000000 moedas.";
    private final String ERROR_DESCRICAO_CASA_A_VENDA = "A descrição precisa ter no mínomo 5 letras ou no máximo 256 letras.";


    private EditText editTextValor;
    private EditText editTextName;
    private View view;
    private String message;
    private String title;
    private String message2;
    private int flag;

    public interface OnClickConfirmValue {
        void mudarNomeCasa(String number, String description);
        void venderCasa(String value, String description);
    }

    private OnClickConfirmValue onClickConfirmValue;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            message2 = getArguments().getString("message2");
            flag = getArguments().getInt("flag");
        }
        view = LayoutInflater.from(getContext()).inflate(R.layout.change_name_house_fragment, null, true);
        // editTextName holds the name or description, and editTextValor holds the agency number or
        // sale price, depending on flag.
        editTextName  = view.findViewById(R.id.new_name_house);
        editTextName.setHint(message);
        editTextValor = view.findViewById(R.id.agencia_bancaria);
        editTextValor.setHint(message2);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(view);

        dialogBuilder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String valor = String.valueOf(editTextValor.getText());
                String name = String.valueOf(editTextName.getText());
                // A flag matching no case does nothing on confirm, and the dialog just closes.
                switch (flag){
                    case MUDAR_NOME_CASA:
                        // The name must be 5 to 32 characters inclusive: "Casa" (4) is rejected
                        // and "Minha Casa" (10) passes.
                        if(name.length() < 5 || name.length() > 32){
                            Toast.makeText(getContext(), ERROR_NOME_CASA, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(valor.length() < 3) {
                            Toast.makeText(getContext(), ERROR_NUMERO_AGENCIA, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The second field's text is passed first and the name second, matching
                        // the parameter order of mudarNomeCasa.
                        onClickConfirmValue.mudarNomeCasa(valor, name);
                        break;
                    case VENDER_CASA:
                        // For a sale, the first field is a description and may be up to 256
                        // characters long.
                        if(name.length() < 5 || name.length() > 256){
                            Toast.makeText(getContext(), ERROR_DESCRICAO_CASA_A_VENDA, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The character count must be 3 to 7, and a numeric value must be more
                        // than 100 and less than 1000000.
                        if(valor.length() < 3 || valor.length() > 7 || foraDoIntervalo(valor)){
                            Toast.makeText(getContext(), ERROR_VALOR_CASA, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Example: "500" has 3 characters and parses to 500, inside the range, so
                        // it is forwarded; "100" is rejected by the range and "12" by the length.
                        onClickConfirmValue.venderCasa(valor, name);
                        break;
                }

            }
        });


        return dialogBuilder.create();
    }

    /**
     * Returns true only when the trimmed text parses as a long at or outside the bounds;
     * unparseable text returns false, so for such text only the length check applies.
     */
    private static boolean foraDoIntervalo(String valor) {
        try {
            long v = Long.parseLong(valor.trim());
            return v <= 100 || v >= 1000000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            onClickConfirmValue = (OnClickConfirmValue) context;
        }catch(ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements ChangeNameHouseDialog");
        }
    }
}
