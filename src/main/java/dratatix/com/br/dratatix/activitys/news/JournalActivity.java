/*
 * Shows and manages one newspaper, identified by the "journalId" intent extra: its ad price, its
 * cash, its current advertisement and, on request, its news list. Every server call goes through
 * the inner task GetJornaul, which reads the shared field whatToDo when it is created. Its
 * background step stores the result in activity fields such as jornal, noticiais, responseId and
 * profileNickComments, and its main-thread step then updates views or shows a toast. User actions
 * first set whatToDo and the inputs the action needs, then either start a task directly or open a
 * dialog whose callback, onClick or onConfirmNumber, starts it. Several successful outcomes close
 * the screen with finish(), and a successful deletion starts a second task that reloads the news
 * list.
 */
package dratatix.com.br.dratatix.activitys.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ListPolitics.AssinantesRevistaActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterNoticias;
import dratatix.com.br.dratatix.dialogfragments.ConfirmNumberDialog;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JournalActivity extends AppCompatActivity implements ConfirmValueDialog.OnClickConfirmValue,
        ConfirmNumberDialog.OnConfirmNumber {

    private final String TAG = "JournalAct";

    /**
     * Starts empty and is replaced by each GET_SIMPLE_NEWS result, which may be null;
     * setViewNoticias swaps a null for an empty list before it is used.
     */
    private List<Noticia> noticiais = new ArrayList<>();
    /**
     * Null until a GET_JORNAL task returns; setView dereferences it and runs only when it is
     * non-null.
     */
    private Jornal jornal;
    private String journalId;
    private BasePolitic politicMe;
    private ImageView fotoPerfilApelidoIMG;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private RecyclerView recyclerView;
    private TextView meusAssinantesBT, createNewsTV, mostrarNoticiasTV;
    /**
     * Mode codes for GetJornaul; they are all distinct, so each one selects exactly one switch
     * branch and one result handler.
     */
    private final int GET_JORNAL = 2;
    private final int DELETAR_NEW = 4;
    private final int PROMOVER_NEWS = 5;
    private final int GET_SIMPLE_NEWS = 9;
    private final int SET_NEW_PRICE = 7;
    private final int GET_MONEY = 8;
    /**
     * Written on the main thread just before a task is constructed or a dialog is shown; a task
     * copies it at construction.
     */
    private int whatToDo;
    /**
     * Inputs for the delete and promote actions, set by the adapter callbacks before the matching
     * mode runs.
     */
    private Noticia noticiaParaDeletar, noticiaPromote;
    private TextView valorPropagandaTV, dinheiroEmCaixaTV, sectorNameTV, responsavelPublicidadeTV;
    private TextView textPublicidadeTV, dataPublicidadeTV;
    /**
     * Agency number entered in ConfirmValueDialog; used by both the GET_MONEY and PROMOVER_NEWS
     * requests.
     */
    private String agenciaBancaria;
    /**
     * Result code shared by the delete, promote, price and money modes; each task of those modes
     * overwrites it.
     */
    private int responseId;

    // profile ................................................................
    private CardView layoutApelidos;
    private ImageButton closePerfilApelidoBT;
    private TextView nomePerfilApelidoTV, partidoPerfilApelidoTV, pronomePerfilApelidoTV;
    private TextView votosPerfilApelidoTV;
    /**
     * Profile found by nickname lookup; read by setProfilePerfilComments after a
     * GET_PROFILE_BY_NICK task.
     */
    private BasePolitic profileNickComments;
    private String nickName;
    private final int GET_PROFILE_BY_NICK = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Meu Jornal");
        }

        // May be null if the extra is absent; it is passed unchanged to every request and to the
        // activities started from here.
        journalId = getIntent().getStringExtra("journalId");
        politicMe = aplicacao.getPoliticMe();

        meusAssinantesBT = findViewById(R.id.abrir_lista_inscritos);
        recyclerView = findViewById(R.id.my_last_news);
        valorPropagandaTV = findViewById(R.id.valor_propaganda);
        dinheiroEmCaixaTV = findViewById(R.id.dinheiro_em_caixa);
        sectorNameTV = findViewById(R.id.nameSector);
        responsavelPublicidadeTV = findViewById(R.id.responsavel);
        textPublicidadeTV = findViewById(R.id.publicidade);
        dataPublicidadeTV = findViewById(R.id.data_publicidade);
        mostrarNoticiasTV = findViewById(R.id.show_noticias);
        createNewsTV = findViewById(R.id.create_new);
        // ORing in the underline flag keeps the paint flags the view already has.
        createNewsTV.setPaintFlags(createNewsTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        createNewsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getTheContext(), WriteNews.class);
                intent.putExtra("journalId", journalId);
                startActivity(intent);
            }
        });
        mostrarNoticiasTV.setPaintFlags(mostrarNoticiasTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mostrarNoticiasTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode has to be set before the task is created, because the task captures it
                // in its constructor.
                whatToDo = GET_SIMPLE_NEWS;
                new GetJornaul().execute();
            }
        });
        valorPropagandaTV.setPaintFlags(valorPropagandaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        dinheiroEmCaixaTV.setPaintFlags(dinheiroEmCaixaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        meusAssinantesBT.setPaintFlags(meusAssinantesBT.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        meusAssinantesBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getTheContext(), AssinantesRevistaActivity.class);
                intent.putExtra("journalId", journalId);
                startActivity(intent);
            }
        });

        // profile
        layoutApelidos = findViewById(R.id.profile_nick);
        closePerfilApelidoBT = findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = findViewById(R.id.partido_perfil_apelido);

        // The first load fills the header views through setView; the news list is only fetched
        // when the user taps the show-news label.
        whatToDo = GET_JORNAL;
        new GetJornaul().execute();
    }

    /**
     * Callback from ConfirmValueDialog. It does not set whatToDo, so it runs whichever mode was
     * set when the dialog was opened: GET_MONEY from the cash label or PROMOVER_NEWS from
     * onClickGostei. If whatToDo changes while the dialog is open, that newer mode runs instead.
     */
    @Override
    public void onClick(String agencia) {
        agenciaBancaria = agencia;
        new GetJornaul().execute();
    }

    /**
     * One task class serves every server action. The shared field whatToDo picks the action and is
     * copied when the task is created, so callers must set it before creating the task.
     * doInBackground runs off the main thread and onPostExecute runs on it.
     */
    class GetJornaul extends AsyncTask<Void, Void, Void> {
        /**
         * Captured once, so another click that changes whatToDo while this task runs cannot change
         * how this task's result is handled.
         */
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {

            // Any other value does no network call.
            switch (mode) {
                case GET_JORNAL:
                    // Fields written here are read in onPostExecute; AsyncTask makes writes from
                    // doInBackground visible there.
                    jornal = HttpLastNews.getMyJournal(journalId, getTheContext());
                    break;
                case GET_MONEY:
                    responseId = HttpLastNews.getMyMoneyJournal(agenciaBancaria, journalId);
                    break;
                case DELETAR_NEW:
                    // Needs noticiaParaDeletar to be set, which onCLickDeletar does before it
                    // starts this mode.
                    responseId = HttpLastNews.deletarNoticia(noticiaParaDeletar.get_id(), journalId);
                    break;
                case PROMOVER_NEWS:
                    responseId = HttpLastNews.promoverNoticia(noticiaPromote, agenciaBancaria, getTheContext());
                    break;
                case SET_NEW_PRICE:
                    // Uses the value onConfirmNumber has already range-checked and stored.
                    responseId = HttpLastNews.setNewPrice(journalId, number);
                    break;
                case GET_SIMPLE_NEWS:
                    noticiais = HttpLastNews.getSimpleNews(journalId);
                    break;
                case GET_PROFILE_BY_NICK:
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getTheContext());
                    break;
                default:
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The result is handled under the mode the task was created with. A null jornal leaves
            // the screen unchanged.
            if (mode == GET_JORNAL && jornal != null) {
                setView();
            } else if (mode == PROMOVER_NEWS) {
                // Each result code maps to one toast. A code that is not listed, such as 0 or 9,
                // shows nothing and leaves the screen open.
                if (responseId == 2) {
                    PrintToast.print("Notícia promovida!.", getTheContext());
                    finish();
                } else if (responseId == 1 || responseId == 3 || responseId == 5 || responseId == 7) {
                    PrintToast.print("Erro. Tente fechar e abrir o aplicativo novamente.", getTheContext());
                } else if (responseId == 4 || responseId == 6) {
                    PrintToast.print("Você não possui dinheiro suficiente na sua conta bancária ou" +
                            " a notícia já está muito velha para ser divulgada.", getTheContext());
                } else if (responseId == 8) {
                    PrintToast.print("Error: " + responseId, getTheContext());
                } else if (responseId == 11) {
                    PrintToast.print("Error, entre em contato com o administrador", getTheContext());
                }
            } else if (mode == SET_NEW_PRICE) {
                if (responseId == 2) {
                    PrintToast.print("Preço modificado!", getTheContext());
                    finish();
                } else if (responseId == 1) {
                    PrintToast.print("Erro. Tente fechar e abrir o aplicativo novamente.", getTheContext());
                } else if (responseId == 4) {
                    PrintToast.print("Valor não modificado", getTheContext());
                }
            } else if (mode == DELETAR_NEW) {
                if (responseId == 2) {
                    PrintToast.print("Notícia Removida!", getTheContext());
                    // Reloads the list after a removal. whatToDo is set first because the new task
                    // reads it when it is constructed.
                    whatToDo = GET_SIMPLE_NEWS;
                    new GetJornaul().execute();
                } else if (responseId == 1) {
                    PrintToast.print("Erro. Tente fechar e abrir o aplicativo novamente.", getTheContext());
                } else if (responseId == 4) {
                    PrintToast.print("Não foi possível remover a publicação", getTheContext());
                }
            } else if (mode == GET_MONEY) {
                if (responseId == 2) {
                    PrintToast.print("Valor depositado no banco!", getTheContext());
                    finish();
                } else if (responseId == 1) {
                    PrintToast.print("Erro. Tente fechar e abrir o aplicativo novamente.", getTheContext());
                } else if (responseId == 4) {
                    PrintToast.print("Valor não depositado", getTheContext());
                }
            } else if (mode == GET_SIMPLE_NEWS) {
                setViewNoticias();
            }

            // Checked on its own, outside the chain above, so a profile lookup always reaches its
            // handler.
            if (mode == GET_PROFILE_BY_NICK) {
                setProfilePerfilComments();
            }
        }
    }

    /**
     * Inside anonymous listeners, `this` would be the listener, so these helpers return the
     * activity itself.
     */
    private Activity getTheActivity() {
        return this;
    }

    private Context getTheContext() {
        return this;
    }

    /**
     * Stores the trimmed nickname (" ana " becomes "ana") and sets the lookup mode. It starts no
     * task, so the lookup only runs when a later task is created with that mode.
     */
    private TextStyle.Callback callback() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nickName) {
                JournalActivity.this.nickName = nickName.trim();
                whatToDo = GET_PROFILE_BY_NICK;
            }
        };
    }

    /**
     * Price entered in ConfirmNumberDialog, read by the SET_NEW_PRICE task.
     */
    private double number;

    /**
     * Only values from 1 through 500 start a request. For example, 0.5 shows the "greater than
     * zero" toast and sends nothing, while 250 is stored and sent.
     */
    @Override
    public void onConfirmNumber(double number) {
        if (number > 500) {
            PrintToast.print("499 é o valor máximo permitido para propaganda", getTheContext());
        } else if (number < 1) {
            PrintToast.print("Preço precisa ser maior do que zero", getTheContext());
        } else {
            whatToDo = SET_NEW_PRICE;
            this.number = number;
            new GetJornaul().execute();
        }
    }

    /**
     * Item actions from the news adapter; tapping a news item or its comments does nothing on this
     * screen.
     */
    AdapterNoticias.CallbackAdapterNociais callbackAdapterNociais = new AdapterNoticias.CallbackAdapterNociais() {
        @Override
        public void onClickNoticia(Noticia noticia) {

        }

        @Override
        public void onClickComment(Noticia noticia) {

        }

        @Override
        public void onCLickDeletar(Noticia noticia) {
            // Deletion starts at once, with no confirmation dialog.
            noticiaParaDeletar = noticia;
            whatToDo = DELETAR_NEW;
            new GetJornaul().execute();
        }

        @Override
        public void onClickGostei(Noticia noticia) {
            // Promotion only starts once the agency dialog returns through onClick; if the dialog
            // is dismissed, nothing is sent.
            noticiaPromote = noticia;
            whatToDo = PROMOVER_NEWS;
            ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
            Bundle bundle = new Bundle();
            bundle.putString("message",
                    "Entre com o número da sua agência bancária. " +
                            "(Custo desta operação será de 20 coins, descontados diretamente da sua conta do Banco Central.)");
            bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
            confirmValueDialog.setArguments(bundle);
            confirmValueDialog.show(getSupportFragmentManager(), "ConfirmValue");
        }
    };

    /**
     * Builds a new adapter on every call, so the whole list is replaced rather than updated in
     * place; NEWS_EDICAO selects the adapter's editing mode.
     */
    private void setViewNoticias() {
        if (noticiais == null) {
            noticiais = new ArrayList<>();
        }
        AdapterNoticias adapterNoticias = new AdapterNoticias(noticiais,
                getTheContext(),
                callbackAdapterNociais,
                AdapterNoticias.NEWS_EDICAO);

        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        recyclerView.setAdapter(adapterNoticias);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setItemAnimator(itemAnimator);
        adapterNoticias.notifyDataSetChanged();
    }

    /**
     * Callers guarantee jornal is non-null; any field of it that is null is skipped and the view
     * keeps its previous text.
     */
    private void setView() {
        if (getSupportActionBar() != null && jornal.getName() != null) {
            getSupportActionBar().setTitle(jornal.getName());
        }

        // Uses Java string conversion of the price value, with a "$ " prefix.
        String price = "$ " + jornal.getPrice();
        valorPropagandaTV.setText(price);
        // The listeners are attached again each time setView runs, replacing the earlier ones.
        valorPropagandaTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered number comes back through onConfirmNumber, which validates it and
                // starts the SET_NEW_PRICE task.
                ConfirmNumberDialog confirmNumberDialog = new ConfirmNumberDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("state", ConfirmNumberDialog.CHANGE_JOURNAL_PRICE);
                bundle.putString("message", "Digite o preço para publicidade");
                confirmNumberDialog.setArguments(bundle);
                confirmNumberDialog.show(getSupportFragmentManager(), "confirmValue");
            }
        });
        String money = "$ " + jornal.getCaixa();
        dinheiroEmCaixaTV.setText(money);
        dinheiroEmCaixaTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is set before the dialog opens so that onClick, which does not set a
                // mode, runs the cash withdrawal.
                whatToDo = GET_MONEY;
                ConfirmValueDialog confirmValueDialog = new ConfirmValueDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("state", ConfirmValueDialog.NUM_AGENCIA);
                bundle.putString("message", "Digite sua agência para transferir o dinheiro");
                confirmValueDialog.setArguments(bundle);
                confirmValueDialog.show(getSupportFragmentManager(), "confirmValue");
            }
        });

        if (jornal.getCriadorPubli() != null) {
            BasePolitic criador = jornal.getCriadorPubli();
            // The party abbreviation is read first and appended at the end, giving pronoun, first
            // name, last name, party. The creator's party must be non-null.
            String nameCriador = criador.getPartido().getSigla();
            nameCriador = SectorsUtils.uncodedCargo(criador.getTreatmentPronoun(),
                    criador.getGender(), getTheContext()) + " " +
                    criador.getFirstName() + " " +
                    criador.getLastName() + " " + nameCriador;
            responsavelPublicidadeTV.setText(nameCriador);
        }

        if (jornal.getNameSectorType() != null) {
            sectorNameTV.setText(jornal.getNameSectorType());
        }

        if (jornal.getDatePubli() != null) {
            Calendar info = jornal.getDatePubli();
            // Day-month-year with a 24-hour clock; no time zone is set, so the device default
            // applies.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            dataPublicidadeTV.setText(formatter.format(info.getTime()));
        }

        if (jornal.getPublicidade() != null)
            textPublicidadeTV.setText(jornal.getPublicidade());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();   // Same as you would do if user pushed hardware 'Back' button
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A null first name is taken to mean the nickname has no profile; the panel then stays hidden
     * and only a toast shows.
     */
    private void setProfilePerfilComments() {
        if (profileNickComments.getFirstName() == null) {
            PrintToast.print("Usuário " + nickName + " não existe!", getTheContext());
            return;
        }
        // bringToFront keeps the panel above sibling views in its parent.
        layoutApelidos.setVisibility(View.VISIBLE);
        layoutApelidos.bringToFront();
        // pronome
        int pronomeId = profileNickComments.getTreatmentPronoun();
        String pronome = SectorsUtils.uncodedCargo(pronomeId, profileNickComments.getGender(), getTheContext());
        pronomePerfilApelidoTV.setText(pronome);

        // partido
        partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());

        // nome
        String name = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(name);
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // votos
        String votos = profileNickComments.getVotes() + " votos";
        votosPerfilApelidoTV.setText(votos);

        // The photo is loaded asynchronously into the panel's image view.
        ImageHelp.downloadImage(9, profileNickComments.get_id(), getTheContext(), fotoPerfilApelidoIMG, null);

        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing clears the name and hides the panel; the next lookup fills it again.
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });
        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                // Tapping the panel itself also hides it, then opens the full profile.
                onClickPolitic(profileNickComments);
            }
        });
    }

    /**
     * putExtra needs BasePolitic to be Parcelable or Serializable; ProfileActivity reads it back
     * under the key "profile".
     */
    private void onClickPolitic(BasePolitic politic) {
        Intent intent = new Intent(getTheContext(), ProfileActivity.class);
        intent.putExtra("profile", politic);
        startActivity(intent);
    }
}
