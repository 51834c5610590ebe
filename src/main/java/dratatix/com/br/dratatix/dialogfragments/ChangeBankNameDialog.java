/*
 * Asks for a new bank name plus a reason and checks whether the name is free while the user types.
 * Each edit disables the send button, shows a searching label and stops the pending lookup. A name
 * of 7 to 25 characters then starts a FindaBankByName thread, which waits 1.5 s, queries
 * HttpBank.findBankByName and posts its result to the UI thread. Only a result of 4 enables
 * sending. The send button checks the lengths again, then hands the name and reason to the host
 * and closes the dialog.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;

public class ChangeBankNameDialog extends DialogFragment {

    /**
     * Implemented by the host activity; it receives the new name and the reason only after the
     * button's checks pass.
     */
    public interface ChangeBankName{
        public void onSendNewBankName(String newName, String motivo);
    }

    private ChangeBankName mChangeBankName;
    /**
     * Used by the lookup thread to post results with runOnUiThread. A lookup that finds it null
     * makes no request.
     */
    private MercadoActivity mActivity;
    private Context mContext;

    private EditText motivoET, newNameET;

    private Button enviarBT;
    private TextView labelNameTV;

    /**
     * Holds the most recently started lookup. Earlier threads were already told to stop when it
     * replaced them.
     */
    private FindaBankByName mFindaBankByName;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        View myView = layoutInflater.inflate(R.layout.new_name_bank_dialog, null, false);

        motivoET = (EditText) myView.findViewById(R.id.edittext_motivo);
        newNameET = (EditText) myView.findViewById(R.id.new_name_bank);

        labelNameTV = (TextView) myView.findViewById(R.id.label_name_bank);
        enviarBT = (Button) myView.findViewById(R.id.enviar);

        newNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit first returns to the unverified state, so sending stays disabled
                // until a lookup for the current text succeeds.
                enviarBT.setTextColor(Color.RED);
                enviarBT.setEnabled(false);
                newNameET.setTextColor(Color.RED);
                labelNameTV.setText("buscando...");

                //cancelando a busca anterior
                if (mFindaBankByName != null){
                    // Only the pending lookup is told to stop. It checks the flag after its sleep
                    // and again before reporting, so a superseded lookup shows no result.
                    mFindaBankByName.setFlag(false);
                }

                String bankName = s.toString();

                // Example: "Banco" (5 chars) gives "Nome muito curto" and a 26-character name
                // gives "too long". Both show a label only and start no lookup, so the button
                // stays disabled.
                if (bankName.length() == 0){
                    labelNameTV.setText("Digite o novo nome para o banco");
                }else if(bankName.length() < 7){
                    labelNameTV.setText("Nome muito curto");
                }else if(bankName.length() > 25){
                    labelNameTV.setText("O nome está muito longo");
                }else {
                    // Each qualifying keystroke starts a new thread; the 1.5 s sleep lets only the
                    // last one reach the server.
                    mFindaBankByName = new FindaBankByName(bankName);
                    mFindaBankByName.start();
                }
            }
        });

        // The button starts disabled and red until a lookup reports success.
        enviarBT.setEnabled(false);
        enviarBT.setTextColor(Color.RED);
        enviarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String motivo = String.valueOf(motivoET.getText());

                // The reason is checked first: 9 characters are rejected and 10 are accepted.
                if (motivo.length() < 10){
                    Toast.makeText(getContext(), "Por favor, fundamente melhor o motivo para mudança do nome.", Toast.LENGTH_SHORT).show();
                    return;
                }

                String newNameBank = String.valueOf(newNameET.getText());

                // Only the lower bound is checked here. The button can be enabled only by a
                // lookup, and lookups run only for 7 to 25 characters.
                if (newNameBank.length() < 7){
                    Toast.makeText(getContext(), "Nome do banco muito curto", Toast.LENGTH_SHORT).show();
                    return;
                }

                mChangeBankName.onSendNewBankName(newNameBank, motivo);
                // This button belongs to the custom layout, not to the AlertDialog, so it does not
                // close the dialog by itself.
                ChangeBankNameDialog.this.dismiss();
            }
        });

        // Only the negative button is an AlertDialog button; sending goes through the custom
        // view's button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                     .setTitle("Pedir Mudança no Nome")
                                     .setView(myView)
                                     .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                         @Override
                                         public void onClick(DialogInterface dialog, int which) {

                                         }
                                     });

        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts must succeed. The host must implement ChangeBankName and also be a
        // MercadoActivity, otherwise a ClassCastException is thrown.
        try{
            mChangeBankName = (ChangeBankName) context;
            mActivity = (MercadoActivity) context;
            mContext = context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "mult implements ChangeBankName");
        }
    }

    /**
     * Runs one lookup. The flag is volatile so that setFlag(false) on the UI thread is seen by
     * this thread.
     */
    private class FindaBankByName extends Thread{

        private String bankName;
        private volatile boolean flag = true;

        public FindaBankByName(String bankName) {
            this.bankName = bankName;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            super.run();

            try {
                //Dormir.
                Thread.sleep(1500);

                if(flag && mActivity != null){
                    //Pedir ao Servidor o response.
                    final int responseId = HttpBank.findBankByName(bankName);

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the user may have edited the name while the
                            // request was running; such a result is dropped.
                            if (!flag) {
                                return;
                            }
                            // Any value other than 4 shows the name-taken message, and the button
                            // stays disabled from afterTextChanged.
                            if (responseId == 4) {
                                //Correto.
                                newNameET.setTextColor(Color.GREEN);
                                enviarBT.setEnabled(true);
                                enviarBT.setTextColor(Color.GREEN);
                                labelNameTV.setText("Nome OK");
                            } else {
                                //Incorreto.
                                labelNameTV.setText("Já existe um banco com este nome.");
                            }
                        }
                    });
                }

            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the lookup without a request, and the label
                // keeps showing "buscando...".
                e.printStackTrace();
            }
        }
    }

}
