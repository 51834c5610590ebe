/*
 * Runs the app's launch under Robolectric with native drawing and saves each screen as a PNG.
 * MainActivity is built, its consent dialog is accepted, Google login is clicked and completed
 * through LoginTest, and HomeActivity is built from the intent that LoginTest.awaitHome returns.
 * The dialog helper drains the main looper before looking a fragment up by tag, because posted
 * work and fragment transactions only run when the looper is idled. The screenshot helper draws a
 * view at its current size, so each view must be laid out before it is captured.
 */
package dratatix.com.br.dratatix;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.MainActivity;

/**
 * The start (see README): the stand-in server and the app from its launcher, as a player starts it:
 * consent, Google sign-in through the stand-in, login, Home. A PNG of each screen goes to target/screens.
 * The account is -Dstub.google.id (default g-ana, a player of the stand-in's world).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTestBase {

    @Test
    public void start() throws IOException {
        // Writes the property back, so any later read sees g-ana when no -Dstub.google.id was
        // passed.
        System.setProperty("stub.google.id", System.getProperty("stub.google.id", "g-ana"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup plus one idle must leave the consent fragment added under this tag; otherwise
        // consent is null and the next line throws.
        DialogFragment consent = dialog(main, "politicaPrivacidade");
        screenshot(consent.getDialog().getWindow().getDecorView(), "1-consent");
        ((android.app.AlertDialog) consent.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's dismissal and whatever it posts before the login screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(main.getWindow().getDecorView(), "2-login");

        main.findViewById(R.id.google_login).performClick();
        LoginTest.signIn(main, 13245);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginTest.awaitHome(main)).setup().get();
        DialogFragment promoted = dialog(home, "promotedNews");
        // One idle in dialog() may leave the promoted dialog without a window or not yet showing,
        // so this polls until it is shown.
        await(() -> promoted.getDialog() != null && promoted.getDialog().isShowing());
        screenshot(promoted.getDialog().getWindow().getDecorView(), "3-promoted-news");
        promoted.dismiss();
        // Completes the dismissal so the Home capture is not covered by the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(home.getWindow().getDecorView(), "4-home");
    }

    /**
     * Returns null when no fragment has this tag, and throws ClassCastException when the tagged
     * fragment is not a DialogFragment.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void screenshot(View view, String name) throws IOException {
        // createBitmap throws on a width or height of 0, so a view that was never measured and
        // laid out fails here.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Resolved against the working directory of the test run.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
