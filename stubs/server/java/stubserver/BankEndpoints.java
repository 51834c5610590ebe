// Part of the stand-in game server: banks, accounts, transfers, loans and public finances.
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The banks live in World.banks (the market builds on them); the public finances of each executive sector
 * (keyed by its id, which its legislative houses share) and the bank chats live here.
 * Reply codes as the screens read them: 2 done, 4 or 8 no such agency / account / open vote, 3 refused, 55 wrong password.
 */
public class BankEndpoints {

    /** A vote on a new value (tax, IPTU, salary ceiling or budget): the players' ids with v_t 1 for, 0 against. */
    public static class Vote {
        /**
         * Set to true at creation. propose only replaces a vote of its kind once this is false,
         * and vote refuses ballots while it is false.
         */
        public boolean open = true;
        public double value;
        public String motive;
        /**
         * Insertion-ordered, so the h_v lists that json(Vote) and howVoted build give the players
         * in the order they voted. The map key keeps each player to one entry.
         */
        public final Map<World.Politic, Integer> votes = new LinkedHashMap<>();

        /**
         * Counts the ballots equal to type. json(Vote) asks for 1 (v_y) and 0 (v_n), so a ballot
         * stored with any other v_t is counted in neither.
         */
        int count(int type) {
            int n = 0;
            for (int v : votes.values())
                if (v == type)
                    n++;
            return n;
        }
    }

    /** One sector's public money. */
    public static class Finance {
        /**
         * Defaults for a fresh sector: tax 5, IPTU 2, salary 1000. register then sets cash to
         * 100000 and budget to 20000 for each country, state or city sector.
         */
        public double cash, budget, bicho, iptuIncome, bankTax = 5, iptu = 2, salary = 1000;
        /**
         * Null until the first proposal of that kind. vote(Finance, String) picks the field by
         * kind.
         */
        public Vote bankTaxVote, iptuVote, salaryVote, budgetVote;
    }

    /** A loan a bank gave to one of its clients (status 0 open). */
    public static class Loan {
        public String id;
        public World.Account account;
        public double value, toPay;
    }

    /**
     * One area per World. register replaces any earlier area for the same world.
     */
    private static final Map<World, BankEndpoints> AREAS = new HashMap<>();

    /** Each executive sector's finances by sector id. */
    public final Map<String, Finance> finances = new HashMap<>();
    public final List<Loan> loans = new ArrayList<>();
    /** The bank chats' messages by chat id. */
    public final Map<String, List<ObjectNode>> chats = new HashMap<>();
    /** Its clients, whose open statements a transfer renews. */
    private GameServer server;

    /** This area's state in that world. */
    public static BankEndpoints of(World world) {
        return AREAS.get(world);
    }

    /**
     * seed runs first, so the seeded banks get their welcome chats and the seeded sectors get
     * their finances in the loops below.
     */
    public static void register(GameServer server, World world) {
        seed(world);
        BankEndpoints area = new BankEndpoints();
        AREAS.put(world, area);
        area.server = server;
        Map<String, Finance> finances = area.finances;
        Map<String, List<ObjectNode>> chats = area.chats;
        for (World.Bank b : world.banks) {
            // Each bank's chat id is "chatBank-" plus the bank id. The chatBank and ms events look
            // chats up by that same id.
            List<ObjectNode> chat = chats.computeIfAbsent("chatBank-" + b.id, k -> new ArrayList<>());
            chat.add(GameServer.JSON.createObjectNode().put("m", "Bem-vindo ao " + b.name).put("e_id", b.owner.id)
                    .put("d", CommentEndpoints.now()).put("f_n", b.owner.firstName).put("l_n", b.owner.lastName));
        }
        for (World.Sector s : world.sectors)
            if (s.type.equals("country") || s.type.equals("state") || s.type.equals("city")) {
                Finance f = new Finance();
                f.cash = 100000;
                f.budget = 20000;
                finances.put(s.id, f);
            }

        server.onEvent("getbank", (c, d) -> {
            World.Bank b = bank(world, d.path("b_id").asText());
            ObjectNode reply = GameServer.JSON.createObjectNode();
            if (b != null) {
                reply.set("r", json(b));
                reply.putObject("s_id").put("_id", b.sector.id).put("n", b.sector.name);
                // c tells whether the caller holds an account at this bank. For an unknown b_id
                // the reply is an empty object.
                reply.put("c", b.account(me(world, d)) != null);
            }
            c.sendEvent("getbank", reply);
        });
        server.onEvent("newAccount", (c, d) -> c.sendEvent("newAccount", code(newAccount(world, d))));
        server.onEvent("accessAccount", (c, d) -> c.sendEvent("accessAccount", access(world, c, d)));
        server.onEvent("accountPay", (c, d) -> {
            World.Politic me = me(world, d);
            World.Bank b = bank(world, d.path("b_id").asText());
            // Only a caller with an account at b can switch. The switch sets pay on that account
            // and clears it on every other bank's account of the caller, so withdraw finds at most
            // one paying account.
            if (b != null && b.account(me) != null)
                for (World.Bank other : world.banks)
                    if (other.account(me) != null)
                        other.account(me).pay = other == b;
        });
        // the connection keeps the account whose statement it shows, renewed after each transfer that touches it
        server.onEvent("transfferlistener", (c, d) -> {
            World.Bank b = bank(world, d.path("b_id").asText());
            if (b != null && b.account(me(world, d)) != null)
                c.set("statement", b.account(me(world, d)));
            else
                c.del("statement");
            // The statement goes out even when the caller has no account there. For an unknown
            // bank it is an empty list.
            c.sendEvent("transfferlistener", statement(b));
        });
        server.onEvent("mybanktransffer", (c, d) -> c.sendEvent("mybanktransffer", statement(bank(world, d.path("b_id").asText()))));
        server.onEvent("bank", (c, d) -> {
            ArrayNode mine = GameServer.JSON.createArrayNode();
            for (World.Bank b : world.banks)
                if (b.account(me(world, d)) != null)
                    mine.add(json(b));
            // Without any account the reply is the code object {_id: 4} instead of an array.
            c.sendEvent("bank", mine.size() > 0 ? mine : code(4));
        });
        server.onEvent("transfer", (c, d) -> c.sendEvent("transfer", code(transfer(world, d))));
        server.onEvent("transferestatal", (c, d) -> c.sendEvent("transferestatal", code(stateTransfer(world, d))));
        server.onEvent("transfestado", (c, d) -> c.sendEvent("transfestado", code(toGovernment(world, finances, d))));
        server.onEvent("sacardin", (c, d) -> c.sendEvent("sacardin", code(withdraw(world, d))));
        server.onEvent("chatBank", (c, d) -> {
            World.Bank b = bank(world, d.path("b_id").asText());
            if (b == null)
                return;
            String chat = "chatBank-" + b.id;
            // Joining the room is what lets this connection receive the ms broadcasts for the
            // chat.
            c.joinRoom(chat);
            ObjectNode reply = GameServer.JSON.createObjectNode().put("_id", chat);
            reply.putArray("m").addAll(chats.computeIfAbsent(chat, k -> new ArrayList<>()));
            c.sendEvent("chatBank", reply);
        });
        // "ms" is every chat's message event: this listener takes only the bank chats' ones.
        server.onEvent("ms", (c, d) -> {
            String chat = d.path("to").asText();
            World.Politic me = me(world, d);
            // Messages addressed to chats that are not bank chats, or sent with an unknown token,
            // are left for other listeners.
            if (!chats.containsKey(chat) || me == null)
                return;
            ObjectNode m = GameServer.JSON.createObjectNode().put("m", d.path("m").asText()).put("e_id", me.id)
                    .put("d", CommentEndpoints.now()).put("f_n", me.firstName).put("l_n", me.lastName);
            chats.get(chat).add(m);
            ObjectNode event = GameServer.JSON.createObjectNode();
            event.putObject("_id").set("m", m);
            // Goes to every connection in the chat's room, the sender included if it has joined.
            // The message is wrapped as {_id: {m: ...}}.
            c.getNamespace().getRoomOperations(chat).sendEvent("ms", event);
        });

        server.http("getusertotransfer", body -> userToTransfer(world, body));
        server.http("getbanks", body -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            for (World.Bank b : world.banks)
                if (b.sector.id.equals(body.path("s_id").asText()))
                    list.add(json(b));
            return list;
        });
        server.http("pediremprestimo", body -> code(loan(world, area.loans, body)));

        server.http("getfinancas", body -> financas(finances.get(body.path("s_id").asText())));
        // novoimposto proposes a bank-tax vote (v_i) and novoiptu an IPTU vote (v_iptu). Both read
        // the new value from i and the motive from m.
        server.http("novoimposto", body -> code(propose(finances, body, "v_i", body.path("i").asDouble(), body.path("m").asText())));
        server.http("votarimposto", body -> code(vote(world, finances, body, "v_i", body.path("v_t").asInt())));
        server.http("novoiptu", body -> code(propose(finances, body, "v_iptu", body.path("i").asDouble(), body.path("m").asText())));
        server.http("votariptu", body -> code(vote(world, finances, body, "v_iptu", body.path("v_t").asInt())));
        server.http("getvotessalary", body -> howVoted(finances, body, "v_s"));
        server.http("getvotesimpostobancario", body -> howVoted(finances, body, "v_i"));
        server.http("getvotesiptu", body -> howVoted(finances, body, "v_iptu"));
        server.http("getvotesorcamento", body -> howVoted(finances, body, "v_orcamento"));

        // The salary ceiling (s) and the budget (v) votes: each request is answered with the vote as it now stands.
        String[][] votes = {{"Salary", "v_s", "s"}, {"Orcamento", "v_orcamento", "v"}};
        // For Salary this registers getSalary, newSalary, voteYesSalary and voteNoSalary, and for
        // Orcamento the same four names. kind[2] names the request field that carries the proposed
        // value.
        for (String[] kind : votes) {
            String reply = "get" + kind[0];
            Function<JsonNode, ObjectNode> state = d -> kind[1].equals("v_s") ? salary(finances, d) : budget(world, finances, d);
            server.onEvent(reply, (c, d) -> c.sendEvent(reply, state.apply(d)));
            server.onEvent("new" + kind[0], (c, d) -> {
                // The code from propose is dropped. The caller sees the result only through the
                // vote state sent back.
                propose(finances, d, kind[1], d.path(kind[2]).asDouble(), d.path("m").asText());
                c.sendEvent(reply, state.apply(d));
            });
            for (int type = 0; type <= 1; type++) {
                // Copied so the lambda captures a fixed value instead of the loop variable.
                int voteType = type;
                server.onEvent((type == 1 ? "voteYes" : "voteNo") + kind[0], (c, d) -> {
                    vote(world, finances, d, kind[1], voteType);
                    c.sendEvent(reply, state.apply(d));
                });
            }
        }
        // the amount leaves the sector's budget for its ministry m
        server.onEvent("sendOrcamento", (c, d) -> {
            Finance f = finances.get(d.path("s_id").asText());
            double v = d.path("v").asDouble();
            // The budget only moves when the ministry matches both m and s_id, and the amount must
            // be positive and within the budget. Whatever happens, the caller gets the current
            // budget state under getOrcamento.
            for (LawEndpoints.Ministry m : LawEndpoints.of(world).ministries)
                if (f != null && v > 0 && v <= f.budget && m.id.equals(d.path("m").asText()) && m.sectorId.equals(d.path("s_id").asText())) {
                    f.budget -= v;
                    m.cash += v;
                }
            c.sendEvent("getOrcamento", budget(world, finances, d));
        });
    }

    /** The state bank of Brasil (Ana presides it) and a private bank in São Paulo (Bruno's, asking Brasil for a new name); Ana and Carla hold accounts. */
    private static void seed(World world) {
        World.Sector brasil = world.sector("country", "Brasil", null);
        World.Sector sp = world.sector("city", "São Paulo", world.sector("state", "São Paulo", brasil));
        World.Politic ana = world.politicByGoogleId("g-ana"), bruno = world.politicByGoogleId("g-bruno"),
                carla = world.politicByGoogleId("g-carla");
        // Banco do Brasil is type 1 at agency 10001. Banco Paulista is type 0 at agency 20002. The
        // seeded balances raise their values to 50500 and 8500.
        World.Bank central = bank(world, "Banco do Brasil", 1, 10001, ana, brasil, 50000);
        World.Bank paulista = bank(world, "Banco Paulista", 0, 20002, bruno, sp, 8000);
        paulista.notice = "Fale com o gerente @brunolima sobre empréstimos";
        // A pending rename of Banco Paulista, kept under the country office's bankNames by bank
        // id.
        SectorEndpoints.office(world, brasil, "country").bankNames.put(paulista.id, GameServer.JSON.createObjectNode()
                .put("old_n", paulista.name).put("new_n", "Banco Carioca").put("m", "O banco mudou a sede para o Rio.").put("b_id", paulista.id));
        // Ana pays with her Paulista account, so withdraw draws on it.
        account(paulista, ana, "1234", 101, 500).pay = true;
        account(central, ana, "1234", 102, 200);
        account(central, carla, "4321", 103, 300);
    }

    /**
     * Every seeded bank gets interest 2.5, tax 1 and maintenance 3.
     */
    private static World.Bank bank(World world, String name, int type, int agency, World.Politic owner, World.Sector sector, double value) {
        World.Bank b = new World.Bank();
        b.id = world.newId("b");
        b.name = name;
        b.type = type;
        b.agency = agency;
        b.owner = owner;
        b.sector = sector;
        b.value = value;
        b.interest = 2.5;
        b.tax = 1;
        b.maintenance = 3;
        world.banks.add(b);
        return b;
    }

    private static World.Account account(World.Bank b, World.Politic owner, String password, long number, double balance) {
        World.Account a = new World.Account();
        a.owner = owner;
        a.password = password;
        a.number = number;
        a.balance = balance;
        b.accounts.add(a);
        // An account's opening balance is added to the bank's value.
        b.value += balance;
        return a;
    }

    /**
     * Linear search by id. Returns null when none matches, and callers answer 4 or 8 in that case.
     */
    public static World.Bank bank(World world, String id) {
        for (World.Bank b : world.banks)
            if (b.id.equals(id))
                return b;
        return null;
    }

    /**
     * The first bank with that agency, or null.
     */
    public static World.Bank bankByAgency(World world, int agency) {
        for (World.Bank b : world.banks)
            if (b.agency == agency)
                return b;
        return null;
    }

    /** The player whose session is the request's token. */
    public static World.Politic me(World world, JsonNode data) {
        // A missing token reads as 0 through asLong.
        for (World.Politic p : world.politics)
            if (p.session == data.path("token").asLong())
                return p;
        return null;
    }

    /** A bank as BankUtils.toBank reads it. */
    public static ObjectNode json(World.Bank b) {
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", b.id).put("t", b.type).put("v", b.value)
                .put("n", b.name).put("ag", b.agency).put("j", b.interest).put("tax", b.tax).put("tax_m", b.maintenance)
                .put("l", b.profit).put("d", b.expenses).put("i_n", b.taxesEvaded).put("i_p", b.taxesPaid)
                .put("v_e", b.lent).put("s_t", b.sector.type);
        if (b.notice != null)
            o.put("m", b.notice);
        o.putObject("o").put("_id", b.owner.id).put("f_n", b.owner.firstName).put("l_n", b.owner.lastName);
        return o;
    }

    static ObjectNode code(int id) {
        return GameServer.JSON.createObjectNode().put("_id", id);
    }


    private static int newAccount(World world, JsonNode d) {
        World.Bank b = bankByAgency(world, d.path("ag").asInt());
        World.Politic me = me(world, d);
        // An unknown agency, an unknown caller or an empty password gives 1. A second account at
        // the same bank gives 4.
        if (b == null || me == null || d.path("p").asText().isEmpty())
            return 1;
        if (b.account(me) != null)
            return 4;
        // The new number is one above the highest account number in any bank, with a floor of 100.
        // After the seeds (101 to 103) the next account gets 104, with a balance of 0.
        long number = 100;
        for (World.Bank other : world.banks)
            for (World.Account a : other.accounts)
                number = Math.max(number, a.number);
        account(b, me, d.path("p").asText(), number + 1, 0);
        return 2;
    }

    /** The account; an empty password only once this connection has opened it with the right one. */
    private static ObjectNode access(World world, SocketIOClient c, JsonNode d) {
        World.Bank b = bank(world, d.path("b_id").asText());
        World.Account a = b == null ? null : b.account(me(world, d));
        if (a == null)
            return code(8);
        String key = "bank-" + b.id;
        String p = d.path("p").asText();
        // A non-empty password must match the account's. An empty one passes only after this
        // connection has already opened the bank, because the "bank-<id>" flag is set on each
        // success.
        if (!(p.isEmpty() ? c.has(key) : p.equals(a.password)))
            return code(55);
        c.set(key, true);
        ObjectNode reply = GameServer.JSON.createObjectNode().put("v", b.value).put("v_e", b.lent).put("l", b.profit);
        // The clients array holds only the caller's own account.
        ObjectNode client = reply.putArray("clients").addObject().put("v", a.balance).put("c_n", a.number);
        client.putObject("id_c").put("_id", a.owner.id).put("f_n", a.owner.firstName).put("l_n", a.owner.lastName);
        return reply;
    }

    private static ArrayNode statement(World.Bank b) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        if (b == null)
            return list;
        // record inserts at index 0, so the statement lists the newest transfer first.
        for (World.Transfer t : b.transfers) {
            ObjectNode o = list.addObject().put("_id", t.id).put("v", t.value).put("t", t.type).put("d", t.date);
            if (t.receiver != null)
                o.set("r_u", World.json(t.receiver));
            if (t.sender != null)
                o.set("s_u", World.json(t.sender));
            if (t.to != null)
                o.set("b_r", json(t.to));
            o.set("b_s", json(t.from));
        }
        return list;
    }

    private static void record(World world, int type, double value, World.Politic sender, World.Politic receiver, World.Bank from, World.Bank to) {
        World.Transfer t = new World.Transfer();
        t.id = world.newId("t");
        t.date = CommentEndpoints.now();
        t.type = type;
        t.value = value;
        t.sender = sender;
        t.receiver = receiver;
        t.from = from;
        t.to = to;
        // When sender and receiver bank are the same, the transfer is added once, so it does not
        // appear twice in that statement.
        from.transfers.add(0, t);
        if (to != null && to != from)
            to.transfers.add(0, t);
        // Every connection whose open statement account (stored by transfferlistener) is the
        // sender's account at from or the receiver's account at to gets the statement of the bank
        // that holds that account.
        for (SocketIOClient c : of(world).server.clients()) {
            Object open = c.get("statement");
            if (open != null && (open == from.account(sender) || to != null && open == to.account(receiver)))
                c.sendEvent("transfferlistener", statement(from.accounts.contains(open) ? from : to));
        }
    }

    /** From my account at agency s_ag to account c_t at agency r_ag. */
    private static int transfer(World world, JsonNode d) {
        World.Bank from = bankByAgency(world, d.path("s_ag").asInt()), to = bankByAgency(world, d.path("r_ag").asInt());
        World.Politic me = me(world, d);
        World.Account mine = from == null ? null : from.account(me);
        // The receiving agency is checked first. An unknown r_ag gives 4, and a missing own
        // account or an unknown target number gives 8.
        if (to == null)
            return 4;
        World.Account theirs = null;
        // c_t is compared with the account number as text. If several accounts match, the last one
        // wins.
        for (World.Account a : to.accounts)
            if (String.valueOf(a.number).equals(d.path("c_t").asText()))
                theirs = a;
        if (mine == null || theirs == null)
            return 8;
        double v = d.path("v").asDouble();
        // For example, Ana sends 50 from agency 20002 to account 103 at 10001. Her balance drops
        // from 500 to 450 and Paulista's value from 8500 to 8450. Carla's balance rises to 350 and
        // Banco do Brasil's value to 50550.
        if (v <= 0 || v > mine.balance || mine == theirs)
            return 3;
        mine.balance -= v;
        from.value -= v;
        theirs.balance += v;
        to.value += v;
        record(world, 2, v, me, theirs.owner, from, to);
        return 2;
    }

    /** The owner of a state bank moves vault money to another bank. */
    private static int stateTransfer(World world, JsonNode d) {
        World.Bank from = bankByAgency(world, d.path("s_ag").asInt()), to = bankByAgency(world, d.path("r_ag").asInt());
        World.Politic me = me(world, d);
        double v = d.path("v").asDouble();
        if (from == null || to == null || to == from)
            return 4;
        // Private banks (type 0) are refused, and so is anyone but the owner. The amount can reach
        // the whole vault value.
        if (from.type == 0 || from.owner != me || v <= 0 || v > from.value)
            return 3;
        from.value -= v;
        to.value += v;
        record(world, 13, v, me, null, from, to);
        return 2;
    }

    /** The owner of a state bank sends vault money back to its sector's cash. */
    private static int toGovernment(World world, Map<String, Finance> finances, JsonNode d) {
        World.Bank from = bankByAgency(world, d.path("s_ag").asInt());
        World.Politic me = me(world, d);
        double v = d.path("v").asDouble();
        // The money goes to the finances of the bank's own sector. Only country, state and city
        // sectors have finances, so a bank in any other sector gives 4.
        if (from == null || finances.get(from.sector.id) == null)
            return 4;
        if (from.type == 0 || from.owner != me || v <= 0 || v > from.value)
            return 3;
        from.value -= v;
        finances.get(from.sector.id).cash += v;
        // The transfer has no receiving bank, so only the sending bank's statement lists it.
        record(world, 14, v, me, null, from, null);
        return 2;
    }

    /** Cash out of the account the player pays with. */
    private static int withdraw(World world, JsonNode d) {
        World.Politic me = me(world, d);
        double v = d.path("v").asDouble();
        // Only the account marked pay is used, at the first bank where one is found. With none,
        // the result is 8.
        for (World.Bank b : world.banks) {
            World.Account a = b.account(me);
            if (a != null && a.pay) {
                if (v <= 0 || v > a.balance)
                    return 3;
                a.balance -= v;
                b.value -= v;
                // Type 1 with the player as both sender and receiver. The bank's value falls by
                // the same amount.
                record(world, 1, v, me, me, b, null);
                return 2;
            }
        }
        return 8;
    }

    /** The bank lends from what it holds beyond what it lent already; the money lands in the client's account. */
    private static int loan(World world, List<Loan> loans, JsonNode d) {
        World.Bank b = bank(world, d.path("b_id").asText());
        World.Account a = b == null ? null : b.account(me(world, d));
        double v = d.path("v").asDouble();
        if (a == null)
            return 8;
        // The limit is the bank's value minus what it has lent. For seeded Paulista with nothing
        // lent, that is up to 8500.
        if (v <= 0 || v > b.value - b.lent)
            return 3;
        // The client's balance and the bank's lent total grow. The bank's value is left as it is.
        a.balance += v;
        b.lent += v;
        Loan loan = new Loan();
        loan.id = world.newId("l");
        loan.account = a;
        loan.value = v;
        // For example, 1000 at 2.5% interest is owed as 1000 × 1.025 = 1025.
        loan.toPay = v * (1 + b.interest / 100);
        loans.add(loan);
        return 2;
    }

    private static ObjectNode userToTransfer(World world, JsonNode body) {
        World.Bank b = bankByAgency(world, body.path("ag").asInt());
        // An unknown agency gives an empty object.
        if (b == null)
            return GameServer.JSON.createObjectNode();
        ObjectNode reply = json(b);
        ArrayNode clients = reply.putArray("clients");
        // Lists the owner of each account whose number matches c_t. The list is empty when the
        // number is unknown.
        for (World.Account a : b.accounts)
            if (String.valueOf(a.number).equals(body.path("c_t").asText()))
                clients.addObject().set("id_c", World.json(a.owner));
        return reply;
    }

    private static Vote vote(Finance f, String kind) {
        switch (kind) {
            case "v_i": return f.bankTaxVote;
            case "v_iptu": return f.iptuVote;
            case "v_s": return f.salaryVote;
            // Any kind that is not v_i, v_iptu or v_s, v_orcamento included, maps to the budget
            // vote.
            default: return f.budgetVote;
        }
    }

    /** A new vote on the sector's kind of value, unless one is open. */
    private static int propose(Map<String, Finance> finances, JsonNode d, String kind, double value, String motive) {
        Finance f = finances.get(d.path("s_id").asText());
        // 3 for an unknown sector, a value of zero or less, or an empty motive. 4 while a vote of
        // that kind is still open. Otherwise any closed vote is replaced.
        if (f == null || value <= 0 || motive.isEmpty())
            return 3;
        if (vote(f, kind) != null && vote(f, kind).open)
            return 4;
        Vote v = new Vote();
        v.value = value;
        v.motive = motive;
        switch (kind) {
            case "v_i": f.bankTaxVote = v; break;
            case "v_iptu": f.iptuVote = v; break;
            case "v_s": f.salaryVote = v; break;
            default: f.budgetVote = v;
        }
        return 2;
    }

    /** One vote per player on the open vote. */
    private static int vote(World world, Map<String, Finance> finances, JsonNode d, String kind, int type) {
        Finance f = finances.get(d.path("s_id").asText());
        Vote v = f == null ? null : vote(f, kind);
        World.Politic me = me(world, d);
        if (v == null || !v.open || me == null)
            return 4;
        // 4 when there is no open vote or the token is unknown, and 3 when the player already
        // voted. The type is stored as given.
        if (v.votes.containsKey(me))
            return 3;
        v.votes.put(me, type);
        return 2;
    }

    /** A vote as BankUtils reads v_i, v_iptu, v_s and v_orcamento; the new value under i (taxes) and v (salary, budget). */
    private static ObjectNode json(Vote v) {
        // i carries the value as a double and v truncates it to an int, so 1500.7 gives i 1500.7
        // and v 1500.
        ObjectNode o = GameServer.JSON.createObjectNode().put("a", v.open).put("i", v.value).put("v", (int) v.value)
                .put("v_y", v.count(1)).put("v_n", v.count(0)).put("m", v.motive);
        ArrayNode howVoted = o.putArray("h_v");
        v.votes.forEach((p, t) -> howVoted.addObject().put("_id", p.id).put("v_t", t));
        return o;
    }

    private static ObjectNode financas(Finance f) {
        if (f == null)
            return code(4);
        // Amounts are truncated to whole numbers. The salaries are derived from the ceiling: with
        // 1000, s_min is 800, s_pol 500, s_mp and s_adv 600, and s_leg 700. Only the tax and IPTU
        // votes are attached.
        ObjectNode o = GameServer.JSON.createObjectNode().put("c", (long) f.cash).put("c_orc", (long) f.budget)
                .put("l_b", (long) f.bicho).put("l_iptu", (int) f.iptuIncome).put("sal", f.salary)
                .put("s_pre", f.salary).put("s_min", f.salary * 0.8).put("s_pol", f.salary * 0.5).put("s_mp", f.salary * 0.6)
                .put("s_adv", f.salary * 0.6).put("s_leg", f.salary * 0.7).put("i", f.bankTax).put("iptu", f.iptu);
        if (f.bankTaxVote != null)
            o.set("v_i", json(f.bankTaxVote));
        if (f.iptuVote != null)
            o.set("v_iptu", json(f.iptuVote));
        return o;
    }

    private static ObjectNode howVoted(Map<String, Finance> finances, JsonNode body, String kind) {
        Finance f = finances.get(body.path("s_id").asText());
        Vote v = f == null ? null : vote(f, kind);
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (v == null)
            return reply;
        ArrayNode list = reply.putArray("h_v");
        // Unlike json(Vote), v_t is sent as text here, and _id carries the whole player with his
        // votes count under v.
        v.votes.forEach((p, t) -> list.addObject().put("v_t", String.valueOf(t)).set("_id", World.json(p).put("v", p.votes)));
        return reply;
    }

    private static ObjectNode salary(Map<String, Finance> finances, JsonNode d) {
        Finance f = finances.get(d.path("s_id").asText());
        ObjectNode reply = GameServer.JSON.createObjectNode();
        // An empty object when the sector is unknown or no salary vote was proposed.
        if (f != null && f.salaryVote != null)
            reply.set("v_s", json(f.salaryVote));
        return reply;
    }

    /** The sector's budget, its ministries and its open budget vote. */
    private static ObjectNode budget(World world, Map<String, Finance> finances, JsonNode d) {
        Finance f = finances.get(d.path("s_id").asText());
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (f == null)
            return reply;
        // Only the sector's own ministries are listed, picked by sectorId.
        reply.put("c_orc", f.budget).set("ministries", LawEndpoints.of(world).ministriesOf(m -> m.sectorId.equals(d.path("s_id").asText())));
        if (f.budgetVote != null)
            reply.set("v_orcamento", json(f.budgetVote));
        return reply;
    }
}
