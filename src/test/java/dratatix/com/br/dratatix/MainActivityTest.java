/*
 * Drives the launcher's privacy-consent dialog under Robolectric. Each test builds MainActivity
 * and lets the main looper run so that the dialog fragment tagged politicaPrivacidade appears. It
 * then presses one of the dialog's buttons and checks three things: the login button's enabled
 * state, the stored contrato2 flag, and whether the activity is finishing.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import dratatix.com.br.dratatix.activitys.MainActivity;

/** Consent. */
public class MainActivityTest extends JobTestBase {

    private MainActivity startWithConsentDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending tasks so the consent dialog fragment exists before click
        // looks it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(MainActivity activity, int which) {
        // The lookup assumes the dialog is still showing; a fragment already gone would make
        // consent null here.
        DialogFragment consent = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("politicaPrivacidade");
        ((android.app.AlertDialog) consent.getDialog()).getButton(which).performClick();
        // Idles again so the button's handlers have finished before the caller asserts on their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentYesEnablesLoginAndIsRemembered() {
        MainActivity activity = startWithConsentDialog();
        // Before any answer the login button is disabled; only the positive answer enables it.
        assertFalse(activity.findViewById(R.id.google_login).isEnabled());
        click(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.findViewById(R.id.google_login).isEnabled());
        assertTrue(Preferencias.getPreferenciasInstance(activity).getIntentificadorBoolean("contrato2"));
    }

    @Test
    public void consentNoClosesTheApp() {
        MainActivity activity = startWithConsentDialog();
        click(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        // Declining leaves contrato2 false, so the agreement is never stored.
        assertFalse(Preferencias.getPreferenciasInstance(activity).getIntentificadorBoolean("contrato2"));
    }
}
