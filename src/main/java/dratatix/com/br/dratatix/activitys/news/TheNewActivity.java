/*
 * Shows one news item, fetched by the id in the launching intent, with its journal, sponsor text,
 * image, likes, last donor and a list of comments. From this screen the user can like the item,
 * donate, publish a comment, support or report comments, and open profiles. Each server call goes
 * through the inner AsyncTask GetTheNews. A caller first stores the call's inputs in fields and
 * sets the shared whatToDo selector, then starts a task. The task writes its result back into a
 * field, and onPostExecute updates the views from it. A background thread scrolls the sponsor text
 * while isRunning is true; onResume sets that flag and onPause clears it.
 */
package dratatix.com.br.dratatix.activitys.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.DenunciarImagem;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.domains.ResponseId;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;

public class TheNewActivity extends AppCompatActivity implements DenunciaDialogFragment.CallbackDenuncia, ConfirmValueDialog.OnClickConfirmValue, EditMessageDialog.Callback, ConfirmMessageDialog.OnClickConfirmeMessage {

    /**
     * Selects which server call the next GetTheNews runs. It is read once, when the task is
     * constructed, so it must be assigned before each new GetTheNews().
     */
    private int        whatToDo;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private final String TAG = "TheNewAct";
    /**
     * Action codes that GetTheNews compares against its copied action value. Each value from 0 to
     * 6 appears once, so each switch case matches exactly one action.
     */
    private final int PUBLICAR       = 0;
    private final int GET_THE_NEW    = 1;
    private static final int APOIAR         = 2;
    private static final int DENUNCIAR      = 3;
    private static final int LIKE_NOTICIA   = 4;
    private static final int INVESTIR_JORNALISMO   = 5;
    private final int GET_PROFILE_BY_NICK    = 6;

    //FRONT End
    private TextView         jornalNameTV;
    private TextView         titleTV;
    private ImageView        imagemNoticia;
    private TextView         corpoNoticiaTV;
    private TextView         autorNoticiaTV;
    private TextView         likesnoticiaTV;
    private Button           likeNoticiaBT;
    private TextView         dateTV;
    private TextView         legendaImagemTV;
    private RecyclerView     recyclerView;
    private ConstraintLayout constraintLayout;
    private Button           doarMoeda;
    private TextView         nomeUltimoDoadorTV;
    private NestedScrollView nestedScrollViewSponser;
    private TextView sponserTV;
    private TextView responsavelPropagandaTV;
    private TextView sectorRespolsavelPropagandaTV;

    /**
     * Disabled while a publish request is in flight and re-enabled in the PUBLICAR branch of
     * onPostExecute.
     */
    private ImageView publicarButton;


    /**
     * Text captured from the edit box just before the box is cleared. The PUBLICAR background step
     * reads this copy, not the box.
     */
    private String newPublicationBody;
    private EditText editTextBody;

    //extra's
    private String    newsId;
    /**
     * Law number chosen in the report dialog. DENUNCIAR sends it together with motivoDenuncia.
     */
    private int       lawNum;
    /**
     * Written on the background thread by GET_THE_NEW and read by almost every other path. It
     * stays null until the first load returns.
     */
    private Noticia   noticia;
    private String    commentId;
    /**
     * Holds whatever apoiarComment returns for the comment in commentId.
     */
    private int       apoiarIsTrues;
    private String    agencia;
    /**
     * Id of the comment to report. The comment click handler sets it before the report dialog
     * opens, and onClickSend later uses it.
     */
    private String    idDenunciado;
    private BasePolitic profileNickComments;
    private String    motivoDenuncia;
    private Jornal    jornal;
    private boolean   publicacaoDenunciada;
    private int indexCommentToDenuncia;
    private BasePolitic politicMe;
    /**
     * Donation result code, translated to a message in onPostExecute: 2 means success, 4 means
     * agency or account not found, 6 means not enough coins, and any other value is shown raw.
     */
    private int    responseId;
    /**
     * Nickname whose profile GET_PROFILE_BY_NICK fetches. Both nick click paths set it before
     * starting the task.
     */
    private String nickName;

    /**
     * Overlay card that shows the profile found for a tapped nickname.
     */
    private CardView            layoutApelidos;
    private ImageButton closePerfilApelidoBT;
    private TextView            nomePerfilApelidoTV;
    private ImageView           fotoPerfilApelidoIMG;
    private TextView            pronomePerfilApelidoTV;
    private TextView            votosPerfilApelidoTV;
    private TextView            partidoPerfilApelidoTV;
    private boolean    isImageFitToScreen;
    /**
     * Stays null until setTheView first runs for a news item that has a journal. onResume uses
     * that null to tell whether a scroller ever existed.
     */
    private SmoothScroll smoothScroll;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Notícia");
        }

        // The signed-in profile. It is compared against like lists and comment creators, and
        // passed on to AnswersActivity.
        politicMe = aplicacao.getPoliticMe();
        // Id from the "newsId" extra. Both GET_THE_NEW and PUBLICAR send it.
        newsId = getIntent().getStringExtra("newsId");

        jornalNameTV = findViewById(R.id.jornal_nome);
        titleTV = findViewById(R.id.tittle_news);
        imagemNoticia = findViewById(R.id.imagem_news);
        legendaImagemTV = findViewById(R.id.legenda_imagem_news);

        corpoNoticiaTV = findViewById(R.id.corpo_news);
        autorNoticiaTV = findViewById(R.id.autor_news);
        likesnoticiaTV = findViewById(R.id.news_likes_numbers);
        likeNoticiaBT = findViewById(R.id.news_like);
        nomeUltimoDoadorTV = findViewById(R.id.nome_ultimo_doador);
        dateTV = findViewById(R.id.date_news);
        constraintLayout = findViewById(R.id.constraint_layout_news);


        recyclerView = findViewById(R.id.listCommentsNews);
        doarMoeda = findViewById(R.id.doar_moeda);
        editTextBody = findViewById(R.id.publicacao);
        publicarButton = findViewById(R.id.publicar);

        sponserTV = findViewById(R.id.sponser);
        nestedScrollViewSponser = findViewById(R.id.nested_scroll_sponser);
        responsavelPropagandaTV = findViewById(R.id.responsavel_propaganda);
        sectorRespolsavelPropagandaTV = findViewById(R.id.setor_responsavel_propaganda);

        layoutApelidos = findViewById(R.id.profile_nick);
        closePerfilApelidoBT = findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = findViewById(R.id.partido_perfil_apelido);

        // Starts the first load. Every view is filled in setTheView, after this task returns.
        whatToDo = GET_THE_NEW;
        new GetTheNews().execute();



    }

    @Override
    public void onClickSend(String motivo, int lawNum) {
        Log.d(TAG,"VEIO AQUI "+motivo + " "+lawNum);
        this.motivoDenuncia = motivo;
        this.lawNum = lawNum;
        whatToDo = DENUNCIAR;
        new GetTheNews().execute();

    }

    @Override
    public void onClick(String agencia) {
        this.agencia = agencia;
        whatToDo = INVESTIR_JORNALISMO;
        new GetTheNews().execute();
        doarMoeda.setEnabled(false);
        doarMoeda.setText("Obrigado!");
    }

    @Override
    public void onClickCancel() {

    }

    @Override
    public void updateText(final String str, final int flag) {

        TheNewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag == 0) {
                    editTextBody.setText(str);
                }
            }
        });
    }

    @Override
    public void onDenunciar(int value) {
        final DenunciarImagem denunciarImagem = new DenunciarImagem(noticia.get_id(), 14);

        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseId id;
                try {
                    // call() runs synchronously on this worker thread. A RuntimeException or Error
                    // from it shows a failure toast and ends the thread before id is read.
                    id = denunciarImagem.call();
                } catch (RuntimeException | Error e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PrintToast.print("Erro ao enviar a denúncia", TheNewActivity.this);
                        }
                    });
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 2 counts as success. For example, a code of 5 shows "Error 5".
                        if (id._id != 2) {
                            PrintToast.print("Error " + id._id, TheNewActivity.this);
                        } else {
                            PrintToast.print("Enviado com Sucesso", TheNewActivity.this);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Runs one server call picked by whatToDo, which must be set before the task is created. The
     * value is copied when the task is created, and both doInBackground and onPostExecute use that
     * copy.
     */
    class GetTheNews extends AsyncTask<Void, Void, Void> {

        private final int action = whatToDo;

        /**
         * Each case makes one blocking helper call. Results are stored in fields rather than
         * returned, and onPostExecute then reads those fields on the UI thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            switch (action) {
                case PUBLICAR:
                    // Publishes the captured text as a comment by aplicacao.my_id on this news id.
                    // The value 23 is passed through as it stands.
                    HttpComments.publicar(aplicacao.my_id, newsId, 23, newPublicationBody, getTheContext());
                    break;
                case GET_THE_NEW:
                    noticia = HttpLastNews.getTheNew(newsId, getTheContext());
                    break;
                case APOIAR:
                    apoiarIsTrues = HttpComments.apoiarComment(commentId, getTheContext());
                    break;
                case DENUNCIAR:
                    publicacaoDenunciada = HttpProcesses.denunciarCommentNoticia(idDenunciado, motivoDenuncia, lawNum, getTheContext());
                    break;
                case LIKE_NOTICIA:
                    // The like button has already updated the label and count before this runs.
                    // The same request is sent for both like and unlike.
                    HttpLastNews.likeNoticia(noticia, getTheContext());
                    break;
                case INVESTIR_JORNALISMO:
                    responseId = HttpLastNews.doar(noticia, agencia, getTheContext());
                    break;
                case GET_PROFILE_BY_NICK:
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getTheContext());
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            switch (action) {
                case PUBLICAR:
                    // After a publish, the news is reloaded so the new comment reaches the list.
                    // whatToDo must be set before the new task is built, because the task copies
                    // it at construction.
                    publicarButton.setEnabled(true);
                    whatToDo = GET_THE_NEW;
                    new GetTheNews().execute();

                    break;

                case GET_THE_NEW:
                    setTheView();
                    break;

                case INVESTIR_JORNALISMO:
                    // The code from doar is mapped to a toast. For example, 6 shows the
                    // not-enough-coins message and 9 shows "Error: 9".
                    if (responseId == 2) {
                        PrintToast.print("Obrigado pela ajuda. Vou trabalhar para trazer mais conteúdo de qualidade.", getTheContext());
                    } else if (responseId == 4) {
                        PrintToast.print("Não achou a agência ou conta.", getTheContext());
                    } else if (responseId == 6) {
                        PrintToast.print("Você não possui moedas suficientes no banco", getTheContext());
                    } else {
                        PrintToast.print("Error: " + responseId, getTheContext());
                    }
                    break;

                case GET_PROFILE_BY_NICK:
                    // Last case, so leaving out break does not fall through into anything.
                    setProfilePerfilComments();
            }

        }

        /**
         * Rebuilds the whole screen from noticia after every GET_THE_NEW, including the reload
         * after a publish. Listeners and the comment adapter are therefore replaced each time. The
         * journal block runs only when the news item has a journal; otherwise the journal name,
         * image and like button are hidden.
         */
        private void setTheView() {
            if (noticia.getJornal() != null) {
                doarMoeda.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
                        bundle.putString("message", "Doar 3 moeda? (Você está dando suporte a este tipo de jornalismo)");
                        ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                        confirmValueDialog.setArguments(bundle);
                        confirmValueDialog.show(getSupportFragmentManager(), "confirmValor");
                    }
                });

                nestedScrollViewSponser.setVisibility(View.VISIBLE);
                // Moves the sponsor view off its top edge. The scroller reverses direction
                // whenever scrollY <= 0, so starting at the top would make its first step a
                // reversal.
                nestedScrollViewSponser.smoothScrollTo(0,1);
                // Only one scroller thread is started per activity, even though setTheView runs
                // again after every reload. Once it exits in onPause, onResume starts a new one.
                if(smoothScroll == null){
                    smoothScroll = new SmoothScroll();
                    smoothScroll.start();
                }

                // A new adapter is built on each load from the current comment list. Nested
                // scrolling is turned off so the list scrolls with the surrounding page instead of
                // on its own.
                AdapterComments adapterComments = new AdapterComments(getTheContext(), noticia.getComments(), onClickComment());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTheContext());
                ViewCompat.setNestedScrollingEnabled(recyclerView,false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapterComments);
                recyclerView.setItemAnimator(new DefaultItemAnimator());


                jornal = noticia.getJornal();

                jornalNameTV.setText(jornal.getName());
                jornalNameTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                jornalNameTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getTheContext(), JournalActivityProfile.class);
                        intent.putExtra("journalId", jornal.get_id());
                        startActivity(intent);
                    }
                });

                // The sponsor text, publicist and sector are filled in only when the publicity
                // text is non-null and non-empty. In that branch getCriadorPubli() must return a
                // profile, because its names are read directly.
                if(jornal.getPublicidade() != null && !jornal.getPublicidade().equals("")){
                    sponserTV.setText(jornal.getPublicidade());
                    final BasePolitic publicitario = jornal.getCriadorPubli();
                    String nameResponsavel = publicitario.getFirstName() + " " + publicitario.getLastName();
                    String propogandareposneavelMSG = "Publicitário: " + nameResponsavel;
                    responsavelPropagandaTV.setText(propogandareposneavelMSG);
                    responsavelPropagandaTV.setPaintFlags(responsavelPropagandaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    responsavelPropagandaTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onClickPolitic(publicitario);
                        }
                    });

                    String propogandaSetorMSG = "Setor: " + jornal.getNameSectorType();
                    sectorRespolsavelPropagandaTV.setText(propogandaSetorMSG);
                }
                imagemNoticia.setImageAlpha(0);
                // The image is downloaded only when the item names one; otherwise the app logo is
                // shown. The 14 and the journal id are passed through to ImageHelp as they stand.
                if (noticia.getImagem() != null) {
                    ImageHelp.downloadImageNews(14, jornal.get_id(), noticia.getImagem(), getTheContext(), imagemNoticia, null);
                    if (noticia.getLegendaImagem() != null) {
                        legendaImagemTV.setText(noticia.getLegendaImagem());
                    }
                } else {
                    imagemNoticia.setImageResource(R.drawable.logo);
                }

                // Linear scan of the liker ids for the signed-in id. For example, likers [a, b]
                // with my id b sets liked to true on the second element.
                boolean liked = false;
                if (noticia.getUsersLikes() != null) {
                    List<String> usersLikes = noticia.getUsersLikes();
                    for (int i = 0; i < usersLikes.size(); i++) {
                        if (politicMe.get_id().equals(usersLikes.get(i))) {
                            liked = true;
                            break;
                        }
                    }
                }
                if (liked) {
                    likeNoticiaBT.setText("Não Gostei!!!");
                    likeNoticiaBT.setTextColor(Color.RED);
                } else {
                    likeNoticiaBT.setText("Gostei!!!");
                    likeNoticiaBT.setTextColor(Color.BLUE);
                }
                // The toggle decides from the current label, not from liked, so the label is the
                // only record of the state. The count is parsed from the likes view and adjusted
                // by one: "12" becomes "13" on a like and "11" on an unlike. The local like list
                // is kept in step when it exists.
                likeNoticiaBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (String.valueOf(likeNoticiaBT.getText()).equals("Gostei!!!")) {
                            likeNoticiaBT.setText("Não Gostei!!!");
                            likeNoticiaBT.setTextColor(Color.RED);
                            if (noticia.getUsersLikes() != null) {
                                noticia.getUsersLikes().add(politicMe.get_id());
                            }
                            // The likes view always holds a number here, because
                            // noticia.getLikes() is written into it later in setTheView, before
                            // any tap can happen.
                            int likes = Integer.parseInt(String.valueOf(likesnoticiaTV.getText())) + 1;
                            likesnoticiaTV.setText(String.valueOf(likes));
                        } else {
                            likeNoticiaBT.setText("Gostei!!!");
                            likeNoticiaBT.setTextColor(Color.BLUE);
                            if (noticia.getUsersLikes() != null) {
                                noticia.getUsersLikes().remove(politicMe.get_id());
                            }
                            int likes = Integer.parseInt(String.valueOf(likesnoticiaTV.getText())) - 1;
                            likesnoticiaTV.setText(String.valueOf(likes));
                        }
                        whatToDo = LIKE_NOTICIA;
                        new GetTheNews().execute();
                    }
                });
            } else {
                // With no journal, the journal name, image and like controls are hidden. The
                // title, body, author, date and comment box are still filled below.
                jornalNameTV.setVisibility(View.GONE);
                imagemNoticia.setVisibility(View.GONE);
                likeNoticiaBT.setVisibility(View.GONE);
                likeNoticiaBT.setEnabled(false);
            }


            titleTV.setText(noticia.getTitle());
            // This runs on both branches and overwrites the caption set earlier with the same
            // value, which may be null.
            legendaImagemTV.setText(noticia.getLegendaImagem());
            String corpo = noticia.getBody();
                                 corpoNoticiaTV.setMovementMethod(LinkMovementMethod.getInstance());
            corpoNoticiaTV.setLinksClickable(true);
            // The body is styled by TextStyle. Nicknames in it become clickable spans that route
            // through callback() to GET_PROFILE_BY_NICK. LinkMovementMethod is what lets those
            // spans receive taps.
            corpoNoticiaTV.setText(TextStyle.applyTextStyle(corpo, callback(), TextStyle.ALL_STYLES));

            // The journalist is dereferenced directly, so every loaded news item must carry one.
            final BasePolitic autor = noticia.getJornalista();
            String nameAutor = autor.getFirstName() + " " + autor.getLastName();
            autorNoticiaTV.setText(nameAutor);
            autorNoticiaTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            autorNoticiaTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPolitic(autor);
                }
            });

            likesnoticiaTV.setText(String.valueOf(noticia.getLikes()));
            String date = noticia.getDataDeCriacao().toString();
            dateTV.setText(date);
            // The donor line is made visible even when there is no last donor. In that case it
            // keeps whatever text the layout gives it.
            nomeUltimoDoadorTV.setVisibility(View.VISIBLE);
            if (noticia.getUltimoDoador() != null) {
                final BasePolitic politicDoador = noticia.getUltimoDoador();

                // Builds a line of the treatment title, the full name and the party acronym.
                // Tapping it opens the donor's profile.
                String uncoded = SectorsUtils.uncodedCargoSimple(politicDoador.getTreatmentPronoun(), politicDoador.getGender(), getTheContext());
                uncoded = uncoded + " " + politicDoador.getFirstName() + " " + politicDoador.getLastName() + " " + politicDoador.getPartido().getSigla();
                nomeUltimoDoadorTV.setText(uncoded);
                nomeUltimoDoadorTV.setPaintFlags(nomeUltimoDoadorTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                nomeUltimoDoadorTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickPolitic(politicDoador);

                    }
                });
            }

            // The comment box opens EditMessageDialog with flag 0 and the current text. The edited
            // text comes back through updateText.
            editTextBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditMessageDialog editMessageDialog = new EditMessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 0);
                    bundle.putString("text", String.valueOf(editTextBody.getText()));
                    editMessageDialog.setArguments(bundle);
                    editMessageDialog.show(getSupportFragmentManager(), "editMessage");
                }
            });


            // Publishing first checks connectivity, then hides the keyboard and captures the text.
            // Empty text returns without sending anything. The button is disabled and the box
            // cleared only after the text is saved in newPublicationBody, so the task still has
            // it.
            publicarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UtilsConnectivity.isConnected(getTheContext())) {
                        InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
                        internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
                    } else {


                        if (getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) getTheContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            View view2 = getCurrentFocus();
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(view2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }

                        }

                        newPublicationBody = String.valueOf(editTextBody.getText());
                        if (newPublicationBody.equals("")) {
                            return;
                        }
                        whatToDo = PUBLICAR;
                        GetTheNews getTheNews = new GetTheNews();
                        publicarButton.setEnabled(false);
                        editTextBody.getText().clear();

                        getTheNews.execute();
                    }
                }
            });


        }
    }

    /**
     * Handles nick taps inside the news body. The nick is trimmed before lookup; for example, "
     * joao " becomes "joao".
     */
    private TextStyle.Callback callback() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nickName) {
                TheNewActivity.this.nickName = nickName.trim();
                whatToDo = GET_PROFILE_BY_NICK;
                new GetTheNews().execute();

            }
        };
    }

    /**
     * Shows the looked-up profile in the overlay card. A profile with a null first name is treated
     * as an unknown nickname, and only a toast is shown. Otherwise the card is filled and brought
     * to the front so it covers the page. Closing the card just hides it; tapping the card hides
     * it and opens the full profile.
     */
    private void setProfilePerfilComments(){
        if(profileNickComments.getFirstName() == null){
            PrintToast.print("Usuário "+nickName+" não existe!",getTheContext());
            return;
        }

        layoutApelidos.setVisibility(View.VISIBLE);
        layoutApelidos.bringToFront();

        String cargo = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(),profileNickComments.getGender(),getTheContext());
        pronomePerfilApelidoTV.setText(cargo);
        partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());
        String fullNome = profileNickComments.getFirstName()+" "+profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(fullNome);
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String votes = profileNickComments.getVotes()+" "+"votos";
        votosPerfilApelidoTV.setText(votes);

        // The value 9 and the profile id are passed through to ImageHelp as they stand.
        ImageHelp.downloadImage(9,profileNickComments.get_id(),getTheContext(),fotoPerfilApelidoIMG,null);

        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });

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
     * Opens ProfileActivity with the whole BasePolitic under the "profile" extra. putExtra accepts
     * this only because BasePolitic is Serializable or Parcelable.
     */
    private void onClickPolitic(BasePolitic basePolitic){
        Intent intent = new Intent(getTheContext(), ProfileActivity.class);
        intent.putExtra("profile", basePolitic);
        startActivity(intent);
    }



    /**
     * Dispatches on the id of the tapped view. position indexes noticia.getComments(), the same
     * list that setTheView handed to the adapter.
     */
    private AdapterComments.CommentOnClickListener onClickComment() {
        return new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickComment(View view, final int position) {

                if (view.getId() == R.id.apoiar) {

                    if (!UtilsConnectivity.isConnected(getTheContext())) {
                        InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
                        internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
                    } else {
                        whatToDo = APOIAR;
                        // Disables the tapped support button so one tap sends at most one request.
                        view.setEnabled(false);
                        commentId = (noticia.getComments().get(position).getId());
                        new GetTheNews().execute();
                    }
                } else if (view.getId() == R.id.questione_isto) {

                    if (!UtilsConnectivity.isConnected(getTheContext())) {
                        InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
                        internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
                    } else {
                        // Opens the replies screen with the comment id, the comment object and the
                        // signed-in profile.
                        Intent intentQuestionando = new Intent(getTheContext(), AnswersActivity.class);
                        Comments comment = noticia.getComments().get(position);
                        intentQuestionando.putExtra("comment", comment.getId());
                        intentQuestionando.putExtra("commentBody", comment);
                        intentQuestionando.putExtra("politcMySelf", politicMe);
                        startActivity(intentQuestionando);

                    }
                }else if (view.getId() == R.id.comment_header) {
                    final BasePolitic creater = noticia.getComments().get(position).getCreater();
                    // Tapping the header of your own comment does nothing. Any other creator's
                    // profile opens.
                    if (creater.get_id().equals(politicMe.get_id())) {
                        return;
                    } else {
                        onClickPolitic(creater);

                    }
                } else if (view.getId() == R.id.denunciar_publicacao) {
                    // Saves the comment id for onClickSend, which runs after the reason is chosen.
                    // The dialog receives sector type "news" and this news id.
                    Comments comment = noticia.getComments().get(position);
                    indexCommentToDenuncia = position;
                    idDenunciado = (comment.getId());
                    DenunciaDialogFragment denunciaDialogFragment = new DenunciaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sectorType", "news");
                    bundle.putString("sectorId",noticia.get_id());
                    denunciaDialogFragment.setArguments(bundle);
                    denunciaDialogFragment.show(getSupportFragmentManager(), "denunciaPublicacao");

                }
            }

            @Override
            public void onClickNickName(String nickName) {
                TheNewActivity.this.nickName = nickName.substring(1);
                whatToDo = GET_PROFILE_BY_NICK;
                new GetTheNews().execute();

            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow behaves like Back. The report item asks for confirmation with
        // value 0, and a confirm returns through onDenunciar.
        if(id == android.R.id.home){
            onBackPressed();
        }
        else if(id == R.id.report){
            ConfirmMessageDialog confirmMessageDialog = new ConfirmMessageDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("value",0);
            confirmMessageDialog.setArguments(bundle);
            confirmMessageDialog.show(getSupportFragmentManager(),"confirmeDenuncia");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Volatile so that the scroller thread sees the value the main thread writes in onPause and
     * onResume.
     */
    private volatile boolean isRunning = false;
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before the check so that a restarted thread does not exit at once. A
        // scroller is restarted only if one existed and its loop has ended.
        isRunning = true;
        if (smoothScroll != null && !smoothScroll.isAlive()) {
            smoothScroll = new SmoothScroll();
            smoothScroll.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    // Scrolls the sponsor text back and forth while the activity is in the foreground
    private class SmoothScroll extends Thread{
        /**
         * Pixels moved per tick; the sign gives the direction.
         */
        private int velY = 3;
        @Override
        public void run() {
            super.run();
            // The flag is polled every 100 ms, so the thread stops about one tick after onPause.
            // An interrupt is only logged, and the loop continues.
            while (isRunning){
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                getTheActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int scrollY = nestedScrollViewSponser.getScrollY();
                        // Direction flips at the bottom, when the viewport's lower edge reaches
                        // the text height, and at the top. For example, with a view height of 200,
                        // a text height of 500 and scrollY 300, the check 500 >= 500 flips velY to
                        // -3 and the next target is 297.
                        if(nestedScrollViewSponser.getHeight()+scrollY >= sponserTV.getHeight() || scrollY <= 0){
                            velY *= -1;
                        }
                        nestedScrollViewSponser.smoothScrollTo(0,scrollY+velY);
                    }
                });
            }
        }
    }




    /**
     * Returns this, so anonymous inner classes can reach the activity and its context without
     * qualifying TheNewActivity.this.
     */
    private TheNewActivity getTheActivity(){
        return this;
    }
    private Context getTheContext(){
        return this;
    }

}
