/*
 * Runs the news flows under Robolectric against the stub server's World, after signing in through
 * the launcher with a chosen player id. Activities Robolectric does not launch by itself are built
 * from the Intents their parent started, which started() drains from the shadow's queue. Each test
 * then taps views and dialogs and waits for the World's news, comments, reports, likes and journal
 * state to change. The storage directory and the player id are set as system properties and
 * cleared after each test. Toasts are checked through the custom view PrintToast shows.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.MainActivity;
import dratatix.com.br.dratatix.activitys.news.JournalActivity;
import dratatix.com.br.dratatix.activitys.news.JournalActivityProfile;
import dratatix.com.br.dratatix.activitys.news.TheNewActivity;
import dratatix.com.br.dratatix.activitys.news.WriteNews;
import dratatix.com.br.dratatix.activitys.ListPolitics.AssinantesRevistaActivity;
import dratatix.com.br.dratatix.adapters.AdapterJournals;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.utils.DateHelper;
import stubserver.CommentEndpoints;
import stubserver.World;

/** The news tab, a news item and the journals. */
public class NewsJobsTest extends JobTestBase {

    /**
     * Gives each test its own folder, removed after it; one test uses it as image storage and for
     * the picked JPEG.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The test's account and storage settings end with it. */
    @After
    public void restore() {
        // System properties outlive a test, so clearing them keeps the next test on the default
        // player and storage.
        System.clearProperty("stub.google.id");
        System.clearProperty("stub.storage.dir");
    }

    /** Signs in through the launcher like LoginTest and returns the Intent that opens Home. */
    static Intent login(String googleId) {
        // Chooses the player id for the sign-in below; restore() clears it after the test.
        System.setProperty("stub.google.id", googleId);
        // startAgreed returns a launcher that is past the consent dialog, with its login button
        // usable.
        MainActivity main = LoginTest.startAgreed();
        main.findViewById(R.id.google_login).performClick();
        LoginTest.signIn(main, 13245);
        // The returned Intent is the one the launcher started for Home; tests build HomeActivity
        // from it.
        return LoginTest.awaitHome(main);
    }

    /** The next Activity that activity started, of that class. */
    static Intent started(Activity activity, Class<?> type) {
        // Idles first so the starts queued by the last click are recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Each call removes an intent from the queue, so non-matching starts before the match are
        // consumed too.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null)
            if (next.getComponent().getClassName().equals(type.getName()))
                return next;
        // The queue ran empty without a start of type.
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** Types text (when given) into the dialog shown under tag and presses its positive button. */
    static void confirm(FragmentActivity activity, String tag, String text) {
        // Lets the dialog fragment be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // A null text leaves the field as the dialog filled it.
        if (text != null)
            ((EditText) dialog.findViewById(R.id.bank_name_edittext)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void awaitText(Activity activity, int id, String text) {
        // contentEquals compares the characters of any CharSequence the TextView holds, not just a
        // String.
        await(() -> text.contentEquals(((TextView) activity.findViewById(id)).getText()));
    }

    /** Waits for the toast PrintToast shows (its text is in the view's R.id.name), even if another one follows it. */
    static void awaitToast(String text) {
        await(() -> ShadowToast.showedCustomToast(text, R.id.name));
    }

    /** The view id of row position of the list. */
    static TextView row(RecyclerView list, int position, int id) {
        // Waits until the row is bound; rows outside the laid-out range have no view holder.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void newsTabOpensANewsItemToLikeDonateCommentAndReport() {
        World world = server.world();
        World.Politic carla = world.politicByGoogleId("g-carla");
        // The last item of world.news is the newest, the one shown as Home's headline.
        World.News newest = world.news.get(world.news.size() - 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login("g-carla")).setup().get();
        awaitText(home, R.id.tittle_news_manchete, newest.title);
        ((Spinner) home.findViewById(R.id.spinner_jornal)).setSelection(1);
        RecyclerView journals = home.findViewById(R.id.recycler_view_last_news);
        await(() -> journals.getAdapter() instanceof AdapterJournals
                && newest.journal.name.contentEquals(row(journals, 0, R.id.title_journal).getText()));
        assertFalse(shown(row(journals, 0, R.id.pay))); // paying for an ad is the promotion list's

        home.findViewById(R.id.manchete_layout).performClick();
        // The Intent Home started is replayed into a built TheNewActivity.
        TheNewActivity news = Robolectric.buildActivity(TheNewActivity.class, started(home, TheNewActivity.class)).setup().get();
        awaitText(news, R.id.tittle_news, newest.title);
        awaitText(news, R.id.jornal_nome, newest.journal.name);
        await(() -> news.findViewById(R.id.nested_scroll_sponser).getHeight() > 0); // the journal's sponsor box holds its text
        // Liking toggles, so the test records the seeded state and waits for it to flip rather
        // than assuming it.
        boolean liked = newest.likes.contains(carla.id);
        news.findViewById(R.id.news_like).performClick();
        await(() -> newest.likes.contains(carla.id) != liked);

        news.findViewById(R.id.doar_moeda).performClick();
        // The donation is paid from agency 10001.
        confirm(news, "confirmValor", "10001");
        awaitToast("Obrigado pela ajuda. Vou trabalhar para trazer mais conteúdo de qualidade.");

        ((EditText) news.findViewById(R.id.publicacao)).setText("Boa matéria!");
        news.findViewById(R.id.publicar).performClick();
        RecyclerView comments = news.findViewById(R.id.listCommentsNews);
        // row 0 is the ad
        await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 1
                && String.valueOf(row(comments, 1, R.id.comment_body).getText()).startsWith("Boa matéria!"));
        // Waits for the publish button to be enabled again before the second comment is sent.
        await(news.findViewById(R.id.publicar)::isEnabled);
        ((EditText) news.findViewById(R.id.publicacao)).setText("Concordo!");
        news.findViewById(R.id.publicar).performClick();
        await(() -> comments.getAdapter().getItemCount() == 3  // the ad, then both comments
                && String.valueOf(row(comments, 1, R.id.comment_body).getText()).startsWith("Concordo!"));
        // The last comment stored for the item is the one sent last.
        List<CommentEndpoints.Comment> on = CommentEndpoints.of(world).on(newest.id);
        CommentEndpoints.Comment comment = on.get(on.size() - 1);
        assertEquals(carla, comment.author);
        assertEquals("Concordo!", comment.body);
        // Row 1 now holds the newest comment, Concordo!, which is supported by g-carla.
        row(comments, 1, R.id.apoiar).performClick();
        await(() -> comment.supporters.contains(carla.id));

        shadowOf(news).clickMenuItem(R.id.report);
        confirm(news, "confirmeDenuncia", null);
        awaitToast("Enviado com Sucesso");
        // The newest report must name the news item's own id.
        CommentEndpoints.Report report = CommentEndpoints.of(world).reports.get(CommentEndpoints.of(world).reports.size() - 1);
        assertEquals(newest.id, report.id);

        // the donor shows when the item opens again
        TheNewActivity again = Robolectric.buildActivity(TheNewActivity.class, new Intent(news, TheNewActivity.class)
                .putExtra("newsId", newest.id)).setup().get();
        // contains, as the donor's name sits in a longer text.
        await(() -> String.valueOf(((TextView) again.findViewById(R.id.nome_ultimo_doador)).getText()).contains("Carla Mendes"));
    }

    /** Waits for the report button of the comment list's row showing body to be as wanted; the rows are found anew each try. */
    static View reportButton(RecyclerView list, String body, Predicate<View> wanted) {
        // The one-element array lets the lambda hand out the button. Each try rescans the children
        // laid out now and keeps the last row that matches.
        View[] button = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.comment_body);  // none in the ad's row
                if (text != null && String.valueOf(text.getText()).startsWith(body))
                    button[0] = list.getChildAt(i).findViewById(R.id.denunciar_publicacao);
            }
            // Done only once a matching row was found and its button passes wanted.
            return button[0] != null && wanted.test(button[0]);
        });
        return button[0];
    }

    /** g-ana (a report needs 40 votes: g-carla has 35) reports g-bruno's comment under a law of the item's author's places. */
    @Test
    public void anotherPlayersCommentUnderANewsItemIsReported() {
        World world = server.world();
        World.News newest = world.news.get(world.news.size() - 1);
        // Seeds g-bruno's comment on the newest item before the screen opens, so it is part of the
        // first load.
        CommentEndpoints.Comment bruno = CommentEndpoints.of(world).add(world, world.politicByGoogleId("g-bruno"),
                newest.id, "23", "Matéria paga pelo prefeito.");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login("g-ana")).setup().get();
        awaitText(home, R.id.tittle_news_manchete, newest.title);
        home.findViewById(R.id.manchete_layout).performClick();
        TheNewActivity news = Robolectric.buildActivity(TheNewActivity.class, started(home, TheNewActivity.class)).setup().get();
        RecyclerView comments = news.findViewById(R.id.listCommentsNews);
        // The report button is usable only when visible, enabled and wired.
        reportButton(comments, bruno.body, b -> b.getVisibility() == View.VISIBLE && b.isEnabled() && b.hasOnClickListeners()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) news.getSupportFragmentManager().findFragmentByTag("denunciaPublicacao")).getDialog();
        Spinner laws = dialog.findViewById(R.id.spinner_leis_denuncia);
        // The dialog's law list loads asynchronously; two entries are expected, and the second is
        // chosen.
        await(() -> laws.getAdapter() != null && laws.getAdapter().getCount() == 2);
        laws.setSelection(1);
        // Idles so the spinner's selection is delivered before the reason is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.motivo_denuncia_edit_text)).setText("Propaganda disfarçada de notícia");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The comment's status becomes 100 once the report is stored.
        await(() -> bruno.status == 100);
        CommentEndpoints.Report stored = CommentEndpoints.of(world).reports.get(0);
        assertEquals(bruno.id, stored.id);
        assertEquals("Propaganda disfarçada de notícia", stored.reason);
        // The stored law is the number of the law picked in the spinner.
        assertEquals(((Law) laws.getItemAtPosition(1)).getNumLaw(), stored.law);
        assertEquals(world.politicByGoogleId("g-ana"), stored.by);

        // opened again, the reported comment offers no report
        TheNewActivity again = Robolectric.buildActivity(TheNewActivity.class, new Intent(news, TheNewActivity.class)
                .putExtra("newsId", newest.id)).setup().get();
        reportButton(again.findViewById(R.id.listCommentsNews), bruno.body, b -> b.getVisibility() == View.GONE);
    }

    @Test
    public void ownJournalWritesPromotesDeletesAndItsPublicPageSubscribes() throws Exception {
        World world = server.world();
        World.Politic ana = world.politicByGoogleId("g-ana");
        World.Journal journal = world.news.get(0).journal;
        // The uploaded image is written under this folder, set as the storage directory before
        // sign-in.
        File storage = folder.newFolder("storage");
        System.setProperty("stub.storage.dir", storage.getPath());
        Intent homeIntent = login("g-ana");

        // write a news item with an image
        JournalActivity mine = Robolectric.buildActivity(JournalActivity.class,
                new Intent(context(), JournalActivity.class).putExtra("journalId", journal.id)).setup().get();
        mine.findViewById(R.id.create_new).performClick();
        WriteNews write = Robolectric.buildActivity(WriteNews.class, started(mine, WriteNews.class)).setup().get();
        // A real 40 by 30 JPEG is written, so the picked image can be decoded.
        File image = folder.newFile("picture.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Grants the read permission before the image is picked.
        shadowOf(write.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertFalse(write.findViewById(R.id.enviar_noticia_agora).isShown());  // nothing to send before an image
        write.findViewById(R.id.procurar_imagem).performClick();
        // The picker's request is answered with the file's URI, as if the user had chosen it.
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ((EditText) write.findViewById(R.id.edittext_create_news)).setText("Orçamento aprovado");
        ((EditText) write.findViewById(R.id.edittext_body_noticia)).setText("A câmara aprovou o orçamento.");
        ((EditText) write.findViewById(R.id.edittext_resumo_noticia)).setText("Orçamento");
        write.findViewById(R.id.enviar_noticia_agora).performClick();
        awaitToast("Notícia Publicada!");
        // The item just published is the last one in world.news.
        World.News written = world.news.get(world.news.size() - 1);
        assertEquals("Orçamento aprovado", written.title);
        assertEquals(ana, written.author);
        // Exactly one file lands under images/noticias plus the journal id.
        File[] stored = new File(storage, "images/noticias/" + journal.id).listFiles();
        assertEquals(1, stored.length);

        // promote it: the promoted news of Home shows it, and a like there reaches the server
        mine.findViewById(R.id.show_noticias).performClick();
        RecyclerView list = mine.findViewById(R.id.my_last_news);
        // The new item heads the journal's own list.
        assertEquals("Orçamento aprovado", String.valueOf(row(list, 0, R.id.tittle_news).getText()));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_layout_news).getHeight() > 0); // tapped to open it
        // On this list the news_comment view is the promote control.
        row(list, 0, R.id.news_comment).performClick();
        // Promotion is paid from agency 10001.
        confirm(mine, "ConfirmValue", "10001");
        awaitToast("Notícia promovida!.");
        assertTrue(written.promoted);
        // Reuses the sign-in's Home Intent, so no second login happens.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home shows the promoted item in the promotedNews dialog.
        DialogFragment promoted = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("promotedNews");
        await(() -> "Orçamento aprovado".contentEquals(((TextView) promoted.getDialog().findViewById(R.id.tittle_news)).getText()));
        await(() -> promoted.getDialog().findViewById(R.id.nested_scroll_sponser).getHeight() > 0);
        promoted.getDialog().findViewById(R.id.news_like).performClick();
        await(() -> written.likes.contains(ana.id));

        // delete it and set the ad price
        JournalActivity again = Robolectric.buildActivity(JournalActivity.class,
                new Intent(context(), JournalActivity.class).putExtra("journalId", journal.id)).setup().get();
        awaitText(again, R.id.valor_propaganda, "$ 10.0"); // the page's tasks share one action field: shown first
        again.findViewById(R.id.show_noticias).performClick();
        RecyclerView list2 = again.findViewById(R.id.my_last_news);
        // On this list the news_like view deletes the item.
        row(list2, 0, R.id.news_like).performClick();
        awaitToast("Notícia Removida!");
        assertFalse(world.news.contains(written));
        // After the removal, row 0 shows another title.
        await(() -> !"Orçamento aprovado".contentEquals(row(list2, 0, R.id.tittle_news).getText()));
        again.findViewById(R.id.valor_propaganda).performClick();
        // The ad price is set to 25, which the public page then shows as $ 25.0.
        confirm(again, "confirmValue", "25");
        awaitToast("Preço modificado!");

        // the public page: subscribe, see the subscribers, cancel
        JournalActivityProfile page = Robolectric.buildActivity(JournalActivityProfile.class,
                new Intent(context(), JournalActivityProfile.class).putExtra("journalId", journal.id)).setup().get();
        awaitText(page, R.id.valor_propaganda, "$ 25.0");
        awaitText(page, R.id.button_assinar_revista, "Assinar Revista");
        // The same button subscribes here and cancels below.
        page.findViewById(R.id.button_assinar_revista).performClick();
        page.findViewById(R.id.abrir_lista_inscritos).performClick();
        AssinantesRevistaActivity subscribers = Robolectric.buildActivity(AssinantesRevistaActivity.class,
                started(page, AssinantesRevistaActivity.class)).setup().get();
        RecyclerView names = subscribers.findViewById(R.id.list_assinantes);
        // One subscriber is expected, g-ana, who subscribed just before.
        await(() -> names.getAdapter() != null && names.getAdapter().getItemCount() == 1);
        assertTrue(String.valueOf(row(names, 0, R.id.nome_politic).getText()).contains("Ana Souza"));
        page.findViewById(R.id.show_noticias).performClick();  // the news shown, cancelling still cancels
        RecyclerView journalNews = page.findViewById(R.id.recycler_view_journal);
        await(() -> journalNews.getAdapter() != null);
        // The second tap cancels the subscription; a fresh page must show 0 subscribers and the
        // subscribe label again.
        page.findViewById(R.id.button_assinar_revista).performClick();
        JournalActivityProfile reopened = Robolectric.buildActivity(JournalActivityProfile.class,
                new Intent(context(), JournalActivityProfile.class).putExtra("journalId", journal.id)).setup().get();
        awaitText(reopened, R.id.numero_assinantes, "0");
        awaitText(reopened, R.id.button_assinar_revista, "Assinar Revista");
    }

    /** News asked for before the header has loaded: both show, and the ad takes the third row of three news. */
    @Test
    public void ownJournalShowsItsHeaderAndNewsAskedForAtOnce() {
        World world = server.world();
        World.Journal journal = world.news.get(0).journal;
        login("g-ana");
        // A third item is built by hand, dated after the seeded ones, so that it sorts first.
        World.News third = new World.News();
        third.journal = journal;
        third.author = journal.owner;
        third.title = "Orçamento aprovado";
        third.body = "A câmara aprovou o orçamento.";
        third.createdAt = "2024-05-02T12:00:00.000Z";
        JournalActivity mine;
        synchronized (world) { // the header's answer waits for the tap
            // The id is drawn from the world under its lock, like the other entries.
            third.id = world.newId("n");
            world.news.add(third);
            mine = Robolectric.buildActivity(JournalActivity.class,
                    new Intent(context(), JournalActivity.class).putExtra("journalId", journal.id)).setup().get();
            mine.findViewById(R.id.show_noticias).performClick();
        }
        // Both the header and the list appear even though the list was asked for before the header
        // loaded.
        awaitText(mine, R.id.valor_propaganda, "$ 10.0");
        RecyclerView list = mine.findViewById(R.id.my_last_news);
        assertEquals("Orçamento aprovado", String.valueOf(row(list, 0, R.id.tittle_news).getText()));
        list.scrollToPosition(3); // row 2 is the ad
        assertEquals("Nova lei de transparência aprovada", String.valueOf(row(list, 3, R.id.tittle_news).getText()));
        // a journal's ad date, kept from the date helper, stays when the helper converts a news date
        Calendar adDate = DateHelper.getInstance().getRightCalendar("2023-06-15 12:00:00");
        DateHelper.getInstance().formatDate(third.createdAt);
        // Still 2023: the later formatDate call left the calendar returned earlier unchanged.
        assertEquals(2023, adDate.get(Calendar.YEAR));
    }

    /** A donation from an agency where the player has no account is refused and named so. */
    @Test
    public void donationWithoutAnAccountIsRefused() {
        World.News seeded = server.world().news.get(0);
        // g-bruno has no account at the agency the dialog offers.
        login("g-bruno");
        TheNewActivity news = Robolectric.buildActivity(TheNewActivity.class,
                new Intent(context(), TheNewActivity.class).putExtra("newsId", seeded.id)).setup().get();
        awaitText(news, R.id.tittle_news, seeded.title);
        news.findViewById(R.id.doar_moeda).performClick();
        // A null text leaves the agency field as the dialog filled it, and the server finds no
        // agency or account there.
        confirm(news, "confirmValor", null);
        awaitToast("Não achou a agência ou conta.");
    }
}
