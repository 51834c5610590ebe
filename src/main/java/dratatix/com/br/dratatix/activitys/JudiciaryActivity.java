/*
 * Shows one judiciary sector. It reads a BaseSectorsRunnings from the intent extra "judiciary" and
 * places a JudiciarySectorFragment in the frame. The collapsing toolbar is titled with the decoded
 * sector name, with the sector's local as subtitle. Report and edit-message dialog callbacks go
 * straight to that fragment through the judiciaryFragment field.
 */
package dratatix.com.br.dratatix.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.fragments.CardSectorPresidentFragment;
import dratatix.com.br.dratatix.fragments.CardSectorViceFragment;
import dratatix.com.br.dratatix.fragments.JudiciarySectorFragment;
import dratatix.com.br.dratatix.utils.SectorsUtils;

public class JudiciaryActivity extends AppCompatActivity implements CardSectorPresidentFragment.OnFragmentInteractionListener,
        CardSectorViceFragment.OnFragmentInteractionListenerVice, DenunciaDialogFragment.CallbackDenuncia, EditMessageDialog.Callback{

    public static final String TAG = "JudiciaryAct";
    /**
     * The sector shown by this screen; it supplies the toolbar title and subtitle.
     */
    private BaseSectorsRunnings judiciary;
    /**
     * The fragment that receives the forwarded dialog callbacks; it is assigned only in
     * setFragmentJudiciary.
     */
    JudiciarySectorFragment judiciaryFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judiciary);
        // Both fields start null in each new instance. Every creation, including recreation,
        // therefore reads the intent extra and adds a fresh fragment that replaces any restored
        // one in the frame.
        if(judiciary == null){
            // Callers must put a BaseSectorsRunnings under "judiciary"; without it judiciary stays
            // null and the title lines below throw a NullPointerException.
            judiciary = (BaseSectorsRunnings) getIntent().getSerializableExtra("judiciary");
        }
        if(judiciaryFragment == null){
            setFragmentJudiciary();
        }


        Toolbar toolbar = (Toolbar) findViewById(R.id.sector_toolbar_judge);
        setSupportActionBar(toolbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // SectorsUtils decodes through a static context, which must be set before the title is
        // decoded. The application context is stored so the field does not keep this activity
        // alive.
        SectorsUtils.context = getApplicationContext();
        collapsingToolbar.setTitle(SectorsUtils.uncodedSectorTitles(judiciary.getSector()));
        TextView subTitle = (TextView)findViewById(R.id.subtitle_toolbar);
        subTitle.setText(judiciary.getLocal());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }



    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sector, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onFragmentInteraction() {

    }

    public void setFragmentJudiciary(){
        judiciaryFragment = new JudiciarySectorFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction =fragmentManager.beginTransaction();
        // The fragment is tagged "JudiciaryFragment", but the callbacks reach it through the field
        // rather than a tag lookup.
        transaction.replace(R.id.judiciary_framelayout, judiciaryFragment, "JudiciaryFragment");
        transaction.commit();
    }

    /**
     * Passes the report title and item id to the fragment's denunciar.
     */
    @Override
    public void onClickSend(String title, int id) {
        judiciaryFragment.denunciar(title, id);
    }

    @Override
    public void onClickCancel() {
    }

    /**
     * Passes the corrected text and its message id to the fragment's updateTextMessage.
     */
    @Override
    public void updateText(String correct, int id) {
        judiciaryFragment.updateTextMessage(correct, id);
    }
}
