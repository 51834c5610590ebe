/*
 * Lets the user bet on one of 25 animals and reports the server's answer. clickBicho turns the
 * tapped view into a number from 1 to 25 and opens ConfirmValueDialog to ask for the bank agency.
 * The dialog answers through one of the two onClick callbacks, and each callback starts a GetBicho
 * task. That task runs the request off the UI thread and shows a toast for the result code it gets
 * back. The fields numero, agencia, whatToDo and responseId pass all state between these steps, so
 * a bet is only complete after an animal tap and then a dialog callback.
 */
package dratatix.com.br.dratatix.activitys;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpMercado;
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.VencedoresBichoDialog;
import dratatix.com.br.dratatix.dialogfragments.WizardChatPartidoDialogFragment;

public class BichoActivity extends AppCompatActivity implements ConfirmDialogFragment.OnClickConfirmValue, ConfirmValueDialog.OnClickConfirmValue{

    private static final String TAG = "BichoActivity";
    /**
     * Possible values of whatToDo, which decides both the request made in doInBackground and the
     * result branch taken in onPostExecute.
     */
    private final int GET_BICHO = 0, JOGAR_BICHO = 1;
    private String agencia;
    private Button vencedoresBichoBT;
    /**
     * The animal chosen by the last clickBicho call, from 1 to 25. It is 0 before any tap and
     * after a tap on an id that has no mapping.
     */
    private int numero = 0;
    private int whatToDo;
    /**
     * Written on the background thread by doInBackground and read on the UI thread in
     * onPostExecute, which AsyncTask runs after the background work ends.
     */
    private int responseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bicho);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Jogo do Bicho");
        }

        vencedoresBichoBT = (Button) findViewById(R.id.vencedores_bicho);

        vencedoresBichoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VencedoresBichoDialog vencedoresBichoDialog = new VencedoresBichoDialog();
                vencedoresBichoDialog.show(getSupportFragmentManager(), "VencedoresBicho");
            }
        });

    }

    /**
     * The int value from the dialog is ignored. The bet uses the current numero together with
     * whatever agencia was stored last.
     */
    @Override
    public void onClick(int value) {
        whatToDo = JOGAR_BICHO;
        new GetBicho().execute();
    }

    @Override
    public void onClick(String agencia) {
        // Stored before the task starts, because doInBackground reads agencia from this field.
        this.agencia = agencia;
        whatToDo = JOGAR_BICHO;
        new GetBicho().execute();
    }

    /**
     * Runs the request off the UI thread. It takes no parameters and returns no result; everything
     * goes through the activity's fields.
     */
    private class GetBicho extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            // The server's result code replaces responseId. It is only set in JOGAR_BICHO mode.
            if(whatToDo == JOGAR_BICHO) responseId = HttpMercado.jogarBicho(numero, agencia);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(whatToDo == JOGAR_BICHO){
                // Code 2 means the bet was placed, 17 means the game has not started and 18 means
                // the user lacks the coin. Codes 1 and 4 show "Error: " with the code. Any other
                // code shows nothing.
                if(responseId == 1)
                    printToast("Error: "+responseId);
                else if(responseId == 4)
                    printToast("Error: "+responseId);
                else if(responseId == 2)
                    printToast("Boa Sorte!");
                else if(responseId == 17)
                    printToast("Jogo ainda não começou. Quando começar joga na cabeça!");
                else if(responseId == 18)
                    printToast("Você não possui 1 coin para poder jogar. Volte a trabalhar!");
            }
        }
    }

    /**
     * Maps the view id to a number in a fixed order: for example, R.id.cobra gives 9 and R.id.vaca
     * gives 25. The confirm dialog then opens in every case, even when numero ends up 0.
     */
    public void clickBicho(View view) {
        Log.d(TAG, String.valueOf(view.getId()));
        switch (view.getId()) {
            case R.id.avestruz:
                numero = 1;
                break;
            case R.id.aguia:
                numero = 2;
                break;
            case R.id.burro:
                numero = 3;
                break;
            case R.id.borboleta:
                numero = 4;
                break;
            case R.id.cachorro:
                numero = 5;
                break;
            case R.id.cabra:
                numero = 6;
                break;
            case R.id.carneiro:
                numero = 7;
                break;
            case R.id.camelo:
                numero = 8;
                break;
            case R.id.cobra:
                numero = 9;
                break;
            case R.id.coelho:
                numero = 10;
                break;
            case R.id.cavalo:
                numero = 11;
                break;
            case R.id.elefante:
                numero = 12;
                break;
            case R.id.galo:
                numero = 13;
                break;
            case R.id.gato:
                numero = 14;
                break;
            case R.id.jacare:
                numero = 15;
                break;
            case R.id.leao:
                numero = 16;
                break;
            case R.id.macaco:
                numero = 17;
                break;
            case R.id.porco:
                numero = 18;
                break;
            case R.id.pavao:
                numero = 19;
                break;
            case R.id.peru:
                numero = 20;
                break;
            case R.id.touro:
                numero = 21;
                break;
            case R.id.tigre:
                numero = 22;
                break;
            case R.id.urso:
                numero = 23;
                break;
            case R.id.veado:
                numero = 24;
                break;
            case R.id.vaca:
                numero = 25;
                break;
            default:
                numero = 0;
                break;
        }

        Log.d(TAG, "NUMERO "+numero);
        Bundle bundle = new Bundle();
        // NUM_AGENCIA sets the dialog's mode; the agency the user confirms comes back through
        // onClick(String).
        bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
        bundle.putString("message", "Confirme sua agência bancária");

        ConfirmValueDialog dialog = new ConfirmValueDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "confirmValue");
    }

    /**
     * Inflates custom_toast, puts the message in its name TextView, and shows it for the long
     * duration at the top of the screen, offset 72 pixels down.
     */
    private void printToast(String message){
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.custom_toast, null);
        ((TextView) layout.findViewById(R.id.name)).setText(message);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.TOP, 0, 72);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }
        else if(id == R.id.wizard_partido_chat){
            WizardChatPartidoDialogFragment wizardChatPartidoDialogFragment = new WizardChatPartidoDialogFragment();
            Bundle bundle = new Bundle();
            // Opens the wizard dialog with typeLayout 3. This branch does not return, so it still
            // falls through to super.
            bundle.putInt("typeLayout", 3);
            wizardChatPartidoDialogFragment.setArguments(bundle);
            wizardChatPartidoDialogFragment.show(getSupportFragmentManager(), "wizardBicho");
        }
        return super.onOptionsItemSelected(item);
    }

}
