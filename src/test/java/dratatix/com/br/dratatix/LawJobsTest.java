/*
 * Robolectric tests drive the app's law, ministry and job-offer screens against the test server,
 * whose World holds the seeded politicians, sectors, laws, ministries, offers and ads. Each test
 * follows the same path. It logs a politician in by Google id and starts screens with the intent
 * extras they read. It clicks views in rows it binds by hand from each RecyclerView adapter, then
 * waits until the World objects change, reading them under the World's lock. Moves between screens
 * take the next started intent from the current activity's shadow, and toasts and dialogs are read
 * through Robolectric shadows and fragment tags.
 */
package dratatix.com.br.dratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dratatix.com.br.dratatix.Services.HttpMinisterios;
import dratatix.com.br.dratatix.Services.HttpService;
import dratatix.com.br.dratatix.activitys.ListEmailsActivity;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListLegislatorsVotersLaw;
import dratatix.com.br.dratatix.activitys.laws.LawActivity;
import dratatix.com.br.dratatix.activitys.laws.ListLawsActivity;
import dratatix.com.br.dratatix.activitys.laws.MyLawsActivity;
import dratatix.com.br.dratatix.activitys.laws.NewLawActivity;
import dratatix.com.br.dratatix.activitys.ministerio.MinisterioActivity;
import dratatix.com.br.dratatix.activitys.ministerio.MinisterioEditActivity;
import stubserver.LawEndpoints;
import stubserver.World;

/** A sector's laws, a new law, a rapporteur's laws, ministries, job offers. */
public class LawJobsTest extends JobTestBase {

    /**
     * Logs in through HttpService.doLoginGoogle and makes the returned politician the app's
     * current one. It returns the World's record for the same id, so tests can compare it by
     * identity with fields the server fills, such as a law's rapporteur or a ministry's minister.
     */
    static World.Politic login(String gId) throws Exception {
        // Utils keeps the first test's Aplicacao; the app has one, this test's
        Aplicacao.getInstance().setPoliticMe(HttpService.doLoginGoogle(gId, 1, context(), null));
        return server.world().politicByGoogleId(gId);
    }

    static LawEndpoints laws() {
        // Built again on each call, so every lookup sees the server's current lists of laws,
        // ministries, offers and ads.
        return LawEndpoints.of(server.world());
    }

    /** São Paulo's city, whose council (6) and mayor (5) the stand-in seeds with laws and ministries. */
    static String city() {
        // Scans the seeded sectors for a city with this exact name. If there is none, it throws
        // AssertionError so the test fails here rather than putting a null id into an intent.
        for (World.Sector s : server.world().sectors)
            if (s.type.equals("city") && s.name.equals("São Paulo"))
                return s.id;
        throw new AssertionError();
    }

    /**
     * Exact name match, first hit wins, null if absent. Callers that dereference the result at
     * once rely on the seeded names. Where a screen has just added the law, the call is wrapped in
     * world() so the read happens under the lock.
     */
    static LawEndpoints.Law law(String name) {
        for (LawEndpoints.Law law : laws().laws)
            if (law.name.equals(name))
                return law;
        return null;
    }

    /**
     * Written as name.equals(m.name), so a ministry with a null name does not throw. It returns
     * null once a ministry has been deleted, which the firing test waits for.
     */
    static LawEndpoints.Ministry ministry(String name) {
        for (LawEndpoints.Ministry m : laws().ministries)
            if (name.equals(m.name))
                return m;
        return null;
    }

    /** Reads the server's world as its endpoints do, under its lock. */
    static <T> T world(Supplier<T> read) {
        // The supplier runs while holding the World's monitor, so a field written by a server
        // thread is seen whole. await loops call this repeatedly until the condition holds.
        synchronized (server.world()) {
            return read.get();
        }
    }

    static <A extends Activity> A start(Class<A> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so whatever
        // onCreate and onResume do has begun before the test touches views.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the activity just asked for. */
    static <A extends Activity> A next(Activity from, Class<A> screen) {
        // The shadow hands each started intent out once, so a second call for the same click gets
        // null and the next line throws. The same happens when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names makes a click that opened a different screen fail here instead of
        // later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** The list's rows, each bound by the screen's adapter as the list shows it. */
    static List<View> rows(RecyclerView list) {
        // The adapter may be set only after a network reply, so rows are read once one exists.
        await(() -> list.getAdapter() != null);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position instead of reading the
            // RecyclerView's laid-out children. Rows outside the test window are included, and
            // each returned view carries the listeners the adapter's bind set. Each call rebuilds
            // the views, so it can be polled inside await.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * Returns the first row whose TextView with textId holds exactly this text, or null.
     * contentEquals compares against any CharSequence, a styled one included.
     */
    static View row(RecyclerView list, int textId, String text) {
        for (View row : rows(list))
            if (text.contentEquals(((TextView) row.findViewById(textId)).getText()))
                return row;
        return null;
    }

    static String text(View view, int id) {
        // The id must name a TextView, or the cast throws. The text is turned into a String so
        // assertEquals can compare it with literals.
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** PrintToast's text; null before any toast. */
    static String toast() {
        // Looks for the text in the R.id.name view inside the latest toast's custom view rather
        // than in the toast's plain text. Because only the latest toast is read, tests that expect
        // a message await it.
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView(), R.id.name);
    }

    /**
     * Depth-first, pre-order search that also tests the root and returns the first view of the
     * type, or null. Dialogs use it to reach their one EditText without an id.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    static void positive(Dialog dialog) {
        // Handles both the AppCompat and the framework AlertDialog. Any other Dialog fails the
        // cast.
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        // Idling the main looper runs what the click posted, such as dismissal and result
        // callbacks, before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Dialog dialog(FragmentActivity activity, String tag) {
        // show() commits the fragment later, so this waits until a fragment is found under the tag
        // and then returns its Dialog.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** One of NewLawActivity's "+" buttons: its dialog takes the text. */
    static void addItem(NewLawActivity activity, int button, String text) {
        activity.findViewById(button).performClick();
        // Relies on the click having shown its dialog at once, so the latest dialog is the one the
        // button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        positive(dialog);
    }

    static Intent lawsOf(int sectorType) {
        // Passes the city's id as s_id and the sector type as s_t. For example, lawsOf(6) lists
        // the council's laws and lawsOf(5) the mayor's. Callers add the extras that choose the
        // list's filter and adapter.
        return new Intent(context(), ListLawsActivity.class).putExtra("s_id", city()).putExtra("s_t", sectorType);
    }

    /** MinisterioEditActivity as SectorFragment opens it for the city (5). */
    static MinisterioEditActivity ministries(boolean president) {
        // isPresident true opens the screen as the mayor, who may create, edit and fire. false
        // opens it as a minister, and the ad test checks that the fire button is then hidden.
        return start(MinisterioEditActivity.class, new Intent(context(), MinisterioEditActivity.class)
                .putExtra("sectorId", city()).putExtra("sectorNumber", 5).putExtra("isPresident", president));
    }

    static MinisterioActivity open(MinisterioEditActivity edit, String name) {
        RecyclerView list = edit.findViewById(R.id.recycler_view_ministerios);
        // Waits until the ministry's row is bound, then clicks its title view. A row fetched by an
        // earlier call is a separate view, so the row is looked up again before clicking.
        await(() -> row(list, R.id.ministerio_titulo, name) != null);
        row(list, R.id.ministerio_titulo, name).findViewById(R.id.ministerio_titulo).performClick();
        return next(edit, MinisterioActivity.class);
    }

    @Test
    public void councillorsVoteCarriesALawToTheMayor() throws Exception {
        World.Politic ana = login("g-ana");
        LawEndpoints.Law law = law("Lei da Transparência Municipal");
        ListLawsActivity list = start(ListLawsActivity.class, lawsOf(6).putExtra("eleito", true));
        View row = row(list.findViewById(R.id.recycler_view_laws), R.id.name_law, law.name);
        // The seeded law starts with one yes vote, so Ana's vote should make it two.
        assertEquals("1", text(row, R.id.num_votes_yes));

        row.findViewById(R.id.vote_yes).performClick();
        // The count changes in the clicked row right after the click, before the server has been
        // seen to change. The server side is checked next, where status 1 and Ana's recorded vote
        // of 1 are awaited.
        assertEquals("2", text(row, R.id.num_votes_yes));
        await(() -> world(() -> law.status == 1));
        assertEquals(Integer.valueOf(1), world(() -> law.votes.get(ana)));

        row.performClick();
        LawActivity one = next(list, LawActivity.class);
        // Status text, rapporteur and the hidden sanction and revoker views are checked on the
        // law's own screen, opened from the row's click.
        await(() -> "Lei esperando sanção presidencial.".equals(text(one.getWindow().getDecorView(), R.id.law_status)));
        assertFalse(one.findViewById(R.id.sancionada_law).isShown() || one.findViewById(R.id.law_revogador).isShown());
        assertEquals("Ana Souza", text(one.getWindow().getDecorView(), R.id.relator_law));

        one.findViewById(R.id.law_consultar_vots).performClick();
        ListLegislatorsVotersLaw voters = next(one, ListLegislatorsVotersLaw.class);
        List<View> votes = rows(voters.findViewById(R.id.recycler_view_legislators_votos));
        assertEquals(2, votes.size());
        // Only the first ten characters, the length of "Bruno Lima", are compared, so any text
        // after the name in that view is ignored.
        assertEquals("Bruno Lima", text(votes.get(0), R.id.nome_politic).substring(0, 10));
    }

    @Test
    public void mayorSanctionsAndCouncilPresidentRevokes() throws Exception {
        login("g-carla");
        LawEndpoints.Law night = law("Lei do Transporte Noturno");
        ListLawsActivity toSanction = start(ListLawsActivity.class, lawsOf(5).putExtra("eleito", true));
        // Carla clicks the sanction button on the mayor's list, and the law's status is awaited to
        // reach 2.
        row(toSanction.findViewById(R.id.recycler_view_laws), R.id.name_law, night.name)
                .findViewById(R.id.sancionar_lei_button).performClick();
        await(() -> world(() -> night.status == 2));
        ListLawsActivity inForce = start(ListLawsActivity.class, lawsOf(5).putExtra("lawStatus", 2));
        // The same law, listed with lawStatus 2, must no longer offer the sanction button.
        assertFalse(shown(row(inForce.findViewById(R.id.recycler_view_laws), R.id.name_law, night.name)
                .findViewById(R.id.sancionar_lei_button))); // the sanction is the mayor's alone

        LawEndpoints.Law pavements = law("Lei das Calçadas");
        // adapterConstructor 1 with lawStatus 5 and presidentCongress true shows the revoke button
        // on the council's list. The click should leave the law revoked with status 0, and the
        // leiRevogada listing must then contain it.
        ListLawsActivity toRevoke = start(ListLawsActivity.class, lawsOf(6).putExtra("adapterConstructor", 1)
                .putExtra("lawStatus", 5).putExtra("presidentCongress", true));
        row(toRevoke.findViewById(R.id.recycler_view_laws), R.id.name_law, pavements.name)
                .findViewById(R.id.revogar_lei_button).performClick();
        await(() -> world(() -> pavements.revoked && pavements.status == 0));
        ListLawsActivity revoked = start(ListLawsActivity.class, lawsOf(6).putExtra("leiRevogada", true));
        assertNotNull(row(revoked.findViewById(R.id.recycler_view_laws), R.id.name_law, pavements.name));
    }

    @Test
    public void newLawGoesToTheCouncilsVoteWithItsArticles() throws Exception {
        World.Politic bruno = login("g-bruno");
        NewLawActivity form = start(NewLawActivity.class, new Intent(context(), NewLawActivity.class)
                .putExtra("sectorId", city()).putExtra("sectorType", 6));
        ((EditText) form.findViewById(R.id.edittext_name_law)).setText("Lei das Bicicletas");
        ((EditText) form.findViewById(R.id.edittext_preambulo_law)).setText("O povo decreta:");
        ((EditText) form.findViewById(R.id.edittext_ementa)).setText("Cria ciclovias.");
        ((EditText) form.findViewById(R.id.editText_art1)).setText("Ficam criadas ciclovias.");
        // Each "+" opens a dialog whose text becomes a new block in linearArtigos: first an
        // article, then a paragraph, then an inciso. Art. 1 is typed into its own field, so the
        // inciso is the container's child at index 2.
        addItem(form, R.id.new_artigo_button, "As ciclovias terão sinalização.");
        addItem(form, R.id.new_paragrafo_button, "A sinalização será luminosa.");
        addItem(form, R.id.new_inciso_button, "nas avenidas;");
        LinearLayout rows = form.findViewById(R.id.linearArtigos);
        assertEquals("I: nas avenidas;", text(rows.getChildAt(2), R.id.inciso));
        // Toggling loss of mandate without entering a number of days produces the "0 dias
        // inelegível e perda imediata do mandato." text checked at the end.
        form.findViewById(R.id.toogle_perda_do_mandato).performClick();
        form.findViewById(R.id.finalizar).performClick();
        // The form finishes after sending, and the success toast is checked afterwards.
        await(form::isFinishing);
        assertEquals("Enviado com Sucesso", toast());

        LawEndpoints.Law law = world(() -> law("Lei das Bicicletas"));
        assertEquals(bruno, law.rapporteur);
        ListLawsActivity list = start(ListLawsActivity.class, lawsOf(6).putExtra("eleito", true));
        row(list.findViewById(R.id.recycler_view_laws), R.id.name_law, "Lei das Bicicletas").performClick();
        LawActivity one = next(list, LawActivity.class);
        // Four article rows on the law's screen: Art. 1, the added article, the paragraph numbered
        // "§ 1" and the inciso numbered "I". The divider is checked to be hidden on the paragraph
        // row.
        List<View> articles = rows(one.findViewById(R.id.list_artigos));
        assertEquals(4, articles.size());
        assertEquals("§ 1: A sinalização será luminosa.", text(articles.get(2), R.id.numero_artigo));
        assertEquals("I: nas avenidas;", text(articles.get(3), R.id.numero_artigo));
        assertFalse(shown(articles.get(2).findViewById(R.id.linha_divisoria))); // only an article has the divider
        assertEquals("0 dias inelegível e perda imediata do mandato.", text(one.getWindow().getDecorView(), R.id.textview_inelegivel));
    }

    @Test
    public void rapporteursLaws() throws Exception {
        login("g-ana");
        // Logged in as Ana, the screen is opened for Bruno's id. It must list Bruno's two laws and
        // leave out the transparency law, which is Ana's.
        MyLawsActivity mine = start(MyLawsActivity.class, new Intent(context(), MyLawsActivity.class)
                .putExtra("relatorId", server.world().politicByGoogleId("g-bruno").id));
        RecyclerView list = mine.findViewById(R.id.recycler_view_laws);
        assertNotNull(row(list, R.id.name_law, "Lei das Calçadas"));
        assertNotNull(row(list, R.id.name_law, "Lei do Transporte Noturno"));
        assertNull(row(list, R.id.name_law, "Lei da Transparência Municipal"));
    }

    @Test
    public void mayorCreatesAMinistryItsPostAndOffersIt() throws Exception {
        login("g-carla");
        MinisterioEditActivity edit = ministries(true);
        edit.findViewById(R.id.criar_ministerio).performClick();
        // The create dialog is found by its fragment tag, its single EditText takes the name, and
        // positive() confirms it. The new ministry is then awaited in the World.
        Dialog create = dialog(edit, "novoMinisterioDialog");
        find(create.getWindow().getDecorView(), EditText.class).setText("Secretaria de Cultura");
        positive(create);
        await(() -> world(() -> ministry("Secretaria de Cultura")) != null);

        MinisterioActivity empty = open(edit, "Secretaria de Cultura");
        empty.findViewById(R.id.button_editar_cargo).performClick();
        // The post dialog is opened from the new ministry's screen, and the post name is awaited
        // on the World's ministry.
        Dialog post = dialog(empty, "novoCargoFragment");
        ((EditText) post.findViewById(R.id.edittext_nome_cargo)).setText("Secretário de Cultura");
        positive(post);
        LawEndpoints.Ministry culture = ministry("Secretaria de Cultura");
        await(() -> world(() -> "Secretário de Cultura".equals(culture.post)));

        // A new edit screen is started so the ministry list is fetched again after the post was
        // set, and the ministry is opened from it.
        MinisterioActivity named = open(ministries(true), culture.name);
        named.findViewById(R.id.button_novo_ministro).performClick();
        Dialog offer = dialog(named, "contratarMinistroDialog");
        ((EditText) offer.findViewById(R.id.edittext_body)).setText("Venha trabalhar conosco");
        ((EditText) offer.findViewById(R.id.edittext_apelido)).setText("brunolima");
        // The send button is clicked only once it is both enabled and has a listener, since a
        // click before that would do nothing.
        await(() -> offer.findViewById(R.id.enviar).isEnabled() && offer.findViewById(R.id.enviar).hasOnClickListeners());
        offer.findViewById(R.id.enviar).performClick();
        await(named::isFinishing);
        // The newest entry in the World's offer list is taken as the one just sent. It must point
        // to this ministry and to the recipient's nickname.
        LawEndpoints.Offer sent = world(() -> laws().offers.get(laws().offers.size() - 1));
        assertEquals(culture, sent.ministry);
        assertEquals("brunolima", sent.to.nickname);
    }

    @Test
    public void mayorFiresAMinisterAndDeletesTheMinistry() throws Exception {
        login("g-carla");
        LawEndpoints.Ministry works = ministry("Secretaria de Obras");
        MinisterioEditActivity edit = ministries(true);
        // The fire button on the ministry's screen should clear its minister. Deleting the
        // ministry from the edit screen's row should then remove it from the World.
        open(edit, works.name).findViewById(R.id.demitir_ministro).performClick();
        await(() -> world(() -> works.minister == null));

        RecyclerView list = edit.findViewById(R.id.recycler_view_ministerios);
        row(list, R.id.ministerio_titulo, works.name).findViewById(R.id.apagarMinisterio).performClick();
        await(() -> world(() -> ministry(works.name) == null));
    }

    @Test
    public void ministerBuysAnAdInAJournal() throws Exception {
        World.Politic ana = login("g-ana");
        LawEndpoints.Ministry health = ministry("Secretaria de Saúde");
        // The health ministry's cash is saved before buying, so the drop can be checked against
        // LawEndpoints.AD_PRICE.
        double cash = health.cash;
        MinisterioActivity ministry = open(ministries(false), health.name);
        assertFalse(ministry.findViewById(R.id.demitir_ministro).isShown());  // the mayor's, not the minister's
        ministry.findViewById(R.id.criar_propaganda).performClick();
        RecyclerView journals = ministry.findViewById(R.id.recycler_journals);
        row(journals, R.id.title_journal, "Jornal da Capital").findViewById(R.id.pay).performClick();
        Dialog ad = dialog(ministry, "criarPropaganda");
        ((EditText) ad.findViewById(R.id.text_propaganda)).setText("Vacine-se na Secretaria de Saúde");
        ad.findViewById(R.id.send_value).performClick();
        await(() -> world(() -> health.cash == cash - LawEndpoints.AD_PRICE));
        // The first value in the ads map is taken as the ad just bought, which relies on no other
        // ad existing.
        LawEndpoints.Ad bought = world(() -> laws().ads.values().iterator().next());
        assertEquals("Vacine-se na Secretaria de Saúde", bought.text);
        assertEquals(ana, bought.buyer);
    }

    @Test
    public void ministerDraftsAnMpThatTheMayorSignsOrTears() throws Exception {
        login("g-ana");
        MinisterioActivity ministry = open(ministries(false), "Secretaria de Saúde");
        ministry.findViewById(R.id.button_criar_lei).performClick();
        // The ministry's "create law" button opens NewLawActivity, and a law sent from there is
        // stored with status 6.
        NewLawActivity form = next(ministry, NewLawActivity.class);
        ((EditText) form.findViewById(R.id.edittext_name_law)).setText("MP das Vacinas");
        ((EditText) form.findViewById(R.id.edittext_ementa)).setText("Vacinação nas escolas.");
        ((EditText) form.findViewById(R.id.editText_art1)).setText("As escolas vacinarão.");
        form.findViewById(R.id.finalizar).performClick();
        await(form::isFinishing);
        LawEndpoints.Law mp = world(() -> law("MP das Vacinas"));
        assertEquals(6, mp.status);

        login("g-carla");
        ListLawsActivity mps = start(ListLawsActivity.class, lawsOf(5).putExtra("adapterConstructor", 2)
                .putExtra("lawStatus", 6).putExtra("eleito", true));
        RecyclerView list = mps.findViewById(R.id.recycler_view_laws);
        // On the mayor's MP list (adapterConstructor 2, lawStatus 6), the yes button signs the MP
        // and sets its status to 0 while its sectorType stays 6. The no button tears the other MP
        // and sets status 4, and each outcome is confirmed by its toast.
        row(list, R.id.name_law, mp.name).findViewById(R.id.vote_yes).performClick();
        await(() -> "Medida Provisória assinada com sucesso!".equals(toast()));
        assertEquals(0, (int) world(() -> mp.status));
        assertEquals(6, mp.sectorType);

        LawEndpoints.Law garbage = law("Medida Provisória da Coleta de Lixo");
        row(list, R.id.name_law, garbage.name).findViewById(R.id.vote_no).performClick();
        await(() -> "Medida Provisória rasgada com sucesso!".equals(toast()));
        assertEquals(4, (int) world(() -> garbage.status));
    }

    @Test
    public void mpsOfTheCountrysHouseAreListed() throws Exception {
        login("g-ana");
        LawEndpoints.Law mp = law("Medida Provisória da Coleta de Lixo");
        String brasil = sector("country", "Brasil").id;
        // The seeded MP is moved to the country sector with type 1, under the World's lock, before
        // the list for that sector is opened.
        synchronized (world()) {
            mp.sectorId = brasil;
            mp.sectorType = 1;
        }
        // the MPs' card's intent, for a sector of type 1
        ListLawsActivity mps = start(ListLawsActivity.class, new Intent(context(), ListLawsActivity.class)
                .putExtra("s_id", brasil).putExtra("s_t", 1).putExtra("adapterConstructor", 2)
                .putExtra("lawStatus", 6).putExtra("eleito", false));
        RecyclerView list = mps.findViewById(R.id.recycler_view_laws);
        await(() -> row(list, R.id.name_law, mp.name) != null);
        // For a sector of type 1 the screen shows the help text that explains what signing an MP
        // does.
        assertEquals("Ao assinar a Medida Provisória ela passa a valer como lei e vai para votação no legislativo e poderá ser removida ou virar lei definitiva.",
                text(mps.getWindow().getDecorView(), R.id.help_laws));
    }

    @Test
    public void playerTakesOfferedPost() throws Exception {
        login("g-ana");
        LawEndpoints.Ministry education = ministry("Secretaria de Educação");
        World.Politic carla = server.world().politicByGoogleId("g-carla");
        // Ana sends the offer straight through HttpMinisterios, and the call must return 2.
        // Carla's inbox then shows the message followed by " para o cargo de " and the post's
        // name.
        assertEquals(2, HttpMinisterios.contratarMinistro(city(), 5,
                education.post, education.name, education.id, carla.id, "Aceita a pasta?"));

        login("g-carla");
        ListEmailsActivity inbox = start(ListEmailsActivity.class, new Intent(context(), ListEmailsActivity.class));
        View offer = row(inbox.findViewById(R.id.list_emails), R.id.email_body, "Aceita a pasta? para o cargo de Secretário de Educação");
        assertEquals("Ana Souza", text(offer, R.id.remetente));
        offer.findViewById(R.id.email_aceitar_job).performClick();
        // Accepting is confirmed by the toast, and the World must then name Carla as the education
        // ministry's minister.
        await(() -> "Tomou posse do novo cargo".equals(toast()));
        assertEquals(carla, world(() -> education.minister));
    }

    @Test
    public void offerOfASecondPostInTheSameGovernmentIsRefused() throws Exception {
        login("g-carla");
        // Carla makes the ministry and its post through HttpMinisterios rather than through the
        // screens, then offers the post to Ana, who already holds the health ministry.
        HttpMinisterios.newMinisterio(city(), 5, "Secretaria de Esportes", context());
        LawEndpoints.Ministry sports = ministry("Secretaria de Esportes");
        HttpMinisterios.newCargoMinisterio(city(), 5, sports.id, "Secretário de Esportes", context());
        World.Politic ana = server.world().politicByGoogleId("g-ana");
        HttpMinisterios.contratarMinistro(city(), 5, sports.post, sports.name, sports.id, ana.id, "Mais uma pasta?");

        login("g-ana");
        ListEmailsActivity inbox = start(ListEmailsActivity.class, new Intent(context(), ListEmailsActivity.class));
        RecyclerView list = inbox.findViewById(R.id.list_emails);
        String body = "Mais uma pasta? para o cargo de Secretário de Esportes";
        row(list, R.id.email_body, body).findViewById(R.id.email_aceitar_job).performClick();
        await(() -> "Cargo inexistente ou já possui um cargo neste governo".equals(toast()));
        // After the refusal, the first ministry held by Ana is still Secretaria de Saúde.
        assertEquals(ministry("Secretaria de Saúde"), world(() -> laws().ministries.stream()
                .filter(m -> m.minister == ana).findFirst().orElse(null)));

        // row() binds again from the adapter, so the email is found again after the refused
        // acceptance. Declining it should empty the inbox, which is checked through the
        // empty-inbox notice.
        row(list, R.id.email_body, body).findViewById(R.id.email_recusar_job).performClick();
        await(() -> "Cargo recusado!".equals(toast()));
        await(() -> inbox.findViewById(R.id.aviso_sem_emails).getVisibility() == View.VISIBLE);
    }
}
