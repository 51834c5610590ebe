/*
 * Robolectric tests of sign-in in MainActivity. A system property chooses the account the Google
 * sign-in screen answers with, and another sets the server's minimum client version. Each test
 * clicks login, or relies on a stored Google id, then builds SignInHubActivity from the intent the
 * app started for a result and feeds its result back. Results are checked in the activity: it
 * finishes and starts HomeActivity with the politician as an extra, shows an update dialog, or
 * asks for registration. The properties are cleared after every test.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.MainActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;

/** Sign in through the Google stand-in, logingoogle, Home. */
public class LoginTest extends JobTestBase {

    @After
    public void forgetAccount() {
        // System properties live for the whole JVM, so clearing them keeps one test's account and
        // minimum version out of the next test.
        System.clearProperty("stub.google.id");
        System.clearProperty("stub.minClientVersion");
    }

    /** Starts the app after consent, as a player who agreed before. */
    static MainActivity startAgreed() {
        // Setting "contrato2" means no privacy dialog is expected before login. The last test
        // leaves it unset and confirms that dialog by hand.
        Preferencias.getPreferenciasInstance(context()).salvarPreferencesBoolean("contrato2", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Answers the sign-in screen that the app started with the stand-in's account. */
    static void signIn(MainActivity activity, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, started.intent).setup().get();
        // Hands the hub's result code and intent to MainActivity as if the sign-in screen had
        // finished. Tests expect request code 13245 after the login click and 13246 after the
        // set-up click.
        shadowOf(activity).receiveResult(started.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    static Intent awaitHome(MainActivity activity) {
        // MainActivity finishes once login succeeds, and the Home intent is read only after that.
        await(() -> activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    @Test
    public void knownPlayerReachesHomeWithItsTabsAndPromotedNews() {
        System.setProperty("stub.google.id", "g-ana");
        MainActivity activity = startAgreed();
        activity.findViewById(R.id.google_login).performClick();
        signIn(activity, 13245);
        Intent home = awaitHome(activity);
        BasePolitic me = (BasePolitic) home.getSerializableExtra("politcMySelf");
        assertEquals("Ana", me.getFirstName());
        assertEquals("g-ana", Preferencias.getPreferenciasInstance(activity).getIdentificadorString("googleId"));

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TabLayout tabs = homeActivity.findViewById(R.id.tab_layout);
        // Home must show eight tabs and a dialog tagged "promotedNews". The dialog's title is
        // awaited because the news arrives after the dialog is shown.
        assertEquals(8, tabs.getTabCount());
        DialogFragment promoted = (DialogFragment) homeActivity.getSupportFragmentManager().findFragmentByTag("promotedNews");
        assertNotNull(promoted);
        await(() -> {
            TextView title = promoted.getDialog().findViewById(R.id.tittle_news);
            return title != null && "Nova lei de transparência aprovada".contentEquals(title.getText());
        });
    }

    @Test
    public void outdatedClientIsToldToUpdate() {
        System.setProperty("stub.google.id", "g-ana");
        // With a minimum client version of 2, login must end in an alert dialog and leave
        // MainActivity open.
        System.setProperty("stub.minClientVersion", "2");
        MainActivity activity = startAgreed();
        activity.findViewById(R.id.google_login).performClick();
        signIn(activity, 13245);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("messageAlertDialog") != null);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void unknownPlayerIsAskedToRegister() {
        System.setProperty("stub.google.id", "g-nobody");
        MainActivity activity = startAgreed();
        activity.findViewById(R.id.google_login).performClick();
        signIn(activity, 13245);
        // For an unknown account the set-up button is enabled and a toast asks the player to
        // register.
        await(() -> activity.findViewById(R.id.google_set_up).isEnabled());
        assertEquals("Por favor, cadastre-se com sua conta do google.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedGoogleIdLogsInAtStart() {
        // A stored Google id logs in at start without any click.
        Preferencias.getPreferenciasInstance(context()).salvarPreferencesString("googleId", "g-bruno");
        MainActivity activity = startAgreed();
        BasePolitic me = (BasePolitic) awaitHome(activity).getSerializableExtra("politcMySelf");
        assertEquals("Bruno", me.getFirstName());
    }

    @Test
    public void unknownStoredIdAgreeingNowCanRegister() {
        Preferencias.getPreferenciasInstance(context()).salvarPreferencesString("googleId", "g-nobody");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the agreement preference, the privacy dialog is shown first. Confirming it
        // enables set-up for an unknown stored id, and clicking set-up starts sign-in with request
        // code 13246.
        LawJobsTest.positive(LawJobsTest.dialog(activity, "politicaPrivacidade"));
        await(() -> activity.findViewById(R.id.google_set_up).isEnabled());
        activity.findViewById(R.id.google_set_up).performClick();
        assertEquals(13246, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
