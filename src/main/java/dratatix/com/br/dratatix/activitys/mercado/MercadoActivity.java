/*
 * Hosts the market screens. A navigation drawer's items each replace the content container with a
 * new fragment under a fixed tag. The dialog callbacks this activity implements find their target
 * fragment by that same tag and forward the result to it. The tags in the transactions must
 * therefore match the lookups: "buyLoteFragment", "myBankFragment" and "buyCoinsFragment3". On
 * first creation two fragments are added to the container, and later drawer choices replace
 * whatever it holds.
 */
package dratatix.com.br.dratatix.activitys.mercado;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.ChangeBankNameDialog;
import dratatix.com.br.dratatix.dialogfragments.ConfirmBankDialog;
import dratatix.com.br.dratatix.dialogfragments.ConfirmDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.ConfirmValueDialog;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;
import dratatix.com.br.dratatix.fragmentMercado.BuyCoinsFragment3;
import dratatix.com.br.dratatix.fragmentMercado.BuyLoteFragment;
import dratatix.com.br.dratatix.fragmentMercado.ConteudoMercadoFragment;
import dratatix.com.br.dratatix.fragmentMercado.EmpresasAvenda;
import dratatix.com.br.dratatix.fragmentMercado.ImobiliariaAlugarFragment;
import dratatix.com.br.dratatix.fragmentMercado.ImobiliariaFragment;
import dratatix.com.br.dratatix.fragmentMercado.LeilaoHousesFragment;
import dratatix.com.br.dratatix.fragmentMercado.MeusLotesFragment;
import dratatix.com.br.dratatix.fragmentMercado.MyBank;
import dratatix.com.br.dratatix.fragmentMercado.MyBanksFragment;

/**
 * Besides the drawer listener, five dialog callbacks are implemented. There are two onClick
 * overloads: the String one comes from ConfirmValueDialog and goes to BuyLoteFragment, and the int
 * one comes from ConfirmDialogFragment and goes to MyBank.
 */
public class MercadoActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        ConfirmValueDialog.OnClickConfirmValue, ConfirmDialogFragment.OnClickConfirmValue, EditMessageDialog.Callback,
        ConfirmBankDialog.OnClickConfirmBank, ChangeBankNameDialog.ChangeBankName{

    /**
     * Assigned only on a fresh start; after a recreation with saved state it stays null, because
     * the restored fragment is not looked up again.
     */
    private ConteudoMercadoFragment conteudoMercadoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mercado);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Mercado");
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button, and syncState makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Only on a fresh start, because the FragmentManager restores its fragments after
        // recreation and adding them again would create duplicates.
        if (savedInstanceState == null) {
            conteudoMercadoFragment = new ConteudoMercadoFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_mercado_conteudo, conteudoMercadoFragment,
                    "conteudoMercadoFragment").commit();

            // Added to the same container after ConteudoMercadoFragment, under the tag that
            // confirmBank later uses to find it.
            BuyCoinsFragment3 buyCoinsFragment3 = new BuyCoinsFragment3();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_mercado_conteudo, buyCoinsFragment3,
                    "buyCoinsFragment3").commit();
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and only leaves the activity when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the activity contributes no options menu
        // items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch builds a new fragment and replaces the container's contents. None of these
        // transactions is added to the back stack, so Back after a switch leaves the activity
        // instead of showing the previous fragment.
        if (id == R.id.lotes_governo) {

            BuyLoteFragment buyLoteFragment = new BuyLoteFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, buyLoteFragment, "buyLoteFragment");
            fragmentTransaction.commit();

        } else if (id == R.id.shop) {

            BuyCoinsFragment3 buyCoinsFragment3 = new BuyCoinsFragment3();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, buyCoinsFragment3, "buyCoinsFragment3");
            fragmentTransaction.commit();

        } else if (id == R.id.aluguel_comercial) {

            ImobiliariaAlugarFragment imobiliariaAlugarFragment = new ImobiliariaAlugarFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, imobiliariaAlugarFragment, "imobiliariaAlugarFragment");
            fragmentTransaction.commit();

        } else if (id == R.id.my_own_banks) {

            MyBanksFragment myBanksFragment = new MyBanksFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, myBanksFragment, "myBanksFragment");
            fragmentTransaction.commit();

        } else if (id == R.id.my_lotes) {

            MeusLotesFragment meusLoteFragment = new MeusLotesFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, meusLoteFragment, "meusLoteFragment");
            fragmentTransaction.commit();

        } else if (id == R.id.imobiliaria) {

            ImobiliariaFragment imobiliariaFragment = new ImobiliariaFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, imobiliariaFragment, "imobiliariaFragment");
            fragmentTransaction.commit();

        } else if (id == R.id.leilao_house) {

            LeilaoHousesFragment leilaoHousesFragment = new LeilaoHousesFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, leilaoHousesFragment, "leilaoFragment");
            // This tag differs from the class name, and no lookup in this class uses it.
            fragmentTransaction.commit();

        } else if (id == R.id.empresas) {

            EmpresasAvenda empresasAvenda = new EmpresasAvenda();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_mercado_conteudo, empresasAvenda, "EmpresasAvenda");
            fragmentTransaction.commit();

        }

        // The drawer is closed after any item, including ids that match no branch. Returning true
        // marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Forwards the confirmed lot value to the fragment tagged "buyLoteFragment", which must be the
     * one currently placed by the drawer's lotes_governo item.
     */
    @Override
    public void onClick(String valueLote) {
        BuyLoteFragment buyLoteFragment = (BuyLoteFragment) getSupportFragmentManager().
                findFragmentByTag("buyLoteFragment");
        buyLoteFragment.confirmarCompra(valueLote);
    }

    /**
     * Forwards the dialog's value to the fragment tagged "myBankFragment", which only onClickBank
     * places.
     */
    @Override
    public void onClick(int value) {
        MyBank myBankFragment = (MyBank) getSupportFragmentManager().
                findFragmentByTag("myBankFragment");
        myBankFragment.onClickNewConfig(value);
    }

    /**
     * Public and not part of any interface, so it is called from elsewhere with a bank id. The id
     * travels as the "myBankId" argument, and the fragment is stored under "myBankFragment", the
     * tag the callbacks below look up.
     */
    public void onClickBank(String bankId) {

        MyBank myBank = new MyBank();
        Bundle arguments = new Bundle();
        arguments.putString("myBankId", bankId);
        myBank.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_mercado_conteudo, myBank, "myBankFragment");
        fragmentTransaction.commit();

    }

    @Override
    public void updateText(String message, int id_Message_to_replace) {

        MyBank myBank = (MyBank) getSupportFragmentManager().
                findFragmentByTag("myBankFragment");

        // If no MyBank fragment is present, the edited message is dropped.
        if (myBank != null) {
            myBank.updateTextMessage(message, id_Message_to_replace);
        }

    }

    /**
     * Routes the chosen bank to BuyCoinsFragment3 by tag, which is present after a fresh start or
     * after the shop drawer item.
     */
    @Override
    public void confirmBank(String bankName, String idBank) {
        BuyCoinsFragment3 buyCoinsFragment3 = (BuyCoinsFragment3) getSupportFragmentManager().
                findFragmentByTag("buyCoinsFragment3");
        buyCoinsFragment3.confirmBank(bankName, idBank);
    }

    @Override
    public void onSendNewBankName(String bankName, String idBank) {

        MyBank myBank = (MyBank) getSupportFragmentManager().
                findFragmentByTag("myBankFragment");

        // As with updateText, a new bank name is dropped when MyBank is not in place.
        if (myBank != null) {
            myBank.changeBankName(bankName, idBank);
        }

    }

    /**
     * Returns the activity as a Context; nothing in this class calls it.
     */
    private Context getTheContext() {
        return this;
    }

}
