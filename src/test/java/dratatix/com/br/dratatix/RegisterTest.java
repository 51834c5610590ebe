/*
 * Registers a new player end to end. System properties named stub.* carry the account id, given
 * name, photo URI and storage directory, and location permissions and providers are enabled on the
 * shadow LocationManager. A simulated fix places the player. The test then checks that the server
 * created the player in the right city, that the photo landed in the storage directory, and that a
 * second sign-in reaches the home screen with the new player's id. @After clears the properties so
 * later tests do not inherit the account.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dratatix.com.br.dratatix.activitys.MainActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import stubserver.World;

/** Register at the player's location, with the Google photo, then log in. */
public class RegisterTest extends JobTestBase {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so the photo and the
     * storage directory never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetAccount() {
        // Clears all four properties set by the test, including the storage directory that the
        // upload check reads.
        for (String key : new String[] {"stub.google.id", "stub.google.givenName", "stub.google.photo", "stub.storage.dir"})
            System.clearProperty(key);
    }

    @Test
    public void newPlayerRegistersAtItsLocationAndLogsIn() throws Exception {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4x4 bitmap compressed at quality 90 gives a real JPEG file for the upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("stub.google.id", "g-daniel");
        System.setProperty("stub.google.givenName", "Daniel");
        System.setProperty("stub.google.photo", photo.toURI().toString());
        System.setProperty("stub.storage.dir", folder.newFolder("storage").getPath());
        // Both location permissions are granted before the activity starts, so it can ask for
        // updates without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        MainActivity activity = LoginTest.startAgreed();
        activity.findViewById(R.id.google_login).performClick();
        LoginTest.signIn(activity, 13245);
        // The set-up button is enabled and wired only after the first sign-in has been answered,
        // so both conditions are awaited.
        await(() -> activity.findViewById(R.id.google_set_up).isEnabled() && activity.findViewById(R.id.google_set_up).hasOnClickListeners());
        activity.findViewById(R.id.google_set_up).performClick();
        LoginTest.signIn(activity, 13246);
        // Runs the work the second sign-in posted to the main looper, so the app is waiting for a
        // location before the fix is delivered.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Location campinas = new Location(LocationManager.GPS_PROVIDER);
        campinas.setLatitude(-22.90);
        campinas.setLongitude(-47.06);
        // Delivers the fix to the listeners registered on the shadow manager; -22.90, -47.06 must
        // resolve to a street in Campinas.
        shadowOf(locations).simulateLocation(campinas);
        World.Politic[] created = new World.Politic[1];
        // The array slot lets the lambda keep the player it found; the wait also covers the login
        // button being enabled again, which marks the end of registration.
        await(() -> (created[0] = server.world().politicByGoogleId("g-daniel")) != null && activity.findViewById(R.id.google_login).isEnabled());
        assertEquals("Daniel", created[0].firstName);
        // Two levels above the street is the city, so the fix must place the player in Campinas.
        assertEquals("Campinas", created[0].street.parent.parent.name);
        // The upload path is images/users/<id>/<id>.jpg under the storage directory, built from
        // the id the server gave the new player.
        File uploaded = new File(System.getProperty("stub.storage.dir"), "images/users/" + created[0].id + "/" + created[0].id + ".jpg");
        await(uploaded::exists);

        activity.findViewById(R.id.google_login).performClick();
        LoginTest.signIn(activity, 13245);
        // The "politcMySelf" extra of the intent that opens Home is the logged-in player, and it
        // must be the account just created.
        BasePolitic me = (BasePolitic) LoginTest.awaitHome(activity).getSerializableExtra("politcMySelf");
        assertEquals(created[0].id, me.get_id());
    }
}
