package dratatix.com.br.dratatix;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.Utils;
import stubserver.GameServer;
import stubserver.World;

/** The jobs' tests: the stand-in game server, reached through the app's one server setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static GameServer server;

    /** Runs before the sandbox creates Aplicacao, whose server addresses read the setting once. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = GameServer.start(0);
            System.setProperty("dratatix.server", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** A new install on a device with OpenGL ES 2.0, as MainActivity requires. */
    @Before
    public void device() throws ReflectiveOperationException {
        server.reset();
        // the helpers' Aplicacao and RealTime's running flag are static too
        Utils.aplicacao = SectorsUtils.aplicacao = ImageHelp.aplicacao = Aplicacao.getInstance();
        Field running = RealTime.class.getDeclaredField("running");
        running.setAccessible(true);
        running.set(null, false);
        // the app's singletons outlive Robolectric's reset of the app's files between tests
        for (Class<?> single : new Class<?>[] {Preferencias.class, DB.class}) {
            for (Field field : single.getDeclaredFields()) {
                if (field.getType() == single) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setDeviceConfigurationInfo(gl);
    }

    /** The app's socket outlives the test: its screens' and services' listeners go with the test. */
    @After
    public void offSocket() {
        if (Aplicacao.getInstance().getSocket() != null)
            Aplicacao.getInstance().getSocket().off();
    }

    protected static World world() {
        return server.world();
    }

    /** A player of the stand-in's world, by the Google id he signs in with. */
    protected static World.Politic politic(String googleId) {
        return world().politicByGoogleId(googleId);
    }

    protected static World.Sector sector(String type, String name) {
        for (World.Sector s : world().sectors)
            if (s.type.equals(type) && s.name.equals(name))
                return s;
        throw new AssertionError(name);
    }

    /** The view and each parent up to its window (or its row, if the row is not in a list) are VISIBLE. */
    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && (!(view.getParent() instanceof View) || shown((View) view.getParent()));
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (background work and the server answer meanwhile). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
