/*
 * Shows one process to the signed-in politician: it loads the process over HTTP, fills the screen
 * with its text and participants, and, depending on the process state and the user's role, offers
 * voting, publishing a comment or opening the process. Every network call goes through the inner
 * GetProcess task: a caller sets whatToDo (and any input field it needs), then runs the task.
 * doInBackground picks the HTTP call from whatToDo, and onPostExecute uses the same value to
 * choose how to refresh the views. The first run, started in onCreate, must fetch the process
 * before any other action, because every later step reads the process field.
 */
package dratatix.com.br.dratatix.activitys.processes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListMinistersVotesActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.laws.LawActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.AnimationUtils;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.ArrayList;

/**
 * Suppresses the IDE hint that suggests lambdas for the many anonymous listener classes in this
 * activity.
 */
@SuppressWarnings("Convert2Lambda")
public class ProcessActivity extends AppCompatActivity {

    /**
     * Action codes stored in whatToDo; each value selects one branch in both doInBackground and
     * onPostExecute, so the values must stay distinct.
     */
    private final int GET_PROCESS = 0;
    private final int VOTE_PROCESS_YES = 1;
    private final int VOTE_PROCESS_NO = 2;
    private final int LIKE_COMMENT    =  3;
    private final int QUESTIONE_ISTO     = 4;
    private final int ABRIR_PROCESSO = 5;
    private final int DENUNCIAR = 6;
    private final int REVISAR_PROCESSO = 7;
    private final int GET_PROFILE_BY_NICK = 8;
    /**
     * Becomes true in onCreate when the signed-in politician's id appears in judiciariesId;
     * together with running state 1, it decides whether the vote buttons and the publication card
     * are shown.
     */
    private  boolean amISenate = false;


    private static final String TAG = "ProcessAct";
    /**
     * Written with its full package because the simple name Process would otherwise resolve to
     * java.lang.Process, which every Java file imports implicitly.
     */
    private dratatix.com.br.dratatix.domains.Process process;
    /**
     * Read by both halves of the same GetProcess run, so it must keep its value from the moment
     * execute is called until that run's onPostExecute finishes.
     */
    private int whatToDo;
    private String processId;
    /**
     * Never null once onCreate returns: a missing extra is replaced by an empty list.
     */
    private ArrayList<String> judiciariesId;
    private TextView numProcessoTV;
    private String presidentId;
    private String vicePresidentId;
    private String judiciaryId;
    /**
     * Id of the comment whose support button was tapped; the LIKE_COMMENT run reads it.
     */
    private String commentToLike;
    /**
     * Text typed into the publication box; it is only sent when not empty.
     */
    private String publicacaoText;
    /**
     * Falls back to 100 when the starting intent carries no "judiciarySector" extra.
     */
    private int judiciarySector;
    private TextView acusacaoPromotoriaTV;
    private RecyclerView recyclerView;
    private AdapterComments adapterComments;
    private BasePolitic reu;
    private BasePolitic denunciante;
    private BasePolitic defensor;
    private BasePolitic policial;
    private BasePolitic promotor;
    /**
     * Result of the lookup by nickname; setProfilePerfilComments treats a null first name as an
     * unknown user.
     */
    private BasePolitic profileNickComments;
    private TextView votosPerfilApelidoTV;
    private TextView nomePerfilApelidoTV;
    private TextView pronomePerfilApelidoTV;
    private ImageView fotoPerfilApelidoIMG;
    private TextView partidoPerfilApelidoTV;
    private CardView layoutApelidos;
    /**
     * Nickname without its first character, as stripped in onClickNickName.
     */
    private String nickName;
    private ImageButton closePerfilApelidoBT;
    private Button promotorBT;

    private String motivoDenuncia;
    /**
     * These flags are written in doInBackground and read in onPostExecute; a false value leaves
     * the screen unchanged for that action.
     */
    private boolean votedWorked;
    private boolean publicationWorked;
    private boolean processOpened;
    private BasePolitic politicMySelf;
    /**
     * Shared application singleton; getPoliticMe supplies the signed-in politician, whose id is
     * compared throughout this screen.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private DB db;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Processo");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Every value comes from the starting intent; an absent string extra stays null, and the
        // president and vice-president checks later guard against that.
        processId           = getIntent().getStringExtra("processId");
        judiciariesId       = getIntent().getStringArrayListExtra("judiciariesId");
        presidentId         = getIntent().getStringExtra("president");
        vicePresidentId     = getIntent().getStringExtra("vicePresident");
        judiciaryId         = getIntent().getStringExtra("judiciaryId");
        judiciarySector     = getIntent().getIntExtra("judiciarySector", 100);

        numProcessoTV       = (TextView)findViewById(R.id.num_processo);
        layoutApelidos      = (CardView)findViewById(R.id.profile_nick);
        closePerfilApelidoBT= (ImageButton)findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = (TextView)findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = (ImageView) findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = (TextView)findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV   = (TextView) findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = (TextView) findViewById(R.id.partido_perfil_apelido);

        politicMySelf = aplicacao.getPoliticMe();

        // Marks this user as a voting member if any id matches. For example, ids ["a","b"] with
        // own id "b" sets amISenate to true. This requires getPoliticMe to be non-null.
        if(judiciariesId != null){
            for(int i = 0; i < judiciariesId.size(); i++){
                if(judiciariesId.get(i).equals(politicMySelf.get_id())){
                    amISenate = true;
                }
            }
        }
        else{
            judiciariesId = new ArrayList<>();
        }
        politicMySelf   = aplicacao.getPoliticMe();
        // The screen stays empty until this first fetch finishes and onPostExecute fills it.
        whatToDo = GET_PROCESS;
        new GetProcess().execute();

    }


    /**
     * Shows the floating profile card for a nickname tapped in a comment. It is reached only from
     * onPostExecute when the lookup returned a non-null profile.
     */
    private void setProfilePerfilComments(){

        if(profileNickComments.getFirstName() == null){
            PrintToast.print("Usuário " + nickName + " não existe!", getThisContext());
            return;
        }
        layoutApelidos.setVisibility(View.VISIBLE);
        layoutApelidos.bringToFront();


        // Turns the stored pronoun code and gender into the displayed title text.
        String cargo = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(), profileNickComments.getGender(), getThisContext());
        pronomePerfilApelidoTV.setText(cargo);
        partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());

        String nome = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(nome);
        // ORs in the underline flag, so the paint flags the view already has are kept.
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

        String vt = profileNickComments.getVotes()+" votos";
        votosPerfilApelidoTV.setText(vt);


        // Loads the profile photo into the card's image view using the profile id.
        ImageHelp.downloadImage(9, profileNickComments.get_id(), getThisContext(), fotoPerfilApelidoIMG, null);

        // Clearing the name along with hiding the card leaves no stale name behind when the card
        // is reused for another nickname.
        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });
        // Tapping the card body also hides it, then opens the full profile of the same politician.
        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                onClickPolitic(profileNickComments);
            }
        });


    }
    /**
     * Wires buttons after a successful GET_PROCESS, once setLayout has filled the texts. Running
     * state 1 shows the help text, the vote row and the votes-list button. State 3, or a review
     * process, wires only the votes-list button. Any other state hides that button.
     */
    private void setOnClickButtons() {

        Button abrirVotes = (Button)findViewById(R.id.abrir_votes_ministers);

        if(process.getRunningOrWaiting() == 1) {
            TextView help = (TextView)findViewById(R.id.process_help);
            help.setVisibility(View.VISIBLE);
            LinearLayout linearLayoutVote = (LinearLayout) findViewById(R.id.linear_layout_vote);
            linearLayoutVote.setVisibility(View.VISIBLE);
            abrirVotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getThisContext(),ListMinistersVotesActivity.class);
                    intent.putExtra("processId", process.get_id());
                    startActivity(intent);
                }
            });
        }

        else if (process.getRunningOrWaiting() == 3 || process.isRevisao()){
            abrirVotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getThisContext(),ListMinistersVotesActivity.class);
                    intent.putExtra("processId", process.get_id());
                    startActivity(intent);
                }
            });
        }
        else {
            abrirVotes.setVisibility(View.GONE);
        }


        // Only a member of the voting body, while the process is in running state 1, gets the
        // publication card and working vote buttons.
        if(amISenate  && process.getRunningOrWaiting() == 1) {
            CardView cardViewPublic = (CardView)findViewById(R.id.card_view_publicacao);
            cardViewPublic.setVisibility(View.VISIBLE);


            final Button votesNo = (Button)findViewById(R.id.votes_no);
            votesNo.setEnabled(true);
            votesNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both buttons are disabled right after the click, so one click sends one vote
                    // request. They stay disabled, because the later refresh calls setLayout but
                    // not this method.
                    whatToDo = VOTE_PROCESS_NO;
                    new GetProcess().execute();
                    Button votesYes = (Button)findViewById(R.id.votes_yes);
                    votesNo.setEnabled(false);
                    votesYes.setEnabled(false);

                }
            });

            final Button votesYes = (Button)findViewById(R.id.votes_yes);
            votesYes.setEnabled(true);
            votesYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    whatToDo = VOTE_PROCESS_YES;
                    new GetProcess().execute();
                    votesNo.setEnabled(false);
                    votesYes.setEnabled(false);


                }
            });

            // If this user's id already appears among the recorded votes, both vote buttons are
            // disabled, so each member can vote only once from this screen.
            for(int i = 0; i < process.getSpHowVoted().size(); i++){
                SpHowVoted spHowVoted = process.getSpHowVoted().get(i);
                if(spHowVoted.getVotedPolitic().get_id().equals(politicMySelf.get_id())){
                    votesNo.setEnabled(false);
                    votesYes.setEnabled(false);
                }
            }

            final ImageView publicar = (ImageView)findViewById(R.id.questionar_button);
            publicar.setEnabled(true);

            // This local variable shadows the field with a fresh read of the signed-in politician
            // for the comment loop below.
            BasePolitic politicMySelf = aplicacao.getPoliticMe();
            // Finding any comment created by this user disables the publish button and hides the
            // card, which allows one publication per politician. A comment with a null creator is
            // skipped by the null check.
            for(int i = 0; process.getCommentsList() != null && i < process.getCommentsList().size(); i++){
                Comments comments = process.getCommentsList().get(i);
                if(politicMySelf == null){
                    Log.d(TAG, "POLITICMYSELF NULO " );
                }

                if(comments.getCreater() != null && comments.getCreater().get_id().equals(politicMySelf.get_id())){
                    publicar.setEnabled(false);
                    CardView cardViewPublic2 = (CardView)findViewById(R.id.card_view_publicacao);
                    cardViewPublic2.setVisibility(View.GONE);

                }
            }
            publicar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditText busca = (EditText) findViewById(R.id.boddy_new_question);
                    publicacaoText = String.valueOf(busca.getText());
                    // Empty text is ignored. When offline, only the connectivity dialog appears.
                    // Otherwise the keyboard is hidden, the send animation plays and the
                    // QUESTIONE_ISTO run is started.
                    if(!publicacaoText.equals("")) {
                        if (!UtilsConnectivity.isConnected(getThisContext())){
                            InternetDialogFragment dialog1 = new InternetDialogFragment();
                            dialog1.show(getSupportFragmentManager(), "internetDialog");
                        }
                        else {
                            View view1 = getCurrentFocus();
                            if (view1 != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                            AnimationUtils.buttonSendAnimation(publicar,getThisContext());

                            whatToDo = QUESTIONE_ISTO;
                            new GetProcess().execute();
                            // The box is cleared and disabled right after sending, so the same
                            // text cannot be submitted twice while the request runs.
                            busca.setText("");
                            busca.setEnabled(false);
                        }
                    }
                }
            });
        }
        else if(process.getRunningOrWaiting() == 0){
            // In running state 0 the vote row is hidden, and only the president or vice-president,
            // matched by id against the intent extras, sees the button that opens the process.
            LinearLayout linearLayoutVote = (LinearLayout)findViewById(R.id.linear_layout_vote);
            linearLayoutVote.setVisibility(View.GONE);
            if((presidentId != null && presidentId.equals(politicMySelf.get_id())) || (vicePresidentId != null && vicePresidentId.equals(politicMySelf.get_id()))){
                LinearLayout linearLayoutAbrir = (LinearLayout)findViewById(R.id.linear_layout_abrir_processo);
                linearLayoutAbrir.setVisibility(View.VISIBLE);
                final Button abrirProcessoBT = (Button)findViewById(R.id.abrir_processo);
                abrirProcessoBT.setEnabled(true);
                abrirProcessoBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabled before the task starts so a second tap cannot send another open
                        // request; on success, onPostExecute also relabels it.
                        abrirProcessoBT.setEnabled(false);
                        whatToDo = ABRIR_PROCESSO;
                        new GetProcess().execute();
                    }
                });
            }

        }



        // Participant buttons only get click listeners here; their names are written in setLayout.
        final Button reuBT = (Button)findViewById(R.id.nome_reu);
        reu = process.getDenunciado();
        reuBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPolitic(reu);
            }
        });

        final Button denuncianteBT = (Button)findViewById(R.id.nome_denunciante);
        denunciante = process.getAutorDaDenuncia();
        denuncianteBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickPolitic(denunciante);
            }
        });

        // Police officer and defender are optional, so their listeners are added only when the
        // process has one.
        if(process.getPolicial() != null) {
            final Button policialBT = (Button)findViewById(R.id.nome_policial);
            policial = process.getPolicial();
            policialBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(policial);
                }
            });
        }

        if(process.getDefensor() != null) {
            final Button defensorBT = (Button)findViewById(R.id.nome_defensor);
            defensorBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the defender at click time, so it uses the process field as it is
                    // then.
                    BasePolitic defensor = process.getDefensor();
                    onClickPolitic(defensor);
                }
            });
        }

        // A missing public prosecutor shows the label "Confidencial" and gets no click listener.
        promotorBT = (Button)findViewById(R.id.nome_promotor_publico);
        promotor = process.getPromotorPublico();
        if(promotor != null) {
            String nomePromotor = promotor.getFirstName() + " " + promotor.getLastName();
            promotorBT.setText(nomePromotor);
            promotorBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(promotor);
                }
            });
        }
        else{
            promotorBT.setText("Confidencial");
        }

    }

    /**
     * Opens the given politician's profile. When offline, it shows a dialog instead, whose button
     * only closes the dialog. The politician travels as an intent extra, which requires
     * BasePolitic to be Serializable or Parcelable.
     */
    private void onClickPolitic(BasePolitic obj){
        if(!UtilsConnectivity.isConnected(getThisContext())){
            new AlertDialog.Builder(getThisContext())
                    .setMessage(R.string.sem_internet)
                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    }).show();
        }
        else {
            Intent intent = new Intent(getThisContext(), ProfileActivity.class);
            intent.putExtra("profile", obj);
            startActivity(intent);
        }

    }
    /**
     * Writes every text field from the current process. It runs after the first fetch and again
     * after a successful vote or publication, when doInBackground has fetched the process again.
     */
    private void setLayout() {
        TextView tipoProcesso = (TextView)findViewById(R.id.tipo_processo);
        tipoProcesso.setText(ProcessUtils.undecodeTipoDenuncia(process.getTipoDenuncia()));

        LinearLayout layoutComentario = (LinearLayout)findViewById(R.id.layout_comentario_denunciado);
        TextView commentBody = (TextView)findViewById(R.id.body_comment_denunciado);

        // Only complaint type 0 shows the body of the reported comment; every other type hides
        // that block.
        if (process.getTipoDenuncia() == 0){
            layoutComentario.setVisibility(View.VISIBLE);
            commentBody.setText(process.getCommentBody());
        }
        else {
            layoutComentario.setVisibility(View.GONE);
        }

        TextView motivo = (TextView)findViewById(R.id.motivo_denuncia);
        motivo.setText(process.getMotivo());

        if (process.getRelatorioPolicial() != null){
            TextView relatorio = (TextView)findViewById(R.id.relatorio_policial);
            relatorio.setText(process.getRelatorioPolicial());
        }
        if(process.isRevisao()){
            LinearLayout revisaoLL = (LinearLayout)findViewById(R.id.layout_defensoria_motivo);
            revisaoLL.setVisibility(View.VISIBLE);
            // Takes the layout's second child as the review reason view, so that view must stay at
            // index 1 in the layout.
            TextView motivoRevisaoTV = (TextView)revisaoLL.getChildAt(1);
            motivoRevisaoTV.setText(process.getMotivoRevisao());
        }

        TextView lei = (TextView)findViewById(R.id.lei_nome_numero_data);
        LinearLayout linearLawNum = (LinearLayout)findViewById(R.id.layout_name_num_law);
        if(process.getPoliciLaw() != null){
            linearLawNum.setVisibility(View.VISIBLE);
            final Law law = process.getPoliciLaw();

            DateHelper dateHelper = new DateHelper();
            // Keeps characters 0–9 and 11–18, dropping the separator at index 10 and anything
            // after index 18. For example, "YYYY-MM-DDTHH:MM:SS.sssZ" becomes "YYYY-MM-DD
            // HH:MM:SS". A date shorter than 19 characters throws StringIndexOutOfBoundsException.
            String dataLei = law.getDate().substring(0, 10)+" "+ law.getDate().substring(11, 19);
            dataLei = dateHelper.formatDateToComments(dataLei);
            // Only the first ten characters of the formatted date go into the law caption, which
            // is followed by the law's number and name.
            String texto = "Lei n."+law.getNumLaw()+ " De "+dataLei.substring(0, 10)+" "+law.getName();
            lei.setText(texto);

            lei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getThisContext(), LawActivity.class);
                    intent.putExtra("lawId", law.get_id());
                    startActivity(intent);
                }
            });

        }
        else {
            lei.setVisibility(View.GONE);
        }

        TextView statusProcesso = (TextView)findViewById(R.id.status_denuncia);
        statusProcesso.setText(ProcessUtils.undecodeStatusDenuncia(process.getStatusDenuncia()));

        Button nomeDenunciante = (Button)findViewById(R.id.nome_denunciante);
        BasePolitic denunciante = process.getAutorDaDenuncia();
        // Without an author, the whole author row is hidden instead of showing an empty button.
        if(denunciante != null) {
            String name = denunciante.getFirstName() + " " + denunciante.getLastName();
            nomeDenunciante.setText(name);
        }
        else {
            LinearLayout layoutDenunciante = (LinearLayout)findViewById(R.id.layout_denunciante);
            layoutDenunciante.setVisibility(View.GONE);
        }


        Button nomeReu = (Button)findViewById(R.id.nome_reu);
        // The accused is dereferenced without a check, so the process must always carry one.
        BasePolitic denunciado = process.getDenunciado();
        String name = denunciado.getFirstName() + " " + denunciado.getLastName();
        nomeReu.setText(name);

        Button nomePolicial = (Button)findViewById(R.id.nome_policial);
        if(process.getPolicial() != null) {
            policial = process.getPolicial();
            name = policial.getFirstName() + " " + policial.getLastName();
            nomePolicial .setText(name);
        }
        else {
            LinearLayout layoutpolicial = (LinearLayout)findViewById(R.id.layout_policial);
            layoutpolicial.setVisibility(View.GONE);
        }

        // Running states 1 and 3 show the ministers' votes block; setOnClickButtons wires its
        // button for the same states.
        if(process.getRunningOrWaiting() == 1 || process.getRunningOrWaiting() == 3){
            LinearLayout layotVotesMinistros = (LinearLayout)findViewById(R.id.linear_layout_votes_monistros);
            layotVotesMinistros.setVisibility(View.VISIBLE);
        }

        Button nomeDefensor = (Button)findViewById(R.id.nome_defensor);
        if(process.getDefensor() != null) {
            defensor = process.getDefensor();
            name = defensor.getFirstName() + " " + defensor.getLastName();
            nomeDefensor.setText(name);
        }


        if(process.getDefesaDoAdvogado() != null){
            TextView defesa = (TextView)findViewById(R.id.defesa_advogado);
            defesa.setText(process.getDefesaDoAdvogado());
        }

        if (process.getAcusacaoMPF() != null){
            acusacaoPromotoriaTV = (TextView)findViewById(R.id.acusacao_promotoria);
            acusacaoPromotoriaTV.setText(process.getAcusacaoMPF());
        }

        // The vote buttons double as counters: each label is the current number of no or yes
        // votes.
        Button votesNo = (Button)findViewById(R.id.votes_no);
        votesNo.setText(Integer.toString(process.getVotosNo()));

        Button votesYes = (Button)findViewById(R.id.votes_yes);
        votesYes.setText(Integer.toString(process.getVotosYes()));

        numProcessoTV.setText(String.valueOf(process.getNumero()));
    }


    private void setMessages() {
        if(process.getCommentsList() != null) {
            // Walks the list and removes comments with no body or no creator. For example, in [A,
            // bad, C], index 1 is removed, i drops back to 0 and then returns to 1, so C is still
            // checked.
            for (int i = 0; i < process.getCommentsList().size(); i++) {
                if(process.getCommentsList().get(i).getBody() == null || process.getCommentsList().get(i).getCreater() == null){
                    process.getCommentsList().remove(process.getCommentsList().get(i));
                    // stay on the same index, the next comment moved into it
                    i--;
                }
            }
        }
        recyclerView = (RecyclerView) findViewById(R.id.chat_process);
        // The adapter is attached only when at least one valid comment remains; otherwise the
        // RecyclerView gets no adapter.
        if(process.getCommentsList() != null && process.getCommentsList().size() > 0) {
            if(process.getCommentsList().get(0).getBody() == null || process.getCommentsList().get(0).getCreater() == null) return;

            adapterComments = new AdapterComments(getThisContext(), process.getCommentsList(), onClickListener(),true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getThisContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapterComments);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Builds the adapter callback. Positions index the same filtered list given to the adapter.
     * The header opens the creator's profile, support starts LIKE_COMMENT, and the question button
     * opens the answers screen with the comment id and the whole comment.
     */
    AdapterComments.CommentOnClickListener onClickListener() {
        return new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickComment(View v, int position) {
                Comments comments = process.getCommentsList().get(position);
                int id = v.getId();
                if (id == R.id.comment_header) {
                    if (!UtilsConnectivity.isConnected(getThisContext())){
                        new AlertDialog.Builder(getThisContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                }).show();
                    }
                    else {
                        Intent intent = new Intent(getThisContext(), ProfileActivity.class);
                        intent.putExtra("profile", comments.getCreater());
                        startActivity(intent);
                    }

                } else if (id == R.id.apoiar) {
                    // The comment id goes into a field because GetProcess takes no parameters and
                    // reads commentToLike in its background branch.
                    whatToDo = LIKE_COMMENT;
                    commentToLike = comments.getId();
                    new GetProcess().execute();
                }
                else if (id == R.id.questione_isto) {
                    Intent intent = new Intent(getThisContext(), AnswersActivity.class);
                    intent.putExtra("comment", comments.getId());
                    intent.putExtra("commentBody", comments);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickNickName(String nickName) {
                // Drops the first character of the tapped text before the lookup. An empty string
                // would throw StringIndexOutOfBoundsException.
                nickName = nickName.substring(1);
                // The parameter shadows the field, so the qualified name is needed to store the
                // nickname for the background lookup.
                ProcessActivity.this.nickName = nickName;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetProcess().execute();
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The toolbar's up arrow acts exactly like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stores the reason in motivoDenuncia and starts a GetProcess run with the DENUNCIAR code.
     */
    public void denunciar(String motivoDenuncia) {
        this.motivoDenuncia = motivoDenuncia;
        whatToDo = DENUNCIAR;
        new GetProcess().execute();
    }


    /**
     * doInBackground makes the HTTP calls off the main thread, and onPostExecute then updates
     * views on the main thread. The action is passed through the whatToDo field, not as task
     * parameters.
     */
    private class GetProcess extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            switch (whatToDo) {
                case GET_PROCESS:
                    process = HttpProcesses.getOneProcess(processId, getThisContext());
                    break;

                case VOTE_PROCESS_NO:
                    // The vote uses the complaint type of the process already loaded, so it
                    // depends on the first fetch. The process is fetched again afterwards so the
                    // vote counts and comments are refreshed.
                    votedWorked = HttpProcesses.voteNo(process.getTipoDenuncia(), processId, politicMySelf.get_id(), getThisContext());
                    process = HttpProcesses.getOneProcess(processId, getThisContext());
                    break;

                case VOTE_PROCESS_YES:
                    votedWorked = HttpProcesses.voteYes(process.getTipoDenuncia(), processId, getThisContext());
                    process = HttpProcesses.getOneProcess(processId, getThisContext());
                    break;

                case LIKE_COMMENT:
                    // Supporting a comment neither refetches the process nor changes any view.
                    HttpComments.apoiarComment(commentToLike, getThisContext());
                    break;

                case QUESTIONE_ISTO:
                    publicationWorked = HttpProcesses.publicar(politicMySelf.get_id(), processId, publicacaoText, getThisContext());
                    process = HttpProcesses.getOneProcess(processId, getThisContext());
                    break;

                case ABRIR_PROCESSO:
                    // A process under review is reopened through revisarProcesso; any other
                    // process goes through abrirProcesso with the user's id.
                    if(process.isRevisao()){
                        processOpened = HttpProcesses.revisarProcesso(processId, getThisContext());
                    }
                    else {
                        processOpened = HttpProcesses.abrirProcesso(politicMySelf.get_id(), processId, getThisContext());
                    }
                    break;

                case DENUNCIAR:
                    break;

                case REVISAR_PROCESSO:
                    break;

                case GET_PROFILE_BY_NICK:
                    // May return null, in which case onPostExecute does nothing for this lookup.
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getThisContext());
                    break;

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The order matters: setLayout fills texts, setOnClickButtons reads the same process
            // to wire buttons, and setMessages filters comments and attaches the list. If the
            // fetch returned null, no branch matches and the screen stays empty.
            if (process != null &&  whatToDo == GET_PROCESS) {
                setLayout();
                setOnClickButtons();
                setMessages();
            }
            else if(whatToDo == LIKE_COMMENT){

            }
            else if((whatToDo == VOTE_PROCESS_NO || whatToDo == VOTE_PROCESS_YES) && votedWorked){
                // After a successful vote, the texts and counts are redrawn from the refetched
                // process, a new adapter replaces the old list, and the "votouProcesso" preference
                // is set to true.
                setLayout();
                if(process.getCommentsList() != null) {
                    adapterComments = new AdapterComments(getThisContext(), process.getCommentsList(), onClickListener());
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();
                }
                Preferencias.getPreferenciasInstance(getThisContext()).salvarPreferencesBoolean("votouProcesso", true);
            }

            else if(whatToDo == QUESTIONE_ISTO && publicationWorked){
                // After a successful publication, the screen refreshes the same way as after a
                // vote, but the preference is not touched.
                setLayout();
                if(process.getCommentsList() != null) {
                    adapterComments = new AdapterComments(getThisContext(), process.getCommentsList(), onClickListener(),true);
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();
                }
            }
            else if (whatToDo == ABRIR_PROCESSO){
                // On success the open button stays disabled, its label changes to "Processo
                // Aceito", and the same "votouProcesso" flag is saved. On failure, the button
                // stays disabled with its old label.
                if (processOpened){
                    Button abrirProcesso = (Button)findViewById(R.id.abrir_processo);
                    abrirProcesso.setEnabled(false);
                    abrirProcesso.setText("Processo Aceito");
                    Preferencias.getPreferenciasInstance(getThisContext()).salvarPreferencesBoolean("votouProcesso", true);
                }
            }
            else if(whatToDo == REVISAR_PROCESSO){
                // Saves the "revisarProcesso" flag, then leaves the screen through onBackPressed.
                Preferencias.getPreferenciasInstance(getThisContext()).salvarPreferencesBoolean("revisarProcesso", true);
                onBackPressed();
            }

            else if (whatToDo == GET_PROFILE_BY_NICK){
                // A null lookup result is ignored here; a profile with no first name is handled
                // inside setProfilePerfilComments with a toast.
                if(profileNickComments != null) {
                    setProfilePerfilComments();
                }
            }
        }
    }

    /**
     * Returns the activity itself, so the anonymous listeners and the inner task can pass a
     * Context without writing ProcessActivity.this.
     */
    private Context getThisContext() {
        return this;
    }
}
