/*
 * Shows one sector: a collapsing toolbar titled from the sector code, a subtitle, and a
 * SectorFragment that holds the content. The user, the sector and the sector list come from the
 * intent on first creation and from the saved state after recreation. Both sources use the same
 * three keys that onSaveInstanceState writes. The report, edit and image-report callbacks are
 * forwarded to the SectorFragment created in setFragment; the other callbacks do nothing.
 */
package dratatix.com.br.dratatix.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.fragments.CardSectorPresidentFragment;
import dratatix.com.br.dratatix.fragments.CardSectorViceFragment;
import dratatix.com.br.dratatix.fragments.SectorFragment;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.io.Serializable;
import java.util.List;

public class SectorActivity extends AppCompatActivity implements
        CardSectorPresidentFragment.OnFragmentInteractionListener,
        CardSectorViceFragment.OnFragmentInteractionListenerVice,
        DenunciaDialogFragment.CallbackDenuncia, EditMessageDialog.Callback,
        ConfirmMessageDialog.OnClickConfirmeMessage{

    private static final String TAG = "SectorActivity";

    /**
     * Created anew in each onCreate. The report and edit callbacks forward to it.
     */
    private SectorFragment sectorFragment;
    BasePolitic politicMySelf;
    BaseSectorsRunnings baseSectorsRunnings;
    List<BaseSectorsRunnings> baseSectorsRunningsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sector);

        // Runs on every creation, including recreation. The replace under the same tag swaps out
        // any fragment the manager restored, so the fragment shown is the one this field refers
        // to.
        setFragment();
        if (savedInstanceState == null) {
            // The extra key is spelled "politcMySelf". Senders and onSaveInstanceState must use
            // the same spelling.
            politicMySelf = (BasePolitic) getIntent().getSerializableExtra("politcMySelf");
            baseSectorsRunnings = (BaseSectorsRunnings) getIntent().getSerializableExtra("sector");
            baseSectorsRunningsList = (List<BaseSectorsRunnings>) getIntent().getSerializableExtra("sectorsRunnings");
        } else {
            politicMySelf = (BasePolitic) savedInstanceState.getSerializable("politcMySelf");
            baseSectorsRunnings = (BaseSectorsRunnings) savedInstanceState.getSerializable("sector");
            baseSectorsRunningsList = (List<BaseSectorsRunnings>) savedInstanceState.getSerializable("sectorsRunnings");
        }

        Toolbar toolbar = findViewById(R.id.sector_toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.collapsing_toolbar);
        // Assigned to the static field before the title lookup, which reads its resources. The
        // application context is stored so the field does not keep this activity alive.
        SectorsUtils.context = getApplicationContext();
        toolbarLayout.setTitle(SectorsUtils.uncodedSectorTitles(baseSectorsRunnings.getSector()));
        TextView textView = (TextView) findViewById(R.id.subtitle_toolbar);
        // Sectors 1, 2, 4 and 6 show the parent sector in the subtitle and keep the default title
        // style. Any other sector gets the larger title styles, a 64-pixel expanded title margin,
        // and its own name as the subtitle.
        if (baseSectorsRunnings.getSector() == 1 ||
                baseSectorsRunnings.getSector() == 2 ||
                baseSectorsRunnings.getSector() == 4 ||
                baseSectorsRunnings.getSector() == 6) {

            if(baseSectorsRunnings.getSector() != 1){
                textView.setText(baseSectorsRunnings.getSectorFather());
            } else if(baseSectorsRunnings.getSector() ==1){
                textView.setText(baseSectorsRunnings.getSectorFather());
            }

        } else {
            toolbarLayout.setCollapsedTitleTextAppearance(R.style.toolbarTextStyleCollapsedLarge);
            toolbarLayout.setExpandedTitleTextAppearance(R.style.toolbarTextStyleExpandedLarge);
            toolbarLayout.setExpandedTitleMarginStart(64);
            textView.setText(baseSectorsRunnings.getName());
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setFragment() {
        sectorFragment = new SectorFragment();
        final String SECTOR_FRAGMENT_TAG = "sectorFragment";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // commit is asynchronous, so the fragment is not attached until after onCreate has
        // returned.
        fragmentTransaction.replace(R.id.sectorFrag, sectorFragment, SECTOR_FRAGMENT_TAG);
        fragmentTransaction.commit();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in onCreate. The list cast needs a Serializable object,
        // which a list taken from an intent or bundle as a serializable extra is.
        outState.putSerializable("politcMySelf", politicMySelf);
        outState.putSerializable("sector", baseSectorsRunnings);
        outState.putSerializable("sectorsRunnings", (Serializable) baseSectorsRunningsList);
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


    /**
     * The report dialog was confirmed, so the text and the item position go to the fragment.
     */
    @Override
    public void onClickSend(String textoDenuncia, int position) {
        sectorFragment.denunciar(textoDenuncia, position);
    }

    /**
     * Edit dialog result: the new text replaces the message at that position.
     */
    @Override
    public void updateText(String text, int position) {
        sectorFragment.updateTextMessage(text, position);
    }


    @Override
    public void onClickCancel() {

    }

    /**
     * The confirm dialog reports the image at that position.
     */
    @Override
    public void onDenunciar(int position) {
        sectorFragment.denunciarImage( position);
    }
}
