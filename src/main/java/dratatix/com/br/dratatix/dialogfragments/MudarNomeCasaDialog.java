/*
 * Asks for a new house name and a bank agency number, then passes both as strings to the host
 * activity's Callback. The agency field is prefilled from the shared player record held by the
 * Aplicacao singleton, or with a fixed default when the stored agency is not positive. Validation
 * runs on the single confirm button: name length first, then agency length. Only one toast appears
 * per click, and the dialog closes after the click whatever the result.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;

public class MudarNomeCasaDialog extends DialogFragment {

    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Shown when the name is outside 5 to 32 characters.
     */
    private final String ERROR_NOME_CASA = "Nome da casa muito curto. Favor colocar um nome com pelo menos 5 letras ou no máximo 32 letras.";
    private final String ERROR_NUMERO_AGENCIA = "Número da agência incorreto.";
    private EditText editTextName;
    private BasePolitic politicMe;
    private View view;
    private Callback callback;
    private EditText agenciaBancariaET;
    private int flag;
    public static final int MUDAR_NOME_CASA = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // This local view is the one used in the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.change_name_house_fragment, null, true);

            editTextName = (EditText) view.findViewById(R.id.new_name);
            agenciaBancariaET = (EditText) view.findViewById(R.id.numero_agencia_bancaria);

            // getPoliticMe() must already return a record here, since its agency is read without a
            // null check.
            politicMe = aplicacao.getPoliticMe();
            // A stored agency of zero or below counts as unset, so the default text is shown
            // instead.
            if (politicMe.getAgenciaBancaria() > 0) {
                agenciaBancariaET.setText(String.valueOf(politicMe.getAgenciaBancaria()));
            } else {
                agenciaBancariaET.setText("56123");
            }



        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                .setTitle("Mudar o nome da casa custa 3 moedas. Confirmar?")
                .setView(view)
                .setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String numeroAgencia = String.valueOf(agenciaBancariaET.getText());
                        String houseName = String.valueOf(editTextName.getText());

                        // Bounds are inclusive: a 4-character name fails, while 5 and 32
                        // characters pass.
                        if (houseName.length() < 5 || houseName.length() > 32) {
                            Toast.makeText(getContext(), ERROR_NOME_CASA, Toast.LENGTH_SHORT).show();
                        } else if (numeroAgencia.length() < 3) {
                            Toast.makeText(getContext(), ERROR_NUMERO_AGENCIA, Toast.LENGTH_SHORT).show();
                        } else {
                            // Both values are passed as raw strings; conversion of the agency, if
                            // any, is left to the host.
                            callback.mudarNomeCasa(numeroAgencia, houseName);
                        }
                    }
                });

        return mBuilder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try{
            // The host activity must implement Callback or attaching throws.
            callback = (Callback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements MudarNomeCasaDialog");
        }

    }

    public interface Callback{
        void mudarNomeCasa(String agencia, String nomeCasa);

    }
}
