/*
 * Shows a party (Partido) passed in the intent under "partido": its name, number, ideology,
 * president, vice, biography, member count and coalition state. When politicMe is the party's
 * president, it also lets them edit the biography and form, accept, refuse, cancel or undo a
 * coalition. Every network call runs in the inner AsyncTask GetPartido, which takes its operation
 * from whatToDo when it is created, calls HttpPartido or HttpProfile in the background and handles
 * the result on the UI thread. Loading is a chain: GET_PARTIDO leads to setLayout, which starts
 * GET_ASKS_COLIGACAO, whose result drives setColigadoView, which then starts GET_FILIADOS. Results
 * cross threads through shared fields (partido, pedidoColigacao, profileNickComments, responseId),
 * and the two dialogs report back through their callback interfaces.
 */
package dratatix.com.br.dratatix.activitys.partido;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpPartido;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.dialogfragments.ColigacaoDialog;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.PedidoColigacao;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements both dialog callbacks so EditMessageDialog can return the edited biography and
 * ColigacaoDialog can ask for a refresh after a coalition request.
 */
public class InformacoesPartidoActivity extends AppCompatActivity
        implements EditMessageDialog.Callback, ColigacaoDialog.CallbackColigacao{
    private static final String TAG = "InforPart";
    private Toolbar toolbar;
    /**
     * Starts as the intent's object and is replaced by the fetched one in GET_PARTIDO, which is
     * why setLayout checks it for null again.
     */
    private Partido partido;
    /**
     * Compared by _id with the party's president to decide whether the edit and coalition controls
     * are shown and wired.
     */
    private BasePolitic politicMe;
    private TextView tituloTV;
    private TextView ideologiaTV;
    private TextView presidenteTV;
    private TextView viceTV;
    private TextView membrosAtivosTV;
    private ImageView coligacaoIM;
    private TextView biografiaTV;
    private EditText changeBioET;
    private Button sendBioBT;
    private Button formarColigacaoBT;
    private Button acceptBT;
    private Button refuseBT;
    private Button cancelColigacaoBT;
    private TextView labelColigacaoTV;
    private CardView layoutApelidos;
    private TextView nomePerfilApelidoTV;
    private ImageButton closePerfilApelidoBT;
    private TextView votosPerfilApelidoTV;
    private TextView partidoPerfilApelidoTV;
    private TextView pronomePerfilApelidoTV;
    private ImageView fotoPerfilApelidoIMG;

    /**
     * Trimmed nick from the last clicked mention, read both by the background lookup and by the
     * "does not exist" toast.
     */
    private String nickName;
    /**
     * Latest coalition request from getAsksColigacao; its id is what accept and refuse send, and
     * it is set to null after each successful accept, cancel or remove.
     */
    private PedidoColigacao pedidoColigacao;
    private BasePolitic profileNickComments;
    /**
     * Int result of the last call that returns one: 2 is treated as success for the biography and
     * coalition calls, and -1 as "no count" for GET_FILIADOS.
     */
    private int responseId;
    /**
     * Must be set right before each new GetPartido(), because the task copies it at construction
     * and ignores later changes.
     */
    private int whatToDo;
    /**
     * Operation codes switched on in both doInBackground and onPostExecute; each code must have a
     * case in both.
     */
    private final int GET_PARTIDO = 0;
    private final int SEND_BIO = 1;
    private final int GET_PROFILE_BY_NICK = 2;
    private final int GET_FILIADOS = 3;
    private final int GET_ASKS_COLIGACAO = 4;
    private final int ACCEP_COLIGACAO = 5;
    private final int CANCEL_COLIGACAO = 6;
    private final int REMOVE_COLIGACAO = 7;

    private Aplicacao mAplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacoes_partido);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("Informações Partidaria");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // If the extra is missing, the method returns after setting up only the toolbar: no view
        // is bound and no load is started.
        partido = (Partido) getIntent().getSerializableExtra("partido");
        if (partido == null)
            return;
        politicMe = mAplicacao.getPoliticMe();
        tituloTV = (TextView) findViewById(R.id.titulo);
        ideologiaTV = (TextView) findViewById(R.id.ideologia);
        presidenteTV = (TextView) findViewById(R.id.name_president);
        viceTV = (TextView) findViewById(R.id.name_vice);
        membrosAtivosTV = (TextView) findViewById(R.id.membros_ativos);
        coligacaoIM = (ImageView) findViewById(R.id.coligacao);
        biografiaTV = (TextView) findViewById(R.id.sobre);
        changeBioET = (EditText) findViewById(R.id.edit_biografia);
        sendBioBT = (Button) findViewById(R.id.biografia_send);
        labelColigacaoTV = (TextView) findViewById(R.id.label_coligacao);
        formarColigacaoBT = (Button) findViewById(R.id.formar_coligacao);
        acceptBT = (Button) findViewById(R.id.aceitar_coligacao);
        refuseBT = (Button) findViewById(R.id.recusar_coligacao);
        cancelColigacaoBT = (Button) findViewById(R.id.cancel_coligacao);
        layoutApelidos = (CardView) findViewById(R.id.profile_nick);
        closePerfilApelidoBT = (ImageButton) findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = (TextView) findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = (ImageView) findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = (TextView) findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = (TextView) findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = (TextView) findViewById(R.id.partido_perfil_apelido);


        // Filled from the intent's object at once, so name and number show before the fetch; for
        // example a name "X" with number 10 shows as "X 10".
        tituloTV.setText(partido.getName() + " " + partido.getNumero());
        ideologiaTV.setText(partido.getIdeologia());
        // Starts the load chain GET_PARTIDO, then GET_ASKS_COLIGACAO, then GET_FILIADOS.
        whatToDo = GET_PARTIDO;
        new GetPartido().execute();
    }

    @Override
    public void updateText(final String texto, int flag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                partido.setBiografia(texto);
                biografiaTV.setText(TextStyle.applyTextStyle(texto, callback(), TextStyle.ALL_STYLES));
            }
        });
    }

    @Override
    public void coligacaoUpdateView(boolean ok) {
        if (ok) {
            whatToDo = GET_ASKS_COLIGACAO;
            new GetPartido().execute();
        }
    }

    private void setFiliados(int filiados) {
        String result = String.valueOf(filiados);
        membrosAtivosTV.setText(result);
    }

    /**
     * Rebuilds the coalition area from pedidoColigacao and partido in one of three cases: a
     * request sent by this party, a request received with status 1, or neither (shows the existing
     * coalition or the form button).
     */
    private void setColigadoView() {
        // Label and image are reset first, so any case that sets no flag, including every
        // non-president view of a request, shows no_image.
        labelColigacaoTV.setText("Pedido de Coligação: ");
        coligacaoIM.setImageDrawable(getResources().getDrawable(R.drawable.no_image));
        // First case: the request was sent by this party (partidoAct matches), so only its
        // president may withdraw it.
        if (pedidoColigacao != null && pedidoColigacao.getPartidoAct().getId().equals(partido.getId())) {
            acceptBT.setVisibility(View.GONE);
            refuseBT.setVisibility(View.GONE);
            formarColigacaoBT.setVisibility(View.GONE);
            if (partido.getPresidente() != null && partido.getPresidente().get_id().equals(politicMe.get_id())) {
                cancelColigacaoBT.setVisibility(View.VISIBLE);
                cancelColigacaoBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        whatToDo = CANCEL_COLIGACAO;
                        new GetPartido().execute();
                    }
                });
                // Shows the flag of partidoPass, the party the request was sent to.
                setBandeiraPartido(pedidoColigacao.getPartidoPass());
            }
        } else if (pedidoColigacao != null && pedidoColigacao.getStatus() == 1) {
            cancelColigacaoBT.setVisibility(View.GONE);
            formarColigacaoBT.setVisibility(View.GONE);
            if (partido.getPresidente() != null && partido.getPresidente().get_id().equals(politicMe.get_id())) {
                acceptBT.setVisibility(View.VISIBLE);
                refuseBT.setVisibility(View.VISIBLE);
                acceptBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        whatToDo = ACCEP_COLIGACAO;
                        new GetPartido().execute();
                    }
                });
                refuseBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refusing uses the same CANCEL_COLIGACAO operation, which calls
                        // refuseColigacao with the request id.
                        whatToDo = CANCEL_COLIGACAO;
                        new GetPartido().execute();
                    }
                });
                // Shows the flag of partidoAct, the party that sent the request.
                setBandeiraPartido(pedidoColigacao.getPartidoAct());
            }
        } else {
            cancelColigacaoBT.setVisibility(View.GONE);
            acceptBT.setVisibility(View.GONE);
            refuseBT.setVisibility(View.GONE);
            // Third case with no coalition: only the president sees the form button, whose
            // listener setLayout attaches.
            if (partido.getColigado() == null){
                if (partido.getPresidente() != null && partido.getPresidente().get_id().equals(politicMe.get_id())) {
                    formarColigacaoBT.setVisibility(View.VISIBLE);
                }
            } else {
                // An existing coalition shows the partner's flag, and the president gets a button
                // that calls removeColigacao.
                setBandeiraPartido(partido.getColigado());
                formarColigacaoBT.setVisibility(View.GONE);
                labelColigacaoTV.setText("Partido Coligado");
                if (partido.getPresidente() != null && partido.getPresidente().get_id().equals(politicMe.get_id())) {
                    cancelColigacaoBT.setText("Retirar coligação com este partido");
                    cancelColigacaoBT.setVisibility(View.VISIBLE);
                    cancelColigacaoBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            whatToDo = REMOVE_COLIGACAO;
                            new GetPartido().execute();
                        }
                    });
                }
            }
        }
        // Every rebuild ends by reloading the member count, which is the last step of the load
        // chain.
        whatToDo = GET_FILIADOS;
        new GetPartido().execute();
    }

    /**
     * Runs after GET_PARTIDO; the null check covers a fetch that gave back no party.
     */
    private void setLayout() {
        if (partido == null)
            return;
        if (partido.getBiografia() != null){
            biografiaTV.setText(TextStyle.applyTextStyle(partido.getBiografia(), callback(), TextStyle.ALL_STYLES));
        } else {
            biografiaTV.setText("Digite a biografia do seu partido");
        }
        // Runs asynchronously, so setColigadoView only runs after this method has finished wiring
        // the president and vice.
        whatToDo = GET_ASKS_COLIGACAO;
        new GetPartido().execute();

        if (partido.getPresidente() != null){
            final BasePolitic presidente = partido.getPresidente();
            // Built as treatment pronoun (decoded by SectorsUtils.uncodedCargo from pronoun code
            // and gender), first name and last name, joined by spaces.
            String presidenteStr= SectorsUtils.uncodedCargo(presidente.getTreatmentPronoun(), presidente.getGender(), getTheContext()) + " "
                    + presidente.getFirstName() + " " + presidente.getLastName();
            presidenteTV.setText(presidenteStr);
            // Underlined to mark the name as tappable; a tap opens that politician's profile.
            presidenteTV.setPaintFlags(presidenteTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            presidenteTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(presidente);
                }
            });
            // Only the president gets the biography editing and coalition form listeners.
            if (partido.getPresidente().get_id().equals(politicMe.get_id())){
                // The form listener is set only when there is no coalition; whether the button
                // shows is decided later in setColigadoView.
                if (partido.getColigado() == null)
                    formarColigacaoBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("partido", partido);
                            ColigacaoDialog newFragment = new ColigacaoDialog();
                            newFragment.setArguments(bundle);
                            newFragment.show(getSupportFragmentManager(), "coligacaoDialog");
                        }
                    });
                // Tapping the biography shows the send button and opens the editor dialog with the
                // current text.
                biografiaTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendBioBT.setVisibility(View.VISIBLE);
                        openEditMessage();
                    }
                });
                changeBioET.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openEditMessage();
                    }
                });
                sendBioBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The send button hides itself, and SEND_BIO sends the biography already
                        // stored in partido by updateText.
                        sendBioBT.setVisibility(View.GONE);
                        whatToDo = SEND_BIO;
                        new GetPartido().execute();
                    }
                });
            }
        }
        if (partido.getVice() != null){
            final BasePolitic vice = partido.getVice();
            String viceStr= SectorsUtils.uncodedCargo(vice.getTreatmentPronoun(), vice.getGender(), getTheContext())
                    + " " + vice.getFirstName() + " " + vice.getLastName();
            viceTV.setText(viceStr);
            viceTV.setPaintFlags(viceTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viceTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(vice);
                }
            });
        }
    }

    private void openEditMessage() {
        EditMessageDialog newFragment = new EditMessageDialog();
        Bundle bundle = new Bundle();
        // An absent biography is passed as an empty string, so the dialog always receives text.
        bundle.putString("text", partido.getBiografia() != null ? partido.getBiografia(): "");
        bundle.putInt("flag", 0);
        newFragment.setArguments(bundle);
        newFragment.show(getSupportFragmentManager(), "editMessage");
    }

    /**
     * The parameter shadows the field partido. The flag is read from assets by lowercased sigla,
     * so a sigla "PXY" opens "bandeiras_partidos/pxy.png". On IOException the stack trace is
     * printed and the image keeps whatever it showed before.
     */
    private void setBandeiraPartido(Partido partido) {
        AssetManager assetManager = getTheContext().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("bandeiras_partidos/" + partido.getSigla().toLowerCase() + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            coligacaoIM.setImageBitmap(bitmap);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Retorna uma instância para os callbacks do TextStyle.
     *
     * @return Nunca nulo.
     */
    private TextStyle.Callback callback() {
        // A new callback is made on each call; clickNick trims the nick and starts the profile
        // lookup, whose result opens the nick card.
        return new TextStyle.Callback() {

            @Override
            public void clickNick(String nick) {
                nickName = nick.trim();
                whatToDo = GET_PROFILE_BY_NICK;
                new GetPartido().execute();
            }

        };
    }

    private void setProfilePerfilComments() {
        // A profile without a first name is treated as not found: a toast is shown and the card
        // stays hidden.
        if (profileNickComments.getFirstName() == null) {
            PrintToast.print("Usuário " + nickName + " não existe!", getTheContext());
            return;
        }
        layoutApelidos.setVisibility(View.VISIBLE);
        // Brought to front so the card draws above the other views.
        layoutApelidos.bringToFront();
        String pronome;
        pronome = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(), profileNickComments.getGender(), getTheContext());
        pronomePerfilApelidoTV.setText(pronome);
        partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());
        String nomeCompleto = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(nomeCompleto);
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String votos = profileNickComments.getVotes() + " votos";
        votosPerfilApelidoTV.setText(votos);
        ImageHelp.downloadImage(9, profileNickComments.get_id(), getTheContext(), fotoPerfilApelidoIMG, null);


        // Closing clears the name and hides the card without opening a profile.
        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });

        // Tapping the card hides it and opens the found profile through onClickPolitic.
        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                onClickPolitic(profileNickComments);
            }
        });
    }

    /**
     * Whatever is passed is sent to ProfileActivity as "profile".
     */
    private void onClickPolitic(BasePolitic politic) {
        Intent it = new Intent(getTheContext(), ProfileActivity.class);
        it.putExtra("profile", politic);
        startActivity(it);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the Up arrow enabled in onCreate; it acts like the back button.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns this activity; the anonymous listeners and the inner task use it where "this" would
     * not be the activity.
     */
    private Context getTheContext(){
        return this;
    }

    /**
     * Runs one operation chosen by whatToDo. The value is copied when the task is created, so
     * starting another task in between does not change how this task's result is handled.
     */
    private class GetPartido extends AsyncTask<Void, Void, Void> {
        private final int operacao = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            switch (operacao){
                case GET_PARTIDO:
                    // The current object's coalition is cleared before it is replaced by the party
                    // fetched by number.
                    partido.setColigado(null);
                    partido = HttpPartido.getPartido(partido.getNumero(), getTheContext());
                    break;
                case SEND_BIO:
                    responseId = HttpPartido.sendPartidoBio(partido.getNumero(), partido.getBiografia());
                    break;
                case GET_PROFILE_BY_NICK:
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getTheContext());
                    break;
                case GET_FILIADOS:
                    responseId = HttpPartido.getNumFiliados(partido.getNumero());
                    break;
                case GET_ASKS_COLIGACAO:
                    pedidoColigacao = HttpPartido.getAsksColigacao(partido.getId(), getTheContext());
                    break;
                case ACCEP_COLIGACAO:
                    // Reached only from buttons shown while pedidoColigacao is non-null.
                    responseId = HttpPartido.acceptColigacao(pedidoColigacao.getId());
                    break;
                case CANCEL_COLIGACAO:
                    responseId = HttpPartido.refuseColigacao(pedidoColigacao.getId());
                    break;
                case REMOVE_COLIGACAO:
                    // Reached only from the button setColigadoView shows when partido has a
                    // coalition, so getColigado() is set here.
                    responseId = HttpPartido.removeColigacao(partido.getId(), partido.getColigado().getId());
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            switch (operacao){
                case GET_PARTIDO:
                    // Continues the load chain; setLayout starts the coalition request load.
                    setLayout();
                    break;
                case SEND_BIO:
                    // Any result other than 2 is reported with its code in the toast.
                    if (responseId == 2) {
                        PrintToast.print("Biografia foi Alterada", getTheContext());
                    }else {
                        PrintToast.print("Error ao alterar a biografia " + responseId, getTheContext());
                    }
                    break;
                case GET_PROFILE_BY_NICK:
                    setProfilePerfilComments();
                    break;
                case GET_FILIADOS:
                    // On -1 the count shown before is kept.
                    if (responseId != -1)
                        setFiliados(responseId);
                    break;
                case GET_ASKS_COLIGACAO:
                    setColigadoView();
                    break;
                case ACCEP_COLIGACAO:
                    if (responseId == 2) {
                        PrintToast.print("Coligação efetuada com sucesso.", getTheContext());
                        // The request is cleared and the whole party reloaded, so the new
                        // coalition comes from the server and the chain rebuilds the view and
                        // count.
                        pedidoColigacao = null;
                        whatToDo = GET_PARTIDO;
                        new GetPartido().execute();
                    } else {
                        PrintToast.print("Error " + responseId, getTheContext());
                    }
                    break;
                case CANCEL_COLIGACAO:
                    if (responseId == 2) {
                        PrintToast.print("Coligação cancelada", getTheContext());
                        pedidoColigacao = null;
                        // After a cancel or refuse, only the request is reloaded, which also
                        // rebuilds the coalition view and count.
                        whatToDo = GET_ASKS_COLIGACAO;
                        new GetPartido().execute();
                    } else {
                        PrintToast.print("Error " + responseId, getTheContext());
                    }
                    break;
                case REMOVE_COLIGACAO:
                    if (responseId == 2) {
                        PrintToast.print("Coligação desfeita.", getTheContext());
                        pedidoColigacao = null;
                        // After removal, the whole party is reloaded so the coalition area is
                        // rebuilt from fresh data.
                        whatToDo = GET_PARTIDO;
                        new GetPartido().execute();
                    } else {
                        PrintToast.print("Error " + responseId, getTheContext());
                    }
                    break;
            }
        }
    }
}
