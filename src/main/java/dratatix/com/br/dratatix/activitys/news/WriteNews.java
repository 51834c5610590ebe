/*
 * Screen for writing a news item for the journal named by the "journalId" extra. The body is
 * edited in an EditMessageDialog, which sends its text back through updateText. Choosing an image
 * runs the storage-permission check and then the system content picker. Once an image is picked
 * and the device is online, onActivityResult shows the image and reveals the send button, so no
 * item can be sent without an image. Sending scales and compresses the image and uploads it to
 * Firebase Storage. When the upload succeeds, the title and body are checked and CreateNews posts
 * the texts together with the same random number used to name the file.
 */
package dratatix.com.br.dratatix.activitys.news;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.utils.ImageHelper;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.ByteArrayOutputStream;

public class WriteNews extends AppCompatActivity implements EditMessageDialog.Callback {
    private EditText editTextTitulo, editTextCorpo, editTextResumo;
    private Button buttonProcurarImagem, buttonEnviarNoticia;
    /**
     * Firebase Storage handle used to build the upload path for the image.
     */
    private FirebaseStorage storage = FirebaseStorage.getInstance();
    private ImageView imagemView;
    private String journalId;
    /**
     * Request codes that route the permission result and the picker result back to the matching
     * handlers.
     */
    private final int PERMISISON_READ_EXTERNAL_STORAGE_CODE = 0;
    private final int GALLERY_PHOTO = 1;
    /**
     * Copied from the inputs when the upload succeeds and read later by CreateNews off the UI
     * thread.
     */
    private String descricaoImagem, tituloNoticia, corpoNoticia, resumoNoticia;
    private Bitmap selectedImage;
    /**
     * Links the uploaded file name to the news record, because CreateNews sends the same number
     * the upload used.
     */
    private int randomName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Nova Publicação");
        }

        journalId = getIntent().getStringExtra("journalId");

        editTextTitulo = findViewById(R.id.edittext_create_news);
        editTextCorpo = findViewById(R.id.edittext_body_noticia);
        // Each time the body gains focus, the dialog opens with the current text and flag 0, the
        // only flag updateText acts on.
        editTextCorpo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus){
                    EditMessageDialog editMessageDialog = new EditMessageDialog();

                    Bundle args = new Bundle();
                    args.putString("text", String.valueOf(editTextCorpo.getText()));
                    args.putInt("flag", 0);

                    editMessageDialog.setArguments(args);

                    editMessageDialog.show(getSupportFragmentManager(), "editMessage");
                }
            }
        });
        buttonProcurarImagem = findViewById(R.id.procurar_imagem);
        imagemView = findViewById(R.id.image_noticia);
        buttonEnviarNoticia = findViewById(R.id.enviar_noticia_agora);
        editTextResumo = findViewById(R.id.edittext_resumo_noticia);

        buttonProcurarImagem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyStoragePermissions(getTheActivity());
            }
        });

    }

    @Override
    public void updateText(String text, int flag) {
        //flag == 0
        if (flag == 0){
            getTheActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    editTextCorpo.setText(text);
                }
            });
        }
    }


    /**
     * Opens the picker at once if the permission is already granted. Otherwise it asks, and the
     * picker opens later from onRequestPermissionsResult.
     */
    public void verifyStoragePermissions(Activity activity){
        //verify the permission to storage
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISISON_READ_EXTERNAL_STORAGE_CODE);
        }else {
            trocarFoto();
        }
    }
    /**
     * Opens any content provider that offers an image; the chosen Uri comes back to
     * onActivityResult under GALLERY_PHOTO.
     */
    public void trocarFoto(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, GALLERY_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the screen unchanged.
        if (requestCode == GALLERY_PHOTO && resultCode == RESULT_OK && data != null){
            Uri imagelink = data.getData();

            // When offline, the image is not loaded and the user has to pick it again.
            if (!UtilsConnectivity.isConnected(WriteNews.this)){
                InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
                internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
            }else {
                selectedImage = ImageHelper.getBitmapVersion10(getTheContext(), imagelink);
                imagemView.setImageBitmap(selectedImage);
                buttonEnviarNoticia.setVisibility(View.VISIBLE);
                // A new listener replaces the old one each time an image is picked; it reads
                // selectedImage only when clicked.
                buttonEnviarNoticia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabling the button first stops a second tap from starting another
                        // upload.
                        buttonEnviarNoticia.setEnabled(false);
                        buttonEnviarNoticia.setText("Enviando...");
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        //setting size of the image
                        double y = selectedImage.getHeight();
                        double x = selectedImage.getWidth();
                        // shrink until it fits 900x600 in either orientation
                        while (((y > 600) || (x > 900)) && ((x > 600) || (y > 900))){
                            y = (0.9) * y;
                            x = (0.9) * x;
                        }
                        Bitmap bitmap = Bitmap.createScaledBitmap(selectedImage, (int) x,
                                (int) y, true);

                        // JPEG at quality 40 keeps the uploaded bytes small.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);


                        byte[] dataFoto = baos.toByteArray();


                        // Gives a number from 99999999 to 199999998, which becomes the file name
                        // and is later sent with the news.
                        randomName = (int) (Math.random() * 100000000) + 99999999;
                        // Files are grouped per journal under images/noticias/<journalId>/.
                        StorageReference reference = storage.getReference().child("images").child(
                                "noticias").child(journalId).child(randomName +".jpg");

                        //Desabilitar os campos antes de enviar as fotos
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        // On failure, input is re-enabled. Title and body are checked after the upload
                        // completes, so a rejected text leaves the stored file behind, and a retry
                        // uploads again under a new name.
                        UploadTask uploadTask = reference.putBytes(dataFoto);
                        uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                tituloNoticia = String.valueOf(editTextTitulo.getText());
                                corpoNoticia = String.valueOf(editTextCorpo.getText());
                                resumoNoticia = String.valueOf(editTextResumo.getText());
                                // The title must have at least 6 characters and the body at least
                                // 5; the summary is not checked.
                                if ((tituloNoticia == null) || tituloNoticia.equals("")
                                        || tituloNoticia.length() < 6){
                                    Toast.makeText(getTheContext(), "Título da campanha é muito curto. Por favor," +
                                            " trabalhe mais nisso.", Toast.LENGTH_SHORT).show();
                                    reenableEnviar();
                                }else if ((corpoNoticia == null) || corpoNoticia.equals("")
                                || corpoNoticia.length() < 5){
                                    Toast.makeText(getTheContext(), "Texto da campanha é muito curto. Por favor," +
                                            " trabalhe mais nisso.", Toast.LENGTH_SHORT).show();
                                    reenableEnviar();
                                }else {
                                    // Touch input comes back here, but the button stays disabled
                                    // because the screen closes once CreateNews finishes.
                                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    new CreateNews().execute();
                                }
                            }
                        });
                        uploadTask.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Toast.makeText(getTheContext(), "Falha ao enviar a imagem. Tente novamente.",
                                        Toast.LENGTH_SHORT).show();
                                reenableEnviar();
                            }
                        });
                    }
                });


            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case PERMISISON_READ_EXTERNAL_STORAGE_CODE:{
                // An empty grantResults, as from an interrupted request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    trocarFoto();
                }else {
                    Toast.makeText(getTheContext(), "Permissão necessária para trocar a foto", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return(super.onOptionsItemSelected(item));
        }
    }

    private Activity getTheActivity(){
        return this;
    }
    private Context getTheContext(){
        return this;
    }

    // Gives back the send button and touch input after a failed or rejected send.
    private void reenableEnviar(){
        buttonEnviarNoticia.setEnabled(true);
        buttonEnviarNoticia.setText("Enviar");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Sends the texts captured at upload time, with randomName, to create the news item. After the
     * call returns, it shows the published toast and closes the screen.
     */
    class CreateNews extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            HttpLastNews.novaNoticia(tituloNoticia, corpoNoticia, journalId, randomName, resumoNoticia);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            PrintToast.print("Notícia Publicada!", getTheContext());

            finish();
        }
    }
}
