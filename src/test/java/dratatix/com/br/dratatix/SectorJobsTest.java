/*
 * Exercises the politics tab, SectorActivity and the list, hearing, impeachment, name-change and
 * comment-thread screens against the game server's World. The static helpers log a seed player in
 * through HttpService, start activities from explicit intents, poll RecyclerViews until a row is
 * bound, and press dialog buttons. Most tests prove an action by reading the server's records
 * (offices, comments, reports, processes, votes) rather than only the screen. Two tests restore,
 * in finally blocks, the player fields they changed.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.ChangeNameActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.SabatinaActivity;
import dratatix.com.br.dratatix.activitys.SectorActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListCandidatesActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListChildSectors;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListExPresidentsActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListLegislatorsActivity;
import dratatix.com.br.dratatix.activitys.bank.ChangeBankNameActivity;
import dratatix.com.br.dratatix.activitys.impeachment.ImpeachmentActivity;
import dratatix.com.br.dratatix.activitys.impeachment.ImpeachmentExecActivity;
import dratatix.com.br.dratatix.activitys.impeachment.ImpeachmentJudyActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import stubserver.CommentEndpoints;
import stubserver.SectorEndpoints;
import stubserver.World;

/** The politics tab, a sector's page and the screens it opens. */
public class SectorJobsTest extends JobTestBase {

    /** Logs the seed player in as MainActivity does (logingoogle) and waits for the app's socket. */
    static BasePolitic login(String gId) throws Exception {
        // Logs in with the same HTTP call MainActivity makes, so the session and the returned
        // player match a real login.
        BasePolitic me = HttpService.doLoginGoogle(gId, 1000, context(), null);
        // Utils keeps the Aplicacao of the first test; MainActivity's app is the one its login fills
        Aplicacao.getInstance().setPoliticMe(me);
        Aplicacao.getInstance().my_id = me.get_id();
        // Waits until the singleton holds a socket, because the screens started next send their
        // actions over it.
        await(() -> Aplicacao.getInstance().getSocket() != null);
        return me;
    }

    static SectorEndpoints.Office office(String type, String name, String officeType) {
        // The office of the given type in the sector found by type and name, e.g.
        // office("country", "Brasil", "senate").
        return SectorEndpoints.office(world(), sector(type, name).id, officeType);
    }

    /** The comments written on the sector under that type (a legislature shares its executive's id). */
    static List<CommentEndpoints.Comment> comments(World.Sector s, String type) {
        List<CommentEndpoints.Comment> list = CommentEndpoints.of(world()).on(s.id);
        // Keeps only comments addressed to the given type, so comments(brasil, "country") leaves
        // out a chamber's comments filed under the same id.
        list.removeIf(c -> !c.targetType.equals(type));
        return list;
    }

    /** No AsyncTask is running any more and the main looper has handled what they posted. */
    static void tasksSettled() {
        // The cast exposes the shared pool's active count; the test waits until no task is still
        // running.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> tasks.getActiveCount() == 0);
        // Idling the main looper then runs what the finished tasks posted, such as their result
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A start(Class<A> screen, Intent intent) {
        // setClass sets the target, so an intent captured from another screen can be launched as
        // given; setup() runs create, start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup().get();
    }

    /** The row at position of a list, once the list holds more than position rows. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Needs more than position items: position 8 waits for at least 9.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Scrolling first makes the RecyclerView bind a holder for a row that lies off screen.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view is shown with a size on the screen, once the screen is laid out again and scrolled to it. */
    static boolean onScreen(View view) {
        // Idling 20 ms of main-looper time lets a pending layout pass run before the view is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // With immediate set to true, the parents scroll to the view at once, without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // isShown checks that the view and all its parents are visible; getGlobalVisibleRect is
        // false when the view is clipped out of the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    static String text(View parent, int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) parent.findViewById(id)).getText());
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // The fragment is found by its tag as soon as it is added, but its dialog exists only
        // after onCreateDialog runs, hence the second wait.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        await(() -> dialog.getDialog() != null);
        return dialog;
    }

    static void write(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getDialog().findViewById(id)).setText(text);
    }

    static void confirm(DialogFragment dialog) {
        // Screens use either the AndroidX or the framework AlertDialog; the two classes share no
        // getButton, so each is cast on its own branch.
        if (dialog.getDialog() instanceof AlertDialog)
            ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The intent PoliticasFragment builds when the player taps the sector at index of Home's politics tab. */
    static Intent openFromPoliticsTab(BasePolitic me, int index) {
        // Home is started fresh for each call, so the captured intent comes from the tap on that
        // list.
        HomeActivity home = start(HomeActivity.class, new Intent().putExtra("politcMySelf", me));
        row(home, R.id.ListRunnersElections, index).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void politicsTabListsThePlayersSectorsAndOpensOne() throws Exception {
        BasePolitic ana = login("g-ana");
        HomeActivity home = start(HomeActivity.class, new Intent().putExtra("politcMySelf", ana));
        // Row 0 of the politics tab is the country.
        View country = row(home, R.id.ListRunnersElections, 0);
        assertTrue(text(country, R.id.local_sectors).contains("Brasil"));
        // Row 5 is the city; the sector it opens carries code 5 and the server's id for the city
        // São Paulo.
        row(home, R.id.ListRunnersElections, 5).performClick();
        Intent sector = shadowOf(home).getNextStartedActivity();
        assertEquals(SectorActivity.class.getName(), sector.getComponent().getClassName());
        BaseSectorsRunnings city = (BaseSectorsRunnings) sector.getSerializableExtra("sector");
        assertEquals(5, city.getSector());
        assertEquals(sector("city", "São Paulo").id, city.get_id());
    }

    @Test
    public void candidateOnHisStreetPublishesSupportsAndReportsComments() throws Exception {
        World.Politic anaInWorld = politic("g-ana");
        World.Sector street = anaInWorld.street;
        SectorEndpoints.Office office = SectorEndpoints.office(world(), street.id, "street");
        try {
            // Row 8 of the politics tab is the player's street.
            SectorActivity page = start(SectorActivity.class, openFromPoliticsTab(login("g-ana"), 8));
            View run = page.findViewById(R.id.candidatese);
            await(run::hasOnClickListeners);
            assertFalse(page.findViewById(R.id.publicacao).isShown()); // the journal box is its officials' and candidates'
            // the server refuses her while she runs elsewhere: the card is open again to retry
            synchronized (world()) {
                // The world records a candidacy in another sector, so the server's refusal is what
                // reopens the card.
                anaInWorld.candidateTo = sector("city", "São Paulo");
            }
            run.performClick();
            // The card is enabled again once the refused reply is handled, and its label returns
            // to the offer to run.
            await(run::isEnabled);
            assertEquals("Candidatar-se", String.valueOf(((TextView) ((ViewGroup) run).getChildAt(0)).getText()));
            synchronized (world()) {
                anaInWorld.candidateTo = null;
            }
            run.performClick();
            // Both records are checked on the server side: the player's candidacy and the office's
            // list of candidates.
            await(() -> anaInWorld.candidateTo == street && office.candidates.contains(anaInWorld));

            // back on the street's page as its candidate: the official journal box is hers now
            page = start(SectorActivity.class, openFromPoliticsTab(login("g-ana"), 8));
            View welcome = row(page, R.id.listCommentsSector, 1); // row 0 is the ad
            assertEquals("Bem-vindos ao diário oficial de Rua dos Pinheiros.", text(welcome, R.id.comment_body).trim());
            View box = page.findViewById(R.id.publicacao);
            await(() -> onScreen(box)); // below the page's header
            welcome.findViewById(R.id.apoiar).performClick();
            // Index 0 of the server's list is the seeded welcome comment, the one just supported.
            CommentEndpoints.Comment seeded = comments(street, "street").get(0);
            await(() -> seeded.supporters.contains(anaInWorld.id));
            // the page's tasks share one action field: the support's reply is handled before publishing
            tasksSettled();

            ((EditText) page.findViewById(R.id.publicacao)).setText("Mais árvores na Rua dos Pinheiros");
            page.findViewById(R.id.publicar).performClick();
            // The server appends each publication, so the second comment of the street is the new
            // one.
            await(() -> comments(street, "street").size() == 2);
            assertEquals("Mais árvores na Rua dos Pinheiros", comments(street, "street").get(1).body);
            SectorActivity shown = page;
            // The screen shows the newest publication right below the ad, in row 1.
            await(() -> "Mais árvores na Rua dos Pinheiros".equals(text(row(shown, R.id.listCommentsSector, 1), R.id.comment_body).trim()));
            // a second publication from the same visit
            await(page.findViewById(R.id.publicar)::isEnabled);
            ((EditText) page.findViewById(R.id.publicacao)).setText("Calçadas novas também");
            page.findViewById(R.id.publicar).performClick();
            await(() -> comments(street, "street").size() == 3);
            // After the second publication the newest is in row 1 and the previous one in row 2,
            // so the welcome comment is in row 3.
            await(() -> "Calçadas novas também".equals(text(row(shown, R.id.listCommentsSector, 1), R.id.comment_body).trim())
                    && "Mais árvores na Rua dos Pinheiros".equals(text(row(shown, R.id.listCommentsSector, 2), R.id.comment_body).trim()));

            // the list may be laid out again after the publication: the report is tapped on the row shown now
            await(() -> {
                // The loop stops only when the report dialog exists; until then it taps the report
                // button of row 3 on every poll.
                if (shown.getSupportFragmentManager().findFragmentByTag("denunciaPublicacao") != null)
                    return true;
                row(shown, R.id.listCommentsSector, 3).findViewById(R.id.denunciar_publicacao).performClick();
                return false;
            });
            DialogFragment report = dialog(page, "denunciaPublicacao");
            android.widget.Spinner laws = report.getDialog().findViewById(R.id.spinner_leis_denuncia);
            await(() -> laws.getAdapter() != null && laws.getAdapter().getCount() > 0);
            write(report, R.id.motivo_denuncia_edit_text, "Propaganda fora do prazo legal");
            confirm(report);
            // The report changes the seeded comment's status on the server to 100.
            await(() -> seeded.status == 100);
            List<CommentEndpoints.Report> reports = CommentEndpoints.of(world()).reports;
            // The newest report is the last one on the server's list, and it must carry the reason
            // typed in the dialog.
            assertEquals("Propaganda fora do prazo legal", reports.get(reports.size() - 1).reason);
        } finally {
            // Restores the seeded candidacy state so later tests find the street office as it was.
            anaInWorld.candidateTo = null;
            office.candidates.remove(anaInWorld);
        }
    }

    @Test
    public void presidentPublishesTheFirstCommentOfAnEmptyJournal() throws Exception {
        World.Sector brasil = sector("country", "Brasil");
        // Removes every comment addressed to the country's id, whatever its target type.
        CommentEndpoints.of(world()).comments.removeIf(c -> c.targetId.equals(brasil.id)); // nobody has written there yet
        SectorActivity page = start(SectorActivity.class, openFromPoliticsTab(login("g-ana"), 0));
        View box = page.findViewById(R.id.publicacao);
        // The journal box must be on screen with a size before it is typed into.
        await(() -> onScreen(box)); // Ana presides Brasil: the journal box is hers
        ((EditText) box).setText("Primeira publicação do diário");
        page.findViewById(R.id.publicar).performClick();
        await(() -> comments(brasil, "country").size() == 1);
        await(() -> "Primeira publicação do diário".equals(text(row(page, R.id.listCommentsSector, 1), R.id.comment_body).trim()));
    }

    @Test
    public void sectorPageChatUpdatesAndImageReport() throws Exception {
        // Row 2 of the politics tab opens the country's chamber of deputies.
        SectorActivity chamber = start(SectorActivity.class, openFromPoliticsTab(login("g-ana"), 2));
        View updates = chamber.findViewById(R.id.ultimas_atualizacoes_sector);
        await(updates::hasOnClickListeners);
        updates.performClick();
        DialogFragment feed = dialog(chamber, "atualizacoesSector");
        // The updates text is read from the dialog's decor view, because it lives in the dialog
        // and not in the activity.
        await(() -> text(feed.getDialog().getWindow().getDecorView(), R.id.last_updates_tse).contains("iniciou sabatina"));
        feed.dismiss();

        // the chat opens on three messages of another member and shows three more that arrive while it is open
        SectorEndpoints.Office deputies = office("country", "Brasil", "f_deputies");
        // Chat room id: the chamber's sector id followed by "/f_deputies".
        String room = deputies.sector.id + "/f_deputies";
        // Three messages are on the server before the chat opens, so they come from its history.
        RealTimeJobsTest.chatFrom("g-bruno", room, 3, () -> deputies.chat.size() == 3);
        chamber.findViewById(R.id.card_view_sessao).performClick();
        DialogFragment chat = dialog(chamber, "chatSector");
        RecyclerView messages = chat.getDialog().findViewById(R.id.recyclerview_message_list);
        // A holder at position 2 means all three earlier messages are shown.
        await(() -> messages.findViewHolderForAdapterPosition(2) != null);
        assertNotNull(((ImageButton) chat.getDialog().findViewById(R.id.button_chatbox_send)).getDrawable());
        write(chat, R.id.chat_edit_text, "Sessão aberta às 14h");
        chat.getDialog().findViewById(R.id.button_chatbox_send).performClick();
        // The server's chat grows from 3 to 4 with the player's own message at index 3.
        await(() -> deputies.chat.size() == 4);
        assertEquals("Sessão aberta às 14h", deputies.chat.get(3).path("m").asText());
        // Bruno says the very same words: his message is a row of its own, not her echo
        RealTimeJobsTest.say("g-bruno", room, () -> deputies.chat.size() == 5, "Sessão aberta às 14h");
        // Three more messages arrive while the chat is open; the wait ends when the last row reads
        // "Mensagem 3".
        RealTimeJobsTest.chatFrom("g-bruno", room, 3, () -> "Mensagem 3".equals(BankJobsTest.said(messages, messages.getAdapter().getItemCount() - 1)));
        // 3 earlier messages, 1 of the player, 1 identical text from the other member, 3 more: 8
        // rows.
        assertEquals(8, messages.getAdapter().getItemCount());
        chat.dismiss();

        // The confirmation dialog of the menu's report is added to the child manager of the
        // "sectorFragment" fragment, not the activity's.
        androidx.fragment.app.FragmentManager pageFragments = chamber.getSupportFragmentManager()
                .findFragmentByTag("sectorFragment").getChildFragmentManager();
        shadowOf(chamber).clickMenuItem(R.id.report);
        await(() -> pageFragments.findFragmentByTag("confirmeDenuncia") != null);
        List<CommentEndpoints.Report> reports = CommentEndpoints.of(world()).reports;
        // The count before confirming, so the wait below notices the new report.
        int before = reports.size();
        confirm((DialogFragment) pageFragments.findFragmentByTag("confirmeDenuncia"));
        await(() -> reports.size() > before);
        CommentEndpoints.Report image = reports.get(reports.size() - 1);
        assertEquals("image", image.kind);
        assertEquals(sector("country", "Brasil").id, image.id);
        // The toast uses a custom view whose R.id.name view holds the message.
        assertEquals("Enviado com Sucesso", text(ShadowToast.getLatestToast().getView(), R.id.name));
    }

    /** The sector at position of the list that the child-sector card of the politics tab's sector at index opens. */
    static BaseSectorsRunnings child(int index, int position) throws Exception {
        SectorActivity parent = start(SectorActivity.class, openFromPoliticsTab(login("g-ana"), index));
        View children = parent.findViewById(R.id.child_sectors);
        await(children::hasOnClickListeners);
        // The card launches ListChildSectors; its intent is captured and started by hand.
        children.performClick();
        ListChildSectors list = start(ListChildSectors.class, shadowOf(parent).getNextStartedActivity());
        row(list, R.id.child_sectors, position).performClick();
        // The row tap launches SectorActivity, and its "sector" extra is returned.
        return (BaseSectorsRunnings) shadowOf(list).getNextStartedActivity().getSerializableExtra("sector");
    }

    @Test
    public void childSectorsOpenAsTheNextLevel() throws Exception {
        // Row 2 of the country's children is a state with code 3; row 0 of the neighbourhood at
        // index 7 is a street with code 8.
        BaseSectorsRunnings state = child(0, 2);
        assertEquals("Minas Gerais", state.getName());
        assertEquals(3, state.getSector());
        BaseSectorsRunnings street = child(7, 0);  // a neighbourhood's streets
        assertEquals("Rua dos Pinheiros", street.getName());
        assertEquals(8, street.getSector());
    }

    @Test
    public void presidentNominatesACourtCandidateToAHearing() throws Exception {
        BasePolitic ana = login("g-ana");
        // Type 10 lists court candidates; the "president" extra is the logged-in player's id,
        // which offers the nominate button.
        ListCandidatesActivity list = start(ListCandidatesActivity.class, new Intent().putExtra("type", 10)
                .putExtra("sector_id", sector("country", "Brasil").id).putExtra("president", ana.get_id()));
        View carla = row(list, R.id.listCandidates, 0);
        assertTrue(text(carla, R.id.nome_politic).endsWith("Carla Mendes"));
        carla.findViewById(R.id.indicar_button).performClick();
        SectorEndpoints.Office senate = office("country", "Brasil", "senate");
        // The nomination opens a hearing in the country's senate with the chosen candidate as its
        // subject.
        await(() -> senate.hearing != null);
        assertEquals(politic("g-carla"), senate.hearing.accused);
    }

    @Test
    public void legislatorOpensAnImpeachmentAgainstAColleague() throws Exception {
        login("g-ana");
        ListLegislatorsActivity list = start(ListLegislatorsActivity.class, new Intent().putExtra("type", 4)
                .putExtra("sector_id", sector("state", "São Paulo").id).putExtra("eleito", true));
        // Row 1's button opens the dialog asking why the impeachment is opened.
        row(list, R.id.listCandidates, 1).findViewById(R.id.indicar_button).performClick();
        DialogFragment reason = dialog(list, "abrirImpeachment");
        write(reason, R.id.motivo_open_impeachment, "Usou a verba do gabinete em viagens pessoais.");
        confirm(reason);
        SectorEndpoints.Office assembly = office("state", "São Paulo", "s_deputies");
        await(() -> assembly.impeachment != null);
        assertEquals(politic("g-carla"), assembly.impeachment.accused);
        assertEquals("Usou a verba do gabinete em viagens pessoais.", assembly.impeachment.reason);
    }

    @Test
    public void exPresidentsOfTheCountryAreListed() throws Exception {
        login("g-ana");
        ListExPresidentsActivity list = start(ListExPresidentsActivity.class, new Intent().putExtra("type", 0)
                .putExtra("sector_id", sector("country", "Brasil").id));
        assertTrue(text(row(list, R.id.listCandidates, 0), R.id.nome_politic).endsWith("Carla Mendes"));
        // The ex-presidents list has no nominate action, so the button is hidden.
        assertFalse(shown(row(list, R.id.listCandidates, 0).findViewById(R.id.indicar_button))); // no one to nominate here
    }

    @Test
    public void deputyVotesInTheHearing() throws Exception {
        login("g-ana");
        // the chamber as SectorFragment hands it on: fetched, with its code set again
        BaseSectorsRunnings chamber = HttpSectors.getOneSector(sector("country", "Brasil").id, 2, context());
        chamber.setSector(2);
        SabatinaActivity hearing = start(SabatinaActivity.class, new Intent().putExtra("baseSector", chamber));
        await(() -> hearing.findViewById(R.id.votes_yes).isEnabled() && hearing.findViewById(R.id.votes_yes).hasOnClickListeners());
        assertEquals("Carla Mendes", text(hearing.getWindow().getDecorView(), R.id.name_sabatina));
        // The yes button is shown because the chamber has an open hearing.
        assertTrue(hearing.findViewById(R.id.votes_yes).isShown());
        hearing.findViewById(R.id.votes_yes).performClick();
        SectorEndpoints.Process process = office("country", "Brasil", "f_deputies").hearing;
        // The vote is recorded on the server as true for the logged-in player.
        await(() -> Boolean.TRUE.equals(process.votes.get(politic("g-ana"))));

        // the senate has no hearing: no nominee and no vote are shown
        BaseSectorsRunnings senate = HttpSectors.getOneSector(sector("country", "Brasil").id, 1, context());
        senate.setSector(1);
        SabatinaActivity none = start(SabatinaActivity.class, new Intent().putExtra("baseSector", senate));
        await(() -> none.findViewById(R.id.ninguem_indicado_sabatina).isShown());
        assertFalse(none.findViewById(R.id.votes_yes).isShown());
    }

    /** Whether the first name change of the list shows its accept or refuse button. */
    static boolean answerable(Activity list) {
        // Only row 0 is checked: the first request on the list.
        View first = row(list, R.id.list_names_change, 0);
        return first.findViewById(R.id.aceitar_mudar_nome).isShown() || first.findViewById(R.id.recusar_mudar_nome).isShown();
    }

    @Test
    public void governorAcceptsANameChangeAskedInHisState() throws Exception {
        World.Politic anaInWorld = politic("g-ana");
        String sp = sector("state", "São Paulo").id;
        try {
            login("g-ana");
            ChangeNameActivity asking = start(ChangeNameActivity.class, new Intent().putExtra("sectorId", sp));
            await(() -> asking.findViewById(R.id.change_name).hasOnClickListeners());
            asking.findViewById(R.id.change_name).performClick();
            DialogFragment newName = dialog(asking, "newNameDialog");
            write(newName, R.id.edit_first_name, "Ana");
            write(newName, R.id.edit_sobrenome, "Souza Prado");
            write(newName, R.id.edittext_motivo, "Casei");
            confirm(newName);
            shadowOf(Looper.getMainLooper()).idle();
            // A short reason is refused in the app with this toast, and no request reaches the
            // server.
            assertEquals("Por favor, fundamente melhor o motivo para mudança de nome.", ShadowToast.getTextOfLatestToast());
            // After the refusal the dialog stays open and keeps the surname already typed, so only
            // the reason is written again.
            assertTrue(newName.getDialog() != null && newName.getDialog().isShowing());
            assertEquals("Souza Prado", text(newName.getDialog().getWindow().getDecorView(), R.id.edit_sobrenome));
            write(newName, R.id.edittext_motivo, "Casei e adotei o sobrenome.");
            confirm(newName);
            SectorEndpoints.Office state = office("state", "São Paulo", "state");
            await(() -> state.names.containsKey(anaInWorld));
            // Without the "isGovernador" extra, the player's own list shows the request with no
            // buttons to answer it.
            assertFalse(answerable(start(ChangeNameActivity.class, new Intent().putExtra("sectorId", sp))));

            // The second seed player is the state's governor.
            login("g-bruno");
            ChangeNameActivity governor = start(ChangeNameActivity.class, new Intent()
                    .putExtra("sectorId", sp).putExtra("isGovernador", true));
            row(governor, R.id.list_names_change, 0).findViewById(R.id.aceitar_mudar_nome).performClick();
            await(() -> "Souza Prado".equals(anaInWorld.lastName));
            // Once the request is accepted, the server drops it from the state's pending names.
            assertFalse(state.names.containsKey(anaInWorld));
        } finally {
            // Restores the surname so later tests see the seeded name again.
            anaInWorld.lastName = "Souza";
        }
    }

    @Test
    public void presidentAcceptsABankNameChange() throws Exception {
        login("g-ana");
        // Without the "isPresident" extra the list shows no buttons to answer.
        assertFalse(answerable(start(ChangeBankNameActivity.class, new Intent().putExtra("sectorId", sector("country", "Brasil").id))));
        ChangeBankNameActivity list = start(ChangeBankNameActivity.class, new Intent()
                .putExtra("sectorId", sector("country", "Brasil").id).putExtra("isPresident", true));
        World.Bank paulista = BankJobsTest.bank("Banco Paulista");
        row(list, R.id.list_names_change, 0).findViewById(R.id.aceitar_mudar_nome).performClick();
        // Accepting the first request renames that bank to the name the request asked for.
        await(() -> "Banco Carioca".equals(paulista.name));
    }

    @Test
    public void deputyRequestsTheVicePresidentsImpeachmentAndVotes() throws Exception {
        login("g-ana");
        ImpeachmentExecActivity screen = start(ImpeachmentExecActivity.class, new Intent()
                .putExtra("sectorId", sector("country", "Brasil").id).putExtra("sectorType", 0)
                .putExtra("realSector", 2).putExtra("eleito", true));
        // The impeachment button names the vice-president, and the yes button waits for a process.
        TextView vice = screen.findViewById(R.id.impeachment_vice), yes = screen.findViewById(R.id.votes_yes_impeachment);
        await(() -> "Pedir Impeachment: Bruno Lima".contentEquals(vice.getText()));
        assertFalse(yes.isShown());  // no process yet, nothing to vote on
        vice.performClick();
        DialogFragment reason = dialog(screen, "abrirImpeachment");
        write(reason, R.id.motivo_open_impeachment, "Assinou contratos sem licitação no ministério.");
        confirm(reason);
        // The toast's custom view holds the message in R.id.name.
        await(() -> ShadowToast.getLatestToast() != null && "Impeachment Criado".equals(text(ShadowToast.getLatestToast().getView(), R.id.name)));
        SectorEndpoints.Process process = office("country", "Brasil", "country").impeachment;
        assertEquals(politic("g-bruno"), process.accused);
        assertEquals(1, ShadowToast.shownToastCount()); // the reply is handled once
        // "0 - Sim": no yes vote yet; the button is wired only after the process exists.
        await(() -> "0 - Sim".contentEquals(yes.getText()) && yes.isShown() && yes.isEnabled() && yes.hasOnClickListeners());
        yes.performClick();
        await(() -> Boolean.TRUE.equals(process.votes.get(politic("g-ana"))));
    }

    /** A place's impeachment screen without a process: its message is shown and no vote. */
    static void assertNoVote(Class<? extends Activity> screen, String sectorType, String sectorName, int type) {
        // "eleito" is true, so only the lack of a process can hide the vote.
        Activity none = start(screen, new Intent().putExtra("sectorId", sector(sectorType, sectorName).id).putExtra("sectorType", type).putExtra("eleito", true));
        await(() -> none.findViewById(R.id.nenhum_processo_de_impeachment).isShown());
        assertFalse(none.findViewById(R.id.votes_yes_impeachment).isShown());
    }

    @Test
    public void deputyVotesInTheChambersImpeachment() throws Exception {
        login("g-ana");
        ImpeachmentActivity screen = start(ImpeachmentActivity.class, new Intent()
                .putExtra("sectorId", sector("country", "Brasil").id).putExtra("sectorType", 2).putExtra("eleito", true));
        TextView no = screen.findViewById(R.id.votes_no_impeachment);
        await(() -> ((TextView) screen.findViewById(R.id.name_impeachment)).getText().toString().contains("Bruno Lima") && no.isShown() && no.isEnabled() && no.hasOnClickListeners());
        no.performClick();
        SectorEndpoints.Process process = office("country", "Brasil", "f_deputies").impeachment;
        await(() -> Boolean.FALSE.equals(process.votes.get(politic("g-ana"))));
        // Code 1 is the senate, which has no impeachment process.
        assertNoVote(ImpeachmentActivity.class, "country", "Brasil", 1);  // the senate

        // Bruno's no closes the process: back on the screen, the process is shown without its vote
        login("g-bruno");
        ImpeachmentActivity second = start(ImpeachmentActivity.class, new Intent()
                .putExtra("sectorId", sector("country", "Brasil").id).putExtra("sectorType", 2).putExtra("eleito", true));
        TextView brunosNo = second.findViewById(R.id.votes_no_impeachment);
        await(() -> brunosNo.isShown() && brunosNo.isEnabled() && brunosNo.hasOnClickListeners());
        brunosNo.performClick();
        await(() -> !process.active);
        ImpeachmentActivity closed = start(ImpeachmentActivity.class, new Intent()
                .putExtra("sectorId", sector("country", "Brasil").id).putExtra("sectorType", 2).putExtra("eleito", true));
        // A reopened screen shows the closed message and hides both vote buttons.
        await(() -> "Votação encerrada!".contentEquals(((TextView) closed.findViewById(R.id.help_impeachment)).getText()));
        assertFalse(closed.findViewById(R.id.votes_yes_impeachment).isShown());
        assertFalse(closed.findViewById(R.id.votes_no_impeachment).isShown());
    }

    @Test
    public void councillorVotesAJudgeOut() throws Exception {
        login("g-ana");
        ImpeachmentJudyActivity screen = start(ImpeachmentJudyActivity.class, new Intent()
                .putExtra("sectorId", sector("city", "São Paulo").id).putExtra("sectorType", 12).putExtra("eleito", true));
        TextView yes = screen.findViewById(R.id.votes_yes_impeachment);
        await(() -> ((TextView) screen.findViewById(R.id.name_impeachment)).getText().toString().contains("Bruno Lima") && yes.isShown() && yes.isEnabled() && yes.hasOnClickListeners());
        yes.performClick();
        SectorEndpoints.Office court = office("city", "São Paulo", "first_instance");
        // The yes vote ends the process with status 2 and removes the judge from the court.
        await(() -> court.impeachment.status == 2);
        assertFalse(court.members.contains(politic("g-bruno")));
        // Code 10 is the supreme court, which has no process.
        assertNoVote(ImpeachmentJudyActivity.class, "country", "Brasil", 10);  // the supreme court
    }

    @Test
    public void commentThreadTakesAQuestionAndItsSupport() throws Exception {
        login("g-ana");
        // The first comment addressed to Campinas as a city; its body is awaited on the thread
        // screen.
        CommentEndpoints.Comment comment = comments(sector("city", "Campinas"), "city").get(0);
        AnswersActivity thread = start(AnswersActivity.class, new Intent().putExtra("comment", comment.id));
        await(() -> comment.body.contentEquals(((TextView) thread.findViewById(R.id.comentario_body)).getText()));
        ((EditText) thread.findViewById(R.id.boddy_new_question)).setText("Quando abre a consulta pública?");
        thread.findViewById(R.id.questionar_button).performClick();
        // The server appends the question to the comment's answers, so its count goes from 0 to 1.
        await(() -> comment.answers.size() == 1);
        View answer = row(thread, R.id.listAnswerSector, 0);
        assertEquals("Quando abre a consulta pública?", text(answer, R.id.comment_body).trim());
        View ask = thread.findViewById(R.id.questionar_button);
        // The ask button is enabled again only after the first reply, so the second question can
        // be sent.
        await(ask::isEnabled);
        ((EditText) thread.findViewById(R.id.boddy_new_question)).setText("E quem a preside?");
        ask.performClick();
        await(() -> comment.answers.size() == 2);
        assertEquals("E quem a preside?", text(row(thread, R.id.listAnswerSector, 1), R.id.comment_body).trim());
        row(thread, R.id.listAnswerSector, 0).findViewById(R.id.apoiar).performClick();
        // The support of row 0 is recorded among the supporters of answer 0.
        await(() -> comment.answers.get(0).supporters.contains(politic("g-ana").id));

        // the support of the second answer counts on its own row, not on the first one or the comment's
        tasksSettled();
        // Counts are read only after tasks settle, so the first support's reply cannot change them
        // later.
        String commentsCount = text(thread.getWindow().getDecorView(), R.id.apoios), first = text(row(thread, R.id.listAnswerSector, 0), R.id.apoios);
        int second = Integer.parseInt(text(row(thread, R.id.listAnswerSector, 1), R.id.apoios));
        row(thread, R.id.listAnswerSector, 1).findViewById(R.id.apoiar).performClick();
        await(() -> comment.answers.get(1).supporters.contains(politic("g-ana").id));
        tasksSettled();
        assertEquals(commentsCount, text(thread.getWindow().getDecorView(), R.id.apoios));
        assertEquals(first, text(row(thread, R.id.listAnswerSector, 0), R.id.apoios));
        // Only the second answer's count grows; the comment's and the first answer's counts keep
        // the text read before.
        assertTrue(Integer.parseInt(text(row(thread, R.id.listAnswerSector, 1), R.id.apoios)) > second);
    }
}
