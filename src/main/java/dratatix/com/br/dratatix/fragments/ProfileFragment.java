/*
 * Shows one politician's profile inside a ProfileActivity and lets the current user act on it:
 * confirm or correct a vote, publish and support comments, report the profile or a comment, send a
 * message and open related lists. Most network actions follow one path. A click handler stores its
 * inputs in fields, sets whatToDo and starts a new GetSector task. That task's doInBackground
 * switches on whatToDo, and its onPostExecute redraws the matching views on the UI thread. The
 * profile field is the shared state: it is seeded from the intent or saved state, replaced by each
 * successful load, and its comment list backs the comment adapter. Vote confirmation, profile
 * reports and messages go out over the application socket instead of a task.
 */
package dratatix.com.br.dratatix.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.storage.FirebaseStorage;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.DenunciarImagem;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.MyVotersActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.laws.MyLawsActivity;
import dratatix.com.br.dratatix.activitys.processes.MyListProcessesActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.DenunciarProfileDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.SendMessageDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ResponseId;
import dratatix.com.br.dratatix.opengl.framework.AndroidAudio;
import dratatix.com.br.dratatix.opengl.framework.Sound;
import dratatix.com.br.dratatix.utils.AnimationUtils;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.MultiPart2;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;
import dratatix.com.br.dratatix.utils.Utils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be a ProfileActivity, because onAttach casts to it. Several views are
 * looked up in the activity's layout rather than in this fragment's view, so that layout must
 * contain them.
 */
public class ProfileFragment extends Fragment {
    public static final String TAG = "ProfileFragment";
    /**
     * Static, so one flag is shared by every instance of this fragment. onPause and onResume
     * toggle it, and GetSector.onPostExecute draws a loaded profile only while it is true, so a
     * load that finishes while paused redraws nothing.
     */
    public static boolean isRunning = false;
    private final int GALLERY_PHOTO = 1;
    /**
     * Selects the action for the next GetSector task. Its default of 0 equals GET_PROFILE, so a
     * task started before any other value is set loads the profile.
     */
    private int whatToDo;
    /**
     * profile is the politician on screen: it is seeded from the intent or saved state and
     * replaced on every successful GET_PROFILE load. profileNickComments holds only the last
     * nickname lookup, which setProfilePerfilComments shows in the overlay card.
     */
    private BasePolitic profile, profileNickComments;
    private AdapterComments adapterComments;
    private EditText editTextBody;
    private int apoiarIsTrues;
    private int publicarIsTrue;
    private int candidateseIsTrue;
    private View view;
    private ImageView publicarButton, fotoPerfilApelidoIMG;
    private Button confirmarButton, corrigirButton;
    private RecyclerView recyclerView;
    private Socket socket;
    private boolean candidateseOnce = false;
    private String newPublicationBody;
    private int lawNum;
    private int sector;
    /**
     * newComment is written by the PUBLICAR background step and read in onPostExecute. commentId
     * is set by a support click and read by the APOIAR background step.
     */
    private Comments newComment;
    private String commentId;
    /**
     * bitmap holds the party flag last decoded in setProfileAbout. selectedImage, together with
     * imagePath, is the input of the UPLOAD_IMAGE action.
     */
    private Bitmap bitmap, selectedImage;
    private ProgressBar progressBar;
    private TextView nicknameTV, nomeFotoTV, colocacaoTV, statusTituloTV;
    private TextView ultimoLoginTV, numeroEleitoralFotoTV;
    private Sound confirm;
    private GetSector getSector;
    private FirebaseStorage storage = FirebaseStorage.getInstance();
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private final int PERMISISON_READ_EXTERNAL_STORAGE_CODE = 0;
    /**
     * The action codes declared in this class are case labels in the GetSector switch, so they
     * must stay distinct, because duplicate constant labels do not compile. They share no space
     * with the permission request code, which is also 0.
     */
    private final int GET_PROFILE = 0;
    private final int APOIAR = 1;
    private final int PUBLICAR = 2;
    private static final int CONFIRMAR_VOTO = 3;
    private static final int CORRIGIR_VOTO = 5;
    private static final int DENUNCIAR = 6;
    private Button denunciarBT;
    private final int GET_PROFILE_BY_NICK = 7;
    private String nickName;
    private ImageView medalhaIMG;
    private FrameLayout layoutMedalha;
    private LinearLayout layoutCargoComissionado, layoutCargoPartidario, layoutAbrirTitulo;
    private TextView cargoComissionadoTV, cargoPartidarioTV;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * idDenunciado and indexCommentToDenuncia are set together by a report click on a comment. The
     * DENUNCIAR action sends the id, and onPostExecute later marks the comment at the index, so
     * both must refer to the same comment.
     */
    private String idDenunciado;
    private  int indexCommentToDenuncia;
    private final int DENUNCIAR_IMAGE = 8;
    private TextView numeroDeDividas;
    private final int UPLOAD_IMAGE = 4;
    /**
     * True when the last DENUNCIAR request succeeded; onPostExecute marks the reported comment
     * only then.
     */
    private boolean publicacaoDenunciada;
    private String imagePath;
    /**
     * Report reason set by processar and sent by the DENUNCIAR action together with lawNum.
     */
    private String motivoDenuncia;
    private CardView layoutApelidos;
    private TextView nomePerfilApelidoTV;
    private TextView pronomePerfilApelidoTV;
    private TextView votosPerfilApelidoTV;
    private TextView partidoPerfilApelidoTV;
    private ImageButton closePerfilApelidoBT;
    /**
     * Reply handler for profile reports. It is created in onCreateView, so denunciar must only run
     * after the view has been created.
     */
    private Emitter.Listener novaDenuncia;

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
    }

    /**
     * The keys must match those read back in onCreateView. putSerializable compiles only because
     * BasePolitic is Serializable, which also lets it travel as an intent extra.
     */
    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("whattodo", whatToDo);
        outState.putString("commentId", commentId);
        outState.putInt("publicaristrue", publicarIsTrue);
        outState.putInt("sector", sector);
        outState.putString("newpublicationbody", newPublicationBody);
        outState.putSerializable("politicmyself", this.profile);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles the home button and the items of the options menu enabled in onCreateView. It
     * returns true for every item, including ones it does not match, so every item is reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
        } else if (id == R.id.send_message_profile) {
            SendMessageDialogFragment sendMessageDialogFragment = new SendMessageDialogFragment();
            sendMessageDialogFragment.show(getFragmentManager(), "sendMessageDialog");
        } else if (id == R.id.report) {
            // Reporting from the menu opens a confirmation dialog first instead of sending
            // anything here.
            ConfirmMessageDialog confirmMessageDialog = new ConfirmMessageDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("value", 0);
            confirmMessageDialog.setArguments(bundle);
            confirmMessageDialog.show(requireFragmentManager(), "confirmDenuncia");
        }
        return true;
    }

    /**
     * mActivity and mContext are set in onAttach. Callbacks that may run off the UI thread use
     * them to post work back to it, and they also serve asset and animation lookups.
     */
    private Activity mActivity;
    private AdView mAdView;
    private Context mContext;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment does not take part in the options menu, so
        // onOptionsItemSelected would not be reached for its items.
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        progressBar = view.findViewById(R.id.progress_profile);
        // The progress bar and its background stay visible until the first GetSector task
        // finishes; onPostExecute hides both whatever the action.
        progressBar.setVisibility(View.VISIBLE);
        backgroudProgressBaR = view.findViewById(R.id.backgroud_progress_bar);
        medalhaIMG = view.findViewById(R.id.medalha_colocacao);
        colocacaoTV = view.findViewById(R.id.colocacao_influencia);
        layoutMedalha = view.findViewById(R.id.layout_medalha);
        nomeFotoTV = view.findViewById(R.id.nome_foto_perfil);
        numeroEleitoralFotoTV = view.findViewById(R.id.numero_eleitoral);
        cardUltimasAtualizacoes = view.findViewById(R.id.ultimas_atualizacoes_profile);
        editTextBody = view.findViewById(R.id.publicacao);
        publicarButton = view.findViewById(R.id.publicar);
        layoutCargoPartidario = view.findViewById(R.id.layout_partido_cargo);
        cargoPartidarioTV = view.findViewById(R.id.perfil_partido_cargo);
        layoutAbrirTitulo = view.findViewById(R.id.layout_link_grupo);
        layoutAbrirTitulo.setVisibility(View.GONE);
        xPresidenciaTV = view.findViewById(R.id.x_presidencia);
        xVicePresidenciaTV = view.findViewById(R.id.x_vice_presidencia);
        xPresidenteSenadoTV = view.findViewById(R.id.x_presidente_senado);
        xViceSenadoTV = view.findViewById(R.id.x_vice_senado);
        xSenadoTV = view.findViewById(R.id.x_senado);
        xPresidenteCamaraTV = view.findViewById(R.id.x_presidente_camara);
        xViceCamaraTV = view.findViewById(R.id.x_vice_camara);
        xCamaraDeputadosTV = view.findViewById(R.id.x_camara);
        xGovernadorTV = view.findViewById(R.id.x_governador);
        xViceGovernadorTV = view.findViewById(R.id.x_vice_governador);
        xPresidenteAssembleiaTV = view.findViewById(R.id.x_presidente_assembleia);
        xViceAsesmbleiaTV = view.findViewById(R.id.x_vice_assembleia);
        xAssembleiaTV = view.findViewById(R.id.x_assembleia);
        xMinisterSupremeTV = view.findViewById(R.id.x_minister_supreme);

        numeroDeDividas = view.findViewById(R.id.numero_dividas);

         // The confirm sound is loaded once per view creation and played on every vote
         // confirmation.
         AndroidAudio androidAudio = new AndroidAudio(getActivity());
         confirm = androidAudio.newSound("urna_eletronica_confirm.mp3");

         // These overlay views are looked up in the activity's layout. This fragment's view is not
         // attached yet, so they must belong to the host's own layout.
         layoutApelidos = getActivity().findViewById(R.id.profile_nick);
         closePerfilApelidoBT = getActivity().findViewById(R.id.close_perfil_apelido);
         nomePerfilApelidoTV = getActivity().findViewById(R.id.nome_perfil_apelido);
         fotoPerfilApelidoIMG = getActivity().findViewById(R.id.foto_perfil_apelido);
         pronomePerfilApelidoTV = getActivity().findViewById(R.id.pronome_perfil_apelido);
         votosPerfilApelidoTV = getActivity().findViewById(R.id.votos_perfil_apelido);
         partidoPerfilApelidoTV = getActivity().findViewById(R.id.partido_perfil_apelido);

         // Block touches until the profile has loaded; cleared in GetSector.onPostExecute
         getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // The ad loads on its own; its listener only logs success or failure and has no effect on
        // the profile.
        mAdView = view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

       // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("onAdLoaded() CALLBACK");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "onAdFailedToLoad() CALLBACK code: " + errorCode.toString());
            }
        });

        // This screen never offers the address update, so its button is hidden.
        Button updateAddresButton = view.findViewById(R.id.my_profile_atualizar_endereco);
        updateAddresButton.setVisibility(View.GONE);

        // After recreation the saved profile is used and whatToDo is forced back to GET_PROFILE,
        // discarding the restored action, so the first task always reloads the profile. The cover
        // image is only requested on a fresh start.
        if (savedInstanceState != null) {
            whatToDo = savedInstanceState.getInt("whattodo");
            commentId = savedInstanceState.getString("commentId");
            publicarIsTrue = savedInstanceState.getInt("publicaristrue");
            newPublicationBody = savedInstanceState.getString("newpublicationbody");
            this.profile = (BasePolitic) savedInstanceState.getSerializable("politicmyself");
            this.whatToDo = GET_PROFILE;

        }
        else {

            // On a fresh start the profile comes from the "profile" intent extra, the same key
            // that onClickPolitic writes.
            this.profile = (BasePolitic) getActivity().getIntent().getSerializableExtra("profile");

            if (profile != null) {
                 this.whatToDo = GET_PROFILE;
            }
            // Needs profile to be non-null, since the image is looked up by its id.
            setCoverTollbarImage();
        }

        // The action bar title is the first and last name joined by a space. It is set only when
        // both names are present and the activity has a support action bar.
        if (this.profile != null && profile.getFirstName() != null && profile.getLastName() != null) {
            String title = profile.getFirstName() + " " + profile.getLastName();

            if ((( AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ( (AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            }
        }

        // Opens the updates dialog for this profile, passing the profile id, the subject type and
        // the socket event name to query.
        cardUltimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("s_id", profile.get_id());
                bundle.putString("s_t",  "politic");
                bundle.putString("linkSocket", "getProfileUpdates");

                UpdatesDialogFragment updatesDialogFragment = new UpdatesDialogFragment();
                updatesDialogFragment.setArguments(bundle);
                updatesDialogFragment.show(getFragmentManager(), "atualizacoesProfile");
            }
        });

        // The first task runs with whatToDo as set above, which is GET_PROFILE on every path
        // through this method.
        getSector = new GetSector();
        getSector.execute();

        confirmarButton = view.findViewById(R.id.confirmar_voto);
        corrigirButton = view.findViewById(R.id.corrigir_voto);
        // Both vote buttons start disabled; setProfileAbout enables the right one once the vote
        // state is loaded.
        corrigirButton.setEnabled(false);

        corrigirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                } else {
                    // The counter text is the one setProfileAbout writes. A correction lowers it
                    // by one, so "10" becomes "9", and swaps the buttons back to the unvoted
                    // state. The text must be a plain integer, or parseInt throws.
                    TextView votesTextView = getActivity().findViewById(R.id.votos);
                    int votes = Integer.parseInt(String.valueOf(votesTextView.getText()));
                    votesTextView.setText(String.valueOf(votes - 1));
                    confirmarButton.setText(getContext().getResources().getString(R.string.confirmar));
                    confirmarButton.setEnabled(true);
                    corrigirButton.setEnabled(false);
                    corrigirButton.setText(getContext().getResources().getString(R.string.corrigido));
                    // The correction goes through the CORRIGIR_VOTO task. The counter and buttons
                    // have already changed before the server answers.
                    whatToDo = CORRIGIR_VOTO;
                    getSector = new GetSector();
                    getSector.execute();
                }
            }
        });

        denunciarBT = view.findViewById(R.id.denunciarBT);
        denunciarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DenunciarProfileDialogFragment denunciarProfileDialogFragment = new DenunciarProfileDialogFragment();
                denunciarProfileDialogFragment.show(getActivity().getSupportFragmentManager(), "denunciarProfileDialogFragment");
            }
        });

        nicknameTV = view.findViewById(R.id.nickname);

        confirmarButton.setEnabled(false);

        confirmarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePolitic politicMySelf = aplicacao.getPoliticMe();
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                } else {

                    // The sound plays before the connectivity result has any further effect; only
                    // the connected branch reaches it.
                    confirm.play(1);

                    // Confirmation raises the counter by one, so "10" becomes "11", and swaps the
                    // buttons to the voted state before anything is sent.
                    TextView votesTextView = getActivity().findViewById(R.id.votos);
                    int votes = Integer.parseInt(String.valueOf(votesTextView.getText()));
                    votesTextView.setText(String.valueOf(votes + 1));



                    confirmarButton.setEnabled(false);
                    confirmarButton.setText(getContext().getResources().getString(R.string.confirmado));

                    corrigirButton.setEnabled(true);
                    corrigirButton.setText(getContext().getResources().getString(R.string.corrigir));

                    // The socket is read at click time. If it is null nothing is emitted, while
                    // the counter and buttons above keep their new state.
                    Socket socket = Aplicacao.getInstance().getSocket();

                    if (socket != null) {
                        // The confirmvote payload carries the shown politician's id, the current
                        // user's session token, and a localized notification title and body under
                        // t_m and b_m.
                        JSONObject jsonConfirmVoto = new JSONObject();
                        try {
                            jsonConfirmVoto.put("_id", profile.get_id());
                            jsonConfirmVoto.put("token", politicMySelf.getSession());

                            String title = getContext().getResources().getString(R.string.notificacao_titulo);
                            String body = getContext().getResources().getString(R.string.notificacao_corpo);

                            jsonConfirmVoto.put("t_m", title);
                            jsonConfirmVoto.put("b_m", body);
                            socket.emit("confirmvote", jsonConfirmVoto);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }
            }
        });

        // Each card below checks connectivity first and then opens its list screen with the shown
        // profile's id. The extra key is "relatorId" for laws and "_id" for the others.
        CardView eleitores = view.findViewById(R.id.eleitores);
        eleitores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent intent = new Intent(getContext(), MyVotersActivity.class);
                    intent.putExtra("_id", profile.get_id());
                    startActivity(intent);
                }
            }
        });

        CardView myLaws = view.findViewById(R.id.minhas_leis);
        myLaws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent intent = new Intent(getContext(), MyLawsActivity.class);
                    intent.putExtra("relatorId", profile.get_id());
                    startActivity(intent);
                }
            }
        });

        CardView myProcess = view.findViewById(R.id.my_process);
        myProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                }
                else {
                    Intent intent = new Intent(getContext(), MyListProcessesActivity.class);
                    intent.putExtra("_id", profile.get_id());
                    startActivity(intent);
                }
            }
        });

        // Tapping the publication field opens an edit dialog seeded with the current text and flag
        // 0; updateTextMessage applies text only for flag 0.
        editTextBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditMessageDialog editMessageDialog =  new EditMessageDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                bundle.putString("text", String.valueOf(editTextBody.getText()));
                editMessageDialog.setArguments(bundle);
                editMessageDialog.show(getFragmentManager(), "editMessage");
            }
        });

        publicarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getContext())) {
                    new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                } else {

                    // The keyboard is hidden before publishing, but only when some view has focus.
                    if (getActivity().getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    newPublicationBody = String.valueOf(editTextBody.getText());
                    // An empty body does nothing: no animation and no task start.
                    if (newPublicationBody.equals("")) {

                    } else {

                        // The send animation needs mContext, so it is skipped before onAttach.
                        if (mContext != null) {
                            AnimationUtils.buttonSendAnimation(publicarButton, mContext);
                        }
                         whatToDo = PUBLICAR;
                         getSector = new GetSector();
                        // The button stays disabled until the PUBLICAR task ends.
                        publicarButton.setEnabled(false);
                        // The text was already copied into newPublicationBody, which the task
                        // reads, so clearing the field here does not lose it.
                        editTextBody.getText().clear();
                         getSector.execute();
                    }
                }
            }
        });

        // The listener can be called off the UI thread, so its toasts are posted through
        // mActivity. When mActivity is null, the reply is only logged.
        novaDenuncia = new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                    Log.d(TAG, String.valueOf(args[0]));
                JSONObject jsonObject = (JSONObject) args[0];
                String response = jsonObject.toString();
                // Only the parsed response id is used. A 2 shows the sent toast, a 4 the
                // repeat-report toast, and any other value shows that number after "Error".
                int responseId = Utils.getResponseId(response);
                if (mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (responseId) {
                            case 2:
                                PrintToast.print("Denuncia Enviada!", mContext);
                                break;
                            case 4:
                                PrintToast.print("Você não pode denunciar a mesma pessoa no momento. Tente novamente no futuro!", mContext);
                                break;
                            default:
                                PrintToast.print("Error " + responseId, mContext);
                                break;
                        }
                    }
                });
            }
            }
        };



        return view;
    }

    private TextView xPresidenciaTV;
    private TextView xVicePresidenciaTV;
    private TextView xPresidenteSenadoTV;
    private TextView xViceSenadoTV;
    private TextView xSenadoTV;
    private TextView xPresidenteCamaraTV;
    private TextView xViceCamaraTV;
    private TextView xCamaraDeputadosTV;
    private TextView xGovernadorTV;
    private TextView xViceGovernadorTV;
    private TextView xPresidenteAssembleiaTV;
    private TextView xViceAsesmbleiaTV;
    private TextView xAssembleiaTV;
    private TextView xMinisterSupremeTV;

    private FrameLayout backgroudProgressBaR;

    private CardView cardUltimasAtualizacoes;

    /**
     * Used for nickname links in the about text. It stores the nick and starts a
     * GET_PROFILE_BY_NICK task, without touching the getSector field.
     */
    private TextStyle.Callback getTextStyleCallback() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                ProfileFragment.this.nickName = nick;
                ProfileFragment.this.whatToDo = GET_PROFILE_BY_NICK;
                new GetSector().execute();
            }
        };
    }

    /**
     * Opens another ProfileActivity with the given politician under the "profile" extra, the key
     * onCreateView reads, so the new screen starts from that object and reloads it.
     */
    private void onClickPolitic (BasePolitic politic) {

        if (!UtilsConnectivity.isConnected(getActivity())) {
            new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
        } else {

            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * May be called from any thread, since the update is posted to the UI thread. Only flag 0
     * edits the publication field, and nothing happens before onAttach has set mActivity.
     */
    public void updateTextMessage(String text ,int flag) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (flag == 0) {
                        editTextBody.setText(text);
                    }
                }
            });
        }
    }

    /**
     * Runs one DenunciarImagem call on a one-thread executor and waits on future.get(), so the
     * caller blocks until it ends. A response id of 2 shows success and any other id shows an
     * error toast. Exceptions from the call are only logged, and the executor is shut down after
     * either outcome.
     */
    public void denunciarImage(int sector) {
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        Future<ResponseId> future = executorService.submit(new DenunciarImagem(this.profile.get_id(), 9));
        try {
            ResponseId id = future.get();
            if (id._id != 2) {
                PrintToast.print("Error " + id._id, getContext());
            } else {
                PrintToast.print("Enviado com Sucesso", getContext());
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        executorService.shutdown();
    }

    /**
     * A reply with no first name is treated as an unknown nickname, and only a toast naming the
     * nick is shown. Otherwise the overlay card in the activity layout is filled and brought to
     * the front.
     */
    private void setProfilePerfilComments() {
        if (this.profileNickComments.getFirstName() == null) {
            String msg = "Usuário " + nickName + " não existe!";
            PrintToast.print(msg, getContext());
            return;
        }
        layoutApelidos.setVisibility(View.VISIBLE);
        layoutApelidos.bringToFront();
        pronomePerfilApelidoTV.setText(SectorsUtils.uncodedCargo(this.profileNickComments.getTreatmentPronoun(), this.profileNickComments.getGender(), getContext()));
        partidoPerfilApelidoTV.setText(this.profileNickComments.getPartido().getName());
        String nomePerfil = this.profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        nomePerfilApelidoTV.setText(nomePerfil);
        nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Votes are shown as the count plus " votos", so 12 reads "12 votos".
        String votos = String.valueOf(this.profileNickComments.getVotes()) + " votos";
        votosPerfilApelidoTV.setText(votos);
        ImageHelp.downloadImage(9, this.profileNickComments.get_id(), getContext(), fotoPerfilApelidoIMG, null);

        // Closing the card clears its name and hides it without navigating.
        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });

        // Tapping the card itself also clears and hides it, then opens that politician's own
        // profile screen.
        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                onClickPolitic(ProfileFragment.this.profileNickComments);
            }
        });
    }

    /**
     * Fills the profile views from profile. It needs the view and the activity layout, and
     * runs only from onPostExecute.
     */
    private void setProfileAbout() {
        // Position 0 leaves the medal layout as it was. Positions 1 to 3 get their own medals with
        // no number. Positions 4 to 20 get gold, 21 to 100 silver and above 100 bronze, each with
        // the number and "º", so 15 shows gold and "15º". A negative position matches no medal but
        // still makes the layout visible.
        if (this.profile.getPosition() != 0) {
            if (this.profile.getPosition() == 1) {
                medalhaIMG.setImageResource(R.drawable.medalha_primeiro_colocado);
            } else if (this.profile.getPosition() == 2) {
                medalhaIMG.setImageResource(R.drawable.medalha_segundo_colocado);
            } else if (this.profile.getPosition() == 3) {
                medalhaIMG.setImageResource(R.drawable.medalha_terceiro_colocado);
            } else if (this.profile.getPosition() > 3 && this.profile.getPosition() <= 20) {
                medalhaIMG.setImageResource(R.drawable.medalha_ouro);
                colocacaoTV.setText(this.profile.getPosition() + "º");
            } else if (this.profile.getPosition() > 20 && this.profile.getPosition() <= 100) {
                medalhaIMG.setImageResource(R.drawable.medalha_prata);
                colocacaoTV.setText(this.profile.getPosition() + "º");
            } else if (this.profile.getPosition() > 100) {
                medalhaIMG.setImageResource(R.drawable.medalha_bronze);
                colocacaoTV.setText(this.profile.getPosition() + "º");
            }
            layoutMedalha.setVisibility(View.VISIBLE);
        }

       if (this.profile.getPartido() != null) {
           // The flag and full party name come from the activity's layout and assets, so they are
           // skipped when onAttach has not yet set mActivity and mContext.
           if (mActivity == null || mContext == null) {

           } else {
               ImageView imageBandeiraPoliticIMG = mActivity.findViewById(R.id.bandeira_partido);

               AssetManager assetManager = mContext.getAssets();

               InputStream inputStream = null;

               try {
                   // The asset name is the lower-cased party sigla, so "XY" loads
                   // bandeiras_partidos/xy.png. A missing file throws IOException, which is only
                   // logged, and the flag image stays unchanged.
                   inputStream = assetManager.open("bandeiras_partidos/" + this.profile.getPartido().getSigla().toLowerCase() + ".png");
                   bitmap = BitmapFactory.decodeStream(inputStream);
                   imageBandeiraPoliticIMG.setImageBitmap(bitmap);
                   inputStream.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }

               if (this.profile.getPartido().getName() != null) {
                   if (mActivity != null) {
                       TextView partidoFullTV = mActivity.findViewById(R.id.partido_full);
                       partidoFullTV.setText(this.profile.getPartido().getName());
                   }
               }
           }
       }

        layoutCargoPartidario.setVisibility(View.VISIBLE);

        // A missing party and party numbers 100 and 0 are all shown as having no party. For the
        // rest, cargoPartido 0, 1 and 2 are member, president and vice-president; any other value
        // leaves the earlier text.
        if (this.profile.getPartido() == null || this.profile.getPartido().getNumero() == 100 || this.profile.getPartido().getNumero() == 0) {
            cargoPartidarioTV.setText("SEM PARTIDO");
        }
        else {
            if (this.profile.getCargoPartido() == 0) {
                cargoPartidarioTV.setText("Membro do Partido");
            }
            else if (this.profile.getCargoPartido() == 1) {
                cargoPartidarioTV.setText("Presidente do Partido");
            }
            else if (this.profile.getCargoPartido() == 2) {
                cargoPartidarioTV.setText("Vice-Presidente do Partido");
            }
        }

        // A null nickname shows "Sem Apelido".
        if (this.profile.getNickName() != null) {
            nicknameTV.setText(this.profile.getNickName());
        }
        else {
            nicknameTV.setText("Sem Apelido");
        }

        TextView cargo = getActivity().findViewById(R.id.perfil_cargo);

        // The warning icon appears only for a positive debt count, but the count itself is always
        // written, including 0.
        if (this.profile.getNumeroDeDividas() > 0) {
            ImageView imageView = getActivity().findViewById(R.id.negativado);
            imageView.setVisibility(View.VISIBLE);
        }

        numeroDeDividas.setText(String.valueOf(this.profile.getNumeroDeDividas()));

        // Account status 3 replaces the office text with "Preso Político"; any other status
        // decodes the treatment pronoun and gender through SectorsUtils.
        if (this.profile.getAccountStatus() == 3) {
            cargo.setText("Preso Político");
        }
        else {
            cargo.setText(SectorsUtils.uncodedCargo(this.profile.getTreatmentPronoun(), this.profile.getGender(), getContext()));
        }

        // The commissioned-office views are found and shown only for ministers; for everyone else
        // they keep the layout's visibility.
        if (this.profile.isMinistro()) {
            layoutCargoComissionado = getActivity().findViewById(R.id.layout_cargo_comissionado);
            layoutCargoComissionado.setVisibility(View.VISIBLE);
            cargoComissionadoTV = getActivity().findViewById(R.id.perfil_cargo_comissionado);
            cargoComissionadoTV.setText(this.profile.getNomeCargoComissionado());
        }

        TextView nome = view.findViewById(R.id.perfil_nome);
        String nomePerfil = this.profile.getFirstName() + " " + this.profile.getLastName();
        nome.setText(nomePerfil);
        nomeFotoTV.setText(nomePerfil);
        // Electoral number 0 is shown as "S/N".
        if (this.profile.getNumeroEleitoral() != 0) {
            numeroEleitoralFotoTV.setText(String.valueOf(this.profile.getNumeroEleitoral()));
        }
        else {
            numeroEleitoralFotoTV.setText("S/N");
        }

        // getVotes() is narrowed to int. The vote click handlers parse this same text back with
        // Integer.parseInt, so it must stay a plain integer.
        TextView votos = view.findViewById(R.id.votos);
        votos.setText(Integer.toString((int) this.profile.getVotes()));

        // Each office count above zero shows its line as the count, "x " and the office title, so
        // p = 2 reads "2x Presidente da República". A count of zero leaves that view as the layout
        // set it.
        if (this.profile.p > 0) {
            String xP = this.profile.p + "x " + "Presidente da República";
            xPresidenciaTV.setText(xP);
            xPresidenciaTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.vp > 0) {
            String xP = this.profile.vp + "x " + "Vice-Presidente da República";
            xVicePresidenciaTV.setText(xP);
            xVicePresidenciaTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.p_s > 0) {
            String xP = this.profile.p_s + "x " + "Presidente do Senado";
            xPresidenteSenadoTV.setText(xP);
            xPresidenteSenadoTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.v_s > 0) {
            String xP = this.profile.v_s + "x " + "Vice-Presidente do Senado";
            xViceSenadoTV.setText(xP);
            xViceSenadoTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.s > 0) {
            String xP = this.profile.s + "x " + "Senador da República";
            xSenadoTV.setText(xP);
            xSenadoTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.p_df > 0) {
            String xP = this.profile.p_df + "x " + "Presidente da Câmara dos Deputados";
            xPresidenteCamaraTV.setText(xP);
            xPresidenteCamaraTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.v_df > 0) {
            String xP = this.profile.v_df + "x " + "Vice Presidente da Câmara dos Deputados";
            xViceCamaraTV.setText(xP);
            xViceCamaraTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.df > 0) {
            String xP = this.profile.df + "x " + "Deputado Federal";
            xCamaraDeputadosTV.setText(xP);
            xCamaraDeputadosTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.g > 0) {
            String xP = this.profile.g + "x " + "Governador";
            xGovernadorTV.setText(xP);
            xGovernadorTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.vg > 0) {
            String xP = this.profile.vg + "x " + "Vice-Governador";
            xViceGovernadorTV.setText(xP);
            xViceGovernadorTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.p_ds > 0) {
            String xP = this.profile.p_ds + "x " + "Presidente da Assémbleia Legislativa";
            xPresidenteAssembleiaTV.setText(xP);
            xPresidenteAssembleiaTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.v_ds > 0) {
            String xP = this.profile.v_ds + "x " + "Vice-Presidente da Assémbleia Legislativa";
            xViceAsesmbleiaTV.setText(xP);
            xViceAsesmbleiaTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.ds > 0) {
            String xP = this.profile.ds + "x " + "Deputado Estadual";
            xAssembleiaTV.setText(xP);
            xAssembleiaTV.setVisibility(View.VISIBLE);
        }

        if (this.profile.m_s > 0) {
            String xP = this.profile.m_s + "x " + "Ministro do Supremo Tribunal Federal";
            xMinisterSupremeTV.setText(xP);
            xMinisterSupremeTV.setVisibility(View.VISIBLE);
        }

        statusTituloTV = view.findViewById(R.id.status_titulo);

        // Only titulo status 1 counts as active, in green; every other value shows "Inativo" in
        // red.
        if ( this.profile.getTituloStatus() ==  1) {
            statusTituloTV.setText("Ativo");
            statusTituloTV.setTextColor(Color.GREEN);
        }
        else {
            statusTituloTV.setText("Inativo");
            statusTituloTV.setTextColor(Color.RED);
        }

        ultimoLoginTV = view.findViewById(R.id.ultimo_login);
        // An online profile shows a fixed green text; otherwise DateHelper formats the last login
        // time.
        if ( this.profile.isOnline() ) {
            Log.d(TAG, "ONLINE: " + this.profile.isOnline());
            ultimoLoginTV.setText("Está Online Agora");
            ultimoLoginTV.setTextColor(Color.GREEN);
        }
        else {
            Log.d(TAG, "ONLINE: " + this.profile.isOnline());
          String lastLogin = DateHelper.getInstance().formatDate(this.profile.getLastLoginTime());
            ultimoLoginTV.setText(lastLogin);
        }

        TextView pais = view.findViewById(R.id.perfil_pais);
        pais.setText(this.profile.getCountry());

        TextView estado = view.findViewById(R.id.perfil_estado);
        estado.setText(this.profile.getState());

        TextView cidade = view.findViewById(R.id.perfil_cidade);
        cidade.setText(this.profile.getCity());

        TextView bairro = view.findViewById(R.id.perfil_bairro);
        bairro.setText(this.profile.getNeighborhood());

        TextView rua = view.findViewById(R.id.perfil_rua);
        rua.setText(this.profile.getStreet());

        TextView plano_de_governo = view.findViewById(R.id.plano_de_governo_TV);
        // A non-empty about text is styled by TextStyle. LinkMovementMethod makes its link spans
        // respond to taps, and nickname taps go to getTextStyleCallback. Null or empty text falls
        // back to the default plan string.
        if (this.profile.getAboutMe() != null &&
                !this.profile.getAboutMe().equals("")) {
            plano_de_governo.setText(TextStyle.applyTextStyle(this.profile.getAboutMe(), getTextStyleCallback(), TextStyle.ALL_STYLES));
            plano_de_governo.setMovementMethod(LinkMovementMethod.getInstance());
            plano_de_governo.setLinksClickable(true);
        }
        else {
            plano_de_governo.setText(getContext().getResources().getString(R.string.plano_de_governo_padrao));
        }

        TextView processAbsolvidos = view.findViewById(R.id.perfil_processos_absolvidos);
        processAbsolvidos.setText(Integer.toString(this.profile.getProcessesAbsolvidos()));

        TextView processCondenados = view.findViewById(R.id.perfil_processos_condenados);
        processCondenados.setText(Integer.toString(this.profile.getProcessesCondenados()));

        TextView statusPolitico = view.findViewById(R.id.status_do_politico);
        // Account status 0 and 3 override the rating; any other status rates the politician by
        // process outcomes.
        if (this.profile.getAccountStatus() == 0) {
            statusPolitico.setText("Político Bloqueado");
            statusPolitico.setTextColor(Color.RED);
        }
        else if (this.profile.getAccountStatus() == 3) {
            statusPolitico.setText("Político Condenado e Preso");
            statusPolitico.setTextColor(Color.RED);
        }
        else {
            // With no convictions the politician shows FICHA LIMPA in green. This branch also
            // keeps both divisions below from dividing by zero.
            if (this.profile.getProcessesCondenados() > 0) {
                // This log uses integer division, so 3 acquittals and 2 convictions log 1.
                Log.d(TAG, this.profile.getProcessesAbsolvidos() + " " + this.profile.getProcessesCondenados() + " " + this.profile.getProcessesAbsolvidos() / this.profile.getProcessesCondenados());
                // i is the acquittals over twice the convictions, as floats: 3 acquittals and 2
                // convictions give 3 / 4 = 0.75, which selects both the label and the colour.
                float i = (float) this.profile.getProcessesAbsolvidos() / ((float) this.profile.getProcessesCondenados() * 2);
                statusPolitico.setText(Utils.statusPolitic(i) + " " + Utils.realStatusPolitic(this.profile.getAccountStatus()));
                statusPolitico.setTextColor(Utils.statusPoliticColor(i));
            }
            else {
                statusPolitico.setText("FICHA LIMPA");
                statusPolitico.setTextColor(Color.rgb(0, 200, 0));
            }
        }

        // The vote buttons follow the loaded vote state. Already voted means confirm disabled and
        // correct enabled, and not voted means the reverse.
        if ( this.profile.getiAlreadyVotedInHim() ) {
            confirmarButton.setEnabled(false);
            confirmarButton.setText(getContext().getResources().getString(R.string.confirmado));

            corrigirButton.setEnabled(true);
            corrigirButton.setText(getContext().getResources().getString(R.string.corrigir));
        }
        else {
            confirmarButton.setEnabled(true);
            corrigirButton.setEnabled(false);
            corrigirButton.setText(getContext().getResources().getString(R.string.corrigido));
            confirmarButton.setText(getContext().getResources().getString(R.string.confirmar));
        }
    }

    /**
     * Needs the inflated view and a non-null profile. The connectivity result is not used to
     * decide anything.
     */
    private void setCoverTollbarImage() {

        UtilsConnectivity.isConnected(getContext());
        ImageView coverImage = view.findViewById(R.id.my_profile_cover_image);
        ImageHelp.downloadImage(9, this.profile.get_id(), getContext(), coverImage, null);
    }

    /**
     * Builds a new adapter over the comment list held by profile. Later inserts and status
     * changes edit that same list. Nested scrolling is off, so the list scrolls with its parent
     * instead of on its own.
     */
    public void setComments() {

        if ( this.profile.getComments() != null) {
            for (int i = 0; i< this.profile.getComments().size(); i++ ) {
            }
        }

        // The adapter wraps profile.getComments() directly, and the RecyclerView comes from the
        // activity layout. So this runs only after the profile is loaded and the activity view
        // exists.
        adapterComments = new AdapterComments(getContext(), this.profile.getComments(), onClickComment());
        recyclerView = (RecyclerView) getActivity().findViewById(R.id.listCommentsProfile);

        LinearLayoutManager layoutManagers = new LinearLayoutManager(getActivity());

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setLayoutManager(layoutManagers);
        recyclerView.setAdapter(adapterComments);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Every position indexes into profile.getComments(), the list the adapter was built on, so
     * that list must not be replaced while the adapter is shown.
     */
    private AdapterComments.CommentOnClickListener onClickComment() {
        return new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickComment(View v, int position) {
                // Supporting a comment disables the tapped button, stores the comment id for the
                // APOIAR task and starts that task.
                if (v.getId() == R.id.apoiar) {
                    if (!UtilsConnectivity.isConnected(getContext())) {
                        new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                    }
                    else {
                        whatToDo = APOIAR;
                        v.setEnabled(false);
                        commentId = ProfileFragment.this.profile.getComments().get(position).getId();
                        getSector = new GetSector();
                        getSector.execute();
                    }
                }
                else if (v.getId() == R.id.questione_isto) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        new InternetDialogFragment().show(getFragmentManager(), "internetDialog");
                    }
                    else {
                        Context context = getContext();
                        // The answers screen receives the comment id, the comment itself and the
                        // shown profile, all as intent extras.
                        Intent answersActivity = new Intent(context, AnswersActivity.class);
                        Comments comment = ProfileFragment.this.profile.getComments().get(position);
                        answersActivity.putExtra("comment", comment.getId());
                        answersActivity.putExtra("commentBody", comment);
                        answersActivity.putExtra("politcMySelf", ProfileFragment.this.profile);
                        startActivity(answersActivity);
                    }
                }
                else if (v.getId() == R.id.comment_header) {
                        Comments comments = ProfileFragment.this.profile.getComments().get(position);
                        BasePolitic creater = comments.getCreater();

                    // Tapping the header of a comment written by the politician already shown does
                    // nothing; any other author opens in a new ProfileActivity.
                    if (creater.get_id().equals(profile.get_id())) {
                        return;
                    }
                    onClickPolitic(creater);
                }
                else if ( v.getId() == R.id.denunciar_publicacao) {
                    // A report click only records which comment was chosen and opens the reason
                    // dialog; the DENUNCIAR task started by processar reads these fields
                    // afterwards.
                    Comments comments = ProfileFragment.this.profile.getComments().get(position);

                    indexCommentToDenuncia = position;
                    idDenunciado = comments.getId();

                    BasePolitic politicMySelf = aplicacao.getPoliticMe();

                    DenunciaDialogFragment dialogFragment = new DenunciaDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog receives the current user's sector type and sector id.
                    bundle.putString("sectorType", politicMySelf.getSectorType());
                    bundle.putString("sectorId", politicMySelf.getCadidatedTo());
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getFragmentManager(), "denunciaPublicacao");
                }
            }

            // Works like the about-text nickname callback: it stores the nick and starts a
            // GET_PROFILE_BY_NICK task, and the result appears in the overlay card.
            @Override
            public void onClickNickName(String nick) {
                ProfileFragment.this.nickName = nick;
                ProfileFragment.this.whatToDo = GET_PROFILE_BY_NICK;
                new GetSector().execute();
            }
        };
    }

    /**
     * Registers the reply handler before emitting, so the reply cannot arrive before anyone is
     * listening. once() removes the handler after one reply, which gives one handler per report.
     * With no socket, only a toast is shown, as in sendMessage.
     */
    public void denunciar(String message) {
        socket = aplicacao.getSocket();
        if (socket == null) {
            Toast.makeText(getContext(), "Você não está conectado, tente novamente.", Toast.LENGTH_SHORT).show();
            return;
        }
        socket.once("novaDenuncia", novaDenuncia);
        JSONObject jsonDenuncia = new JSONObject();
        try {
            // The payload is the current user's session token, the reported profile's id under
            // u_id and the message under m, the same shape that sendMessage uses.
            jsonDenuncia.put("token", aplicacao.getPoliticMe().getSession());
            jsonDenuncia.put("u_id", profile.get_id());
            jsonDenuncia.put("m", message);
            socket.emit("novaDenuncia", jsonDenuncia);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a comment report. It stores the reason and lawNum, then starts a DENUNCIAR
     * task that also uses idDenunciado set by the earlier report click.
     */
    public void processar(String motivoDenuncia, int lawNum) {
        this.motivoDenuncia = motivoDenuncia;
        this.lawNum = lawNum;
        whatToDo = DENUNCIAR;
        getSector = new GetSector();
        getSector.execute();
    }

    /**
     * Emits the message as "npm" with the session token, the target id and the text. No reply
     * listener is registered, so no success toast follows.
     */
    public void sendMessage(String message) {
        socket = aplicacao.getSocket();
        if (socket != null) {
            JSONObject jsonMessage = new JSONObject();
            BasePolitic politicMySelf = aplicacao.getPoliticMe();
            try {
                jsonMessage.put("token", politicMySelf.getSession());
                jsonMessage.put("u_id", profile.get_id());
                jsonMessage.put("m", message);
                socket.emit("npm", jsonMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            Toast.makeText(getContext(), "Você não está conectado, tente novamente.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cast requires the host to be a ProfileActivity; any other host throws ClassCastException
     * while attaching.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            mActivity = (ProfileActivity) context;
            mContext = context;
        }
    }

    /**
     * One AsyncTask per action, chosen by the fragment field whatToDo. whatToDo is read again in
     * onPostExecute, so changing it while a task runs changes how that task's result is handled,
     * except for the publish result, which uses the action saved when the task was created.
     * Only GET_PROFILE returns a non-null result; every other action reports through fragment
     * fields such as newComment, publicacaoDenunciada and profileNickComments.
     */
    private class GetSector extends AsyncTask<Void, Void, BasePolitic> {
        /**
         * Captured when the task object is created; later changes to whatToDo do not reach it.
         */
        private final int action = whatToDo;

        @Override
        protected BasePolitic doInBackground(Void... voids) {

            // Switches on the live whatToDo, not on action, so the work done is the action current
            // when the background thread starts.
            switch (whatToDo) {

                case GET_PROFILE:
                    String _id = ProfileFragment.this.profile.get_id();
                    // Replaces the field from the background thread. A null reply keeps the
                    // previous profile, and onPostExecute then draws nothing.
                    BasePolitic loaded = HttpProfile.getProfile(_id, aplicacao.my_id, getContext());
                    if (loaded != null) {
                        ProfileFragment.this.profile = loaded;
                        return loaded;
                    }
                    break;

                case APOIAR:
                    // Sets whatToDo back to GET_PROFILE. This case returns null, so onPostExecute
                    // skips the profile branch and matches no other, and nothing is redrawn for
                    // it.
                    apoiarIsTrues = HttpComments.apoiarComment(commentId, getContext());
                    whatToDo = GET_PROFILE;
                    break;

                case PUBLICAR:
                    // A null reply means nothing was published, and onPostExecute then skips the
                    // insertion.
                    newComment = HttpComments.publicar(aplicacao.my_id, ProfileFragment.this.profile.get_id(), 9, newPublicationBody, getContext());
                    break;

                case CONFIRMAR_VOTO:
                    HttpProfile.confirmVoto(ProfileFragment.this.profile.get_id(), aplicacao.my_id, getContext());
                    break;

                case UPLOAD_IMAGE:
                    // Sends selectedImage from imagePath as a multipart request tagged with the
                    // profile id. The id is added to SectorsUtils.noCachesImages before the
                    // request starts.
                    MultiPart2 multiPart = new MultiPart2();
                    Map<String,String> headers = new HashMap<>(2);
                    headers.put("filerunner", ProfileFragment.this.profile.get_id() + "01100010011100109");
                    SectorsUtils.noCachesImages.add(ProfileFragment.this.profile.get_id());
                    multiPart.multipartRequest(Aplicacao.server("https://upload-server.example/upload"), headers, imagePath, "30013", "image/jpg", selectedImage, getContext(), ImageHelp.uncodedSectorImages(9), ProfileFragment.this.profile.get_id());
                    break;

                case CORRIGIR_VOTO:
                    HttpProfile.corrigirVoto(ProfileFragment.this.profile.get_id(), aplicacao.my_id, getContext());
                    break;

                case DENUNCIAR:
                    // The report carries the comment id, the reason, lawNum and the shown
                    // profile's sector id and type; the boolean reply decides whether
                    // onPostExecute marks the comment.
                    String candidatedTo = ProfileFragment.this.profile.getCadidatedTo();
                    String sectorType = ProfileFragment.this.profile.getSectorType();
                    publicacaoDenunciada = HttpProcesses.denunciar(idDenunciado, motivoDenuncia, lawNum, candidatedTo, sectorType,  getContext());
                    break;

                case GET_PROFILE_BY_NICK:
                    // A null reply leaves profileNickComments null, which onPostExecute skips; a
                    // reply without a first name is shown as an unknown user.
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getContext());
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(BasePolitic result) {
            super.onPostExecute(result);
            // Runs on the UI thread after every action. It hides the progress views and lifts the
            // touch block whatever the result.
            progressBar.setVisibility(View.GONE);
            backgroudProgressBaR.setVisibility(View.GONE);
            // The button is re-enabled even when the publish failed and newComment is null, so the
            // user can try again.
            if (action == PUBLICAR)
                publicarButton.setEnabled(true);

            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            // A loaded profile is drawn only while the fragment is resumed. If it is not, this
            // branch is still taken, so none of the branches below run.
            if (result != null && whatToDo == GET_PROFILE) {
                 if (isRunning) {
                     setProfileAbout();
                     setComments();
                 }
            }
            else if (action == PUBLICAR && newComment != null) {
                // A non-empty list gets the new comment at index 1, below the first entry, so [A,
                // B] becomes [A, new, B]. An empty list gets it at index 0, since add(1, …) on an
                // empty list throws. The adapter is then rebuilt over the same list.
                try {
                    if (ProfileFragment.this.profile.getComments().size() > 0) {
                        ProfileFragment.this.profile.getComments().add(1, newComment);
                    }
                    else {
                        ProfileFragment.this.profile.getComments().add(0, newComment);
                    }
                    adapterComments = new AdapterComments(getContext(), ProfileFragment.this.profile.getComments(), onClickComment());
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if (whatToDo == DENUNCIAR  && publicacaoDenunciada) {
                // Status 100 is set on the comment at indexCommentToDenuncia, and the adapter is
                // rebuilt so the list redraws it. The list must not have shifted since the report
                // click, or the index points at another comment.
                List<Comments> listComments = ProfileFragment.this.profile.getComments();
                ProfileFragment.this.profile.getComments().get(indexCommentToDenuncia).setStatus(100);
                adapterComments = new AdapterComments(getContext(), listComments, onClickComment());
                recyclerView.setAdapter(adapterComments);
                adapterComments.notifyDataSetChanged();
            } else if (whatToDo == GET_PROFILE_BY_NICK && profileNickComments != null) {
                setProfilePerfilComments();
            }
            else if ( whatToDo == CONFIRMAR_VOTO || whatToDo == CORRIGIR_VOTO) {
                 Preferencias preferencias = Preferencias.getPreferenciasInstance(getContext());
                 preferencias.salvarPreferencesBoolean("votou", true);
            }
        }
    }
}
