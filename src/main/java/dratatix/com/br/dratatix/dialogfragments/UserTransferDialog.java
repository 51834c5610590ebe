/*
 * Confirms a transfer destination before handing control back to the host. The branch and account
 * numbers arrive in the fragment arguments under "agencia" and "conta". Creating the dialog starts
 * a background lookup through HttpBank, whose result fills the name, photo and bank labels and
 * sets two flags. Pressing Confirmar calls the host's Callback only when both flags are set, and
 * onAttach requires the host to implement that Callback.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;

public class UserTransferDialog extends DialogFragment {
    private static final String TAG = "UserTransfer";
    private TextView nomeFavorecido, bankName;
    private CardView cardView;
    private Bank bank;
    private BasePolitic basePolitic;
    private String agencia, conta;
    /**
     * Both start false and are set only by the lookup, so Confirmar does nothing until a result
     * with exactly one client has arrived.
     */
    private boolean agenciaIsOk = false, contaIsOk = false;
    private UserTransferDialog.Callback callback;
    private ImageView imageView;
    private ProgressBar progressBar;

    public interface Callback {
        void confirmarTransferencia();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        cardView = (CardView) inflater.inflate(R.layout.transfer_user_dialog, null, false);
        nomeFavorecido = cardView.findViewById(R.id.nome_user);
        imageView = cardView.findViewById(R.id.image_user);
        progressBar = cardView.findViewById(R.id.progress_bar_image);
        bankName = cardView.findViewById(R.id.bank_name);
        if (getArguments() != null){
            agencia = getArguments().getString("agencia");
            conta = getArguments().getString("conta");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Transferência para");
        builder.setView(cardView)
                .setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    // If the lookup has not finished, found no branch, or did not find exactly one
                    // client, the press only closes the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                        if (agenciaIsOk && contaIsOk){
                            callback.confirmarTransferencia();
                        }

                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        new GetUserToTransffer().execute();
        return builder.create();
    }

    /**
     * doInBackground stores the lookup result in the bank field; onPostExecute then runs on the UI
     * thread, so it sees that value and can touch the views.
     */
    class GetUserToTransffer extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            bank = HttpBank.getUserToTransfer(conta, agencia, getTheContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null result means the branch was not found: only the bank label changes and both
            // flags stay false.
            if (bank != null){
                agenciaIsOk = true;
                // A missing client list, an empty one or one with several entries all count as a
                // missing account. agenciaIsOk is true but contaIsOk stays false, so confirming is
                // still blocked.
                if (bank.getClientes() != null && bank.getClientes().size() == 1){
                    contaIsOk = true;
                    basePolitic = bank.getClientes().get(0);
                    String s = SectorsUtils.uncodedCargoSimple(basePolitic.getTreatmentPronoun(), basePolitic.getGender(), getTheContext());
                    // The label is the decoded title, a space, first and last name, then the
                    // nickname in parentheses with no space before it, e.g. "<title> First
                    // Last(Nick)".
                    s += " "+basePolitic.getFirstName()+" "+basePolitic.getLastName()+"("+basePolitic.getNickName()+")";
                    nomeFavorecido.setText(s);
                    ImageHelp.downloadImage(9, basePolitic.get_id(), getTheContext(), imageView, progressBar);
                    bankName.setText(bank.getName());
                }else{
                    nomeFavorecido.setText("Conta de usuário inexistente.");
                    Log.d(TAG, "get clientes é nula ou diferente de 1");
                }
            }else{
                bankName.setText("Agência não encontrada");
            }
        }
    }


    private Context getTheContext(){
        return getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Callback fails here at attach time, with the
            // context's text prefixed to the message, rather than later at the confirm press.
            callback = (UserTransferDialog.Callback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+"must implements UserTransferDialog.");
        }
    }
}
