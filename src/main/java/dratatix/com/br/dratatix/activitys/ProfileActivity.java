/*
 * Hosts ProfileFragment under the tag "profileFragment" and passes the results of the report,
 * message and confirmation dialogs to it. The fragment is added only when the activity starts
 * fresh. Each callback looks the fragment up by tag, because after recreation the field is null
 * while the fragment manager has restored the fragment. The callbacks rely on that fragment being
 * attached.
 */
package dratatix.com.br.dratatix.activitys;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.DenunciarProfileDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.SendMessageDialogFragment;
import dratatix.com.br.dratatix.fragments.ProfileFragment;

public class ProfileActivity extends AppCompatActivity implements DenunciaDialogFragment.CallbackDenuncia,
        DenunciarProfileDialogFragment.CallbackDenunciaFragment, SendMessageDialogFragment.CallbackSendMessageDialog,
        EditMessageDialog.Callback, ConfirmMessageDialog.OnClickConfirmeMessage {
    private static final String TAG = "ProfileAct";
    private ProfileFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // o parametro savedInstanceState não está Null quando app é destruido.
        // Então só cria um novo se app tiver sido criado do zero
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Profile");
        }

        // After recreation the fragment manager already restores the old fragment, and replacing
        // it here would throw away its state.
        if (savedInstanceState == null) {
            // Chama o fragmento
            profileFragment = new ProfileFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.profile_fragment, profileFragment, "profileFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("teste", "teste");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar o menu; adiciona itens para o action bar se estiver presente
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        // Inflates menu_profile into the action bar. Item selection is not handled in this
        // activity.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClickCancel() { }

    @Override
    public void onClickSend(String motivo, int mIdReu) {
        // Reassigns the field from the fragment manager so the call reaches the attached fragment
        // even after recreation.
        profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag("profileFragment");
        profileFragment.processar(motivo, mIdReu);
    }

    @Override
    public void onClickConfirme(String msg) {
        // Logs the confirmed text before passing it to the fragment's denunciar.
        Log.d(TAG, msg);
        profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag("profileFragment");
        profileFragment.denunciar(msg);
    }

    @Override
    public void onClickSendMessage(String message) {
        profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag("profileFragment");
        profileFragment.sendMessage(message);
    }

    @Override
    public void updateText(String newText, int viewId) {
        profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag("profileFragment");
        profileFragment.updateTextMessage(newText, viewId);
    }

    @Override
    public void onDenunciar(int id) {
        // Passes the id given by the report dialog to the fragment's image-report handler.
        profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag("profileFragment");
        profileFragment.denunciarImage(id);
    }
}
