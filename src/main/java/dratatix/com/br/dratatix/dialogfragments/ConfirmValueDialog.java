/*
 * Single-field dialog whose checks depend on the "state" argument, covering a bank name, an agency
 * number, a land rent value and other numeric entries. The field is prefilled from the BasePolitic
 * returned by Aplicacao.getPoliticMe(). The click handler applies per-state checks with PrintToast
 * messages, and accepted text is handed unchanged to the host activity through
 * OnClickConfirmValue.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.PrintToast;

public class ConfirmValueDialog extends DialogFragment {


    /**
     * Values for the "state" argument; only CRIAR_BANCO, NUM_AGENCIA, PAGAR_IPTU and
     * ALUGAR_TERRENO get checks, and the rest are forwarded without validation.
     */
    public static final int CRIAR_BANCO = 0;
    public static final int NUM_AGENCIA = 1;
    public static final int NUM_AGENCIA_DOACAO_NEWS = 2;
    public static final int ALUGAR_TERRENO = 3;
    public static final int COBRAR_ALUGUEL = 4;
    public static final int PAGAR_IPTU = 5;

    private BasePolitic basePolitic;
    private EditText editText;
    private String message;
    private int state;

    public interface OnClickConfirmValue{
        void onClick(String newName);
    }

    private OnClickConfirmValue onClickConfirmValue;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText = (EditText)LayoutInflater.from(getContext()).inflate(R.layout.bank_name_edittext, null, true);
        // Read before the arguments check, so getPoliticMe() must return a non-null object
        // whenever arguments are present.
        basePolitic = aplicacao.getPoliticMe();
        if(getArguments() != null) {
            message = getArguments().getString("message");
            state = getArguments().getInt("state");
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // A stored positive agency number prefills the field; otherwise a fixed default digit
            // string is used.
            if(basePolitic.getAgenciaBancaria() > 0) {
                editText.setText(String.valueOf(basePolitic.getAgenciaBancaria()));
            }else{
                editText.setText("56123");
            }
            // The rent flow discards that prefill and starts with an empty, right-aligned, red
            // field.
            if(state == ALUGAR_TERRENO){
                editText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                editText.setTextColor(Color.RED);
                editText.setText("");
            }
        }else{
            // Without arguments the dialog falls back to the bank-name flow, and the numeric input
            // type is not applied, so letters can be typed.
            message = "Digite o nome do banco: ";
            state = CRIAR_BANCO;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(message);
        dialogBuilder.setView(editText);


        dialogBuilder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String textInsideEditText = String.valueOf(editText.getText());
                switch (state){
                    case CRIAR_BANCO:
                        // A bank name needs at least 6 characters; no upper limit is enforced
                        // here.
                        if(textInsideEditText.length() < 6){
                            PrintToast.print("Nome do banco é muito curto, por favor crie um nome extenso e até 32 caracteres",getContext());
                            return;
                        }
                        break;
                    case NUM_AGENCIA:
                    // PAGAR_IPTU shares the agency-number check of at least 3 characters.
                    case PAGAR_IPTU:
                        if(textInsideEditText.length() < 3){
                            PrintToast.print("Número da agência incorreto.",getContext());
                            return;
                        }
                        break;
                    case ALUGAR_TERRENO:
                        // A one-digit amount is rejected before parsing.
                        if(textInsideEditText.length() < 2){
                            PrintToast.print("Valor muito abaixo do permitido.",getContext());
                            return;
                        }
                        try{
                            float number = Float.parseFloat(textInsideEditText);
                            // The accepted range is 30 to 120 inclusive: "25" is rejected as too
                            // low, "150" as too high, and "30" and "120" both pass.
                            if(number < 30){
                                PrintToast.print("Valor precisa ser acima de 30 moedas.",getContext());
                                return;
                            }else if(number > 120f){
                                PrintToast.print("Valor precisa ser abaixo de 120 moedas.",getContext());
                                return;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only for input that passed the checks of its state.
                onClickConfirmValue.onClick(textInsideEditText);
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            onClickConfirmValue = (OnClickConfirmValue) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements ConfirmValue");
        }
    }
}
