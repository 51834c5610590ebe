/*
 * Shows one judiciary sector: it takes the sector from the host activity's intent, refreshes it
 * from the server, and fills in the president and vice cards, the official-journal text box, the
 * comment list and the candidacy card. Each request to the app's HTTP services runs in the inner
 * GetJudiciary task, and the field whatToDo picks both the request doInBackground makes and the
 * branch onPostExecute applies, so it is set before every execute(). Results other than the sector
 * itself pass from the background thread to onPostExecute through fields such as newComment,
 * candidateseIsTrue, apoiarIsTrues, publicacaoDenunciada and profileNickComments. The sector is
 * refetched on creation and on resume when a pending result, a president differing from the local
 * database copy or the stored vote flag calls for it. Cards open list activities or dialogs,
 * mostly after a connectivity check, and the sector president can replace the cover image, which
 * is scaled, compressed and uploaded to Firebase Storage.
 */
package dratatix.com.br.dratatix.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpJudiciary;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.JudiciaryActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListCandidatesActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListExPresidentsActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListJudgesActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.processes.ListAnulacoesActivity;
import dratatix.com.br.dratatix.activitys.processes.ListPreventivasActivity;
import dratatix.com.br.dratatix.activitys.processes.ListProcessesActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.dialogfragments.ChatSectorDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.SegundoMandatoDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.utils.AnimationUtils;
import dratatix.com.br.dratatix.utils.ImageHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The host must be a JudiciaryActivity whose intent carries a serializable "judiciary" extra and
 * whose layout holds the cover image, the nickname profile card, the president and vice frames,
 * the comment list and the official-journal box, since all of these are looked up through
 * getActivity().
 */
public class JudiciarySectorFragment extends Fragment {

    /**
     * Shown while the cover upload runs and hidden at the end of every GetJudiciary task, whatever
     * its kind.
     */
    ProgressBar progressBar;
    private View view;
    private OnFragmentInteractionListener mListener;

    /**
     * Request code for the image picker started in trocarFoto and matched in onActivityResult.
     */
    private final int GALLERY_PHOTO = 1;
    /**
     * Matched only in onRequestPermissionsResult; it shares the value 0 with GET_SECTOR, but the
     * two are compared in different places, so they never meet.
     */
    private final int PERMISISON_READ_EXTERNAL_STORAGE_CODE = 0;
    /**
     * GET_SECTOR through GET_PROFILE_BY_NICK are the values of whatToDo; each selects one case in
     * doInBackground and one branch in onPostExecute, except UPLOAD_IMAGE, which neither handles.
     */
    private final int GET_SECTOR = 0;
    private final int APOIAR = 1;
    private final int PUBLICAR = 2;
    private final int CANDIDATE_SE = 3;
    private final int UPLOAD_IMAGE = 4;
    private final int DENUNCIAR = 5;
    private final int GET_PROFILE_BY_NICK = 6;

    /**
     * Filled by the PUBLICAR request with the comment the server created; onPostExecute treats
     * null as a failed publication.
     */
    Comments newComment;

    public static final String TAG = "JudgeSecFrage";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * One mode field for every GetJudiciary run; onPostExecute reads it when the task finishes,
     * not when it was started, so it reflects whichever action set it last.
     */
    private int whatToDo = GET_SECTOR;
    private DB db;
    private String newPublicationBody;
    private String commentId;
    private String executivePresident;
    /**
     * Set from the latest sector by setPresident; compared with politicMe to decide who may change
     * the cover and write publications.
     */
    private BasePolitic president;
    /**
     * Set from the latest sector by setVicePresident; used by setBoxEditPublication.
     */
    private BasePolitic vice;
    private BasePolitic politicMySelf;
    /**
     * The signed-in user's profile taken from Aplicacao in onCreateView; candidateSe updates it
     * locally before the server answers.
     */
    private BasePolitic politicMe;
    /**
     * Null until onCreateView reads the intent extra, then replaced by each non-null sector fetch;
     * most click handlers dereference it without a check.
     */
    private BaseSectorsRunnings judiciary = null;
    private RecyclerView recyclerView;
    private AdapterComments adapterComments;
    private String motivoDenuncia;
    private int sector;
    private Bitmap selectedImage;
    private FirebaseStorage firebaseStorage;
    private EditText  editTextBody;
    private String imagePath;
    private ImageView publicarButton;
    private JudiciaryActivity mActivity;
    /**
     * Result of the DENUNCIAR request; true makes onPostExecute mark the reported comment.
     */
    private boolean publicacaoDenunciada;
    /**
     * Position in judiciary.getComments() of the comment whose report dialog was opened last;
     * onPostExecute uses it after the report succeeds.
     */
    private int indexCommentToDenuncia;
    private Context mContext;
    /**
     * True from the moment a candidacy request is sent until the server refuses it; while true,
     * candidateSe does nothing.
     */
    private boolean candidateseOnce = false;
    /**
     * Set when a sector fetch completes while the fragment is not resumed; onResume clears it and
     * fetches again.
     */
    private boolean sectorPending = false;
    private int lawNum;
    private String idDenunciado;
   private CardView cardViewFinancas, cardViewAnulacao,cardViewPedidos,
           layoutApelidos, cardViewUltimasAtualizacoes, cardViewSessao;
    CardView cardCandidatese;

    FirebaseStorage storage = FirebaseStorage.getInstance();

    /**
     * Server result of supporting a comment, written in doInBackground.
     */
    private int apoiarIsTrues;
    private int publicarIsTrue;
    /**
     * Server result of the candidacy request; onPostExecute treats 2 as accepted and 3 as a
     * refusal that locks the card.
     */
    private int candidateseIsTrue;
    /**
     * Profile fetched for a tapped nickname; a non-null profile with no first name means the nick
     * was not found.
     */
    private BasePolitic profileNickComments;
    private ImageView fotoPerfilApelidoIMG;
    private TextView nomePerfilApelidoTV;
    private TextView partidoPerfilApelidoTV;
    private TextView votosPerfilApelidoTV;
    private TextView pronomePerfilApelidoTV;
    private ImageButton closePerfilApelidoBT;
    private GetJudiciary getJudiciary;
    private String nickName;
    /**
     * Static, so it is shared by every instance of this class; onResume sets it and onPause clears
     * it, and onPostExecute draws a fetched sector only while it is true.
     */
    public static boolean isRunning = false;
    Aplicacao aplicacao;

    /**
     * Clearing the flag makes sector results that arrive while paused be stored and marked pending
     * instead of drawn.
     */
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        // A sector fetch that finished while paused was not drawn, so it is fetched again here.
        if (sectorPending) {
            sectorPending = false;
            getJudiciary = new GetJudiciary();
            whatToDo = GET_SECTOR;
            getJudiciary.execute();
        }
        // Compares the president held in memory with the one in the local database copy of the
        // same sector; when the ids differ the screen is stale and the sector is fetched again.
        // Either side lacking a president skips the check.
        if (judiciary != null && judiciary.getPresident() != null) {
            BaseSectorsRunnings judiciaryDb = db.getJudiciary(judiciary.get_id());
            if (judiciaryDb != null && judiciaryDb.getPresident() != null) {
                if (!judiciary.getPresident().get_id().equals(judiciaryDb.getPresident().get_id())) {
                    getJudiciary = new GetJudiciary();
                    whatToDo = GET_SECTOR;
                    getJudiciary.execute();
                }
            }
        }

        // se depois de votar o usuário vier para essa tela,
        // força a atualização dos dados para mostrar quem é o novo presidente
        if (Preferencias.getPreferenciasInstance(getContext()).getIntentificadorBoolean("votou")) {
            getJudiciary = new GetJudiciary();
            whatToDo = GET_SECTOR;
            getJudiciary.execute();
        }
    }

    /**
     * Takes the Aplicacao singleton up front, since onCreateView reads politicMe from it and
     * GetJudiciary reads my_id and the candidacy fields.
     */
    public JudiciarySectorFragment() {
        aplicacao = Aplicacao.getInstance();
    }
    /**
     * Builds the view, starts the first sector fetch and wires every card; the screen stays
     * untouchable until that fetch's onPostExecute clears the flag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_judiciary_sector, container, false);

        // The intent extra is read only when no sector is held yet, so a re-created view keeps the
        // last fetched sector instead of the one the activity was started with.
        if (judiciary == null) {
            judiciary = (BaseSectorsRunnings) getActivity().getIntent().getSerializableExtra("judiciary");
            setCoverTollbarImage();
        }
        // This fetch starts before db and politicMe are assigned below; its onPostExecute, which
        // uses both, is posted to the main thread and so runs only after onCreateView has
        // returned.
        whatToDo = GET_SECTOR;
        getJudiciary = new GetJudiciary();
        getJudiciary.execute();

        db = DB.getInstance(getContext());
        politicMe = aplicacao.getPoliticMe();
        firebaseStorage = FirebaseStorage.getInstance();

        progressBar = (ProgressBar) view.findViewById(R.id.progress_sector);

        cardViewFinancas = (CardView) view.findViewById(R.id.card_view_financas_judiciary);
        cardViewFinancas.setVisibility(View.GONE);
        // These views come from the activity's layout, not from the inflated fragment view, so
        // they are null if the host layout lacks them.
        layoutApelidos = (CardView) getActivity().findViewById(R.id.profile_nick);
        closePerfilApelidoBT = (ImageButton) getActivity().findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = (TextView) getActivity().findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = (ImageView) getActivity().findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = (TextView) getActivity().findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = (TextView) getActivity().findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = (TextView) getActivity().findViewById(R.id.partido_perfil_apelido);

        // bloqueia toques na tela até os dados do setor chegarem
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                , WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        editTextBody = (EditText) view.findViewById(R.id.publicacao);

        // Sector 10 is the one candidateSe ties to the Supreme minister post; only it shows the
        // help card.
        if (judiciary.getSector() == 10) {
            CardView cardJudiciariHelp = (CardView) view.findViewById(R.id.card_view_judiciary_help);
            cardJudiciariHelp.setVisibility(View.VISIBLE);
        }

        cardViewAnulacao = (CardView) view.findViewById(R.id.card_view_lista_anualacao_processual);
        cardViewAnulacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent listAnulateProcesses = new Intent(getContext(),
                            ListAnulacoesActivity.class);

                    listAnulateProcesses.putExtra("sectorId", judiciary.get_id());
                    listAnulateProcesses.putExtra("title", "Anulacao de Processos");

                    // The sector code is turned into an instance name: 0 gives "first_instance", 1
                    // "second_instance", 2 "supreme"; any other value leaves the extra null.
                    String instance = null;

                    if (ProcessUtils.undecodeInstance(judiciary.getSector()) == 0)
                        instance = "first_instance";
                    else if (ProcessUtils.undecodeInstance(judiciary.getSector()) == 1)
                        instance = "second_instance";
                    else if (ProcessUtils.undecodeInstance(judiciary.getSector()) == 2)
                        instance = "supreme";

                    listAnulateProcesses.putExtra("instance", instance);
                    // Adds isJudge only when the signed-in user's id is among the sector's judge
                    // ids and the sector is 10 or 11; for example a judge of sector 12 opens the
                    // list without the extra.
                    for (int i = 0; i < judiciary.getJudiciariesId().size(); i++) {
                        if (politicMe.get_id().equals(judiciary.getJudiciariesId().get(i))) {
                            if (judiciary.getSector() == 10 || judiciary.getSector() == 11)
                                listAnulateProcesses.putExtra("isJudge", true);
                        }
                    }
                    startActivity(listAnulateProcesses);
                }
            }
        });

        cardViewPedidos = (CardView) view.findViewById(R.id.card_view_lista_pedidos);
        cardViewPedidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    // Same extras as the annulment list above, but the activity shows
                    // preventive-arrest requests.
                    Intent listAnulateProcesses = new Intent(getContext(),
                            ListPreventivasActivity.class);

                    listAnulateProcesses.putExtra("sectorId", judiciary.get_id());
                    listAnulateProcesses.putExtra("title", "Prisão Preventiva");

                    String instance = null;

                    if (ProcessUtils.undecodeInstance(judiciary.getSector()) == 0)
                        instance = "first_instance";
                    else if (ProcessUtils.undecodeInstance(judiciary.getSector()) == 1)
                        instance = "second_instance";
                    else if (ProcessUtils.undecodeInstance(judiciary.getSector()) == 2)
                        instance = "supreme";

                    listAnulateProcesses.putExtra("instance", instance);

                    // Same judge check as for the annulment list: membership plus sector 10 or 11.
                    for (int i = 0; i < judiciary.getJudiciariesId().size(); i++) {
                        if (politicMe.get_id().equals(judiciary.getJudiciariesId().get(i))) {
                            if (judiciary.getSector() == 10 || judiciary.getSector() == 11)
                                listAnulateProcesses.putExtra("isJudge", true);

                        }
                    }

                    startActivity(listAnulateProcesses);
                }
            }
        });

        // Opens the updates dialog with the sector id, its parent sector and the socket event name
        // the dialog listens on.
        cardViewUltimasAtualizacoes = (CardView) view.findViewById(R.id.ultimas_atualizacoes_judiciary);
        cardViewUltimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("s_id", judiciary.get_id());
                bundle.putString("s_t", judiciary.getSectorFather());
                bundle.putString("linkSocket", "getJudicyUpdates");
                DialogFragment updatesJudgeFragmentDialog = new UpdatesDialogFragment();
                updatesJudgeFragmentDialog.setArguments(bundle);
                updatesJudgeFragmentDialog.show(getFragmentManager(), "atualizacoesJudiciary");
            }
        });

        // The session card is always shown; it opens the sector chat dialog keyed by sector type
        // and id.
        cardViewSessao = (CardView) view.findViewById(R.id.card_view_sessao);
        cardViewSessao.setVisibility(View.VISIBLE);
        cardViewSessao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("sectorType", judiciary.getSector());
                bundle.putString("sectorId", judiciary.get_id());
                DialogFragment chatSectorDialogFragment = new ChatSectorDialogFragment();
                chatSectorDialogFragment.setArguments(bundle);
                chatSectorDialogFragment.show(getFragmentManager(), "chatSector");
            }
        });

        // Taps on the president frame are ignored while the sector has no president.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame_sector_president);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judiciary.getPresident() == null)
                    return;
                onClickPolitic(judiciary.getPresident());
            }
        });

        // Same as the president frame, for the vice president.
        frameLayout = (FrameLayout) view.findViewById(R.id.frame_sector_vice_president);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judiciary.getVicePresident() == null)
                    return;
                onClickPolitic(judiciary.getVicePresident());
            }
        });

        // typeOfListProcesses indica qual lista de processos abrir (esperando, abertos ou fechados)
        CardView listProcesses = (CardView) view.findViewById(R.id.card_view_lista_processes_esperando);
        listProcesses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent listProcesses = new Intent(getContext(),
                            ListProcessesActivity.class);
                    listProcesses.putExtra("judiciary", judiciary);
                    // typeOfListProcesses is 0 here, 1 for the open list and 3 for the closed
                    // list.
                    listProcesses.putExtra("typeOfListProcesses", 0);
                    startActivity(listProcesses);
                }
            }
        });

        listProcesses = (CardView) view.findViewById(R.id.card_view_lista_processes_abertos);
        listProcesses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(),"InternetDialog");
                }
                else {
                    Intent listProcesses = new Intent(getContext(), ListProcessesActivity.class);
                    listProcesses.putExtra("judiciary", judiciary);
                    listProcesses.putExtra("typeOfListProcesses", 1);
                    startActivity(listProcesses);
                }
            }
        });

        listProcesses = (CardView) view.findViewById(R.id.card_view_lista_processes_fechados);
        listProcesses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(),"InternetDialog");
                }
                else {
                    Intent listProcesses = new Intent(getContext(), ListProcessesActivity.class);
                    listProcesses.putExtra("judiciary", judiciary);
                    // Closed processes use type 3; the value 2 is not sent from this screen.
                    listProcesses.putExtra("typeOfListProcesses", 3);
                    startActivity(listProcesses);
                }
            }
        });

        CardView cardViewJuizes = (CardView) view.findViewById(R.id.card_view_lista_judges);
        // The judges card title is the sector name taken when the view is built; later fetches do
        // not rename it.
        String  nomeJudiciario = judiciary.getName();
        TextView juizesTitle = (TextView) view.findViewById(R.id.juizes_title);
        juizesTitle.setText(nomeJudiciario);

        cardViewJuizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent listProcesses = new Intent(getContext(), ListJudgesActivity.class);
                    // president is the field set by setPresident, so it is null if the card is
                    // tapped before the first fetch has been drawn.
                    listProcesses.putExtra("president", president);
                    // presidentExecutive is sent only when the sector carries an executive
                    // president id; otherwise the extra is absent.
                    if (judiciary.getExecutivePresident() != null) {
                        executivePresident = judiciary.getExecutivePresident();
                        listProcesses.putExtra("presidentExecutive", executivePresident);
                    }

                    listProcesses.putExtra("t_p", judiciary.getTimePresident());
                    listProcesses.putExtra("type", judiciary.getSector());
                    listProcesses.putExtra("sector_id", judiciary.get_id());
                    listProcesses.putExtra("judiciary", judiciary);
                    startActivity(listProcesses);
                }
            }
        });

        // Disabled until a drawn sector fetch decides whether the user is already running here.
        cardCandidatese = (CardView) view.findViewById(R.id.candidatese);
        cardCandidatese.setEnabled(false);
        cardCandidatese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                candidateSe();
            }
        });


        CardView candidatos = (CardView) view.findViewById(R.id.card_view_lista_candidatos);
        candidatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent listCandidates = new Intent(getContext(), ListCandidatesActivity.class);
                    listCandidates.putExtra("type", judiciary.getSector());
                    listCandidates.putExtra("sector_id", judiciary.get_id());

                    // With an executive president, sectors 10 and 11 pass that id as "president",
                    // while other sectors pass a message text in the same extra; without one, no
                    // "president" extra is sent.
                    if (judiciary.getExecutivePresident() != null) {
                        executivePresident = judiciary.getExecutivePresident();

                        if (judiciary.getSector() == 10 || judiciary.getSector() == 11) {
                            listCandidates.putExtra("president", executivePresident);
                        }
                        else {
                            listCandidates.putExtra("president", "presidente só pode indicar no supremo ou no estadual");
                        }
                    }

                    startActivity(listCandidates);
                }
            }
        });

        candidatos = (CardView) view.findViewById(R.id.card_view_lista_ex_presidentes);
        candidatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent listExPolitcs = new Intent(getContext(), ListExPresidentsActivity.class);
                    listExPolitcs.putExtra("type", judiciary.getSector());
                    listExPolitcs.putExtra("sector_id", judiciary.get_id());
                    startActivity(listExPolitcs);
                }
            }
        });

        // Tapping the input opens EditMessageDialog with flag 0 and the current text; the edited
        // text comes back through updateTextMessage with the same flag.
        editTextBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment editMessageDialog = new EditMessageDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                bundle.putString("text", String.valueOf(editTextBody.getText()));
                editMessageDialog.setArguments(bundle);
                editMessageDialog.show(getFragmentManager(), "editMessage");
            }
        });

        // Publishes the typed text as a new comment through a PUBLICAR task.
        publicarButton = (ImageView) view.findViewById(R.id.publicar);
        publicarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getContext())) {
                    DialogFragment internetDialogFragment = new InternetDialogFragment();
                    internetDialogFragment.show(getFragmentManager(), "internetDialog");
                }
                else {
                    // The keyboard is hidden only when some view holds focus, since
                    // hideSoftInputFromWindow needs that view's window token.
                    if (getActivity().getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getActivity()
                                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    newPublicationBody = String.valueOf(editTextBody.getText());

                    // An empty body returns before the animation, the button lock and the
                    // clearing, so nothing changes on screen.
                    if (newPublicationBody.equals(""))
                        return;
                    if (mContext != null)
                        AnimationUtils.buttonSendAnimation(publicarButton, mContext);
                    whatToDo = PUBLICAR;
                    getJudiciary = new GetJudiciary();
                    // The button stays disabled until onPostExecute re-enables it; the input is
                    // cleared now and refilled from newPublicationBody if the server returns no
                    // comment.
                    publicarButton.setEnabled(false);
                    editTextBody.getText().clear();
                    getJudiciary.execute();
                }
            }
        });

        return view;
    }

    /**
     * Handles only a successful gallery pick with data; the picked bitmap is shown on the cover at
     * once and then uploaded, or the offline dialog is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GALLERY_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (UtilsConnectivity.isConnected(getContext())) {
                // The cover view shows the new bitmap before any upload starts, so it stays
                // visible even if the storage path lookup or the upload fails.
                this.selectedImage = ImageHelper.getBitmapVersion10(getContext(), imageUri);
                ((ImageView) getActivity().findViewById(R.id.sector_cover)).setImageBitmap(selectedImage);

                // UPLOAD_IMAGE has no case in GetJudiciary; the upload below goes straight to
                // Firebase Storage.
                whatToDo = UPLOAD_IMAGE;

                String pathSector1 = ImageHelp.uncodedSectorImages(judiciary.getSector());

                // A sector code with no storage folder returns here, after the cover has already
                // been replaced on screen.
                if (pathSector1 == null)
                    return;

                String sectorId = judiciary.get_id();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
//Controle para receber uma imagem e reduzir a altura e largura em caso de grande escala
                double picHeight = selectedImage.getHeight();
                double picWidth = selectedImage.getWidth();
                // Shrinks both sides by 10% per pass while they exceed the limits. Example: 1200
                // wide by 800 high becomes 1080x720, 972x648, then 874.8x583.2, where the outer
                // test fails. A 500 by 700 picture enters the loop, fails the inner test and
                // breaks at its original size.
                while (picHeight > 600 || picWidth > 900) {
                    if ((picWidth > 600) || (picHeight > 900)) {
                        picHeight = picHeight * 0.9;
                        picWidth = picWidth * 0.9;
                    } else {
                        break;
                    }
                }
                // The double sizes are truncated by the int casts, so 874.8 by 583.2 becomes 874
                // by 583.
                Bitmap resized = Bitmap.createScaledBitmap(selectedImage, (int) picWidth, (int) picHeight, true);
                // JPEG at quality 50 keeps the uploaded bytes small; the result lives only in
                // memory until putBytes sends it.
                resized.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] data1 = baos.toByteArray();

//Fim do controle

                StorageReference reference = storage.getReference()
                        .child("images").child(pathSector1).child(sectorId)
                        .child(sectorId + ".jpg");

                // Touches stay blocked while the bytes upload; the success or failure listener
                // lifts the block.
                final Activity activity = getActivity();
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        , WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                progressBar.setVisibility(View.VISIBLE);

                // The bytes go to images/<folder>/<sectorId>/<sectorId>.jpg, one object per
                // sector, so each new upload for a sector replaces the previous cover at that
                // path.
                reference.putBytes(data1).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // Uses the activity captured before the upload rather than getActivity(),
                        // which may return null if the fragment is detached when the upload
                        // finishes.
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }).addOnFailureListener(ImageHelp.uploadFailed(activity, progressBar));

            }
            else {
                DialogFragment internetDialogFragment = new InternetDialogFragment();
                internetDialogFragment.show(getFragmentManager(), "internetDialog");
            }
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; when it is already granted the picker opens directly,
     * otherwise the answer arrives in onRequestPermissionsResult.
     */
    public void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // The fragment's requestPermissions is used so the result is delivered to this
            // fragment's onRequestPermissionsResult with the code below.
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISISON_READ_EXTERNAL_STORAGE_CODE
            );
        }
        else {
            trocarFoto();
        }
    }



    /**
     * Only the current sector president may pick a new cover; anyone else gets a dialog whose
     * button starts a candidacy. It requires politicMe to be non-null when a president is set.
     */
    public void trocarFoto() {
        if (president != null && president.get_id().equals(politicMe.get_id())) {
            Intent mediaChooser = new Intent(Intent.ACTION_GET_CONTENT);
            mediaChooser.setType("image/*");
            startActivityForResult(mediaChooser, GALLERY_PHOTO);
        }
        else {
            new AlertDialog.Builder(getContext()).setMessage(R.string.precisa_ser_presidente)
                    .setPositiveButton(R.string.candidate_se, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            candidateSe();
                        }
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISISON_READ_EXTERNAL_STORAGE_CODE) {
            // An empty grantResults array, as for an interrupted request, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                trocarFoto();
            }
            else {
                Toast.makeText(getContext(), "Permissão necessária para trocar a foto", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Every item is reported as handled, so items this method does not know are consumed here too.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.trocar_foto_sector) {
            verifyStoragePermissions(getActivity());
        }
        return true;
    }

    /**
     * Opens a profile only when connected; the politic travels as a serializable extra.
     */
    private void onClickPolitic(BasePolitic basePolitic) {
        if (!UtilsConnectivity.isConnected(getActivity())) {
            new InternetDialogFragment().show(getFragmentManager(),
                    "internetDialog");
        }
        else {
            Intent profileActivity = new Intent(getActivity(), ProfileActivity.class);
            profileActivity.putExtra("profile", basePolitic);
            startActivity(profileActivity);
        }
    }

    /**
     * Runs local eligibility checks in order and shows the toast of the first one that fails; only
     * when all pass does it send the request.
     */
    private void candidateSe() {
        // Once a request has been sent, later calls on this fragment instance do nothing, until
        // the server refuses it.
        if (!candidateseOnce) {
            whatToDo = CANDIDATE_SE;//sinaliza que quer saber se usuario pode ser candidato

            // Example: a user with 80 votes passes the vote check for sector 11, which needs 50,
            // but fails it for sector 10, which needs 100. Sector 12 is refused for everyone.
            if (!UtilsConnectivity.isConnected(getContext())) {
                DialogFragment internetDialogFragment = new InternetDialogFragment();
                internetDialogFragment.show(getFragmentManager(), "internetDialog");
            }
            else if (politicMe.getInProcessSabatina()) {
                Toast.makeText(getContext(), "Você não pode candidatar-se a outro cargo " +
                        "enquanto estiver com um processo de sabatina aberto.",
                        Toast.LENGTH_LONG).show();
            }
            //quantidade mínima de votos exigida para concorrer no supremo
            else if (politicMe.getVotes() < 100 && judiciary.getSector() == 10) {
                Toast.makeText(getContext(), "Você precisa de pelo menos 100 votos para " +
                        "concorrer ao cargo de Ministro do Supremo.",
                        Toast.LENGTH_LONG).show();
            }
            else if (politicMe.getVotes() < 50 && judiciary.getSector() == 11) {
                Toast.makeText(getContext(), "Você precisa de pelo menos 50 votos para " +
                        "concorrer ao cargo de Desembargador.",
                        Toast.LENGTH_LONG).show();
            }
            else if (judiciary.getSector() == 12) {
                Toast.makeText(getContext(), "Este cargo não está ativo no momento " +
                        "pela baixa quantidade de usuários atualmente nos municipios. " +
                        "Lamento, e esperamos crescer para termos mais cargos disponíveis.",
                        Toast.LENGTH_LONG).show();
            }
            else if (politicMe.getAccountStatus() == 3) {
                Toast.makeText(getContext(), "Você não pode se candidatar enquanto " +
                        "estiver impedido.", Toast.LENGTH_LONG).show();
            }
            else if (politicMe.getCadidatedTo() != null) {
                Toast.makeText(getContext(), "Por favor, primeiro demita-se da sua" +
                        " atual função para poder candidatar-se a outra.", Toast.LENGTH_LONG).show();
            }
            else if (politicMe.getTreatmentPronoun() != 100) {
                // Any treatment pronoun other than 100 is answered with the same resignation
                // message as an existing candidacy.
                Toast.makeText(getContext(), "Por favor, primeiro demita-se da sua" +
                        " atual função para poder candidatar-se a outra.", Toast.LENGTH_LONG).show();
            }
            else {
                // The card, Aplicacao and politicMe are switched to "already running" before the
                // server answers; onPostExecute undoes all of it unless the result is 2.
                TextView candidateseTV = (TextView) cardCandidatese.getChildAt(0);
                candidateseTV.setText(R.string.ja_esta_concorrendo);
                aplicacao.candidate_to = judiciary.get_id();
                aplicacao.candidate_to_secotor = SectorsUtils.uncodedSector(judiciary.getSector());
                cardCandidatese.setEnabled(false);
                politicMe.setCadidatedTo(judiciary.get_id());
                politicMe.setSectorType(aplicacao.candidate_to_secotor);
                candidateseOnce = true;

                // whatToDo is still CANDIDATE_SE from the top of this method, so this task sends
                // the candidacy request.
                getJudiciary = new GetJudiciary();
                getJudiciary.execute();
            }
        }
    }

    /**
     * Refreshes the president field from the current sector; onPostExecute calls it after
     * setPresident, which already sets the same field.
     */
    private void setLayout() {
        president = judiciary.getPresident();
    }

    /**
     * Fills the activity's nickname card from profileNickComments and shows it above other views;
     * a profile without a first name only produces a not-found toast naming the typed nick.
     */
    private void setProfilePerfilComments() {

        if (profileNickComments.getFirstName() == null) {
            PrintToast.print("Usuário " + nickName + " não existe!", getContext());
        }
        else {
            layoutApelidos.setVisibility(View.VISIBLE);
            layoutApelidos.bringToFront();
            String congressman = SectorsUtils.uncodedCargo(
                    profileNickComments.getTreatmentPronoun(), profileNickComments.getGender(), getContext());

            pronomePerfilApelidoTV.setText(congressman);
            // Assumes a found profile always carries a party, since getPartido() is dereferenced
            // without a check.
            partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());

            String nome = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();

            nomePerfilApelidoTV.setText(nome);
            nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
            String votos = profileNickComments.getVotes() + " votos";
            votosPerfilApelidoTV.setText(votos);


            ImageHelp.downloadImage(9, profileNickComments.get_id(),
                    getContext(), fotoPerfilApelidoIMG, null);

            // Both listeners are set again on each call and capture the field, so they act on
            // whichever profile was shown last.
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

    }

    /**
     * Shows the official-journal box for the president, the vice or any listed judge; nothing here
     * hides it again, so it stays visible after a later fetch drops the user.
     */
    private void setBoxEditPublication() {
        if (politicMe != null && president != null &&
                politicMe.get_id().equals(president.get_id())) {
            // Returning when detached avoids a null activity in the lookup below.
            if (getActivity() == null)
                return;
            getActivity().findViewById(R.id.caixa_texto_diario_oficial).setVisibility(View.VISIBLE);
        }
        else if (politicMe != null && vice != null &&
                politicMe.get_id().equals(vice.get_id())) {
            if (getActivity() == null)
                return;
            getActivity().findViewById(R.id.caixa_texto_diario_oficial).setVisibility(View.VISIBLE);

        }
        else if (politicMe != null && judiciary.getJudiciariesId() != null) {
            // Stops at the first matching judge id, since the box only needs to be shown once.
            List<String> judiciaries = judiciary.getJudiciariesId();

            for (int i = 0; i < judiciaries.size(); i++) {
                if (judiciaries.get(i).equals(politicMe.get_id())) {
                    ((CardView) getActivity().findViewById(R.id.caixa_texto_diario_oficial))
                            .setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Loads the sector's cover into the activity's toolbar image, keyed by sector code and sector
     * id.
     */
    private void setCoverTollbarImage() {
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.sector_cover);
        String code = judiciary.get_id();
        ImageHelp.downloadImage(judiciary.getSector(), code, getContext(), imageView, null);
    }

    /**
     * Rebuilds the president card: the old views in the frame are removed and a new card fragment
     * replaces the tagged one. With no president, the card gets no arguments.
     */
    public void setPresident() {
        president = judiciary.getPresident();
        CardSectorPresidentFragment cardSectorPresidentFragment = new CardSectorPresidentFragment();
        if (president != null)
            Log.d(TAG, president.getFirstName());
        if (president != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("president", president);
            cardSectorPresidentFragment.setArguments(bundle);
        }
        // A detached fragment stops after building the card and before touching views or the
        // fragment manager.
        if (getActivity() == null)
            return;
        FrameLayout frameLayout = (FrameLayout) getActivity().findViewById(R.id.frame_sector_president);
        frameLayout.removeAllViews();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_sector_president, cardSectorPresidentFragment, "sectorFragmentPresident");
        fragmentTransaction.commit();
    }

    /**
     * Same as setPresident for the vice card, but the new fragment is added to the frame rather
     * than replacing the tagged one.
     */
    public void setVicePresident() {
        vice = judiciary.getVicePresident();
        CardSectorViceFragment cardSectorViceFragment = new CardSectorViceFragment();
        if (vice != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vice", vice);
            cardSectorViceFragment.setArguments(bundle);
        }
        if (getActivity() == null)
            return;
        FrameLayout frameLayout = (FrameLayout) getActivity().findViewById(R.id.frame_sector_vice_president);
        frameLayout.removeAllViews();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frame_sector_vice_president, cardSectorViceFragment, "sectorFragmentVice");
        fragmentTransaction.commit();
    }

    /**
     * Binds the sector's comments to the activity's RecyclerView with a fresh adapter and click
     * listener on each call.
     */
    public void setComments() {

        if (judiciary.getComments() != null) {
            for (int i = 0; i < judiciary.getComments().size(); i++) {

            }
        }
        // The adapter receives the sector's own list, so later adds and status changes to
        // judiciary.getComments() reach the adapter through that same list.
        adapterComments = new AdapterComments(getContext(), judiciary.getComments(),
                onClickComment());
        if (getActivity() == null)
            return;
        recyclerView = (RecyclerView) getActivity().findViewById(R.id.listCommentsJudiciary);
        recyclerView.removeAllViews();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());


        // Nested scrolling is turned off so the list scrolls with its parent scroll view instead
        // of on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterComments);

        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(defaultItemAnimator);
        recyclerView.setHasFixedSize(true);
    }
    /**
     * Dispatches clicks from a comment row by the id of the tapped view: support, question, author
     * header or report; nickname taps are handled separately.
     */
    private AdapterComments.CommentOnClickListener onClickComment() {
        final AdapterComments.CommentOnClickListener commentOnClickListener = new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickComment(View v, int index) {
                if (v.getId() == R.id.apoiar) {
                    if (!UtilsConnectivity.isConnected(getContext())) {
                        DialogFragment dialogFragment = new InternetDialogFragment();
                        dialogFragment.show(getFragmentManager(), "internetDialog");
                    }
                    else {
                        whatToDo = APOIAR;
                        // The support button stays disabled after the request; apoiarIsTrues is
                        // not shown on screen in onPostExecute.
                        v.setEnabled(false);
                        commentId = judiciary.getComments().get(index).getId();
                        getJudiciary = new GetJudiciary();
                        getJudiciary.execute();
                    }
                }
                else if (v.getId() == R.id.questione_isto) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        DialogFragment internetDialogFragment = new InternetDialogFragment();
                        internetDialogFragment.show(getFragmentManager(), "internetDialog");
                    }
                    else {
                        Context theActivityContext = getContext();
                        Intent intent = new Intent(theActivityContext, AnswersActivity.class);
                        // The whole comment is passed as well as its id, together with
                        // politicMySelf.
                        Comments comments = judiciary.getComments().get(index);
                        intent.putExtra("comment", comments.getId());
                        intent.putExtra("commentBody", comments);
                        intent.putExtra("politcMySelf", politicMySelf);
                        startActivity(intent);
                    }
                }
                else if (v.getId() == R.id.comment_header) {
                    BasePolitic basePolitic = judiciary.getComments().get(index).getCreater();
                    onClickPolitic(basePolitic);
                }
                else if (v.getId() == R.id.denunciar_publicacao) {
                    // The index and id are stored for denunciar, which sends the report, and for
                    // onPostExecute, which marks the comment after success.
                    Comments comments = judiciary.getComments().get(index);
                    indexCommentToDenuncia = index;
                    idDenunciado = comments.getId();
                    DenunciaDialogFragment denunciaDialogFragment = new DenunciaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sectorType", politicMe.getSectorType());
                    bundle.putString("sectorId", politicMe.getCadidatedTo());
                    denunciaDialogFragment.setArguments(bundle);
                    denunciaDialogFragment.show(getFragmentManager(), "denunciaPublicacao");
                }
            }

            @Override
            public void onClickNickName(String text) {
                // Drops the first character of the tapped text before the lookup; the text must
                // have at least one character, since substring(1) throws on an empty string.
                nickName = text.substring(1);
                whatToDo = GET_PROFILE_BY_NICK;
                // A local task variable is used here, so the getJudiciary field keeps the previous
                // task.
                GetJudiciary getJudiciary = new GetJudiciary();
                getJudiciary.execute();
            }
        };
        return commentOnClickListener;
    }

    /**
     * Receives text from EditMessageDialog and writes it to the publication input on the UI
     * thread; only flag 0 has an effect, and nothing happens before onAttach has set mActivity.
     */
    public void updateTextMessage(final String text, final int flag) {
        if (mActivity != null)
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (flag == 0)
                        editTextBody.setText(text);
                }
            });
    }

    /**
     * Stores the reason and law number for the comment chosen in the report dialog, then runs a
     * DENUNCIAR task that sends them with the stored idDenunciado.
     */
    public void denunciar(String motivoDenuncia, int lawNum) {
        this.motivoDenuncia = motivoDenuncia;
        this.lawNum = lawNum;
        this.whatToDo = DENUNCIAR;
        getJudiciary = new GetJudiciary();
        getJudiciary.execute();
    }

    /**
     * Used by the DENUNCIAR request inside doInBackground; it returns null once the fragment is
     * detached.
     */
    public Context getTheActivityContext() {
        return getContext();
    }

    /**
     * Forwards a uri to the registered listener; nothing happens when mListener is null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Runs one server request chosen by whatToDo off the main thread and applies its result on the
     * main thread; each instance is executed once, so callers create a new one per request.
     */
    private class GetJudiciary extends AsyncTask<Void, Void, BaseSectorsRunnings> {

        @Override
        protected BaseSectorsRunnings doInBackground(Void... voids) {
            // Only GET_SECTOR returns a value; the other cases write their results into fields of
            // the fragment and fall through to return null.
            switch (whatToDo) {
                case GET_SECTOR:
                    String sectorId = judiciary.get_id();
                    String local = judiciary.getLocal();
                    int sector = judiciary.getSector();
                    // The fetched object is returned and stored in the field by onPostExecute. A
                    // null response leaves the field as it was, and onPostExecute then skips the
                    // sector branch.
                    BaseSectorsRunnings fetched = HttpJudiciary.getOneJudiciary(sectorId, sector, getContext());
                    // A null sector from the server is passed on as null, which onPostExecute
                    // ignores.
                    if (fetched == null) {
                        return null;
                    }
                    // The sector code and local are copied from the object held before the fetch,
                    // so code reading getSector() and getLocal() keeps seeing the same values
                    // after the swap.
                    fetched.setSector(sector);
                    fetched.setLocal(local);
                    return fetched;
                case CANDIDATE_SE:
                    // Asks the server whether the signed-in user may run for this sector; the int
                    // result is read in onPostExecute.
                    candidateseIsTrue =
                            HttpSectors.candidatese(
                                    judiciary.get_id(), judiciary.getSector(), getContext());
                    break;
                case PUBLICAR:
                    // Publishes as aplicacao.my_id in this sector; a null newComment signals
                    // failure to onPostExecute.
                    newComment = HttpComments.publicar(aplicacao.my_id, judiciary.get_id(), judiciary.getSector(),
                            newPublicationBody, getContext());
                    break;
                case APOIAR:
                    apoiarIsTrues = HttpComments.apoiarComment(commentId, getContext());
                    break;
                case GET_PROFILE_BY_NICK:
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getContext());
                    break;
                case DENUNCIAR:
                    String id = judiciary.get_id();
                    String addressee = SectorsUtils.uncodedSector(judiciary.getSector());
                    // The report is addressed to this sector, named by the string SectorsUtils
                    // gives for its code.
                    publicacaoDenunciada = HttpProcesses.denunciar(idDenunciado, motivoDenuncia,
                            lawNum, id, addressee,getTheActivityContext());
                    break;
            }
            // Non-sector requests return null, so onPostExecute relies on whatToDo, not on the
            // argument, to know what finished.
            return null;
        }

        /**
         * Always hides the progress bar and, when attached, lifts the touch block, then applies
         * the result of the request named by whatToDo. A null sector fetch matches no branch and
         * changes nothing else.
         */
        @Override
        protected void onPostExecute(BaseSectorsRunnings fetched) {
            super.onPostExecute(fetched);
            progressBar.setVisibility(View.GONE);
            if (getActivity() != null)
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Sector results are applied only while the fragment is resumed. Otherwise the fetched
            // object stays in the field and the sector is fetched again on resume.
            if (fetched != null && whatToDo == GET_SECTOR) {
                JudiciarySectorFragment.this.judiciary = fetched;
                if (isRunning) {
                    // The fetched sector is saved in the local database, inserted or updated by
                    // the exist flag; onResume compares its president with the in-memory copy.
                    boolean exist = db.exist(judiciary.get_id(), "judiciary");
                    db.saveJudiciary(judiciary, exist, 0);
                    // The card stays locked when the user's candidacy points at this sector id
                    // with the same sector type string; otherwise it is enabled.
                    if (judiciary.get_id().equals(politicMe.getCadidatedTo()) &&
                            SectorsUtils.uncodedSector(judiciary.getSector())
                                    .equals(politicMe.getSectorType())) {
                        cardCandidatese.setEnabled(false);
                        TextView textView = (TextView) cardCandidatese.getChildAt(0);
                        textView.setText(R.string.ja_esta_concorrendo);
                    }
                    else {
                        cardCandidatese.setEnabled(true);
                    }
                    // setPresident and setVicePresident run before setBoxEditPublication because
                    // that method compares the user with the president and vice fields they set.
                    setPresident();
                    setVicePresident();
                    setBoxEditPublication();
                    setComments();
                    setLayout();
                }
                else {
                    sectorPending = true;
                }

            }
            else if (whatToDo == CANDIDATE_SE) {

                // Any result but 2 means no candidacy: the "already running" state that
                // candidateSe set before the request is undone. The result 3 then locks the card.
                if (candidateseIsTrue != 2) {
                    aplicacao.candidate_to = aplicacao.candidate_to_secotor = null;
                    politicMe.setCadidatedTo(null);
                    candidateseOnce = false;
                    cardCandidatese.setEnabled(true);
                    ((TextView) cardCandidatese.getChildAt(0)).setText("Candidatar-se");
                }
                // Result 3 also shows the second-term dialog and locks the card with its own text,
                // after the reset above has run.
                if (candidateseIsTrue == 3) {
                    DialogFragment segundoMandatoDialog = new SegundoMandatoDialogFragment();
                    segundoMandatoDialog.show(getFragmentManager(), "fragmentMandato");
                    cardCandidatese.setEnabled(false);
                    TextView buttonCandidateSe = (TextView) cardCandidatese.getChildAt(0);
                    buttonCandidateSe.setText("Você não está apto para um segundo mandato!");
                }
            }
            else if (whatToDo == PUBLICAR) {
                // The button is re-enabled whether or not the server created the comment.
                publicarButton.setEnabled(true);
                if (newComment != null) {
                    // Inserting at position 1 keeps the entry at position 0 first; on an empty
                    // list the new comment becomes the first.
                    judiciary.getComments().add(Math.min(1, judiciary.getComments().size()), newComment);
                    adapterComments = new AdapterComments(getContext(), judiciary.getComments(),
                            onClickComment());
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();
                }
                else {
                    editTextBody.setText(newPublicationBody);
                }
            }
            else if (whatToDo == DENUNCIAR){
                if(publicacaoDenunciada){
                    List<Comments> comments = judiciary.getComments();
                    // Status 100 is set on the reported comment locally and the list is rebound so
                    // rows reflect the new status; a failed report leaves the list unchanged.
                    comments.get(indexCommentToDenuncia).setStatus(100);
                    adapterComments = new AdapterComments(getContext(), comments,
                            onClickComment());
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();
                }
            }
            else if (whatToDo == GET_PROFILE_BY_NICK) {
                // A null profile shows nothing; a profile with no first name is handled by
                // setProfilePerfilComments as an unknown nick.
                if (profileNickComments != null) {
                    setProfilePerfilComments();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            mActivity = (JudiciaryActivity) context;
            mContext = context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback for hosts that want uris from this fragment; onButtonPressed calls it when a
     * listener is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
