package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.servicesreal.MyFirebaseMessagingService;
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
}
