/*
 * Robolectric tests that the app builds and runs: one starts the full-screen image activity and
 * checks its content view and three fixed ids in the generated R class. The other inflates the
 * bicho binding, then loads each generated binding class named in the source databinding folder
 * and inflates it through reflection. Inflation failures are collected so that one run reports
 * every broken layout.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratatix.com.br.dratatix.activitys.ImageViewFullScreenActivity;
import dratatix.com.br.dratatix.databinding.ActivityBichoBinding;

/** The build's own pipeline: aapt's R keeps the first commit's ids, layouts inflate, a screen starts. */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void screenStartsWithItsLayout() {
        // setup() takes the activity through create, start and resume, so its layout is already
        // set when the content frame is read.
        ImageViewFullScreenActivity activity = Robolectric.buildActivity(ImageViewFullScreenActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A single child under android.R.id.content means the activity set exactly one content
        // view.
        assertEquals(1, content.getChildCount());
        // ids as in the first commit's R.java
        assertEquals(2131296362, R.id.aguia);
        assertEquals(2131230844, R.drawable.aguia);
        assertEquals(2131492897, R.layout.activity_bicho);
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ImageViewFullScreenActivity activity = Robolectric.buildActivity(ImageViewFullScreenActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating without a parent checks that the layout's root and a named child view resolve.
        ActivityBichoBinding bicho = ActivityBichoBinding.inflate(inflater);
        assertNotNull(bicho.vencedoresBicho);
        // The path is relative to the working directory, so the test has to run from the module
        // folder, where each .java file names one binding class.
        File dir = new File("src/main/java/dratatix/com/br/dratatix/databinding");
        String[] names = dir.list();
        // Requiring more than 200 names keeps an empty or wrong folder from passing with nothing
        // inflated.
        assertTrue(names.length > 200);
        StringBuilder failed = new StringBuilder();
        for (String name : names) {
            // Dropping ".java" turns a file name into the simple class name; a file with no such
            // class fails the test with ClassNotFoundException.
            Class<?> binding = Class.forName("dratatix.com.br.dratatix.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A fresh FrameLayout gives the layout a parent for its params, and false keeps
                // the root detached from it.
                ViewBinding inflated = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(name, inflated.getRoot());
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw, so its cause is logged
                // and the loop continues with the next binding.
                failed.append(name).append(": ").append(e.getCause()).append('\n');
            }
        }
        // Comparing with the empty string makes the failure message list every binding that could
        // not inflate, with its cause.
        assertEquals("", failed.toString());
    }
}
