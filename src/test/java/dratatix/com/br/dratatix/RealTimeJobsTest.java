/*
 * Drives the push-notification service and the RealTime socket service against the local game
 * server. It checks that events emitted from other players' sockets reach the player as a
 * notification, toasts, rows in the local DB and flags in the "running" preferences. The static
 * helpers otherPlayer, say, chatFrom and emitUntil open socket.io connections of their own, so
 * events come from outside the app's shared socket; SectorJobsTest reuses say and chatFrom. Each
 * RealTime service started through startRealTime is kept in a list and destroyed after the test,
 * so its listeners cannot answer events in a later test. Seeding of the shared World happens under
 * the world's monitor, and await polls until each asynchronous effect has landed.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.servicesreal.MyFirebaseMessagingService;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import stubserver.CommentEndpoints;
import stubserver.GameServer;
import stubserver.JusticeEndpoints;
import stubserver.PartyEndpoints;
import stubserver.SectorEndpoints;
import stubserver.World;

/** Push notifications and the real-time events. */
public class RealTimeJobsTest extends JobTestBase {

    @Test
    public void pushedCommentNotificationOpensItsAnswers() {
        World world = server.world();
        String olderId, commentId;
        // The two comments are added under the world's monitor, as the other seeding blocks here
        // are, and only their ids are kept; the older one is added first so that the second push
        // names the newer comment.
        synchronized (world) {
            olderId = CommentEndpoints.of(world).add(world, world.politicByGoogleId("g-bruno"),
                    world.politics.get(0).street.id, "sector", "Bom dia a todos.").id;
            commentId = CommentEndpoints.of(world).add(world, world.politicByGoogleId("g-bruno"),
                    world.politics.get(0).street.id, "sector", "Quando sai a obra da praça?").id;
        }
        // The service is only created, not bound; the test hands it RemoteMessages by calling
        // onMessageReceived directly, and the messaging platform is never reached.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // two pushes before a tap: the notification opens the newer one
        service.onMessageReceived(new RemoteMessage(Map.of("_id", olderId), "Novo comentário", "Bruno comentou"));
        service.onMessageReceived(new RemoteMessage(Map.of("_id", commentId), "Novo questionamento", "Bruno questionou você"));

        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0; the title assertion expects the second push's
        // title there, so the second notification replaced the first under that id.
        Notification notification = shadowOf(nm).getNotification(0);
        assertEquals("Novo questionamento", shadowOf(notification).getContentTitle().toString());
        // the target SDK (34) refuses a PendingIntent that says neither immutable nor mutable
        assertNotEquals(0, shadowOf(notification.contentIntent).getFlags() & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE));
        // The saved intent is the one the PendingIntent would fire on a tap, so it can be checked
        // and then launched by hand.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AnswersActivity.class.getName(), tap.getComponent().getClassName());

        // setup() runs the activity through create, start and resume with the tapped intent; the
        // comment body is filled asynchronously, which is why the text is awaited rather than
        // asserted.
        AnswersActivity answers = Robolectric.buildActivity(AnswersActivity.class, tap).setup().get();
        TextView body = answers.findViewById(R.id.comentario_body);
        await(() -> "Quando sai a obra da praça?".contentEquals(body.getText()));
    }

    /** Another player's app: its own socket.io connection to the stand-in server (not the app's shared one). */
    static Socket otherPlayer() throws Exception {
        IO.Options own = new IO.Options();
        // With forceNew the socket.io client builds a new manager instead of reusing a cached
        // connection to the same URL, so this socket stays apart from the app's own.
        own.forceNew = true;
        Socket socket = IO.socket("http://127.0.0.1:" + server.port(), own);
        socket.connect();
        // Returns only once the handshake is done, so callers emit on a live connection.
        await(socket::connected);
        return socket;
    }

    /** Another player's app sends these texts at once to a chat room ("ms"), as a chat's send button does, until they arrived. */
    static void say(String googleId, String room, java.util.function.BooleanSupplier arrived, String... texts) throws Exception {
        // A new socket is opened for every call and closed once arrived holds, so each batch of
        // texts comes from a fresh connection.
        Socket socket = otherPlayer();
        for (String text : texts)
            socket.emit("ms", new JSONObject().put("m", text).put("to", room).put("token", politic(googleId).session));
        // The emits are not awaited one by one; the caller's condition is the only sign that the
        // server handled them all.
        await(arrived);
        socket.close();
    }

    /** Another player's app sends count messages at once to a chat room ("ms"), "Mensagem 1" on, until they arrived. */
    static void chatFrom(String googleId, String room, int count, java.util.function.BooleanSupplier arrived) throws Exception {
        String[] texts = new String[count];
        // Texts are numbered from 1: a count of 3 gives "Mensagem 1", "Mensagem 2" and "Mensagem
        // 3", at indexes 0 to 2.
        for (int i = 1; i <= count; i++)
            texts[i - 1] = "Mensagem " + i;
        say(googleId, room, arrived, texts);
    }

    /**
     * Controllers of the RealTime services started in this test, kept so stopRealTime can destroy
     * each of them.
     */
    private final List<ServiceController<RealTime>> services = new ArrayList<>();

    /** RealTime as the profile tab starts it, once the app's socket is connected (else it listens to nothing). */
    private void startRealTime(Intent started) {
        // Waits for the app's socket first, because RealTime attaches its listeners to that socket
        // when it starts.
        ProfileJobsTest.awaitSocket();
        // startCommand passes flags 0 and start id 1; the controller is recorded before any
        // assertion can fail, so cleanup still reaches it.
        services.add(Robolectric.buildService(RealTime.class, started).create().startCommand(0, 1));
    }

    /** Its listeners leave the app's shared socket even when the socket is down at the end. */
    @After
    public void stopRealTime() {
        // Destroys the services in start order; a test that started none leaves the list empty and
        // does nothing here.
        services.forEach(ServiceController::destroy);
    }

    /** Emits until the player's app shows that it arrived (the player's own "connect chat" may come later). */
    static void emitUntil(Socket socket, String event, JSONObject data, java.util.function.BooleanSupplier arrived) {
        // The counter lives in a one-element array because the lambda can only capture an
        // effectively final variable.
        int[] tick = {0};
        await(() -> {
            // Emits on polls 0, 25, 50 and so on and only checks on the polls between, so the
            // event is sent again every 25 polls until the app shows it arrived.
            if (tick[0]++ % 25 == 0)
                socket.emit(event, data);
            return arrived.getAsBoolean();
        });
    }

    @Test
    public void realTimeStartedByTheProfileTabBringsTheEventsToThePlayer() throws Exception {
        World world = server.world();
        World.Politic ana = world.politicByGoogleId("g-ana"), bruno = world.politicByGoogleId("g-bruno"),
                carla = world.politicByGoogleId("g-carla");
        World.Politic nominee = ProfileJobsTest.player("g-gil-nunes", "Gil", "Nunes");
        // The sector four levels above that player's street; it serves here as the country whose
        // supreme court and senate are used.
        World.Sector brasil = ana.street.parent.parent.parent.parent;
        synchronized (world) {
            // The nominee joins the president's party and is put on the list of candidates for the
            // supreme court office.
            nominee.party = ana.party;
            SectorEndpoints.office(world, brasil.id, "supreme").candidates.add(nominee);
        }
        HomeActivity home = ProfileJobsTest.home(nominee);
        ProfileJobsTest.myProfile(home, nominee);
        // The profile tab asks to start RealTime; the shadow records that intent instead of
        // running the service, and the test starts it itself.
        Intent started = shadowOf(home).getNextStartedService();
        startRealTime(started);
        // RealTime reports to the player through this preferences file; its "novoCargo" flag is
        // what the emit loop below waits on.
        SharedPreferences prefs = context().getSharedPreferences("running", Context.MODE_PRIVATE);

        // a vote from another player's app
        Socket others = otherPlayer();
        // The vote is emitted repeatedly until the flag flips, so a vote sent before the listener
        // is attached is not lost.
        emitUntil(others, "confirmvote", new JSONObject().put("_id", nominee.id).put("token", bruno.session),
                () -> prefs.getBoolean("novoCargo", false));
        assertEquals("Bruno Lima  votou em você", ProfileJobsTest.toast());

        // the president nominates the player to the supreme court; the senate approves
        others.emit("indicarSabatina", new JSONObject().put("s_id", brasil.id).put("sector", "supreme")
                .put("_id", nominee.id).put("token", ana.session));
        DB db = DB.getInstance(context());
        await(() -> "Você acaba de ser indicado para a sabatina para Ministro do Supremo.".equals(ProfileJobsTest.toast()));
        // Row 0 of the local DB is the stored player; the nomination must set its hearing flag
        // before the senate votes.
        assertEquals(Boolean.TRUE, db.getPolitic(0).getInProcessSabatina());
        // Both senators' approvals are sent; the test then waits for the toast that announces the
        // player passed, after which the local flag is cleared.
        for (World.Politic senator : new World.Politic[] {bruno, carla})
            others.emit("sabatinayes", new JSONObject().put("s_id", brasil.id).put("sector", "senate").put("token", senator.session));
        await(() -> "Você passou na sabatina e é o novo Ministro do Supremo.".equals(ProfileJobsTest.toast()));
        assertEquals(Boolean.FALSE, db.getPolitic(0).getInProcessSabatina());
        others.close();
    }

    @Test
    public void theProfilesSocketActionsANewPartyAndAReleaseComeBackThroughRealTime() throws Exception {
        World world = server.world();
        World.Politic me = ProfileJobsTest.player("g-ivo", "Ivo", "Reis"), ana = world.politicByGoogleId("g-ana");
        World.Sector brasil = ana.street.parent.parent.parent.parent;
        synchronized (world) {
            // Seeds three states at once: the player runs on his own street, g-ana joins the
            // federal police staff, and the player is imprisoned in the country sector.
            me.candidateTo = me.street;
            JusticeEndpoints.of(world).office(brasil, "policia_federal").staff.add(ana);
            JusticeEndpoints.of(world).imprison(me, brasil, 0);
        }
        HomeActivity home = ProfileJobsTest.home(me);
        View tab = ProfileJobsTest.myProfile(home, me);
        startRealTime(shadowOf(home).getNextStartedService());
        DB db = DB.getInstance(context());

        // newnickname: the server's answer is a toast
        tab.findViewById(R.id.nickname).performClick();
        ((EditText) tab.findViewById(R.id.nickname_ET)).setText("ivo_reis");
        // The nickname is sent over the app's socket, and only the server's reply, turned into a
        // toast, proves that it arrived.
        tab.findViewById(R.id.lancar_novo_nickname).performClick();
        await(() -> "Novo apelido alterado com sucesso".equals(ProfileJobsTest.toast()));

        // demitirse: the answer reaches the profile tab, which drops the candidacy it stored
        assertEquals(me.street.id, db.getPolitic(0).getCadidatedTo());
        tab.findViewById(R.id.pedir_demissao).performClick();
        DialogFragment reason = ProfileJobsTest.awaitDialog(home.getSupportFragmentManager(), "confirmDemissao");
        ((EditText) reason.getDialog().findViewById(R.id.motivo_edit_text)).setText("Vou cuidar da família");
        ProfileJobsTest.press(reason, DialogInterface.BUTTON_POSITIVE);
        // Waits for the local row first; the server's record is asserted afterwards, since the
        // reply is only sent once the server has dropped it.
        await(() -> db.getPolitic(0).getCadidatedTo() == null);
        assertNull(me.candidateTo);

        // a new party: BroadCastNewPartido has RealTime join its chat, which brings its messages
        Spinner parties = tab.findViewById(R.id.spinner_partidos);
        await(() -> parties.getAdapter() != null);
        // Entry 2 of the app's party table, the same position the spinner selects below, so the
        // seeded message lands in the party being joined.
        int party = Partidos.partidos[2].getNumero();
        synchronized (world) {
            // The message is stored on the server before the join, so it can reach the local DB
            // only through the chat that RealTime joins.
            PartyEndpoints.of(world).parties.get(party).messages.add(GameServer.JSON.createObjectNode().put("m", "Bem-vindos ao partido")
                    .put("e_id", ana.id).put("d", "2024-05-02T09:30:00.000Z").put("f_n", "Ana").put("l_n", "Souza"));
        }
        parties.setSelection(2);
        // Selecting the entry opens a confirmation dialog; only its positive button actually joins
        // the party.
        ProfileJobsTest.press(ProfileJobsTest.awaitDialog(home.getSupportFragmentManager(), "partidoDialogFragment"),
                DialogInterface.BUTTON_POSITIVE);
        // Polls the party's messages in the local DB until the seeded text is among those
        // returned.
        await(() -> {
            for (Message m : db.getMessages(20, party))
                if ("Bem-vindos ao partido".equals(m.getMessage()))
                    return true;
            return false;
        });

        // the federal police free the player
        Socket others = otherPlayer();
        // The release is emitted with the session of a federal police staff member, as seeded
        // above.
        others.emit("freedoom", new JSONObject().put("s_id", brasil.id).put("_id", me.id).put("token", ana.session));
        // Account status 1 in the stored row is the state the release message must set.
        await(() -> db.getPolitic(0).getAccountStatus() == 1);
        await(() -> "Você acaba de receber uma saída livre da prisão".equals(ProfileJobsTest.toast()));
        // The release also raises the same "novoCargo" flag that the vote raised in the other
        // test.
        assertEquals(true, context().getSharedPreferences("running", Context.MODE_PRIVATE).getBoolean("novoCargo", false));
        others.close();
    }
}
