/*
 * Hosts the main tabbed screen and receives callbacks from many dialogs plus a digit-key handler,
 * forwarding each one to the tab page that acts on it. On a fresh launch onCreate adds one
 * TabFragment under the tag "FragmentPoliticas" and shows a promotional dialog. Each forwarding
 * method looks that fragment up by tag, takes a page from its tabsAdapter by fixed position, casts
 * it and calls one method on it. The positions are 0 PoliticasFragment, 1 MyProfileFragment, 2
 * JudiciaryFragment, 4 UrnaElectionFragment, 5 HorarioEleitoralFragment and 6 ElectionDayFragment.
 * onResume reads one-shot flags from Preferencias to decide which tabs to refresh, and the
 * player's politician travels in the launch intent and the saved-state bundle under one shared
 * key.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.CreateJournalDialog;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.MessageAlertDialog;
import dratatix.com.br.dratatix.dialogfragments.MotivoConfirmDialog;
import dratatix.com.br.dratatix.dialogfragments.PromotedNewsDialog;
import dratatix.com.br.dratatix.dialogfragments.SelecionarPartidoDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.TituloEleitoralDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.fragments.ElectionDayFragment;
import dratatix.com.br.dratatix.fragments.HorarioEleitoralFragment;
import dratatix.com.br.dratatix.fragments.JudiciaryFragment;
import dratatix.com.br.dratatix.fragments.MyProfileFragment;
import dratatix.com.br.dratatix.fragments.PoliticasFragment;
import dratatix.com.br.dratatix.fragments.TabFragment;
import dratatix.com.br.dratatix.fragments.UrnaElectionFragment;
import dratatix.com.br.dratatix.servicesreal.RealTime;

public class HomeActivity extends BaseActivity
        implements TabFragment.OnFragmentInteractionListener, DenunciaDialogFragment.CallbackDenuncia,
        SelecionarPartidoDialogFragment.CallbackSelecionarPartido, MotivoConfirmDialog.OnClickConfirmMovitivoCallback,
        CreateJournalDialog.CallbackNewJornal, ConfirmValueDialog.OnClickConfirmValue,TituloEleitoralDialogFragment.Callback,
        EditMessageDialog.Callback, ConfirmMessageDialog.OnClickConfirmeMessage, MessageAlertDialog.CallBack{

        public static final String TAG = "HomeActivity";
        /**
         * Public flag that is true between onResume and onPause, so other code can tell whether
         * this screen is in the foreground.
         */
        public boolean isRunning = false;
        /**
         * Reference to the tab host. Every forwarding method reassigns it by tag lookup before
         * use, because after recreation setUpFragment is skipped and only the fragment restored by
         * the fragment manager exists.
         */
        TabFragment tabFragment;
        /**
         * The player's politician, read from the launch intent on a fresh start and from the saved
         * bundle after recreation, both under the key "politcMySelf".
         */
        BasePolitic politicMySelf;
        private Aplicacao aplicacao = Aplicacao.getInstance();
        /**
         * Toggled by onStart: the first start only sets it to true, and the next start runs the
         * branch and resets it. The branch therefore runs on every second start of this instance.
         */
        private boolean firstStart = false;

        @Override
        protected void onStart() {
                super.onStart();
                if(firstStart){
                        BasePolitic politicMe = aplicacao.getPoliticMe();
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                        // The branch needs the tab fragment to be attached and the politician's
                        // session to be non-zero.
                        if(fragment != null && politicMe.getSession() != 0){
                                String gender = aplicacao.gender;
                        }
                        firstStart = false;
                }else {
                        firstStart = true;
                }
        }

        @Override
        protected void onResume() {
                super.onResume();
                this.isRunning = true;
                // The flag is set outside this class. When it is true, the sectors tab is
                // refreshed and the flag is written back to false, so the refresh happens once per
                // setting and not again on the next resume.
                if(Preferencias.getPreferenciasInstance(this).getIntentificadorBoolean("novoPresidenteExecLegis")){
                        updateSector();
                        Preferencias.getPreferenciasInstance(this).salvarPreferencesBoolean("novoPresidenteExecLegis", false);
                }
                // Same one-shot pattern for the judiciary tab, using its own flag.
                if(Preferencias.getPreferenciasInstance(this).getIntentificadorBoolean("novoPresidenteJudge")){
                        updateJudiciary();
                        Preferencias.getPreferenciasInstance(this).salvarPreferencesBoolean("novoPresidenteJudge", false);
                }
                if(Preferencias.getPreferenciasInstance(this).getIntentificadorBoolean("novoCargo")){
                }
                // The "votou" flag is reset to false on every resume, whatever its earlier value.
                Preferencias.getPreferenciasInstance(this).salvarPreferencesBoolean("votou", false);
        }

        @Override
        protected void onPause() {
                super.onPause();
                this.isRunning = false;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_home);
                // Only a fresh launch reads the intent, adds the tab fragment and shows the promo
                // dialog. After recreation the fragment manager restores the fragment and the
                // dialog, and the politician comes from the bundle written in onSaveInstanceState.
                if(savedInstanceState == null){
                       politicMySelf = (BasePolitic) getIntent().getSerializableExtra("politcMySelf");
                       setUpFragment();
                       openPromoImage();
                }else {
                        politicMySelf = (BasePolitic) savedInstanceState.getSerializable("politcMySelf");

                }
                openWelcome();

        }

        private void openWelcome() {
                // TODO: Implements the new message here!
        }

        private void openPromoImage() {
                PromotedNewsDialog promotedNewsDialog = new PromotedNewsDialog();
                promotedNewsDialog.show(getSupportFragmentManager(), "promotedNews");

        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
                // The key must stay identical to the one onCreate reads back. putSerializable only
                // accepts the politician because BasePolitic is Serializable.
                outState.putSerializable("politcMySelf", this.politicMySelf);
                super.onSaveInstanceState(outState);
        }

        private void setUpFragment() {
                this.tabFragment = new TabFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // "FragmentPoliticas" is the lookup key used by onStart and by every forwarding
                // method, so it cannot be renamed here alone. commit schedules the transaction
                // rather than running it at once, so the tag lookup finds the fragment only after
                // the fragment manager has executed it.
                fragmentTransaction.replace(R.id.contentFrameLayout, this.tabFragment, "FragmentPoliticas");
                fragmentTransaction.commit();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public void onFragmentInteraction(Uri uri) {
        }

        @Override
        public void onBackPressed() {
                super.onBackPressed();
        }

        /**
         * Pages are taken by adapter position. Position 2 must hold a JudiciaryFragment, otherwise
         * the cast throws ClassCastException; the same holds for every position used below.
         */
        public void updateJudiciary(){
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                JudiciaryFragment judiciaryFragment = (JudiciaryFragment) tabFragment.tabsAdapter.getItem(2);
                judiciaryFragment.updateJudiciary();
        }

        /**
         * Position 0 is cast to PoliticasFragment and asked to run updateSectors.
         */
        public void updateSector(){
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                PoliticasFragment politicasFragment = (PoliticasFragment) tabFragment.tabsAdapter.getItem(0);
                politicasFragment.updateSectors();
        }


        /**
         * Forwards a report title and item id to the profile page at position 1, which handles
         * them in denunciar.
         */
        @Override
        public void onClickSend(String title, int id) {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.denunciar(title, id);
        }

        /**
         * This callback carries no data; it only tells the profile page to send the new party
         * number.
         */
        @Override
        public void onClickSend() {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.sendNewPartidoNumber();

        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                Intent intent = new Intent(this, RealTime.class);
        }

        /**
         * The single string is the title passed to the profile page's criarJornal.
         */
        @Override
        public void onClickSend(String title) {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.criarJornal(title);
        }

        @Override
        public void onClickCancel() {
        }

        /**
         * The reason text from the confirmation dialog goes unchanged to the profile page's
         * onConfirme.
         */
        @Override
        public void onConfirm(String motivo) {
                tabFragment = (TabFragment)getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.onConfirme(motivo);
        }

        /**
         * Digit-key handler: the clicked view must be a TextView, and its text is passed as the
         * pressed number to the page at position 4.
         */
        public void clickNumber(View view) {
                TextView textView = (TextView)view;
                String number = textView.getText().toString();
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                UrnaElectionFragment urnaElectionFragment = (UrnaElectionFragment) tabFragment.tabsAdapter.getItem(4);
                urnaElectionFragment.clickNum(number);
        }

        /**
         * Passes the selected party to pagarParaCandidatarse on the page at position 6.
         */
        @Override
        public void onClick(String partido) {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                ElectionDayFragment electionDayFragment = (ElectionDayFragment) tabFragment.tabsAdapter.getItem(6);
                electionDayFragment.pagarParaCandidatarse(partido);
        }


        /**
         * Android calls this for every key, touch or trackball event dispatched to the activity,
         * so the profile page's userInteract runs very often.
         */
        @Override
        public void onUserInteraction() {

                super.onUserInteraction();
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment profileFragment = (MyProfileFragment) tabFragment.tabsAdapter.getItem(1);
                profileFragment.userInteract();
        }

        /**
         * Forwards the voter-title activation request to the profile page.
         */
        @Override
        public void ativarTitulo() {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.pedidoDeAtivacaoTitulo();
        }

        /**
         * Passes the corrected text and the publication id to the profile page's
         * updateTextPublication.
         */
        @Override
        public void updateText(String message, int id) {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.updateTextPublication(message, id);
        }

        /**
         * Reports the image with this id through the page at position 5.
         */
        @Override
        public void onDenunciar(int id) {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                HorarioEleitoralFragment horarioEleitoralFragment = (HorarioEleitoralFragment) tabFragment.tabsAdapter.getItem(5);
                horarioEleitoralFragment.denunciarImage(id);
        }

        /**
         * This confirmation carries no data; it asks the profile page to run
         * apagarNumeroEleitoral.
         */
        @Override
        public void confirmar() {
                tabFragment = (TabFragment)
                        getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
                MyProfileFragment myProfileFragment = (MyProfileFragment)
                        tabFragment.tabsAdapter.getItem(1);
                myProfileFragment.apagarNumeroEleitoral();

        }
}
