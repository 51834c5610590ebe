/*
 * Shows and edits a player's political profile inside HomeActivity: personal data, offices held,
 * party, electoral number, a comment timeline, and cards that open other screens. Most server work
 * runs through the inner GetSector task. A caller sets the shared whatToDo command and any fields
 * that command reads, then calls execute(), and onPostExecute redraws views from fields that
 * doInBackground filled. basePolitic is the profile drawn here, while aplicacao.getPoliticMe()
 * supplies the session token and sector data for socket and report calls. Profile photos upload
 * straight to Firebase Storage, nickname and resignation go over the socket, and a rewarded ad
 * leads to a payment call, after which WaitToWorkAgain counts down on the work button.
 */
package dratatix.com.br.dratatix.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.nkzawa.socketio.client.Socket;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.Services.HttpUrna;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.BichoActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.ListEmailsActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.MyVotersActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.bank.ListBanks;
import dratatix.com.br.dratatix.activitys.chat.ListContactsActivity;
import dratatix.com.br.dratatix.activitys.laws.MyLawsActivity;
import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;
import dratatix.com.br.dratatix.activitys.news.JournalActivity;
import dratatix.com.br.dratatix.activitys.partido.PartidoChatActivity;
import dratatix.com.br.dratatix.activitys.processes.MyListProcessesActivity;
import dratatix.com.br.dratatix.activitys.ranking.RankingActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.adapters.AdapterPartidos;
import dratatix.com.br.dratatix.broadcasts.BroadCastMyProfile;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.dialogfragments.CreateJournalDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.GpsDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.ListUsersDialog;
import dratatix.com.br.dratatix.dialogfragments.MessageAlertDialog;
import dratatix.com.br.dratatix.dialogfragments.MotivoConfirmDialog;
import dratatix.com.br.dratatix.dialogfragments.RatingDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.SelecionarPartidoDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.TituloEleitoralDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.Addr;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import dratatix.com.br.dratatix.utils.AnimationUtils;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.ImageHelper;
import dratatix.com.br.dratatix.utils.MultiPart2;
import dratatix.com.br.dratatix.utils.PartidosUtils;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;
import dratatix.com.br.dratatix.utils.Utils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements OnUserEarnedRewardListener, but the ad shown by the work button gets its
 * own anonymous listener, so the payment logic lives there and the interface method below only
 * logs. onAttach casts its context to HomeActivity, so this fragment can only be attached to that
 * activity without a ClassCastException.
 */
public class MyProfileFragment extends Fragment implements OnUserEarnedRewardListener {

    /**
     * Root view inflated in onCreateView. The party spinner handler and setProfileAbout look their
     * views up in it, so both rely on onCreateView having run before they are reached.
     */
    private View view;
    /**
     * Set in onAttach. setComments, setBandeiraPartido, updateTextPublication and
     * pedidoDeAtivacaoTitulo check it for null and skip their UI work when it is missing;
     * WaitToWorkAgain falls back to getActivity().
     */
    private HomeActivity mActivity;
    private Context mContext;
    /**
     * Message counter badge. setProfileAbout fills it from getNumMessages(), and the contacts
     * button resets it to "0" just before opening the contact list.
     */
    private TextView numMessagesTV;

    /**
     * Name of the SharedPreferences file holding the UPDATE_LOCATION time. The SET_UP_NEW_SECTORS
     * branch of GetSector writes it and the address button reads it.
     */
    private static final String PREF_ID = "dratatix";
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
    private TextView xPrefeitoTV;
    private TextView xVicePrefeitoTV;
    private TextView xPresidenteVereadoresTV;
    private TextView xViceVereadoresTV;
    private TextView xVereadoreTV;
    private TextView xMinisterSupremeTV;



    public static String BROAD_CAST_DEMITIRSE = "demitirse";

    /*
    * Chave nas preferências com o horário da última atualização de endereço.
    * */
    private static final String UPDATE_LOCATION = "updatelocation";
    public static final String TAG = "myProfile";

    private TextView cargo;
    private TextView cargoPartidarioTV;
    private TextView numeroEleitoralFotoTV;
    private TextView cargoComissionadoTV;
    private TextView planoDeGovernoTV;
    private TextView nicknameTV;
    private TextView abriTituloTV;
    private TextView statusTituloTV;
    private TextView numeroDeDividas;
    private TextView ultimoLoginTV;
    private TextView votosPerfilApelidoTV;
    private TextView partidoPerfilApelidoTV;
    private TextView pronomePerfilApelidoTV;
    private TextView nomePerfilApelidoTV;
    private EditText editTextBody;
    private EditText nicknameET;
    private EditText planoDeGovernoET;
    private RatingBar myRatingbar;
    private ProgressBar progressBar;
    private Button lancarNicknameButton;
    private Button lancarNovoPlanoButton;
    private ImageButton closePerfilApelidoBT;
    private ImageView coverImage;
    private ImageView fotoPerfilApelidoIMG;
    private ImageView publicarButton;
    private LinearLayout layoutCargoPartidario;
    private LinearLayout layoutCargoComissionado;
    private CardView layoutApelidos;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout myProfileSwipe;
    private Button iconChangeImage;
    private Button atualizarEnderecoButton;
    private Button chatPartido;
    private Button contatos;
    private Button mercadoBT;
    private Button trabalharAssistindoVideoBT;
    private AdapterComments adapterComments;
    private String imagePath;
    private String jornaulName;
    private TextView linkGrupoTV;
    private LinearLayout linkGrupoLayout;
    /**
     * Every comment shown in the profile list. Pages from GET_TIMELINE are appended, a new
     * publication goes in at index 1 (or as the only item when empty), and each adapter is rebuilt
     * over this same list, so the index handed to onClickComment always points into it.
     */
    private List<Comments> timeLine = new ArrayList<>();

    private Bitmap bitmap;

    private LocationManager locationManager;
    private Location theLocation;
    private Addr addr;
    private String newSectorIsTrue;
    private boolean mudarDePartidoPrimeiraVez = false;
    private Handler handler;
    /**
     * Offset for the next timeline page. Each GET_TIMELINE fetch uses the current value and then
     * adds 5, and the scroll listener stops asking once it reaches 100, so at most 20 pages
     * (offsets 0, 5, … 95) are requested.
     */
    private int skip = 0;

    private MediaRecorder mediaRecorder;
    private String pathSave;
    /**
     * Copy of the application's politicMe, refreshed on create and at the start of each
     * GET_PROFILE. The report dialog and the DENUNCIAR call take the sector type and cadidatedTo
     * from it, not from basePolitic.
     */
    private BasePolitic politicMySelf;
    /**
     * Profile returned by GET_PROFILE_BY_NICK. A non-null object whose first name is null is
     * treated by setProfilePerfilComments as a nickname that does not exist.
     */
    private BasePolitic profileNickComments;
    /**
     * Request code for the image picker started in trocarFoto and matched in onActivityResult.
     */
    private final int GALLERY_PHOTO = 1;


    private final int PERMISISON_READ_EXTERNAL_STORAGE_CODE = 0;


    /**
     * Request code 1 is used by both the fine-location request in gpsFind and the coarse one in
     * networkLocationFind, and a grant for either leads back into gpsFind.
     * REQUEST_EXTERNAL_STORAGE further down carries the same value.
     */
    private static final int MY_PERMISSIONS_REQUEST_NETWORK_LOCATION = 1;
    private int apoiarIsTrues;
    private int publicarIsTrue;
    /**
     * Profile drawn and edited by this fragment. It comes from saved state or the activity's
     * "profile" extra in onCreateView, from the local DB in setProfileAbout when still null, and
     * is replaced by the server copy on every GET_PROFILE.
     */
    private BasePolitic basePolitic;
    /**
     * Last page fetched by GET_TIMELINE, or a one-item list built after a publication. setComments
     * sorts it in place and appends it to timeLine.
     */
    private List<Comments> tempTimeLine;
    private Comments newComment;
    private Preferencias preferencias;

    /**
     * Firebase Storage handle used directly by the profile image upload in onActivityResult,
     * outside GetSector.
     */
    private FirebaseStorage storage = FirebaseStorage.getInstance();

    private AdView mAdView;
    private Aplicacao aplicacao = Aplicacao.getInstance();

    /*
    * Imagem escolhida na galeria para a foto de perfil
    * */
    private Bitmap selectedImage;
    /**
     * Guards WaitToWorkAgain so only one countdown runs: a new thread returns at once while this
     * is true, and the finished countdown clears it on the UI thread.
     */
    private boolean isThreadActived;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };



    private String newPublicationBody;


    /*
    * Dicionário de comandos
    * */
    private final int GET_PROFILE = 0;
    private final int APOIAR = 1;
    private final int PEDIR_DEMISSAO = 2;
    private final int UPLOAD_IMAGE = 3;
    private final int PUBLICAR = 4;
    private final int GET_GEO_LOCATION = 5;
    private final int SET_UP_NEW_SECTORS = 6;
    private final int DENUNCIAR = 7;
    private final int PLANO_DE_GOVERNO = 8;
    private final int SET_NEW_PARTIDO = 9;
    private final int CRIAR_JORNAL = 10;
    private final int REWARD_PAY = 11;
    private final int GET_PROFILE_BY_NICK = 12;
    private final int GET_TIMELINE = 13;
    private final int REMOVE_ELECTION_NUMBER = 14;

    /**
     * Result of the last DENUNCIAR call; the DENUNCIAR branch of onPostExecute marks the comment
     * only when it is true.
     */
    public boolean publicacaoDenunciada = false;
    /**
     * Numeric response shared by REWARD_PAY and REMOVE_ELECTION_NUMBER. Only the REWARD_PAY branch
     * reads it, treating 2 as a successful payment and printing any other value in an error toast.
     */
    private int rewardResponseId;
    /**
     * Epoch milliseconds kept with the "lastTimeWorked" preference. After a reward the preference
     * is saved 12000 ms ahead of now, and WaitToWorkAgain counts down to that saved moment.
     */
    private long lastTimeWorked;

    /**
     * Command for the next GetSector. Its onPreExecute copies the value, and onPreExecute runs
     * synchronously inside execute() on the UI thread, so only the value at execute time counts.
     * For example, sendNewPartidoNumber sets GET_PROFILE and then SET_NEW_PARTIDO before execute,
     * so that task runs SET_NEW_PARTIDO.
     */
    private int whatToDo = GET_PROFILE;

    /**
     * Holds the most recently started task from call sites that use this field; several listeners
     * create local tasks instead, so it does not track every running task.
     */
    private GetSector getSector;

    private BroadCastMyProfile broadCastMyProfile;

    private PartidosUtils partidosUtils;

    /**
     * Id and timeLine index of the publication picked for a report. DENUNCIAR sends the id, and on
     * success the comment at indexCommentToDenuncia gets status 100.
     */
    private String idDenunciado;
    private int indexCommentToDenuncia;

    /**
     * Static flag that is true between onResume and onPause. The first GET_PROFILE branch of
     * onPostExecute draws the profile and stops the swipe spinner only while it is true.
     */
    public static boolean isRunning = false;

    /**
     * Broadcast action under which BroadCastMyProfile is registered in onCreateView; the receiver
     * is built with this fragment so it can reach its public methods.
     */
    public static  String FILTRO_KEY = "MY_PROFILE_KEY";

    private String commentId;
    private String novoPlanoDeGovernoTexto;
    private String nickName;
    private String motivoDenuncia;
    private int lawNum;
    private CardView cardViewCriarJornal;
    private CardView cardViewOnlineNow;
    private CardView cardUltimasAtualizacoes;
    private CardView cardViewMeusBancos;
    private CardView cardViewbicho;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * onResume passes it to PartidosUtils, and every message it handles rebuilds the party spinner
     * from Partidos.partidos.
     */
    public MyProfileFragment() {
        /*
        * Monta o spinner de partidos quando a lista de partidos estiver pronta.
        * */
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The spinner is looked up in the fragment's root view, so messages must arrive
                // after onCreateView has set view; onResume, where PartidosUtils receives the
                // handler, runs after it.
                Spinner spinner = view.findViewById(R.id.spinner_partidos);
                spinner.setAdapter(new AdapterPartidos(getActivity(), R.layout.spinner_partidos,
                        R.id.spinner_partidos, Partidos.partidos));
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                        // Position 0 is ignored, so choosing the first entry changes nothing. Any
                        // other position stores the party in the static Partidos.selected, which
                        // sendNewPartidoNumber and SET_NEW_PARTIDO read later, sets it on
                        // basePolitic and opens SelecionarPartidoDialogFragment.
                        if (position != 0) {
                            Partidos.selected = Partidos.partidos[position];
                            basePolitic.setPartido(Partidos.partidos[position]);
                            DialogFragment dialogFragment = new SelecionarPartidoDialogFragment();
                            dialogFragment.show(getFragmentManager(), "partidoDialogFragment");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added in onCreateView. Setting the field to null keeps a second
        // call from unregistering the same receiver again.
        if (broadCastMyProfile != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadCastMyProfile);
            broadCastMyProfile = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With isRunning false, a GET_PROFILE result that lands while the fragment is paused is
        // not drawn.
        isRunning = false;
        mudarDePartidoPrimeiraVez = false;
        isUserInteracting = false;
    }
    private boolean isUserInteracting = false;
    /*
     * Marca que o usuário interagiu com o aplicativo.
     * @return void*/
    public void userInteract(){
        isUserInteracting = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        // preferencias is created here and also used by the reward button and WaitToWorkAgain.
        preferencias = Preferencias.getPreferenciasInstance(getContext());
        boolean novoCargo = preferencias.getIntentificadorBoolean("novoCargo");
        Log.d(TAG, String.valueOf(novoCargo));
        if(novoCargo){
            // The "novoCargo" flag is cleared before reloading, so a new office triggers exactly
            // one GET_PROFILE reload and one HomeActivity.updateSector() call per time the flag is
            // set.
            preferencias.salvarPreferencesBoolean("novoCargo",false);
            whatToDo = GET_PROFILE;
            getSector = new GetSector();
            getSector.execute();
            if(getActivity() != null && getActivity() instanceof  HomeActivity){
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.updateSector();
            }
        }

        // A new PartidosUtils is built on every resume with the current root view and the handler,
        // and its run() leads to the spinner being rebuilt through handleMessage.
        partidosUtils = new PartidosUtils(getContext(),view,handler);
        partidosUtils.run();
    }

    /*
    * Envia ao servidor o partido selecionado, se o usuário for apenas membro do partido atual.
    * @param void
    * @return void
    * */
    public void sendNewPartidoNumber(){
        // Sends the party picked in the spinner. Only a plain member (cargoPartido 0) can switch;
        // values 1 and 2, shown elsewhere as party president and vice-president, get a toast
        // asking them to contact the TSE instead.
        try{

            if (basePolitic.getCargoPartido() == 0) {
                // The new party is rebuilt from the selected number's abbreviation, and
                // setBandeiraPartido redraws the flag and party label at once, before the server
                // call runs.
                basePolitic.setPartido(Partidos.getSiglaByNumber(Partidos.selected.getNumero(),getContext()));
                setBandeiraPartido();
                getSector = new GetSector();

                Intent intent = new Intent("RealTime_KEY_NewPartido");
                whatToDo = GET_PROFILE;
                BasePolitic politicMe = aplicacao.getPoliticMe();

                // The broadcast carries the party number of the application's politicMe, not of
                // basePolitic, and falls back to 100, which setBandeiraPartido shows as "SEM
                // PARTIDO".
                intent.putExtra("RealTime_MENSAGEM_KEY", politicMe.getPartido() != null ? politicMe.getPartido().getNumero() : 100);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                // Overwrites the GET_PROFILE set above before execute(), so this task sends the
                // party to the server rather than reloading the profile.
                whatToDo = SET_NEW_PARTIDO;

                getSector.execute();
            } else {
                PrintToast.print("Entre em contato com o TSE para regularizar sua saída do partido.", mContext);
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These four keys are read back in onCreateView when savedInstanceState is not null;
        // basePolitic travels as a Serializable.
        outState.putString("commentId",commentId);
        outState.putInt("publicaristrue", publicarIsTrue);
        outState.putString("newpublicationbody", newPublicationBody);
        outState.putSerializable("politicmyself",basePolitic);
        super.onSaveInstanceState(outState);
    }


    /**
     * Recebe a imagem escolhida na galeria.
     * O usuário pode girá-la e enviá-la como nova foto de perfil.
     *
     * @function onActivityResult
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a successful pick from the GALLERY_PHOTO request with a non-null Intent is handled;
        // cancelled picks and other request codes are ignored.
        if (requestCode == GALLERY_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            // Without a connection the picked image is dropped and only the internet dialog
            // appears; the user must pick again once online.
            if(!UtilsConnectivity.isConnected(getContext())){
                DialogFragment dialogFragment = new InternetDialogFragment();
                dialogFragment.show(getFragmentManager(), "internetDialog");
            } else {
                /*
                 * Rotate the user profile
                 * */
                this.selectedImage = ImageHelper.getBitmapVersion10(getTheContext(), imageUri);
                // The picked bitmap is previewed in the cover image view, found through the
                // activity, and the rotate and send buttons are revealed next to it.
                final ImageView profileImage = getActivity().findViewById(R.id.my_profile_cover_image);
                profileImage.setImageBitmap(this.selectedImage);
                final ImageView imageRotate = getActivity().findViewById(R.id.my_profile_image_rotate);
                imageRotate.setVisibility(View.VISIBLE);
                // Each tap rotates the current selectedImage again and re-previews it, so the send
                // button uploads whatever rotation is showing at that moment.
                imageRotate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyProfileFragment.this.selectedImage = ImageHelp.imageRotate(MyProfileFragment.this.selectedImage);
                        profileImage.setImageBitmap(MyProfileFragment.this.selectedImage);
                    }
                });
                final Button enviarImagemButton = getActivity().findViewById(R.id.my_profile_enviar_imagem);
                enviarImagemButton.setVisibility(View.VISIBLE);
                enviarImagemButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enviarImagemButton.setVisibility(View.GONE);
                        imageRotate.setVisibility(View.GONE);
                        whatToDo = UPLOAD_IMAGE;
                        // A null folder name from ImageHelp ends the click without uploading
                        // anything.
                        String uncodedSectorImages = ImageHelp.uncodedSectorImages(9);
                        if (uncodedSectorImages == null) {
                            return;
                        }
                        String sectorId = basePolitic.get_id();
                        ByteArrayOutputStream byteArrayOutputStream;
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        // Shrinks both sides by 10% per pass until the height is at most 600 and
                        // the width at most 900, or the width is at most 600 with the height at
                        // most 900. A 1800 wide by 1200 high photo stops after seven passes at 860
                        // by 573; a 1200 by 1600 one stops after seven passes at 573 by 765
                        // through the inner break.
                        double h = selectedImage.getHeight();
                        double w = selectedImage.getWidth();

                        while (h > 600 || w > 900){
                            if(w <= 600 && h <= 900){
                                break;
                            }
                            h *= 0.9;
                            w *= 0.9;
                        }

                        Bitmap bitmapScale = Bitmap.createScaledBitmap(selectedImage, (int) w, (int) h, true);
                        // The scaled bitmap is written as JPEG at quality 40, and those bytes are
                        // what gets uploaded.
                        bitmapScale.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);

                        byte[] bytes = byteArrayOutputStream.toByteArray();

                        // Storage path is images/<folder from ImageHelp>/<profile id>/<profile
                        // id>.jpg, so a new photo replaces the previous file for the same profile.
                        StorageReference filePat = storage.getReference().child("images").child(uncodedSectorImages).child(sectorId).child(sectorId + ".jpg");

                        // This blocks all touches on the window while the bytes upload. The success
                        // and failure listeners below clear the flag.
                        final Activity activity = getActivity();
                        activity
                                .getWindow()
                                .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        progressBar.setVisibility(View.VISIBLE);

                        // On success the touch block and progress bar are cleared and GET_PROFILE
                        // reloads the profile, whose setCoverImage downloads the new picture; on
                        // failure the listener built by ImageHelp gets the activity and progress
                        // bar.
                        filePat.putBytes(bytes)
                                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                                    @Override
                                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        progressBar.setVisibility(View.GONE);
                                        whatToDo = GET_PROFILE;
                                        getSector = new GetSector();
                                        getSector.execute();
                                    }
                                })
                                .addOnFailureListener(ImageHelp.uploadFailed(activity, progressBar));
                    }
                });


            }
        }

    }


    /*
    * Verifica a permissão de leitura quando o usuário clica em mudar a foto.
    * Se já foi concedida, abre a galeria.
    *
    * @param activity
    * */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have read permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        // If read access is missing, the fragment asks for it with code 0 and
        // onRequestPermissionsResult opens the gallery after a grant; otherwise the gallery opens
        // at once.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISISON_READ_EXTERNAL_STORAGE_CODE
            );
        } else {
            trocarFoto();
        }
    }

    /**
     * Opens a content picker limited to image types; the chosen picture comes back in
     * onActivityResult under GALLERY_PHOTO (1).
     */
    public void trocarFoto(){
        // Create the Intent for Image Gallery.

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked image comes back in onActivityResult.
        startActivityForResult(intent, GALLERY_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);

        // A cancelled dialog gives empty result arrays, which every case here treats as a denial.
        switch (requestCode) {
            //Pedida por verifyStoragePermissions, para acessar as imagens salvas
            case PERMISISON_READ_EXTERNAL_STORAGE_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    trocarFoto();
                } else {
                    // permission denied, boo! Disable the functionality that depends on this permission.
                    Toast.makeText(getContext(), "Permissão necessária para trocar a foto", Toast.LENGTH_LONG).show();
                }
                break;
            case MY_PERMISSIONS_REQUEST_NETWORK_LOCATION:
                // A location grant, fine or coarse since both share code 1, restarts gpsFind only
                // while online; without a connection nothing else happens.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    if(UtilsConnectivity.isConnected(getContext())){
                        gpsFind();
                    }
                }
                break;
            case REQUEST_PERMISSION_CODE:
                // Code 2 comes from requestPermissionAudio, which asks for storage writing and
                // audio recording together, so both entries must be granted for success.
                if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    PrintToast.print("garantiu todas as permissões recorder",getContext());
                }else{
                    PrintToast.print("Não garantiu todas as permissões",getContext());
                }


        }
    }

    private RewardedAd rewardedVideoAd;
    /**
     * Loads the banner ad and starts an asynchronous rewarded ad load with the same request. The
     * rewarded ad field stays null until onAdLoaded and is reset to null on failure, which is why
     * the work button checks it before showing.
     */
    private void loadRewardedVideoAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Log.e("myProfile", "PELO MENOS CARREGA");
        RewardedAd.load(getTheContext(), "ca-app-pub-0000000000000000/0000000000",
                adRequest, new RewardedAdLoadCallback(){
                    @Override
                    public void onAdLoaded(RewardedAd rewardedVideoAd) {
                        super.onAdLoaded(rewardedVideoAd);
                        Log.d(TAG, "Ad was loaded.");
                        MyProfileFragment.this.rewardedVideoAd = rewardedVideoAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        MyProfileFragment.this.rewardedVideoAd = null;
                        Log.e(TAG, loadAdError.toString());
                    }
                });
        // The button is enabled here even before the ad loads, but the WaitToWorkAgain thread
        // started next overwrites its text with the countdown and restores it when done.
        trabalharAssistindoVideoBT.setText("TRABALHAR ASSISTINDO PROPAGANDA");
        trabalharAssistindoVideoBT.setEnabled(true);
        new WaitToWorkAgain().start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        /*
        * Ao chegar ao fim do NestedScrollView carrega mais publicações.
        * */
        view = inflater.inflate(R.layout.fragment_my_profile, container, false);
        // When the scroll view reaches its bottom, another timeline page is requested through
        // GET_TIMELINE.
        nestedScrollView = view.findViewById(R.id.nested_scroll);
        nestedScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // Distance between the last child's bottom and the bottom of the visible
                        // area: with a child bottom of 3000 px, a view 1200 px high and scrollY
                        // 1800, pos is 0 and a page loads.
                        int pos = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1)
                                .getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());

                        if (pos == 0) {
                            // Every change that lands exactly on the bottom starts a new task
                            // while skip is below 100; skip grows by 5 per fetch, so loading stops
                            // after twenty pages.
                            if(skip < 100) {
                                whatToDo = GET_TIMELINE;
                                GetSector getSector = new GetSector();
                                getSector.execute();

                            }
                        }
                    }
                });

        // The completion callback is empty, so the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(getTheContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = view.findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("onAdLoaded() CALLBACK");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(TAG, "onAdFailedToLoad() CALLBACK code: "+loadAdError.toString());
            }
        });

        numMessagesTV = view.findViewById(R.id.num_messages);
        numMessagesTV.bringToFront();

        /*Cargos*/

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

        xPrefeitoTV = view.findViewById(R.id.x_prefeito);
        xVicePrefeitoTV = view.findViewById(R.id.x_vice_prefeito);
        xPresidenteVereadoresTV = view.findViewById(R.id.x_presidente_vereador);
        xViceVereadoresTV = view.findViewById(R.id.x_vice_vereador);
        xVereadoreTV = view.findViewById(R.id.x_vereador);

        xMinisterSupremeTV = view.findViewById(R.id.x_minister_supreme);

        editTextBody = view.findViewById(R.id.publicacao);
        layoutCargoPartidario = view.findViewById(R.id.layout_partido_cargo);
        cargoPartidarioTV = view.findViewById(R.id.perfil_partido_cargo);

        numeroEleitoralFotoTV = view.findViewById(R.id.numero_eleitoral);
        // The nickname profile card and its children belong to the activity's layout, not this
        // fragment's view, so they are looked up through getActivity().
        layoutApelidos = getActivity().findViewById(R.id.profile_nick);

        closePerfilApelidoBT = getActivity().findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = getActivity().findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = getActivity().findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = getActivity().findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = getActivity().findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = getActivity().findViewById(R.id.partido_perfil_apelido);

        abriTituloTV = view.findViewById(R.id.abrir_titulo);
        statusTituloTV = view.findViewById(R.id.status_titulo);
        numeroDeDividas = view.findViewById(R.id.numero_dividas);
        cargo = view.findViewById(R.id.perfil_cargo);
        myProfileSwipe = view.findViewById(R.id.myprofile_swipe);

        // Offline, the spinner is stopped at once and the internet dialog shown; online, a
        // GET_PROFILE reload runs and its result stops the spinner, but only while isRunning is
        // true.
        myProfileSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(!UtilsConnectivity.isConnected(getContext())){
                    myProfileSwipe.setRefreshing(false);
                    openAlertDialog(getContext());
                }else {
                    whatToDo = GET_PROFILE;
                    getSector = new GetSector();
                    getSector.execute();
                }
            }
        });

        // Botão Criar jornal

        cardViewCriarJornal = view.findViewById(R.id.new_journal);


        cardUltimasAtualizacoes = view.findViewById(R.id.ultimas_atualizacoes_profile);
        cardViewOnlineNow = view.findViewById(R.id.usuarios_online);
        cardViewbicho = view.findViewById(R.id.card_view_bicho);
        cardViewbicho.setVisibility(View.VISIBLE);
        cardViewbicho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getContext())){
                    PrintToast.print("Not connected to the internet. Please, turn on the internet.", getContext());
                } else {
                    Intent intent = new Intent(getContext(), BichoActivity.class);

                    startActivity(intent);
                }
            }
        });
        cardViewOnlineNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsConnectivity.isConnected(getContext())) {
                    DialogFragment dialogFragment = new ListUsersDialog();
                    dialogFragment.show(getFragmentManager(),"ListUsersDialog");
                }else{
                    PrintToast.print("Not connected to the internet. Please, turn on the internet.", getContext());
                }
            }
        });

        /*
        * Mercado BT
        * */
        mercadoBT = view.findViewById(R.id.meu_mercado);
        mercadoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mercadoIntent = new Intent (getContext(), MercadoActivity.class);
                startActivity(mercadoIntent);
            }
        });

        trabalharAssistindoVideoBT = view.findViewById(R.id.trabalhar_ads);
        // The button only shows the rewarded ad when one has loaded; otherwise the click just
        // logs.
        trabalharAssistindoVideoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedVideoAd != null) {
                    Activity activityContext = getActivity();
                    rewardedVideoAd.show(activityContext, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // The toast reports the amount from the ad's RewardItem, then a new ad
                            // load starts, REWARD_PAY asks the server to pay, and the next allowed
                            // time is saved.
                            printToast("Você acaba de receber " + rewardItem.getAmount() + " moedas pelo seu trabalho.");
                            loadRewardedVideoAd();
                            whatToDo = REWARD_PAY;
                            new GetSector().execute();
                            lastTimeWorked = new Date().getTime();
                            // Saving now plus 12000 ms makes WaitToWorkAgain count down about 12
                            // seconds before the button is restored.
                            preferencias.salvarPreferencesNumber("lastTimeWorked",lastTimeWorked + 12000L);
                        }
                    });
                } else {
                    Log.d(TAG, "The rewarded ad wasn't ready yet.");
                }
            }
        });

        // The first ad load happens during view creation, which also starts the first countdown.
        loadRewardedVideoAd();

        cardViewMeusBancos = view.findViewById(R.id.my_banks);
        cardViewMeusBancos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myBanks = new Intent(getContext(), ListBanks.class);
                startActivity(myBanks);
            }
        });




        ImageView lineProfileInfo = view.findViewById(R.id.line_profile_info);
        lineProfileInfo.setVisibility(View.GONE);

        // politicMySelf comes from the application before the task below refreshes basePolitic, so
        // the report dialog has sector data even before the first server answer.
        politicMySelf = aplicacao.getPoliticMe();

        // After recreation, the comment and publication come from the saved state and the
        // profile is reloaded. Otherwise the profile comes from the activity's "profile" extra.
        if(savedInstanceState != null){
            // Saved state restores the comment id, the publication flag and text, and the profile
            // object written by onSaveInstanceState.
            commentId = savedInstanceState.getString("commentId");
            publicarIsTrue = savedInstanceState.getInt("publicaristrue");
            newPublicationBody = savedInstanceState.getString("newpublicationbody");
            basePolitic = (BasePolitic) savedInstanceState.getSerializable("politicmyself");
        }else {
            basePolitic = (BasePolitic) getActivity().getIntent().getSerializableExtra("profile");
        }
        whatToDo = GET_PROFILE;

        // The receiver stays registered until onDestroyView unregisters it.
        broadCastMyProfile = new BroadCastMyProfile(this);
        final IntentFilter filtroCats = new IntentFilter(FILTRO_KEY);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadCastMyProfile, filtroCats);

        coverImage = view.findViewById(R.id.my_profile_cover_image);
        progressBar = view.findViewById(R.id.progress_bar_my_profile);

        final TextView profileTituloTV = view.findViewById(R.id.profile_info_titulo);
        profileTituloTV.setVisibility(View.GONE);


        // Initial GET_PROFILE load; its result fills the screen through setProfileAbout and
        // setCoverImage.
        getSector = new GetSector();
        getSector.execute();

        iconChangeImage = view.findViewById(R.id.my_profile_image_change);
        iconChangeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission check first; the gallery opens only once read access is granted.
                verifyStoragePermissions(getActivity());
            }
        });

        myRatingbar = view.findViewById(R.id.rating_star);
        myRatingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.d(TAG,"MUDOU "+v);
                // Only a full five-star rating opens the rating dialog; lower ratings are just
                // logged.
                if(v == 5){
                    DialogFragment dialogFragment = new RatingDialogFragment();
                    dialogFragment.show(getFragmentManager(),"ratingDialog");
                }
            }
        });

        chatPartido = view.findViewById(R.id.chat_partido_button);
        chatPartido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PartidoChatActivity.class);

                startActivity(intent);
            }
        });

        contatos = view.findViewById(R.id.meus_contatos);
        contatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ListContactsActivity.class);
                // Resets the on-screen counter before opening the contact list; the server value
                // comes back on the next profile load.
                numMessagesTV.setText("0");
                startActivity(intent);
            }
        });

        /*
        * Editar apelido no perfil
        * */
        nicknameTV = view.findViewById(R.id.nickname);
        nicknameET = view.findViewById(R.id.nickname_ET);
        lancarNicknameButton = view.findViewById(R.id.lancar_novo_nickname);
        nicknameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is swapped for an editable field prefilled with the current nickname,
                // and the keyboard is requested for it.
                final String nick = String.valueOf(nicknameTV.getText());
                nicknameTV.setVisibility(View.GONE);
                nicknameET.setText(nick);
                nicknameET.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(nicknameET, InputMethodManager.SHOW_IMPLICIT);
                }

                lancarNicknameButton.setVisibility(View.VISIBLE);
                lancarNicknameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String nick = String.valueOf(nicknameET.getText());
                        // Names shorter than 5 characters or containing a space are rejected with
                        // a toast before the character check.
                        if(nick.length() < 5){
                            Toast.makeText(getContext(),"Apelidos precisam ter mais de 5 caracteres.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if(nick.contains(" ")){
                            Toast.makeText(getContext(), "Apelidos só podem conter letras,números e (_)", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Each character, after lowercasing, must be a digit (48–57), a letter a–z
                        // (97–122) or an underscore (95). "joao_1" passes, while "joão" stops at
                        // 'ã' (227), which is only logged and returns without any toast.
                        for(int i = 0; i < nick.length(); i ++)
                        {
                            int c = nick.toLowerCase().codePointAt(i);
                            if(( c >= 48 && c <= 57) || (c >= 97 && c <= 122) || c == (95))
                                continue;
                            else
                            {
                                Log.d("myProfile",String.valueOf(c));
                                return;
                            }
                        }
                        // The label shows the lowercased name, while the socket payload below
                        // carries the text as typed.
                        nicknameTV.setText(nick.toLowerCase());
                        nicknameET.setVisibility(View.GONE);
                        lancarNicknameButton.setVisibility(View.GONE);
                        nicknameTV.setVisibility(View.VISIBLE);
                        // The change goes over the socket as "newnickname" with the session token
                        // and name; with no socket the label still changes locally but nothing is
                        // sent.
                        Socket socket = Aplicacao.getInstance().getSocket();
                        if(socket != null) {
                            JSONObject jsonObject = new JSONObject();
                            BasePolitic basePolitic = aplicacao.getPoliticMe();
                            try {
                                jsonObject.put("token",basePolitic.getSession());
                                jsonObject.put("n", nick);
                                socket.emit("newnickname", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

        /*
        * Editar plano de governo
        * */
        planoDeGovernoET = view.findViewById(R.id.plano_de_governo_ET);
        planoDeGovernoTV = view.findViewById(R.id.plano_de_governo_TV);
        lancarNovoPlanoButton = view.findViewById(R.id.lancar_novo_plano_button);
        planoDeGovernoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EditMessageDialog with flag 1 and the current plan, and also shows the
                // inline editor; updateTextPublication with flag 1 writes edited text back into
                // planoDeGovernoET.
                String what = basePolitic.getAboutMe();
                DialogFragment dialogFragment = new EditMessageDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flag",1);
                bundle.putString("text",what);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(),"editMessage");
                planoDeGovernoTV.setVisibility(View.GONE);
                planoDeGovernoET.setText(what);
                planoDeGovernoET.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(planoDeGovernoET, InputMethodManager.SHOW_IMPLICIT);
                }

                lancarNovoPlanoButton.setVisibility(View.VISIBLE);
                lancarNovoPlanoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String texto = String.valueOf(planoDeGovernoET.getText());
                        novoPlanoDeGovernoTexto = texto;
                        lancarNovoPlanoButton.setVisibility(View.GONE);
                        planoDeGovernoET.setVisibility(View.GONE);
                        // The plan is shown styled through TextStyle, with the nick callback so
                        // tapped nicknames open their profile card.
                        planoDeGovernoTV.setText(TextStyle.applyTextStyle(novoPlanoDeGovernoTexto,getTextStyleCallback(),TextStyle.ALL_STYLES));
                        basePolitic.setAboutMe(novoPlanoDeGovernoTexto);
                        planoDeGovernoTV.setVisibility(View.VISIBLE);
                        getSector = new GetSector();
                        // whatToDo is set after the task is constructed, which still works because
                        // the command is only copied when execute() runs onPreExecute.
                        whatToDo = PLANO_DE_GOVERNO;
                        getSector.execute();
                    }
                });
            }
        });

        atualizarEnderecoButton = view.findViewById(R.id.my_profile_atualizar_endereco);
        // The address button starts hidden and disabled, and gpsFind disables it again while a
        // location is fetched.
        atualizarEnderecoButton.setVisibility(View.GONE);
        atualizarEnderecoButton.setEnabled(false);
        atualizarEnderecoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * Caso não exista internet então vamos avisar que não foi
                 * possível pegar a atualização do endereço devido a conexão.
                 * */
                if(!UtilsConnectivity.isConnected(getActivity())){
                    DialogFragment dialogFragment = new InternetDialogFragment();
                    dialogFragment.show(getFragmentManager(), "noInternet");
                } else {
                    SharedPreferences prefs = getContext().getSharedPreferences(PREF_ID, Context.MODE_PRIVATE);
                    long checkPermission = prefs.getLong(UPDATE_LOCATION, 0);
                    long dateNow = new Date().getTime();
                    // Both branches call gpsFind, so the stored UPDATE_LOCATION time does not
                    // change what this click does.
                    if(checkPermission != 0){
                        gpsFind();
                    }else {
                        gpsFind();
                    }


                }
            }
        });

        cardUltimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The updates dialog gets this profile's id, the sector type "politic" and the
                // socket event name it should query.
                bundle.putString("s_id",basePolitic.get_id());
                bundle.putString("s_t", "politic");
                bundle.putString("linkSocket", "getProfileUpdates");
                DialogFragment dialogFragment = new UpdatesDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(),"atualizacoesProfile");

            }
        });

        final CardView pedirDemissao = view.findViewById(R.id.pedir_demissao);
        pedirDemissao.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!UtilsConnectivity.isConnected(getActivity())){
                    DialogFragment dialogFragment = new InternetDialogFragment();
                    dialogFragment.show(getFragmentManager(),"internetDialog");
                }else {
                    // The confirmation dialog gets value 0; onConfirme below sends the resignation
                    // with the reason.
                    DialogFragment dialogFragment = new MotivoConfirmDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("value",0);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getFragmentManager(),"confirmDemissao");
                }
            }
        });

        /*
        * Lista de eleitores
        * */

        final CardView listaEleitores = view.findViewById(R.id.eleitores);
        listaEleitores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UtilsConnectivity.isConnected(getActivity())){
                    DialogFragment dialogFragment = new InternetDialogFragment();
                    dialogFragment.show(getFragmentManager(),"internetDialog");
                }else {
                    Intent intent = new Intent(getContext(), MyVotersActivity.class);

                    // The voter list, law list and process list screens all take this profile's id
                    // as their extra.
                    intent.putExtra("_id", basePolitic.get_id());

                    startActivity(intent);
                }
            }
        });

        final CardView ranking = view.findViewById(R.id.ranking);
        ranking.setVisibility(View.VISIBLE);
        ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getTheContext(), RankingActivity.class);
                startActivity(intent);
            }
        });

        final CardView listEmails = view.findViewById(R.id.card_emails);
        listEmails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ListEmailsActivity.class);
                startActivity(intent);
            }
        });


        /*
        * Leis relatadas pelo usuário.
        * */
        final CardView minhasLeis = view.findViewById(R.id.minhas_leis);
        minhasLeis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UtilsConnectivity.isConnected(getActivity())){
                    DialogFragment dialogFragment = new InternetDialogFragment();
                    dialogFragment.show(getFragmentManager(),"internetDialog");
                }else {
                    Intent intent = new Intent(getContext(), MyLawsActivity.class);

                    intent.putExtra("relatorId", basePolitic.get_id());

                    startActivity(intent);
                }
            }
        });

        /*
        * Listar os seus processos
        * */
        final CardView myProcess = view.findViewById(R.id.my_process);
        myProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UtilsConnectivity.isConnected(getActivity())){
                    DialogFragment dialogFragment = new InternetDialogFragment();
                    dialogFragment.show(getFragmentManager(),"internetDialog");
                }else {
                    Intent intent = new Intent(getContext(), MyListProcessesActivity.class);

                    intent.putExtra("_id", basePolitic.get_id());

                    startActivity(intent);
                }
            }
        });

        editTextBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the publication box opens EditMessageDialog with flag 0 and the current
                // text; updateTextPublication with flag 0 writes the edited text back into
                // editTextBody.
                DialogFragment dialogFragment = new EditMessageDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flag",0);
                bundle.putString("text",String.valueOf(editTextBody.getText()));
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(),"editMessage");
            }
        });

        publicarButton = view.findViewById(R.id.publicar);

        publicarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                if(!UtilsConnectivity.isConnected(getContext())){
                    DialogFragment dialogFragment = new InternetDialogFragment();
                    dialogFragment.show(getFragmentManager(),"internetDialog");
                }else {
                    // The keyboard is hidden before posting so the timeline under it becomes
                    // visible again.
                    if (getActivity().getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    newPublicationBody = String.valueOf(editTextBody.getText());
                    // Only an exactly empty body is skipped; a body of spaces still gets posted.
                    if (newPublicationBody.equals("")) {
                        return;
                    } else {
                        if(mContext!= null)
                        AnimationUtils.buttonSendAnimation(publicarButton, mContext);
                        whatToDo = PUBLICAR;
                        getSector = new GetSector();
                        // The button stays disabled while the publication task runs; its end enables it.
                        publicarButton.setEnabled(false);
                        // The box is cleared after its text has been copied into
                        // newPublicationBody, which the PUBLICAR task reads in the background.
                        editTextBody.getText().clear();
                        getSector.execute();


                    }
                }
            }
        });

        return view;
    }


    /**
     * Configures a recorder for microphone input in 3GPP format with the default encoder; pathSave
     * must hold the output path before this runs.
     */
    private void setupMediaRecorder(){
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        mediaRecorder.setOutputFile(pathSave);
    }

    private static final int REQUEST_PERMISSION_CODE = 2;
    /**
     * Goes through the activity with code 2, and onRequestPermissionsResult treats the result as
     * granted only when both permissions are.
     */
    private void requestPermissionAudio(){
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
    }

    /**
     * True only when storage writing and audio recording are both granted.
     */
    private boolean checkPermissionFromDivice(){
        int write_external_storage_permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int record_audio_permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        return write_external_storage_permission == PackageManager.PERMISSION_GRANTED && record_audio_permission == PackageManager.PERMISSION_GRANTED;
    }



    /* --------------------------- Se o usuário clicar para atualizar o endereço ------------------*/

    private void gpsFind() {

        // Provider states are read before the permission check but used only after it passes.
        // Without fine location it asks for it and returns; a grant later calls gpsFind again.
        boolean isNetwork_enable = false;
        boolean isGPS_Enable = false;
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        isGPS_Enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork_enable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Log.d(TAG, " "+(isGPS_Enable || isNetwork_enable));
        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_NETWORK_LOCATION);
        }else{
            // With both GPS and network providers off, only GpsDialogFragment is shown and no
            // update is requested.
            if(!isGPS_Enable && !isNetwork_enable){
                DialogFragment dialogFragment = new GpsDialogFragment();
                dialogFragment.show(getFragmentManager(),"noGPS");
            }else{
                atualizarEnderecoButton.setEnabled(false);
                atualizarEnderecoButton.setText(getContext().getResources().getString(R.string.atualizando_endereco));
                Drawable background = getResources().getDrawable(R.drawable.button_corrigir_custom);
                atualizarEnderecoButton.setBackground(background);
                // Listens on the GPS provider every 5000 ms with no minimum distance; while it
                // searches, the button is disabled and shows the "updating" text.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // The listener removes itself on the first fix, so only one
                        // GET_GEO_LOCATION lookup runs per search.
                        locationManager.removeUpdates(this);
                        theLocation = location;
                        whatToDo = GET_GEO_LOCATION;
                        getSector = new GetSector();
                        getSector.execute();
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {

                    }

                    @Override
                    public void onProviderEnabled(String s) {

                    }

                    @Override
                    public void onProviderDisabled(String s) {
                        // Sem GPS, tenta pela rede
                        locationManager.removeUpdates(this);
                        // When GPS reports disabled, this listener is dropped and the network
                        // provider is tried through networkLocationFind.
                        networkLocationFind();
                    }
                });
            }


        }
    }
    /**
     * Same one-fix pattern on the network provider. Without coarse location it requests permission
     * with code 1, whose grant calls gpsFind, not this method.
     */
    public void networkLocationFind(){

        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_NETWORK_LOCATION);
        }else{
            //Use Network provider
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationManager.removeUpdates(this);
                    theLocation = location;
                    whatToDo = GET_GEO_LOCATION;
                    getSector = new GetSector();
                    getSector.execute();
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            });
        }

    }


    /**
     * Opens the given politician's profile by passing it as the "profile" extra, the same key this
     * fragment reads from its own activity's intent.
     */
    private void onClickPolitic(BasePolitic basePolitic) {
        if(!UtilsConnectivity.isConnected(getActivity())){
            DialogFragment dialogFragment = new InternetDialogFragment();
            dialogFragment.show(getFragmentManager(),"internetDialog");
        }else{
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("profile",basePolitic);
            startActivity(intent);
        }
    }
    /*-------------------------------------------------------------------------*/

    public void onConfirme(String motivo){
        // Sends the resignation reason and session token as "demitirse". Nothing is sent when
        // there is no socket or while the user is in a sabatina process.
        Socket socket = Aplicacao.getInstance().getSocket();
        if(socket != null){
            JSONObject jsonObject = new JSONObject();
            try {
                BasePolitic politicMe = Aplicacao.getInstance().getPoliticMe();
                if(politicMe.getInProcessSabatina()){
                    return;
                }
                jsonObject.put("m",motivo);
                jsonObject.put("token",politicMe.getSession());
                socket.emit("demitirse",jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d(TAG, "onUserEarnedReward");
    }


    private NestedScrollView nestedScrollView;


    /*
    * Mostra o card com o perfil do apelido clicado nos comentários.
    * @param void
    * @return void
    * */
    private void setProfilePerfilComments(){
        // Called after GET_PROFILE_BY_NICK returns a non-null profile; a null first name stands
        // for a nickname the server did not find.
        if(profileNickComments.getFirstName() == null){
            PrintToast.print("Usuário "+nickName+" não existe!",getTheContext());
        }else {
            layoutApelidos.setVisibility(View.VISIBLE);
            layoutApelidos.bringToFront();
            // Office text is built from the treatment pronoun and gender, the same way
            // setProfileAbout builds the user's own office label.
            String uncodedCargo = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(), profileNickComments.getGender(), getTheContext());
            pronomePerfilApelidoTV.setText(uncodedCargo);
            partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());
            String fullName = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
            nomePerfilApelidoTV.setText(fullName);
            nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            String votosPerfil = profileNickComments.getVotes() + " votos";
            votosPerfilApelidoTV.setText(votosPerfil);
            /*
             * Load image based on politic_id
             * */
            ImageHelp.downloadImage(9, profileNickComments.get_id(), getTheContext(), fotoPerfilApelidoIMG, null);

            /*
             * Close button
             * */
            closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nomePerfilApelidoTV.setText("");
                    layoutApelidos.setVisibility(View.GONE);
                }
            });
            // Both the close button and the card clear the name and hide the card; tapping the
            // card also opens the full profile.
            layoutApelidos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nomePerfilApelidoTV.setText("");
                    layoutApelidos.setVisibility(View.GONE);
                    onClickPolitic(profileNickComments);
                }
            });
        }
    }


    /*
    * Baixa a imagem de capa e ajusta o seu tamanho à largura da tela.
    * @param void
    * @return void
    * */
    private void setCoverImage(){
        // Downloads the cover picture for basePolitic's id and then resizes the view so its width
        // matches the screen while keeping its layout proportions.
        ProgressBar filterProgressBarProfile = getActivity().findViewById(R.id.my_profile_progress_bar_image);
        ImageHelp.downloadImage(9, basePolitic.get_id(), getContext(), coverImage, filterProgressBarProfile);

        /*
             * Tamanho da imagem
             * */
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        double actualWidth = coverImage.getLayoutParams().width;

        double actualHeight = coverImage.getLayoutParams().height;
        double widthScreen = size.x;
        // Both sides scale by the same factor: a layout 360 by 200 on a 1080-wide screen gets
        // factor 3 and becomes 1080 by 600.
        double scale = widthScreen / actualWidth;
        actualWidth = actualWidth * scale;
        actualHeight = actualHeight * scale;
        coverImage.getLayoutParams().width = (int) actualWidth;
        coverImage.getLayoutParams().height = (int) actualHeight;
        coverImage.requestLayout();
    }

    /**
     * Public entry that removes the user's electoral number on the server through
     * REMOVE_ELECTION_NUMBER; its result branch then clears the number on screen.
     */
    public void apagarNumeroEleitoral(){
        whatToDo = REMOVE_ELECTION_NUMBER;
        new GetSector().execute();
    }

    /*
    * Preenche as informações do perfil do usuário na tela.
    * @return void
    * */
    private void setProfileAbout(){
        // Fills the profile screen from basePolitic; nothing happens when the fragment has no
        // activity.
        if (getActivity() != null) {
            if (basePolitic == null) {
                // Without a profile from state, intent or server, the record stored at index 0 of
                // the local DB is used.
                basePolitic = DB.getInstance(getContext()).getPolitic(0);
            }

            // A non-zero number is shown underlined and tappable, leading to a confirmation dialog
            // for deleting it; zero shows "S/N" with no click handler set here.
            if(basePolitic.getNumeroEleitoral() != 0){
                SpannableString te = new SpannableString(String.valueOf(basePolitic.getNumeroEleitoral()));
                te.setSpan(new UnderlineSpan(), 0, te.length(), 0);
                numeroEleitoralFotoTV.setText(te);
                numeroEleitoralFotoTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageAlertDialog confirmDialog = new MessageAlertDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("message", "Você deseja apagar o seu número eleitoral?");
                        confirmDialog.setArguments(bundle);
                        // The confirmation is shown as a child fragment of this fragment.
                        confirmDialog.show(getChildFragmentManager(), "confirmDialog");

                    }
                });
            }else {
                numeroEleitoralFotoTV.setText("S/N");
            }

            setBandeiraPartido();

            if (basePolitic.getNickName() != null) {
                nicknameTV.setText(basePolitic.getNickName());
            } else {
                nicknameTV.setText("Click aqui para adicionar um apelido.");
            }

            TextView cargoTV = getActivity().findViewById(R.id.perfil_cargo);
            // The debt marker is only ever made visible here, so once shown it stays for the life
            // of the view.
            if (basePolitic.getNumeroDeDividas() > 0) {
                ImageView negativado = getActivity().findViewById(R.id.negativado);
                negativado.setVisibility(View.VISIBLE);
            }
            numeroDeDividas.setText(String.valueOf(basePolitic.getNumeroDeDividas()));
            // A null sabatina flag counts as not in process; otherwise account status 3 shows
            // "Preso Político" and any other status shows the office text.
            if(basePolitic.getInProcessSabatina() != null && basePolitic.getInProcessSabatina()){
                if(basePolitic.getInProcessSabatina()) {
                    cargoTV.setText("Em Processo de Sabatina");
                }
            }else {
                if (basePolitic.getAccountStatus() == 3){
                    cargoTV.setText("Preso Político");
                }else{
                    cargoTV.setText(SectorsUtils.uncodedCargo(basePolitic.getTreatmentPronoun(), basePolitic.getGender(), getContext()));
                }
            }
            // The commissioned post row is revealed only for ministers; for others it keeps the
            // layout's visibility.
            if (basePolitic.isMinistro()) {
                layoutCargoComissionado = getActivity().findViewById(R.id.layout_cargo_comissionado);
                layoutCargoComissionado.setVisibility(View.VISIBLE);
                cargoComissionadoTV = getActivity().findViewById(R.id.perfil_cargo_comissionado);
                cargoComissionadoTV.setText(basePolitic.getNomeCargoComissionado());
            }
            TextView nomeTV = view.findViewById(R.id.perfil_nome);
            nomeTV.setText(basePolitic.getFirstName() + " " + basePolitic.getLastName());
            TextView votosPerfilTV = view.findViewById(R.id.votos);
            // Votes are cast to int before display, so any fraction is cut off.
            votosPerfilTV.setText(Integer.toString((int) basePolitic.getVotes()));

            /*
            * Situação do título: 0 inativo, 1 ativo, 2 em processo de ativação.
            * */

            if(basePolitic.getTituloStatus() == 1){
                // Any title status other than 0, 1 or 2 leaves the label as it was.
                statusTituloTV.setText("Ativo");
                statusTituloTV.setTextColor(Color.GREEN);
            }else if(basePolitic.getTituloStatus() == 0){
                statusTituloTV.setText("Inativo");
                statusTituloTV.setTextColor(Color.RED);
            }else if(basePolitic.getTituloStatus() ==  2){
                statusTituloTV.setText("Em processo de ativação...");
                statusTituloTV.setTextColor(Color.BLUE);
            }

            linkGrupoLayout = view.findViewById(R.id.layout_link_grupo);
            linkGrupoLayout.setVisibility(View.VISIBLE);

            abriTituloTV.setPaintFlags(abriTituloTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            /*
             * Abre a dialog mostrando o título eleitoral
             * @param void
             * @return void*/
            abriTituloTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("statusTitulo",basePolitic.getTituloStatus());
                    bundle.putLong("numeroTitulo",basePolitic.getNumeroTitulo());
                    bundle.putLong("dataTitulo",basePolitic.getDateTitulo());
                    bundle.putString("mensagemTSEindeferido",basePolitic.getMessageTseIndeferindo());
                    TituloEleitoralDialogFragment tituloEleitoralDialogFragment = new TituloEleitoralDialogFragment();
                    tituloEleitoralDialogFragment.setArguments(bundle);
                    tituloEleitoralDialogFragment.show(getActivity().getSupportFragmentManager(),"tituloDialog");
                }
            });

            // Shows the message count from the profile, overriding the "0" set when the contacts
            // button was tapped.
            numMessagesTV.setText(String.valueOf(basePolitic.getNumMessages()));

            //Cargos result

            String xPresidencia = "";
            // Each counter greater than zero is printed as the count followed by its label, such
            // as "2x Presidente da República", and its row is made visible; rows are never hidden
            // here, so a row shown earlier stays shown.
            if (basePolitic.p>0){
                xPresidencia = basePolitic.p+"x Presidente da República";
                xPresidenciaTV.setText(xPresidencia);
                xPresidenciaTV.setVisibility(View.VISIBLE);
            }

            String xVicePresidencia = "";
            if (basePolitic.vp>0){
                xVicePresidencia = basePolitic.vp+"x Vice-Presidente da República";
                xVicePresidenciaTV.setText(xVicePresidencia);
                xVicePresidenciaTV.setVisibility(View.VISIBLE);
            }

            String xPresidenteSenado = "";
            if (basePolitic.p_s>0){
                xPresidenteSenado = basePolitic.p_s+"x Presidente do Senado";
                xPresidenteSenadoTV.setText(xPresidenteSenado);
                xPresidenteSenadoTV.setVisibility(View.VISIBLE);
            }

            String xViceSenado = "";
            if (basePolitic.v_s>0){
                xViceSenado = basePolitic.v_s+"x Vice-Presidente do Senado";
                xViceSenadoTV.setText(xViceSenado);
                xViceSenadoTV.setVisibility(View.VISIBLE);
            }

            String xSenado = "";
            if (basePolitic.s>0){
                xSenado = basePolitic.s+"x Senador da República";
                xSenadoTV.setText(xSenado);
                xSenadoTV.setVisibility(View.VISIBLE);
            }

            String xPresidenteCamara = "";
            if (basePolitic.p_df>0){
                xPresidenteCamara = basePolitic.p_df+"x Presidente da Câmara dos Deputados";
                xPresidenteCamaraTV.setText(xPresidenteCamara);
                xPresidenteCamaraTV.setVisibility(View.VISIBLE);
            }

            String xViceCamara = "";
            if (basePolitic.v_df>0){
                xViceCamara = basePolitic.v_df+"x Vice Presidente da Câmara dos Deputados";
                xViceCamaraTV.setText(xViceCamara);
                xViceCamaraTV.setVisibility(View.VISIBLE);
            }

            String xCamaraDeputados = "";
            if (basePolitic.df>0){
                xCamaraDeputados = basePolitic.df+"x Deputado Federal";
                xCamaraDeputadosTV.setText(xCamaraDeputados);
                xCamaraDeputadosTV.setVisibility(View.VISIBLE);
            }

            String xGovernador = "";
            if (basePolitic.g>0){
                xGovernador = basePolitic.g+"x Governador";
                xGovernadorTV.setText(xGovernador);
                xGovernadorTV.setVisibility(View.VISIBLE);
            }

            String xViceGovernador = "";
            if (basePolitic.vg>0){
                xViceGovernador = basePolitic.vg+"x Vice-Governador";
                xViceGovernadorTV.setText(xViceGovernador);
                xViceGovernadorTV.setVisibility(View.VISIBLE);
            }

            String xPresidenteAssembleia = "";
            if (basePolitic.p_ds>0){
                xPresidenteAssembleia = basePolitic.p_ds+"x Presidente da Assémbleia Legislativa";
                xPresidenteAssembleiaTV.setText(xPresidenteAssembleia);
                xPresidenteAssembleiaTV.setVisibility(View.VISIBLE);
            }

            String xViceAssembleia = "";
            if (basePolitic.v_ds>0){
                xViceAssembleia = basePolitic.v_ds+"x Vice-Presidente da Assémbleia Legislativa";
                xViceAsesmbleiaTV.setText(xViceAssembleia);
                xViceAsesmbleiaTV.setVisibility(View.VISIBLE);
            }

            String xDeputadoA = "";
            if (basePolitic.ds>0){
                xDeputadoA = basePolitic.ds+"x Deputado Estadual";
                xAssembleiaTV.setText(xDeputadoA);
                xAssembleiaTV.setVisibility(View.VISIBLE);
            }

            String xPrefeito = "";
            if (basePolitic.pre>0){
                xPrefeito = basePolitic.pre+"x Prefeito";
                xPrefeitoTV.setText(xPrefeito);
                xPrefeitoTV.setVisibility(View.VISIBLE);
            }

            String xVicePrefeito = "";
            if (basePolitic.v_pre>0){
                xVicePrefeito = basePolitic.v_pre+"x Vice-Prefeito";
                xVicePrefeitoTV.setText(xVicePrefeito);
                xVicePrefeitoTV.setVisibility(View.VISIBLE);
            }

            String xPresidenteVereadores = "";
            if (basePolitic.ve_p>0){
                xPresidenteVereadores = basePolitic.ve_p+"x Presidente da Câmara dos Vereadores";
                xPresidenteVereadoresTV.setText(xPresidenteVereadores);
                xPresidenteVereadoresTV.setVisibility(View.VISIBLE);
            }

            String xViceVereadores = "";
            if (basePolitic.ve_v>0){
                xViceVereadores = basePolitic.ve_v+"x V-Presidente da Câmara dos Vereadores";
                xViceVereadoresTV.setText(xViceVereadores);
                xViceVereadoresTV.setVisibility(View.VISIBLE);
            }

            String xVereador = "";
            if (basePolitic.ve>0){
                xVereador = basePolitic.ve+"x Vereador";
                xVereadoreTV.setText(xVereador);
                xVereadoreTV.setVisibility(View.VISIBLE);
            }

            String xMinisterS = "";
            if (basePolitic.m_s>0){
                xMinisterS = basePolitic.m_s+"x Ministro do Supremo Tribunal Federal";
                xMinisterSupremeTV.setText(xMinisterS);
                xMinisterSupremeTV.setVisibility(View.VISIBLE);
            }



            ultimoLoginTV = view.findViewById(R.id.ultimo_login);
            // Last login time goes through DateHelper's formatter before display; the address
            // fields are shown as stored in the profile.
            String data = DateHelper.getInstance().formatDate(basePolitic.getLastLoginTime());
            ultimoLoginTV.setText(data);
            TextView paisTV = view.findViewById(R.id.perfil_pais);
            paisTV.setText(basePolitic.getCountry());
            TextView estadoTV = view.findViewById(R.id.perfil_estado);
            estadoTV.setText(basePolitic.getState());
            TextView cidadeTV = view.findViewById(R.id.perfil_cidade);
            cidadeTV.setText(basePolitic.getCity());
            TextView bairroTV = view.findViewById(R.id.perfil_bairro);
            bairroTV.setText(basePolitic.getNeighborhood());
            TextView ruaTV = view.findViewById(R.id.perfil_rua);
            ruaTV.setText(basePolitic.getStreet());
            TextView estadoDoPolitico = view.findViewById(R.id.status_do_politico);
            // With at least one conviction, the acquittals are divided by twice the convictions in
            // floating point: 3 acquittals and 2 convictions give 3 / 4 = 0.75, which picks the
            // status text and colour. Without convictions the label reads "FICHA LIMPA" in green.
            if(basePolitic.getProcessesCondenados() > 0){
                float value;
                Log.d(TAG, basePolitic.getProcessesAbsolvidos()+" "+basePolitic.getProcessesCondenados()+
                        " "+basePolitic.getProcessesAbsolvidos()/basePolitic.getProcessesCondenados());
                value = (float) basePolitic.getProcessesAbsolvidos()/(basePolitic.getProcessesCondenados()*2);
                estadoDoPolitico.setText(Utils.statusPolitic(value)+" "+Utils.realStatusPolitic(basePolitic.getAccountStatus()));
                int color = Utils.statusPoliticColor(value);
                estadoDoPolitico.setTextColor(color);
            }else{
                estadoDoPolitico.setText("FICHA LIMPA");
                estadoDoPolitico.setTextColor(Color.rgb(0,200,0));
            }


            // The card's first child must be a TextView, since its text switches between entering
            // and creating a journal.
            TextView textButton = (TextView) cardViewCriarJornal.getChildAt(0);

            // With a journal id the card opens JournalActivity for it; without one it opens the
            // dialog whose name ends up in criarJornal.
            if (basePolitic.getJornalId()!=null) {
                textButton.setText("Entrar no Jornal");
                cardViewCriarJornal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), JournalActivity.class);
                        intent.putExtra("journalId", basePolitic.getJornalId());
                        startActivity(intent);
                    }
                });
            }else {
                textButton.setText("Criar novo Jornal");
                cardViewCriarJornal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogFragment dialogFragment = new CreateJournalDialog();
                        dialogFragment.show(getFragmentManager(),"createJournalDialog");
                    }
                });
            }
            // An empty or null plan falls back to the default plan text from resources; otherwise
            // it is styled with clickable nicknames.
            if (basePolitic.getAboutMe() != null && !basePolitic.getAboutMe().equals(""))
            planoDeGovernoTV.setText(TextStyle.applyTextStyle(basePolitic.getAboutMe(),getTextStyleCallback(),TextStyle.ALL_STYLES));


            else planoDeGovernoTV.setText(getContext().getResources().getString(R.string.plano_de_governo_padrao));

            TextView processosAbsolvidos = view.findViewById(R.id.perfil_processos_absolvidos);
            processosAbsolvidos.setText(Integer.toString(basePolitic.getProcessesAbsolvidos()));

            TextView processoCondenados = view.findViewById(R.id.perfil_processos_condenados);
            processoCondenados.setText(Integer.toString(basePolitic.getProcessesCondenados()));
        }
    }


    /*
    * TimeLine Social
    * Contém os comments que o usuário interagiu
    * @param void
    * @return void
    * */
    public void setComments(){
        // Sorts the fetched page newest first, appends it to timeLine and attaches a fresh
        // adapter; an empty or null page changes nothing.
        if(tempTimeLine != null && tempTimeLine.size() > 0){
            /*
            * Ordena do mais recente para o mais antigo.
            * */
            int p,r;

            // Swap-based ordering by milliseconds, descending. For times [10, 30, 20]: the first
            // pass swaps to [30, 10, 20], the second swaps 10 and 20, leaving [30, 20, 10].
            for(p = 0;p<tempTimeLine.size() - 1;p++){
                Comments maiorTempo = tempTimeLine.get(p);
                for(r = p+1;r<tempTimeLine.size();r++){
                    Comments menorTempoComment = tempTimeLine.get(r);
                    if(maiorTempo.getMilliSeconds() < menorTempoComment.getMilliSeconds()){
                        tempTimeLine.set(p,menorTempoComment);
                        tempTimeLine.set(r,maiorTempo);
                        maiorTempo = menorTempoComment;
                    }
                }
            }
            // Pages are only appended, so ordering holds within each page; an older page never
            // moves above items already shown.
            timeLine.addAll(tempTimeLine);
            adapterComments = new AdapterComments(getContext(),timeLine,onClickComment());
            // The RecyclerView is found through the activity and wired only when mActivity is set;
            // nested scrolling is turned off so the outer NestedScrollView handles scrolling and
            // its bottom test can trigger more pages.
            if(mActivity != null){
                recyclerView = mActivity.findViewById(R.id.listCommentsProfile);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapterComments);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        }
    }


    /*
    * Atualiza a bandeira do partido
    * Assets no caminho bandeiras_partidos/$sigla.png
    * */

    private void setBandeiraPartido(){
        // Draws the party flag and party role; it needs a party on basePolitic plus mActivity and
        // mContext from onAttach, and does nothing otherwise.
        if (basePolitic.getPartido() != null && mActivity != null && mContext != null){

            ImageView bandeiraPartido = mActivity.findViewById(R.id.bandeira_partido);

            AssetManager assetManager = mContext.getAssets();
            InputStream inputStream = null;
            try{
                // The flag asset name is the lowercased abbreviation, so "ABC" loads
                // bandeiras_partidos/abc.png. A missing file only prints the IOException, leaving
                // the previous flag in place.
                inputStream = assetManager.open("bandeiras_partidos/"+basePolitic.getPartido().getSigla().toLowerCase()+".png");
                bitmap = BitmapFactory.decodeStream(inputStream);
                bandeiraPartido.setImageBitmap(bitmap);
                inputStream.close();
            }catch (IOException e){
                e.printStackTrace();
            }
            // The party row is shown even when the flag could not be loaded.
            layoutCargoPartidario.setVisibility(View.VISIBLE);

            if (basePolitic.getPartido().getName() != null) {
                TextView fullTV = mActivity.findViewById(R.id.partido_full);
                fullTV.setText(basePolitic.getPartido().getName());
                // Party number 100 or 0 means no party. Otherwise party role 0, 1 or 2 picks
                // member, president or vice-president, and any other role leaves the text
                // unchanged.
                if (basePolitic.getPartido().getNumero() == 100 || basePolitic.getPartido().getNumero() == 0) {
                    cargoPartidarioTV.setText("SEM PARTIDO");
                } else {
                    if (basePolitic.getCargoPartido() == 0) {
                        cargoPartidarioTV.setText("Membro do Partido");
                    } else if (basePolitic.getCargoPartido() == 1) {
                        cargoPartidarioTV.setText("Presidente do Partido");

                    } else if (basePolitic.getCargoPartido() == 2) {
                        cargoPartidarioTV.setText("Vice-Presidente do Partido");
                    }
                }
            } else {
                cargoPartidarioTV.setText("ERROR");
            }

        }
    }

    private TextStyle.Callback getTextStyleCallback(){
       // Callback for styled text: tapping a nickname stores it and runs GET_PROFILE_BY_NICK,
       // whose result opens the nickname profile card.
       return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                nickName = nick;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetSector().execute();
            }
        };
    }

    private AdapterComments.CommentOnClickListener onClickComment(){
        // Routes taps inside the comment list. Nickname taps use the same lookup as the text style
        // callback; other taps are told apart by the id of the view tapped.
        return new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickNickName(String nick) {
                nickName = nick;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetSector().execute();
            }

            @Override
            public void onClickComment(View view, int indexComment) {
                // Support goes through APOIAR, with the tapped button disabled first so it cannot
                // be pressed again while the call runs.
                if(view.getId() == R.id.apoiar){
                    if(!UtilsConnectivity.isConnected(getContext())){
                        DialogFragment dialogFragment = new InternetDialogFragment();
                        dialogFragment.show(getFragmentManager(),"internetDialog");
                    }else{
                        whatToDo = APOIAR;
                        view.setEnabled(false);
                        // The comment id comes from timeLine at the adapter's index, which stays
                        // aligned because each adapter is built over this same list.
                        commentId = timeLine.get(indexComment).getId();
                        getSector = new GetSector();
                        getSector.execute();
                    }
                }else if(view.getId() == R.id.questione_isto){
                    if(!UtilsConnectivity.isConnected(getActivity())){
                        DialogFragment dialogFragment = new InternetDialogFragment();
                        dialogFragment.show(getFragmentManager(), "internetDialog");
                    }else{
                        Context context = getContext();
                        Intent intent = new Intent(context, AnswersActivity.class);
                        Comments comments = timeLine.get(indexComment);

                        intent.putExtra("comment", comments.getId());
                        intent.putExtra("commentBody", comments);
                        intent.putExtra("politcMySelf",basePolitic);
                        startActivity(intent);
                    }
                }else if(view.getId() == R.id.comment_header){
                    // Tapping the header of one's own comment does nothing; others open that
                    // author's profile.
                    BasePolitic creater = timeLine.get(indexComment).getCreater();
                    if(creater.get_id().equals(basePolitic.get_id())){
                        return;
                    }
                    onClickPolitic(creater);
                }else if(view.getId() == R.id.denunciar_publicacao){
                    // Stores which publication is being reported; the dialog gets the sector data
                    // from politicMySelf, and the report is sent when denunciar is called with the
                    // reason and law.
                    Comments publication = timeLine.get(indexComment);
                    indexCommentToDenuncia = indexComment;
                    idDenunciado = publication.getId();
                    DialogFragment dialogFragment = new DenunciaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sectorType",politicMySelf.getSectorType());
                    bundle.putString("sectorId",politicMySelf.getCadidatedTo());
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getFragmentManager(),"denunciaPublicacao");
                }
            }
        };
    }

    /*---------------------- METHODS EXTERNAL MY PROFILE ---------------------*/

    /*
    * Atualiza o texto da publicação (flag 0) ou do plano de governo (flag 1)
    * */
    public void updateTextPublication(final String text, final int flag){
        if(mActivity != null){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Flag 0 fills the publication box and flag 1 the government plan editor;
                    // other flags are ignored. The change runs on the UI thread so callers on
                    // other threads can use it.
                    if(flag ==  0){
                        editTextBody.setText(text);
                    }else if(flag == 1){
                        planoDeGovernoET.setText(text);
                    }
                }
            });
        }

    }

    /*
     * Denuncia a publicação selecionada com o motivo e a lei escolhidos.
     * @param String
     * @return void*/
    public void denunciar(String text, int selected){
        // Stores the reason and law number, then runs DENUNCIAR against the publication picked
        // earlier in onClickComment.
        motivoDenuncia = text;
        lawNum = selected;
        whatToDo = DENUNCIAR;
        getSector = new GetSector();
        getSector.execute();
    }


    public void demitirse(boolean demitirse){
        if(demitirse){
            // Applies a confirmed resignation locally: with a sabatina in process only the label
            // changes; otherwise sector type and candidacy are cleared, the profile saved to the
            // DB and in the application, and the office label rebuilt.
            DB db = DB.getInstance(getContext());
            BasePolitic politcOnline = aplicacao.getPoliticMe();
            // Boolean.TRUE.equals treats a null flag as false without unboxing it.
            if (Boolean.TRUE.equals(politcOnline.getInProcessSabatina())) {
                cargo.setText("Em Processo de Sabatina");
                return;
            }
            politcOnline.setSectorType(null);
            politcOnline.setCadidatedTo(null);

            db.save(politcOnline,true,0);
            aplicacao.setPoliticMe(politcOnline);
            cargo.setText(SectorsUtils.uncodedCargo(politcOnline.getTreatmentPronoun(),politcOnline.getGender(),mContext));
        }
    }

    /*
     * Marca o título eleitoral como em processo de ativação.
     * */
    public void pedidoDeAtivacaoTitulo(){
        if(mActivity != null){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks the title as in activation (status 2) with the current time, matching
                    // what setProfileAbout shows for status 2; nothing is sent to the server here.
                    statusTituloTV.setText("Em processo de ativação...");
                    statusTituloTV.setTextColor(Color.BLUE);
                    basePolitic.setTituloStatus(2);
                    basePolitic.setDateTitulo(new Date().getTime());
                }
            });
        }
    }

    /*
     * Criar novo jornal
     * */
    public void criarJornal(String nome){
        // Names shorter than 5 characters get a toast on the UI thread and stop here.
        if(nome.length() < 5 ){
            if(mActivity != null){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(),"Jornal precisa ter pelo menos 5 caracteres",Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
        }
        // The name is kept in a field because CRIAR_JORNAL reads it on the background thread.
        jornaulName = nome;
        whatToDo = CRIAR_JORNAL;
        getSector = new GetSector();
        getSector.execute();
    }

    private void printToast(String text){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.custom_toast,null);

        TextView name = v.findViewById(R.id.name);
        name.setText(text);
        Toast toast = new Toast(getContext());
        // Shows the toast near the top of the screen, 72 pixels down, for the long duration.
        toast.setGravity(Gravity.TOP, 0, 72);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(v);
        toast.show();
    }

    public void openAlertDialog(Context context) {
        // Shows the same internet dialog used by the other offline checks in this class.
        DialogFragment dialogFragment = new InternetDialogFragment();
        dialogFragment.show(getFragmentManager(),"internetDialog");
    }

    /*---------------------- END METHODS EXTERNAL MY PROFILE ----------------*/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The context is cast to HomeActivity, so any other host activity throws a
            // ClassCastException here.
            this.mActivity = (HomeActivity) context;
            mContext = context;
        }

    }

    private Context getTheContext() {
        // Same as getContext(), so it returns null once the fragment is detached.
        return getContext();
    }


    /**
     * One task class runs every server call of this screen. The shared field whatToDo picks the
     * command, so set it before execute(). Each task copies it in onPreExecute, and some
     * commands change their copy along the way. Only GET_PROFILE returns a non-null result. Every
     * other command returns null and passes its result through fields.
     */
    private class GetSector extends AsyncTask<Void,Void,BasePolitic>{
        /**
         * This task's own copy of the command, taken in onPreExecute. doInBackground may change it
         * (APOIAR to GET_PROFILE, GET_GEO_LOCATION to SET_UP_NEW_SECTORS), and onPostExecute
         * branches on the changed value.
         */
        private int command;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            command = MyProfileFragment.this.whatToDo;
            // Address lookups show the progress bar and block touches on the window; the
            // SET_UP_NEW_SECTORS branch of onPostExecute clears both.
            if(command == GET_GEO_LOCATION){
                progressBar.setVisibility(View.VISIBLE);
                getActivity()
                        .getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }

        @Override
        protected BasePolitic doInBackground(Void... voids) {
            switch (command){
                case GET_PROFILE:
                    /**
                     * @function Connections GET,POST..
                     * @param GET_PROFILE (0)
                     * @return BasePolitic
                     * */
                    politicMySelf = aplicacao.getPoliticMe();
                    // The server copy replaces basePolitic. If that is null, politicMySelf is
                    // returned, so the first GET_PROFILE branch runs as long as either one exists.
                    basePolitic = HttpProfile.updateMyProfile(getContext());
                    if(basePolitic != null){
                        return basePolitic;
                    }else{
                        return politicMySelf;
                    }
                case APOIAR:
                    // Sends support for the comment whose id onClickComment stored in commentId.
                    apoiarIsTrues = HttpComments.apoiarComment(commentId,getContext());

                    // This resets the command to GET_PROFILE (0). Since this case returns null,
                    // onPostExecute then takes the second GET_PROFILE branch, which re-broadcasts
                    // the party number and redraws the profile.
                    command = GET_PROFILE;
                    break;
                case UPLOAD_IMAGE:
                    // Multipart upload of selectedImage with this profile's id in the header, and
                    // the id is added to SectorsUtils.noCachesImages; onPostExecute has no
                    // UPLOAD_IMAGE branch.
                    MultiPart2 multiPart = new MultiPart2();

                    Map<String, String> headers = new HashMap<>(2);
                    headers.put("filerunner", basePolitic.get_id() + "01100010011100109");
                    SectorsUtils.noCachesImages.add(basePolitic.get_id());

                    multiPart.multipartRequest(Aplicacao.server("https://upload-server.example/upload"), headers, imagePath,
                            "30013", "image/jpg", selectedImage, getContext(),ImageHelp.uncodedSectorImages(9), basePolitic.get_id());
                    break;
                case PUBLICAR:
                    // newComment stays null if publishing fails, and then none of the PUBLICAR
                    // insert branches run; only the button is re-enabled.
                    newComment = HttpComments.publicar(aplicacao.my_id, basePolitic.get_id(), 9, newPublicationBody, getContext());
                    break;
                case GET_GEO_LOCATION:
                    try {
                        // Reverse geocodes the stored fix, then sends the address to build new
                        // sectors. The command switches to SET_UP_NEW_SECTORS only when no
                        // MalformedURLException was thrown.
                        addr = HttpService.googleGeoCode(theLocation, "utf8", "application/json",getContext());
                        newSectorIsTrue = HttpProfile.newSectors(addr);
                        command = SET_UP_NEW_SECTORS;
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    break;
                case DENUNCIAR:
                    String cadidatedTo = politicMySelf.getCadidatedTo();
                    String sectorType = politicMySelf.getSectorType();
                    // Report of the stored publication id with the reason, law number and the
                    // sector data taken from politicMySelf.
                    publicacaoDenunciada = HttpProcesses.denunciar(idDenunciado,motivoDenuncia,lawNum,cadidatedTo,sectorType,getContext());
                    break;
                case PLANO_DE_GOVERNO:
                    HttpProfile.newGovernamentPlan(novoPlanoDeGovernoTexto,getContext());
                    break;
                case SET_NEW_PARTIDO:
                    // Skipped when no party was chosen or the fragment is detached; a
                    // RuntimeException from the call is only printed.
                    if (Partidos.selected != null && getTheContext() != null) {
                        try {
                            HttpProfile.setNewPartido(Partidos.selected.getNumero(),getTheContext());
                        } catch (RuntimeException r) {
                            r.printStackTrace();
                        }
                    }
                    break;
                case CRIAR_JORNAL:
                    HttpLastNews.createNewjournal(jornaulName);
                    break;
                case REWARD_PAY:
                    // The server's response code is kept for the REWARD_PAY branch of
                    // onPostExecute.
                    rewardResponseId = HttpBank.payReward();
                    break;
                case GET_PROFILE_BY_NICK:
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getContext());
                    break;
                case GET_TIMELINE:
                    // Fetches the page at the current offset and moves the offset forward by 5
                    // whether or not the fetch returned anything.
                    tempTimeLine = HttpComments.timeLine(getContext(),skip);
                    skip += 5;
                    break;
                case REMOVE_ELECTION_NUMBER:
                    // Shares rewardResponseId with REWARD_PAY; the REMOVE_ELECTION_NUMBER branch
                    // of onPostExecute does not look at it.
                    rewardResponseId = HttpUrna.removeMyElectionNumber();
                    break;
            }
            return null;
        }
        @Override
        protected void onPostExecute(BasePolitic result) {
            super.onPostExecute(result);
            // The publish button, disabled on click, is re-enabled for every PUBLICAR result,
            // including a failed one.
            if(command == PUBLICAR)
                publicarButton.setEnabled(true);
            // The first branch needs both a non-null result and GET_PROFILE, so it only follows a
            // profile load. A null result with the command still GET_PROFILE falls through to the
            // later GET_PROFILE branch.
            if(result != null && command == GET_PROFILE){

                // The profile is drawn only while the fragment is resumed; otherwise the result is
                // dropped, though basePolitic was already updated in the background.
                if(isRunning) {
                    if(myProfileSwipe.isRefreshing())
                        myProfileSwipe.setRefreshing(false);
                    setProfileAbout();
                    setCoverImage();
                    /*
                    * Inicia o serviço RealTime se ainda não estiver rodando.
                    * */
                    if(!RealTime.isMyServiceRunning()){
                        if (getActivity() != null) {
                            getActivity().startService(new Intent(getContext(), RealTime.class));
                        }
                    }
                }

            } else if(command == GET_TIMELINE && tempTimeLine != null) {
                // A null page leaves the list unchanged, but skip has already moved forward by 5
                // in doInBackground.
                setComments();
            } else if(command == PUBLICAR && newComment != null && timeLine.isEmpty()){
                // On an empty timeline the new comment is shown as its first page, which also
                // wires the list.
                tempTimeLine = new ArrayList<>();
                tempTimeLine.add(newComment);
                setComments();
            } else if(command == PUBLICAR && newComment != null){
                // Inserting at index 1 keeps item 0 (the ad row) in first place.
                timeLine.add(1,newComment);
                // A new adapter is built and attached, which relies on recyclerView having been
                // set by an earlier setComments call.
                adapterComments = new AdapterComments(getContext(),timeLine,onClickComment());
                recyclerView.setAdapter(adapterComments);
                adapterComments.notifyDataSetChanged();
            }else if(command == SET_UP_NEW_SECTORS){

                // Stores now plus 21600000 ms, which is 6 hours (21600000 / 3600000), under
                // UPDATE_LOCATION.
                SharedPreferences prefs = getContext().getSharedPreferences(PREF_ID,Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Long date = new Date().getTime();
                //Criar bloqueio para atualização
                date = date + 21600000;
                editor.putLong(UPDATE_LOCATION,date);
                editor.apply();
                // The five values from addr are copied into country, state, city, neighborhood and
                // street before the screen is redrawn and HomeActivity refreshes its sector.
                basePolitic.setCountry(addr.getC());
                basePolitic.setState(addr.getS());
                basePolitic.setCity(addr.getT());
                basePolitic.setNeighborhood(addr.getN());
                basePolitic.setStreet(addr.getR());
                setProfileAbout();
                if (getActivity() != null && getActivity() instanceof HomeActivity) {
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    homeActivity.updateSector();
                }
                atualizarEnderecoButton.setText(getContext().getResources().getString(R.string.atualizar_endereco_button));
                progressBar.setVisibility(View.GONE);
                // Releases the touch block set in onPreExecute for GET_GEO_LOCATION.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }else if(command == DENUNCIAR){
                if(publicacaoDenunciada){
                    // Status 100 is set on the comment at the stored index, and the list is
                    // rebuilt so the adapter redraws it.
                    Comments comments = timeLine.get(indexCommentToDenuncia);
                    comments.setStatus(100);
                    adapterComments = new AdapterComments(getContext(),timeLine,onClickComment());
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();
                }
            }
            else if(command == SET_NEW_PARTIDO){
                Log.d(TAG,"VEIO NO SET NEW PARTIDO");
            }
            else if(command == REWARD_PAY){
                // 2 is the only response counted as paid; any other value is shown in the error
                // toast.
                if(rewardResponseId != 2){
                    printToast("Reward não foi paga. Favor entra em contato com a administracao!!! Error: "+rewardResponseId);
                }
            }
            else if(command == GET_PROFILE_BY_NICK && profileNickComments != null){
                // Opens the profile card only for a non-null lookup result; a null result shows
                // nothing.
                setProfilePerfilComments();
            }
            else if(command == GET_PROFILE){
                BasePolitic politicMe = aplicacao.getPoliticMe();
                // Reached by a null result under GET_PROFILE, such as after APOIAR. politicMe
                // takes Partidos.selected, and the broadcast sends its number, or 0 when no party
                // is selected.
                politicMe.setPartido(Partidos.selected);
                Intent intent = new Intent("RealTime_KEY_NewPartido");
                intent.putExtra("RealTime_MENSAGEM_KEY", politicMe.getPartido() != null ? politicMe.getPartido().getNumero() : 0);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                setProfileAbout();
            }
            else if(command == REMOVE_ELECTION_NUMBER){
                // After removal the number is stored as 0. The label is set to "S/N" directly
                // and disabled, so it can't be tapped again.
                basePolitic.setNumeroEleitoral(0);
                // The server answer is not checked: the number is set to 0 locally, the label
                // shows "S/N" and is disabled.
                PrintToast.print("Você não tem mais número eleitoral no seu perfil",getContext());
                numeroEleitoralFotoTV.setText("S/N");
                numeroEleitoralFotoTV.setEnabled(false);
            }
        }
    }

    /*
    * Mostra no botão o tempo restante até o próximo trabalho disponível.
    * */
    private class WaitToWorkAgain extends Thread {
        @Override
        public void run() {

            // A second thread started while a countdown runs returns at once, so repeated ad loads
            // never stack countdowns.
            if(isThreadActived){
                return;
            }

            isThreadActived = true;

            preferencias = Preferencias.getPreferenciasInstance(getContext());
            lastTimeWorked = preferencias.getIndentificarLong("lastTimeWorked");
            Log.d(TAG,"Last time worked "+lastTimeWorked);
            long now = new Date().getTime();

            final long timeToFinish;

            // A saved time in the future counts down to it; a past or missing time (0) waits a
            // fixed 10000 ms.
            if(lastTimeWorked > 0){
                Log.d(TAG,"time maior que zero"+lastTimeWorked);
                if(lastTimeWorked > now){
                    timeToFinish = lastTimeWorked - now;
                }else{
                    timeToFinish = 10000;
                }
            }else{
                timeToFinish = 10000;
            }

            try {
                HomeActivity homeActivity;
                // Prefers the activity from onAttach; with no activity at all the thread ends
                // without touching the button.
                if(mActivity != null){
                    homeActivity = mActivity;
                } else if (getActivity() != null) {
                    homeActivity = (HomeActivity) getActivity();
                } else {
                    return;
                }
                long remaining = timeToFinish;
                // Subtracts one second before each update, so 12000 ms shows 11 s, 10 s, … 0 s
                // over twelve one-second steps before the button is restored.
                while(remaining > 0){
                    remaining -= 1000;
                    final long timeLeft = remaining;
                    homeActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Above one minute the text shows whole minutes, rounded down by
                            // threshold: 200000 ms shows "3 min"; below that it shows seconds,
                            // with 45000 ms showing "45 s".
                            if(timeLeft > 240000){
                                trabalharAssistindoVideoBT.setText("Nenhum trabalho disponível: 4 min");
                            }else if(timeLeft > 180000){
                                trabalharAssistindoVideoBT.setText("Nenhum trabalho disponível: 3 min");
                            }else if(timeLeft > 120000){
                                trabalharAssistindoVideoBT.setText("Nenhum trabalho disponível: 2 min");
                            }else if(timeLeft > 60000){
                                trabalharAssistindoVideoBT.setText("Nenhum trabalho disponível: 1 min");
                            }else{
                                trabalharAssistindoVideoBT.setText("Nenhum trabalho disponível: "+timeLeft/1000+" s");
                            }

                        }
                    });
                    // Sleeps on this worker thread, never the UI thread, between the updates
                    // posted with runOnUiThread.
                    Thread.sleep(1000);
                }
                // Clearing the flag and restoring the button both happen on the UI thread, after
                // the last countdown update has been posted.
                homeActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isThreadActived = false;
                        trabalharAssistindoVideoBT.setText("TRABALHAR ASSISTINDO PROPAGANDA");
                        trabalharAssistindoVideoBT.setEnabled(true);
                    }
                });

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
