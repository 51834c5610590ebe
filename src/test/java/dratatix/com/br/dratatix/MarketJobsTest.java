package dratatix.com.br.dratatix;

import static dratatix.com.br.dratatix.BankJobsTest.account;
import static dratatix.com.br.dratatix.BankJobsTest.fragment;
import static dratatix.com.br.dratatix.BankJobsTest.row;
import static dratatix.com.br.dratatix.BankJobsTest.text;
import static dratatix.com.br.dratatix.BankJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;
import dratatix.com.br.dratatix.fragmentMercado.BuyCoinsFragment3;
import stubserver.MarketEndpoints;
import stubserver.World;

/** J44 to J47: the market and its lists, houses, companies and the animal lottery, through the stand-in's houses and banks. */
public class MarketJobsTest extends JobTestBase {

    @Before
    public void logInAsAna() throws Exception {
        BankJobsTest.logIn("g-ana");
    }

    @After
    public void closeScreens() {
        if (Aplicacao.getInstance().getSocket() != null)
            Aplicacao.getInstance().getSocket().off();
    }

    static MarketEndpoints market() {
        return MarketEndpoints.of(server.world());
    }

    static MarketEndpoints.House house(String name) {
        for (MarketEndpoints.House h : market().houses)
            if (h.name.equals(name))
                return h;
        throw new AssertionError(name);
    }

    static World.Politic politic(String googleId) {
        return server.world().politicByGoogleId(googleId);
    }

    static MercadoActivity openMarket() {
        return Robolectric.buildActivity(MercadoActivity.class, new Intent(context(), MercadoActivity.class)).setup().get();
    }

    /** The drawer's item, as a tap on it reaches the activity. */
    static void drawer(MercadoActivity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(item));
    }

    /** Types text into the single field of an AlertDialog shown under tag and presses its positive button. */
    static void answer(FragmentActivity activity, String tag, int field, String text) {
        AlertDialog dialog = (AlertDialog) ((DialogFragment) fragment(activity, tag)).getDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static Fragment child(FragmentManager manager, String tag) {
        await(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isResumed());
        return manager.findFragmentByTag(tag);
    }

    @Test
    public void boughtCoinsGoToTheChosenBankAndAGovernmentLotIsBought() {
        String token = BillingClient.recordTestPurchase("200_coins");
        World.Account mine = account("Banco Paulista", "g-ana");
        double before = mine.balance;
        MercadoActivity activity = openMarket();
        BuyCoinsFragment3 shop = fragment(activity, "buyCoinsFragment3");

        RecyclerView orders = shop.getView().findViewById(R.id.lista_compras);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        Button withdraw = row(orders, 0).findViewById(R.id.consumir_item);
        assertEquals("Sacar Moedas", String.valueOf(withdraw.getText()));
        withdraw.performClick();
        AlertDialog bankDialog = (AlertDialog) ((DialogFragment) child(shop.getChildFragmentManager(), "confirmBank")).getDialog();
        ((EditText) bankDialog.findViewById(R.id.agencia_bancaria)).setText("20002");
        TextView bankName = bankDialog.findViewById(R.id.bank_name);
        await(() -> "Banco Paulista".equals(String.valueOf(bankName.getText())));
        bankDialog.findViewById(R.id.enviar).performClick();
        await(() -> mine.balance == before + 800);
        await(() -> "Depositado".equals(String.valueOf(((Button) row(orders, 0).findViewById(R.id.consumir_item)).getText())));
        assertEquals("Seus Coins foram depositados no Banco Paulista", toast());

        drawer(activity, R.id.lotes_governo);
        fragment(activity, "buyLoteFragment");
        await(() -> "Lote do Governo Paulista".equals(text(activity, R.id.nome_casa)));
        assertEquals("Rua dos Pinheiros, Pinheiros, São Paulo - São Paulo", text(activity, R.id.endereco_casa));
        activity.findViewById(R.id.comprar_casa).performClick();
        answer(activity, "confirmValueDialog", R.id.bank_name_edittext, "20002");
        await(() -> "Lote do Governo Fluminense".equals(text(activity, R.id.nome_casa)));
        assertSame(politic("g-ana"), house("Lote do Governo Paulista").owner);
        assertEquals(before + 800 - 300, mine.balance, 0.001);
        assertEquals(1, market().orders.size());
        assertEquals(3, market().orders.get(0).status);
        assertEquals(token, market().orders.get(0).token);
    }
}
