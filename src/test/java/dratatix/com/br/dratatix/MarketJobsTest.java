/*
 * Exercises the market screens end to end against the stub server's World, each test acting as a
 * logged-in player (g-ana unless a test logs in again). Each test opens an activity with
 * Robolectric, taps views, menu items and dialog fragments, then waits until the server-side
 * objects change (houses, accounts, orders, banks, the lottery winners) and asserts on them. The
 * static helpers find houses by name, open the market and its drawer pages, fill and confirm
 * tagged dialogs, and find list rows by their shown text; helpers from BankJobsTest supply
 * accounts, fragments, rows, texts and toasts. When a test writes World fields directly, it does
 * so inside synchronized(world()) blocks.
 */
package dratatix.com.br.dratatix;

import static dratatix.com.br.dratatix.BankJobsTest.account;
import static dratatix.com.br.dratatix.BankJobsTest.fragment;
import static dratatix.com.br.dratatix.BankJobsTest.text;
import static dratatix.com.br.dratatix.BankJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import org.robolectric.android.controller.ActivityController;

import dratatix.com.br.dratatix.activitys.BichoActivity;
import dratatix.com.br.dratatix.activitys.EmpresasActivity;
import dratatix.com.br.dratatix.activitys.mercado.AlugarImobiliariaActivity;
import dratatix.com.br.dratatix.activitys.mercado.CasasLeiloarActivity;
import dratatix.com.br.dratatix.activitys.mercado.HouseImobiliaria;
import dratatix.com.br.dratatix.activitys.mercado.HouseLeilaoActivity;
import dratatix.com.br.dratatix.activitys.mercado.HousesIptuAtrasadosActivity;
import dratatix.com.br.dratatix.activitys.mercado.ImoveisBanksActivity;
import dratatix.com.br.dratatix.activitys.mercado.MercadoActivity;
import dratatix.com.br.dratatix.activitys.mercado.MyHouseActivity;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.fragmentMercado.BuyCoinsFragment3;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.MarketEndpoints;
import stubserver.SectorEndpoints;
import stubserver.World;

/** The market and its lists, houses, companies and the animal lottery, through the stand-in's houses and banks. */
public class MarketJobsTest extends JobTestBase {

    @Before
    public void logInAsAna() throws Exception {
        // Runs before every test so each starts as g-ana; tests that need another player call
        // logIn again themselves.
        BankJobsTest.logIn("g-ana");
    }


    static MarketEndpoints market() {
        // Looked up from server.world() on every call rather than cached, so it follows the world
        // that server.reset() installs in the lottery test.
        return MarketEndpoints.of(server.world());
    }

    static MarketEndpoints.House house(String name) {
        // Linear search by exact name; the first match wins.
        for (MarketEndpoints.House h : market().houses)
            if (h.name.equals(name))
                return h;
        // A missing name fails the test with the name as the message instead of returning null.
        throw new AssertionError(name);
    }

    static MercadoActivity openMarket() {
        // setup() takes the activity through create, start and resume; the intent carries no
        // extras.
        return Robolectric.buildActivity(MercadoActivity.class, new Intent(context(), MercadoActivity.class)).setup().get();
    }

    /** The drawer's item, as a tap on it reaches the activity. */
    static void drawer(MercadoActivity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Calls the listener with the menu item directly, so the drawer never has to be opened or
        // laid out.
        activity.onNavigationItemSelected(nav.getMenu().findItem(item));
    }

    /** Types text into the single field of an AlertDialog shown under tag and presses its positive button. */
    static void answer(FragmentActivity activity, String tag, int field, String text) {
        // The dialog must already be showing under tag; field is the id of its text field.
        Dialog dialog = dialog(activity, tag);
        ((EditText) dialog.findViewById(field)).setText(text);
        confirm(dialog);
    }

    static Dialog dialog(FragmentActivity activity, String tag) {
        // The tagged fragment must be a DialogFragment; the Dialog it currently shows is returned,
        // or null if none is shown yet.
        return ((DialogFragment) fragment(activity, tag)).getDialog();
    }

    /** Presses the positive button of a platform or an AppCompat AlertDialog. */
    static void confirm(Dialog dialog) {
        // The platform and AppCompat AlertDialog classes are unrelated types, so each needs its
        // own cast before getButton.
        if (dialog instanceof androidx.appcompat.app.AlertDialog)
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        else
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static Fragment child(FragmentManager manager, String tag) {
        // Waits until the fragment is added and resumed: by then a DialogFragment has created its
        // Dialog, which callers read at once. The lookup is repeated on each try.
        await(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isResumed());
        return manager.findFragmentByTag(tag);
    }

    @Test
    public void boughtCoinsGoToTheChosenBankAndAGovernmentLotIsBought() {
        // Registers a purchase of the 200_coins product with BillingClient and keeps its token,
        // later matched against the single order the server stores.
        String token = BillingClient.recordTestPurchase("200_coins");
        World.Account mine = account("Banco Paulista", "g-ana");
        // Balance before the deposit. The test expects +800 after the coins are withdrawn and -300
        // after the lot is bought: 1000 would become 1800, then 1500.
        double before = mine.balance;
        MercadoActivity activity = openMarket();
        BuyCoinsFragment3 shop = fragment(activity, "buyCoinsFragment3");

        RecyclerView orders = shop.getView().findViewById(R.id.lista_compras);
        // The shop's order list fills asynchronously; exactly one row, the purchase just recorded,
        // is expected.
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        // Before the deposit the row's button reads Sacar Moedas; after it, Depositado.
        Button withdraw = BankJobsTest.row(orders, 0).findViewById(R.id.consumir_item);
        assertEquals("Sacar Moedas", String.valueOf(withdraw.getText()));
        withdraw.performClick();
        // The bank-confirmation dialog lives in the shop fragment's child manager, not the
        // activity's, so child() searches there.
        AlertDialog bankDialog = (AlertDialog) ((DialogFragment) child(shop.getChildFragmentManager(), "confirmBank")).getDialog();
        ((EditText) bankDialog.findViewById(R.id.agencia_bancaria)).setText("20002");
        TextView bankName = bankDialog.findViewById(R.id.bank_name);
        // The dialog resolves agency 20002 to a bank name asynchronously; the test sends only
        // after the name appears.
        await(() -> "Banco Paulista".equals(String.valueOf(bankName.getText())));
        bankDialog.findViewById(R.id.enviar).performClick();
        // Compared exactly: the deposit must add 800 to the balance read before.
        await(() -> mine.balance == before + 800);
        // The row is fetched anew on each try, since the list may rebind it after the order's
        // status changes.
        await(() -> "Depositado".equals(String.valueOf(((Button) BankJobsTest.row(orders, 0).findViewById(R.id.consumir_item)).getText())));
        assertEquals("Seus Coins foram depositados no Banco Paulista", toast());

        // Switches to the government lots page; the fragment call below only checks that
        // buyLoteFragment is there, and its result is unused.
        drawer(activity, R.id.lotes_governo);
        fragment(activity, "buyLoteFragment");
        await(() -> "Lote do Governo Paulista".equals(text(activity, R.id.nome_casa)));
        assertEquals("Rua dos Pinheiros, Pinheiros, São Paulo - São Paulo", text(activity, R.id.endereco_casa));
        activity.findViewById(R.id.comprar_casa).performClick();
        answer(activity, "confirmValueDialog", R.id.bank_name_edittext, "20002");
        // After a purchase the page moves on to the next government lot, which marks the sale as
        // done before the server-side checks.
        await(() -> "Lote do Governo Fluminense".equals(text(activity, R.id.nome_casa)));
        // assertSame checks identity: the lot's owner must be the very Politic object of g-ana.
        assertSame(politic("g-ana"), house("Lote do Governo Paulista").owner);
        // 800 in, 300 out, within a 0.001 tolerance for double arithmetic.
        assertEquals(before + 800 - 300, mine.balance, 0.001);
        // Exactly one order exists, the one withdrawn above; its status and token are checked
        // next.
        assertEquals(1, market().orders.size());
        assertEquals(3, market().orders.get(0).status);
        assertEquals(token, market().orders.get(0).token);
    }

    @Test
    public void aLotPaidFromAnAgencyWithoutMyAccountStaysTheGovernments() {
        MercadoActivity activity = openMarket();
        drawer(activity, R.id.lotes_governo);
        fragment(activity, "buyLoteFragment");
        // Uses whichever government lot shows first, then finds the same house by the name on
        // screen.
        await(() -> text(activity, R.id.nome_casa).startsWith("Lote do Governo"));
        MarketEndpoints.House lot = house(text(activity, R.id.nome_casa));
        activity.findViewById(R.id.comprar_casa).performClick();
        // Agency 30003 holds no account of g-ana, so the payment is refused with the
        // not-enough-money toast.
        answer(activity, "confirmValueDialog", R.id.bank_name_edittext, "30003");
        await(() -> "Você não possui dinheiro suficiente na carteira para comprar esta casa.".equals(toast()));
        // The refusal leaves the lot with no owner.
        assertNull(lot.owner);
    }

    /** The row of list whose view id shows text. */
    static View row(RecyclerView list, int id, String text) {
        // Waits for at least one row; an empty list would otherwise fail at once with the text
        // instead of waiting.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // BankJobsTest.row can give null for a position with no view; such rows are skipped,
            // so only laid-out rows can match.
            View row = BankJobsTest.row(list, i);
            if (row != null && text.equals(String.valueOf(((TextView) row.findViewById(id)).getText())))
                return row;
        }
        // No row shows text: the test fails with it as the message.
        throw new AssertionError(text);
    }

    static RecyclerView list(MercadoActivity activity, int item, String tag, int id) {
        // Switches the drawer page first; the tagged fragment must already have a view when its
        // list is read.
        drawer(activity, item);
        return fragment(activity, tag).getView().findViewById(id);
    }

    static void assertOpened(FragmentActivity from, Class<?> screen, String houseId) {
        // getNextStartedActivity removes the earliest unchecked started intent, so each call must
        // follow the order in which the screens were opened.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The detail screens receive the house by its id in the houseId extra.
        assertEquals(houseId, next.getStringExtra("houseId"));
    }

    static <A extends FragmentActivity> A open(Class<A> screen, String key, String value) {
        // Starts screen with one string extra, such as houseId or bankId, and takes it through the
        // full lifecycle.
        return Robolectric.buildActivity(screen, new Intent(context(), screen).putExtra(key, value)).setup().get();
    }

    @Test
    public void eachListOfTheMarketOpensItsScreenAndMyBankAsksForANewName() {
        MercadoActivity activity = openMarket();
        // Each drawer entry swaps the page. A row is found by its shown name, and its enter button
        // must start the matching detail screen with that house's id.
        RecyclerView forSale = list(activity, R.id.imobiliaria, "imobiliariaFragment", R.id.recycler_view_house);
        row(forSale, R.id.name_house, "Casa do Bruno").findViewById(R.id.button_entrar_house).performClick();
        assertOpened(activity, HouseImobiliaria.class, house("Casa do Bruno").id);

        RecyclerView toRent = list(activity, R.id.aluguel_comercial, "imobiliariaAlugarFragment", R.id.recycler_view_house);
        row(toRent, R.id.name_house, "Loja da Carla").findViewById(R.id.button_entrar_house).performClick();
        assertOpened(activity, AlugarImobiliariaActivity.class, house("Loja da Carla").id);

        RecyclerView auctions = list(activity, R.id.leilao_house, "leilaoFragment", R.id.recycler_view_house);
        // Auction rows open on a tap of the row itself rather than of a button.
        row(auctions, R.id.house_name, "Casa em Leilão").performClick();
        assertOpened(activity, HouseLeilaoActivity.class, house("Casa em Leilão").id);

        RecyclerView mine = list(activity, R.id.my_lotes, "meusLoteFragment", R.id.recycler_view_house);
        row(mine, R.id.name_house, "Casa da Ana").findViewById(R.id.button_entrar_house).performClick();
        assertOpened(activity, MyHouseActivity.class, house("Casa da Ana").id);

        RecyclerView companies = list(activity, R.id.empresas, "EmpresasAvenda", R.id.recycler_view_empresas);
        // For companies only the row's presence is checked; no screen is opened.
        row(companies, R.id.company_name, "Fazenda");

        RecyclerView banks = list(activity, R.id.my_own_banks, "myBanksFragment", R.id.recycler_view_banks);
        row(banks, R.id.name_bank, "Banco do Brasil").findViewById(R.id.button_entrar).performClick();
        // The bank page's edit button opens the changeBankName dialog.
        fragment(activity, "myBankFragment").getView().findViewById(R.id.edit_name_bank).performClick();
        Dialog rename = dialog(activity, "changeBankName");
        ((EditText) rename.findViewById(R.id.new_name_bank)).setText("Banco Nacional");
        // The new name is checked as it is typed; the form is sent only once the dialog shows Nome
        // OK.
        await(() -> "Nome OK".equals(String.valueOf(((TextView) rename.findViewById(R.id.label_name_bank)).getText())));
        ((EditText) rename.findViewById(R.id.edittext_motivo)).setText("Um nome que diz o que o banco é");
        rename.findViewById(R.id.enviar).performClick();
        String bankId = BankJobsTest.bank("Banco do Brasil").id;
        // The rename is not applied directly. It becomes a request stored at the country office of
        // the bank's sector, keyed by bank id, with the new name under new_n.
        java.util.Map<String, ObjectNode> asked = SectorEndpoints.office(server.world(), BankJobsTest.bank("Banco do Brasil").sector.id, "country").bankNames;
        await(() -> asked.containsKey(bankId));
        assertEquals("Banco Nacional", asked.get(bankId).path("new_n").asText());

        fragment(activity, "myBankFragment").getView().findViewById(R.id.message_clients_edit).performClick();
        answer(activity, "editMessage", R.id.edit_message, "Juros menores este mês");
        // Editing the notice asks twice, first for the text and then for a confirmation, before
        // the bank's notice changes.
        confirm(dialog(activity, "confirmDialog"));
        await(() -> "Juros menores este mês".equals(BankJobsTest.bank("Banco do Brasil").notice));
    }

    @Test
    public void aHouseBoughtInTheRealEstateIsRenamedAndPutUpForSale() {
        MarketEndpoints.House flat = house("Apartamento da Carla");
        HouseImobiliaria shop = open(HouseImobiliaria.class, "houseId", flat.id);
        // The house's data arrives after setup, so the name is waited for before the buy button is
        // used.
        await(() -> "Apartamento da Carla".equals(text(shop, R.id.nome_casa)));
        assertFalse(shop.findViewById(R.id.aviso_iptu).isShown());  // no tax, no governor's warning
        shop.findViewById(R.id.buy_house).performClick();
        answer(shop, "confirmValueDialog", R.id.bank_name_edittext, "20002");
        // A successful purchase finishes HouseImobiliaria; waiting for that is the signal that the
        // sale went through.
        await(shop::isFinishing);
        assertSame(politic("g-ana"), flat.owner);

        // The same house id now opens in MyHouseActivity as an owned house.
        MyHouseActivity mine = open(MyHouseActivity.class, "houseId", flat.id);
        await(() -> "Apartamento da Carla".equals(text(mine, R.id.nome_casa)));
        assertFalse(mine.findViewById(R.id.aviso_iptu).isShown());
        // The shadow's clickMenuItem delivers the item to the activity's options handler without a
        // visible menu.
        shadowOf(mine).clickMenuItem(R.id.change_house_name);
        Dialog rename = dialog(mine, "mudarNomeCasa");
        ((EditText) rename.findViewById(R.id.new_name)).setText("Apartamento Novo");
        ((EditText) rename.findViewById(R.id.numero_agencia_bancaria)).setText("20002");
        confirm(rename);
        await(() -> "Apartamento Novo".equals(text(mine, R.id.nome_casa)));

        // The sell item acts as a toggle: on a house not for sale it opens sellHouse, and on one
        // already for sale it asks only for a confirmation.
        shadowOf(mine).clickMenuItem(R.id.vender_casa_item_menu);
        Dialog sell = dialog(mine, "sellHouse");
        ((EditText) sell.findViewById(R.id.descricao_casa)).setText("Reformado e claro");
        ((EditText) sell.findViewById(R.id.valor_casa)).setText("900");
        ((EditText) sell.findViewById(R.id.numero_agencia_bancaria)).setText("20002");
        confirm(sell);
        await(() -> "À venda".equals(text(mine, R.id.status_casa)));
        // The price typed, 900, and the description are stored on the house itself.
        assertEquals(900, flat.value, 0.001);
        assertEquals("Reformado e claro", flat.description);

        shadowOf(mine).clickMenuItem(R.id.vender_casa_item_menu);
        confirm(dialog(mine, "confirmDialog"));
        await(() -> "Não está à venda".equals(text(mine, R.id.status_casa)));
        // Confirming the second time takes the house off sale.
        assertFalse(flat.forSale);
    }

    @Test
    public void theOwnerCollectsTheRentEvictsABankPaysTheIptuAndMovesIn() throws Exception {
        // Switches to g-carla, who owns the office and the depot used below.
        BankJobsTest.logIn("g-carla");
        World.Account hers = account("Banco do Brasil", "g-carla");
        double before = hers.balance;
        MarketEndpoints.House office = house("Escritório da Carla");
        MyHouseActivity mine = open(MyHouseActivity.class, "houseId", office.id);
        // Waits until the collect-rent button is both visible and wired, since the house's data
        // arrives after setup.
        await(() -> mine.findViewById(R.id.cobrar_aluguel_banco).getVisibility() == View.VISIBLE && mine.findViewById(R.id.cobrar_aluguel_banco).hasOnClickListeners());
        mine.findViewById(R.id.cobrar_aluguel_banco).performClick();
        // The rent is collected into agency 10001, where g-carla's balance is expected to rise by
        // exactly 40.
        answer(mine, "confirmDialog", R.id.bank_name_edittext, "10001");
        await(() -> "Alguel cobrado com sucesso.".equals(toast()));
        assertEquals(before + 40, hers.balance, 0.001);

        // each action reloads the house through the screen's one task mode: the next action starts on a screen opened anew
        // an IPTU owed above 30 brings the governor's warning, which goes once it is paid
        synchronized (world()) {
            // Set under the world's lock before the screen is reopened, so the new screen reads
            // the debt and the notice on its first load.
            office.tax = 45;
            office.notice = "Pague o IPTU atrasado do escritório";
        }
        MyHouseActivity again = open(MyHouseActivity.class, "houseId", office.id);
        // The IPTU owed is shown with two decimals, as $45.00.
        await(() -> "$45.00".equals(text(again, R.id.valor_devendo_iptu)));
        assertTrue(again.findViewById(R.id.aviso_iptu).isShown());
        assertEquals("Pague o IPTU atrasado do escritório", text(again, R.id.aviso_iptu));
        shadowOf(again).clickMenuItem(R.id.pagar_iptu_item_menu);
        // The IPTU is paid from agency 10001.
        answer(again, "confirmValueDialog", R.id.bank_name_edittext, "10001");
        await(() -> "$0.00".equals(text(again, R.id.valor_devendo_iptu)));
        assertFalse("the paid IPTU's warning is hidden", again.findViewById(R.id.layout_aviso_governador).isShown());
        // As a worked case, a starting balance of 1000 becomes 1040 after the rent and 995 after
        // the IPTU.
        assertEquals(before + 40 - 45, hers.balance, 0.001);

        shadowOf(again).clickMenuItem(R.id.domiciliarse_item_menu);
        // This dialog's tag is confirmValue, unlike confirmValueDialog used by the other payments.
        answer(again, "confirmValue", R.id.bank_name_edittext, "10001");
        // Moving in sets the player's street to the office's street, compared by identity.
        await(() -> politic("g-carla").street == office.street);
        await(() -> "Endereço modificado com sucesso.".equals(toast()));

        MyHouseActivity last = open(MyHouseActivity.class, "houseId", office.id);
        await(() -> "Escritório da Carla".equals(text(last, R.id.nome_casa)));
        shadowOf(last).clickMenuItem(R.id.contruir_empresas);
        Dialog company = dialog(last, "construirEmpresa");
        assertFalse(company.findViewById(R.id.confirmar_compra).isShown()); // the form shows once a company is picked
        // Picks the first company the dialog lists, which also shows the hidden purchase form.
        BankJobsTest.row(company.findViewById(R.id.recycler_view_empresas), 0).findViewById(R.id.buy_empresa).performClick();
        ((EditText) company.findViewById(R.id.agencia_bancaria)).setText("10001");
        ((EditText) company.findViewById(R.id.name_company)).setText("Fazenda da Carla");
        company.findViewById(R.id.confirmar_compra).performClick();
        await(() -> "Você não possui dinheiro suficiente para abrir esta empresa.".equals(toast()));
        // The refused opening leaves the office's company field at -1.
        assertEquals(-1, office.company);

        MarketEndpoints.House store = house("Depósito da Carla");
        MyHouseActivity other = open(MyHouseActivity.class, "houseId", store.id);
        // As with rent, the evict button is waited for until visible and wired.
        await(() -> other.findViewById(R.id.despejar_banco).getVisibility() == View.VISIBLE && other.findViewById(R.id.despejar_banco).hasOnClickListeners());
        other.findViewById(R.id.despejar_banco).performClick();
        confirm(dialog(other, "confirmDialog"));
        // The bank section is hidden once the bank is evicted.
        await(() -> other.findViewById(R.id.layout_banco_casa).getVisibility() == View.GONE);
        shadowOf(other).clickMenuItem(R.id.rent_house);
        // The rent dialog reuses bank_name_edittext, here for the rent amount 60, which comes back
        // on screen as $ 60.0.
        answer(other, "confirmValueDialog", R.id.bank_name_edittext, "60");
        await(() -> "$ 60.0".equals(text(other, R.id.valor_casa_aluguel)));
        // The house's rentStatus becomes 1 once it is offered for rent.
        assertEquals(1, store.rentStatus);
    }

    @Test
    public void aBidReachesTheAuctionAndTheWinnerOfAnEndedOneTakesTheKeys() {
        MarketEndpoints.House open = house("Casa em Leilão");
        // The controller is kept so that the screen can be torn down before the next auction
        // screen is built.
        ActivityController<HouseLeilaoActivity> live = Robolectric.buildActivity(HouseLeilaoActivity.class,
                new Intent(context(), HouseLeilaoActivity.class).putExtra("houseId", open.id)).setup();
        HouseLeilaoActivity auction = live.get();
        // Waits for the current bid of $100.0 and for a loaded balance: one that starts with $ and
        // is not $0.00.
        await(() -> "$100.0".equals(text(auction, R.id.valor)) && !"$0.00".equals(text(auction, R.id.meu_saldo))
                && text(auction, R.id.meu_saldo).startsWith("$"));
        // her balance was spent since the screen read it: the bank refuses the bid, and she can bid again
        World.Account mine = account("Banco Paulista", "g-ana");
        double balance = mine.balance;
        synchronized (world()) {
            // Lowers the balance to 50 after the screen read it, so the bank refuses the bid even
            // though the screen allowed it.
            mine.balance = 50;
        }
        auction.findViewById(R.id.dar_lance).performClick();
        // This confirmation's tag is ConfirmDialog, with a capital C.
        confirm(dialog(auction, "ConfirmDialog"));
        DialogFragment refused = fragment(auction, "messageAlert");
        // The refusal arrives as a messageAlert fragment whose message argument carries the bank's
        // reason.
        assertEquals("Saldo insuficiente no banco.", refused.getArguments().getString("message"));
        assertTrue("the bid button is enabled again", auction.findViewById(R.id.dar_lance).isEnabled());
        // Dismisses the refusal before the balance is restored and the bid is retried.
        confirm(refused.getDialog());
        assertNull(open.lastBidder);
        synchronized (world()) {
            // Puts back the balance read before, so the second bid can be paid.
            mine.balance = balance;
        }
        auction.findViewById(R.id.dar_lance).performClick();
        confirm(dialog(auction, "ConfirmDialog"));
        // One successful bid raises the shown value from $100.0 to $110.0.
        await(() -> "$110.0".equals(text(auction, R.id.valor)));
        assertEquals("Ana Souza", text(auction, R.id.atual_comprador));
        assertEquals("Lance realizado com sucesso!", toast());
        assertSame(politic("g-ana"), open.lastBidder);
        // Ends the first screen's lifecycle before the ended auction's screen is built.
        live.pause().stop().destroy();

        MarketEndpoints.House won = house("Casa Arrematada");
        ActivityController<HouseLeilaoActivity> ended = Robolectric.buildActivity(HouseLeilaoActivity.class,
                new Intent(context(), HouseLeilaoActivity.class).putExtra("houseId", won.id)).setup();
        // An ended auction shows the take-keys button once its data has loaded.
        await(() -> ended.get().findViewById(R.id.pegar_chave).getVisibility() == View.VISIBLE);
        await(() -> "Leilão Encerrado".equals(text(ended.get(), R.id.termino_leilao)));
        ended.get().findViewById(R.id.pegar_chave).performClick();
        // Taking the keys makes g-ana the house's owner, compared by identity.
        await(() -> won.owner == politic("g-ana"));
        await(() -> "Parabéns, você venceu o leilão. A casa agora é sua!".equals(toast()));
        ended.pause().stop().destroy();
    }

    @Test
    public void theStateBankOfItsPresidentRentsAHouseAndLaterReleasesAnother() {
        MarketEndpoints.House shop = house("Loja da Carla");
        AlugarImobiliariaActivity rent = open(AlugarImobiliariaActivity.class, "houseId", shop.id);
        await(() -> "Loja da Carla".equals(text(rent, R.id.nome_casa)));
        rent.findViewById(R.id.buy_house).performClick();
        // The rent is paid from agency 10001, and the renting bank is then recorded on the house.
        answer(rent, "confirmValueDialog", R.id.bank_name_edittext, "10001");
        await(() -> "Casa Alugada com sucesso.".equals(toast()));
        // The renter stored on the house must be the same World object as the seeded bank.
        assertSame(BankJobsTest.bank("Banco do Brasil"), shop.bank);
        AlugarImobiliariaActivity rented = open(AlugarImobiliariaActivity.class, "houseId", shop.id);
        await(() -> "Loja da Carla".equals(text(rented, R.id.nome_casa)));
        assertFalse(rented.findViewById(R.id.buy_house).isShown()); // no longer for rent

        MarketEndpoints.House warehouse = house("Galpão da Carla");
        // ImoveisBanksActivity lists the houses the given bank rents; releasing one clears that
        // house's bank.
        ImoveisBanksActivity leased = open(ImoveisBanksActivity.class, "bankId", BankJobsTest.bank("Banco do Brasil").id);
        RecyclerView houses = leased.findViewById(R.id.recycler_view_house);
        row(houses, R.id.name_house, "Galpão da Carla").findViewById(R.id.button_entregar_house).performClick();
        await(() -> warehouse.bank == null);
        await(() -> "Casa foi liberada!".equals(toast()));
    }

    @Test
    public void aBankAuctionsAPledgedHouse() {
        MarketEndpoints.House pledged = house("Casa Hipotecada");
        CasasLeiloarActivity bank = open(CasasLeiloarActivity.class, "bankId", BankJobsTest.bank("Banco do Brasil").id);
        RecyclerView houses = bank.findViewById(R.id.recycler_view_house);
        // CasasLeiloarActivity lists the bank's pledged houses; the auction button puts the house
        // up for auction.
        row(houses, R.id.name_house_auction, "Casa Hipotecada").findViewById(R.id.button_leiloar).performClick();
        await(() -> pledged.auction);
        await(() -> "Casa foi leiloada!".equals(toast()));
    }

    @Test
    public void theMinisterWarnsAnOwnerInDebtAndTakesTheHouse() {
        MarketEndpoints.House farm = house("Sítio da Carla");
        // The base intent has ministro true; the copy below overrides it to false, so the same
        // extras open both views.
        Intent intent = new Intent(context(), HousesIptuAtrasadosActivity.class).putExtra("ministro", true)
                .putExtra("sectorId", farm.state.id);
        // new Intent(intent) copies the extras, so putting ministro false on the copy leaves the
        // original intent true.
        HousesIptuAtrasadosActivity seen = Robolectric.buildActivity(HousesIptuAtrasadosActivity.class, new Intent(intent).putExtra("ministro", false)).setup().get();
        // Without the ministro flag the warn-debt button of the row is not shown.
        assertFalse(shown(row(seen.findViewById(R.id.recycler_view_house), R.id.name_house, "Sítio da Carla").findViewById(R.id.avisar_divida)));
        HousesIptuAtrasadosActivity overdue = Robolectric.buildActivity(HousesIptuAtrasadosActivity.class, intent).setup().get();
        RecyclerView houses = overdue.findViewById(R.id.recycler_view_house);
        row(houses, R.id.name_house, "Sítio da Carla").findViewById(R.id.avisar_divida).performClick();
        // The warning's reason is typed into the aviso dialog and stored as the house's notice.
        answer(overdue, "aviso", R.id.motivo_edit_text, "Pague o IPTU atrasado do sítio");
        await(() -> "Aviso Enviado Com Sucesso!".equals(toast()));
        assertEquals("Pague o IPTU atrasado do sítio", farm.notice);
        row(houses, R.id.name_house, "Sítio da Carla").findViewById(R.id.tomar_casa).performClick();
        confirm(dialog(overdue, "confirmarTomarCasa"));
        // Waits for a toast other than the warning's, since the take-house toast follows it.
        await(() -> !"Aviso Enviado Com Sucesso!".equals(toast()));
        assertEquals("A casa agora pertence ao Governo Estadual!", toast());
        // Taking the house clears its owner.
        assertNull(farm.owner);
    }

    @Test
    public void theCompaniesOfACityShowTheBanksSeatedThere() {
        // Climbs two parents up from the headquarters' street to the sector passed as the city.
        World.Sector saoPaulo = house("Sede do Banco Paulista").street.parent.parent;
        Intent intent = new Intent(context(), EmpresasActivity.class).putExtra("sectorId", saoPaulo.id).putExtra("sectorType", "city");
        EmpresasActivity companies = Robolectric.buildActivity(EmpresasActivity.class, intent).setup().get();
        // The first company row of that city is expected to be the bank seated there.
        View first = BankJobsTest.row(companies.findViewById(R.id.recycler_view_empresas), 0);
        assertEquals("Banco Paulista", String.valueOf(((TextView) first.findViewById(R.id.name_empresa1)).getText()));
        first.findViewById(R.id.layout_bank1).performClick();
        Intent next = shadowOf(companies).getNextStartedActivity();
        // Tapping the bank's box starts a screen with the bank's id in the bankId extra.
        assertEquals(BankJobsTest.bank("Banco Paulista").id, next.getStringExtra("bankId"));
    }

    @Test
    public void aBetOnTheLionWinsTheDraw() throws Exception {
        // a world whose rounds are drawn every 4 seconds, each on the lion (16)
        System.setProperty("stub.bicho.period", "4000");
        server.reset();
        System.clearProperty("stub.bicho.period");
        // Logs in again on the world that reset installed.
        logInAsAna();
        // Every draw returns 16.
        market().animal = () -> 16;
        // Loads the parties so the winners' line can end with the party's acronym.
        Partidos.setPartidos(context());
        World.Account mine = account("Banco Paulista", "g-ana");
        double before = mine.balance;
        BichoActivity bicho = Robolectric.buildActivity(BichoActivity.class, new Intent(context(), BichoActivity.class)).setup().get();
        // Waits for layout: the lion's view has no height until it is laid out.
        await(() -> bicho.findViewById(R.id.leao).getHeight() > 0);
        bicho.findViewById(R.id.leao).performClick();
        answer(bicho, "confirmValue", R.id.bank_name_edittext, "20002");
        await(() -> "Boa Sorte!".equals(toast()));
        // The bet costs 1, taken from the balance read before.
        assertEquals(before - 1, mine.balance, 0.001);

        // Waits until the server's draw lists g-ana among the winners; with the 4000 ms period
        // this can take a few seconds.
        await(() -> market().winners.contains(politic("g-ana")));
        bicho.findViewById(R.id.vencedores_bicho).performClick();
        Dialog winners = dialog(bicho, "VencedoresBicho");
        await(() -> "Número do Bicho: 16".equals(String.valueOf(((TextView) winners.findViewById(R.id.numero_sorteado)).getText())));
        await(() -> winners.findViewById(R.id.nome_user) != null);
        // Expected line: the player's name with the login in parentheses, a space, then the
        // acronym of the player's party.
        assertEquals("Ana Souza(anasouza) " + Partidos.getSiglaByNumber(politic("g-ana").party, null).getSigla(),
                String.valueOf(((TextView) winners.findViewById(R.id.nome_user)).getText()));
    }

    @Test
    public void closingTheWinnersBeforeTheyArriveKeepsTheLotteryOpen() {
        Partidos.setPartidos(context());
        BichoActivity bicho = Robolectric.buildActivity(BichoActivity.class, new Intent(context(), BichoActivity.class)).setup().get();
        // closed at once: the seeded draw's winner arrives after the dialog has gone
        bicho.findViewById(R.id.vencedores_bicho).performClick();
        // Runs the pending show so the dialog fragment can be found and dismissed at once.
        bicho.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) bicho.getSupportFragmentManager().findFragmentByTag("VencedoresBicho")).dismiss();
        // Flushes the dismissal before the second open, so two dialogs never share the tag.
        bicho.getSupportFragmentManager().executePendingTransactions();
        // opened again, it lists him; the first fetch is answered before this one
        bicho.findViewById(R.id.vencedores_bicho).performClick();
        Dialog winners = dialog(bicho, "VencedoresBicho");
        await(() -> winners.findViewById(R.id.nome_user) != null);
        // Only the start is compared; what follows the login name is not checked.
        assertTrue(String.valueOf(((TextView) winners.findViewById(R.id.nome_user)).getText()).startsWith("Bruno Lima(brunolima)"));
    }
}
