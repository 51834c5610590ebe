/*
 * Lets the player pick an image and upload it to Firebase Storage, then create a campaign from the
 * title and body fields. Picking an image first asks for read-storage permission. Once the
 * permission is granted, a content picker opens, and its result in onActivityResult loads the
 * bitmap and shows the rotate and send buttons. Send downscales and compresses the bitmap and
 * uploads it while blocking touches on the activity. Title and body are checked only after the
 * upload succeeds, and a NovaCampanha task then sends them. The bitmap, title and body fields are
 * shared between these listeners and the background task.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpHorarioPolitico;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ImageHelper;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.ByteArrayOutputStream;

public class NovaCampanhaDialog extends DialogFragment {

    /**
     * The player record from the Aplicacao singleton supplies the id used as the storage path.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private ImageView imagemCampanha;
    private ImageView imageRotate;
    private Button carregarImagemBT;
    private EditText tituloCampanhaET;
    private EditText bodyCampanhaET;
    private BasePolitic politicMe;

    private String tituloCampanha;
    private String bodyCampanha;

    private Button enviarImagemBT;
    /**
     * Holds the current picked image; each rotate replaces it, and send reads whatever it holds at
     * that moment.
     */
    private Bitmap selectedImage;

    private FirebaseStorage storage = FirebaseStorage.getInstance();
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int PERMISISON_READ_EXTERNAL_STORAGE_CODE = 0;
    /**
     * Request code matched in onActivityResult for the picker result.
     */
    private final int GALLERY_PHOTO = 1;
    private final String TAG = "NovaCampanhaDialog";



    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The rotate and send buttons in this layout are given listeners only after an image has
        // been picked.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_campanha, null, false);
        carregarImagemBT = (Button) view.findViewById(R.id.carregar_imagem_campanha);
        enviarImagemBT = (Button) view.findViewById(R.id.enviar_imagem_campanha);
        imagemCampanha = (ImageView) view.findViewById(R.id.imagem_campanha);
        imageRotate = (ImageView) view.findViewById(R.id.nova_campanha_imagem_rotate);
        tituloCampanhaET = (EditText) view.findViewById(R.id.titulo_campanha);
        bodyCampanhaET = (EditText) view.findViewById(R.id.body_campanha);

        // Read once when the dialog is built; later changes to the shared record are not seen
        // here.
        politicMe = aplicacao.getPoliticMe();

        // Every tap rechecks the permission, so after a denial the next tap asks again.
        carregarImagemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyStoragePermissions(getActivity());
            }
        });


        // There is no positive button; sending happens through the layout's own send button.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mBuilder.setView(view);
        mBuilder.setNeutralButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

      return mBuilder.create();
    }

    /**
     * Permission is requested through the fragment, so the result arrives in this fragment's
     * onRequestPermissionsResult and not only in the activity's.
     */
    public void verifyStoragePermissions(Activity activity){
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISISON_READ_EXTERNAL_STORAGE_CODE);
            }else{
                trocarFoto();
            }

    }

    /**
     * Any image type is accepted; the result comes back to onActivityResult under GALLERY_PHOTO.
     */
    public void trocarFoto(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and a null result Intent are ignored.
        if(requestCode == GALLERY_PHOTO && resultCode == Activity.RESULT_OK && data!=null){
            final Uri imageUri = data.getData();

            // When offline, only the connectivity dialog is shown, and the picked image is neither
            // loaded nor shown.
            if(!UtilsConnectivity.isConnected(getContext())){
                InternetDialogFragment dFrag = new InternetDialogFragment();
                dFrag.show(getFragmentManager(), "internetDialog");
            }else{
                    // The bitmap is decoded on the main thread when the result arrives.
                    selectedImage = ImageHelper.getBitmapVersion10(getContext(), imageUri);
                    imagemCampanha.setImageBitmap(selectedImage);
                    imageRotate.setVisibility(View.VISIBLE);
                    // Rotation works on the already loaded bitmap, so repeated taps keep turning
                    // the same image.
                    imageRotate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = ImageHelp.imageRotate(selectedImage);
                            imagemCampanha.setImageBitmap(selectedImage);
                        }
                    });
                    // The send listener is set again on each new pick; it reads selectedImage only
                    // when tapped, so the latest image or rotation is the one uploaded.
                    enviarImagemBT.setVisibility(View.VISIBLE);
                    enviarImagemBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Disabled so a second tap cannot start another upload. It is
                            // re-enabled when the upload fails or title or body validation fails.
                            enviarImagemBT.setEnabled(false);
                            enviarImagemBT.setText("Enviando...");
                            // The id names both the folder and the file, so each upload for the
                            // same id writes to the same storage path.
                            String politicId = politicMe.get_id();

                            // Downscale the bitmap and compress it to JPEG bytes
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Doubles keep the repeated 0.9 factor exact until the final int cast.
                            double dHeight=selectedImage.getHeight();
                            double dWidth=selectedImage.getWidth();
                            // Shrink by 10% steps until it fits 600x900 in either orientation
                            while((dHeight>600 || dWidth>900) && (dWidth>600 || dHeight>900)){
                                dHeight = dHeight*0.9;
                                dWidth = dWidth*0.9;
                            }


                            // Filtering is on (true), for a smoother downscale.
                            Bitmap compressedBitmap = Bitmap.createScaledBitmap(selectedImage, (int)dWidth, (int)dHeight, true);
                            // JPEG quality 40 of 100, trading detail for a smaller upload.
                            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                            byte[] data = baos.toByteArray();


                            StorageReference storageRef;
                            storageRef = storage.getReference().child("images").child("campanha").child(politicId).child(politicId + ".jpg");


                            // Block touches on the activity while the upload runs
                            final Activity activity = getActivity();
                            // Both listeners below clear this flag, so touches come back whether
                            // the upload succeeds or fails.
                            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // The listeners are added right after putBytes; the Task API still
                            // calls them if the upload has already finished.
                            UploadTask uploadTask = storageRef.putBytes(data);
                            uploadTask.addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // On failure, the button gets back its "Enviar" label, so the
                                    // user can send the same image again.
                                    Log.e(TAG, "Falha no upload da imagem", e);
                                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    Toast.makeText(activity, "Falha ao enviar a imagem. Tente novamente.", Toast.LENGTH_SHORT).show();
                                    enviarImagemBT.setEnabled(true);
                                    enviarImagemBT.setText("Enviar");
                                }
                            });
                            uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                                @Override
                                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                    Log.d(TAG, "UPLOAD DE IMAGEM COMPLETO");
                                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    // Title and body are read into fields only at this point,
                                    // because the background task reads those fields.
                                    tituloCampanha = String.valueOf(tituloCampanhaET.getText());
                                    bodyCampanha = String.valueOf(bodyCampanhaET.getText());
                                    // A title needs at least 6 characters; the image stays in
                                    // storage even when this check fails.
                                    if (tituloCampanha == null || tituloCampanha.equals("") || tituloCampanha.length() < 6) {
                                        Toast.makeText(activity, "Título da campanha é muito curto. Por favor, trabalhe mais nisso.", Toast.LENGTH_SHORT).show();
                                        enviarImagemBT.setEnabled(true);
                                        enviarImagemBT.setText("Enviar");
                                        return;

                                    }else if(bodyCampanha == null || bodyCampanha.equals("") || bodyCampanha.length() < 30) {
                                        Toast.makeText(activity, "Texto da campanha é muito curto. Por favor, trabalhe mais nisso.", Toast.LENGTH_SHORT).show();
                                        enviarImagemBT.setEnabled(true);
                                        enviarImagemBT.setText("Enviar");
                                        return;
                                    }
                                    (new NovaCampanha()).execute();

                                }
                            });
                        }
                    });

            }
        }
    }
    /**
     * Only the first grant result is checked, since a single permission was requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == PERMISISON_READ_EXTERNAL_STORAGE_CODE){

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                trocarFoto();
            }else{
                Toast.makeText(getContext(), "Permissão necessária para trocar a foto", Toast.LENGTH_LONG).show();
            }
        }
    }

    private Context getTheContext(){
        return getTheContext();
    }
    /**
     * An inner class, so it reads the enclosing fragment's title and body fields set in the upload
     * success listener.
     */
    class NovaCampanha extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            // The network call runs off the main thread.
            HttpHorarioPolitico.newCampanha(tituloCampanha, bodyCampanha);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Nothing is done after the request finishes: no result is read, and the dialog stays
            // open.
            super.onPostExecute(aVoid);
        }
    }
}
