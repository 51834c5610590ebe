/*
 * End-to-end tests that drive the app's party chat, party page, coalitions, slates, private chat
 * and ranking screens under Robolectric, against the game server held by the test base. Each test
 * logs in through the app's own HTTP login and waits for its socket, starts real activities, then
 * checks both what the screens show and what the server world recorded. RecyclerView rows are read
 * by binding every adapter position, toasts through ShadowToast, and dialogs by fragment tag. The
 * server world is also the lock: synchronized(server.world()) guards reads and writes from the
 * test and, held on purpose, stalls the server's answers so the screens' non-blocking behaviour
 * can be checked. The static RealTime controller started by partyChat or startRealTime is
 * destroyed after each test.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Services.HttpPartido;
import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.chat.ChatContacts;
import dratatix.com.br.dratatix.activitys.chat.ListContactsActivity;
import dratatix.com.br.dratatix.activitys.partido.CandidatosPartidosActivity;
import dratatix.com.br.dratatix.activitys.partido.InformacoesPartidoActivity;
import dratatix.com.br.dratatix.activitys.partido.PartidoChatActivity;
import dratatix.com.br.dratatix.activitys.ranking.ForbesActivity;
import dratatix.com.br.dratatix.activitys.ranking.RankingActivity;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.Utils;
import stubserver.GameServer;
import stubserver.PartyEndpoints;
import stubserver.ProfileEndpoints;
import stubserver.World;

/** Party chat, party page and coalitions, slates, private chat, rankings (seed party PLM 17: Davi presides, Elis). */
public class PartyJobsTest extends JobTestBase {

    /** Logs in as MainActivity does (logingoogle, Utils.toJSON) and waits for the app's socket. */
    static BasePolitic login(String googleId) throws Exception {
        // The await keeps the login from returning until the app's socket reports connected, since
        // the chat screens and the RealTime service use that connection.
        BasePolitic me = HttpService.doLoginGoogle(googleId, 1, context(), null);
        await(() -> Aplicacao.getInstance().isConnected());
        return me;
    }

    static PartyEndpoints party() {
        // Built anew on each call from the current world, so each read reflects the world as the
        // test left it.
        return PartyEndpoints.of(server.world());
    }

    /** The text of view id in each row of the list, each row bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> texts(RecyclerView list, int id) {
        // Rows are bound into fresh holders rather than read from laid-out children, so items
        // outside the visible area count too. A missing adapter yields an empty list, and a row
        // lacking the view id adds a null entry: three items with the id found in two gives a list
        // of three with one null.
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(id);
            texts.add(text == null ? null : String.valueOf(text.getText()));
        }
        return texts;
    }

    /** The text of the latest toast, PrintToast's custom view included. */
    static String toast() {
        // With no toast, or a plain toast without a custom view, the shadow's text is returned;
        // otherwise the text of R.id.name inside the custom view.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        return String.valueOf(((TextView) toast.getView().findViewById(R.id.name)).getText());
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses; any
     * reflective failure becomes an AssertionError, so a renamed field fails the test instead of
     * reading as null.
     */
    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the lifecycle through create, start and resume, so the layout and its views
        // exist when the activity is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ServiceController<RealTime> realTime;

    /** RealTime as MyProfileFragment starts it. */
    static void startRealTime() {
        // Create followed by one start command (flags 0, start id 1).
        realTime = Robolectric.buildService(RealTime.class).create().startCommand(0, 1);
    }

    /** The service's running flag is static: the next test's profile tab starts it again. */
    @After
    public void stopRealTime() {
        // Tests that never open the party chat or call startRealTime leave this null.
        if (realTime != null)
            realTime.destroy();
        // Cleared so a later test that does not start the service does not destroy the same
        // controller twice.
        realTime = null;
    }

    /** The party chat as MyProfileFragment starts it (no extras), with the RealTime service it starts. */
    static PartidoChatActivity partyChat() {
        // The service starts before the screen.
        startRealTime();
        PartidoChatActivity chat = start(PartidoChatActivity.class, new Intent(context(), PartidoChatActivity.class));
        // The activity fills its private partido field once the party has loaded, so callers can
        // rely on it being set.
        await(() -> field(chat, "partido") != null);
        return chat;
    }

    /** Opens the screen a menu item of the party chat starts, with the Intent it builds. */
    static <T extends Activity> T fromMenu(PartidoChatActivity chat, int item, Class<T> type) {
        // getNextStartedActivity takes the Intent the click produced; the class check comes before
        // the start so a wrong menu target fails here, and reusing the same Intent keeps its
        // extras.
        shadowOf(chat).clickMenuItem(item);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static Dialog dialog(FragmentActivity activity, String tag) {
        // Dialog fragments are committed asynchronously, so the lookup waits until the tag is
        // registered before casting and reading its dialog.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** A slow server: the stand-in answers nothing until the returned latch is counted down (5 s at most). */
    static CountDownLatch holdServer() throws InterruptedException {
        // A helper thread takes the world's monitor and keeps it until release is counted down or
        // 5 s pass, so any server work that synchronizes on the world blocks meanwhile. Waiting on
        // held ensures the lock is already taken when the latch is returned.
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server.world()) {
                held.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }).start();
        held.await();
        return release;
    }

    /**
     * Types the text into the chat box and clicks send, checking first that the send button has a
     * drawable.
     */
    static void send(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.chat_edit_text)).setText(text);
        assertNotNull(((ImageButton) activity.findViewById(R.id.button_chatbox_send)).getDrawable()); // its art shows
        activity.findViewById(R.id.button_chatbox_send).performClick();
    }

    /**
     * A message sent from the party chat must come back through the room, land in the local cache
     * and be stored on the server with the sender's id.
     */
    @Test
    public void partyChatShowsAndCachesTheMessageItsRoomBroadcasts() throws Exception {
        // Logs in as the seeded party president.
        BasePolitic me = login("g-davi");
        PartidoChatActivity chat = partyChat();
        send(chat, "Reunião da executiva às 18h");
        RecyclerView list = chat.findViewById(R.id.recyclerview_message_list);
        await(() -> texts(list, R.id.text_message_body).contains("Reunião da executiva às 18h"));

        // The cache is read for the party number, limited to the latest 20 messages.
        List<String> cached = new ArrayList<>();
        for (Message m : DB.getInstance(context()).getMessages(20, me.getPartido().getNumero()))
            cached.add(m.getMessage());
        assertTrue(cached.contains("Reunião da executiva às 18h"));
        World.Politic davi = politic("g-davi");
        // The newest entry of party 17's server log must carry the sender's id in e_id.
        assertEquals(davi.id, party().parties.get(17).messages.get(party().parties.get(17).messages.size() - 1).path("e_id").asText());

        // A command message: the answer lists the online users with their party number and ends
        // naming the party president.
        send(chat, "!partido");
        await(() -> texts(list, R.id.text_message_body).stream().anyMatch(t -> t.startsWith("1 usuários Online:   davirocha 17,")));
        assertTrue(texts(list, R.id.text_message_body).stream().anyMatch(t -> t.endsWith("Presidente do Partido: davirocha")));

        // The help menu item opens the chat's wizard dialog under its tag.
        shadowOf(chat).clickMenuItem(R.id.wizard_partido_chat);
        Dialog help = dialog(chat, "wizardChatPartido");
        assertEquals("Chat do partido", String.valueOf(((TextView) help.findViewById(R.id.wizard_partido_chat_title)).getText()));
    }

    /**
     * A message posted while no chat screen is open must reach the local cache through the
     * RealTime service alone, and then show in the chat opened later.
     */
    @Test
    public void partyChatCatchesUpOnTheMessagesPostedWhileAway() throws Exception {
        // The message is added under the world's lock before login, with the fields the server
        // stores: text m, sender e_id, date d, first and last name and party number.
        World.Politic elis = politic("g-elis");
        synchronized (server.world()) {
            party().parties.get(17).messages.add(GameServer.JSON.createObjectNode().put("m", "Quem leva o material da campanha?")
                    .put("e_id", elis.id).put("d", "2024-05-02T09:30:00.000Z").put("f_n", "Elis").put("l_n", "Prado").put("p_n", 17));
        }
        login("g-davi");
        // No chat screen is open here, so only the service can have written the message to the
        // database the await polls.
        startRealTime();
        await(() -> {
            for (Message m : DB.getInstance(context()).getMessages(20, 17))
                if ("Quem leva o material da campanha?".equals(m.getMessage()))
                    return true;
            return false;
        });
        // Opened after the cache is filled; the name row joins the stored first and last name.
        PartidoChatActivity chat = start(PartidoChatActivity.class, new Intent(context(), PartidoChatActivity.class));
        RecyclerView list = chat.findViewById(R.id.recyclerview_message_list);
        assertTrue(texts(list, R.id.text_message_body).contains("Quem leva o material da campanha?"));
        assertTrue(texts(list, R.id.text_message_name).contains("Elis Prado"));
    }

    /**
     * The asked party's president sees the request, accepts it, and then undoes the coalition;
     * both parties' coligado links are checked after each step.
     */
    @Test
    public void coalitionIsAcceptedByTheAskedPresidentAndRemoved() throws Exception {
        login("g-davi");
        // The request from party 17 to party 19 must return 2.
        assertEquals(2, HttpPartido.askColigacao(HttpPartido.getPartido(17, context()), HttpPartido.getPartido(19, context())));
        BasePolitic fabio = login("g-fabio");
        // The party and its role come as extras, as the screen reads them.
        InformacoesPartidoActivity page = start(InformacoesPartidoActivity.class, new Intent(context(), InformacoesPartidoActivity.class)
                .putExtra("partido", fabio.getPartido()).putExtra("cargo", fabio.getCargoPartido()));
        // the screen's requests share one whatToDo: each step waits for the load chain to end with the member count
        TextView members = page.findViewById(R.id.membros_ativos);
        await(() -> "1".contentEquals(members.getText()));
        View accept = page.findViewById(R.id.aceitar_coligacao);
        assertEquals(View.VISIBLE, accept.getVisibility());
        // Clearing the count makes the await after the click wait for the reload that follows the
        // accept, not the value already shown.
        members.setText("");
        accept.performClick();
        await(() -> "Coligação efetuada com sucesso.".equals(toast()));
        await(() -> "1".contentEquals(members.getText()));
        // Acceptance links both ways: each party's coligado points at the other.
        assertEquals(17, party().parties.get(19).coligado.num);
        assertEquals(19, party().parties.get(17).coligado.num);

        TextView label = page.findViewById(R.id.label_coligacao);
        await(() -> "Partido Coligado".contentEquals(label.getText()));
        page.findViewById(R.id.cancel_coligacao).performClick();
        await(() -> "Coligação desfeita.".equals(toast()));
        // Undoing the coalition clears both links.
        assertNull(party().parties.get(19).coligado);
        assertNull(party().parties.get(17).coligado);
    }

    /**
     * The party president edits the bio with the format buttons, saves it, then asks a coalition
     * by party number and withdraws the request.
     */
    @Test
    public void partyPageSavesTheBioAndAsksAndWithdrawsACoalition() throws Exception {
        login("g-davi");
        InformacoesPartidoActivity page = fromMenu(partyChat(), R.id.info_partido, InformacoesPartidoActivity.class);
        TextView members = page.findViewById(R.id.membros_ativos);
        // Two active members in the seeded party.
        await(() -> "2".contentEquals(members.getText()));
        assertTrue(String.valueOf(((TextView) page.findViewById(R.id.name_president)).getText()).endsWith("Davi Rocha"));

        page.findViewById(R.id.sobre).performClick();
        Dialog edit = dialog(page, "editMessage");
        EditText message = edit.findViewById(R.id.edit_message);
        // a colour leaves the caret after the coloured word, where typing stays inside the colour
        message.setText("Liberdade com responsabilidade.");
        // The selection 0..9 covers the nine letters of the first word.
        message.setSelection(0, 9);
        edit.findViewById(R.id.red).performClick();
        // Red wraps the word with "/R " before and " /R" after it; the caret lands at 12, that is
        // 3 marker characters plus the 9 letters, just before the closing marker.
        assertEquals("/R Liberdade /R com responsabilidade.", String.valueOf(message.getText()));
        assertEquals(12, message.getSelectionStart());
        // bold on a word selected backwards, then on the emptied editor
        message.setText("Liberdade");
        // A backwards selection (end before start) must give the same wrap as a forward one.
        message.setSelection(9, 0);
        edit.findViewById(R.id.bold).performClick();
        assertEquals("*Liberdade*", String.valueOf(message.getText()));
        message.setText("");
        // With nothing selected and no text, bold still leaves the caret at position 1.
        edit.findViewById(R.id.bold).performClick();
        assertEquals(1, message.getSelectionStart());
        message.setText("Liberdade com responsabilidade.");
        // button1 is the dialog's positive button, which puts the edited text on the page.
        edit.findViewById(android.R.id.button1).performClick();
        TextView bio = page.findViewById(R.id.sobre);
        await(() -> String.valueOf(bio.getText()).contains("Liberdade com responsabilidade."));
        // Only this send stores the bio on the server.
        page.findViewById(R.id.biografia_send).performClick();
        await(() -> "Biografia foi Alterada".equals(toast()));
        assertEquals("Liberdade com responsabilidade.", party().parties.get(17).bio);

        View ask = page.findViewById(R.id.formar_coligacao);
        await(() -> ask.getVisibility() == View.VISIBLE);
        ask.performClick();
        Dialog coligacao = dialog(page, "coligacaoDialog");
        EditText number = coligacao.findViewById(R.id.partido_pedido);
        TextView found = coligacao.findViewById(R.id.partido_coligado);
        // The server is stalled before typing, so the party lookup triggered by the text cannot
        // answer yet.
        CountDownLatch release = holdServer();
        number.setText("19");
        // An empty name right after typing shows the lookup ran off the main thread.
        assertEquals("", String.valueOf(found.getText())); // typing did not wait for the slow server
        release.countDown();
        await(() -> "Partido Conservador Nacional".contentEquals(found.getText()));
        // the field cleared: the party found before is neither shown nor asked
        number.setText("");
        assertEquals("", String.valueOf(found.getText()));
        coligacao.findViewById(R.id.send_coligacao).performClick();
        assertTrue(party().requests.isEmpty());
        number.setText("19");
        await(() -> "Partido Conservador Nacional".contentEquals(found.getText()));
        // Cleared so the await on the member count below waits for the reload after the request.
        members.setText("");
        coligacao.findViewById(R.id.send_coligacao).performClick();
        await(() -> "Pedido enviado com sucesso!".equals(toast()));
        // The stored request targets party 19.
        assertEquals(19, party().requests.get(0).pass.num);

        View cancel = page.findViewById(R.id.cancel_coligacao);
        await(() -> "2".contentEquals(members.getText()));
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Withdrawing removes the pending request from the server.
        cancel.performClick();
        await(() -> "Coligação cancelada".equals(toast()));
        assertTrue(party().requests.isEmpty());
    }

    /**
     * A slate gets its vice by typing a nickname, then loses it through the remove button.
     */
    @Test
    public void slatesAddTheViceFoundByNickname() throws Exception {
        login("g-davi");
        // The activity reads SectorsUtils' static context, which this test sets itself.
        SectorsUtils.context = context(); // as the Politics tab of Home leaves it (sectorsToJson)
        CandidatosPartidosActivity slates = fromMenu(partyChat(), R.id.candidatos, CandidatosPartidosActivity.class);
        RecyclerView list = slates.findViewById(R.id.candidatosPartidos);
        await(() -> texts(list, R.id.name_president).contains("Davi Rocha"));
        // The card must be laid out before getChildAt can return it.
        await(() -> list.getChildCount() == 1);
        View card = list.getChildAt(0);
        ((EditText) card.findViewById(R.id.no_vice_edit)).setText("elisprado");
        View send = card.findViewById(R.id.send_vice);
        // The send button becomes usable only once the nickname lookup has answered, so both its
        // state and its listener are awaited.
        await(() -> send.isEnabled() && send.hasOnClickListeners());
        send.performClick();
        await(() -> "Vice adicionado a chapa com sucesso.".equals(toast()));
        await(() -> texts(list, R.id.name_vice).contains("Elis Prado"));
        World.Politic davi = politic("g-davi");
        // The server keeps vices keyed by the head's id.
        assertEquals(politic("g-elis"), party().vices.get(davi.id));

        // the vice leaves the slate again (a party official's other action on it)
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.removeCandVice).getVisibility() == View.VISIBLE);
        // Once a vice is set, the nickname box is hidden along with its search.
        assertFalse(shown(list.getChildAt(0).findViewById(R.id.no_vice_edit))); // the search for a vice hides with its box
        list.getChildAt(0).findViewById(R.id.removeCandVice).performClick();
        await(() -> "Vice removido.".equals(toast()));
        assertNull(party().vices.get(davi.id));
    }

    /**
     * A head removal clicked on a card that is still shown, while the reload started by a vice
     * removal has already answered, must show the reload's result and then an empty list.
     */
    @Test
    public void slatesShowTheirReloadWhenTheHeadIsRemovedMeanwhile() throws Exception {
        login("g-davi");
        SectorsUtils.context = context(); // as the Politics tab of Home leaves it (sectorsToJson)
        World.Politic davi = politic("g-davi");
        synchronized (server.world()) {
            // The slate starts with a vice, seeded under the world's lock.
            party().vices.put(davi.id, politic("g-elis"));
        }
        CandidatosPartidosActivity slates = fromMenu(partyChat(), R.id.candidatos, CandidatosPartidosActivity.class);
        RecyclerView list = slates.findViewById(R.id.candidatosPartidos);
        View none = slates.findViewById(R.id.message_partido_candidatos);
        await(() -> texts(list, R.id.name_vice).contains("Elis Prado"));
        // The empty-state message hides while a slate is listed.
        assertFalse(shown(none)); // "Nenhum candidato" hides beside a slate
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.removeCandVice).getVisibility() == View.VISIBLE);
        View card = list.getChildAt(0);
        // Kept to prove later that the reload replaced the adapter.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Completed tasks on the AsyncTask pool mark when each background request has answered,
        // before its result reaches the main thread.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = tasks.getCompletedTaskCount();
        card.findViewById(R.id.removeCandVice).performClick();
        // The vice removal has answered but its result is still queued on the main looper.
        while (tasks.getCompletedTaskCount() < done + 1) // answered, not yet shown
            Thread.sleep(20);
        synchronized (server.world()) { // the reload it starts waits for its answer
            // Idling runs the queued result, which starts the reload; the held lock keeps the
            // reload's server call from answering inside this block.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Second completed task: the reload has answered, its result not yet shown.
        while (tasks.getCompletedTaskCount() < done + 2) // the reload answered, not yet shown
            Thread.sleep(20);
        synchronized (server.world()) { // the head's removal on the card still shown waits for its answer
            // The head removal is clicked on the old card while the lock stalls its request, so
            // idling shows only the reload: the toast is still the vice removal's and the adapter
            // has been replaced.
            card.findViewById(R.id.removeCandPresident).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Vice removido.", toast());
            assertNotSame(before, list.getAdapter());
        }
        // After the lock is released, the head removal answers and the reload leaves no slates.
        await(() -> "Candidato removido.".equals(toast()));
        await(() -> list.getAdapter().getItemCount() == 0);
        // With no items, the empty-state message shows again.
        assertTrue(shown(none));
    }

    /**
     * The contact list shows the one seeded contact, opening it loads the history, and a sent
     * message reaches the server and shows exactly once.
     */
    @Test
    public void privateChatListsTheContactLoadsItsHistoryAndSends() throws Exception {
        login("g-davi");
        ListContactsActivity contacts = start(ListContactsActivity.class, new Intent(context(), ListContactsActivity.class));
        RecyclerView list = contacts.findViewById(R.id.recycler_view_contatos);
        await(() -> texts(list, R.id.name_contato).size() == 1);
        assertTrue(texts(list, R.id.name_contato).get(0).contains("Elis"));

        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The row click's Intent opens the conversation with its extras.
        ChatContacts chat = start(ChatContacts.class, shadowOf(contacts).getNextStartedActivity());
        RecyclerView messages = chat.findViewById(R.id.recyclerview_message_list);
        await(() -> texts(messages, R.id.text_message_body).contains("Oi Davi, vamos montar a chapa?"));
        send(chat, "Vamos sim, amanhã cedo.");
        // The seeded conversation is the first chat in the world.
        PartyEndpoints.Chat stored = party().chats.get(0);
        // The server log is read under the world's lock while the server may still be writing it.
        await(() -> { synchronized (server.world()) { return "Vamos sim, amanhã cedo.".equals(stored.messages.get(stored.messages.size() - 1).path("m").asText()); } });
        List<String> shown = texts(messages, R.id.text_message_body);
        assertEquals("Vamos sim, amanhã cedo.", shown.get(shown.size() - 1));
        // Exactly one copy: the sent message must not appear twice in the list.
        assertEquals(1, shown.stream().filter("Vamos sim, amanhã cedo."::equals).count());
    }

    /**
     * The conversation must open without waiting for the socket and load its history once the
     * connection is back.
     */
    @Test
    public void privateChatOpensWhileTheAppHasNoSocketAndLoadsOnceItHasOne() throws Exception {
        login("g-davi");
        ListContactsActivity contacts = start(ListContactsActivity.class, new Intent(context(), ListContactsActivity.class));
        RecyclerView list = contacts.findViewById(R.id.recycler_view_contatos);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // the connection drops; it is back once the chat has opened (or 5 s later)
        Socket socket = Aplicacao.getInstance().getSocket();
        // Dropped after the row click, so the conversation starts while the app is disconnected.
        socket.disconnect();
        await(() -> !Aplicacao.getInstance().isConnected());
        CountDownLatch opened = new CountDownLatch(1);
        // Reconnects once the screen has opened, or after 5 s if the test fails before then.
        new Thread(() -> {
            try {
                opened.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            socket.connect();
        }).start();
        ChatContacts chat = start(ChatContacts.class, shadowOf(contacts).getNextStartedActivity());
        // Still disconnected here, so starting the screen did not block on the socket.
        assertFalse(Aplicacao.getInstance().isConnected()); // the screen did not wait for the socket
        opened.countDown();
        RecyclerView messages = chat.findViewById(R.id.recyclerview_message_list);
        await(() -> texts(messages, R.id.text_message_body).contains("Oi Davi, vamos montar a chapa?"));
        send(chat, "Vamos sim, amanhã cedo.");
        PartyEndpoints.Chat stored = party().chats.get(0);
        await(() -> { synchronized (server.world()) { return "Vamos sim, amanhã cedo.".equals(stored.messages.get(stored.messages.size() - 1).path("m").asText()); } });
    }

    /**
     * A message sent from another player's profile shows as the last message of that contact in
     * the private chat list.
     */
    @Test
    public void aMessageSentFromAProfileReachesThePrivateChat() throws Exception {
        login("g-elis");
        World.Politic davi = politic("g-davi");
        // The profile is opened with a BasePolitic built from the player's id only.
        ProfileActivity profile = start(ProfileActivity.class, new Intent(context(), ProfileActivity.class).putExtra("profile", new BasePolitic(davi.id)));
        TextView votes = profile.findViewById(R.id.votos);
        // The vote count matching the server's value marks the profile as loaded before the menu
        // is used.
        await(() -> String.valueOf(davi.votes).contentEquals(votes.getText()));
        shadowOf(profile).clickMenuItem(R.id.send_message_profile);
        Dialog message = dialog(profile, "sendMessageDialog");
        ((EditText) message.findViewById(R.id.edittext_mesage)).setText("Posso ser sua vice?");
        message.findViewById(android.R.id.button1).performClick();
        // The server has stored the profile message.
        await(() -> { synchronized (server.world()) { return !ProfileEndpoints.of(server.world()).messages.isEmpty(); } });

        ListContactsActivity contacts = start(ListContactsActivity.class, new Intent(context(), ListContactsActivity.class));
        RecyclerView list = contacts.findViewById(R.id.recycler_view_contatos);
        await(() -> texts(list, R.id.last_message).contains("Posso ser sua vice?"));
        // The contact's name is read from the same row as the message.
        assertTrue(texts(list, R.id.name_contato).get(texts(list, R.id.last_message).indexOf("Posso ser sua vice?")).contains("Davi"));
        // ProfileJobsTest.anotherPlayersProfileTakesVotesReportsMessagesAndComments reads the first profile message of the world
        synchronized (server.world()) {
            // The world outlives this test, so the message is removed to leave the world as other
            // tests expect it.
            ProfileEndpoints.of(server.world()).messages.removeIf(m -> "Posso ser sua vice?".equals(m.text));
        }
    }

    /**
     * The influence ranking's points and order are checked, then Forbes opens without waiting for
     * the server and ranks by fortune.
     */
    @Test
    public void rankingsListTheInfluencersAndOpenForbes() throws Exception {
        // Logs in as the seeded player whose news carries one like.
        login("g-ana");
        RankingActivity ranking = start(RankingActivity.class, new Intent(context(), RankingActivity.class));
        ranking.findViewById(R.id.mais_influentes).performClick();
        RecyclerView list = ranking.findViewById(R.id.recycler_ranking);
        await(() -> !texts(list, R.id.num_pontos).isEmpty());
        assertEquals("Mais influentes", String.valueOf(ranking.getSupportActionBar().getTitle()));
        // popularity: votes plus 10 for each like on the player's news (Ana's news has Bruno's like)
        World.Politic ana = politic("g-ana");
        // One like on the news gives votes + 10 points.
        assertTrue(texts(list, R.id.num_pontos).contains(String.valueOf(ana.votes + 10)));
        assertDescending(texts(list, R.id.num_pontos));
        await(() -> list.getChildCount() > 0);
        // The properties column is hidden in this ranking.
        assertFalse(shown(list.getChildAt(0).findViewById(R.id.num_propriedades))); // Forbes' column only

        ranking.findViewById(R.id.card_forbes).performClick();
        // The click has queued the Forbes Intent; the server is stalled before the screen starts.
        CountDownLatch release = holdServer();
        ForbesActivity forbes = start(ForbesActivity.class, shadowOf(ranking).getNextStartedActivity());
        // The title still shows the loading text because the stalled server has not answered.
        assertEquals("Rankings...", String.valueOf(forbes.getSupportActionBar().getTitle())); // opened without waiting
        release.countDown();
        await(() -> "Forbes".contentEquals(forbes.getSupportActionBar().getTitle()));
        // fortune: the money in the banks; properties: the journals owned
        double fortune = 0;
        // Banks without an account for the player add nothing.
        for (World.Bank bank : server.world().banks)
            fortune += bank.account(ana) == null ? 0 : bank.account(ana).balance;
        RecyclerView rich = forbes.findViewById(R.id.recycler_forbes);
        // The first name ending in the player's full name gives the row index; get() fails the
        // test if no row matches.
        int row = texts(rich, R.id.nome_politic).indexOf(texts(rich, R.id.nome_politic).stream().filter(n -> n.endsWith("Ana Souza")).findFirst().get());
        // The fortune shows rounded to a whole number.
        assertEquals(String.valueOf(Math.round(fortune)), texts(rich, R.id.num_pontos).get(row));
        assertEquals("1", texts(rich, R.id.num_propriedades).get(row));
        assertDescending(texts(rich, R.id.num_pontos));
    }

    /**
     * Neighbouring equal values pass: 30, 30, 12 is accepted, while 12, 30 fails at the second
     * entry. A non-numeric entry throws NumberFormatException.
     */
    static void assertDescending(List<String> points) {
        for (int i = 1; i < points.size(); i++)
            assertTrue(points + " descending", Long.parseLong(points.get(i - 1)) >= Long.parseLong(points.get(i)));
    }
}
