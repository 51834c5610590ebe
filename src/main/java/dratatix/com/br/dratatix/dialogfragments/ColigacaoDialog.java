/*
 * Dialog that asks another party to form a coalition with the caller's party, which is passed in
 * the "partido" argument. Typing a number from 10 to 99 looks the party up through HttpPartido on
 * a background pool and shows its name. The send button then calls HttpPartido.askColigacao on a
 * pool and maps the returned status code to a toast. The host context is expected to implement
 * CallbackColigacao; it is told true after a successful request and false when "Fechar" is
 * pressed.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpPartido;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ColigacaoDialog extends DialogFragment{

    private LinearLayout layoutColigacao,layoutPedidoColigacao;
    private TextView partidoColigadoTV;
    private EditText partidoParaColigacaoET;
    private Button sendPartidoBT;
    /**
     * Replaced by a new pool on each send and each edit, and each pool is shut down right after
     * its single task is queued.
     */
    private ExecutorService threadpool = Executors.newCachedThreadPool();
    /**
     * Set only by a lookup whose text still matches the field, and cleared on every edit; send
     * does nothing while it is null.
     */
    private Partido partidoColigar;
    private Partido meuPartido;
    /**
     * Stays null when the host does not implement the interface, because onAttach only logs the
     * failed cast.
     */
    private CallbackColigacao mCallbackColigacao;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without arguments the host is told false and a dismiss is requested, but building
        // continues and a dialog is still returned.
        if(getArguments() != null){
            meuPartido = (Partido)getArguments().getSerializable("partido");
        }else{
            mCallbackColigacao.coligacaoUpdateView(false);
            dismiss();
        }

        LayoutInflater layoutInflater =  LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.coligacao_dialog_fragment,null,false);

        layoutColigacao = view.findViewById(R.id.layout_coligacao);
        layoutPedidoColigacao = view.findViewById(R.id.layout_pedido_coligacao);

        // visao de coligação
        partidoColigadoTV = view.findViewById(R.id.partido_coligado);

        // visão do pedido
        partidoParaColigacaoET = view.findViewById(R.id.partido_pedido);
        sendPartidoBT = view.findViewById(R.id.send_coligacao);

        sendPartidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // askColigacao runs on the pool, so the UI thread does not wait for it; the status
                // is handled on the UI thread.
                threadpool = Executors.newCachedThreadPool();
                if(partidoColigar != null){
                    final SendAskColigados sendAskColigados = new SendAskColigados(partidoColigar);
                    threadpool.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Unboxes the Integer returned by askColigacao for meuPartido and
                                // the chosen party.
                                final int status = sendAskColigados.call();
                                // Posting through the button's view brings the toast and dismiss
                                // back to the UI thread.
                                sendPartidoBT.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Codes: 0 asks the user to restart, 1 and 3 report an
                                        // error, 7 means the party already has a coalition, 2 is
                                        // success and 4 is party not found; any other value shows
                                        // nothing.
                                        switch (status) {
                                            case 0:
                                                PrintToast.print("Reinicie o aplicativo",getContext());
                                                break;
                                            case 1:
                                                PrintToast.print("Error! Entre em contato com o administrador.",getContext());
                                                break;
                                            case 3:
                                                PrintToast.print("Error! Entre em contato com o administrador.",getContext());
                                                break;
                                            case 7:
                                                PrintToast.print("Partido já possui coligação.",getContext());
                                                break;
                                            case 2:
                                                PrintToast.print("Pedido enviado com sucesso!",getContext());
                                                // Only status 2 notifies the host and closes the
                                                // dialog; every other code leaves it open for
                                                // another try.
                                                mCallbackColigacao.coligacaoUpdateView(true);
                                                dismiss();
                                                break;
                                            case 4:
                                                PrintToast.print("Partido não encontrado.",getContext());
                                                break;

                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // shutdown still lets the queued request finish; it only stops the pool from
                    // taking new tasks.
                    threadpool.shutdown();
                }
            }
        });

        partidoParaColigacaoET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // threadpool is never null, so every edit creates a new pool, replacing one that a
                // previous edit or send shut down.
                if(threadpool != null){
                    threadpool = Executors.newCachedThreadPool();
                }
                // Any edit drops the party found before, so send only goes to a party found for
                // the number now typed.
                partidoColigar = null;
                partidoColigadoTV.setText("");
                final String typed = s.toString();
                String partidoStr = typed;
                int partidoNum;
                if(partidoStr.equals("")){
                    // campo vazio é tratado como 0
                    partidoStr = "0";
                }
                // The text must parse as an int; non-numeric text or a value beyond int range
                // throws NumberFormatException here.
                partidoNum = Integer.parseInt(partidoStr);
                // Only numbers 10 to 99 trigger a lookup; typing "1" then "15" looks up only 15.
                if(partidoNum > 9 && partidoNum < 100){
                    final GetColigados getColigados = new GetColigados(partidoNum);
                    threadpool.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The lookup runs off the UI thread and its result is used there,
                                // unless the field has changed since.
                                final Partido partido = getColigados.call();
                                partidoColigadoTV.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Example: "15" is typed and its lookup is pending when
                                        // the field becomes "16"; the result for 15 is discarded
                                        // here and the lookup for 16 decides.
                                        if(!typed.equals(partidoParaColigacaoET.getText().toString())){
                                            return;
                                        }
                                        // A null result means no such party, and it leaves no
                                        // send target.
                                        partidoColigar = partido;
                                        if(partidoColigar != null){
                                            partidoColigadoTV.setText(partidoColigar.getName());
                                        }else{
                                            partidoColigadoTV.setText("Partido Não Existe!");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    threadpool.shutdown();
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Coligação");
        // "Fechar" reports false to the host, and the AlertDialog closes itself after the click.
        builder.setView(view).setNeutralButton("Fechar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mCallbackColigacao.coligacaoUpdateView(false);
            }
        });
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // A failed cast is only logged, which leaves mCallbackColigacao null.
            mCallbackColigacao = (CallbackColigacao)context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface CallbackColigacao{
        void coligacaoUpdateView(boolean b);
    }

    /**
     * Called directly on a pool thread, not submitted as a Callable; it returns the party for the
     * number, and a null result is shown as a non-existent party.
     */
    public class GetColigados implements Callable<Partido>{

         private int partidoNum;

        public GetColigados(int partidoNum){
            this.partidoNum = partidoNum;
        }

        @Override
        public Partido call() throws Exception {
            return HttpPartido.getPartido(partidoNum,getContext());
        }
    }

    /**
     * Wraps askColigacao so that its Integer status code can be read on the pool thread.
     */
    public class SendAskColigados implements  Callable<Integer>{
        private Partido askPartidoColigacao;
        public SendAskColigados(Partido partido){
            this.askPartidoColigacao = partido;
        }
        @Override
        public Integer call() throws Exception {
            Log.d("APAGAR", "VEIO NESSA DROGA");
           return HttpPartido.askColigacao(meuPartido,askPartidoColigacao);
        }
    }
}
