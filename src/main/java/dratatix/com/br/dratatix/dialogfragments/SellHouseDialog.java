/*
 * Collects a house description, a price and a bank branch number, checks their lengths, and passes
 * them as strings to the host activity's Callback.venderCasa. onAttach binds the host as the
 * callback. onCreateDialog inflates the form and pre-fills the branch from the current politician
 * held by the Aplicacao singleton. It then wires a Confirm button that runs the checks in order
 * and shows a toast for the first one that fails. No value is parsed as a number, so only lengths
 * are validated.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;

public class SellHouseDialog extends DialogFragment {
    private View view;
    private Callback callback;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private BasePolitic politicMe;

    public interface Callback{
        void venderCasa(String descricao, String valor, String agencia);
    }
    private EditText descricaoCasaET, valorCasaET, agenciaBancariaET;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.sell_house_dialog, null, true);

        descricaoCasaET = view.findViewById(R.id.descricao_casa);
        valorCasaET = view.findViewById(R.id.valor_casa);
        agenciaBancariaET = view.findViewById(R.id.numero_agencia_bancaria);

        politicMe = aplicacao.getPoliticMe();
        // A positive stored branch is shown as is; zero or a negative value falls back to a fixed
        // default, which the user can still edit.
        if(politicMe.getAgenciaBancaria() > 0){
            agenciaBancariaET.setText(String.valueOf(politicMe.getAgenciaBancaria()));
        }else {
            agenciaBancariaET.setText("56123");
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Vender Casa");
        builder.setView(view);
        builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The fields are read when Confirm is pressed, so they hold whatever the user
                // typed by then.
                String valorCasa = String.valueOf(valorCasaET.getText());
                String descricaoCasa = String.valueOf(descricaoCasaET.getText());
                String numeroAgencia = String.valueOf(agenciaBancariaET.getText());

                // The checks stop at the first failure: description 5 to 512 characters, price 3
                // to 7 characters, branch 4 to 6 characters. For example, price "1500000" (7
                // characters) passes, "15000000" (8) is rejected as too high and "99" as too low.
                // Because only length counts, "abc" also passes the price check. After a failed
                // check the alert still closes, as AlertDialog buttons dismiss it, so the user
                // must reopen it to retry.
                if(descricaoCasa.length() < 5){
                    Toast.makeText(getContext(), "Por favor, melhore a descrição da sua casa.", Toast.LENGTH_SHORT).show();
                }else if(descricaoCasa.length() > 512){
                    Toast.makeText(getContext(), "Descrição da casa precisa ser mais curta, menos de 512 caracteres.", Toast.LENGTH_SHORT).show();
                }else if(valorCasa.length() > 7){
                    Toast.makeText(getContext(), "O valor da sua casa não pode ser tão alto.", Toast.LENGTH_SHORT).show();
                }else if(valorCasa.length() < 3){
                    Toast.makeText(getContext(), "Sua casa vale mais do que isso, por favor, aumente este valor.", Toast.LENGTH_SHORT).show();
                }else if(numeroAgencia.length() < 4){
                    Toast.makeText(getContext(), "O número da sua agência bancária parece está incorreto.", Toast.LENGTH_SHORT).show();
                }else if(numeroAgencia.length() > 6){
                    Toast.makeText(getContext(), "Número da sua agência bancária está incorreto.", Toast.LENGTH_SHORT).show();
                }else callback.venderCasa(descricaoCasa, valorCasa, numeroAgencia);

            }
        });

        return builder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The host activity must implement Callback, otherwise attaching fails with a
            // ClassCastException.
            callback = (Callback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements SellHouseDialog");
        }
    }
}
