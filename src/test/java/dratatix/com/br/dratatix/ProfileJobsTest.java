/*
 * Drives the app's profile screens under Robolectric against the test server's World and checks
 * that each action taken in the UI changes that World. The helpers first add a player to the
 * World, then sign him in by storing his Google id and opening HomeActivity with the intent the
 * login builds. Other helpers find views, dialog fragments and toasts. Each test clicks through a
 * screen and polls server-side fields or view texts until they match. World fields are read and
 * written under synchronized on the world object.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.MyVotersActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.fragments.MyProfileFragment;
import dratatix.com.br.dratatix.fragments.TabFragment;
import dratatix.com.br.dratatix.perfil.AboutFragment;
import dratatix.com.br.dratatix.perfil.TimeLineFragment;
import dratatix.com.br.dratatix.servicesreal.RealTime;
import stubserver.CommentEndpoints;
import stubserver.ProfileEndpoints;
import stubserver.World;

/** My profile, its actions, another player's profile, voters, search. */
public class ProfileJobsTest extends JobTestBase {

    /**
     * Runs after every test and puts the rewarded-ad fill back to 0, so the fill of 10 that
     * myProfileActionsReachTheServer sets does not reach the next test.
     */
    @After
    public void noAds() {
        RewardedAd.fillForTest(0);
    }

    /** A new player of the stand-in's world, living in Ana's street. */
    static World.Politic player(String gId, String first, String last) {
        // The player is added under the world's lock, the same lock the tests take when they
        // change World fields.
        World world = server.world();
        synchronized (world) {
            // The street is taken from g-ana's politic, so the new player lives there; that is why
            // the profile of a new player reads "Rua dos Pinheiros" in
            // myProfileTabLoadsTheProfileEditsThePlanAndStartsRealTime.
            return world.addPolitic(gId, first, last, "male", world.politicByGoogleId("g-ana").street);
        }
    }

    /**
     * Looks up p's profile record under the world's lock; tests poll its fields (plan, coins,
     * votedFor, electionNumber, reported) to see an action reach the server.
     */
    static ProfileEndpoints.Profile profileOf(World.Politic p) {
        synchronized (server.world()) {
            return ProfileEndpoints.of(server.world()).profile(p);
        }
    }

    /** Signs the player in (his Google id is stored) and opens Home with the intent the login builds. */
    static HomeActivity home(World.Politic p) {
        return homeController(p).get();
    }

    /** home(p)'s controller, for a test that drives Home's lifecycle. */
    static ActivityController<HomeActivity> homeController(World.Politic p) {
        // The googleId preference is written before the login starts, so the login flow started
        // through LoginTest signs in this player; the Intent it hands to Home then builds the
        // activity, and setup runs it through create, start and resume.
        Preferencias.getPreferenciasInstance(context()).salvarPreferencesString("googleId", p.gId);
        Intent home = LoginTest.awaitHome(LoginTest.startAgreed());
        return Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    static TabFragment tabs(HomeActivity home) {
        // Home's tab host is looked up by the tag "FragmentPoliticas"; a ClassCastException here
        // means that tag holds something other than a TabFragment.
        return (TabFragment) home.getSupportFragmentManager().findFragmentByTag("FragmentPoliticas");
    }

    /** The profile tab once it shows the player's name. */
    static View myProfile(HomeActivity home, World.Politic p) {
        // Adapter page 1 is the profile page. Waiting until perfil_nome reads the full name, e.g.
        // "Davi" + " " + "Rocha" = "Davi Rocha", makes sure the profile response has been bound
        // before callers read other fields.
        Fragment tab = tabs(home).tabsAdapter.getItem(1);
        String name = p.firstName + " " + p.lastName;
        await(() -> tab.getView() != null && name.contentEquals(text(tab.getView(), R.id.perfil_nome)));
        return tab.getView();
    }

    static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    /** The dialog fragment of that tag in the manager or any fragment's child manager. */
    static DialogFragment dialog(FragmentManager fm, String tag) {
        // Depth-first search: first the given manager by tag, then the child manager of each
        // fragment in it.
        Fragment f = fm.findFragmentByTag(tag);
        if (f instanceof DialogFragment)
            return (DialogFragment) f;
        for (Fragment child : fm.getFragments()) {
            // Only added fragments are searched, because getChildFragmentManager throws
            // IllegalStateException on a fragment that is not attached.
            DialogFragment found = child.isAdded() ? dialog(child.getChildFragmentManager(), tag) : null;
            if (found != null)
                return found;
        }
        // Null when no manager in the tree holds a DialogFragment under that tag.
        return null;
    }

    static DialogFragment awaitDialog(FragmentManager fm, String tag) {
        // The fragment can be in the manager before its Dialog exists, so the wait also needs
        // getDialog to be non-null; otherwise callers would read views from a null dialog.
        await(() -> dialog(fm, tag) != null && dialog(fm, tag).getDialog() != null);
        return dialog(fm, tag);
    }

    static void press(DialogFragment df, int which) {
        // which is one of DialogInterface's BUTTON_ constants. The dialog is cast to the
        // AlertDialog class it really is, AppCompat or framework, because either kind can back
        // these fragments.
        Dialog d = df.getDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog)
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        else
            ((android.app.AlertDialog) d).getButton(which).performClick();
        // Idling the main looper runs the work the click posted, such as dismissal and listener
        // calls, before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether a TextView under root shows text among its words. */
    static boolean shows(View root, String text) {
        // Matches a substring, so "Bruno" also finds "Bruno Lima". Visibility is not checked, so a
        // TextView that is GONE still counts. The search recurses through every child of each
        // ViewGroup.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text))
            return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text))
                    return true;
        return false;
    }

    /** The text of the latest toast, also of those PrintToast shows in its own view. */
    static String toast() {
        // A toast with its own view has its text in that view's R.id.name TextView; a plain
        // toast's text comes from ShadowToast.
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        return text(t.getView(), R.id.name).toString();
    }

    static void awaitSocket() {
        // Actions sent over the socket (nickname, votes, resignation, reports) need Aplicacao's
        // socket to exist first, so tests call this before clicking them.
        await(() -> Aplicacao.getInstance().getSocket() != null);
    }

    @Test
    public void myProfileTabLoadsTheProfileEditsThePlanAndStartsRealTime() {
        // The street shown below comes from g-ana's, which player() copies.
        World.Politic me = player("g-davi-rocha", "Davi", "Rocha");
        HomeActivity home = home(me);
        View tab = myProfile(home, me);
        assertEquals("Rua dos Pinheiros", text(tab, R.id.perfil_rua).toString());
        // getNextStartedService takes the first service Home started from Robolectric's queue; it
        // must be RealTime.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(RealTime.class.getName(), service.getComponent().getClassName());

        // the plan
        tab.findViewById(R.id.plano_de_governo_TV).performClick();
        ((EditText) tab.findViewById(R.id.plano_de_governo_ET)).setText("Mais escolas em Pinheiros");
        // The plan is typed into plano_de_governo_ET after a click on its TextView and is sent
        // with lancar_novo_plano_button.
        tab.findViewById(R.id.lancar_novo_plano_button).performClick();
        // The server's plan is polled before the TextView is checked; the view text is trimmed
        // because it may carry whitespace around the plan.
        await(() -> "Mais escolas em Pinheiros".equals(profileOf(me).plan));
        assertEquals("Mais escolas em Pinheiros", text(tab, R.id.plano_de_governo_TV).toString().trim());
    }

    /** The rows of the profile's timeline once its list holds more than position (row 0 is the ad). */
    static View row(View tab, int position) {
        // findViewHolderForAdapterPosition gives null for items that are not laid out, so the wait
        // needs a bound holder as well as an item count above position; position 1 is the first
        // publication because row 0 is the ad.
        androidx.recyclerview.widget.RecyclerView list = tab.findViewById(R.id.listCommentsProfile);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scrolls the profile page to its end as the player does. Robolectric's window draws no frame, so the
     * tree observer's scroll event, which ViewRootImpl.draw sends after a scroll, is sent here.
     */
    static void scrollToEnd(View tab) {
        // Before layout the page has no height and scrollTo has nothing to scroll, so layout is
        // awaited first.
        androidx.core.widget.NestedScrollView page = tab.findViewById(R.id.nested_scroll);
        await(() -> page.getHeight() > 0);
        // Scrolls to the bottom of the page's single child, the furthest a player can scroll.
        page.scrollTo(0, page.getChildAt(0).getBottom());
        // ViewTreeObserver.dispatchOnScrollChanged is hidden, so reflection calls it to run the
        // OnScrollChangedListeners that the timeline loading relies on.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(page.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    public void myProfileTimelineLoadsAtTheEndOfThePageAndTakesPublicationsSupportAndReports() {
        World.Politic me = player("g-irene", "Irene", "Costa");
        World.Politic bruno = server.world().politicByGoogleId("g-bruno");
        CommentEndpoints.Comment onMyWall;
        synchronized (server.world()) {
            me.votes = 40; // a report needs 40 votes
            me.candidateTo = me.street; // its laws are those of the player's candidacy
            // Bruno's "politics" comment is placed on Irene's wall (target me.id), so her timeline
            // has one item before the page opens.
            onMyWall = CommentEndpoints.of(server.world()).add(server.world(), bruno, me.id, "politics", "Irene, cadê as obras?");
        }
        HomeActivity home = home(me);
        // The view pager is moved to page 1, the profile, before that page is read.
        tabs(home).getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        View tab = myProfile(home, me);

        scrollToEnd(tab);
        // Row 0 is the ad, so Bruno's comment is row 1.
        assertEquals("Irene, cadê as obras?", text(row(tab, 1), R.id.comment_body).toString().trim());

        ((EditText) tab.findViewById(R.id.publicacao)).setText("Obras começam segunda");
        tab.findViewById(R.id.publicar).performClick();
        // The new publication takes row 1 and pushes Bruno's comment to row 2. On the server it is
        // appended, so it sits at index 1 after Bruno's at index 0.
        await(() -> "Obras começam segunda".equals(text(row(tab, 1), R.id.comment_body).toString().trim()));
        CommentEndpoints.Comment mine = CommentEndpoints.of(server.world()).on(me.id).get(1);
        assertEquals("Obras começam segunda", mine.body);
        assertEquals(me, mine.author);

        // The support button gets its listener only once the row is bound, so the click waits for
        // it.
        View support = row(tab, 2).findViewById(R.id.apoiar);
        await(support::hasOnClickListeners);
        support.performClick();
        await(() -> onMyWall.supporters.contains(me.id));
        // The counter reads "1" because Irene is the only supporter of Bruno's comment.
        assertEquals("1", text(row(tab, 2), R.id.apoiar).toString());

        FragmentManager fm = home.getSupportFragmentManager();
        // The report button is clicked again on each poll where it has a listener, until a
        // "denunciaPublicacao" dialog appears anywhere in the fragment tree.
        await(() -> {
            if (dialog(fm, "denunciaPublicacao") != null)
                return true;
            View report = row(tab, 2).findViewById(R.id.denunciar_publicacao);
            if (report.hasOnClickListeners())
                report.performClick();
            return false;
        });
        DialogFragment report = awaitDialog(fm, "denunciaPublicacao");
        Spinner laws = report.getDialog().findViewById(R.id.spinner_leis_denuncia);
        // The laws spinner fills asynchronously (from the candidacy set above), so it must hold at
        // least one law before the report is sent.
        await(() -> laws.getAdapter() != null && laws.getAdapter().getCount() > 0);
        ((EditText) report.getDialog().findViewById(R.id.motivo_denuncia_edit_text)).setText("Ataque sem provas");
        press(report, DialogInterface.BUTTON_POSITIVE);
        // The report is seen to reach the server when Bruno's comment gets status 100; the newest
        // entry in the reports list then carries the typed reason.
        await(() -> onMyWall.status == 100);
        java.util.List<CommentEndpoints.Report> reports = CommentEndpoints.of(server.world()).reports;
        assertEquals("Ataque sem provas", reports.get(reports.size() - 1).reason);
        // After a report, the row's report button is hidden.
        await(() -> row(tab, 2).findViewById(R.id.denunciar_publicacao).getVisibility() == View.GONE);
    }

    /** A new player's first publication, on a timeline that came back empty. */
    @Test
    public void aFirstPublicationOnAnEmptyTimelineIsShown() {
        World.Politic me = player("g-joana", "Joana", "Lins");
        HomeActivity home = home(me);
        View tab = myProfile(home, me);
        // The timeline loads at the end of the page, so the page is scrolled before publishing to
        // a timeline that comes back empty.
        scrollToEnd(tab);
        ((EditText) tab.findViewById(R.id.publicacao)).setText("Meu primeiro recado");
        tab.findViewById(R.id.publicar).performClick();
        // On an empty timeline the first publication lands at row 1, after the ad, and at index 0
        // on the server.
        await(() -> "Meu primeiro recado".equals(text(row(tab, 1), R.id.comment_body).toString().trim()));
        assertEquals("Meu primeiro recado", CommentEndpoints.of(server.world()).on(me.id).get(0).body);
        // The publish button is disabled while a publication is being sent, so the second one
        // waits for it to be enabled again.
        await(tab.findViewById(R.id.publicar)::isEnabled);
        ((EditText) tab.findViewById(R.id.publicacao)).setText("Meu segundo recado");
        tab.findViewById(R.id.publicar).performClick();
        // Both publications must show; the newest is the last one on the server.
        await(() -> shows(tab.findViewById(R.id.listCommentsProfile), "Meu segundo recado"));
        assertTrue(shows(tab.findViewById(R.id.listCommentsProfile), "Meu primeiro recado"));
        java.util.List<CommentEndpoints.Comment> mine = CommentEndpoints.of(server.world()).on(me.id);
        assertEquals("Meu segundo recado", mine.get(mine.size() - 1).body);
    }

    /** Rotating the screen after a publication reloads the profile instead of publishing again. */
    @Test
    public void aPublicationIsNotRepeatedWhenTheScreenRotates() {
        World.Politic me = player("g-lara", "Lara", "Viana");
        ActivityController<HomeActivity> home = homeController(me);
        View tab = myProfile(home.get(), me);
        ((EditText) tab.findViewById(R.id.publicacao)).setText("Uma vez só");
        tab.findViewById(R.id.publicar).performClick();
        // Waits until exactly one publication is stored and the button is enabled again, so the
        // rotation happens after the send has finished.
        await(() -> CommentEndpoints.of(server.world()).on(me.id).size() == 1 && tab.findViewById(R.id.publicar).isEnabled());
        // recreate destroys and rebuilds Home as a configuration change does.
        home.recreate();
        View page = home.get().getWindow().getDecorView();
        // Stops on either a second publication or the reloaded name, so a repeated publish fails
        // the assertion below instead of timing out.
        await(() -> CommentEndpoints.of(server.world()).on(me.id).size() > 1
                || "Lara Viana".contentEquals(text(page, R.id.perfil_nome)));
        assertEquals(1, CommentEndpoints.of(server.world()).on(me.id).size());
    }

    @Test
    public void myProfileActionsReachTheServer() {
        World.Politic me = player("g-elisa", "Elisa", "Prado");
        synchronized (server.world()) {
            // A candidacy, treatment 7 and election number 7707 give the profile something to
            // resign from and a number to give up later in this test.
            me.candidateTo = me.street;
            me.treatment = 7;
        }
        profileOf(me).electionNumber = 7707;
        // The ad fill is set to 10 here; after one ad the test expects coins to reach 10.
        RewardedAd.fillForTest(10);
        HomeActivity home = home(me);
        View tab = myProfile(home, me);
        FragmentManager fm = home.getSupportFragmentManager();

        // party: the spinner asks, the dialog confirms, setnewpartido
        Spinner parties = tab.findViewById(R.id.spinner_partidos);
        await(() -> parties.getAdapter() != null);
        // Selecting party index 2 makes the spinner open "partidoDialogFragment"; confirming it
        // must set the player's party to Partidos.partidos[2]'s number.
        parties.setSelection(2);
        press(awaitDialog(fm, "partidoDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        int party = Partidos.partidos[2].getNumero();
        await(() -> me.party == party);

        // nickname over the socket
        awaitSocket();
        // Clicking the nickname opens its editor; the new nickname goes over the socket, hence
        // awaitSocket first.
        tab.findViewById(R.id.nickname).performClick();
        ((EditText) tab.findViewById(R.id.nickname_ET)).setText("elisa_prado");
        tab.findViewById(R.id.lancar_novo_nickname).performClick();
        await(() -> "elisa_prado".equals(me.nickname));

        // voter card: ask for activation
        tab.findViewById(R.id.abrir_titulo).performClick();
        Dialog card = awaitDialog(fm, "tituloDialog").getDialog();
        ((EditText) card.findViewById(R.id.edittext_mesage)).setText("Quero votar");
        card.findViewById(R.id.pedir_ativacao).performClick();
        // Asking for activation changes the status text and sets titleStatus to 2.
        await(() -> "Em processo de ativação...".contentEquals(text(tab, R.id.status_titulo)));
        assertEquals(2, me.titleStatus);
        // The neutral button closes the card.
        press(awaitDialog(fm, "tituloDialog"), DialogInterface.BUTTON_NEUTRAL);
        tab.findViewById(R.id.abrir_titulo).performClick(); // once asked, the card asks no more
        // The card is opened again to check that pedir_ativacao is no longer shown.
        assertFalse(awaitDialog(fm, "tituloDialog").getDialog().findViewById(R.id.pedir_ativacao).isShown());

        // a journal
        tab.findViewById(R.id.new_journal).performClick();
        DialogFragment journal = awaitDialog(fm, "createJournalDialog");
        ((EditText) journal.getDialog().findViewById(R.id.edittext_dialog)).setText("Gazeta do Prado");
        press(journal, DialogInterface.BUTTON_POSITIVE);
        // The journal is created on the server under the name typed in the dialog.
        await(() -> ProfileEndpoints.of(server.world()).journalOf(me) != null);
        assertEquals("Gazeta do Prado", ProfileEndpoints.of(server.world()).journalOf(me).name);

        // who is online
        tab.findViewById(R.id.usuarios_online).performClick();
        Dialog online = awaitDialog(fm, "ListUsersDialog").getDialog();
        // Bruno is online in the server's world, so the list of online users shows him.
        await(() -> shows(online.getWindow().getDecorView(), "Bruno Lima"));

        // the rewarded ad pays through payreward
        await(() -> tab.findViewById(R.id.trabalhar_ads).isEnabled() && tab.findViewById(R.id.trabalhar_ads).hasOnClickListeners());
        tab.findViewById(R.id.trabalhar_ads).performClick();
        await(() -> profileOf(me).coins == 10);

        // giving up the election number
        tab.findViewById(R.id.numero_eleitoral).performClick();
        press(awaitDialog(fm, "confirmDialog"), DialogInterface.BUTTON_POSITIVE);
        // Giving up the number shows "S/N" and sets the server's number to 0.
        await(() -> "S/N".contentEquals(text(tab, R.id.numero_eleitoral)));
        assertEquals(0, profileOf(me).electionNumber);

        // resigning, over the socket
        tab.findViewById(R.id.pedir_demissao).performClick();
        DialogFragment resign = awaitDialog(fm, "confirmDemissao");
        ((EditText) resign.getDialog().findViewById(R.id.motivo_edit_text)).setText("Vou cuidar da família");
        press(resign, DialogInterface.BUTTON_POSITIVE);
        // a plain candidate again (100; 0 would be President)
        await(() -> me.candidateTo == null && me.treatment == 100);

        // five stars open the rating card, which opens the store
        ((RatingBar) tab.findViewById(R.id.rating_star)).setRating(5);
        Dialog rating = awaitDialog(fm, "ratingDialog").getDialog();
        rating.findViewById(R.id.rating_button).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertNotNull(store);
        assertTrue(store.getDataString().startsWith("market://details"));
    }

    @Test
    public void onlinePresidentsOnlyAreListed() {
        World.Politic ana = politic("g-ana");
        // With Bruno and Carla at treatment 0, every online player is a president, and the list
        // shows Bruno.
        synchronized (server.world()) { // all online (Bruno, Carla and Ana) are t_p 0
            politic("g-bruno").treatment = 0;
            politic("g-carla").treatment = 0;
        }
        HomeActivity home = home(ana);
        View tab = myProfile(home, ana);
        awaitSocket();
        tab.findViewById(R.id.usuarios_online).performClick();
        Dialog online = awaitDialog(home.getSupportFragmentManager(), "ListUsersDialog").getDialog();
        await(() -> shows(online.getWindow().getDecorView(), "Bruno Lima"));
    }

    @Test
    public void anotherPlayersProfileTakesVotesReportsMessagesAndComments() {
        World.Politic me = player("g-fabio-reis", "Fabio", "Reis");
        World.Politic bruno = server.world().politicByGoogleId("g-bruno");
        // Bruno's votes are read before the visit, as the baseline for the vote and the
        // correction.
        int votes = bruno.votes;
        home(me);
        // as a card of ListUsersDialog opens it: only the id is known
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(context(), ProfileActivity.class).putExtra("profile", new BasePolitic(bruno.id))).setup().get();
        // The page is loaded once the votes field shows the server's count.
        await(() -> String.valueOf(votes).contentEquals(text(profile.getWindow().getDecorView(), R.id.votos)));
        View page = profile.getWindow().getDecorView();
        assertTrue(shows(page, "brunolima"));
        // lancar_novo_nickname must not be shown on another player's profile.
        assertFalse(page.findViewById(R.id.lancar_novo_nickname).isShown()); // only the player edits his own nickname

        awaitSocket();
        // Confirming the vote raises Bruno's votes by one and records him as Fabio's choice;
        // correcting it clears the choice and restores the count.
        page.findViewById(R.id.confirmar_voto).performClick();
        await(() -> profileOf(me).votedFor == bruno);
        assertEquals(votes + 1, bruno.votes);
        page.findViewById(R.id.corrigir_voto).performClick();
        await(() -> profileOf(me).votedFor == null);
        assertEquals(votes, bruno.votes);

        FragmentManager fm = profile.getSupportFragmentManager();
        page.findViewById(R.id.denunciarBT).performClick();
        DialogFragment report = awaitDialog(fm, "denunciarProfileDialogFragment");
        ((EditText) report.getDialog().findViewById(R.id.edittext_denuncia)).setText("Perfil falso");
        press(report, DialogInterface.BUTTON_POSITIVE);
        // A sent profile report shows the toast "Denuncia Enviada!" and adds Fabio to Bruno's
        // reported set.
        await(() -> "Denuncia Enviada!".equals(toast()));
        assertTrue(profileOf(bruno).reported.contains(me));

        // The message dialog opens from the activity's options menu; the first stored message must
        // come from Fabio to Bruno with the typed text.
        shadowOf(profile).clickMenuItem(R.id.send_message_profile);
        DialogFragment message = awaitDialog(fm, "sendMessageDialog");
        ((EditText) message.getDialog().findViewById(R.id.edittext_mesage)).setText("Vamos conversar?");
        press(message, DialogInterface.BUTTON_POSITIVE);
        await(() -> !ProfileEndpoints.of(server.world()).messages.isEmpty());
        ProfileEndpoints.Message sent = ProfileEndpoints.of(server.world()).messages.get(0);
        assertEquals("Vamos conversar?", sent.text);
        assertTrue(sent.from == me && sent.to == bruno);

        ((EditText) page.findViewById(R.id.publicacao)).setText("Conte comigo, Bruno");
        page.findViewById(R.id.publicar).performClick();
        await(() -> shows(page.findViewById(R.id.listCommentsProfile), "Conte comigo, Bruno"));
        // A publication on Bruno's page is stored on Bruno's wall with Fabio as author.
        assertEquals(me, CommentEndpoints.of(server.world()).on(bruno.id).get(0).author);
        // The button is waited on to be enabled again, as in
        // aFirstPublicationOnAnEmptyTimelineIsShown.
        await(page.findViewById(R.id.publicar)::isEnabled);
        ((EditText) page.findViewById(R.id.publicacao)).setText("Até a eleição");
        page.findViewById(R.id.publicar).performClick();
        androidx.recyclerview.widget.RecyclerView comments = page.findViewById(R.id.listCommentsProfile);
        await(() -> comments.getAdapter().getItemCount() == 3 && shows(comments, "Até a eleição"));  // the ad, then both
        assertEquals("Até a eleição", CommentEndpoints.of(server.world()).on(bruno.id).get(1).body);

        // The menu's report item opens a confirmation; confirming it shows the toast "Enviado com
        // Sucesso".
        shadowOf(profile).clickMenuItem(R.id.report);
        press(awaitDialog(fm, "confirmDenuncia"), DialogInterface.BUTTON_POSITIVE);
        await(() -> "Enviado com Sucesso".equals(toast()));
    }

    @Test
    public void votersOfAPoliticAreListed() {
        World.Politic ana = server.world().politicByGoogleId("g-ana");
        // MyVotersActivity takes the politic's id as the "_id" extra; the list of Ana's voters
        // must include Carla Mendes.
        MyVotersActivity voters = Robolectric.buildActivity(MyVotersActivity.class,
                new Intent(context(), MyVotersActivity.class).putExtra("_id", ana.id)).setup().get();
        await(() -> shows(voters.getWindow().getDecorView(), "Carla Mendes"));
    }

    @Test
    public void searchTabFindsPlayersBanksAndSectors() {
        HomeActivity home = home(player("g-gil-sena", "Gil", "Sena"));
        // Page 7 of the view pager is the search page; it is shown before its view is awaited.
        tabs(home).getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(7);
        Fragment search = tabs(home).tabsAdapter.getItem(7);
        await(() -> search.getView() != null);
        View tab = search.getView();
        Spinner kind = tab.findViewById(R.id.spinner_pesquisa);
        // Each row is a spinner position, a query and a text the results must show: position 0
        // finds players, 1 banks, 9 sectors.
        String[][] searches = {{"0", "bruno", "Bruno Lima"}, {"1", "paulista", "Banco Paulista"}, {"9", "campi", "Campinas"}};
        for (String[] s : searches) {
            kind.setSelection(Integer.parseInt(s[0]));
            // The looper is idled so the spinner's selection listener runs before the query is
            // typed and sent.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((EditText) tab.findViewById(R.id.pesquisar)).setText(s[1]);
            tab.findViewById(R.id.pesquisar_apelido_button).performClick();
            await(() -> shows(tab.findViewById(R.id.recycler_view_pesquisar), s[2]));
        }
    }

    /** Home as a host of the pages of the profile tabs (TabsMyProfileView), which take their listener from it. */
    public static class ProfilePagesHost extends HomeActivity
            implements AboutFragment.OnFragmentInteractionListener, TimeLineFragment.OnFragmentInteractionListener {
    }

    /** The page in place of Home's tabs. */
    static <F extends Fragment> F showPage(HomeActivity host, F page) {
        // commitNow runs the transaction at once, so the page's view exists when this returns.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrameLayout, page).commitNow();
        return page;
    }

    /** The profile tabs' pages: About, created without arguments, shows the signed-in player; Timeline takes texts. */
    @Test
    public void theProfileTabsPagesShowTheProfileAndTakeEditedTexts() {
        World.Politic me = player("g-rui-prado", "Rui", "Prado");
        synchronized (server.world()) {
            me.nickname = "ruiprado";
        }
        // Signs in as in homeController, but builds ProfilePagesHost, which implements the pages'
        // listener interfaces.
        Preferencias.getPreferenciasInstance(context()).salvarPreferencesString("googleId", me.gId);
        Intent home = LoginTest.awaitHome(LoginTest.startAgreed());
        ProfilePagesHost host = Robolectric.buildActivity(ProfilePagesHost.class, home).setup().get();

        // About is created without arguments and shows the signed-in player; a new player has
        // "S/N", "0" and "Inativo" in the fields checked below.
        View about = showPage(host, new AboutFragment()).getView();
        assertEquals("Rui Prado", text(about, R.id.perfil_nome).toString());
        assertEquals("S/N", text(about, R.id.numero_eleitoral).toString());
        assertEquals("ruiprado", text(about, R.id.nickname).toString());
        assertEquals("0", text(about, R.id.numero_dividas).toString());
        assertEquals("Inativo", text(about, R.id.status_titulo).toString());

        TimeLineFragment timeline = showPage(host, new TimeLineFragment());
        // updateTextPublication's second argument picks the field: 0 fills publicacao and 1 fills
        // plano_de_governo_ET; the looper is idled so the posted updates run before the check.
        timeline.updateTextPublication("Obras começam segunda", 0);
        timeline.updateTextPublication("Mais escolas", 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Obras começam segunda", text(timeline.getView(), R.id.publicacao).toString());
        assertEquals("Mais escolas", text(timeline.getView(), R.id.plano_de_governo_ET).toString());
    }

    /** The server's "already reported" (4) must not show as a sent report. */
    @Test
    public void reportingAPlayerTwiceIsRefused() {
        World.Politic me = player("g-hugo", "Hugo", "Melo");
        World.Politic carla = server.world().politicByGoogleId("g-carla");
        home(me);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(context(), ProfileActivity.class).putExtra("profile", new BasePolitic(carla.id))).setup().get();
        View page = profile.getWindow().getDecorView();
        await(() -> shows(page, "carlamendes"));
        awaitSocket();
        // The toasts are expected in this order: the first report is sent, the second report of
        // the same player is refused.
        String[] toasts = {"Denuncia Enviada!", "Você não pode denunciar a mesma pessoa no momento. Tente novamente no futuro!"};
        for (String expected : toasts) {
            // Each pass opens the report dialog, submits the same reason and waits for its toast.
            page.findViewById(R.id.denunciarBT).performClick();
            DialogFragment report = awaitDialog(profile.getSupportFragmentManager(), "denunciarProfileDialogFragment");
            ((EditText) report.getDialog().findViewById(R.id.edittext_denuncia)).setText("Perfil falso");
            press(report, DialogInterface.BUTTON_POSITIVE);
            await(() -> expected.equals(toast()));
        }
    }
}
