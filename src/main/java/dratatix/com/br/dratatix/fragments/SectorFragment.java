/*
 * Shows one sector's screen. The sector arrives as a serialized BaseSectorsRunnings from the
 * launching intent or from saved state, and is then fetched again in the background. When the
 * fetch returns, the fragment rebuilds its cards, the president and vice cards and the comment
 * list from the fetched copy. Most requests (fetch, publish, support, candidacy, report, nickname
 * lookup) go through the one GetSector AsyncTask: the caller sets whatToDo before execute(),
 * results come back through fragment fields, and onPostExecute branches on the copied action.
 * Cards for running processes blink green and white on background threads, which stop when the
 * static isRunning flag clears or blinkGeneration changes.
 */
package dratatix.com.br.dratatix.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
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
import dratatix.com.br.dratatix.DenunciarImagem;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.ChangeNameActivity;
import dratatix.com.br.dratatix.activitys.DefensoriaPublicaActivity;
import dratatix.com.br.dratatix.activitys.DelegaciaActivity;
import dratatix.com.br.dratatix.activitys.EmpresasActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListCandidatesActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListChildSectors;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListExPresidentsActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListLegislatorsActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.PromotoriaActivity;
import dratatix.com.br.dratatix.activitys.SabatinaActivity;
import dratatix.com.br.dratatix.activitys.SectorActivity;
import dratatix.com.br.dratatix.activitys.bank.BankEstatalActivity;
import dratatix.com.br.dratatix.activitys.bank.ChangeBankNameActivity;
import dratatix.com.br.dratatix.activitys.bank.FinancasFederalActivity;
import dratatix.com.br.dratatix.activitys.bank.FinancasStateActivity;
import dratatix.com.br.dratatix.activitys.impeachment.ImpeachmentActivity;
import dratatix.com.br.dratatix.activitys.impeachment.ImpeachmentExecActivity;
import dratatix.com.br.dratatix.activitys.impeachment.ImpeachmentJudyActivity;
import dratatix.com.br.dratatix.activitys.laws.ListLawsActivity;
import dratatix.com.br.dratatix.activitys.laws.NewLawActivity;
import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;
import dratatix.com.br.dratatix.activitys.ministerio.MinisterioEditActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.dialogfragments.ChatSectorDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.SegundoMandatoDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.UpdatesDialogFragment;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.ResponseId;
import dratatix.com.br.dratatix.domains.SabatinaProcess;
import dratatix.com.br.dratatix.utils.AnimationUtils;
import dratatix.com.br.dratatix.utils.ImageHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SectorFragment extends Fragment {

    public static final String TAG = "SectorFragment";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static, so one flag is shared by all SectorFragment instances; onResume sets it and onPause
     * clears it. onPostExecute rebuilds the screen after a fetch only while it is true, and each
     * blink thread stops once it turns false.
     */
    public static boolean isRunning = false;
    /**
     * Request code passed to startActivityForResult in trocarFoto and matched in onActivityResult.
     */
    private final int GALLERY_PHOTO = 1;
    /**
     * Request code for the read-storage request in verifyStoragePermissions, matched in
     * onRequestPermissionsResult.
     */
    private final int PERMISISON_READ_EXTERNAL_STORAGE_CODE = 0;
    /**
     * Action codes for whatToDo. GetSector switches on the copied value in doInBackground and
     * again in onPostExecute, so a code shows a result on screen only where onPostExecute has a
     * branch for it.
     */
    private final int GET_SECTOR = 0;
    private final int APOIAR = 1;
    private final int PUBLICAR = 2;
    private final int CANDIDATE_SE = 3;
    private final int UPLOAD_IMAGE = 4;
    private final int DENUNCIAR = 5;
    private final int GET_PROFILE_BY_NICK = 6;
    /**
     * The sector on screen. It is first taken from the intent or saved state and then replaced by
     * each successful GET_SECTOR. It is saved under "baseSector" in onSaveInstanceState, so it
     * must stay Serializable.
     */
    private BaseSectorsRunnings baseSectorsRunnings;
    private GetSector getSector;
    private TextView taxaTransferênciaTV;
    private TextView saldoBankTV;
    /**
     * The logged-in player as held by Aplicacao, reread in onCreateView and setButtons. The
     * president, vice and candidate checks all compare its _id.
     */
    private BasePolitic politicMe;
    /**
     * Player object from the intent extra "politcMySelf" or from saved state; it is saved across
     * recreation and passed on to AnswersActivity.
     */
    private BasePolitic politicMySelf;
    private TextView mercadoTV;
    private TextView nameBankTV;
    private TextView jurosEmprestimoTV;
    private TextView taxaManutencaoTV;
    private ImageButton closePerfilApelidoBT;
    /**
     * Nickname tapped in a comment, set before a GET_PROFILE_BY_NICK task; the task sends it and
     * the not-found toast prints it.
     */
    private String nickName;
    private CardView layoutApelidos;
    private TextView votosPerfilApelidoTV;
    private ImageView fotoPerfilApelidoIMG;
    private TextView pronomePerfilApelidoTV;
    private TextView nomePerfilApelidoTV;
    private TextView partidoPerfilApelidoTV;
    private Button buttonEntrarBank;
    /**
     * Result code of the last candidacy request. onPostExecute treats 2 as accepted and gives 3
     * and 4 their own messages and card states.
     */
    private int candidateseIsTrue;
    private boolean candidateseOnce;
    private View includeBank;
    /**
     * Selects what the next GetSector task does. It keeps its last value after a task, so each
     * caller sets it again right before execute().
     */
    private int whatToDo = GET_SECTOR;
    /**
     * Id of the comment to support, set just before an APOIAR task starts.
     */
    private String commentId;
    private EditText editTextBody;
    private String newPublicationBody;
    private int publicarIsTrue;
    private int sector;
    private int apoiarIsTrues;
    private AdapterComments adapterComments;
    /**
     * Comment created by the last PUBLICAR task; onPostExecute inserts it into the list only when
     * it is not null.
     */
    private Comments newComment;
    private ImageView publicarButton;
    private CardView cardViewSessao;
    private CardView cardViewEmpresas;
    private CardView cardViewMinisterios;
    private CardView cardViewMercado;
    private CardView cardViewFinancas;
    private CardView cardViewMps;
    private CardView cardCandidatese;
    private CardView cardNovaLei;
    private CardView cardViewImpeachment;
    private CardView cardViewImpeachmentExecutive;
    private CardView cardViewImpeachmentJudiciario;
    private View view;
    private Bitmap selectedImage;
    /**
     * Storage instance used for the cover upload in onActivityResult.
     */
    private FirebaseStorage storage = FirebaseStorage.getInstance();
    private FirebaseStorage firebaseStorage;
    private TextView ministeriosSecretariasTV;
    private CardView cardViewChildSector;
    private TextView childSectorsName;
    /**
     * Outcome of the last DENUNCIAR request. With idDenunciado, motivoDenuncia and lawNum it
     * carries the report from the comment click, through denunciar(), to the task and back to
     * onPostExecute.
     */
    private boolean publicacaoDenunciada;
    private String idDenunciado;
    private String motivoDenuncia;
    private int lawNum;
    private String imagePath;
    /**
     * President and vice of the loaded sector, refreshed by setButtons, setPresident and
     * setVicePresident and saved across recreation. Each is null when the post is empty, which
     * every _id comparison here checks first.
     */
    private BasePolitic president;
    private BasePolitic vice;
    private String sectorToChild;
    private BasePolitic profileNickComments;
    private RecyclerView recyclerView;
    /**
     * Set in onAttach. onPostExecute finishes the host when mContext is null, and it touches the
     * UI only when mActivity is set.
     */
    private Context mContext;
    private SectorActivity mActivity;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Position of the reported comment in the sector's comment list, stored at click time and used
     * when the report result arrives.
     */
    private int indexCommentToDenuncia;
    private CardView cardViewultimasAtualizacoes;
    private ProgressBar progressBar;
    /**
     * Counter that ends blink threads. Each thread keeps the value it saw at start and loops only
     * while the value is unchanged. setButtons and onDestroyView bump it, and it is volatile so
     * the worker threads see the new value.
     */
    private volatile int blinkGeneration;


    /**
     * Clearing the shared flag stops every blink loop at its next check. A fetch that finishes
     * while the fragment is paused still stores its data but does not rebuild the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    /**
     * Bumped so that blink threads started for this view end at their next loop check, at most one
     * 3-second sleep later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blinkGeneration++;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set before any fetch starts below, so that task can rebuild the screen when it returns.
        isRunning = true;

        Preferencias preferences = Preferencias.getPreferenciasInstance(getContext());
        boolean votouIsTrue = preferences.getIntentificadorBoolean("votou");

        // Every created view already fetches in onCreateView. When "votou" is set, this starts a
        // second GET_SECTOR task for the same screen.
        if (votouIsTrue) {
            getSector = new GetSector();
            whatToDo = GET_SECTOR;
            getSector.execute();
        }

    }

    /**
     * Each key here is read back in onCreateView when savedInstanceState is not null. A key
     * renamed on only one side comes back as null or 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("baseSector", baseSectorsRunnings);
        outState.putString("commentId", commentId);
        outState.putInt("publicaristrue", publicarIsTrue);
        outState.putSerializable("president", president);
        outState.putSerializable("vice", vice);
        outState.putInt("sector", sector);
        outState.putString("newpublicationbody", newPublicationBody);
        outState.putSerializable("politicmyself", politicMySelf);

        super.onSaveInstanceState(outState);
    }

    /**
     * Acts only on a successful gallery pick. While online, the picked bitmap is shown on the
     * activity's cover at once, then scaled, JPEG-encoded and uploaded to Firebase Storage. While
     * offline, a dialog is shown and neither the cover nor storage changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GALLERY_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                final Uri imageUri = data.getData();

                if (UtilsConnectivity.isConnected(getContext())) {

                    selectedImage = ImageHelper.getBitmapVersion10(getContext(), imageUri);
                    // The cover is updated before the upload starts, so the picked image shows
                    // even while the upload is still running.
                    ImageView imageView = getActivity().findViewById(R.id.sector_cover);
                    imageView.setImageBitmap(this.selectedImage);

                    // When this sector type has no storage folder, the method returns here. The
                    // cover already shows the picked image, but nothing is uploaded.
                    String imagePath = ImageHelp.
                            uncodedSectorImages(baseSectorsRunnings.getSector());

                    if (imagePath == null) {
                        return;
                    } else {

                        // The sector _id names both the folder and the file, so each sector has
                        // exactly one cover path.
                        String _idChild = baseSectorsRunnings.get_id();

                        ByteArrayOutputStream imageCoded = new ByteArrayOutputStream();
                        double picWidth, picHeight;
                        picHeight = selectedImage.getHeight();
                        picWidth = selectedImage.getWidth();

                        Bitmap scaledImage;
                        // Shrinks both sides by 10% per pass, which keeps the aspect ratio. The
                        // loop runs while the height is over 600 or the width is over 900, but a
                        // pass shrinks only when the width is over 600 or the height is over 900.
                        // Example, width x height: 1600x1200 shrinks seven times to about 765x573,
                        // while 500x800 hits the break at once and stays 500x800.
                        while(picHeight>600 || picWidth>900){
                            if((picWidth)>600 || picHeight>900){
                                picHeight = picHeight * 0.9;
                                picWidth = picWidth * 0.9;
                            }else{
                                break;
                            }
                        }

                        // The doubles are truncated to int, so 765.3 x 573.9 becomes 765x573.
                        scaledImage = Bitmap.createScaledBitmap
                                (selectedImage, (int) picWidth, (int) picHeight, true);

                        // JPEG at quality 70; the resulting byte array is the whole upload.
                        scaledImage.compress(Bitmap.CompressFormat.JPEG, 70, imageCoded);
                        byte[] dataToUpload = imageCoded.toByteArray();

                        StorageReference storageReference = storage.getReference();

                        // The object path is images/<folder>/<sectorId>/<sectorId>.jpg, so a later
                        // upload for the same sector writes to the same object.
                        storageReference =
                                storageReference
                                        .child("images")
                                        .child(imagePath)
                                        .child(_idChild)
                                        .child(_idChild + ".jpg");

                        // Touch is blocked while the upload runs. The success and failure listeners
                        // below clear the flag and hide the progress bar.
                        final Activity activity = getActivity();
                        activity.getWindow().
                                setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        progressBar.setVisibility(View.VISIBLE);

                        storageReference.putBytes(dataToUpload)
                                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                                    @Override
                                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                        // Uses the Activity captured before the upload, so the
                                        // touch flag is cleared on the same window that set it.
                                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        progressBar.setVisibility(View.GONE);
                                    }
                                })
                                .addOnFailureListener(ImageHelp.uploadFailed(activity, progressBar));
                    }//fim else

                } else {
                    InternetDialogFragment connection = new InternetDialogFragment();
                    connection.show(getFragmentManager(), "internetDialog");
                }
            }
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE. It calls the fragment's own requestPermissions, so the
     * answer reaches onRequestPermissionsResult below with code 0. When the permission is already
     * granted, it goes straight to trocarFoto.
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have read permission
        int readPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},PERMISISON_READ_EXTERNAL_STORAGE_CODE
            );
        }else{
            trocarFoto();
        }
    }

    /**
     * Only the sector's current president, matched by _id against politicMe, gets the gallery
     * picker; anyone else gets a dialog whose button starts a candidacy. president stays null
     * until saved state or a finished fetch sets it, and a null president also leads to the
     * dialog.
     */
    public void trocarFoto(){
            if(president != null && president.get_id().equals(politicMe.get_id())){
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, GALLERY_PHOTO);
            }else{
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.precisa_ser_presidente)
                        .setPositiveButton
                                (R.string.candidate_se, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (mActivity != null) {
                                            // The click already arrives on the main thread, so
                                            // runOnUiThread runs candidateSe at once. Nothing runs
                                            // when no activity was attached.
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    candidateSe();
                                                }
                                            });
                                        }
                                    }
                                }).show();
            }
    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as denied and shows the
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PERMISISON_READ_EXTERNAL_STORAGE_CODE){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                trocarFoto();
            }else{
                Toast.makeText(getContext(), "Permissão necessária para trocar a foto", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns true for every item, matched or not, so each menu selection counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){
            getActivity().onBackPressed();
        }else if(item.getItemId() == R.id.trocar_foto_sector){
            verifyStoragePermissions(getActivity());
        } else if (item.getItemId() == R.id.report) {
            ConfirmMessageDialog confirmMessageDialog = new ConfirmMessageDialog();
            Bundle savedState = new Bundle();
            savedState.putInt("value", 0);
            confirmMessageDialog.setArguments(savedState);
            confirmMessageDialog.show(getChildFragmentManager(), "confirmeDenuncia");
        }

        return true;
    }

    /**
     * Order matters. The sector comes from saved state or the intent before the fetch starts,
     * because the task reads its _id and type. The views are looked up after execute(), which is
     * still in time: onPostExecute is posted to the main thread and cannot run before this method
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_sector, container, false);
        setHasOptionsMenu(true);

        // A fetch starts after both branches. With saved state the cover is not reloaded.
        if (savedInstanceState != null) {
            baseSectorsRunnings = (BaseSectorsRunnings) savedInstanceState.getSerializable("baseSector");
            commentId = savedInstanceState.getString("commentId");
            publicarIsTrue = savedInstanceState.getInt("publicaristrue");
            president = (BasePolitic) savedInstanceState.getSerializable("president");
            vice = (BasePolitic) savedInstanceState.getSerializable("vice");
            sector = savedInstanceState.getInt("sector");
            newPublicationBody = savedInstanceState.getString("newpublicationbody");
            politicMySelf = (BasePolitic) savedInstanceState.getSerializable("politicmyself");
        } else {
            // The launching intent must carry a BaseSectorsRunnings under "sector"; its sector
            // number seeds the sector field.
            Intent intent = getActivity().getIntent();
            politicMySelf = (BasePolitic)
                    intent.getSerializableExtra("politcMySelf");
            baseSectorsRunnings = (BaseSectorsRunnings)
                    intent.getSerializableExtra("sector");
            sector = baseSectorsRunnings.getSector();

            setCoverTollbarImage();

        }
        whatToDo = GET_SECTOR;
        getSector = new GetSector();
        getSector.execute();
        // Read from Aplicacao on each creation; setButtons reads it again once the sector arrives.
        politicMe = aplicacao.getPoliticMe();

        firebaseStorage = FirebaseStorage.getInstance();
        editTextBody = view.findViewById(R.id.publicacao);
        publicarButton = view.findViewById(R.id.publicar);
        cardViewSessao = view.findViewById(R.id.card_view_sessao);
        cardViewFinancas = view.findViewById(R.id.card_view_financas);
        cardViewMinisterios = view.findViewById(R.id.card_view_edit_ministerios);
        cardViewImpeachment = view.findViewById(R.id.cardview_impeachment);
        cardViewImpeachmentExecutive = view.findViewById(R.id.cardview_impeachment_executive);
        cardViewImpeachmentJudiciario = view.findViewById(R.id.cardview_impeachment_judiciario);
        cardViewMercado = view.findViewById(R.id.card_view_mercado);
        mercadoTV = view.findViewById(R.id.mercado);
        cardViewEmpresas = view.findViewById(R.id.card_view_empresas);
        cardViewMps = view.findViewById(R.id.card_view_mps);
        cardCandidatese = view.findViewById(R.id.candidatese);
        cardNovaLei = view.findViewById(R.id.card_view_nova_lei);
        includeBank = view.findViewById(R.id.include_bank);
        nameBankTV = view.findViewById(R.id.name_bank);
        saldoBankTV = view.findViewById(R.id.saldo_bank);
        taxaTransferênciaTV = view.findViewById(R.id.taxa_transferencia);
        jurosEmprestimoTV = view.findViewById(R.id.juros_emprestimo);
        taxaManutencaoTV = view.findViewById(R.id.taxa_manutencao);
        buttonEntrarBank = view.findViewById(R.id.button_entrar);

        // These views belong to the activity layout, not to this fragment's view, so they are
        // looked up through the activity.
        layoutApelidos = getActivity().findViewById(R.id.profile_nick);
        closePerfilApelidoBT = getActivity().findViewById(R.id.close_perfil_apelido);
        nomePerfilApelidoTV = getActivity().findViewById(R.id.nome_perfil_apelido);
        fotoPerfilApelidoIMG = getActivity().findViewById(R.id.foto_perfil_apelido);
        pronomePerfilApelidoTV = getActivity().findViewById(R.id.pronome_perfil_apelido);
        votosPerfilApelidoTV = getActivity().findViewById(R.id.votos_perfil_apelido);
        partidoPerfilApelidoTV = getActivity().findViewById(R.id.partido_perfil_apelido);
        ministeriosSecretariasTV = view.findViewById(R.id.ministerios_secretarias);
        cardViewultimasAtualizacoes = view.findViewById(R.id.ultimas_atualizacoes_sector);
        progressBar = view.findViewById(R.id.progress_sector);

        // Blocks touch on the whole window until a GetSector task reaches onPostExecute with
        // mActivity set.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        return view;
    }


    /**
     * At most one candidacy request is sent per fragment instance, unless the server refuses it
     * and onPostExecute clears candidateseOnce. candidateseOnce is set before the connectivity
     * check, so an attempt made while offline also uses it up.
     */
    private void candidateSe() {
        if (!this.candidateseOnce) {
            this.candidateseOnce = true;
            whatToDo = CANDIDATE_SE;
            if (!UtilsConnectivity.isConnected(getContext())) {
                InternetDialogFragment connection = new InternetDialogFragment();
                connection.show(getFragmentManager(), "internetDialog");
            } else {
                if (mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The card's title is expected to be its first child. A null child
                                // is caught and logged, and the rest of the block still runs.
                                TextView textView = (TextView) cardCandidatese.getChildAt(0);
                                textView.setText(R.string.ja_esta_concorrendo);
                            }catch (NullPointerException nullpointer){
                                nullpointer.printStackTrace();
                            }
                            // Records the candidacy in Aplicacao before the request is sent.
                            // onPostExecute clears both fields when the answer is anything but 2.
                            aplicacao.candidate_to = baseSectorsRunnings.get_id();
                            aplicacao.candidate_to_secotor = SectorsUtils.uncodedSector
                                    (baseSectorsRunnings.getSector());
                            cardCandidatese.setEnabled(false);
                            getSector = new GetSector();
                            getSector.execute();
                        }
                    });
                }
            }
        }
    }

    /**
     * When offline, shows a dialog whose button only closes it. When online, opens ProfileActivity
     * with the politic under "profile".
     */
    private void onClickPolitic(BasePolitic politic) {

        if (!UtilsConnectivity.isConnected(getActivity())) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.sem_internet)
                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alertDialog.show();

        } else {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        }
    }

    /**
     * Same pattern as onClickPolitic, but opens SabatinaActivity with the whole sector under
     * "baseSector".
     */
    private void onClickSabatina() {

        if (!UtilsConnectivity.isConnected(getActivity())) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.sem_internet)
                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alertDialog.show();
        } else {
            Intent intent = new Intent(getActivity(), SabatinaActivity.class);
            intent.putExtra("baseSector", baseSectorsRunnings);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after a GET_PROFILE_BY_NICK result that is not null. A profile whose first name is null
     * counts as a missing user, and only a toast shows. Otherwise the activity's overlay card is
     * filled in and brought to the front.
     */
    private void setProfilePerfilComments() {

        if (profileNickComments.getFirstName() == null) {
            String userNotFound = "Usuário " + nickName + " não existe!";
            PrintToast.print(userNotFound, getContext());
        } else {
            layoutApelidos.setVisibility(View.VISIBLE);
            layoutApelidos.bringToFront();
            String pronome = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(),
                    profileNickComments.getGender(), getContext());
            pronomePerfilApelidoTV.setText(pronome);
            partidoPerfilApelidoTV.setText(profileNickComments.getPartido().getName());

            String fullName = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
            nomePerfilApelidoTV.setText(fullName);
            // The underline flag is OR-ed into the current paint flags, so the other flags are
            // kept.
            nomePerfilApelidoTV.setPaintFlags(nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            String votos = profileNickComments.getVotes() + " votos";
            votosPerfilApelidoTV.setText(votos);

            ImageHelp.
                    downloadImage(9, profileNickComments.get_id(), getContext(), fotoPerfilApelidoIMG, null);

            // Both the close button and a tap on the card clear the name and hide the card; only
            // the card tap then opens the profile.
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
                    onClickPolitic(profileNickComments);
                }
            });
        }
    }

    /**
     * Runs on every successful fetch while the fragment is running. It bumps blinkGeneration first
     * so that blink threads from the previous call stop, then wires listeners and shows cards by
     * sector number. Sectors 1, 2, 4 and 6 get the legislative and impeachment cards, sectors 0, 3
     * and 5 the bank and executive cards, and sector 7 only child sectors. Most cards are only
     * switched to visible here, so a later call leaves them shown.
     */
    private void setButtons() {
        blinkGeneration++;
        politicMe = aplicacao.getPoliticMe();
        president = baseSectorsRunnings.getPresident();

        FrameLayout frameLayout;

        frameLayout = view.findViewById(R.id.frame_sector_president);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baseSectorsRunnings.getPresident() == null){ //verifica se a câmara está vazia
                    return;
                }else{ //caso a camara esteja com um presidente, o perfil dele será aberto
                    onClickPolitic(baseSectorsRunnings.getPresident());
                }
            }
        });

        frameLayout = view.findViewById(R.id.frame_sector_vice_president);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baseSectorsRunnings.getVicePresident() == null){ //verifica se a câmara está vazia
                    return;
                }else{
                    onClickPolitic(baseSectorsRunnings.getVicePresident());
                }
            }
        });

        // The updates dialog gets the sector id, the decoded type name and the socket event name
        // "getSectorUpdates".
        cardViewultimasAtualizacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle argument = new Bundle();
                argument.putString("s_id", baseSectorsRunnings.get_id());
                argument.putString("s_t", SectorsUtils.uncodedSector(sector));
                argument.putString("linkSocket", "getSectorUpdates");

                UpdatesDialogFragment updatesDialogFragment = new UpdatesDialogFragment();
                updatesDialogFragment.setArguments(argument);

                updatesDialogFragment.show(getFragmentManager(), "atualizacoesSector");
            }
        });

        // One-slot holder, reused for each card title that gets the live badge below.
        final TextView[] textViewFinanca = new TextView[1];
        cardViewFinancas.setVisibility(View.VISIBLE);

        // && binds tighter than ||, so the badge shows when a tax vote is active or a vote is
        // open. setCompoundDrawables draws nothing without bounds, which is why the drawable gets
        // 32x32 bounds. The green background is the color the blink thread toggles.
        if (baseSectorsRunnings.getVotarImposto() != null
                && baseSectorsRunnings.getVotarImposto().isAtivo()
                || baseSectorsRunnings.getVotacao() != null
                && baseSectorsRunnings.getVotacao().isVotacaoAberta()) {

            textViewFinanca[0] = (TextView) cardViewFinancas.getChildAt(0);
            Drawable live = getResources().getDrawable(R.drawable.live);
            live.setBounds(0, 0, 32, 32);
            textViewFinanca[0].setCompoundDrawables(live, null, live, null);
            textViewFinanca[0].setBackgroundColor(getResources().getColor(R.color.green));

            changeViewBackGroundColor(textViewFinanca[0]);

        }
        cardViewFinancas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Sectors 0 to 2 open federal finances and sectors 3 and 4 open state finances.
                // For any other sector number intent stays null, and the click does nothing.
                switch (sector) {
                    case 0:
                    case 1:
                    case 2:
                        intent = new Intent(getContext(), FinancasFederalActivity.class);
                        break;
                    case 3:
                    case 4:
                        intent = new Intent(getContext(), FinancasStateActivity.class);
                        break;
                }
                if (intent != null) {
                    intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                    intent.putExtra("sectorType", baseSectorsRunnings.getSector());
                    if (baseSectorsRunnings.getBank() != null) {
                        intent.putExtra("bankId", baseSectorsRunnings.getBank().get_id());
                        intent.putExtra("hasBank", true);
                    }
                    // The extras amIpresident and hasBank are added only when true, so the
                    // receiver finds them missing otherwise.
                    if (president != null && president.get_id().equals(politicMe.get_id())) {
                        intent.putExtra("amIpresident", true);
                    }

                    // Here eleito means that the player's _id is in the sector's candidate list,
                    // so getCandidatesId must not be null. This loop has no break but gives the
                    // same result as the loops that do.
                    if (sector == 1 || sector == 2 || sector == 4 || sector == 6) {
                        List<String> candidates = baseSectorsRunnings.getCandidatesId();
                        boolean eleito = false;
                        for (int i = 0; i < candidates.size(); i++) {
                            if (candidates.get(i).equals(politicMe.get_id())) {
                                eleito = true;
                            }
                        }
                        intent.putExtra("eleito", eleito);
                    }

                    startActivity(intent);
                }
            }
        });


        // The candidacy card is set up only for sector numbers 7 and 8.
        int[] branchs = {7, 8};
        for (int branch : branchs) {
            if (sector == branch) {
                cardCandidatese.setVisibility(View.VISIBLE);
                cardCandidatese.setEnabled(true);
                cardCandidatese.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: an open sabatina, then account status 3, then
                        // an existing candidacy, each with its own toast. candidateSe is called
                        // only when all three pass.
                        BasePolitic politic = aplicacao.getPoliticMe();

                        if(politic.getInProcessSabatina()){
                            Toast.makeText(getContext(), "Você não pode candidatar-se a outro " +
                                    "cargo enquanto estiver com um processo de sabatina aberto.", Toast.LENGTH_LONG).show();
                        }else if(politic.getAccountStatus() == 3){
                            Toast.makeText(getContext(), "Você não pode se candidatar enquanto" +
                                    " estiver IMPEDIDO/PRESO.", Toast.LENGTH_LONG).show();
                        }else if(politic.getCadidatedTo() != null){
                            Toast.makeText(getContext(), "Por favor, primeiro demita-se da sua " +
                                    "atual função para poder candidatar-se a outra.", Toast.LENGTH_LONG).show();
                        }else {
                            candidateSe();
                        }
                    }
                });

                //verificação das condições.
                if (baseSectorsRunnings.get_id().equals(politicMe.getCadidatedTo()) &&
                        SectorsUtils.uncodedSector(baseSectorsRunnings.getSector()).equals(politicMe.getSectorType())) {

                    cardCandidatese.setEnabled(false);
                    TextView textView = (TextView) cardCandidatese.getChildAt(0);
                    textView.setText(R.string.ja_esta_concorrendo);
                } else {
                    cardCandidatese.setEnabled(true);
                }
            }
        }

        // The session chat card is shown for every sector.
        cardViewSessao.setVisibility(View.VISIBLE);
        cardViewSessao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putInt("sectorType", baseSectorsRunnings.getSector());
                args.putString("sectorId", baseSectorsRunnings.get_id());

                ChatSectorDialogFragment chatSectorDialogFragment = new ChatSectorDialogFragment();
                chatSectorDialogFragment.setArguments(args);

                chatSectorDialogFragment.show(getFragmentManager(), "chatSector");
            }
        });

        // Judiciary impeachment for sectors 1, 4 and 6. The live badge appears when that process
        // reports isA().
        if (sector == 1 || sector == 4 || sector == 6) {
            cardViewImpeachmentJudiciario.setVisibility(View.VISIBLE);
            if (baseSectorsRunnings.getImpeachmentJudiciary() != null &&
                    baseSectorsRunnings.getImpeachmentJudiciary().isA()) {

                textViewFinanca[0] = (TextView) cardViewImpeachmentJudiciario.getChildAt(0);
                Drawable live = getResources().getDrawable(R.drawable.live);
                live.setBounds(0, 0, 32, 32);
                textViewFinanca[0].setCompoundDrawables(live, null, live, null);
                textViewFinanca[0].setBackgroundColor(getResources().getColor(R.color.green));

                changeViewBackGroundColor(textViewFinanca[0]);

            }
            cardViewImpeachmentJudiciario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent
                            (getContext(), ImpeachmentJudyActivity.class);
                    intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                    int sectorType = 0;
                    // Maps the sector to the type the judiciary screen gets: 1 to 10, 4 to 11, and
                    // anything else, which here can only be 6, to 12.
                    switch (sector) {
                        case 1:
                            sectorType = 10;
                            intent.putExtra("titulo", "Impeachment do STF");
                            break;
                        case 4:
                            sectorType = 11;
                            intent.putExtra("titulo", "Impeachment do TRF");
                            break;
                        default:
                            sectorType = 12;
                            intent.putExtra("titulo", "Impeachment da Vara Criminal");
                            break;
                    }
                    intent.putExtra("sectorType", sectorType);
                    List<String> candidates = baseSectorsRunnings.getCandidatesId();
                    boolean eleito = false;
                    for (int i = 0; i < candidates.size(); i++) {
                        if (candidates.get(i).equals(politicMe.get_id())) {
                            eleito = true;
                            break;
                        }
                    }
                    intent.putExtra("eleito", eleito);
                    startActivity(intent);
                }
            });

        }

        // Sectors 1, 2, 4 and 6 get the executive and legislative impeachment, law list, new-law
        // and sabatina cards.
        if (sector == 1 || sector == 2 || sector == 4 || sector == 6) {
            cardViewImpeachmentExecutive.setVisibility(View.VISIBLE);

            if (baseSectorsRunnings.getImpeachment() != null &&
                    baseSectorsRunnings.getImpeachment().isA()) {

                textViewFinanca[0] = (TextView) cardViewImpeachmentExecutive.getChildAt(0);
                Drawable live = getResources().getDrawable(R.drawable.live);
                live.setBounds(0, 0, 32, 32);
                textViewFinanca[0].setCompoundDrawables(live, null, live, null);
                textViewFinanca[0].setBackgroundColor(getResources().getColor(R.color.green));

                changeViewBackGroundColor(textViewFinanca[0]);
            }

            cardViewImpeachmentExecutive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ImpeachmentExecActivity.class);
                    intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                    // Executive impeachment type: 1 and 2 map to 0, 4 to 3 and 6 to 5. The real
                    // sector number goes along as realSector.
                    if (sector == 1 || sector == 2)
                        intent.putExtra("sectorType", 0);
                    else if (sector == 4)
                        intent.putExtra("sectorType", 3);
                    else if (sector == 6)
                        intent.putExtra("sectorType", 5);
                    intent.putExtra("realSector", sector);
                    List<String> candidates = baseSectorsRunnings.getCandidatesId();
                    boolean eleito = false;
                    for (int i = 0; i < candidates.size(); i++) {
                        if (candidates.get(i).equals(politicMe.get_id())) {
                            eleito = true;
                            break;
                        }
                    }
                    intent.putExtra("eleito", eleito);
                    startActivity(intent);
                }

            });

            // The revoke-law card is shown only to the player who is this sector's president.
            if (baseSectorsRunnings.getPresident() != null) {
                if (baseSectorsRunnings.getPresident().get_id().equals(politicMe.get_id())) {
                    CardView revogarLei = view.findViewById(R.id.revogar_lei);
                    revogarLei.setVisibility(View.VISIBLE);
                    revogarLei.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UtilsConnectivity.isConnected(mActivity)) {
                                InternetDialogFragment connection = new InternetDialogFragment();
                                connection.show(getFragmentManager(), "internetDialog");
                            } else {
                                Intent intent = new Intent(mContext, ListLawsActivity.class);
                                intent.putExtra("s_id", baseSectorsRunnings.get_id());
                                intent.putExtra("s_t", baseSectorsRunnings.getSector());
                                intent.putExtra("adapterConstructor", 1);
                                intent.putExtra("lawStatus", 5);
                                intent.putExtra("presidentCongress", true);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

            cardViewImpeachment.setVisibility(View.VISIBLE);

            if (baseSectorsRunnings.getImpeachmentLegislative() != null &&
                    baseSectorsRunnings.getImpeachmentLegislative().isA()) {

                textViewFinanca[0] = (TextView) cardViewImpeachment.getChildAt(0);
                Drawable live = getResources().getDrawable(R.drawable.live);
                live.setBounds(0, 0, 32, 32);
                textViewFinanca[0].setCompoundDrawables(live, null, live, null);
                textViewFinanca[0].setBackgroundColor(getResources().getColor(R.color.green));

                changeViewBackGroundColor(textViewFinanca[0]);
            }
            cardViewImpeachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ImpeachmentActivity.class);
                    intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                    intent.putExtra("sectorType", baseSectorsRunnings.getSector());
                    intent.putExtra("titulo", "Impeachment do Legislativo");
                    List<String> candidatos = baseSectorsRunnings.getCandidatesId();
                    boolean eleito = false;
                    for (int i = 0; i < candidatos.size(); i++) {
                        if (candidatos.get(i).equals(politicMe.get_id())) {
                            eleito = true;
                            break;
                        }
                    }
                    intent.putExtra("eleito", eleito);
                    startActivity(intent);
                }
            });

            //sabatina vai aparecer para todo mundo.
            CardView cardSabatina = view.findViewById(R.id.card_view_sabatina);
            cardSabatina.setVisibility(View.VISIBLE);
            SabatinaProcess sabatinaProcess = baseSectorsRunnings.getSabatinaProcess();
            // A sabatina with status 0 or 1 gets the live badge; any other status, or no process
            // at all, leaves the card plain.
            if(sabatinaProcess != null && (sabatinaProcess.getStatus() == 0 || sabatinaProcess.getStatus() == 1)){

                TextView tx1 = (TextView) cardSabatina.getChildAt(0);
                tx1.setBackgroundColor(getResources().getColor(R.color.green));

                Drawable live = getResources().getDrawable(R.drawable.live);
                live.setBounds(0, 0, 32, 32);
                tx1.setCompoundDrawables(live, null, live, null);

                changeViewBackGroundColor(tx1);
            }
            cardSabatina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSabatina();
                }
            });

            cardNovaLei.setVisibility(View.VISIBLE);
            cardNovaLei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), NewLawActivity.class);
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        intent.putExtra("sectorType", baseSectorsRunnings.getSector());
                        startActivity(intent);
                    }
                }
            });


            // Both law-list cards open ListLawsActivity with eleito from the candidate list; the
            // second one adds leiRevogada for repealed laws.
            CardView card = view.findViewById(R.id.card_view_leis_votacao);
            card.setVisibility(View.VISIBLE);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), ListLawsActivity.class);
                        intent.putExtra("s_id", baseSectorsRunnings.get_id());
                        intent.putExtra("s_t", baseSectorsRunnings.getSector());
                        List<String> candidatos = baseSectorsRunnings.getCandidatesId();
                        boolean eleito = false;
                        for (int i = 0; i < candidatos.size(); i++) {
                            if (candidatos.get(i).equals(politicMe.get_id())) {
                                eleito = true;
                            }
                        }
                        intent.putExtra("eleito", eleito);
                        startActivity(intent);
                    }
                }
            });

            CardView card2 = view.findViewById(R.id.card_view_leis_revogadas);
            card2.setVisibility(View.VISIBLE);
            card2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), ListLawsActivity.class);
                        intent.putExtra("s_id", baseSectorsRunnings.get_id());
                        intent.putExtra("s_t", baseSectorsRunnings.getSector());
                        intent.putExtra("leiRevogada", true);
                        List<String> candidatos = baseSectorsRunnings.getCandidatesId();
                        boolean eleito = false;
                        for (int i = 0; i < candidatos.size(); i++) {
                            if (candidatos.get(i).equals(politicMe.get_id())) {
                                eleito = true;
                            }
                        }
                        intent.putExtra("eleito", eleito);
                        startActivity(intent);
                    }
                }
            });


        } else if (sector == 0 || sector == 3 || sector == 5) {
            // Executive sectors 0, 3 and 5 show the bank block only when the sector has a bank;
            // otherwise the block is hidden again.
            includeBank.setVisibility(View.VISIBLE);
            if (baseSectorsRunnings.getBank() != null) {
                Log.d("SectorFragment", "banco não é nulo");
                final Bank bank = baseSectorsRunnings.getBank();
                nameBankTV.setText(bank.getName());
                String juros = bank.getJuros() + "%";
                jurosEmprestimoTV.setText(juros);
                // The balance is rounded to two places with HALF_DOWN, so 12.345 shows as $12.34
                // and 12.346 as $12.35.
                String saldo = "$" + BigDecimal.valueOf(bank.getValorTotal()).setScale(2, RoundingMode.HALF_DOWN);
                saldoBankTV.setText(String.valueOf(saldo));
                String taxaTransferencia = bank.getImpostoPorMovimentacao() + "%";
                taxaTransferênciaTV.setText(taxaTransferencia);
                String taxaManutencao = "$" + bank.getTaxaManutencao();
                taxaManutencaoTV.setText(taxaManutencao);
                buttonEntrarBank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), BankEstatalActivity.class);
                        intent.putExtra("bankId", bank.get_id());
                        intent.putExtra("nameBank", bank.getName());
                        intent.putExtra("sectorType", baseSectorsRunnings.getSector());
                        startActivity(intent);
                    }
                });
            } else {
                Log.d("SectorFragment", "banco é nulo");
                includeBank.setVisibility(View.GONE);
            }

            // Sector 3 gets the name-change card, with isGovernador set by the president check.
            // The market card is set to GONE even though it gets a listener.
            if (sector == 3) {
                CardView changeNames = view.findViewById(R.id.card_view_change_names);
                changeNames.setVisibility(View.VISIBLE);
                changeNames.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ChangeNameActivity.class);
                        if (president != null && president.get_id().equals(politicMe.get_id())) {
                            intent.putExtra("isGovernador", true);
                        } else {
                            intent.putExtra("isGovernador", false);
                        }
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        startActivity(intent);
                    }
                });
                cardViewMercado.setVisibility(View.GONE);
                cardViewMercado.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MercadoActivity.class);
                        startActivity(intent);
                    }
                });
            } else if (sector == 0) {
                // Sector 0 reuses the same card with a new title to rename the bank; isPresident
                // comes from the same _id check.
                CardView changeNames = view.findViewById(R.id.card_view_change_names);
                TextView textView = (TextView) changeNames.getChildAt(0);
                textView.setText("Alterar Nome do Banco");
                changeNames.setVisibility(View.VISIBLE);
                changeNames.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ChangeBankNameActivity.class);
                        intent.putExtra("isPresident",
                                president != null && president.get_id().equals(politicMe.get_id()));
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        startActivity(intent);
                    }
                });
            }

            cardViewChildSector = view.findViewById(R.id.child_sectors);
            childSectorsName = view.findViewById(R.id.child_sectors_name);
            cardViewMinisterios.setVisibility(View.VISIBLE);
            cardViewChildSector.setVisibility(View.VISIBLE);
            // Labels depend on the sector: 0 lists ministries and states, 3 state secretariats and
            // municipalities, and 5 municipal secretariats and neighbourhoods. Only sector 3 also
            // shows the companies card.
            if (sector == 0) {
                ministeriosSecretariasTV.setText("Ministérios");
                childSectorsName.setText("Estados Federativos");
                ministeriosSecretariasTV.setVisibility(View.VISIBLE);
            }
            if (sector == 3) {
                ministeriosSecretariasTV.setText("Secretarias Estaduais");
                childSectorsName.setText("Municípios");
                ministeriosSecretariasTV.setVisibility(View.VISIBLE);
                cardViewEmpresas.setVisibility(View.VISIBLE);
                cardViewEmpresas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), EmpresasActivity.class);
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        intent.putExtra("sectorType",
                                SectorsUtils.uncodedSector(baseSectorsRunnings.getSector()));
                        startActivity(intent);
                    }
                });
            }
            if (sector == 5) {
                ministeriosSecretariasTV.setText("Secretarias Municipais");
                childSectorsName.setText("Bairros");
                ministeriosSecretariasTV.setVisibility(View.VISIBLE);
            }

            cardViewMinisterios.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getTheActivityContext(), MinisterioEditActivity.class);
                    intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                    intent.putExtra("sectorNumber", baseSectorsRunnings.getSector());
                    if (president != null && president.get_id().equals(politicMe.get_id())) {
                        intent.putExtra("isPresident", true);
                    }
                    startActivity(intent);
                }
            });

            CardView delegacia = view.findViewById(R.id.card_view_delegacia);
            delegacia.setVisibility(View.VISIBLE);
            delegacia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), DelegaciaActivity.class);
                        // Police type by sector: 0 gives policia_federal, 3 gives policia_civil,
                        // and 5, the only other number that reaches this branch, gives
                        // policia_militar.
                        intent.putExtra("sectorType",
                                baseSectorsRunnings.getSector() == 0 ? "policia_federal"
                                        : baseSectorsRunnings.getSector() == 3 ? "policia_civil"
                                        : "policia_militar");
                        intent.putExtra("sectorNumber", baseSectorsRunnings.getSector());
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        intent.putExtra("sectorName", baseSectorsRunnings.getName());
                        intent.putExtra("politicMe", politicMe);
                        if (president != null && president.get_id().equals(politicMe.get_id())) {
                            intent.putExtra("isPresident", true);
                        }
                        startActivity(intent);
                    }
                }
            });

            cardViewMps.setVisibility(View.VISIBLE);
            cardViewMps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), ListLawsActivity.class);
                        intent.putExtra("s_id", baseSectorsRunnings.get_id());
                        intent.putExtra("s_t", baseSectorsRunnings.getSector());
                        // For this card eleito means that the player is the sector's president,
                        // not a listed candidate.
                        intent.putExtra("adapterConstructor", 2);
                        intent.putExtra("lawStatus", 6);
                        intent.putExtra("eleito",
                                president != null && politicMe.get_id().equals(president.get_id()));
                        startActivity(intent);
                    }
                }
            });

            CardView advocacia = view.findViewById(R.id.card_view_advocacia);
            advocacia.setVisibility(View.VISIBLE);
            advocacia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), DefensoriaPublicaActivity.class);
                        // The type is set by thresholds on the sector number: below 3 gives
                        // advocacia_geral, 3 and 4 give defensor_geral, and 5 gives
                        // defensor_publico.
                        intent.putExtra("sectorType",
                                baseSectorsRunnings.getSector() < 3 ? "advocacia_geral"
                                        : baseSectorsRunnings.getSector() < 5 ? "defensor_geral"
                                        : "defensor_publico");
                        intent.putExtra("sectorNumber", baseSectorsRunnings.getSector());
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        intent.putExtra("sectorName", baseSectorsRunnings.getName());
                        intent.putExtra("politicMe", politicMe);
                        if (president != null && president.get_id().equals(politicMe.get_id())) {
                            intent.putExtra("isPresident", true);
                        }
                        startActivity(intent);
                    }
                }
            });

            CardView mpf = view.findViewById(R.id.card_view_mpf);
            mpf.setVisibility(View.VISIBLE);
            mpf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), PromotoriaActivity.class);
                        // The prosecutor type uses the same thresholds: 0 gives promotor_geral, 3
                        // gives promotor_do_estado, and 5 gives promotor_de_justica.
                        intent.putExtra("sectorType",
                                baseSectorsRunnings.getSector() < 3 ? "promotor_geral"
                                        : baseSectorsRunnings.getSector() < 5 ? "promotor_do_estado"
                                        : "promotor_de_justica");
                        intent.putExtra("sectorNumber", baseSectorsRunnings.getSector());
                        intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                        intent.putExtra("sectorName", baseSectorsRunnings.getName());
                        intent.putExtra("politicMe", politicMe);
                        if (president != null && president.get_id().equals(politicMe.get_id())) {
                            intent.putExtra("isPresident", true);
                        }
                        startActivity(intent);
                    }
                }
            });

            CardView leisVigentes = view.findViewById(R.id.card_view_leis_vigentes);
            leisVigentes.setVisibility(View.VISIBLE);
            leisVigentes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), ListLawsActivity.class);
                        intent.putExtra("s_id", baseSectorsRunnings.get_id());
                        intent.putExtra("s_t", baseSectorsRunnings.getSector());
                        intent.putExtra("lawStatus", 2);
                        startActivity(intent);
                    }
                }
            });

            CardView sancionarLei = view.findViewById(R.id.card_view_sancionar_lei);
            sancionarLei.setVisibility(View.VISIBLE);
            sancionarLei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        InternetDialogFragment connection = new InternetDialogFragment();
                        connection.show(getFragmentManager(), "internetDialog");
                    } else {
                        Intent intent = new Intent(getContext(), ListLawsActivity.class);
                        intent.putExtra("s_id", baseSectorsRunnings.get_id());
                        intent.putExtra("s_t", baseSectorsRunnings.getSector());
                        // As with the MP card, eleito here is the president check.
                        intent.putExtra("eleito",
                                president != null && politicMe.get_id().equals(president.get_id()));
                        startActivity(intent);
                    }
                }
            });

        } else if (sector == 7) {
            // Sector 7 gets only the child-sector card, labelled for streets and avenues.
            cardViewChildSector = view.findViewById(R.id.child_sectors);
            childSectorsName = view.findViewById(R.id.child_sectors_name);
            cardViewChildSector.setVisibility(View.VISIBLE);
            childSectorsName.setText("Ruas/Avenidas");
        }
        // Sectors 0, 3, 5 and 7 open their child sectors from this card.
        if (cardViewChildSector != null)
            cardViewChildSector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ListChildSectors.class);
                    intent.putExtra("sectorId", baseSectorsRunnings.get_id());
                    intent.putExtra("sectorType", baseSectorsRunnings.getSector());
                    startActivity(intent);
                }
            });

        //Lista de candidatos.
        CardView listaCandidatos = view.findViewById(R.id.card_view_lista_candidatos);
        // The candidates list and the ex-presidents list are wired for every sector, and each
        // needs a connection to open.
        listaCandidatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    InternetDialogFragment connection = new InternetDialogFragment();
                    connection.show(getFragmentManager(), "internetDialog");
                } else {
                    Intent intent = new Intent(getContext(), ListCandidatesActivity.class);
                    intent.putExtra("type", baseSectorsRunnings.getSector());
                    intent.putExtra("sector_id", baseSectorsRunnings.get_id());
                    startActivity(intent);
                }
            }
        });

        //Lista ex-presidentes
        CardView exPresidentes = view.findViewById(R.id.card_view_lista_ex_presidentes);
        exPresidentes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsConnectivity.isConnected(getActivity())) {
                    InternetDialogFragment connection = new InternetDialogFragment();
                    connection.show(getFragmentManager(), "internetDialog");
                } else {
                    Intent intent = new Intent(getContext(), ListExPresidentsActivity.class);
                    intent.putExtra("type", baseSectorsRunnings.getSector());
                    intent.putExtra("sector_id", baseSectorsRunnings.get_id());
                    startActivity(intent);
                }
            }
        });

        // Tapping the field opens EditMessageDialog with flag 0 and the current text;
        // updateTextMessage with flag 0 writes the text back into this field.
        editTextBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditMessageDialog editMessageDialog = new EditMessageDialog();

                Bundle savedState = new Bundle();
                savedState.putInt("flag", 0);
                savedState.putString("text", String.valueOf(editTextBody.getText()));

                editMessageDialog.setArguments(savedState);

                editMessageDialog.show(getFragmentManager(), "editMessage");
            }
        });

        publicarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                newPublicationBeforeRender();
            }
        });

    }//end setButtons.

    /**
     * Reads president and vice from the fetched sector, which is why onPostExecute calls it after
     * setPresident and setVicePresident. The president or the vice gets the publication box, plus
     * the new-law card in sectors 1, 2, 4 and 6. Any other listed candidate gets both in any
     * sector.
     */
    private void setBoxEditPublication() {
        //input para diário oficial de publicações legislativas
        if (politicMe != null && president != null && politicMe.get_id().equals(president.get_id())) {
            view.findViewById(R.id.caixa_texto_diario_oficial).setVisibility(View.VISIBLE);
            if(sector == 1 || sector == 2 || sector == 4 || sector == 6){
                cardNovaLei.setVisibility(View.VISIBLE);
            }
        } else if (politicMe != null && vice != null && politicMe.get_id().equals(vice.get_id())) {
            view.findViewById(R.id.caixa_texto_diario_oficial).setVisibility(View.VISIBLE);
            if(sector == 1 || sector == 2 || sector == 4 || sector == 6){
                cardNovaLei.setVisibility(View.VISIBLE);
            }
        }else if(politicMe != null && baseSectorsRunnings.getCandidatesId() != null){
            List<String> list = baseSectorsRunnings.getCandidatesId();
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).equals(politicMe.get_id())){
                    view.findViewById(R.id.caixa_texto_diario_oficial).setVisibility(View.VISIBLE);
                    cardNovaLei.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }
    }

    /**
     * The legislators card sits in the activity layout. eleito is true when the player is a listed
     * candidate.
     */
    private void setLegislators() {

        CardView listLegislators = getActivity().findViewById(R.id.card_view_lista_legisladores);
        listLegislators.setVisibility(View.VISIBLE);

        listLegislators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getTheActivityContext(), ListLegislatorsActivity.class);
                intent.putExtra("type", baseSectorsRunnings.getSector());
                intent.putExtra("sector_id", baseSectorsRunnings.get_id());
                List<String> candidatos = baseSectorsRunnings.getCandidatesId();
                boolean eleito = false;
                for (int i = 0; i < candidatos.size(); i++) {
                    if (candidatos.get(i).equals(politicMe.get_id())) {
                        eleito = true;
                        break;
                    }
                }
                intent.putExtra("eleito", eleito);
                startActivity(intent);
            }
        });

    }

    //define a imagem de fundo do setor.
    private void setCoverTollbarImage() {

        boolean hasInternetConnection = UtilsConnectivity.isConnected(getContext());

        // The cover view is in the activity layout; downloadImage gets the sector type and _id to
        // find the image.
        ImageView imageView = getActivity().findViewById(R.id.sector_cover);
        String _idSector = baseSectorsRunnings.get_id();

        ImageHelp.
                downloadImage(baseSectorsRunnings.getSector(), _idSector, getContext(), imageView, null);

    }

    /**
     * Each call replaces the card fragment in frame_sector_president. When the sector has no
     * president, the fragment gets no arguments.
     */
    public void setPresident() {
        president = baseSectorsRunnings.getPresident();

        CardSectorPresidentFragment sectorFragmentPresident = new CardSectorPresidentFragment();
        if (president != null) {
            Bundle args = new Bundle();
            args.putSerializable("president", president);
            args.putInt("sectorType", baseSectorsRunnings.getSector());

            sectorFragmentPresident.setArguments(args);
        }

        // Each call commits a replace, so repeated fetches swap in a fresh card instead of adding
        // another one.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_sector_president, sectorFragmentPresident,
                "sectorFragmentPresident");
        fragmentTransaction.commit();
    }

    /**
     * Each call replaces the card fragment in frame_sector_vice_president. When the sector has no
     * vice, the fragment gets no arguments.
     */
    public void setVicePresident() {
        vice = baseSectorsRunnings.getVicePresident();

        CardSectorViceFragment sectorFragmentVice = new CardSectorViceFragment();
        if (vice != null) {
            Bundle args = new Bundle();
            args.putSerializable("vice", vice);

            sectorFragmentVice.setArguments(args);
        }

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_sector_vice_president, sectorFragmentVice,
                "sectorFragmentVice");
        fragmentTransaction.commit();
    }

    /**
     * The adapter wraps the sector's own comment list. A PUBLICAR insert and a DENUNCIAR status
     * change both edit that same list, and the adapters built later start from it.
     */
    public void setComments() {

        if (baseSectorsRunnings.getComments() != null) {
            for (int i = 0; i < baseSectorsRunnings.getComments().size(); i++) {
            }
        }

        adapterComments = new AdapterComments(getContext(),
                baseSectorsRunnings.getComments(), onClickComment());
        recyclerView = view.findViewById(R.id.listCommentsSector);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getActivity());
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterComments);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Returns one listener that dispatches on the id of the tapped view. position indexes
     * baseSectorsRunnings.getComments(), the same list the adapter was built from, until a fetch
     * replaces the sector.
     */
    private AdapterComments.CommentOnClickListener onClickComment() {

        AdapterComments.CommentOnClickListener commentOnClickListener =
                new AdapterComments.CommentOnClickListener() {
                    @Override
                    public void onClickComment(final View view, final int position) {

                        if(view.getId() == R.id.apoiar){
                            if (!UtilsConnectivity.isConnected(getContext())) {
                                InternetDialogFragment connection = new InternetDialogFragment();
                                connection.show(getFragmentManager(), "internetDialog");
                            } else {
                                whatToDo = APOIAR;
                                // onPostExecute has no APOIAR branch, so the task does not
                                // re-enable this button.
                                view.setEnabled(false);
                                commentId = baseSectorsRunnings.getComments().get(position).getId();
                                getSector = new GetSector();
                                getSector.execute();
                            }
                        }else if(view.getId() == R.id.questione_isto){
                            if (!UtilsConnectivity.isConnected(getActivity())) {
                                InternetDialogFragment connection = new InternetDialogFragment();
                                connection.show(getFragmentManager(), "internetDialog");
                            } else {
                                // Opens the answers screen with the comment id, the comment
                                // itself, and politicMySelf under the same "politcMySelf" key this
                                // fragment reads from its own intent.
                                Context context = getContext();
                                Intent intent = new Intent(context, AnswersActivity.class);
                                Comments comment = baseSectorsRunnings.getComments().get(position);
                                intent.putExtra("comment", comment.getId());
                                intent.putExtra("commentBody", comment);
                                intent.putExtra("politcMySelf", politicMySelf);
                                startActivity(intent);
                            }
                        }else if(view.getId() == R.id.comment_header){
                            // Tapping the header opens the author's profile through
                            // onClickPolitic's connectivity check.
                            BasePolitic profile = baseSectorsRunnings.getComments().get(position).getCreater();
                            onClickPolitic(profile);
                        }else if(view.getId() == R.id.denunciar_publicacao){
                            // Reporting takes two steps. Here the index and comment id are stored,
                            // and the dialog opens with the player's own sector type and candidacy
                            // id. The report itself is sent only when denunciar(motivo, lawNum) is
                            // called.
                            Comments comments = baseSectorsRunnings.getComments().get(position);

                            indexCommentToDenuncia = position;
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
                    public void onClickNickName(String nickName) {
                        // The parameter has the same name as the field, hence the qualified name.
                        // Unlike the other paths, this starts a task without a connectivity check.
                        SectorFragment.this.nickName = nickName;
                        whatToDo = GET_PROFILE_BY_NICK;
                        new GetSector().execute();
                    }
                };

        return commentOnClickListener;
    }

    /**
     * Only flag 0 updates the publication field; other flags change nothing. The update runs
     * through runOnUiThread and is skipped when mActivity is null.
     */
    public void updateTextMessage(final String message, final int flag) {
        if (mActivity != null)
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (flag == 0)
                        editTextBody.setText(message);
                    return;
                }
            });
    }


    /**
     * Text that is exactly empty returns early, before whatToDo changes; text made only of spaces
     * is still published. The text is copied into newPublicationBody before the field is cleared,
     * because the task reads that copy. The button stays disabled until onPostExecute re-enables
     * it for PUBLICAR.
     */
    private void newPublicationBeforeRender() {
        newPublicationBody = String.valueOf(editTextBody.getText());
        if (newPublicationBody.equals(""))
            return;
        whatToDo = PUBLICAR;

        if (!UtilsConnectivity.isConnected(getContext())) {
            InternetDialogFragment connection = new InternetDialogFragment();
            connection.show(getFragmentManager(), "internetDialog");
        } else {
            if(mContext != null) {
                AnimationUtils.buttonSendAnimation(publicarButton, mContext);
            }
            getSector = new GetSector();
            publicarButton.setEnabled(false);

            editTextBody.getText().clear();

            getSector.execute();
        }
    }


    /**
     * One task class serves all these requests. An AsyncTask runs only once, so each request
     * creates a new instance. Results for most actions travel through fragment fields such as
     * newComment, candidateseIsTrue or profileNickComments.
     */
    private class GetSector extends AsyncTask<Void, Void, BaseSectorsRunnings> {

        private int action;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            action = whatToDo;
        }

        @Override
        protected BaseSectorsRunnings doInBackground(Void... voids) {
            String _id;
            int sectorType;
            // whatToDo is copied into action when execute() is called, so every caller sets it
            // before calling execute(). onPostExecute takes the branch for the same action, even
            // if a second task starts in between.
            switch (action) {
                case PUBLICAR:
                    // When newComment is null, onPostExecute inserts nothing.
                    newComment = HttpComments.publicar(aplicacao.my_id,
                            baseSectorsRunnings.get_id(), sector,
                            newPublicationBody, getContext());
                    break;
                case APOIAR:
                    apoiarIsTrues = HttpComments.apoiarComment(commentId, getContext());
                    break;
                case GET_SECTOR:
                    _id = baseSectorsRunnings.get_id();
                    sectorType = baseSectorsRunnings.getSector();
                    Log.d("MERDA", _id + " " + sectorType);

                    // On success the field itself is replaced, so every listener built earlier reads the
                    // fetched sector from now on. setSector puts back the type number that the
                    // request was made with.
                    BaseSectorsRunnings fetched =
                            HttpSectors.getOneSector(_id, sectorType, getContext());
                    if (fetched != null) {
                        fetched.setSector(sectorType);
                        baseSectorsRunnings = fetched;
                        return baseSectorsRunnings;
                    }
                    break;
                case CANDIDATE_SE:
                    // Sends the sector number, not the decoded name, along with the sector _id.
                    candidateseIsTrue = HttpSectors.candidatese(baseSectorsRunnings.get_id(), sector,
                            getContext());
                    break;
                case DENUNCIAR:

                    _id = baseSectorsRunnings.get_id();
                    String sectorTypes = SectorsUtils.uncodedSector(baseSectorsRunnings.getSector());

                    // The sector type is sent as the decoded name here, and the reported item is
                    // identified by idDenunciado.
                    publicacaoDenunciada = HttpProcesses.
                            denunciar(idDenunciado, motivoDenuncia, lawNum, _id, sectorTypes, getTheActivityContext());
                    break;
                case GET_PROFILE_BY_NICK:
                    // A null result makes onPostExecute skip the popup; a profile with no first
                    // name is handled there as a missing user.
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getContext());
                    break;
            }


            // Every action except a successful GET_SECTOR ends here. onPostExecute therefore tells
            // the actions apart by action and not by the result.
            return null;
        }

        @Override
        protected void onPostExecute(BaseSectorsRunnings result) {
            super.onPostExecute(result);
            // Hidden after every action, including actions that never showed it.
            progressBar.setVisibility(View.GONE);
            if (action == PUBLICAR)
                publicarButton.setEnabled(true);

            // With no attached context the host activity is finished. The code below still runs
            // when mActivity is set.
            if (mContext == null) {
                aplicacao = Aplicacao.getInstance();
                if (mActivity != null) {
                    mActivity.finish();
                }
            }

            if (mActivity != null) {
                // Lifts the touch block set in onCreateView, whatever the action was.
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (result != null && action == GET_SECTOR) {

                    // While paused, a finished fetch has still replaced baseSectorsRunnings, but
                    // the screen is not rebuilt. onResume starts a new fetch only when the "votou"
                    // preference is set.
                    if (isRunning) {

                        // Order matters: setButtons refreshes politicMe and president, and
                        // setVicePresident sets vice, before setBoxEditPublication compares them.
                        setButtons();
                        setPresident();
                        setVicePresident();
                        setBoxEditPublication();
                        setComments();

                        // The legislators card is added only for sectors 1, 2, 4 and 6, read from
                        // the fetched sector's type.
                        if (SectorFragment.this.baseSectorsRunnings.getSector() == 1 ||
                                SectorFragment.this.baseSectorsRunnings.getSector() == 2 ||
                                SectorFragment.this.baseSectorsRunnings.getSector() == 4 ||
                                SectorFragment.this.baseSectorsRunnings.getSector() == 6) {
                            setLegislators();
                        }


                    }

                } else if (action == CANDIDATE_SE) {
                    // Any code but 2 means no candidacy: what candidateSe set before the request is
                    // undone. Codes 3 and 4 then disable the card and show the reason.
                    if (candidateseIsTrue != 2) {
                        aplicacao.candidate_to = aplicacao.candidate_to_secotor = null;
                        candidateseOnce = false;
                        cardCandidatese.setEnabled(true);
                        ((TextView) cardCandidatese.getChildAt(0)).setText("Candidatar-se");
                    }
                    if (candidateseIsTrue == 3) {
                        new SegundoMandatoDialogFragment().
                                show(getFragmentManager(), "fragmentMandato");

                        cardCandidatese.setEnabled(false);
                        TextView textView = (TextView) cardCandidatese.getChildAt(0);
                        textView.setText("Você não está apto!");
                        textView.setTextColor(Color.RED);

                        Toast.makeText(getTheActivityContext(),
                                "Você não pode se reeleger a esse cargo novamente por enquanto."
                                , Toast.LENGTH_LONG).show();
                    }
                    if (candidateseIsTrue == 4) {
                        cardCandidatese.setEnabled(false);
                        TextView textView = (TextView) cardCandidatese.getChildAt(0);
                        textView.setText("Verifique a data correta para se candidatar!");
                        textView.setTextColor(Color.RED);

                        Toast.makeText(getTheActivityContext(),
                                "Essa vaga ainda não está aberta para candidatura, por favor verifique a data correta!"
                                , Toast.LENGTH_LONG).show();
                    }
                } else if (action == PUBLICAR && newComment != null) {

                    //adicionando o objeto renderizado no local mais recente/possivel.
                    baseSectorsRunnings.getComments().add(
                            Math.min(1, baseSectorsRunnings.getComments().size()), newComment);
                    // The new comment went in at index 1, or at 0 when the list was empty, which
                    // keeps an existing index 0 first. A fresh adapter is set so the inserted
                    // item shows.
                    adapterComments = new AdapterComments(getContext(),
                            baseSectorsRunnings.getComments(), onClickComment());
                    recyclerView.setAdapter(adapterComments);
                    adapterComments.notifyDataSetChanged();

                } else if (action == DENUNCIAR) {

                    if (publicacaoDenunciada) {

                        //marca a publicação denunciada e recarrega a lista.
                        List<Comments> listComments = baseSectorsRunnings.getComments();
                        // The stored index is applied to whatever list baseSectorsRunnings holds
                        // when the result arrives. That comment gets status 100, and a new adapter
                        // is set so the list redraws.
                        listComments.get(indexCommentToDenuncia).setStatus(100);
                        adapterComments = new AdapterComments(getContext(),
                                listComments, onClickComment());
                        recyclerView.setAdapter(adapterComments);
                        adapterComments.notifyDataSetChanged();

                    }

                } else if (action == GET_PROFILE_BY_NICK) {
                    if (profileNickComments != null) {
                        setProfilePerfilComments();
                    }
                }

            }
        }
    }

    /**
     * Runs DenunciarImagem on a one-thread pool and blocks the calling thread in future.get()
     * until it ends. A response _id of 2 shows a success toast, and any other value shows an error
     * toast with that code. When the task throws or the wait is interrupted, only the stack trace
     * is printed. Each call creates its own pool and shuts it down.
     */
    public void denunciarImage(int position) {
        ExecutorService es = Executors.newFixedThreadPool(1);
        Future future = es.
                submit(new DenunciarImagem(baseSectorsRunnings.get_id(), baseSectorsRunnings.getSector()));

        ResponseId responseId = null;
        try {
            responseId = (ResponseId) future.get();

            if (responseId._id != 2) {
                String error = "Error " + responseId._id;
                PrintToast.print(error, getContext());
            } else {
                String msg = "Enviado com Sucesso";
                PrintToast.print(msg, getContext());
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        es.shutdown();
    }

    /**
     * Second step of a report: stores the reason and law number and runs a DENUNCIAR task. That
     * task also relies on idDenunciado and indexCommentToDenuncia, which were set when the comment
     * was tapped.
     */
    public void denunciar(String motivoDenuncia, int lawNum) {
        this.motivoDenuncia = motivoDenuncia;
        this.lawNum = lawNum;
        whatToDo = DENUNCIAR;
        getSector = new GetSector();
        getSector.execute();
    }

    public Activity getTheActivity() {
        return getActivity();
    }

    /**
     * Returns null when the fragment is not attached.
     */
    public Context getTheActivityContext() {
        return getContext();
    }

    /**
     * The cast requires the host to be a SectorActivity; any other host throws ClassCastException
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            mActivity = (SectorActivity) context;
            mContext = context;
        }
    }

    /**
     * Starts a background thread that swaps the view's background between green and white every 3
     * seconds. The color is read on that thread, and each change is posted to the main thread,
     * which looks the view up again by id in getView(). A color that is neither green nor white is
     * left as it is, and the loop keeps sleeping.
     */
    private void changeViewBackGroundColor(final View textView) {

        Log.d("SectorFragment", "first time "+String.valueOf(textView.getId()));

        final int green = getResources().getColor(R.color.green);
        final int white = getResources().getColor(R.color.white);
        final int viewid = textView.getId();
        final int generation = blinkGeneration;

        new Thread() {
            @Override
            public void run() {
                super.run();

                // The loop runs until onPause sets the static isRunning to false, or until
                // setButtons runs again after a sector fetch or the view is destroyed. Each call
                // starts its own thread, and threads from an earlier setButtons end.
                while (isRunning && generation == blinkGeneration) {
                    // The cast to ColorDrawable holds because the caller set this color with
                    // setBackgroundColor just before starting the thread.
                    int color = ((ColorDrawable) textView.getBackground()).getColor();
                    if (color == green) {
                        // The try catches failures such as getTheActivity() returning null after
                        // detach, so the loop goes on to its next check.
                        try {
                            getTheActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TextView tx1 = getView().findViewById(viewid);
                                    tx1.setBackgroundColor(getResources().getColor(R.color.white));

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (color == white) {
                        try {
                            getTheActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    TextView tx1 = getView().findViewById(viewid);
                                    tx1.setBackgroundColor(getResources().getColor(R.color.green));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        // Three seconds between color swaps. An interrupt is only logged, and the
                        // loop continues.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

    }
}
