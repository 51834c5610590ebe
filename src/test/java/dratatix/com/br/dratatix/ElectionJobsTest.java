/*
 * Tests drive the election screens against the stubserver World: each test logs a player in
 * through HttpService, opens HomeActivity with that player, selects a tab, and clicks views. It
 * then polls with await until the World's endpoints or the UI show the expected result. State is
 * shared across a test: homes collects every Home started so that leaveHome pauses them, and the
 * storage property set for an upload is cleared afterwards. RecordingGl takes the place of OpenGL,
 * so that the election chart's draw calls can be read back as bar widths and text labels. The
 * reflective field helper reads private fields of views, sound pools and shadows.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.Toast;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.nkzawa.thread.EventThread;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.FloatBuffer;
import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.activitys.CalendarioEleitoralActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.ImprimirComprovante;
import dratatix.com.br.dratatix.activitys.ResultadoEleitoralActivity;
import dratatix.com.br.dratatix.dialogfragments.NovaCampanhaDialog;
import dratatix.com.br.dratatix.fragments.HorarioEleitoralFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.fragments.ElectionDayFragment;
import dratatix.com.br.dratatix.fragments.TabFragment;
import dratatix.com.br.dratatix.fragments.UrnaElectionFragment;
import dratatix.com.br.dratatix.opengl.GLGame;
import stubserver.CommentEndpoints;
import stubserver.ElectionEndpoints;
import stubserver.ProfileEndpoints;
import stubserver.World;

/** The voting machine, campaigns, election day, calendar, results and receipt. */
public class ElectionJobsTest extends JobTestBase {

    /**
     * Gives each test its own folder for the photo and the uploaded files; JUnit removes it after
     * the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * SectorsUtils.context is the one sectorsToJson was last given, when Home's profile tab loaded
     * the player's sectors (JobTestBase resets the utils' static Aplicacao).
     */
    @Before
    public void currentApplication() {
        SectorsUtils.context = context();
    }

    /**
     * Every Home built by home() is added here; a test that calls electionDay twice opens two
     * Homes, and both are paused afterwards.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    @After
    public void leaveHome() {
        // Drives each Home through onPause, as leaving the screen would on a device.
        for (ActivityController<HomeActivity> home : homes)
            home.pause();
    }

    @After
    public void forgetStorage() {
        // Clears the storage directory that newCampaignUploadsItsImageAndStoresItsText sets, so
        // later tests run without it.
        System.clearProperty("stub.storage.dir");
    }

    /** Lets the main looper's clock run, for what waits on a frame (layout, a spinner's selection). */
    static void frames() {
        // idleFor moves the paused main looper's clock 100 ms forward and runs every task due by
        // then; inside an await loop, each poll advances time again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A toast of the custom_toast layout showing text. */
    static boolean customToast(String text) {
        // getShownToasts keeps every toast shown since the application started, so a toast from
        // earlier in the same test still matches; this is why the repeated vote waits for a
        // different text.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Plain text toasts have no custom view and are skipped.
            TextView name = toast.getView() == null ? null : toast.getView().findViewById(R.id.name);
            if (name != null && text.contentEquals(name.getText()))
                return true;
        }
        return false;
    }

    /** The screen a link of Home's election-day tab starts, started with the Intent it built. */
    <T extends Activity> T fromElectionDay(String googleId, int link, Class<T> screen) throws IOException {
        HomeActivity home = home(googleId);
        // Tab 6 is the election-day page; the click makes Home record a start request, which the
        // shadow keeps instead of starting the screen.
        tab(home, 6).getView().findViewById(link).performClick();
        // Building the screen from that very Intent hands it the extras Home put in, as a device
        // would.
        return Robolectric.buildActivity(screen, nextStarted(home, screen)).setup().get();
    }

    static Intent nextStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity takes the oldest start request not yet read; comparing the class
        // name catches a link that opens a different screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Home's election-day tab with an office picked in its spinner, once its title shows. */
    ElectionDayFragment electionDay(String googleId, int position, String title) throws IOException {
        ElectionDayFragment day = tab(home(googleId), 6);
        ((AppCompatSpinner) day.getView().findViewById(R.id.election_spinner_sector)).setSelection(position);
        TextView shown = day.getView().findViewById(R.id.title_eleicao);
        // The check is by prefix, so "Eleição Presidencial: Brasil" also matches a longer title
        // such as "Eleição Presidencial: Brasil Primeiro Turno".
        await(() -> {
            frames();
            return shown.getText().toString().startsWith(title);
        });
        return day;
    }

    /** Logs in through logingoogle as MainActivity does and opens Home with the Intent it builds. */
    HomeActivity home(String googleId) throws IOException {
        // Returns the logged-in player that Home receives as its politcMySelf extra.
        BasePolitic me = HttpService.doLoginGoogle(googleId, 1, context(), null);
        // nkzawa's IO caches one socket per address for the whole JVM: the election-day listeners of
        // Homes that earlier tests left running (never paused, as a device would) go first
        await(() -> Aplicacao.getInstance().getSocket() != null);
        // off with an event name removes all listeners of that event, and it returns the socket,
        // so both calls chain on the same object.
        Aplicacao.getInstance().getSocket().off("updateGraph").off("updateGrapAfter");
        Intent intent = new Intent(context(), HomeActivity.class).putExtra("politcMySelf", me);
        // setup() resumes Home, so its tab layout and pager are built before a tab is selected.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        homes.add(home);
        return home.get();
    }

    /** Selects a tab of Home and answers its page. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(HomeActivity home, int position) {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // The tabs' host fragment is found by its tag; its adapter gives the page at the same
        // position as the selected tab.
        TabFragment tabs = (TabFragment) home.getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
        T page = (T) tabs.tabsAdapter.getItem(position);
        // A page has a view only once the pager has attached it, so the caller can look up its
        // children right away.
        await(() -> page.getView() != null);
        return page;
    }

    static ElectionEndpoints.Election election(String type, String googleId) {
        // Looks up the World's election of the given type ("country", "city") that applies to the
        // player of googleId.
        return ElectionEndpoints.election(ElectionEndpoints.of(server.world()), politic(googleId), type);
    }

    @Test
    public void votingMachineLooksUpTheNumberAndCountsTheVote() throws Exception {
        HomeActivity home = home("g-ana");
        // Tab 4 is the voting machine, whose keypad is the fragment's view.
        UrnaElectionFragment urna = tab(home, 4);
        View keypad = urna.getView();
        // Keys 1 and 2 make the number 12, which the server resolves to the candidate of g-bruno.
        keypad.findViewById(R.id.button1).performClick();
        keypad.findViewById(R.id.button2).performClick();
        // Both lists are the shadow's own records, so reading their sizes again after later clicks
        // shows the new playbacks.
        List<ShadowSoundPool.Playback> clicks = played(urna, "click"), confirms = played(urna, "confirm");
        // Each key press plays the click sound once: two presses give two clicks and no confirm
        // sound.
        assertEquals(2, clicks.size());
        assertEquals(0, confirms.size());
        TextView name = keypad.findViewById(R.id.nome_candidato);
        // The lookup reply arrives asynchronously, so the name is polled until it shows.
        await(() -> "Bruno Lima".contentEquals(name.getText()));
        assertEquals("PRESIDENTE", ((TextView) keypad.findViewById(R.id.voto_para)).getText().toString());
        assertEquals("PTR", ((TextView) keypad.findViewById(R.id.partido_urna)).getText().toString());
        // A height above zero means the vice's block was laid out as visible, which happens only
        // after a frame.
        await(() -> keypad.findViewById(R.id.layout_name_vice).getHeight() > 0); // a president's vice is named

        ElectionEndpoints.Candidate bruno = ElectionEndpoints.candidateOf(election("country", "g-ana"), politic("g-bruno").id);
        // The vote count is read from the World's own candidate object, so the increment below
        // shows up on the same reference.
        long before = bruno.votes;
        keypad.findViewById(R.id.confirme).performClick();
        await(() -> customToast("VOTO CONFIRMADO"));
        // One confirm adds exactly one vote.
        assertEquals(before + 1, bruno.votes);
        // The confirm plays only the confirm sound: clicks stay at 2 and confirms go from 0 to 1.
        assertEquals(List.of(2, 1), List.of(clicks.size(), confirms.size()));

        // A second confirm for the same office is refused with a toast and leaves the count as it
        // was.
        keypad.findViewById(R.id.confirme).performClick();
        await(() -> customToast("VOCE JÁ VOTOU"));
        assertEquals(before + 1, bruno.votes);

        // The status button opens UrnaStatusDialogFragment, whose text is filled when the server's
        // urnaStatus reply comes in.
        keypad.findViewById(R.id.status_urna).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("UrnaStatusDialogFragment") != null);
        Dialog status = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UrnaStatusDialogFragment")).getDialog();
        TextView president = status.findViewById(R.id.urna_status_presidente);
        await(() -> "Primeiro Turno Ativo. VOTE!".contentEquals(president.getText()));
    }

    @Test
    public void votingMachineStatusClosedBeforeItsReplyIsShownLeavesTheAppRunning() throws Exception {
        HomeActivity home = home("g-ana");
        UrnaElectionFragment urna = tab(home, 4);
        // called before the dialog's listener: the latch opens once that one has posted its update
        CountDownLatch replied = new CountDownLatch(1);
        // EventThread.nextTick queues the countdown behind the current event on the socket's
        // thread, so it runs after the dialog's listener has handled the same urnaStatus reply.
        Aplicacao.getInstance().getSocket().on("urnaStatus", args -> EventThread.nextTick(replied::countDown));
        urna.getView().findViewById(R.id.status_urna).performClick();
        // Running the pending transaction shows the dialog now, so its listener is registered
        // before the reply can arrive.
        home.getSupportFragmentManager().executePendingTransactions();
        // the update waits on the UI thread until the dialog is closed
        assertTrue(replied.await(20, TimeUnit.SECONDS));
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UrnaStatusDialogFragment")).dismiss();
        // Commits the dismissal, so the dialog is gone before the queued update runs.
        home.getSupportFragmentManager().executePendingTransactions();
        // idle() runs the update the listener posted, against a dialog that is already closed; the
        // test fails if that throws.
        shadowOf(Looper.getMainLooper()).idle();

        // Opening the status again shows the screen still works after the update that missed its
        // dialog.
        urna.getView().findViewById(R.id.status_urna).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("UrnaStatusDialogFragment") != null);
        Dialog status = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UrnaStatusDialogFragment")).getDialog();
        TextView president = status.findViewById(R.id.urna_status_presidente);
        await(() -> "Primeiro Turno Ativo. VOTE!".contentEquals(president.getText()));
    }

    @Test
    public void votingMachineRefusesAVoteUntilTheNumberShownIsLookedUp() throws Exception {
        UrnaElectionFragment urna = tab(home("g-ana"), 4);
        View keypad = urna.getView();
        keypad.findViewById(R.id.button1).performClick();
        keypad.findViewById(R.id.button2).performClick();
        TextView name = keypad.findViewById(R.id.nome_candidato);
        await(() -> "Bruno Lima".contentEquals(name.getText()));

        // a third digit: Bruno's lookup no longer matches the number shown
        ElectionEndpoints.Candidate bruno = ElectionEndpoints.candidateOf(election("country", "g-ana"), politic("g-bruno").id);
        long before = bruno.votes;
        // A third key makes the number shown 123, while the last reply still matches 12.
        keypad.findViewById(R.id.button3).performClick();
        keypad.findViewById(R.id.confirme).performClick();
        // Waiting for either toast means a wrong outcome also ends the wait, and the assertions
        // below tell which one came.
        await(() -> customToast("Candidato Inválido") || customToast("VOTO CONFIRMADO"));
        assertEquals(before, bruno.votes);
        assertTrue(customToast("Candidato Inválido"));
    }

    /**
     * What the SoundPool of one of the fragment's sounds has played: AndroidSound's pool loads the
     * asset from its descriptor, which Robolectric's shadow keeps under no path or resource.
     */
    @SuppressWarnings("unchecked")
    static List<ShadowSoundPool.Playback> played(Object fragment, String sound) throws ReflectiveOperationException {
        // The chain runs from the fragment's field named by sound ("click", "confirm") to that
        // object's soundPool, and then to the shadow's private playedSounds list.
        return (List<ShadowSoundPool.Playback>) field(shadowOf((SoundPool) field(field(fragment, sound), "soundPool")), "playedSounds");
    }

    /** A GL10 of the test's own (Robolectric has no GL): it keeps the vertices of each draw call. */
    static class RecordingGl implements InvocationHandler {
        /**
         * One array per glDrawElements call, holding the vertices copied from the last vertex
         * pointer.
         */
        final List<float[]> draws = new ArrayList<>();
        /**
         * Floats per vertex for each draw, at the same index as its vertices in draws.
         */
        final List<Integer> strides = new ArrayList<>();
        /**
         * The y offset summed since the last glLoadIdentity when each draw was made, at the same
         * index.
         */
        final List<Float> heights = new ArrayList<>();
        FloatBuffer pointer;
        /**
         * The stride of the last glVertexPointer, in floats.
         */
        int stride;
        float y;

        GL10 gl() {
            // The dynamic proxy routes every GL10 call to invoke; calls not handled there do
            // nothing.
            return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "glGenTextures":
                    ((int[]) args[1])[(int) args[2]] = 1;
                    break;
                case "glVertexPointer":
                    // The duplicate shares the data but keeps its own position, so reading it
                    // later leaves the app's buffer alone.
                    pointer = ((FloatBuffer) args[3]).duplicate();
                    // args[2] is the stride in bytes: 24 bytes give 6 floats (x, y, r, g, b, a)
                    // and 16 bytes give 4 (x, y, u, v).
                    stride = (int) args[2] / 4;
                    break;
                case "glLoadIdentity":
                    y = 0;
                    break;
                case "glTranslatef":
                    // args[1] is the y of glTranslatef(x, y, z); translations add up until the
                    // next identity.
                    y += (float) args[1];
                    break;
                case "glDrawElements":
                    // The size assumes 6 indices draw one quad over 4 vertices; for example, 12
                    // indices with a stride of 4 give 2 quads, so 8 vertices and 32 floats.
                    float[] vertices = new float[(int) args[1] / 6 * 4 * stride];
                    FloatBuffer copy = pointer.duplicate();
                    // Reading starts at zero whatever position the app left, and min stops at the
                    // buffer's limit.
                    copy.position(0);
                    copy.get(vertices, 0, Math.min(vertices.length, copy.limit()));
                    draws.add(vertices);
                    strides.add(stride);
                    heights.add(y);
                    break;
            }
            // int-returning calls get 0; void calls ignore the null.
            return method.getReturnType() == int.class ? 0 : null;
        }

        /** The right edges of the untextured quads (x, y, r, g, b, a per vertex), in drawing order. */
        List<Float> barWidths() {
            List<Float> widths = new ArrayList<>();
            for (int i = 0; i < draws.size(); i++)
                if (strides.get(i) == 6)
                    widths.add(draws.get(i)[6]);
            return widths;
        }

        /** The text of the glyph quads (x, y, u, v per vertex) read back from their places in items.png, one string per label. */
        List<String> labels(int textureWidth, int textureHeight) {
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < draws.size(); i++) {
                if (strides.get(i) != 4)
                    continue;
                float[] q = draws.get(i);
                StringBuilder line = new StringBuilder();
                float lineY = Float.NaN, nextX = Float.NaN;
                // Each glyph quad takes 16 floats: 4 vertices of x, y, u and v.
                for (int k = 0; k + 16 <= q.length; k += 16) {
                    // A new label starts when a glyph sits on another y, or is not exactly 16
                    // units right of the previous one: glyphs at x 0, 16 and 32 form one string,
                    // and a jump to 80 splits it.
                    if ((lineY != q[k + 1] || nextX != q[k]) && line.length() > 0) {
                        labels.add(line.toString());
                        line.setLength(0);
                    }
                    lineY = q[k + 1];
                    nextX = q[k] + 16;
                    // q[k + 2] is the first vertex's u, scaled to texture pixels; subtracting 224
                    // and dividing by 16 gives the glyph's column.
                    int column = Math.round((q[k + 2] * textureWidth - 224) / 16);
                    // q[k + 15] is the fourth vertex's v, scaled to pixels and divided by 20 to
                    // give the row.
                    int row = Math.round(q[k + 15] * textureHeight / 20);
                    // The character is space plus row × 16 plus column; row 2, column 1 gives 32 +
                    // 33 = 65, which is 'A'.
                    line.append((char) (' ' + row * 16 + column));
                }
                if (line.length() > 0)
                    labels.add(line.toString());
            }
            return labels;
        }
    }

    @Test
    public void electionDayDrawsTheVotesOfTheChosenOffice() throws Exception {
        // Spinner position 1 is the presidential office for player g-ana.
        ElectionDayFragment day = electionDay("g-ana", 1, "Eleição Presidencial: Brasil Primeiro Turno");

        GLGame chart = day.getView().findViewById(R.id.opengl_eleitoral);
        RecordingGl recording = new RecordingGl();
        GL10 gl = recording.gl();
        // frames are drawn until the votes that the election-day reply brought are on the chart; each
        // reply resumes the view, and the surface then starts the game again, as on a device
        await(() -> {
            // Clearing the records before each attempt makes the check read only the frame just
            // drawn.
            recording.draws.clear();
            recording.strides.clear();
            recording.heights.clear();
            chart.onSurfaceCreated(gl, null);
            chart.onDrawFrame(gl);
            return !recording.barWidths().isEmpty();
        });

        long bruno = ElectionEndpoints.candidateOf(election("country", "g-ana"), politic("g-bruno").id).votes;
        long carla = ElectionEndpoints.candidateOf(election("country", "g-ana"), politic("g-carla").id).votes;
        // Shares are taken from the World's counts: with 3 and 1 votes and a width of 480, the two
        // bars end at 360 and 120, and the OUTROS bar at 0.
        int width = chart.getGLGraphics().getWidth();
        // three full-width tracks, then the bars of brunolima, carlamendes and OUTROS
        assertEquals(List.of((float) width, (float) width, (float) width, (float) width * bruno / (bruno + carla),
                (float) width * carla / (bruno + carla), 0f), recording.barWidths());
        Bitmap items;
        // The glyph texture is decoded from the same asset, so labels are read against its real
        // size.
        try (InputStream in = context().getAssets().open("items.png")) {
            items = BitmapFactory.decodeStream(in);
        }
        // "%%%.2f" prints a literal % before two decimals, so a 75 percent share reads "%75.00",
        // matching the glyph order on the chart.
        assertEquals(List.of(String.format("%%%.2f", 100f * bruno / (bruno + carla)), "brunolima PTR",
                String.format("%%%.2f", 100f * carla / (bruno + carla)), "carlamendes PVA", "%.00", "OUTROS "),
                recording.labels(items.getWidth(), items.getHeight()));
        // the view keeps the display's height that the chart is drawn on: nothing up to the page's scroll view crops it
        frames();
        // The chart's view height must equal the height the GL graphics draw on.
        assertEquals(chart.getGLGraphics().getHeight(), chart.getHeight());
        // Each ancestor, up to the first NestedScrollView, must be at least as tall as the chart.
        for (View parent = (View) chart.getParent(); !(parent instanceof NestedScrollView); parent = (View) parent.getParent())
            assertTrue(parent.getHeight() >= chart.getHeight());
    }

    @Test
    public void candidacyIsWithdrawnAndFiledAgain() throws Exception {
        // Position 6 is the city office; g-carla runs there at the start of the test.
        ElectionDayFragment day = electionDay("g-carla", 6, "Eleição Para a Prefeitura: Belo Horizonte");
        Button withdraw = day.getView().findViewById(R.id.retirar_candidatura);
        Button run = day.getView().findViewById(R.id.candidatese_eleicao_direta);
        World.Politic carla = politic("g-carla");
        // The withdraw button shows only after the chart reply has arrived and been laid out.
        await(() -> {
            frames();
            return withdraw.isShown();
        });

        // Withdrawing removes the candidate from the World's election and shows the run button
        // again.
        withdraw.performClick();
        await(() -> run.getVisibility() == View.VISIBLE);
        assertEquals(null, ElectionEndpoints.candidateOf(election("city", "g-carla"), carla.id));

        // the fee (10 coins for a city) is paid from the account at the agency typed: 5 coins are too few
        World.Account account = BankJobsTest.account("Banco do Brasil", "g-carla");
        // Five coins is below the city fee, so the first attempt must be refused.
        account.balance = 5;
        // One filing attempt: press run, wait for the confirmValue dialog, type agency 10001 and
        // confirm.
        Runnable file = () -> {
            run.performClick();
            await(() -> day.getFragmentManager().findFragmentByTag("confirmValue") != null);
            Dialog fee = ((DialogFragment) day.getFragmentManager().findFragmentByTag("confirmValue")).getDialog();
            ((EditText) fee.findViewById(R.id.bank_name_edittext)).setText("10001");
            ((AlertDialog) fee).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        };
        file.run();
        await(() -> customToast("Você não possui moedas suficientes na sua conta."));
        // 25 coins less the 10-coin fee leaves the 15 checked below.
        account.balance = 25;
        file.run();
        // (the spinner may have asked for the chart twice: an earlier reply can show the button too)
        await(() -> ElectionEndpoints.candidateOf(election("city", "g-carla"), carla.id) != null
                && withdraw.getVisibility() == View.VISIBLE);
        // Filing also records the election's sector as what the player runs for.
        assertEquals(election("city", "g-carla").sector, carla.candidateTo);
        assertEquals(15, account.balance, 0.001);
        // A second Home as g-ana on the São Paulo city election shows no withdraw button there.
        View other = electionDay("g-ana", 6, "Eleição Para a Prefeitura: São Paulo").getView();
        assertEquals(View.GONE, other.findViewById(R.id.retirar_candidatura).getVisibility()); // she runs for nothing there
    }

    @Test
    public void calendarListsTheDaysEventsAndCreatesOne() throws Exception {
        CalendarioEleitoralActivity calendar = fromElectionDay("g-ana", R.id.calendario_eleitoral, CalendarioEleitoralActivity.class);
        CalendarView days = calendar.findViewById(R.id.calendario);
        // the listener the screen gave its CalendarView, called as a tap on a day calls it
        CalendarView.OnDateChangeListener onDay = (CalendarView.OnDateChangeListener) field(field(days, "mDelegate"), "mOnDateChangeListener");
        ListView list = calendar.findViewById(R.id.list_events);
        // The day is picked again on each poll until the list, filled asynchronously, holds one
        // row.
        await(() -> {
            // Calendar.SEPTEMBER is 8, since months are zero-based, as CalendarView passes them.
            onDay.onSelectedDayChange(days, 2026, Calendar.SEPTEMBER, 20);
            return list.getAdapter() != null && list.getAdapter().getCount() == 1;
        });
        // A null convertView makes the adapter build the row fresh.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).contains("Debate presidencial"));

        // clickMenuItem calls the activity's options-menu handler as a tap on that item would.
        shadowOf(calendar).clickMenuItem(R.id.criar_evento);
        await(() -> calendar.getSupportFragmentManager().findFragmentByTag("criarEventoDialog") != null);
        DialogFragment create = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("criarEventoDialog");
        Dialog form = create.getDialog();
        ((android.widget.DatePicker) form.findViewById(R.id.date_picker)).updateDate(2026, Calendar.OCTOBER, 1);
        ((EditText) form.findViewById(R.id.title_event)).setText("Comício no centro");
        ((EditText) form.findViewById(R.id.message_event)).setText("Comício de encerramento da campanha.");
        ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The World's own list is polled, so the new event shows without a fresh query; one seeded
        // event plus the new one makes 2.
        List<ElectionEndpoints.Event> events = ElectionEndpoints.of(server.world()).events;
        await(() -> events.size() == 2);
        assertEquals("Comício no centro", events.get(1).title);
        // The picked day is stored as midnight in ISO form with a Z suffix.
        assertEquals("2026-10-01T00:00:00.000Z", events.get(1).date);
        // The owner is the World's object of the logged-in player.
        assertEquals(politic("g-ana"), events.get(1).owner);
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        // The search starts at the runtime class and goes up, so a subclass field hides one of the
        // same name further up.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                // setAccessible allows private fields of framework and shadow classes to be read.
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        // Thrown only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    static String texts(View view) {
        // Any TextView, Button and EditText included, ends the recursion with its own text.
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        // A group's children are joined depth-first, one per line; any other view adds an empty
        // string.
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
        return all.toString();
    }

    @Test
    public void resultsPageIsAskedWithTheOfficeAndPlaceAsHeaders() throws Exception {
        // The prefix matches whichever round of the presidential election is shown.
        ElectionDayFragment day = electionDay("g-ana", 1, "Eleição Presidencial: Brasil");
        day.getView().findViewById(R.id.result_election).performClick();
        ResultadoEleitoralActivity results = Robolectric.buildActivity(ResultadoEleitoralActivity.class,
                nextStarted(day.getActivity(), ResultadoEleitoralActivity.class)).setup().get();
        // The results title joins office and place with " - ".
        assertEquals("Eleição Presidencial - Brasil", ((TextView) results.findViewById(R.id.titulo)).getText().toString());
        WebView page = results.findViewById(R.id.webview_eleicao);
        String url = shadowOf(page).getLastLoadedUrl();
        Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
        // The address is the server base from the dratatix.server property followed by "graph".
        assertEquals(System.getProperty("dratatix.server") + "graph", url);
        assertEquals(Map.of("country", "Brasil", "type", "country"), headers);

        // what the WebView gets from that address with those headers
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        // The same headers are sent on a plain connection, since the shadow WebView records the
        // request without loading it.
        headers.forEach(get::setRequestProperty);
        String body;
        try (InputStream in = get.getInputStream()) {
            body = new String(in.readAllBytes(), "UTF-8");
        }
        // The body is the failure message, so a mismatch shows what the server returned.
        assertTrue(body, body.contains("\"n_n\":\"brunolima\",\"num\":12"));
    }

    @Test
    public void receiptListsTheVotesOfThePlayer() throws Exception {
        ElectionEndpoints.Election country = election("country", "g-carla");
        // votes maps voter id to candidate id; this gives g-carla a vote for g-bruno without using
        // the machine.
        country.votes.put(politic("g-carla").id, politic("g-bruno").id);
        ImprimirComprovante receipt = fromElectionDay("g-carla", R.id.comprovante_de_voto, ImprimirComprovante.class);
        TableLayout table = receipt.findViewById(R.id.table_comprovante);
        // The table is filled from an asynchronous reply, so it is polled until the candidate's
        // row appears.
        await(() -> table.getChildCount() > 0 && texts(table).contains("Bruno Lima PTR"));
        assertTrue(texts(table), texts(table).contains("Brasil"));
    }

    @Test
    public void campaignSwipedRightIsVotedForAndTheNextOneReported() throws Exception {
        HomeActivity home = home("g-bruno");
        // Tab 5 is the campaigns page.
        HorarioEleitoralFragment campaigns = tab(home, 5);
        TextView title = campaigns.getView().findViewById(R.id.title_campanha);
        await(() -> title.getText().length() > 0);
        assertEquals(campaigns.campanhasList[2].getTitle(), title.getText().toString());
        FrameLayout cards = campaigns.getView().findViewById(R.id.frame);
        // The card count before the swipe, so that exactly one card can be seen leaving.
        int shown = cards.getChildCount();

        // the frame's touch listener (the fragment) gets a drag of 390 px to the right
        long now = SystemClock.uptimeMillis();
        // The fragment is called directly as the frame's listener with a down at x 10 and an up at
        // x 400, 300 ms later: a drag of 390 px to the right.
        campaigns.onTouch(cards, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        campaigns.onTouch(cards, MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 400, 100, 0));
        assertEquals(shown - 1, cards.getChildCount());
        assertEquals(campaigns.campanhasList[0].getTitle(), title.getText().toString());
        // the swiped card, Carla's campaign, gets Bruno's vote through confirmvoto
        assertEquals("Vote Carla", campaigns.campanhasList[2].getTitle());
        World.Politic carla = politic("g-carla");
        // Identity comparison with the World's object shows that the vote reached the profile.
        await(() -> ProfileEndpoints.of(server.world()).profile(politic("g-bruno")).votedFor == carla);

        // the image of the campaign now shown (Ana's) is reported through the fragment's confirm dialog
        campaigns.getView().findViewById(R.id.denunciar_imagem).performClick();
        await(() -> campaigns.getChildFragmentManager().findFragmentByTag("confirmeDenuncia") != null);
        DialogFragment confirm = (DialogFragment) campaigns.getChildFragmentManager().findFragmentByTag("confirmeDenuncia");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> customToast("Enviado com Sucesso"));
        CommentEndpoints.Report report = CommentEndpoints.of(server.world()).reports.get(0);
        // The report carries kind "image", the reported player's id and sectorType "13".
        assertEquals(List.of("image", politic("g-ana").id, "13"), List.of(report.kind, report.id, report.sectorType));
        assertEquals(politic("g-bruno"), report.by);
    }

    @Test
    public void newCampaignUploadsItsImageAndStoresItsText() throws Exception {
        // The server writes uploaded files under this directory; forgetStorage clears it after the
        // test.
        System.setProperty("stub.storage.dir", folder.newFolder("storage").getPath());
        File photo = folder.newFile("campanha.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 1200 × 1600 JPEG at quality 90 plays the picked photo.
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri picked = Uri.parse("content://gallery.test/images/7");
        // The content resolver returns the photo's stream for the URI the gallery hands back.
        shadowOf(context().getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        // The permission is granted up front, so the picker opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        HomeActivity home = home("g-ana");
        HorarioEleitoralFragment campaigns = tab(home, 5);
        campaigns.getView().findViewById(R.id.button_nova_campanha).performClick();
        await(() -> campaigns.getFragmentManager().findFragmentByTag("novaCampanha") != null);
        NovaCampanhaDialog dialog = (NovaCampanhaDialog) campaigns.getFragmentManager().findFragmentByTag("novaCampanha");
        Dialog form = dialog.getDialog();
        assertFalse(form.findViewById(R.id.enviar_imagem_campanha).isShown()); // shown once an image is picked
        form.findViewById(R.id.carregar_imagem_campanha).performClick();
        // The shadow keeps the gallery request Home started; receiveResult answers it with
        // RESULT_OK and the URI, as a pick would.
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // a too-short title is refused after the upload, and Home takes touches again
        ((EditText) form.findViewById(R.id.titulo_campanha)).setText("Ana");
        // The three-letter title is refused only after the image has been uploaded.
        form.findViewById(R.id.enviar_imagem_campanha).performClick();
        // The send button is enabled again once the refusal is handled.
        await(() -> form.findViewById(R.id.enviar_imagem_campanha).isEnabled());
        // FLAG_NOT_TOUCHABLE cleared means Home's window accepts touches again.
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        ((EditText) form.findViewById(R.id.titulo_campanha)).setText("Ana para presidente");
        ((EditText) form.findViewById(R.id.body_campanha)).setText("Transparência total nas contas públicas do país.");
        form.findViewById(R.id.enviar_imagem_campanha).performClick();

        World.Politic ana = politic("g-ana");
        List<ElectionEndpoints.Campaign> stored = ElectionEndpoints.of(server.world()).campaigns;
        await(() -> stored.stream().anyMatch(c -> c.politic == ana && c.title.equals("Ana para presidente")));
        // The upload path is images/campanha/<id>/<id>.jpg under the storage directory, with the
        // player's id in both places.
        File uploaded = new File(System.getProperty("stub.storage.dir"), "images/campanha/" + ana.id + "/" + ana.id + ".jpg");
        assertTrue(uploaded.length() > 0);
    }
}
