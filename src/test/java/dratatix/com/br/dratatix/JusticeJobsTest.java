/*
 * Exercises the justice screens with Robolectric against the game server's world. These cover
 * courts and their journals, judges and impeachment, and processes moving through court, police,
 * prosecution and defence. They also cover preventive arrests, annulments, prisoners and
 * public-office hiring. Tests shape server state directly through JusticeEndpoints,
 * SectorEndpoints and CommentEndpoints, log a player in through the app's real login request, and
 * build each screen from the Intent the previous screen started, or from one built the same way.
 * Each step then polls with await until a list count, button state or server field changes.
 * emptyJustice clears the justice store before every test. restoreSupreme puts the supreme court
 * back afterwards, but only when the test called supreme().
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static dratatix.com.br.dratatix.SectorJobsTest.onScreen;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import dratatix.com.br.dratatix.Services.HttpJudiciary;
import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.activitys.DefensoriaPublicaActivity;
import dratatix.com.br.dratatix.activitys.DelegaciaActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.JudiciaryActivity;
import dratatix.com.br.dratatix.activitys.ListDenunciasActivity;
import dratatix.com.br.dratatix.activitys.PromotoriaActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListFakeAccountActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListJudgesActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListMinistersVotesActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPrisonersActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPublicFunctionsActivity;
import dratatix.com.br.dratatix.activitys.processes.ListAnulacoesActivity;
import dratatix.com.br.dratatix.activitys.processes.ListPreventivasActivity;
import dratatix.com.br.dratatix.activitys.processes.ListProcessesActivity;
import dratatix.com.br.dratatix.activitys.processes.MyListProcessesActivity;
import dratatix.com.br.dratatix.activitys.processes.MyProcessActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessAdvocaciaActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessMinisterioPublicoActivity;
import dratatix.com.br.dratatix.activitys.processes.ProcessPolicialActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.fragments.JudiciaryFragment;
import dratatix.com.br.dratatix.fragments.JudiciarySectorFragment;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.CommentEndpoints;
import stubserver.GameServer;
import stubserver.JusticeEndpoints;
import stubserver.JusticeEndpoints.Office;
import stubserver.JusticeEndpoints.Process;
import stubserver.SectorEndpoints;
import stubserver.World;

/** Courts, judges, processes, police, prosecution, defence, prisoners, civil servants. */
public class JusticeJobsTest extends JobTestBase {

    /** Logs the player in through logingoogle, as MainActivity does (Utils.toJSON keeps the player in DB and in the Aplicacao of the test that first loaded Utils). */
    static BasePolitic login(String googleId) throws Exception {
        // Sends the same Google login request MainActivity uses and makes the returned player the
        // app's current one; courtPage and the screens built after this call read the player from
        // there.
        BasePolitic me = HttpService.doLoginGoogle(googleId, 1000, context(), null);
        Aplicacao.getInstance().setPoliticMe(me);
        return me;
    }

    /**
     * The justice store of the current world, which emptyJustice empties before each test.
     */
    static JusticeEndpoints.Justice justice() {
        return JusticeEndpoints.of(world());
    }

    /** The first fragment of that class in the activity or in any fragment's children. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Searches depth-first: each fragment is checked before its children, so a direct match
        // wins over one nested inside it. It returns null when nothing in the whole tree matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f))
                return type.cast(f);
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null)
                return child;
        }
        return null;
    }

    /** The row at position of a list, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds holders only after measure and layout, so the list is measured to
        // an exact width of 1080 and a height of at most 4000, then laid out. A position whose row
        // does not fit in that height gets no holder, and the assert fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for an empty list (0) cannot pass before
        // the screen has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The activity the screen started next, built with the Intent it passed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started Intent from the activity's shadow, which consumes it, checks that
        // it targets the expected class, and builds that activity from it. The new screen
        // therefore receives exactly the extras the app's code put there.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Each test sets the offices, processes and prisoners it needs. */
    @Before
    public void emptyJustice() {
        // Starts each test with no offices, processes, prisoners or fake-account suspects, so list
        // counts such as count(list) == 1 see only what the test created.
        JusticeEndpoints.Justice justice = justice();
        justice.offices.clear();
        justice.processes.clear();
        justice.prisoners.clear();
        justice.fakes.clear();
    }

    /**
     * Set by supreme() and read by restoreSupreme; left null when a test never calls supreme(),
     * which makes the restore do nothing.
     */
    private SectorEndpoints.Office supreme;
    private List<World.Politic> supremeJudges;
    private World.Politic supremePresident;

    /** Brasil's supreme court (SectorEndpoints' office) with these judges and president, given back as it was after the test. */
    SectorEndpoints.Office supreme(String presidentGoogleId, String... judgeGoogleIds) {
        supreme = SectorEndpoints.office(world(), sector("country", "Brasil").id, "supreme");
        // The members are copied before they are cleared; keeping a reference to the same list
        // would let clear() empty the saved judges too.
        supremeJudges = new java.util.ArrayList<>(supreme.members);
        supremePresident = supreme.president;
        supreme.members.clear();
        for (String g : judgeGoogleIds)
            supreme.members.add(politic(g));
        // The president is replaced after the members, so a test can name a president who is also
        // one of the listed judges.
        supreme.president = politic(presidentGoogleId);
        return supreme;
    }

    @After
    public void restoreSupreme() {
        // Only tests that called supreme() changed the court.
        if (supreme == null)
            return;
        supreme.members.clear();
        supreme.members.addAll(supremeJudges);
        supreme.president = supremePresident;
        // The retirement test adds g-bruno to the ex-presidents, and the impeachment test opens an
        // impeachment. Both are undone here so later tests see a court without them.
        supreme.exPresidents.remove(politic("g-bruno"));
        supreme.impeachment = null;
    }

    static Office office(String sectorType, String sectorName, String type, String... staffGoogleIds) {
        // Appends each given player to the staff of the office that justice() returns for this
        // sector and type. With no ids, as in the hiring test, it only fetches the office.
        Office office = justice().office(sector(sectorType, sectorName), type);
        for (String g : staffGoogleIds)
            office.staff.add(politic(g));
        return office;
    }

    /** A process of Brasil against g-carla, reported by g-ana, at that stage. */
    static Process process(int stage) {
        // Every process in these tests is filed in Brasil unless a sector is given.
        return process(sector("country", "Brasil"), stage);
    }

    static Process process(World.Sector sector, int stage) {
        // Opens the process with g-ana as reporter, g-carla as accused and "Ofensa em publicação"
        // as reason, then overrides its stage. The test thereby starts at the stage its screen
        // handles: 2 for the police, 4 for the defence, 5 for the prosecution.
        Process p = justice().open(world(), sector, politic("g-ana"), politic("g-carla"), "Ofensa em publicação", 0);
        p.stage = stage;
        return p;
    }

    static boolean loaded(Activity activity) {
        // Treats the screen as loaded once FLAG_NOT_TOUCHABLE is no longer set in its window's
        // flags; the bitwise AND isolates that one flag.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /** The court page as the Judiciary tab opens it: the player's courts (0 supreme, 1 state, 2 city) from getjudiciaries. */
    static JudiciaryActivity courtPage(int index) {
        // Fetches the player's courts with the same request the Judiciary tab uses, then passes
        // the chosen court, the whole list and the current player as extras. Index 0 is the
        // supreme court, 1 the state court and 2 the city court.
        List<BaseSectorsRunnings> courts = HttpJudiciary.getJudiciaries(context());
        Intent intent = new Intent(context(), JudiciaryActivity.class).putExtra("judiciary", courts.get(index))
                .putExtra("judiciaryList", (Serializable) courts).putExtra("politcMySelf", Aplicacao.getInstance().getPoliticMe());
        JudiciaryActivity page = Robolectric.buildActivity(JudiciaryActivity.class, intent).setup().get();
        // Returns only after the page is touchable.
        await(() -> loaded(page));
        return page;
    }

    /** The hub of an office of Brasil as SectorFragment opens it. */
    static <T extends Activity> T hub(Class<T> type, String sectorType) {
        // Uses Brasil with sector number 0.
        return hub(type, sectorType, sector("country", "Brasil"), 0);
    }

    static <T extends Activity> T hub(Class<T> type, String sectorType, World.Sector sector, int sectorNumber) {
        // The extras match those SectorFragment passes: office type, sector number, sector id and
        // name.
        Intent intent = new Intent(context(), type).putExtra("sectorType", sectorType).putExtra("sectorNumber", sectorNumber)
                .putExtra("sectorId", sector.id).putExtra("sectorName", sector.name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the latest toast, plain or PrintToast's. */
    static String toast() {
        // Returns null when no toast has been shown. A toast with its own view (PrintToast) keeps
        // its text in R.id.name; a plain toast's text is read from the shadow.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.valueOf(((TextView) toast.getView().findViewById(R.id.name)).getText());
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Showing a DialogFragment is committed later, and getDialog() stays null until the dialog
        // is created, so this polls until both the fragment and its dialog exist.
        await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Types text into the dialog's field and presses its positive button. */
    static void confirm(FragmentActivity activity, String tag, int field, String text) {
        // When text is null the field is left untouched and its id is unused, which is why callers
        // pass 0 there.
        Dialog d = dialog(activity, tag).getDialog();
        if (text != null)
            ((EditText) d.findViewById(field)).setText(text);
        // The dialog may be an AppCompat AlertDialog or a framework one; each keeps its positive
        // button behind a different getButton, and any other Dialog type would fail the cast.
        View ok = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
    }

    /** Opens the first process of a hub's list on its stage's screen. */
    static <T extends Activity> T firstProcess(Activity hub, int listId, Class<T> type) {
        RecyclerView list = hub.findViewById(listId);
        // Waits for exactly one row, so the hub must list only the process the test created.
        await(() -> count(list) == 1);
        // Clicking the row is expected to start the stage's screen, which next() builds from the
        // started Intent.
        row(list, 0).performClick();
        return next(hub, type);
    }

    /** Writes a stage's text and sends it once the screen offers it. */
    static void send(Activity sheet, int fieldId, int buttonId, String text) {
        // the sheet's button has its listener, and its form a height, once the process has loaded
        await(() -> sheet.findViewById(buttonId).isEnabled() && sheet.findViewById(buttonId).hasOnClickListeners()
                && sheet.findViewById(fieldId).getHeight() > 0);
        // The form must be visible to a staff member before anything is typed.
        assertTrue(sheet.findViewById(fieldId).isShown());
        // a too-short text is refused and can be corrected
        ((EditText) sheet.findViewById(fieldId)).setText("Curto.");
        // Submits the deliberately short text first.
        sheet.findViewById(buttonId).performClick();
        // The field is still enabled after the refusal, so the text can be replaced and sent
        // again.
        assertTrue(sheet.findViewById(fieldId).isEnabled());
        ((EditText) sheet.findViewById(fieldId)).setText(text);
        // The second send carries the real stage text, which the server stores on the process.
        sheet.findViewById(buttonId).performClick();
    }

    /** g-carla, off the office's staff, opens the process from its hub: once it has loaded, the stage's form is not shown to her. */
    static void assertFormHidden(Activity hub, int listId, Class<? extends Activity> sheetType, int fieldId) {
        // Opening the process shows its accused; "Carla Mendes" appearing is the sign that it has
        // loaded before the form's visibility is judged.
        Activity sheet = firstProcess(hub, listId, sheetType);
        await(() -> "Carla Mendes".contentEquals(((TextView) sheet.findViewById(R.id.nome_reu)).getText()));
        assertFalse(sheet.findViewById(fieldId).isShown());
    }

    /**
     * g-ana, on the staff of an office of Brasil, opens the process from its hub, sends the stage's text, and once
     * the process has moved on asks (MotivoConfirmDialog) with the reason through requestButton.
     */
    static void sendStageThenAsk(Process process, Class<? extends Activity> hubType, String officeType, int listId,
                                 Class<? extends FragmentActivity> sheetType, int fieldId, int buttonId, String text,
                                 int requestButton, String reason) throws Exception {
        // g-ana joins the office staff before either screen opens, so only she, and not g-carla,
        // works there.
        office("country", "Brasil", officeType, "g-ana");
        login("g-carla");
        // g-carla opens the same process first and must not see the stage's form.
        assertFormHidden(hub(hubType, officeType), listId, sheetType, fieldId);
        login("g-ana");
        FragmentActivity sheet = firstProcess(hub(hubType, officeType), listId, sheetType);
        // The stage is read before sending, so the wait below ends on any move, whichever stage
        // the server chooses.
        int stage = process.stage;
        send(sheet, fieldId, buttonId, text);
        await(() -> process.stage != stage);
        // The request is made only after the stage has moved on.
        sheet.findViewById(requestButton).performClick();
        // The arrest and annulment requests both open their reason dialog under the tag
        // "pedir_prisao".
        confirm(sheet, "pedir_prisao", R.id.motivo_edit_text, reason);
    }

    static void socketConnected() {
        // Waits until the app holds a socket; tests that need it call this right after login.
        await(() -> Aplicacao.getInstance().getSocket() != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void judiciaryTabOpensACourtWhosePresidentWritesInItsJournal() throws Exception {
        // Bruno becomes the only judge and the president of the supreme court, so the journal box
        // is his.
        supreme("g-bruno", "g-bruno");
        BasePolitic me = login("g-bruno");
        Intent home = new Intent(context(), HomeActivity.class).putExtra("politcMySelf", me);
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The Judiciary tab sits inside HomeActivity's fragment tree, so the recursive search
        // finds it wherever it is nested.
        JudiciaryFragment tab = fragment(homeActivity.getSupportFragmentManager(), JudiciaryFragment.class);
        RecyclerView courts = tab.getView().findViewById(R.id.ListJudiciaries);
        // Three courts, the supreme, state and city ones, in that order; row 0 opens the supreme
        // court.
        await(() -> count(courts) == 3);
        row(courts, 0).performClick();

        JudiciaryActivity court = next(homeActivity, JudiciaryActivity.class);
        View journal = court.findViewById(R.id.publicacao);
        // onScreen is borrowed from SectorJobsTest.
        await(() -> onScreen(journal)); // the president's journal box, below the page's header
        // The journal field and publish button are read from the JudiciarySectorFragment's own
        // view.
        View page = fragment(court.getSupportFragmentManager(), JudiciarySectorFragment.class).getView();
        ((EditText) page.findViewById(R.id.publicacao)).setText("Sessão plenária na quinta-feira.");
        page.findViewById(R.id.publicar).performClick();
        World.Sector brasil = sector("country", "Brasil");
        // Each call rereads the comments on Brasil and keeps only those aimed at the supreme
        // court, so every await sees the latest server state.
        java.util.function.Supplier<List<CommentEndpoints.Comment>> journalOnServer = () -> {
            List<CommentEndpoints.Comment> list = CommentEndpoints.of(world()).on(brasil.id);
            list.removeIf(c -> !"supreme".equals(c.targetType));
            return list;
        };
        await(() -> journalOnServer.get().stream().anyMatch(c -> c.body.equals("Sessão plenária na quinta-feira.")));
        RecyclerView comments = court.findViewById(R.id.listCommentsJudiciary);
        // The list holds an ad row before the comments, so it is one longer than the server's
        // journal.
        await(() -> count(comments) == journalOnServer.get().size() + 1);  // the adapter's ad row, then the comments
        // The button is disabled while a post is being sent; the second post waits for it to come
        // back.
        await(page.findViewById(R.id.publicar)::isEnabled);
        ((EditText) page.findViewById(R.id.publicacao)).setText("Pauta: recursos eleitorais.");
        page.findViewById(R.id.publicar).performClick();
        await(() -> journalOnServer.get().stream().anyMatch(c -> c.body.equals("Pauta: recursos eleitorais.")));
        await(() -> count(comments) == journalOnServer.get().size() + 1);
        // The later post, found by its prefix, is the one reported below.
        CommentEndpoints.Comment written = journalOnServer.get().stream().filter(c -> c.body.startsWith("Pauta")).findFirst().get();

        login("g-ana");
        // Ana opens the same supreme court page but is not one of its judges.
        JudiciaryActivity reader = courtPage(0);
        RecyclerView seen = reader.findViewById(R.id.listCommentsJudiciary);
        // More than one item means at least one comment after the ad row.
        await(() -> count(seen) > 1);
        assertFalse(reader.findViewById(R.id.publicacao).isShown()); // she is no judge of the court
        // Row 1 is the first comment after the ad row. The checks below expect it to be written,
        // the later post, so the newest comments come first.
        row(seen, 1).findViewById(R.id.denunciar_publicacao).performClick();
        dialog(reader, "denunciaPublicacao");
        // The dialog's callback is called directly with the reason and 5, the two values the
        // dialog would pass.
        reader.onClickSend("Publicação ofensiva ao tribunal.", 5);  // the reason and the law the dialog takes
        List<CommentEndpoints.Report> reports = CommentEndpoints.of(world()).reports;
        // The report must reach the server under the reported comment's id.
        await(() -> reports.stream().anyMatch(r -> r.id.equals(written.id)));
        CommentEndpoints.Report report = reports.stream().filter(r -> r.id.equals(written.id)).findFirst().get();
        // The reported comment's status must now be 100.
        assertEquals(100, written.status);
        assertEquals("supreme", report.sectorType);
        assertEquals(brasil.id, report.sectorId);

        // a player without a post, with the votes the supreme court asks, applies to it
        World.Politic rui = ProfileJobsTest.player("g-rui", "Rui", "Campos");
        // The change is made under the world's lock, the same lock commentWithoutCreator holds
        // while changing the world.
        synchronized (world()) {
            rui.votes = 150;
        }
        login("g-rui");
        JudiciaryActivity applying = courtPage(0);
        RecyclerView loaded = applying.findViewById(R.id.listCommentsJudiciary);
        await(() -> count(loaded) > 1);
        // a refused application leaves him no candidate and the card open to retry
        Field endpoints = GameServer.class.getDeclaredField("endpoints");
        endpoints.setAccessible(true);
        Map<String, Function<ObjectNode, Object>> handlers = (Map<String, Function<ObjectNode, Object>>) endpoints.get(server);
        Function<ObjectNode, Object> apply = handlers.get("candidatese");
        // Every application now answers with status 401.
        server.http("candidatese", body -> CommentEndpoints.status(401));
        View run = applying.findViewById(R.id.candidatese);
        run.performClick();
        // The card is enabled again once the refused request has finished.
        await(run::isEnabled);
        // The card's first child still reads "Candidatar-se", and the player has no candidacy, so
        // a retry is possible.
        assertEquals("Candidatar-se", String.valueOf(((TextView) ((ViewGroup) run).getChildAt(0)).getText()));
        assertNull(Aplicacao.getInstance().getPoliticMe().getCadidatedTo());
        // The saved handler is put back before the retry.
        server.http("candidatese", apply);
        run.performClick();
        List<World.Politic> applicants = SectorEndpoints.office(world(), brasil.id, "supreme").candidates;
        // The accepted application puts Rui among the supreme court's candidates.
        await(() -> applicants.contains(rui));
    }

    @Test
    public void judgesListTakesAnImpeachmentRequestAndThePresidentRetires() throws Exception {
        SectorEndpoints.Office supreme = supreme("g-bruno", "g-bruno");
        // g-senadora is created only if an earlier test has not already added her; treatment 2 is
        // set on the new player.
        World.Politic senator = politic("g-senadora");
        if (senator == null) {
            senator = world().addPolitic("g-senadora", "Sena", "Dora", "female", politic("g-ana").street);
            senator.treatment = 2;
        }
        login("g-senadora");
        JudiciaryActivity page = courtPage(0);
        page.findViewById(R.id.card_view_lista_judges).performClick();
        Intent judgesIntent = shadowOf(page).getNextStartedActivity();
        ListJudgesActivity judges = Robolectric.buildActivity(ListJudgesActivity.class, judgesIntent).setup().get();
        RecyclerView list = judges.findViewById(R.id.listCandidates);
        // Waits for the single judge's row and for the retire button to exist before reading its
        // visibility.
        await(() -> count(list) == 1 && judges.findViewById(R.id.aposentar) != null);
        // The senator is not the court's president, so the retire button stays hidden for her.
        assertEquals(View.GONE, judges.findViewById(R.id.aposentar).getVisibility()); // the president's card retires him alone
        // The judge row's button opens the impeachment dialog, whose reason is confirmed under the
        // tag "abrirImpeachment".
        row(list, 0).findViewById(R.id.indicar_button).performClick();
        confirm(judges, "abrirImpeachment", R.id.motivo_open_impeachment, "Decisões contrárias à Constituição.");
        // The server records the impeachment against Bruno with the typed reason.
        await(() -> supreme.impeachment != null);
        assertEquals(politic("g-bruno"), supreme.impeachment.accused);
        assertEquals("Decisões contrárias à Constituição.", supreme.impeachment.reason);

        login("g-bruno");
        // Bruno opens the same judges list, built from the same Intent, as the court's president.
        ListJudgesActivity mine = Robolectric.buildActivity(ListJudgesActivity.class, judgesIntent).setup().get();
        await(() -> count(mine.findViewById(R.id.listCandidates)) == 1);
        mine.findViewById(R.id.aposentar).performClick();
        // The retirement is confirmed by the toast's text.
        await(() -> "Presidente do Judiciario demitodo!".equals(toast()));
        // The president's seat is emptied and he is kept among the ex-presidents, which
        // restoreSupreme removes again.
        assertEquals(null, supreme.president);
        assertTrue(supreme.exPresidents.contains(politic("g-bruno")));
    }

    @Test
    public void courtOpensAProcessItsJudgesVoteAndPublishAndTheVotesAreListed() throws Exception {
        // Two judges, with Bruno as president, and a process still waiting at stage 0.
        supreme("g-bruno", "g-bruno", "g-ana");
        Process process = process(0);
        login("g-bruno");
        JudiciaryActivity page = courtPage(0);
        page.findViewById(R.id.card_view_lista_processes_esperando).performClick();
        ListProcessesActivity waiting = next(page, ListProcessesActivity.class);
        RecyclerView list = waiting.findViewById(R.id.processes_list);
        await(() -> count(list) == 1);
        row(list, 0).performClick();
        Intent processIntent = shadowOf(waiting).getNextStartedActivity();
        ProcessActivity sheet = Robolectric.buildActivity(ProcessActivity.class, processIntent).setup().get();
        // The accept button is ready only once the process has loaded.
        await(() -> sheet.findViewById(R.id.abrir_processo).isEnabled() && sheet.findViewById(R.id.abrir_processo).hasOnClickListeners());
        // The opinion field stays hidden while the process has not been opened.
        assertFalse(sheet.findViewById(R.id.boddy_new_question).isShown());  // a judge's opinion waits for the process to open
        sheet.findViewById(R.id.abrir_processo).performClick();
        await(() -> "Processo Aceito".contentEquals(((TextView) sheet.findViewById(R.id.abrir_processo)).getText()));
        // Accepting the process moves it from stage 0 to 1.
        assertEquals(1, process.stage);

        // A fresh screen built from the same Intent reloads the process at stage 1, where the
        // judges vote and give opinions.
        ProcessActivity judging = Robolectric.buildActivity(ProcessActivity.class, processIntent).setup().get();
        await(() -> judging.findViewById(R.id.votes_yes).isEnabled() && judging.findViewById(R.id.votes_yes).hasOnClickListeners());
        assertTrue(judging.findViewById(R.id.boddy_new_question).isShown());
        judging.findViewById(R.id.votes_yes).performClick();
        // The yes button's label becomes the vote count, so "1" is Bruno's single vote.
        await(() -> "1".contentEquals(((TextView) judging.findViewById(R.id.votes_yes)).getText()));
        ((EditText) judging.findViewById(R.id.boddy_new_question)).setText("Voto pela condenação.");
        judging.findViewById(R.id.questionar_button).performClick();
        RecyclerView opinions = judging.findViewById(R.id.chat_process);
        // Two items: the adapter's ad row, then the new opinion.
        await(() -> count(opinions) == 2);  // the adapter's ad row, then the opinion
        // The opinion is stored as a comment on the process's id.
        assertEquals("Voto pela condenação.", CommentEndpoints.of(world()).on(process.id).get(0).body);

        judging.findViewById(R.id.abrir_votes_ministers).performClick();
        ListMinistersVotesActivity votes = next(judging, ListMinistersVotesActivity.class);
        await(() -> count(votes.findViewById(R.id.recycler_view_ministros_votos)) == 1);
        // One vote of two judges leaves the process at stage 1.
        assertEquals(1, process.stage);
        assertEquals(Integer.valueOf(1), process.votes.get(politic("g-bruno")));
    }

    @Test
    public void theAccusedAsksForTheRevisionOfAFinalCondemnation() throws Exception {
        // A process at stage 3 with status 4, the same pair a condemnation by the last instance
        // leaves in the voting test.
        Process process = process(3);
        process.status = 4;
        BasePolitic me = login("g-carla");
        // The accused opens her own processes list by her id.
        Intent intent = new Intent(context(), MyListProcessesActivity.class).putExtra("_id", me.get_id());
        MyListProcessesActivity mine = Robolectric.buildActivity(MyListProcessesActivity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.processes_list);
        await(() -> count(list) == 1);
        row(list, 0).performClick();
        MyProcessActivity sheet = next(mine, MyProcessActivity.class);
        // The revision button appears once the process has loaded as a final condemnation.
        await(() -> sheet.findViewById(R.id.pedir_revisao_processo).getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.pedir_revisao_processo).performClick();
        // The reason is confirmed in the "motivodialog" dialog.
        confirm(sheet, "motivodialog", R.id.motivo_edit_text, "A publicação foi lida fora de contexto.");
        // The sheet closes after the request.
        await(sheet::isFinishing);
        assertTrue(process.revision);
        // A revision sends the process back to stage 0 and keeps the reason.
        assertEquals(0, process.stage);
        assertEquals("A publicação foi lida fora de contexto.", process.revisionReason);

        login("g-ana");
        // Ana opens g-carla's processes list by g-carla's id, and it still shows the process.
        Intent other = new Intent(context(), MyListProcessesActivity.class).putExtra("_id", politic("g-carla").id);
        MyListProcessesActivity hers = Robolectric.buildActivity(MyListProcessesActivity.class, other).setup().get();
        await(() -> count(hers.findViewById(R.id.processes_list)) == 1);
    }

    @Test
    public void anotherPlayerOpensAProcessWithACommentWithoutItsCreator() throws Exception {
        Process process = process(3);
        // Bruno's comment on the process is sent with a bare candidacy.
        commentWithoutCreator(process, "g-bruno");
        login("g-ana");
        Intent intent = new Intent(context(), MyListProcessesActivity.class).putExtra("_id", politic("g-carla").id);
        MyListProcessesActivity hers = Robolectric.buildActivity(MyListProcessesActivity.class, intent).setup().get();
        RecyclerView list = hers.findViewById(R.id.processes_list);
        await(() -> count(list) == 1);
        row(list, 0).performClick();
        MyProcessActivity seen = next(hers, MyProcessActivity.class);
        // The question button is wired only once the process and its comments have loaded.
        await(() -> seen.findViewById(R.id.questionar_button).hasOnClickListeners());
        assertEquals("Ofensa em publicação", ((TextView) seen.findViewById(R.id.motivo_denuncia)).getText().toString());
        // Ana has not commented on this process, so she may still ask.
        assertTrue(seen.findViewById(R.id.questionar_button).isEnabled());  // she has no comment there yet
    }

    /**
     * A comment on the process by a candidate whose candidacy the server sends unpopulated (a bare id): the app
     * reads that comment without its creator.
     */
    static void commentWithoutCreator(Process process, String googleId) {
        // The change is made under the world's lock. The candidacy is set first, so the comment's
        // creator has one, and bareCandidacy makes the server send it as a bare id.
        synchronized (world()) {
            politic(googleId).candidateTo = sector("country", "Brasil");
            CommentEndpoints.of(world()).add(world(), politic(googleId), process.id, "process", "Comentário de um candidato.").bareCandidacy = true;
        }
    }

    @Test
    public void aJudgeOpensAProcessWithACommentWithoutItsCreator() throws Exception {
        // Bruno is the only judge; the process is open at stage 1, and g-carla's comment on it has
        // a bare candidacy.
        supreme("g-bruno", "g-bruno");
        Process process = process(1);
        commentWithoutCreator(process, "g-carla");
        login("g-bruno");
        JudiciaryActivity page = courtPage(0);
        // The card for open processes lists those at stage 1.
        page.findViewById(R.id.card_view_lista_processes_abertos).performClick();
        ListProcessesActivity open = next(page, ListProcessesActivity.class);
        RecyclerView list = open.findViewById(R.id.processes_list);
        await(() -> count(list) == 1);
        row(list, 0).performClick();
        ProcessActivity judging = next(open, ProcessActivity.class);
        await(() -> judging.findViewById(R.id.questionar_button).hasOnClickListeners());
        // Bruno can still vote and write an opinion, since he has neither on this process.
        assertTrue(judging.findViewById(R.id.votes_yes).isEnabled());
        assertTrue(judging.findViewById(R.id.boddy_new_question).isShown());  // he has no opinion there yet
    }

    @Test
    public void judgesGrantAPreventiveArrestAndRefuseAnAnnulment() throws Exception {
        // A court with Bruno as its only judge and a null president id.
        supreme(null, "g-bruno");
        // A process at stage 2 with a pending arrest request (arrest 1) from g-ana.
        Process arrest = process(2);
        arrest.arrest = 1;
        arrest.arrestBy = politic("g-ana");
        arrest.arrestReason = "Risco de fuga.";
        // A process at stage 0 with a pending annulment request (annulment 1).
        Process annulment = process(0);
        annulment.annulment = 1;
        annulment.annulmentBy = politic("g-ana");
        annulment.annulmentReason = "Prova obtida sem mandado.";
        login("g-bruno");
        Intent intent = new Intent(context(), ListPreventivasActivity.class).putExtra("sectorId", sector("country", "Brasil").id)
                .putExtra("title", "Prisão Preventiva").putExtra("instance", "supreme").putExtra("isJudge", true);
        // A copy of the Intent with isJudge=false shows the same list as a non-judge sees it.
        ListPreventivasActivity seen = Robolectric.buildActivity(ListPreventivasActivity.class, new Intent(intent).putExtra("isJudge", false)).setup().get();
        RecyclerView shownToAll = seen.findViewById(R.id.recycler_view_pedidos);
        await(() -> count(shownToAll) == 1);
        // shown() walks up the parents, so a button inside a hidden container also counts as not
        // shown.
        assertFalse(shown(row(shownToAll, 0).findViewById(R.id.aceitar_preventiva))); // a judge's vote only
        ListPreventivasActivity arrests = Robolectric.buildActivity(ListPreventivasActivity.class, intent).setup().get();
        RecyclerView list = arrests.findViewById(R.id.recycler_view_pedidos);
        await(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.aceitar_preventiva).performClick();
        // Accepting moves the request to 2 and puts the accused, g-carla, in the prisoners list.
        await(() -> arrest.arrest == 2);
        assertEquals(politic("g-carla"), justice().prisoners.get(0).politic);

        // The same Intent is reused for the annulment list; its sector, instance and isJudge
        // extras carry over, and only the target class and title change.
        intent.setClass(context(), ListAnulacoesActivity.class).putExtra("title", "Anulacao de Processos");
        ListAnulacoesActivity annulments = Robolectric.buildActivity(ListAnulacoesActivity.class, intent).setup().get();
        RecyclerView requests = annulments.findViewById(R.id.recycler_view_pedidos);
        await(() -> count(requests) == 1);
        row(requests, 0).findViewById(R.id.cancelar_preventiva).performClick();
        // Refusing the annulment sets it to 3.
        await(() -> annulment.annulment == 3);
    }

    @Test
    public void policeSendTheInvestigationAndAskForAPreventiveArrest() throws Exception {
        // The police stage starts at 2.
        Process process = process(2);
        sendStageThenAsk(process, DelegaciaActivity.class, "policia_federal", R.id.list_processes_delegacia, ProcessPolicialActivity.class,
                R.id.relatorio_policial, R.id.enviar_processo_judiciario, "A publicação ofende a honra de um parlamentar.",
                R.id.prisao_preventiva, "Ameaçou testemunhas.");
        // After the report, the stage is 5 and the arrest request is pending (1) with the
        // confirmed reason.
        await(() -> process.arrest == 1);
        assertEquals(5, process.stage);
        assertEquals("A publicação ofende a honra de um parlamentar.", process.report);
        assertEquals("Ameaçou testemunhas.", process.arrestReason);
    }

    @Test
    public void prosecutionAccusesAcceptsAReportAndProsecutesAFakeAccount() throws Exception {
        // The prosecution works in the city of São Paulo; g-ana is its prosecutor, and the process
        // starts at stage 5.
        World.Sector saoPaulo = sector("city", "São Paulo");
        office("city", "São Paulo", "promotor_de_justica", "g-ana");
        Process process = process(saoPaulo, 5);
        login("g-carla");
        assertFormHidden(hub(PromotoriaActivity.class, "promotor_de_justica", saoPaulo, 5), R.id.list_processes_promotoria,
                ProcessMinisterioPublicoActivity.class, R.id.acusacao_promotor);
        login("g-ana");
        // The socket must exist before the hub opens.
        socketConnected();
        PromotoriaActivity office = hub(PromotoriaActivity.class, "promotor_de_justica", saoPaulo, 5);
        ProcessMinisterioPublicoActivity sheet = firstProcess(office, R.id.list_processes_promotoria, ProcessMinisterioPublicoActivity.class);
        send(sheet, R.id.acusacao_promotor, R.id.enviar_processo_defensoria, "Denuncio a ré por ofensa à honra, art. 1.");
        // Sending the accusation moves the process from stage 5 to 4 and stores the accusation
        // text.
        await(() -> process.stage == 4);
        assertEquals("Denuncio a ré por ofensa à honra, art. 1.", process.accusation);
        office.findViewById(R.id.ultimas_atualizacoes_sector).performClick();
        // The updates dialog is found by its tag and polled until its text mentions the process
        // being sent to the Defensoria.
        DialogFragment feed = dialog(office, "getMPFupdates");
        await(() -> {
            TextView updates = feed.getDialog().findViewById(R.id.last_updates_tse);
            return updates != null && updates.getText().toString().contains("enviou o processo para a Defensoria");
        });

        CommentEndpoints.Store comments = CommentEndpoints.of(world());
        // An offending comment and a report on it are placed straight into the comment store, so
        // the prosecutor's queue has one report to judge.
        CommentEndpoints.Comment offence = comments.add(world(), politic("g-carla"), saoPaulo.id, "first_instance", "Os juízes são uns vendidos.");
        CommentEndpoints.Report report = new CommentEndpoints.Report();
        report.kind = "comment";
        report.id = offence.id;
        report.reason = "Ofende o tribunal.";
        report.sectorId = saoPaulo.id;
        report.sectorType = "first_instance";
        report.by = politic("g-bruno");
        comments.reports.add(report);
        office.findViewById(R.id.card_view_fila_denuncias).performClick();
        ListDenunciasActivity queue = next(office, ListDenunciasActivity.class);
        RecyclerView reports = queue.findViewById(R.id.recycler_view_denuncias);
        await(() -> count(reports) == 1);
        // a player who is not the promoter sees the queue without its vote buttons
        ListDenunciasActivity seen = Robolectric.buildActivity(ListDenunciasActivity.class,
                new Intent(queue.getIntent()).putExtra("isPromotor", false)).setup().get();
        RecyclerView seenReports = seen.findViewById(R.id.recycler_view_denuncias);
        await(() -> count(seenReports) == 1);
        assertFalse(row(seenReports, 0).findViewById(R.id.vote_aceitar_denuncia).isShown());
        row(reports, 0).findViewById(R.id.vote_aceitar_denuncia).performClick();
        Dialog lawDialog = dialog(queue, "DenunciaDialogFragmentPromoter").getDialog();
        android.widget.Spinner laws = lawDialog.findViewById(R.id.spinner_leis_denuncia);
        await(() -> laws.getAdapter() != null && laws.getAdapter().getCount() > 0);
        // The spinner's listener is called directly with position 0, as a selection would, so the
        // first law becomes the chosen one.
        laws.getOnItemSelectedListener().onItemSelected(laws, null, 0, 0);
        // The promoter dialog has no text field to fill, hence the field 0 and null text.
        confirm(queue, "DenunciaDialogFragmentPromoter", 0, null);
        // Accepting the report removes it from the queue on the server.
        await(comments.reports::isEmpty);
        // Index 0 is the process the test opened, so index 1 is the one made from the report,
        // carrying the comment's text and the chosen law's number.
        Process accepted = justice().processes.get(1);
        assertEquals(politic("g-carla"), accepted.accused);
        assertEquals("Os juízes são uns vendidos.", accepted.commentBody);
        assertEquals(((dratatix.com.br.dratatix.domains.Law) laws.getItemAtPosition(0)).getNumLaw(), accepted.law);

        // Bruno is listed as a fake-account suspect.
        justice().fakes.add(politic("g-bruno"));
        office.findViewById(R.id.card_view_fakes).performClick();
        ListFakeAccountActivity fakes = next(office, ListFakeAccountActivity.class);
        RecyclerView suspects = fakes.findViewById(R.id.list_fakes);
        await(() -> count(suspects) == 1);
        row(suspects, 0).findViewById(R.id.indicar_button).performClick();
        // Pressing his row's button opens a third process, against him, in São Paulo.
        await(() -> justice().processes.size() == 3);
        assertEquals(politic("g-bruno"), justice().processes.get(2).accused);
        assertEquals(saoPaulo, justice().processes.get(2).sector);
    }

    @Test
    public void publicDefenceSendsTheDefenceAndAsksForAnAnnulment() throws Exception {
        // The defence stage starts at 4.
        Process process = process(4);
        sendStageThenAsk(process, DefensoriaPublicaActivity.class, "advocacia_geral", R.id.list_processes_defensoria, ProcessAdvocaciaActivity.class,
                R.id.defesa_advogado, R.id.enviar_processo_judiciario, "A ré exerceu a liberdade de expressão.",
                R.id.anulacao_processo, "Prova obtida sem mandado.");
        // After the defence is sent, the annulment request is pending (1). The stage becomes 0,
        // and no arrest is requested.
        await(() -> process.annulment == 1);
        assertEquals(0, process.stage);
        assertEquals("A ré exerceu a liberdade de expressão.", process.defence);
        assertEquals(0, process.arrest);
    }

    @Test
    public void policeFreeAPrisonerWhoseSentenceEnded() throws Exception {
        office("country", "Brasil", "policia_federal", "g-ana");
        World.Sector brasil = sector("country", "Brasil");
        // g-carla is imprisoned in Brasil with 0 as the last argument.
        justice().imprison(politic("g-carla"), brasil, 0);
        login("g-ana");
        socketConnected();
        Intent intent = new Intent(context(), ListPrisonersActivity.class).putExtra("sectorId", brasil.id)
                .putExtra("type", "delegacia").putExtra("isPolicial", true);
        ListPrisonersActivity prisoners = Robolectric.buildActivity(ListPrisonersActivity.class, intent).setup().get();
        RecyclerView list = prisoners.findViewById(R.id.list_prisoners);
        await(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.indicar_button).performClick();
        // The release is confirmed in the "confirmLiberarPreso" dialog, which has no text to fill.
        confirm(prisoners, "confirmLiberarPreso", 0, null);
        await(() -> justice().prisoners.isEmpty());
    }

    @Test
    public void thePresidentHiresAnApplicantToThePolice() throws Exception {
        // A police office with no staff and g-carla as its only applicant.
        Office police = office("country", "Brasil", "policia_federal");
        police.candidates.add(politic("g-carla"));
        login("g-ana");
        // Ana opens the police station with isPresident=true, which gives her the applicants card.
        DelegaciaActivity station = Robolectric.buildActivity(DelegaciaActivity.class, new Intent(context(), DelegaciaActivity.class)
                .putExtra("sectorType", "policia_federal").putExtra("sectorNumber", 0).putExtra("sectorId", police.sector.id)
                .putExtra("sectorName", "Brasil").putExtra("isPresident", true)).setup().get();
        station.findViewById(R.id.card_view_concursados).performClick();
        ListPublicFunctionsActivity applicants = next(station, ListPublicFunctionsActivity.class);
        RecyclerView list = applicants.findViewById(R.id.list_public_functions);
        await(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.indicar_button).performClick();
        await(() -> police.staff.contains(politic("g-carla")));
        // Hiring moves g-carla from the candidates to the staff.
        assertTrue(police.candidates.isEmpty());
    }

    @Test
    public void aProcessIsJudgedOnceEveryJudgeHasVotedAndOnlyJudgesVote() throws Exception {
        // Two judges and no president; both processes wait for votes at stage 1.
        supreme(null, "g-bruno", "g-ana");
        Process condemned = process(1), absolved = process(1);
        login("g-carla");
        // g-carla is not a judge, so her vote is refused.
        assertFalse(HttpProcesses.voteYes(0, condemned.id, context()));
        login("g-bruno");
        assertTrue(HttpProcesses.voteYes(0, condemned.id, context()));
        assertTrue(HttpProcesses.voteYes(0, absolved.id, context()));
        // One vote of two does not decide the process.
        assertEquals(1, condemned.stage);
        BasePolitic ana = login("g-ana");
        assertTrue(HttpProcesses.voteYes(0, condemned.id, context()));
        assertTrue(HttpProcesses.voteNo(0, absolved.id, ana.get_id(), context()));

        // With both judges in favour, the process reaches stage 3 with status 4, and the accused
        // is imprisoned.
        assertEquals(3, condemned.stage);
        assertEquals(4, condemned.status);  // condemned by the last instance
        assertEquals(politic("g-carla"), justice().prisoners.get(0).politic);
        // One vote each way, a tie, ends the absolved process at stage 3 with status 5 and no
        // second prisoner.
        assertEquals(3, absolved.stage);
        assertEquals(5, absolved.status);  // a tie absolves
        assertEquals(1, justice().prisoners.size());
    }

    @Test
    public void aRetirementRefusedByTheServerIsShownAsAnError() throws Exception {
        supreme("g-bruno", "g-bruno");
        login("g-bruno");
        JudiciaryActivity page = courtPage(0);
        page.findViewById(R.id.card_view_lista_judges).performClick();
        Intent judgesIntent = shadowOf(page).getNextStartedActivity();
        // The president is replaced on the server after the page has loaded but before the judges
        // list is built, so Bruno still acts as president.
        supreme.president = politic("g-ana");  // replaced since the page was loaded
        ListJudgesActivity judges = Robolectric.buildActivity(ListJudgesActivity.class, judgesIntent).setup().get();
        await(() -> count(judges.findViewById(R.id.listCandidates)) == 1);
        judges.findViewById(R.id.aposentar).performClick();
        // The server refuses the retirement, and the app shows "Error: 3" while the president
        // stays g-ana.
        await(() -> "Error: 3".equals(toast()));
        assertEquals(politic("g-ana"), supreme.president);
    }
}
