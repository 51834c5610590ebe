/*
 * Signs a user in or registers them with a Google account, then opens HomeActivity with the
 * profile the backend returns. Google sign-in, Firebase authentication, location lookup, reverse
 * geocoding and the backend calls are chained through one shared step field, whatToDO, which each
 * stage reads and overwrites before starting the next. The login AsyncTask does the network work
 * for the current step, and its onPostExecute picks the next action from whatToDO, the static
 * politicMySelves and the location state. A privacy-policy dialog must be accepted, stored as the
 * "contrato2" preference, before sign-in is configured.
 */
package dratatix.com.br.dratatix.activitys;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.dialogfragments.GpsDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.MessageAlertDialog;
import dratatix.com.br.dratatix.dialogfragments.PoliticaPrivacidade;
import dratatix.com.br.dratatix.domains.Addr;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;

/**
 * Login screen and callback target: PoliticaPrivacidade.Callback supplies onClickYes/onClickNo,
 * and MessageAlertDialog.CallBack supplies confirmar.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        PoliticaPrivacidade.Callback, MessageAlertDialog.CallBack {



    /**
     * Instance token read from FirebaseInstanceId after sign-in is configured, and sent with every
     * doLoginGoogle call.
     */
    String tokenFirebaseMessage;

    ProgressBar progressBar;
    /*
    * Request codes passed to the location permission requests.
    */
     public static final int MY_PERMISSIONS_REQUEST_NETWORK_LOCATION = 1;
     public static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 2;
    protected final String url = Aplicacao.server("https://backend.example/login");
    protected final String urlNew = Aplicacao.server("https://backend.example/newpolitics");
    protected final String TAG = "Login";
    /**
     * Static, so it outlives this activity; the LOGIN_TO_SERVER_GOOGLE step overwrites it with
     * each login result, including null, and onPostExecute branches on it.
     */
    protected static BasePolitic politicMySelves;
    private BasePolitic politicFromFacebook;
    public static final String EXTRA_MESSAGE = "politcMySelf";
    /**
     * Step values stored in whatToDO; doInBackground switches only on GET_GEO_LOCATION,
     * SET_UP_USER_GOOGLE and LOGIN_TO_SERVER_GOOGLE, while onPostExecute also tests STOP_ALL,
     * LOGIN_TO_SERVER and LOGIN_TO_SERVER_AFTER_SETUP_GOOGLE.
     */
    private static final int SET_UP_USER = 1;
    private static final int LOGIN_TO_SERVER = 0;
    private static final int GET_GEO_LOCATION = 2;

    private static final int LOGGED = 3;
    private static final int STOP_ALL = 4;
    private static final int LOGIN_TO_SERVER_AFTER_SETUP = 5;
    private static final int SET_UP_USER_GOOGLE = 6;
    private static final int LOGIN_TO_SERVER_GOOGLE = 7;

 /**
  * Step value set after a successful registration; compared in onPostExecute like the constants
  * above.
  */
 private int   LOGIN_TO_SERVER_AFTER_SETUP_GOOGLE = 9;

   /**
    * Counts how many times onPostExecute has relaunched the SET_UP_USER_GOOGLE step; it is reset
    * to 0 once the limit is passed.
    */
   private int howMayTriesLogin = 0 ;
    /**
     * Current step of the sign-in chain, shared by the UI thread and the login task; starts at
     * LOGIN_TO_SERVER (0).
     */
    private int whatToDO = 0;
    private  boolean isNetworkLocationOn = true;
    /**
     * Request body for the backend: Google id and token for login, and for registration also
     * email, name, gender and the address fields copied from addr.
     */
    protected   HashMap<String , String> loginUser = new HashMap<>();
    private LocationManager locationManager;
   /**
    * Static; the last fix delivered to GpsListener, which the geocoding step reads.
    */
   public static Location theLocation;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private SignInButton googleLoginButton;
    private Button googleSetUpButton;
    /**
     * Shared application object; login writes gender and my_id into it.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private  boolean looperExist = false;
    private GoogleSignInOptions gso ;
    private Addr addr;
    private String politicSetUp;
    private  TextView versionNameTV;
    private  int versionCode;
   private Bitmap profileBitmap;
   private  FirebaseStorage storage = FirebaseStorage.getInstance();
   /**
    * JPEG bytes of the Google profile photo; stays null when the download fails, which skips the
    * upload after registration.
    */
   private ByteArrayOutputStream stream ;
    /**
     * Photo URL taken from the account in handlerGoogleSetUp and downloaded during registration.
     */
    private Uri urlProfileGoogle;
    /**
     * One listener instance is used for both the GPS and network requests, so a single
     * removeUpdates call on it detaches both.
     */
    private final GpsListener gpsListener = new GpsListener();
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Stops any pending location requests so the listener cannot start a login task after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null)
            locationManager.removeUpdates(gpsListener);
    }




    /**
     * Handles the two Google sign-in flows: 13245 is the login button and 13246 the set-up button.
     * Both save googleId and email to preferences and then hand the account on; a failed result
     * shows a dialog. Any other request code restarts the location search when it comes back
     * cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        GoogleSignInAccount account ;



        Log.d(TAG , "ON ACTIVITY RESULT "+ requestCode+" " +resultCode);

    // Default error text, replaced below by the status message when Google supplies a non-empty
    // one.
    String message = "Não foi possível logar pelo Google Service.";
         if(requestCode == 13245){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if (result.isSuccess()) {

                account = result.getSignInAccount();

                if (account != null) {
                String string = account.toString();
                Log.d(TAG , string);}
                if (account != null) {
                 Log.d(TAG , account.getDisplayName() +" "+ account.getEmail());}
                else
                    Log.d(TAG , "CONTA É NULA DO GOOGLE");




                Log.d(TAG , account.getEmail()+" "+ account.getGivenName()+" "+ account.getId());
                // Saved so the next onCreate or onClickYes can log in automatically without
                // showing the sign-in screen.
                Preferencias.getPreferenciasInstance(getTheActivity()).salvarPreferencesString("googleId",account.getId());
                Preferencias.getPreferenciasInstance(getTheActivity()).salvarPreferencesString("email",account.getEmail());
                handlerGoogleLogin(account);






            } else {


                String m = result.getStatus().getStatusMessage();

                if (m != null && !m.isEmpty())

                    message = result.getStatus().getStatusMessage();
                Log.d(TAG , String.valueOf(result.getStatus().getStatusCode()));

                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();

            }
        }else if(requestCode == 13246){
             // Set-up flow started by googleSetUpButton; same handling as above, but ends in
             // handlerGoogleSetUp to register a new user.
             GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

             if (result.isSuccess()) {

                 account = result.getSignInAccount();

                 if (account != null) {
                     String string = account.toString();
                     Log.d(TAG , string);}
                 if (account != null) {
                     Log.d(TAG , account.getDisplayName() +" "+ account.getEmail());}
                 else
                     Log.d(TAG , "CONTA É NULA DO GOOGLE");

                 Log.d(TAG , "VEIO AQUI SETUP");

                 Log.d(TAG , account.getEmail()+" "+ account.getGivenName()+" "+ account.getId());
                 Preferencias.getPreferenciasInstance(getTheActivity()).salvarPreferencesString("googleId",account.getId());
                 Preferencias.getPreferenciasInstance(getTheActivity()).salvarPreferencesString("email",account.getEmail());
                 handlerGoogleSetUp(account);






             } else {


                 String m = result.getStatus().getStatusMessage();

                 if (m != null && !m.isEmpty())

                     message = result.getStatus().getStatusMessage();
                 Log.d(TAG , String.valueOf(result.getStatus().getStatusCode()));

                 new AlertDialog.Builder(this).setMessage(message)
                         .setNeutralButton(android.R.string.ok, null).show();

             }
         }
         else{

         // Only for request codes other than the two sign-in codes: a cancelled result runs
         // gpsFind again.
         if (resultCode == RESULT_CANCELED) {
             gpsFind();
         }}
        }

        /**
         * Builds the registration body from the Google account, filling fallbacks for missing
         * fields, stores the ids and starts Firebase auth with whatToDO = SET_UP_USER_GOOGLE so
         * that auth continues into gpsFind rather than login.
         */
        public void handlerGoogleSetUp(GoogleSignInAccount account){

              if (account.getEmail() == null){
            loginUser.put("e" , "email nao confirmado");
        }else{
                loginUser.put("e" , account.getEmail());
            }

              // Gender is always sent as "male" here and mirrored into aplicacao.gender.
              loginUser.put("g" , "male");


             if (account.getGivenName() != null){
                 loginUser.put("f_n" , account.getGivenName());
             }else{
                 loginUser.put("f_n" , "Politico");
             }


        if (account.getFamilyName() != null){
            loginUser.put("l_n" , account.getFamilyName());
        }else{
            loginUser.put("l_n" , "Silva");
        }

        loginUser.put("g_id" , account.getId());

            // Without an id token the current time in milliseconds is sent instead, e.g. a Date
            // whose getTime() is 1700000000000 gives the token "1700000000000".
            if (account.getIdToken() != null){
                loginUser.put("token" , account.getIdToken());
            } else {
                Date date = new Date();
                long millis = date.getTime();
                loginUser.put("token" , String.valueOf(millis));
            }


            urlProfileGoogle = account.getPhotoUrl();


            // Email is taken from loginUser, so a missing address is stored as the fallback text
            // put under "e" above.
            Preferencias.getPreferenciasInstance(getTheActivity()).salvarPreferencesString("googleId",account.getId());
            Preferencias.getPreferenciasInstance(getTheActivity()).salvarPreferencesString("email",loginUser.get("e"));
            aplicacao.gender = "male";
               // Nothing is queued when offline; the toast is the only effect, and whatToDO keeps
               // its previous value.
               if (UtilsConnectivity.isConnected(this.getBaseContext()))
               {
                Log.d(TAG  , "Veio sim AQUIIII " + loginUser.get("f_n"));
                whatToDO = SET_UP_USER_GOOGLE;
                   firebaseAuthWithGoogle(account);
               }
               else
                   Toast.makeText(this.getBaseContext() , "Not connected to the internet. Please, turn on the internet." , Toast.LENGTH_LONG).show();



    }

    /**
     * Login path: only the Google id and id token go into loginUser, then Firebase auth runs with
     * LOGIN_TO_SERVER_GOOGLE, which ends in the login task.
     */
    public void handlerGoogleLogin(GoogleSignInAccount account){
        loginUser.put("g_id" , account.getId());
        loginUser.put("token" , account.getIdToken());
        whatToDO = LOGIN_TO_SERVER_GOOGLE;
        firebaseAuthWithGoogle(account);

    }




    /**
     * Builds the screen and chooses between two starts. If the policy was accepted earlier
     * ("contrato2" true), it logs in automatically when a googleId is stored and configures
     * sign-in. Otherwise it shows the PoliticaPrivacidade dialog, whose onClickYes/onClickNo
     * continue the setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();

        // When this device check fails, the method returns before setContentView, so no layout,
        // button or listener is set up.
        if (!(info.reqGlEsVersion >= 0x00020000 && (!Build.FINGERPRINT.startsWith("generic") ||
                !Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86")))) {
            Toast.makeText(this , "This device does not support OpenGL ES 2.0." , Toast.LENGTH_LONG).show();
            return;
        }

        setContentView(R.layout.activity_main);


        versionNameTV =  findViewById(R.id.app_version_name);

        PackageManager manager = this.getPackageManager();
        PackageInfo info1 = null;
        try {
            info1 = manager.getPackageInfo(
                    this.getPackageName(), 0);

            String version = info1.versionName;

            // versionCode is sent with doLoginGoogle; a reply whose _id is "error" makes
            // onPostExecute show the outdated-version dialog.
            versionCode = info1.versionCode;
            String name = "Versão: "+version;

            versionNameTV.setText(name);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }





        // Ads SDK initialisation; the completion callback is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        })
                ;



        progressBar = (ProgressBar) findViewById(R.id.progress_login);

             mAuth = FirebaseAuth.getInstance();

        googleLoginButton = (SignInButton) findViewById(R.id.google_login);
        googleSetUpButton = (Button)findViewById(R.id.google_set_up);

        // "contrato2" is written true by onClickYes and false by onClickNo.
        if(Preferencias.getPreferenciasInstance(this).getIntentificadorBoolean("contrato2")){

             String id =   Preferencias.getPreferenciasInstance(this).getIdentificadorString("googleId");

            if(id != null){

                loginUser.put("g_id",id);
                // Disabled while the automatic login runs; onPostExecute re-enables it on the
                // STOP_ALL and post-registration paths.
                googleLoginButton.setEnabled(false);
                whatToDO = LOGIN_TO_SERVER_GOOGLE;
                new login().execute();

            }

            // Must come before any click on the login or set-up buttons, because both listeners
            // use mGoogleSignInClient, which this call creates.
            configurarGoogleSignIn();

            // Set-up stays disabled until onPostExecute finds no account for the stored Google id.
            googleSetUpButton.setEnabled(false);

            googleSetUpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG , "VEIO NO GOOGLESETUP BUTTON");


                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, 13246);
                    googleSetUpButton.setEnabled(false);



                }
            });


            tokenFirebaseMessage =  FirebaseInstanceId.getInstance().getToken();

        }else{

            // Both buttons stay disabled until the policy dialog is answered; mGoogleSignInClient
            // is still null here, so the set-up listener below only works after onClickYes has run
            // configurarGoogleSignIn.
            googleLoginButton.setEnabled(false);
            googleSetUpButton.setEnabled(false);
            googleSetUpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {




                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, 13246);
                    googleSetUpButton.setEnabled(false);


                }
            });



            PoliticaPrivacidade politica = new PoliticaPrivacidade();
            politica.show(getSupportFragmentManager(), "politicaPrivacidade");


        }



    }

    /**
     * Policy accepted: enables login, tries an automatic login if a googleId was saved, configures
     * sign-in and fetches the messaging token. It stores "contrato2" = true so later launches skip
     * the dialog.
     */
    @Override
    public void onClickYes() {
        googleLoginButton.setEnabled(true);
        String id =   Preferencias.getPreferenciasInstance(this).getIdentificadorString("googleId");
        if(id != null){
            loginUser.put("g_id" , id);
            whatToDO = LOGIN_TO_SERVER_GOOGLE;
            new login().execute();
        }
        configurarGoogleSignIn();

        tokenFirebaseMessage =  FirebaseInstanceId.getInstance().getToken();

        (Preferencias.getPreferenciasInstance(this)).salvarPreferencesBoolean("contrato2", true);




    }

    // Google sign-in options, client and login button (request code 13245), shared by onCreate
    // and onClickYes.
    private void configurarGoogleSignIn() {
        // Requests email, id, profile and an id token; the id token is what firebaseAuthWithGoogle
        // turns into a Firebase credential.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestId()
                .requestProfile()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getTheActivity(), gso);

        googleLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, 13245);


            }
        });
    }

    /**
     * Policy refused: stores "contrato2" = false so the dialog appears again on the next launch,
     * then closes the activity.
     */
    @Override
    public void onClickNo() {
        googleLoginButton.setEnabled(false);
        PrintToast.print("Contrato Recusado" ,this);
        (Preferencias.getPreferenciasInstance(this)).salvarPreferencesBoolean("contrato2" , false);


        this.finish();

    }



    /**
     * Tries a Google sign-in without UI while blocking touches on the window. Success goes on to
     * handlerGoogleLogin and leaves the window blocked until login's onPostExecute clears the flag
     * (STOP_ALL or the last else branch). Failure clears it at once.
     */
    private void signInSilently() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            // The signed in account is stored in the task's result.
                            GoogleSignInAccount signedInAccount = task.getResult();
                            handlerGoogleLogin(signedInAccount);
                            String string = signedInAccount.getId();
                            Log.d("Login" , string);

                        } else {

                          getTheActivity().getWindow().clearFlags(WindowManager.LayoutParams
                                    .FLAG_NOT_TOUCHABLE);
                            Log.d(TAG , "Não logou no silently");
                        }
                    }
                });
    }

    /**
     * Exchanges the Google id token for a Firebase sign-in. Success and failure both continue the
     * chain: SET_UP_USER_GOOGLE goes to gpsFind, and any other step starts the login task. An auth
     * failure therefore only adds a toast.
     */
    private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.getId());

        final AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success
                            Log.d(TAG, "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            Log.d(TAG , user.getEmail());

                            // Registration needs an address first, so set-up goes through location
                            // before any backend call.
                            if(whatToDO == SET_UP_USER_GOOGLE){
                                gpsFind();
                            }else{
                                            new login().execute();

                            }

                        } else {
                            // If sign in fails, display a message to the user.
                            Log.d(TAG, "signInWithCredential:failure", task.getException());

                            Toast.makeText(MainActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            if(whatToDO == SET_UP_USER_GOOGLE){
                                gpsFind();
                            }else{
                                new login().execute();

                            }

                        }

                    }
                });
    }


    /**
     * Starts the location search that feeds registration. Without fine-location permission it
     * requests it (code 1) and returns; onRequestPermissionsResult calls gpsFind again once
     * granted. With GPS on, it listens on both GPS and network; with GPS off, only
     * networkLocationFind runs.
     */
    public void gpsFind() {

        locationManager = (LocationManager) this.getBaseContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (ActivityCompat.checkSelfPermission(this , Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED  ) {

            ActivityCompat.requestPermissions(this.getTheActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION},MY_PERMISSIONS_REQUEST_NETWORK_LOCATION);
            return;

        }


            if (!isGPSOn) {

            networkLocationFind();


        } else {

            progressBar.setVisibility(View.VISIBLE);



            // GPS updates every 3000 ms with no minimum distance; the first fix removes the
            // listener, so at most one login task follows from it.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    3000L,
                    0.0f,
                    gpsListener
            );


           // Network is requested as well, so whichever provider answers first supplies
           // theLocation.
           networkLocationFind();

        }



    }

    /**
     * Positive answer of the outdated-version dialog: opens this app's store details page through
     * ACTION_VIEW.
     */
    @Override
    public void confirmar(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dratatix.com.br.dratatix")));

    }

    /**
     * Network-based location fallback. Without coarse permission it requests it (code 1) and
     * returns. If the network provider is off it shows GpsDialogFragment; otherwise it listens
     * every 5000 ms. locationManager must already be set, which gpsFind does.
     */
    public void networkLocationFind(){


        boolean isNetworkOn = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);



        if (ActivityCompat.checkSelfPermission(this , Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED  ) {

            // Below Android M permissions are granted at install, so no runtime request is made
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSIONS_REQUEST_NETWORK_LOCATION);}
            return;

        }

        if(!isNetworkOn){
             GpsDialogFragment dialog = new GpsDialogFragment();

            dialog.show(this.getSupportFragmentManager(), "noGPS");

        }
        else {
            Log.d(TAG , "LOCATION NETWORK");

            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000L,
                    0.0F,
                    gpsListener

            );


        }



    }


    /**
     * Runs the login task for whatever step whatToDO currently holds, but only when connected.
     */
    @Override
    public void onClick(View v) {
        if(UtilsConnectivity.isConnected(this)){
        new login().execute();}else
            Toast.makeText(this , "Not connected to the internet. Please, turn on the internet." , Toast.LENGTH_LONG).show();
    }


    /**
     * Downloads the large profile picture for userID from the graph URL built here and decodes it.
     * It returns null on a malformed URL or I/O error; network I/O means it must not run on the UI
     * thread.
     */
    private static Bitmap getFacebookProfilePicture(String userID) {
        try {
            URL imageURL = new URL("https://graph.facebook.com/" + userID + "/picture?type=large");

            Bitmap bitmap = BitmapFactory.decodeStream(imageURL.openConnection().getInputStream());

            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Called from doInBackground, off the UI thread. It downloads and decodes the Google photo
     * into profileBitmap, then writes it as JPEG at quality 100 into a new stream. Any exception,
     * including a null bitmap from a failed decode, is only printed, and stream keeps its previous
     * value.
     */
    private void getGoogleProfilePicture(Uri imageURL) {
        try {
            Log.w("verificar" , imageURL.toString());
            try (InputStream in = new URL(imageURL.toString()).openConnection().getInputStream()) {
                profileBitmap = BitmapFactory.decodeStream(in);
            }
            stream = new ByteArrayOutputStream();
            profileBitmap.compress(Bitmap.CompressFormat.JPEG,100,stream);


        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Both location request codes resume gpsFind when the first result is granted and the device
     * is online. A denied or empty result, which happens when the request is cancelled, only shows
     * a toast, so the set-up chain stops there.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d(TAG , String.valueOf(requestCode));

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_NETWORK_LOCATION: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.d(TAG , "PERMISSÃO CONSCEDIDA" );
                    // Resuming from gpsFind re-checks both permissions and the providers, so a
                    // grant of the coarse permission alone leads to a new fine-location request
                    // there.
                    if(UtilsConnectivity.isConnected(this.getBaseContext())){
                        gpsFind();
                    }else
                        Toast.makeText(this.getBaseContext() , "Not connected to the internet. Please, turn on the internet." , Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this.getBaseContext() , "Operação não pode ser realizada devido a falta de permissão para conseguir localização" , Toast.LENGTH_LONG).show();
                }


            }break;

            case MY_PERMISSIONS_REQUEST_FINE_LOCATION:{

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if(UtilsConnectivity.isConnected(this.getBaseContext())){

                        gpsFind();
                    }else
                        Toast.makeText(this.getBaseContext() , "Not connected to the internet. Please, turn on the internet." , Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this.getBaseContext() , "Operação não pode ser realizada devido a falta de permissão para conseguir localização" , Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Receives fixes from both providers and turns the first one into a GET_GEO_LOCATION login
     * step; a disabled provider falls back to network location.
     */
    class GpsListener implements android.location.LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Unregistering first stops a fix from the other provider from starting a second task.
            locationManager.removeUpdates(this);
            theLocation = location;
            whatToDO = GET_GEO_LOCATION;
            new login().execute();

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        /**
         * Switches to the network provider; if that is also off, networkLocationFind shows the
         * no-GPS dialog.
         */
        @Override
        public void onProviderDisabled(String provider) {

            Log.d(TAG ,"DISABLED" );

            locationManager.removeUpdates(this);
            MainActivity.this.networkLocationFind();


        }
    }




 /**
  * Lets anonymous listeners and the inner task reach this activity.
  */
 MainActivity getTheActivity(){
        return this;
    }



    /**
     * One round of the sign-in chain. onPreExecute shows the progress bar, doInBackground does the
     * network call for the current whatToDO and may advance it, and onPostExecute reads the new
     * state and usually starts the next round.
     */
    private class login extends AsyncTask<Void , Void , BasePolitic>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorAccent));

        }

        /**
         * Returns a BasePolitic only from LOGIN_TO_SERVER_GOOGLE; every other step returns null
         * and reports its outcome only through whatToDO, addr and politicSetUp.
         */
        @Override
        protected BasePolitic doInBackground(Void... params) {


            switch (whatToDO){


                case GET_GEO_LOCATION:
                    try {
                        // With no location, no geocode call is made and addr keeps whatever it
                        // held before.
                        if (theLocation != null)
                        {
                            addr = HttpService.googleGeoCode(theLocation , "utf8" , "application/json" , getBaseContext());
                        }

                        Log.d(TAG , String.valueOf(addr));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                   // Geocode success moves straight to registration; a null address ends the chain
                   // with STOP_ALL.
                   if(addr != null)
                    whatToDO = SET_UP_USER_GOOGLE;
                   else
                    whatToDO = STOP_ALL;
                    break;
                // Uses addr from the GET_GEO_LOCATION step, which only moves here when addr is
                // non-null. Its getters fill the five address keys.
                case SET_UP_USER_GOOGLE:
                    loginUser.put("c", addr.getC());
                    loginUser.put("s", addr.getS());
                    loginUser.put("t", addr.getT());
                    loginUser.put("n", addr.getN());
                    loginUser.put("r", addr.getR());
                    try {
                        // A null reply stops the chain. An IOException leaves whatToDO at
                        // SET_UP_USER_GOOGLE, so onPostExecute retries through the counter.
                        politicSetUp =  HttpService.setUpUserGoogle(loginUser , "utf8" , "application/json" , getBaseContext());
                        if(politicSetUp == null)
                            whatToDO = STOP_ALL;
                        else {
                            // The photo is fetched here, off the UI thread, so onPostExecute can
                            // upload the bytes.
                            getGoogleProfilePicture(urlProfileGoogle);
                            whatToDO = LOGIN_TO_SERVER_AFTER_SETUP_GOOGLE;
                        }    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    break;
                case LOGIN_TO_SERVER_GOOGLE:

                    try {
                            // The result is stored in the static politicMySelves even when null,
                            // clearing any earlier login.
                            BasePolitic basePolitic = HttpService.doLoginGoogle( loginUser.get("g_id"), versionCode ,getBaseContext(), tokenFirebaseMessage);
                            politicMySelves = basePolitic;
                            return basePolitic;
                        } catch (MalformedURLException e) {
                        e.printStackTrace();

                    }
                break;
            }
            return null;
        }

        /**
         * Picks the next action; the order of the checks matters. An "error" id is tested first,
         * then the terminal states, then the login result, then permission and location, and
         * finally the pending step. A geocode that sets SET_UP_USER_GOOGLE with a null result
         * passes every earlier test and reaches the retry branch.
         */
        @Override
        protected void onPostExecute(BasePolitic basePolitic) {
            super.onPostExecute(basePolitic);
            Log.d(TAG , String.valueOf(whatToDO));
            // Only fine location is checked here, yet the request below asks for coarse location
            // with code 1.
            int checkPermission = ContextCompat.checkSelfPermission(
                    getBaseContext() , Manifest.permission.ACCESS_FINE_LOCATION);


            if(basePolitic != null && basePolitic.get_id().equals("error")){
                    Bundle args = new Bundle();
                    args.putString("message" , "Sua versão do Corrida Eleitoral é antiga, por favor, atualize na google play para poder ter acesso a todas as funcionalidades.");
                    MessageAlertDialog messageAlertDialog = new MessageAlertDialog();
                    messageAlertDialog.setArguments(args);
                    messageAlertDialog.show(getSupportFragmentManager() , "messageAlertDialog");


            }else if(whatToDO == STOP_ALL){



                // STOP_ALL: unblocks touches left by signInSilently, hides progress and lets the
                // user try the login button again.
                getTheActivity().getWindow().clearFlags(WindowManager.LayoutParams
                        .FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
                googleLoginButton.setEnabled(true);

            }
            else if(whatToDO == LOGIN_TO_SERVER_AFTER_SETUP_GOOGLE){
                // After registration: uploads the photo when one was encoded; either way the
                // progress bar is hidden and login re-enabled.
                if (stream != null) {
                    byte[] data = stream.toByteArray();
                    Log.d(TAG, "ENVIAR FOTO PARA O FIREBASE " + politicSetUp);
                    // Strips the first and last character of the reply, e.g. a reply "\"abc\""
                    // gives id abc and the path images/users/abc/abc.jpg.
                    String id = politicSetUp.substring(1, politicSetUp.length() - 1);
                    Log.d(TAG, id);
                    String imageName = id + ".jpg";

                    try {

                        StorageReference storageRef = storage.getReference();
                        final StorageReference profileImageRef = storageRef.child("images")
                                .child("users").child(id)
                                .child(imageName);

                        // The upload runs asynchronously; the success listener does nothing, and
                        // the progress bar is hidden at once rather than when the upload finishes.
                        UploadTask uploadTask = profileImageRef.putBytes(data);
                        uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                return;


                            }
                        });
                        progressBar.setVisibility(View.GONE);
                        googleLoginButton.setEnabled(true);

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }else{
                    progressBar.setVisibility(View.GONE);
                    googleLoginButton.setEnabled(true);

                }
                    }else if(politicMySelves==null && whatToDO == LOGIN_TO_SERVER_GOOGLE){

                // No account for this Google id: only the set-up button is enabled, so the user
                // must register.
                Log.d(TAG , "NAO TEM CONTA FACEBOOK E NAO PODE CADASTRAR");
                progressBar.setVisibility(View.GONE);

                googleSetUpButton.setEnabled(true);

                Toast.makeText(getTheActivity() , "Por favor, cadastre-se com sua conta do google." , Toast.LENGTH_LONG).show();

            }else if(politicMySelves != null){


                // Login succeeded: passes the profile to HomeActivity, records its id in the
                // shared application object and closes this screen.
                Log.d(TAG , "LOGADO ENTÃO VOU ABRIR A ACTIVITY HOME");
                Intent intent = new Intent(getBaseContext() , HomeActivity.class);
                intent.putExtra(EXTRA_MESSAGE , politicMySelves);
                aplicacao.my_id = politicMySelves.get_id();

                Log.d("TheSession" , "FINAL SESSION LOGIN " +aplicacao.getPoliticMe().getSession());
                startActivity(intent);
                finish();
            }else if(checkPermission != PackageManager.PERMISSION_GRANTED){



                // Requests coarse permission with code 1; the grant handler resumes through
                // gpsFind.
                Log.d(TAG , "SEM PERMISSÃO PARA LOCALIZAÇÃO");
                ActivityCompat.requestPermissions(getTheActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_NETWORK_LOCATION);

            }else if(theLocation == null){
                // Permission is granted but no fix exists yet, so the location search starts
                // again.
                Log.d(TAG , "TEM PERMISSÃO PARA LOCALIZAÇÃO E THELOCATION NULL");
                progressBar.setVisibility(View.GONE);
                gpsFind();
            }else if(whatToDO ==  GET_GEO_LOCATION){
                // A fix arrived with the geocode still pending; the same step runs again.
                Log.d(TAG , "TEM PERMISSÃO, PEGA O ENDEREÇO THE LOCATION NÃO É MAIS NULO");

                    new login().execute();


            }else if(whatToDO == SET_UP_USER_GOOGLE){
                Log.d(TAG , "ABRINDO O CADASTRO");
                // Counter values 0 through 3 each launch one more registration round, so at most
                // four rounds run. The fifth arrival, at 4, resets the counter and re-enables
                // set-up.
                if(howMayTriesLogin > 3) {
                    howMayTriesLogin = 0;
                    progressBar.setVisibility(View.GONE);
                    googleSetUpButton.setEnabled(true);
                    Toast.makeText(getTheActivity() , "Não foi possível concluir o cadastro. Tente novamente." , Toast.LENGTH_LONG).show();
                    return;
                }
                else{
                    howMayTriesLogin++;
                    new login().execute();
                }
            }else if(whatToDO == LOGIN_TO_SERVER){
                Log.d(TAG , "AGORA LOGAR DE NOVO");
                // Sets whatToDO to a value that no case or branch here matches.
                whatToDO = 100;

                    progressBar.setVisibility(View.GONE);

            }
            else{
                // Remaining cases: shows the toast and clears the touch block set by
                // signInSilently, leaving the progress bar as it is.
                Toast.makeText(getBaseContext()  , "User Don't Exist!" , Toast.LENGTH_LONG).show();
                getTheActivity().getWindow().clearFlags(WindowManager.LayoutParams
                        .FLAG_NOT_TOUCHABLE);




            }

        }

    }


    /**
     * Polls the shared profile's session every 1100 ms and logs it, stopping once the session
     * equals 0L.
     */
    private class testeSession extends Thread{
        @Override
        public void run() {
            super.run();
            Aplicacao aplicacao = Aplicacao.getInstance();
            boolean run = true;
            while(run){

                BasePolitic politicMe = aplicacao.getPoliticMe();
            if(politicMe.getSession() == 0L){
                Log.d("TheSession" , "The Session: " + politicMe.getSession());
                run = false;
            }


               else Log.d("TheSession" , "The Session: " + politicMe.getSession());



                // An interrupt is only printed; the loop continues until the session check ends
                // it.
                try {
                    sleep(1100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
