/*
 * Robolectric tests that drive the bank screens against the server's world. Every test first logs
 * in as Ana and reads balances from server.world(). It then drives BankActivity,
 * BankEstatalActivity, the bank lists and SacarDinheiro through clicks and typed text, and waits
 * until the screen and the world agree. Static helpers find banks and accounts by name, log into
 * an account, fetch resumed fragments by tag, read the latest toast and lay out recycler rows.
 * Checks depend on the world's seeded banks, accounts and passwords, such as Ana's 1234 and
 * Carla's 4321.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.nkzawa.socketio.client.Socket;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.activitys.SectorActivity;
import dratatix.com.br.dratatix.activitys.bank.BankActivity;
import dratatix.com.br.dratatix.activitys.bank.BankEstatalActivity;
import dratatix.com.br.dratatix.activitys.bank.ListBanks;
import dratatix.com.br.dratatix.activitys.bank.ListBanksSecto;
import dratatix.com.br.dratatix.fragments.SacarDinheiro;
import stubserver.BankEndpoints;
import stubserver.World;

/** A bank's page, the state bank, the lists of banks, and a withdrawal (SacarDinheiro), through the stand-in's banks. */
public class BankJobsTest extends JobTestBase {

    @Before
    public void logInAsAna() throws Exception {
        // Runs before each test, so every test starts as Ana, even those that log in again as
        // someone else.
        logIn("g-ana");
    }

    /**
     * Logs in as the app does and waits for the socket. The player is handed to this test's Aplicacao
     * (Utils keeps the first test's instance in a static field).
     */
    static void logIn(String googleId) throws Exception {
        // The login result becomes the current player, and the test waits for the socket so that
        // no real-time event is lost.
        Aplicacao.getInstance().setPoliticMe(HttpService.doLoginGoogle(googleId, 1, context(), null));
        await(() -> Aplicacao.getInstance().isConnected());
    }


    static World.Bank bank(String name) {
        // Linear search by name; an unknown name fails the test with that name as the message.
        for (World.Bank b : server.world().banks)
            if (b.name.equals(name))
                return b;
        throw new AssertionError(name);
    }

    static World.Account account(String bankName, String googleId) {
        // Finds the player by Google id, then the bank's account for that player.
        return bank(bankName).account(server.world().politicByGoogleId(googleId));
    }

    static String text(FragmentActivity activity, int id) {
        // Converts the view's text to a String, so equals also works when the text is Spanned.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Replaces the field's whole text.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Opens a bank as ListBanks does and logs into Ana's account there. */
    static BankActivity openAccount(String bankName) {
        // Uses Ana's password 1234 and tipoUsuario 1, so it only suits logins whose account has
        // that password.
        Intent intent = new Intent(context(), BankActivity.class)
                .putExtra("bankId", bank(bankName).id).putExtra("tipoUsuario", 1);
        return logInto(Robolectric.buildActivity(BankActivity.class, intent).setup().get(), "1234");
    }

    /** Logs into the player's account on a bank page once the bank has loaded (the state bank's button listens only then). */
    static <A extends FragmentActivity> A logInto(A activity, String password) {
        // Clicking before the button is visible and has a listener would do nothing.
        await(() -> activity.findViewById(R.id.acessar_conta).getVisibility() == View.VISIBLE && activity.findViewById(R.id.acessar_conta).hasOnClickListeners());
        type(activity.getWindow().getDecorView(), R.id.password, password);
        activity.findViewById(R.id.acessar_conta).performClick();
        // The access layout hiding is the sign that the login succeeded.
        await(() -> activity.findViewById(R.id.layout_acessar_conta).getVisibility() == View.GONE);
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, String tag) {
        // Waits until the fragment is both found and resumed, so getView() returns the inflated
        // form.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        return (F) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static <T> T last(List<T> list) {
        // Throws when the list is empty.
        return list.get(list.size() - 1);
    }

    static String toast() {
        // An empty string instead of null makes a missing toast show up as a plain mismatch in
        // assertEquals.
        if (ShadowToast.getLatestToast() == null)
            return "";
        // Toasts with a custom view keep their text in R.id.name; plain toasts are read through
        // getTextOfLatestToast.
        TextView custom = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(R.id.name);
        return custom != null ? String.valueOf(custom.getText()) : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The recycler's row at position, laid out as a screen of the phone's size would. */
    static View row(RecyclerView list, int position) {
        // Waits until the adapter holds the row before laying the list out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // The list is measured and laid out by hand at 1080x1920 so the layout manager binds rows;
        // a row outside that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void transferFromMyAccountReachesCarlasAccount() throws Exception {
        // Captured before anything moves, so the expected values follow from them: a balance of
        // 500.0 must read 400.0 afterwards.
        double mine = account("Banco Paulista", "g-ana").balance, hers = account("Banco do Brasil", "g-carla").balance;
        // Carla's own app shows her bank's statement
        Socket carla = RealTimeJobsTest.otherPlayer();
        // A one-element array lets the listener lambda hand the statement back to the test.
        JSONArray[] herStatement = {null};
        carla.on("transfferlistener", args -> herStatement[0] = (JSONArray) args[0]);
        // Carla's socket asks for her Brasil statement with her session token, and the reply
        // arrives on the listener.
        carla.emit("transfferlistener", new JSONObject().put("token", politic("g-carla").session).put("b_id", bank("Banco do Brasil").id));
        await(() -> herStatement[0] != null);
        BankActivity activity = openAccount("Banco Paulista");
        assertEquals("Banco Paulista", text(activity, R.id.titulo_do_banco));
        // The balance shows as String.valueOf of the double, for example "500.0".
        assertEquals(String.valueOf(mine), text(activity, R.id.meu_saldo_valor));
        assertFalse(activity.findViewById(R.id.password).isShown()); // the access form is gone

        activity.findViewById(R.id.transferir_valores).performClick();
        View form = fragment(activity, "transferenciaFragment").getView();
        type(form, R.id.valor_transferir_ET, "100");
        // Agency 10001 and account 103 reach Carla's Brasil account, as the name check in the
        // dialog confirms.
        type(form, R.id.numero_agencia_transferencia, "10001");
        type(form, R.id.numero_conta_transferencia, "103");
        form.findViewById(R.id.transferir_valor_button).performClick();
        AlertDialog confirm = (AlertDialog) ((DialogFragment) fragment(activity, "userTransferDialog")).getDialog();
        // Confirming waits until the dialog has loaded the recipient, whose label ends with
        // "name(nick)".
        await(() -> String.valueOf(((TextView) confirm.findViewById(R.id.nome_user)).getText()).endsWith("Carla Mendes(carlamendes)"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Ana's page has to show exactly mine - 100, formatted the same way.
        await(() -> text(activity, R.id.meu_saldo_valor).equals(String.valueOf(mine - 100)));
        // Carla's side is read from the world, with a tolerance for double rounding.
        assertEquals(hers + 100, account("Banco do Brasil", "g-carla").balance, 0.001);
        assertEquals("Transferência concluída com sucesso.", ShadowToast.getTextOfLatestToast());
        RecyclerView statement = activity.findViewById(R.id.transferencias_bancarias);
        // The transfer has to show up both in Carla's socket statement and in Ana's own list, once
        // each.
        await(() -> herStatement[0].length() == 1 && statement.getAdapter().getItemCount() == 1);
        carla.close();
    }

    // Ana slips and types her own account: refused, she corrects it and sends again
    @Test
    public void refusedTransferCanBeCorrectedAndSentAgain() {
        // Both accounts are at Banco do Brasil, so the transfer stays inside one bank.
        double mine = account("Banco do Brasil", "g-ana").balance, hers = account("Banco do Brasil", "g-carla").balance;
        BankActivity activity = openAccount("Banco do Brasil");
        // Each attempt pairs an account number with the toast it should give: 102 is refused and
        // 103 succeeds.
        for (String[] attempt : new String[][] {{"102", "Erro ao tentar transferir o valor."}, {"103", "Transferência concluída com sucesso."}}) {
            activity.findViewById(R.id.transferir_valores).performClick();
            View form = fragment(activity, "transferenciaFragment").getView();
            type(form, R.id.valor_transferir_ET, "100");
            type(form, R.id.numero_agencia_transferencia, "10001");
            type(form, R.id.numero_conta_transferencia, attempt[0]);
            form.findViewById(R.id.transferir_valor_button).performClick();
            AlertDialog confirm = (AlertDialog) ((DialogFragment) fragment(activity, "userTransferDialog")).getDialog();
            // The check for ")" only waits for some recipient to load, whoever it is.
            await(() -> String.valueOf(((TextView) confirm.findViewById(R.id.nome_user)).getText()).endsWith(")"));
            // Reset so that the toast count and text belong to this attempt alone.
            ShadowToast.reset();
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await(() -> ShadowToast.shownToastCount() > 0);
            assertEquals(attempt[1], toast());
        }
        // Only the second attempt moved money, so there is a single deduction of 100.
        await(() -> text(activity, R.id.meu_saldo_valor).equals(String.valueOf(mine - 100)));
        assertEquals(hers + 100, account("Banco do Brasil", "g-carla").balance, 0.001);
        // The refused attempt left no transfer behind.
        assertEquals(1, bank("Banco do Brasil").transfers.size());
        // After the last reset, only the success toast was shown.
        assertEquals(1, ShadowToast.shownToastCount()); // the success shows once
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Unlike openAccount, no tipoUsuario extra is given.
        Intent intent = new Intent(context(), BankActivity.class).putExtra("bankId", bank("Banco Paulista").id);
        BankActivity activity = Robolectric.buildActivity(BankActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.acessar_conta).getVisibility() == View.VISIBLE && activity.findViewById(R.id.acessar_conta).hasOnClickListeners());
        // 0000 is not Ana's password.
        type(activity.getWindow().getDecorView(), R.id.password, "0000");
        activity.findViewById(R.id.acessar_conta).performClick();
        await(() -> "Erro ao tentar acessar sua conta. Senha incorreta!".equals(ShadowToast.getTextOfLatestToast()));
        // The access form stays, and neither the balance nor the transfer button is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_acessar_conta).getVisibility());
        assertFalse(activity.findViewById(R.id.meu_saldo_valor).isShown() || activity.findViewById(R.id.transferir_valores).isShown());
    }

    @Test
    public void loanLandsInMyAccount() {
        double mine = account("Banco Paulista", "g-ana").balance;
        BankActivity activity = openAccount("Banco Paulista");
        // Opens EmprestimoFragment under the tag "emprestimoFragment".
        activity.findViewById(R.id.pedir_emprestimo).performClick();
        View form = fragment(activity, "emprestimoFragment").getView();
        type(form, R.id.valor_emprestimo_ET, "50");
        // 50 is within the bank's cash, so the request is sent; on code 2 the host reloads the
        // account, which is what updates the balance waited for below.
        form.findViewById(R.id.enviar_pedido_emprestimo).performClick();

        await(() -> text(activity, R.id.meu_saldo_valor).equals(String.valueOf(mine + 50)));
        assertEquals("Empréstimo concedido.", toast());
        // The world records the loan with its value.
        assertEquals(50, last(BankEndpoints.of(server.world()).loans).value, 0.001);
    }

    @Test
    public void loanBeyondTheBanksCashIsNotSent() {
        BankActivity activity = openAccount("Banco Paulista");
        // Read before the attempt so it can be compared with the value afterwards.
        double lent = bank("Banco Paulista").lent;
        activity.findViewById(R.id.pedir_emprestimo).performClick();
        View form = fragment(activity, "emprestimoFragment").getView();
        // Far above the bank's cash, so the fragment refuses before sending.
        type(form, R.id.valor_emprestimo_ET, "99999999");
        form.findViewById(R.id.enviar_pedido_emprestimo).performClick();
        // The refusal toast is shown during the click itself, so no wait is needed.
        assertEquals("O banco não possui esse valor para emprestar.", toast());
        // An unchanged lent amount shows that nothing reached the server.
        assertEquals(lent, bank("Banco Paulista").lent, 0.001);
    }

    @Test
    public void visitorOpensAnAccount() throws Exception {
        // As Bruno, the Brasil page offers account creation instead of access.
        logIn("g-bruno");
        Intent intent = new Intent(context(), BankActivity.class).putExtra("bankId", bank("Banco do Brasil").id);
        BankActivity activity = Robolectric.buildActivity(BankActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.criar_conta).getVisibility() == View.VISIBLE);
        type(activity.getWindow().getDecorView(), R.id.password, "abcd");
        activity.findViewById(R.id.criar_conta).performClick();

        // Once the account exists, the access button appears.
        await(() -> activity.findViewById(R.id.acessar_conta).getVisibility() == View.VISIBLE);
        assertEquals("Conta criada com sucesso.", ShadowToast.getTextOfLatestToast());
        // The stored password is the one typed.
        assertEquals("abcd", account("Banco do Brasil", "g-bruno").password);
    }

    @Test
    public void chatWithTheManager() throws Exception {
        Intent intent = new Intent(context(), BankActivity.class).putExtra("bankId", bank("Banco Paulista").id);
        BankActivity activity = Robolectric.buildActivity(BankActivity.class, intent).setup().get();
        // The owner's name appearing means the bank has loaded.
        await(() -> "Bruno Lima".equals(text(activity, R.id.dono_banco)));
        activity.findViewById(R.id.atendimento_ao_cliente).performClick();
        View chat = ((DialogFragment) fragment(activity, "chatBank")).getDialog().getWindow().getDecorView();
        RecyclerView messages = chat.findViewById(R.id.recyclerview_message_list);
        await(() -> messages.getAdapter() != null);
        // The count before sending fixes the row positions checked below.
        int before = messages.getAdapter().getItemCount();
        type(chat, R.id.chat_edit_text, "Quero abrir uma conta");
        chat.findViewById(R.id.button_chatbox_send).performClick();

        // The world's live list of the room's messages, keyed by "chatBank-" plus the bank id.
        List<ObjectNode> held = BankEndpoints.of(server.world()).chats.get("chatBank-" + bank("Banco Paulista").id);
        await(() -> held.size() == before + 1);
        // The text is held under the field "m".
        assertEquals("Quero abrir uma conta", held.get(before).path("m").asText());
        assertTrue(messages.getAdapter().getItemCount() > before);
        // Carla, another client, writes the very same text: hers shows under Ana's
        String room = "chatBank-" + bank("Banco Paulista").id;
        // Carla sends the very same text from her own socket.
        RealTimeJobsTest.say("g-carla", room, () -> held.size() == before + 2, "Quero abrir uma conta");
        // other clients' messages arrive on the socket's thread while the list is shown
        RealTimeJobsTest.chatFrom("g-carla", room, 6, () -> "Mensagem 6".equals(said(messages, messages.getAdapter().getItemCount() - 1)));
        // Identical texts are not merged: Ana's row is at before, Carla's at before + 1, then
        // Carla's first numbered message.
        assertEquals("Quero abrir uma conta", said(messages, before));
        assertEquals("Quero abrir uma conta", said(messages, before + 1));
        assertEquals("Mensagem 1", said(messages, before + 2));
    }

    /** The text of the chat's row at position, scrolled to. */
    static String said(RecyclerView messages, int position) {
        // Scrolling first puts the row inside the laid-out area, so row() can find it.
        messages.scrollToPosition(position);
        View row = row(messages, position);
        return row == null ? null : String.valueOf(((TextView) row.findViewById(R.id.text_message_body)).getText());
    }

    @Test
    public void nickInTheNoticeShowsItsCard() {
        Intent intent = new Intent(context(), BankActivity.class).putExtra("bankId", bank("Banco Paulista").id);
        BankActivity activity = Robolectric.buildActivity(BankActivity.class, intent).setup().get();
        TextView notice = activity.findViewById(R.id.message_clients_text);
        // The notice becomes Spanned once the bank's message is set with its links.
        await(() -> notice.getText() instanceof Spanned);
        Spanned text = (Spanned) notice.getText();
        // Clicks the first clickable span as a tap would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        await(() -> activity.findViewById(R.id.profile_nick).getVisibility() == View.VISIBLE);
        assertEquals("Bruno Lima", text(activity, R.id.nome_perfil_apelido));
    }

    @Test
    public void stateBankSendsVaultMoneyToTheGovernment() throws Exception {
        World.Bank central = bank("Banco do Brasil");
        // The vault and the sector's cash are read before the transfer.
        double vault = central.value, cash = BankEndpoints.of(server.world()).finances.get(central.sector.id).cash;
        ActivityController<BankEstatalActivity> page = openStateBank("g-ana", "1234");
        BankEstatalActivity activity = page.get();
        activity.findViewById(R.id.enviar_para_estado).performClick();
        View form = fragment(activity, "transferenciaEstadoFragment").getView();
        type(form, R.id.valor_transferir_ET, "1000");
        form.findViewById(R.id.transferir_valor_button).performClick();

        // The vault shows with two decimals through BigDecimal.setScale(2): a vault of 5000.0 must
        // read "4000.00".
        await(() -> text(activity, R.id.valor_do_banco).equals(String.valueOf(BigDecimal.valueOf(vault - 1000).setScale(2))));
        // The government's cash rises by the same 1000.
        assertEquals(cash + 1000, BankEndpoints.of(server.world()).finances.get(central.sector.id).cash, 0.001);
        // she leaves and opens it again in the same run of the app: the new page reaches the balance
        // too, and its statement lists the transfer she sent
        page.pause().stop().destroy();
        // The first statement row of a fresh page opened in the same run.
        View sent = row(openStateBank("g-ana", "1234").get().findViewById(R.id.transferencias_bancarias), 0);
        assertEquals("1000.0", String.valueOf(((TextView) sent.findViewById(R.id.valor_transferido)).getText()));
        assertEquals("Cofre do Governo", String.valueOf(((TextView) sent.findViewById(R.id.bank_target)).getText()));
    }

    @Test
    public void stateBankMovesVaultMoneyToAnotherBank() throws Exception {
        World.Bank central = bank("Banco do Brasil"), paulista = bank("Banco Paulista");
        double vault = central.value, other = paulista.value;
        ActivityController<BankEstatalActivity> page = openStateBank("g-ana", "1234");
        BankEstatalActivity activity = page.get();
        activity.findViewById(R.id.transferir_valores_estatal).performClick();
        View form = fragment(activity, "transferenciaEstatalFragment").getView();
        type(form, R.id.valor_transferir_ET, "500");
        // The target bank is given by its agency number alone.
        type(form, R.id.numero_agencia_transferencia, String.valueOf(paulista.agency));
        form.findViewById(R.id.transferir_valor_button).performClick();

        await(() -> text(activity, R.id.valor_do_banco).equals(String.valueOf(BigDecimal.valueOf(vault - 500).setScale(2))));
        // The server updates Paulista's World.Bank object itself, so its field shows the gain.
        assertEquals(other + 500, paulista.value, 0.001);

        // later the vault holds 150.1: she moves all of it, typing more than there is
        page.pause().stop().destroy();
        // Set directly in the world before the page reopens, so the new page reads 150.1.
        central.value = 150.1;
        BankEstatalActivity again = openStateBank("g-ana", "1234").get();
        again.findViewById(R.id.transferir_valores_estatal).performClick();
        View all = fragment(again, "transferenciaEstatalFragment").getView();
        type(all, R.id.valor_transferir_ET, "200");
        // The form caps the typed 200 at the vault's 150.1.
        assertEquals("150.1", String.valueOf(((EditText) all.findViewById(R.id.valor_transferir_ET)).getText()));
        type(all, R.id.numero_agencia_transferencia, String.valueOf(paulista.agency));
        all.findViewById(R.id.transferir_valor_button).performClick();
        // The insufficient-funds toast must not appear.
        assertNotEquals("Você não possui fundo suficiente para realizar tal transferência", toast());

        // 0 at scale 2 reads "0.00".
        await(() -> text(again, R.id.valor_do_banco).equals("0.00"));
        assertEquals(0, central.value, 0.001);
        // Paulista holds both transfers: 500 + 150.1.
        assertEquals(other + 500 + 150.1, paulista.value, 0.001);
    }

    @Test
    public void stateBankShowsAClientNoneOfItsPresidentsTransfers() throws Exception {
        // Carla enters Brasil as a client with her password 4321.
        BankEstatalActivity hers = openStateBank("g-carla", "4321").get();
        assertFalse(hers.findViewById(R.id.transferir_valores_estatal).isShown() || hers.findViewById(R.id.enviar_para_estado).isShown());
    }

    /** Opens Brasil's state bank from its card on the player's Brasil page and logs him into his account there (Ana is its president). */
    static ActivityController<BankEstatalActivity> openStateBank(String googleId, String password) throws Exception {
        // The expected vault text, with two decimals.
        String vault = String.valueOf(BigDecimal.valueOf(bank("Banco do Brasil").value).setScale(2));
        // Logs in, then opens the first sector on the politics tab (index 0), Brasil's page.
        SectorActivity brasil = SectorJobsTest.start(SectorActivity.class, SectorJobsTest.openFromPoliticsTab(SectorJobsTest.login(googleId), 0));
        // The sector page shows the bank balance with a "$" prefix, along with the bank card.
        await(() -> text(brasil, R.id.saldo_bank).equals("$" + vault) && brasil.findViewById(R.id.include_bank).isShown());
        brasil.findViewById(R.id.button_entrar).performClick();
        // Builds the state bank page from the intent the card started, as the app would.
        Intent intent = shadowOf(brasil).getNextStartedActivity();
        ActivityController<BankEstatalActivity> page = Robolectric.buildActivity(BankEstatalActivity.class, intent).setup();
        // After login, the shown value must equal the vault.
        assertEquals(vault, text(logInto(page.get(), password), R.id.valor_do_banco));
        return page;
    }

    @Test
    public void unknownStateBankClosesItsPage() {
        // "b-none" matches no bank in the world.
        Intent intent = new Intent(context(), BankEstatalActivity.class).putExtra("bankId", "b-none").putExtra("sectorType", 0);
        BankEstatalActivity activity = Robolectric.buildActivity(BankEstatalActivity.class, intent).setup().get();
        await(activity::isFinishing);
    }

    @Test
    public void myAccountsListOpensTheBank() {
        ListBanks activity = Robolectric.buildActivity(ListBanks.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_banks);
        // This first call waits for the adapter and lays the list out before the count is read.
        row(list, 0);
        // Ana holds accounts in two banks.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        String name = String.valueOf(((TextView) first.findViewById(R.id.name_bank)).getText());
        first.findViewById(R.id.button_entrar).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankActivity.class.getName(), opened.getComponent().getClassName());
        // The opened page's bankId belongs to the bank named on the clicked row.
        assertEquals(bank(name).id, opened.getStringExtra("bankId"));
    }

    @Test
    public void sectorBanksListsTheSectorsBanks() {
        World.Bank paulista = bank("Banco Paulista");
        Intent intent = new Intent(context(), ListBanksSecto.class).putExtra("sectorId", paulista.sector.id);
        ListBanksSecto activity = Robolectric.buildActivity(ListBanksSecto.class, intent).setup().get();
        View first = row(activity.findViewById(R.id.recycler_view_banks), 0);
        assertEquals("Banco Paulista", String.valueOf(((TextView) first.findViewById(R.id.name_bank)).getText()));
    }

    @Test
    public void sectorWithoutBanksSaysSo() {
        // Carla's street is a sector without banks, so the empty notice appears.
        Intent intent = new Intent(context(), ListBanksSecto.class).putExtra("sectorId", server.world().politicByGoogleId("g-carla").street.id);
        ListBanksSecto activity = Robolectric.buildActivity(ListBanksSecto.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.nenhum_banco_encontrado).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withdrawalLeavesMyPaymentAccount() {
        double mine = account("Banco Paulista", "g-ana").balance;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts SacarDinheiro; commitNow makes its view available at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SacarDinheiro(), "sacar").commitNow();
        View form = host.getSupportFragmentManager().findFragmentByTag("sacar").getView();
        type(form, R.id.valor_edittext, "20");
        form.findViewById(R.id.sacar_valor_button).performClick();
        // The 20 leaves Ana's Banco Paulista account.
        await(() -> account("Banco Paulista", "g-ana").balance == mine - 20);
    }
}
