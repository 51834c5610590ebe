/*
 * Dialog where the user types a bank agency number and confirms the bank found for it. Each edit
 * disables send and turns the text red, and 4 to 6 characters start a GetBankName thread that
 * waits 1.5 s before looking the agency up through HttpBank. A newer edit cancels the older thread
 * through its flag. A match turns the text green, enables send and stores the bank id and name,
 * which send passes to the host through OnClickConfirmBank. The host context must be an Activity
 * and must implement that interface.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;

public class ConfirmBankDialog extends DialogFragment {

    private EditText editText;
    private TextView nameBankTV;
    private Button enviarBT;
    private OnClickConfirmBank onClickConfirmBank;
    private View view;

    /**
     * Both references are set in onAttach; the Activity form is what the lookup thread posts its
     * results through.
     */
    private Context mContext;
    private Activity mActivityCompat;
    private GetBankName mGetBankName;
    private BasePolitic basePolitic;
    private Aplicacao aplicacao = Aplicacao.getInstance();

    /**
     * Set only by a successful lookup and never reset, but every later edit disables send until
     * the next match.
     */
    private String bankId,bankName;

    public interface OnClickConfirmBank{
        void confirmBank(String idbank, String bankName);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater layoutInflater =  LayoutInflater.from(getContext());
        view = layoutInflater.inflate(R.layout.confirm_bank_dialog,null,true);
        editText = view.findViewById(R.id.agencia_bancaria);
        nameBankTV = view.findViewById(R.id.bank_name);
        enviarBT = view.findViewById(R.id.enviar);
        basePolitic = aplicacao.getPoliticMe();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enviarBT.setTextColor(Color.RED);
                enviarBT.setEnabled(false);
                editText.setTextColor(Color.RED);
                nameBankTV.setText("buscando...");
                String editTextStr = s.toString();
                // Example: "1234" starts a lookup, while "123" or "1234567" shows the
                // incorrect-number message.
                if(editTextStr.length() > 3 && editTextStr.length() < 7){
                    // Non-digit text throws NumberFormatException here.
                    int num = Integer.parseInt(editTextStr);
                    // Cancels the previous lookup by clearing its flag. The flag is checked
                    // after the 1.5 s sleep and again before a result is applied, so a request
                    // already in progress does not post its result.
                    if(mGetBankName != null){
                        mGetBankName.setFlag(false);
                    }
                    mGetBankName = new GetBankName(num,mContext);
                    mGetBankName.start();
                }else{
                    nameBankTV.setText("número da agência está incorreto");
                    if(mGetBankName != null){
                        mGetBankName.setFlag(false);
                    }
                }
            }
        });
        // Setting the text fires the watcher, so a lookup starts as soon as the dialog is built.
        if(basePolitic.getAgenciaBancaria() > 0){
            editText.setText(String.valueOf(basePolitic.getAgenciaBancaria()));
        }else{
            // Prefilled when the stored agency is not positive.
            editText.setText("56123");
        }

        enviarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the values from the most recent match; send can only be pressed after
                // one.
                onClickConfirmBank.confirmBank(bankId,bankName);
                dismiss();
            }
        });
        AlertDialog.Builder builder = new  AlertDialog.Builder(getContext());
        builder.setTitle("Digite a agência");
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws before the interface check when the host is not an Activity.
        mActivityCompat = (Activity) context;
        this.mContext = context;
        try{
            onClickConfirmBank = (OnClickConfirmBank) context;
        }catch (ClassCastException e ){
            throw new ClassCastException(context.toString() + "must implements OnClickConfirmBank");
        }
    }

    private class GetBankName extends Thread{
        private int agencia;
        private Context context;
        /**
         * Volatile because it is written on the UI thread and read on the worker thread.
         */
        private volatile boolean flag = true;
        public GetBankName(int agencia,Context context){
            this.agencia = agencia;
            this.context = context;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            super.run();
            try {
                // Debounce: "1234" then "12345" typed within 1.5 s means only 12345 reaches
                // HttpBank.
                Thread.sleep(1500);
                if(flag && mActivityCompat != null) {
                    final Bank bank = HttpBank.getBankByAgencia(agencia, context);
                    mActivityCompat.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!flag) {
                                return;
                            }
                            // A bank with no name is treated the same as no bank found, and send
                            // stays disabled.
                            if (bank != null && bank.getName() != null) {
                                editText.setTextColor(Color.GREEN);
                                nameBankTV.setText(bank.getName());
                                enviarBT.setEnabled(true);
                                enviarBT.setTextColor(Color.GREEN);
                                bankId = bank.get_id();
                                bankName = bank.getName();
                            } else {
                                nameBankTV.setText("banco não encontrado");
                            }

                        }
                    });
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }
}
