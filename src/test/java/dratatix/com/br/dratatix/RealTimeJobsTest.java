package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.servicesreal.MyFirebaseMessagingService;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import stubserver.CommentEndpoints;
import stubserver.SectorEndpoints;
import stubserver.World;

/** J53 push notifications and J54 the real-time events. */
public class RealTimeJobsTest extends JobTestBase {

    @Test
    public void pushedCommentNotificationOpensItsAnswers() {
        World world = server.world();
        String commentId;
        synchronized (world) {
            commentId = CommentEndpoints.of(world).add(world, world.politicByGoogleId("g-bruno"),
                    world.politics.get(0).street.id, "sector", "Quando sai a obra da praça?").id;
        }
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Map.of("_id", commentId), "Novo questionamento", "Bruno questionou você"));

        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(0);
        assertEquals("Novo questionamento", shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AnswersActivity.class.getName(), tap.getComponent().getClassName());

        AnswersActivity answers = Robolectric.buildActivity(AnswersActivity.class, tap).setup().get();
        TextView body = answers.findViewById(R.id.comentario_body);
        await(() -> "Quando sai a obra da praça?".contentEquals(body.getText()));
    }

    /** Another player's app: its own socket.io connection to the stand-in server. */
    static Socket otherPlayer() throws Exception {
        Socket socket = IO.socket("http://127.0.0.1:" + server.port());
        socket.connect();
        await(socket::connected);
        return socket;
    }

    /** Emits until the player's app shows that it arrived (the player's own "connect chat" may come later). */
    static void emitUntil(Socket socket, String event, JSONObject data, java.util.function.BooleanSupplier arrived) {
        int[] tick = {0};
        await(() -> {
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
        World.Politic nominee = ProfileJobsTest.player("g-j54", "Gil", "Nunes");
        World.Sector brasil = ana.street.parent.parent.parent.parent;
        synchronized (world) {
            nominee.party = ana.party;
            SectorEndpoints.office(world, brasil.id, "supreme").candidates.add(nominee);
        }
        HomeActivity home = ProfileJobsTest.home(nominee);
        ProfileJobsTest.myProfile(home, nominee);
        Intent started = shadowOf(home).getNextStartedService();
        Robolectric.buildService(RealTime.class, started).create().startCommand(0, 1);
        SharedPreferences prefs = context().getSharedPreferences("running", Context.MODE_PRIVATE);

        // a vote from another player's app
        Socket others = otherPlayer();
        emitUntil(others, "confirmvote", new JSONObject().put("_id", nominee.id).put("token", bruno.session),
                () -> prefs.getBoolean("novoCargo", false));
        assertEquals("Bruno Lima  votou em você", ProfileJobsTest.toast());

        // the president nominates the player to the supreme court; the senate approves
        others.emit("indicarSabatina", new JSONObject().put("s_id", brasil.id).put("sector", "supreme")
                .put("_id", nominee.id).put("token", ana.session));
        DB db = DB.getInstance(context());
        await(() -> "Você acaba de ser indicado para a sabatina para Ministro do Supremo.".equals(ProfileJobsTest.toast()));
        assertEquals(Boolean.TRUE, db.getPolitic(0).getInProcessSabatina());
        for (World.Politic senator : new World.Politic[] {bruno, carla})
            others.emit("sabatinayes", new JSONObject().put("s_id", brasil.id).put("sector", "senate").put("token", senator.session));
        await(() -> "Você passou na sabatina e é o novo Ministro do Supremo.".equals(ProfileJobsTest.toast()));
        assertEquals(Boolean.FALSE, db.getPolitic(0).getInProcessSabatina());
        others.close();
    }
}
