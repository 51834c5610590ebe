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
import dratatix.com.br.dratatix.servicesreal.MyFirebaseMessagingService;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import stubserver.CommentEndpoints;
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
        World.Politic ana = world.politicByGoogleId("g-ana"), bruno = world.politicByGoogleId("g-bruno");
        HomeActivity home = ProfileJobsTest.home(ana);
        ProfileJobsTest.myProfile(home, ana);
        Intent started = shadowOf(home).getNextStartedService();
        Robolectric.buildService(RealTime.class, started).create().startCommand(0, 1);
        SharedPreferences prefs = context().getSharedPreferences("running", Context.MODE_PRIVATE);

        Socket brunoApp = otherPlayer();
        emitUntil(brunoApp, "confirmvote", new JSONObject().put("_id", ana.id).put("token", bruno.session),
                () -> prefs.getBoolean("novoCargo", false));
        assertEquals("Bruno Lima  votou em você", ProfileJobsTest.toast());
        brunoApp.close();
    }
}
