/*
 * Drives the finance screens with Robolectric against the game server's world. Each test logs a
 * player in and opens FinancasFederalActivity or FinancasStateActivity with the extras a sector
 * card passes. It then moves seek bars, types motives and presses vote buttons, and checks both
 * the screen's text and the server's BankEndpoints.Finance record for the sector. open returns
 * only after the cash line has loaded, and proposeAndVote chains a president's proposal with a
 * legislator's vote in the same dialog. Login, typing, toasts, rows and fragment lookup come from
 * BankJobsTest.
 */
package dratatix.com.br.dratatix;

import static dratatix.com.br.dratatix.BankJobsTest.fragment;
import static dratatix.com.br.dratatix.BankJobsTest.logIn;
import static dratatix.com.br.dratatix.BankJobsTest.row;
import static dratatix.com.br.dratatix.BankJobsTest.toast;
import static dratatix.com.br.dratatix.BankJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import dratatix.com.br.dratatix.activitys.ListPolitics.ListPoliticsVotesActivity;
import dratatix.com.br.dratatix.activitys.bank.FinancasActivity;
import dratatix.com.br.dratatix.activitys.bank.FinancasFederalActivity;
import dratatix.com.br.dratatix.activitys.bank.FinancasStateActivity;
import stubserver.BankEndpoints;
import stubserver.World;

/** A sector's finances and its votes on the bank tax, the IPTU, the salary ceiling and the budget. */
public class FinanceJobsTest extends JobTestBase {

    /**
     * Reads the sector's finance record from the server's world by sector id at the moment of the
     * call, so it reflects whatever the screen's requests have changed so far.
     */
    static BankEndpoints.Finance finance(World.Sector s) {
        return BankEndpoints.of(server.world()).finances.get(s.id);
    }

    /** The finances screen as SectorFragment's card opens it for a sector (legislatures carry their executive's id). */
    static <A extends FinancasActivity> A open(Class<A> screen, String googleId, World.Sector sector, int sectorType) throws Exception {
        // Opens the screen as the elected holder of the seat.
        return open(screen, googleId, sector, sectorType, true);
    }

    /** The same, for a player who holds that seat (elected) or not. */
    static <A extends FinancasActivity> A open(Class<A> screen, String googleId, World.Sector sector, int sectorType, boolean elected) throws Exception {
        // Logs in before the activity is built, so the screen's setup runs with this player signed
        // in.
        logIn(googleId);
        Intent intent = new Intent(context(), screen).putExtra("sectorId", sector.id).putExtra("sectorType", sectorType);
        // Sector types 0 and 3 (president and governor in these tests) carry the flag as
        // "amIpresident"; every other type (1 senator, 2, 4 deputy) carries it as "eleito". For
        // example, open(..., brasil, 1, false) puts eleito=false.
        if (sectorType == 0 || sectorType == 3)
            intent.putExtra("amIpresident", elected);
        else
            intent.putExtra("eleito", elected);
        // setup() takes the activity through create, start and resume. The method returns only
        // once caixa_total starts with "Caixa: ", so callers read views that the finance answer
        // has already filled.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> text(activity, R.id.caixa_total).startsWith("Caixa: "));
        return activity;
    }

    /**
     * Clicks the button that shows the dialog, finds its DialogFragment by tag and returns the
     * dialog window's decor view, so callers look up the dialog's views by id. The dialog must
     * already exist when the click returns; a null getDialog() would throw here.
     */
    static View dialogView(FinancasActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        return ((DialogFragment) fragment(activity, tag)).getDialog().getWindow().getDecorView();
    }

    /**
     * String.valueOf turns the view's CharSequence into a String so equals and startsWith work;
     * null text becomes "null", which no expected value matches.
     */
    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /**
     * Searches the whole activity window, including views outside any dialog.
     */
    static String text(FinancasActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The click must start an activity. Its Intent is taken from the application's shadow queue,
     * and the votes list is built from it with the extras the app put there.
     */
    static ListPoliticsVotesActivity votesList(View button) {
        button.performClick();
        Intent list = shadowOf((android.app.Application) context()).getNextStartedActivity();
        return Robolectric.buildActivity(ListPoliticsVotesActivity.class, list).setup().get();
    }

    @Test
    public void presidentProposesABankTaxAndTheSenateVotes() throws Exception {
        World.Sector brasil = sector("country", "Brasil");
        // Ana opens Brasil's federal finances as president (type 0), the role allowed to propose.
        FinancasFederalActivity president = open(FinancasFederalActivity.class, "g-ana", brasil, 0);
        // The cash is cast to long, so the expected text carries no decimal part.
        assertEquals("Caixa: " + (long) finance(brasil).cash, text(president, R.id.caixa_total));
        ((SeekBar) president.findViewById(R.id.seekbar_imposto_bancos)).setProgress(7);
        // The motive typed here travels with the proposal that the send button submits.
        type(president.getWindow().getDecorView(), R.id.edittext_votar_novo_imposto, "Bancos lucram demais");
        president.findViewById(R.id.button_enviar_novo_imposto).performClick();
        // Progress 7 comes back as "Proposta: 7.0"; waiting for that label means the server
        // accepted the proposal and the screen reloaded.
        await(() -> text(president, R.id.novo_imposto_valor_nos_votos).equals("Proposta: 7.0"));
        assertEquals("Enviado com Sucesso", toast());
        assertEquals("Votação Aberta", text(president, R.id.status_pedido_imposto));

        // Bruno opens the same sector as an elected senator (type 1), the side that votes on the
        // bank tax.
        FinancasFederalActivity senator = open(FinancasFederalActivity.class, "g-bruno", brasil, 1);
        assertTrue(senator.findViewById(R.id.favor_dos_juros).isEnabled());
        senator.findViewById(R.id.favor_dos_juros).performClick();
        // The button's label turns into the running count, so "A Favor 1" is his one vote.
        await(() -> text(senator, R.id.favor_dos_juros).equals("A Favor 1"));
        // After voting, the button is disabled, so a senator cannot vote twice.
        assertFalse(senator.findViewById(R.id.favor_dos_juros).isEnabled());

        // The votes list opened from the senator's screen lists Bruno's vote in its first row.
        ListPoliticsVotesActivity votes = votesList(senator.findViewById(R.id.lista_de_votos_juros));
        View voter = row(votes.findViewById(R.id.recycler_view__votos), 0);
        assertTrue(text(voter, R.id.nome_politic).startsWith("Bruno Lima"));
    }

    @Test
    public void governorProposesAnIptuAndTheDeputiesVote() throws Exception {
        World.Sector saoPaulo = sector("state", "São Paulo");
        // Type 3 is the governor's view of São Paulo's state finances, which proposes the IPTU.
        FinancasStateActivity governor = open(FinancasStateActivity.class, "g-ana", saoPaulo, 3);
        ((SeekBar) governor.findViewById(R.id.seekbar_iptu)).setProgress(3);
        type(governor.getWindow().getDecorView(), R.id.edittext_votar_novo_iptu, "Reformar as escolas");
        governor.findViewById(R.id.button_enviar_novo_iptu).performClick();
        await(() -> text(governor, R.id.novo_iptu_no_votos).equals("Proposta: 3.0"));

        // Carla opens the same state screen as a deputy (type 4) and votes against.
        FinancasStateActivity deputy = open(FinancasStateActivity.class, "g-carla", saoPaulo, 4);
        deputy.findViewById(R.id.contra_iptu).performClick();
        await(() -> text(deputy, R.id.contra_iptu).equals("Contra 1"));
        // Her vote is stored as 0 in the server's vote map, while a vote in favour is stored as 1,
        // as the budget test checks.
        assertEquals(0, (int) finance(saoPaulo).iptuVote.votes.get(server.world().politicByGoogleId("g-carla")));
    }

    /**
     * Ana, Brasil's president, proposes value in the dialog that opener shows; then voter, a legislator of
     * voterType, votes for it there. ids: the dialog's seek bar, motive, send, status and "for" views.
     */
    static View proposeAndVote(int opener, String tag, int value, String voter, int voterType, int... ids) throws Exception {
        // Works on Brasil's federal finances; ids are, in order, the seek bar, motive field, send
        // button, status label and "for" button of the dialog that opener shows.
        World.Sector brasil = sector("country", "Brasil");
        View proposal = dialogView(open(FinancasFederalActivity.class, "g-ana", brasil, 0), opener, tag);
        // "Votação Encerrada" shows that the dialog has loaded and no vote is open yet, so the
        // proposal starts a new vote.
        await(() -> text(proposal, ids[3]).equals("Votação Encerrada"));
        ((SeekBar) proposal.findViewById(ids[0])).setProgress(value);
        type(proposal, ids[1], "Proposta do governo");
        proposal.findViewById(ids[2]).performClick();
        // The status switches to "Votação Aberta" once the server has accepted the proposal.
        await(() -> text(proposal, ids[3]).equals("Votação Aberta"));

        // The legislator opens the same dialog through the same opener and tag, in their own
        // finance screen.
        View vote = dialogView(open(FinancasFederalActivity.class, voter, brasil, voterType), opener, tag);
        await(() -> text(vote, ids[3]).equals("Votação Aberta"));
        assertFalse(vote.findViewById(ids[2]).isShown()); // only the executive proposes
        assertTrue(vote.findViewById(ids[4]).isEnabled());
        vote.findViewById(ids[4]).performClick();
        // One click in favour shows "A Favor 1"; the returned view is this voter's dialog, for
        // checks on its list.
        await(() -> text(vote, ids[4]).equals("A Favor 1"));
        return vote;
    }

    @Test
    public void salaryCeilingIsProposedAndVoted() throws Exception {
        // Bruno, as senator (type 1), votes on a salary ceiling of 80.
        View vote = proposeAndVote(R.id.pedir_novo_salario, "salario", 80, "g-bruno", 1, R.id.seekbar_salario,
                R.id.edittext_votar_novo_salario, R.id.enviar_proposta_novo_salario, R.id.status_votacao_salario,
                R.id.favor_da_proposta_salario);
        // The server keeps the proposed ceiling as the vote's value, compared with a tolerance
        // because it is a floating-point number.
        assertEquals(80, finance(sector("country", "Brasil")).salaryVote.value, 0.001);
        // The votes list opened from the salary dialog lists Bruno's vote in its first row.
        ListPoliticsVotesActivity votes = votesList(vote.findViewById(R.id.lista_de_votos));
        assertTrue(text(row(votes.findViewById(R.id.recycler_view__votos), 0), R.id.nome_politic).startsWith("Bruno Lima"));
    }

    @Test
    public void budgetIsProposedAndVoted() throws Exception {
        // Carla votes on a budget of 60 as the legislator of type 2.
        proposeAndVote(R.id.votar_novo_orcamento_publico, "orcamento", 60, "g-carla", 2, R.id.seekbar,
                R.id.edittext_votar_novo_motivo, R.id.enviar_proposta_nova, R.id.status_votacao, R.id.favor_da_proposta);
        BankEndpoints.Vote budget = finance(sector("country", "Brasil")).budgetVote;
        assertEquals(60, budget.value, 0.001);
        // A vote in favour is recorded as 1 under Carla's politic.
        assertEquals(1, (int) budget.votes.get(server.world().politicByGoogleId("g-carla")));

        // a player who was not elected sees the open vote on a senator's page but cannot vote
        View citizen = dialogView(open(FinancasFederalActivity.class, "g-bruno", sector("country", "Brasil"), 1, false), R.id.votar_novo_orcamento_publico, "orcamento");
        // Bruno opens the senator's page but with elected=false.
        View yes = citizen.findViewById(R.id.favor_da_proposta), no = citizen.findViewById(R.id.contra_a_proposta);
        // Waiting for the buttons to be either wired or disabled keeps the asserts below from
        // passing only because the dialog has not bound them yet.
        await(() -> text(citizen, R.id.status_votacao).equals("Votação Aberta") && (yes.hasOnClickListeners() || !yes.isEnabled()));
        assertFalse(yes.isEnabled());
        assertFalse(no.isEnabled());

        // the president sends part of the budget to one of Brasil's ministries
        View send = dialogView(open(FinancasFederalActivity.class, "g-ana", sector("country", "Brasil"), 0), R.id.votar_novo_orcamento_publico, "orcamento");
        // The spinner lists Brasil's ministries for the president.
        Spinner ministries = send.findViewById(R.id.spinner);
        // Waits until the spinner holds two items, with "Ministério da Fazenda" at position 1,
        // before choosing it.
        await(() -> ministries.getCount() == 2 && "Ministério da Fazenda".equals(ministries.getItemAtPosition(1)));
        ministries.setSelection(1);
        // The box for the amount to send appears only after a ministry is selected.
        await(() -> send.findViewById(R.id.layout_atual_orcamento).isShown());
        type(send, R.id.valor_send, "500");
        send.findViewById(R.id.atualizar_valor).performClick();
        // The ministry's cash must reach 10500 once the 500 sent has arrived.
        await(() -> LawJobsTest.ministry("Ministério da Fazenda").cash == 10500);
    }
}
