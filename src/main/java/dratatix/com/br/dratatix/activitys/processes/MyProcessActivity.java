/*
 * Shows one process fetched by id and lets the user comment on it, support comments, look up
 * profiles by nickname and ask for a review. onCreate reads the process id and an itsMe flag from
 * the launching intent and starts a GetProcess task in GET_PROCESS mode. Every network action goes
 * through GetProcess: a caller sets whatToDo and the input fields for that mode, then creates and
 * executes the task. The task calls the Http service classes in the background and updates the
 * screen in onPostExecute on the main thread. The fetched process is shared state. setLayout,
 * setOnClickButtons and setMessages all read it, and onPostExecute runs them only once the first
 * fetch has returned a non-null process.
 */
package dratatix.com.br.dratatix.activitys.processes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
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
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.MotivoDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.utils.AnimationUtils;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

/**
 * Implements the reason dialog's callback, so onConfirm receives the text the user typed into
 * MotivoDialogFragment.
 */
public class MyProcessActivity extends AppCompatActivity implements MotivoDialogFragment.OnClickMotivoCallback {

    /**
     * Application singleton, read in onCreate to get the signed-in politician.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();

    private static final String TAG = "ProcessAct";

    /**
     * The parties are copied from process in setOnClickButtons and setLayout, and their click
     * listeners read these fields when tapped. profileNickComments instead holds the result of a
     * nickname lookup and is null until one returns.
     */
    private BasePolitic policial, reu, promotor, profileNickComments;

    /**
     * politicMySelf is the signed-in user; its id is posted with new comments and compared with
     * comment authors. itsMe comes from the intent extra and defaults to false.
     */
    private BasePolitic denunciante, politicMySelf;
    private boolean itsMe;

    /**
     * Null until the first GET_PROCESS fetch returns. A successful post may replace it with a
     * refetched copy.
     */
    private dratatix.com.br.dratatix.domains.Process process;

    /**
     * Assigned only in setMessages. The post-comment branch of onPostExecute reuses it, so it
     * relies on the first load having run.
     */
    protected RecyclerView recyclerView;

    private TextView acusacaoPromotoriaTV, nomePerfilApelidoTV, pronomePerfilApelidoTV, votosPerfilApelidoTV, partidoPerfilApelidoTV, numProcessoTV;

    private Button promotorBT, pedirRevisaoProcesso;
    private CardView layoutApelidos;

    private ImageButton closePerfilApelidoBT;
    private ImageView fotoPerfilApelidoIMG;

    private AdapterComments adapterComments;

    /**
     * Read by the next GetProcess when it is constructed, so it must be set, together with the
     * inputs for that mode, before calling new GetProcess().
     */
    private int whatToDo;
    /**
     * Modes for GetProcess. The field whatToDo picks one of them and each GetProcess copies it
     * when created, so later changes do not affect a task that is already running.
     */
    private final int
            GET_PROCESS = 0,
            LIKE_COMMENT = 3,
            QUESTIONE_ISTO = 4,
            PEDIR_REVISAO = 5,
            DENUNCIAR = 6,
            GET_PROFILE_BY_NICK = 7;

    /**
     * Inputs and results passed between the main thread and GetProcess. Each input is written
     * before the task starts and read in doInBackground.
     */
    private String commentToLike, publicacaoText, motivoRevisao, motivoDenuncia, processId, nickName;

    /**
     * Written by the QUESTIONE_ISTO background step and read in onPostExecute, which AsyncTask
     * runs only after doInBackground has finished.
     */
    private boolean publicationWorked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Processo");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Every fetch and post uses this id. itsMe marks the process as the user's own and is
        // false when the extra is missing.
        processId = getIntent().getStringExtra("processId");
        itsMe = getIntent().getBooleanExtra("itsMe", false);

        // The nickname card's views are looked up once here and reused for every later lookup.
        numProcessoTV = findViewById(R.id.num_processo);

        layoutApelidos = findViewById(R.id.profile_nick);
        closePerfilApelidoBT = findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = findViewById(R.id.partido_perfil_apelido);

        // Read before the first task starts, because the QUESTIONE_ISTO mode and the author check
        // in setOnClickButtons both use its id.
        politicMySelf = aplicacao.getPoliticMe();

        // Initial load. The screen stays unfilled until onPostExecute receives a non-null process.
        whatToDo = GET_PROCESS;
        new GetProcess().execute();

    }

    /**
     * Called by MotivoDialogFragment with the entered reason. The PEDIR_REVISAO task sends the
     * reason, and onPostExecute then finishes the activity.
     */
    @Override
    public void onConfirm(String motivo) {
        motivoRevisao = motivo;
        whatToDo = PEDIR_REVISAO;
        new GetProcess().execute();
    }


    /**
     * Fills the nickname profile card from profileNickComments. A null first name is treated as no
     * such user, and only a toast is shown.
     */
    private void setProfilePerfilComments() {
        if (profileNickComments.getFirstName() == null) {
            PrintToast.print("Usuário " + nickName + " não existe!", getThisContext());
            return;
        }
        layoutApelidos.setVisibility(View.VISIBLE);
        // bringToFront draws the card above the sibling views it overlaps.
        layoutApelidos.bringToFront();

        // SectorsUtils turns the stored pronoun code and the gender into display text.
        String pronome = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(), profileNickComments.getGender(), getThisContext());

        pronomePerfilApelidoTV.setText(pronome);
        partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());

        String nome_completo = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(nome_completo);
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String votos = profileNickComments.getVotes() + " votos";
        votosPerfilApelidoTV.setText(votos);

        // Loads the profile photo into the card's image view, looked up by the profile's id.
        ImageHelp.downloadImage(9, profileNickComments.get_id(), getThisContext(), fotoPerfilApelidoIMG, null);

        // Both listeners are set again on every call. They read profileNickComments when tapped,
        // so a tap always uses the most recent lookup.
        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });

        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                // The card is hidden before the profile opens, so it is closed when the user comes
                // back to this screen.
                onClickPolitic(profileNickComments);
            }
        });
    }

    /**
     * Returns the activity itself. Inside the anonymous listeners, this would refer to the
     * listener instead.
     */
    private Context getThisContext() {
        return this;
    }

    /**
     * Wires every click target and decides which input controls are visible. It is called only
     * after the process has loaded.
     */
    private void setOnClickButtons() {
        // The values 1, 3 and 0 each link the ministers' votes button to
        // ListMinistersVotesActivity. Values 1 and 3 also show the help text, and 3 replaces that
        // text with the review notice. Any other value leaves the button without a listener.
        if (process.getRunningOrWaiting() == 1) {
            TextView message = findViewById(R.id.process_help);
            message.setVisibility(View.VISIBLE);
            Button button = findViewById(R.id.abrir_votes_ministers);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getThisContext(), ListMinistersVotesActivity.class);
                    i.putExtra("processId", process.get_id());
                    startActivity(i);
                }
            });
        } else if (process.getRunningOrWaiting() == 3) {
            TextView message = findViewById(R.id.process_help);
            message.setVisibility(View.VISIBLE);
            message.setText("Somente o Presidente(a) do Supremo pode pedir revis\u00e3o de processo. O processo ser\u00e1 enviado para o colegiado para pedir que reavaliem suas decis\u00f5es, ficando a cargo deles votarem diferente ou n\u00e3o.");
            Button button = findViewById(R.id.abrir_votes_ministers);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getThisContext(), ListMinistersVotesActivity.class);
                    i.putExtra("processId", process.get_id());
                    startActivity(i);
                }
            });
        } else if (process.getRunningOrWaiting() == 0) {
            Button button = findViewById(R.id.abrir_votes_ministers);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getThisContext(), ListMinistersVotesActivity.class);
                    i.putExtra("processId", process.get_id());
                    startActivity(i);
                }
            });
        }

        CardView cardView_publicacao = findViewById(R.id.card_view_publicacao);
        cardView_publicacao.setVisibility(View.VISIBLE);

        LinearLayout linearLayout = findViewById(R.id.linear_layout_vote);
        linearLayout.setVisibility(View.VISIBLE);

        Button votesNo = findViewById(R.id.votes_no);
        // The "no" count button is disabled here; setLayout writes the count onto it.
        votesNo.setEnabled(false);

        final ImageView publicarButton = findViewById(R.id.questionar_button);
        publicarButton.setEnabled(true);

        // The review button appears only for the user's own process when it is not already a
        // review and its status code is 4. Tapping it opens the reason dialog, whose answer
        // arrives in onConfirm.
        if (itsMe && !process.isRevisao() && process.getStatusDenuncia() == 4) {
            pedirRevisaoProcesso = findViewById(R.id.pedir_revisao_processo);
            pedirRevisaoProcesso.setVisibility(View.VISIBLE);
            pedirRevisaoProcesso.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MotivoDialogFragment().show(getSupportFragmentManager(), "motivodialog");
                }
            });
        }

        // On their own process, the user sees the send button but not the publication card.
        // Otherwise the button and the card are hidden as soon as any listed comment was written
        // by the user.
        if (itsMe) {
            publicarButton.setVisibility(View.VISIBLE);
            publicarButton.setEnabled(true);
            cardView_publicacao.setVisibility(View.GONE);
        } else if (process.getCommentsList() != null) {
            for (int i = 0; i < process.getCommentsList().size(); i++) {
                // Comments without a creator are skipped, so get_id is only called on a non-null
                // creator.
                if (process.getCommentsList().get(i).getCreater() != null && process.getCommentsList().get(i).getCreater().get_id().equals(politicMySelf.get_id())) {
                    publicarButton.setVisibility(View.GONE);
                    publicarButton.setEnabled(false);
                    cardView_publicacao.setVisibility(View.GONE);
                }
            }
        }

        // Empty text is ignored. When offline, a dialog is shown and the text is kept. Otherwise
        // the keyboard is hidden, the task posts the text, and the field is cleared and disabled.
        // If the post fails, onPostExecute puts publicacaoText back and re-enables the field.
        publicarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = findViewById(R.id.boddy_new_question);
                // The text is copied into the field before the task starts, because the EditText
                // is cleared right after execute while doInBackground still reads publicacaoText.
                publicacaoText = String.valueOf(editText.getText());
                if (!publicacaoText.equals("")) {

                    if (!UtilsConnectivity.isConnected(getThisContext())) {
                        InternetDialogFragment dialog = new InternetDialogFragment();
                        dialog.show(getSupportFragmentManager(), "internetDialog");
                    } else {
                        if (getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        AnimationUtils.buttonSendAnimation(publicarButton, getThisContext());
                        whatToDo = QUESTIONE_ISTO;
                        new GetProcess().execute();
                        editText.setText("");
                        editText.setEnabled(false);
                    }
                }
            }
        });

        TextView textView = findViewById(R.id.lei_nome_numero_data);

        LinearLayout linearLayoutNameNumLaw = (LinearLayout) findViewById(R.id.layout_name_num_law);
        if (process.getPoliciLaw() != null) {
            linearLayoutNameNumLaw.setVisibility(View.VISIBLE);
            final Law law = process.getPoliciLaw();

            DateHelper helper = new DateHelper();

            // Keeps characters 0 to 9 and 11 to 18 of the stored date and drops the separator at
            // index 10, so the string must be at least 19 characters long. formatDateToComments
            // then reformats the result, and only its first 10 characters are shown.
            String date = law.getDate();
            date = date.substring(0, 10) + " " + date.substring(11, 19);
            date = helper.formatDateToComments(date);

            textView.setText("Lei n." + law.getNumLaw() + " De " + date.substring(0, 10) + " " + law.getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getThisContext(), LawActivity.class);
                    i.putExtra("lawId", law.get_id());
                    startActivity(i);
                }
            });
        } else {
            textView.setVisibility(View.GONE);
        }

        // reu and denunciante are stored here and read when tapped. The author listener is set
        // even when the author is null, but setLayout hides that row in that case.
        Button nomeReu = findViewById(R.id.nome_reu);
        reu = process.getDenunciado();
        nomeReu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPolitic(reu);
            }
        });

        Button nomeDenunciante = findViewById(R.id.nome_denunciante);
        denunciante = process.getAutorDaDenuncia();
        nomeDenunciante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPolitic(denunciante);
            }
        });

        if (process.getPolicial() != null) {
            Button nomePolicial = findViewById(R.id.nome_policial);
            policial = process.getPolicial();
            nomePolicial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(policial);
                }
            });
        }
        if (process.getDefensor() != null) {
            // The defender is read from process at click time instead of being kept in a field.
            Button nomeDefensor = findViewById(R.id.nome_defensor);
            nomeDefensor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BasePolitic p = process.getDefensor();
                    onClickPolitic(p);
                }
            });
        }

        // When there is no public prosecutor, the button shows "Confidencial" and gets no
        // listener.
        promotorBT = findViewById(R.id.nome_promotor_publico);
        promotor = process.getPromotorPublico();
        if (promotor != null) {
            String nome_completo = promotor.getFirstName() + " " + promotor.getLastName();
            promotorBT.setText(nome_completo);
            promotorBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(promotor);
                }
            });
        } else {
            promotorBT.setText("Confidencial");
        }
    }

    /**
     * Opens ProfileActivity with the given politician as the "profile" extra. When offline, it
     * shows a message whose only button dismisses the dialog.
     */
    private void onClickPolitic(BasePolitic politic) {
        if (!UtilsConnectivity.isConnected(getThisContext())) {
            new AlertDialog.Builder(getThisContext())
                    .setMessage(R.string.sem_internet)
                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else {
            Intent i = new Intent(getThisContext(), ProfileActivity.class);
            i.putExtra("profile", politic);
            startActivity(i);
        }
    }

    /**
     * Copies the process texts and party names into the views. It expects a non-null denunciado,
     * since that name is read without a check. For the other optional parts, a null value either
     * hides the row or keeps the layout's default text.
     */
    private void setLayout() {

        TextView tipo_processo = findViewById(R.id.tipo_processo);
        tipo_processo.setText(ProcessUtils.undecodeTipoDenuncia(process.getTipoDenuncia()));

        TextView motivo_denuncia = findViewById(R.id.motivo_denuncia);
        motivo_denuncia.setText(process.getMotivo());

        if (process.getRelatorioPolicial() != null) {
            TextView relatorio_policial = findViewById(R.id.relatorio_policial);
            relatorio_policial.setText(process.getRelatorioPolicial());
        }

        LinearLayout comentario_box = findViewById(R.id.layout_comentario_denunciado);
        TextView comentario_body = findViewById(R.id.body_comment_denunciado);
        // Type code 0 is the only case that shows the accused's comment box.
        if (process.getTipoDenuncia() == 0) {
            comentario_box.setVisibility(View.VISIBLE);
            comentario_body.setText(process.getCommentBody());
        } else {
            comentario_box.setVisibility(View.GONE);
        }

        TextView status_processo = findViewById(R.id.status_denuncia);
        status_processo.setText(ProcessUtils.undecodeStatusDenuncia(process.getStatusDenuncia()));

        Button votos_no = findViewById(R.id.votes_no);
        votos_no.setText(Integer.toString(process.getVotosNo()));
        Button votos_yes = findViewById(R.id.votes_yes);
        votos_yes.setText(Integer.toString(process.getVotosYes()));

        Button denunciante = findViewById(R.id.nome_denunciante);
        BasePolitic author = process.getAutorDaDenuncia();
        if (author != null) {
            denunciante.setText(author.getFirstName() + " " + author.getLastName());
        } else {
            LinearLayout layoutDenunciante = findViewById(R.id.layout_denunciante);
            layoutDenunciante.setVisibility(View.GONE);
        }

        Button reu = findViewById(R.id.nome_reu);
        BasePolitic denunciado = process.getDenunciado();
        reu.setText(denunciado.getFirstName() + " " + denunciado.getLastName());

        Button policial = findViewById(R.id.nome_policial);
        if (process.getPolicial() != null) {
            // Also stores the police officer in the field that the click listener reads.
            this.policial = process.getPolicial();
            policial.setText(this.policial.getFirstName() + " " + this.policial.getLastName());
        } else {
            LinearLayout layoutPolicial = findViewById(R.id.layout_policial);
            layoutPolicial.setVisibility(View.GONE);
        }

        if (process.getDefesaDoAdvogado() != null) {
            TextView defesa_advogado = findViewById(R.id.defesa_advogado);
            defesa_advogado.setText(process.getDefesaDoAdvogado());
        }

        if (process.getAcusacaoMPF() != null) {
            acusacaoPromotoriaTV = findViewById(R.id.acusacao_promotoria);
            acusacaoPromotoriaTV.setText(process.getAcusacaoMPF());
        }

        Button nomeDefensor = findViewById(R.id.nome_defensor);
        if (process.getDefensor() != null) {
            BasePolitic defensor_state = process.getDefensor();
            nomeDefensor.setText(defensor_state.getFirstName() + " " + defensor_state.getLastName());
        }

        numProcessoTV.setText(String.valueOf(process.getNumero()));
    }

    /**
     * Drops comments that have no body or no creator, then attaches the adapter if any comments
     * remain.
     */
    private void setMessages() {

        if (process.getCommentsList() != null) {
            // Removing an item shifts the later items down one place, so i-- makes the loop check
            // the same index again. For example, with [A without a body, B], A is removed at i =
            // 0, i becomes -1 and then 0, and B is checked next.
            for (int i = 0; i < process.getCommentsList().size(); i++) {
                if (process.getCommentsList().get(i).getBody() == null) {
                    process.getCommentsList().remove(process.getCommentsList().get(i));
                    i--;
                } else if (process.getCommentsList().get(i).getCreater() == null) {
                    process.getCommentsList().remove(process.getCommentsList().get(i));
                    i--;
                }

            }
        }

        recyclerView = findViewById(R.id.chat_process);

        // When the list is null or empty, no adapter is set and the list stays blank.
        if (process.getCommentsList() != null && process.getCommentsList().size() > 0) {
            if (process.getCommentsList().get(0).getBody() != null && process.getCommentsList().get(0).getCreater() != null) {

                // The adapter receives the same list object that process holds, so the positions
                // passed to onClickComment index process.getCommentsList() directly.
                adapterComments =
                        new AdapterComments(getThisContext(), process.getCommentsList(), onClickListener(), true);
                RecyclerView.LayoutManager layoutOfEvents = new LinearLayoutManager(getThisContext());
                recyclerView.setLayoutManager(layoutOfEvents);
                recyclerView.setAdapter(adapterComments);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        }


    }

    /**
     * Builds the callbacks that the adapter calls. Each callback reads process when it is tapped,
     * not when it is built.
     */
    AdapterComments.CommentOnClickListener onClickListener() {
        return new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickComment(View v, int position) {
                Comments comments = process.getCommentsList().get(position);
                // The header opens the author's profile when online. apoiar starts a LIKE_COMMENT
                // task for the comment's id. questione_isto opens AnswersActivity for that
                // comment.
                if (v.getId() == R.id.comment_header) {
                    if (!UtilsConnectivity.isConnected(getThisContext())) {
                        new AlertDialog.Builder(getThisContext())
                                .setMessage(R.string.sem_internet)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    } else {
                        Intent i = new Intent(getThisContext(), ProfileActivity.class);
                        i.putExtra("profile", comments.getCreater());
                        startActivity(i);
                    }
                } else if (v.getId() == R.id.apoiar) {
                    whatToDo = LIKE_COMMENT;
                    commentToLike = comments.getId();
                    new GetProcess().execute();
                } else if (v.getId() == R.id.questione_isto) {
                    Intent i = new Intent(getThisContext(), AnswersActivity.class);
                    i.putExtra("comment", comments.getId());
                    startActivity(i);
                }
            }

            @Override
            public void onClickNickName(String nick) {
                // Drops the first character of the tapped text, so "@nick" is looked up as "nick".
                // nick must not be empty, or substring throws.
                nickName = nick.substring(1);
                whatToDo = GET_PROFILE_BY_NICK;
                new GetProcess().execute();

            }

        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class, so it reads and writes the activity's fields directly. Set whatToDo and any
     * inputs it needs before creating it. Each mode reads its own fields, such as
     * commentToLike, publicacaoText, motivoRevisao or nickName.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetProcess extends AsyncTask<Void, Void, Void> {

        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... params) {

            // Each case only makes the network call and stores its result in activity fields. All
            // view changes wait for onPostExecute on the main thread.
            switch (mode) {
                case GET_PROCESS:
                    // A null result leaves process null, and onPostExecute then draws nothing.
                    process = HttpProcesses.getOneProcess(processId, getThisContext());
                    break;
                case LIKE_COMMENT:
                    HttpComments.apoiarComment(commentToLike, getThisContext());
                    break;
                case QUESTIONE_ISTO:
                    // A successful post is followed by a fresh fetch of the process, kept only
                    // when not null, so onPostExecute can redraw with the new comment list.
                    publicationWorked = HttpProcesses.publicar(politicMySelf.get_id(), processId, publicacaoText, getThisContext());
                    if (publicationWorked) {
                        dratatix.com.br.dratatix.domains.Process refreshed = HttpProcesses.getOneProcess(processId, getThisContext());
                        if (refreshed != null) {
                            process = refreshed;
                        }
                    }
                    break;
                case PEDIR_REVISAO:
                    // The result is not read; onPostExecute finishes the activity after this mode
                    // either way.
                    HttpProcesses.revisarMyProcesso(motivoRevisao, processId);
                    break;
                case GET_PROFILE_BY_NICK:
                    // Returns either null or a profile with no first name when the lookup finds
                    // nothing. onPostExecute handles the null case and setProfilePerfilComments
                    // handles the empty-name case.
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getThisContext());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A GET_PROCESS with a null result matches no branch and leaves the screen unchanged.
            // The three setup methods run only in this branch, on the first load.
            if (process != null && mode == GET_PROCESS) {
                setLayout();
                setOnClickButtons();
                setMessages();
            } else if (mode == LIKE_COMMENT) {
                // nothing to refresh after supporting a comment
            } else if (mode == QUESTIONE_ISTO && publicationWorked) {
                // Refreshes the texts and counts from the possibly replaced process; the click
                // wiring from the first load is kept.
                setLayout();
                // A new adapter is built because process may have been replaced by the refetch, and the old
                // adapter still holds the previous list. recyclerView was assigned by setMessages
                // during the first load.
                adapterComments = new AdapterComments(getThisContext(), process.getCommentsList(), onClickListener(), true);
                recyclerView.setAdapter(adapterComments);
                adapterComments.notifyDataSetChanged();
            } else if (mode == QUESTIONE_ISTO) {
                // A failed post restores the text the user typed and re-enables the field that the
                // click handler disabled.
                EditText editText = findViewById(R.id.boddy_new_question);
                editText.setText(publicacaoText);
                editText.setEnabled(true);
            } else if (mode == PEDIR_REVISAO) {
                // Closes the screen once the review request has been sent.
                finish();
            } else if (mode == GET_PROFILE_BY_NICK) {
                // A null profile shows nothing; a profile with no first name is handled inside
                // setProfilePerfilComments.
                if (profileNickComments != null) {
                    setProfilePerfilComments();
                }

            }

        }
    }

    /**
     * Public entry point that stores a report reason in motivoDenuncia and starts a GetProcess
     * task in DENUNCIAR mode.
     */
    public void denunciar(String motivoDenuncia) {
        this.motivoDenuncia = motivoDenuncia;
        whatToDo = DENUNCIAR;
        new GetProcess().execute();
    }
}
