/*
 * Purchase dialog for opening a bank, selected by the "type" argument: private (type 0) with a
 * bank name and an agency number, or state-owned (type 1) with a name only. The agency field is
 * prefilled from the BasePolitic returned by Aplicacao.getPoliticMe() and hidden for type 1. On
 * "Comprar", the inputs are length-checked with Toast messages before going to the host activity
 * through Callback, which onAttach requires it to implement.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;

public class CreateBankDialog extends DialogFragment{

    public interface Callback{
        void onBuyPrivado(String numeroDaAgencia, String nomeDoBanco);
        void onBuyEstatal(String nomeDoBanco);
    }

    private Callback callback;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private TextView agenciaLabelTV;
    private EditText agenciaET;
    private EditText nomeBancoET;
    private BasePolitic politicMe;
    /**
     * 0 means private and 1 state-owned; it stays 0 without arguments, giving the private flow and
     * its default title.
     */
    private int typeOfBank = 0;
    private String titulo = "Abrir Banco Privado";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_bank, null, false);
        // Must return a non-null object, since it is read right away to prefill the agency field.
        politicMe = aplicacao.getPoliticMe();

        nomeBancoET = view.findViewById(R.id.nome_banco);
        agenciaET   = view.findViewById(R.id.numero_agencia_bancaria);
        agenciaLabelTV = view.findViewById(R.id.label_agencia_bancaria);
        // A positive stored agency number prefills the field; otherwise a fixed default digit
        // string is used.
        if(politicMe.getAgenciaBancaria() > 0){
            agenciaET.setText(String.valueOf(politicMe.getAgenciaBancaria()));
        }else{
            agenciaET.setText("56123");
        }

        if(getArguments() != null){
            typeOfBank = getArguments().getInt("type");
            // Any type other than 0 or 1 leaves visibility as the layout sets it and keeps the
            // private title, and confirming then does nothing.
            if(typeOfBank == 1){
                agenciaET.setVisibility(View.GONE);
                agenciaLabelTV.setVisibility(View.GONE);
                titulo = "Abrir Banco Estatal";
            }else if(typeOfBank == 0){
                agenciaET.setVisibility(View.VISIBLE);
                agenciaLabelTV.setVisibility(View.VISIBLE);
                titulo = "Abrir Banco Privado";
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo)
                .setView(view)
                .setPositiveButton("Comprar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String nomeDoBanco = String.valueOf(nomeBancoET.getText());
                if(typeOfBank == 0) {
                    // The name needs at least 7 characters in both flows: "Banco A" (7) passes and
                    // "Banco1" (6) is rejected.
                    if (nomeDoBanco.length() < 7) {
                        Toast.makeText(getContext(), "Nome do banco muito curto.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String aggencia = String.valueOf(agenciaET.getText());
                    // The agency is read and checked only for private banks, and it needs at least
                    // 4 characters.
                    if (aggencia.length() < 4) {
                        Toast.makeText(getContext(), "Número da agência incorreto.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    callback.onBuyPrivado(aggencia, nomeDoBanco);
                }else if(typeOfBank == 1){
                    if (nomeDoBanco.length() < 7) {
                        Toast.makeText(getContext(), "Nome do banco muito curto.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // State banks skip the agency entirely, so only the name is reported.
                    callback.onBuyEstatal(nomeDoBanco);
                }
            }
        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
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
            callback = (Callback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "mult implements callback from CreatebankDialog");
        }
    }
}
