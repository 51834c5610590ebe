// Part of the stand-in game server: courts, judges, processes, police, prosecution, defence, prisoners, fake
// accounts and civil servants (HttpJudiciary, HttpProcesses, HttpFuncionariosPublicos and the justice screens'
// socket events). The courts are SectorEndpoints' offices of types supreme, second_instance and first_instance
// (their members are the judges); the police, defence and prosecution offices are kept here. A process runs
// police (e_c 2) -> prosecution (5) -> defence (4) -> court waiting (0) -> judges voting (1) -> judged (3), in the
// country, state or city where the prosecution accepted it.
package stubserver;

import static stubserver.CommentEndpoints.DONE;
import static stubserver.CommentEndpoints.MISSING;
import static stubserver.CommentEndpoints.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class JusticeEndpoints {

    /** Status of a request the player may not make (not in that office, or the process is at another stage). */
    static final int REFUSED = 3;
    /** The offices of a country, a state and a city, by the level (0, 1, 2) of SectorsUtils' codes 10-22. */
    static final String[] COURT = {"supreme", "second_instance", "first_instance"},
            POLICE = {"policia_federal", "policia_civil", "policia_militar"},
            DEFENCE = {"advocacia_geral", "defensor_geral", "defensor_publico"},
            PROSECUTION = {"promotor_geral", "promotor_do_estado", "promotor_de_justica"};
    /** The updates events of the courts, the police, the prosecution and the defence. */
    static final String JUDICIARY_FEED = "getJudicyUpdates", POLICE_FEED = "getPOLupdates",
            PROSECUTION_FEED = "getMPFupdates", DEFENCE_FEED = "getADVupdates";
    /** The section of getidsfuncionarios' reply that ProfileUtils.getListOfPoliticsIds reads, by its model. */
    static final String[] SECTION = {"policia", "defensoria", "promotoria"};
    private static final Map<World, Justice> STORES = new WeakHashMap<>();

    /** A police, defence or prosecution office of a sector: its staff (officers) and applicants. */
    public static class Office {
        public final World.Sector sector;
        public final String type;
        public final List<World.Politic> staff = new ArrayList<>(), candidates = new ArrayList<>();

        Office(World.Sector sector, String type) {
            this.sector = sector;
            this.type = type;
        }
    }

    public static class Process {
        public String id, reason, report, accusation, defence, revisionReason, commentBody, createdAt;
        public String arrestReason, annulmentReason;
        public long number;
        public int type, status, stage, arrest, annulment, law;
        public boolean revision;
        public World.Sector sector;
        public World.Politic accuser, accused, police, prosecutor, defender, arrestBy, annulmentBy;
        /** Judge -> 1 yes, 0 no. */
        public final Map<World.Politic, Integer> votes = new LinkedHashMap<>();
    }

    public static class Prisoner {
        public World.Politic politic;
        public World.Sector sector;
        /** What the prisoner lists show as d_i: the police may free at 0 or less, the defence below -2. */
        public int days;
    }

    /** One world's justice: offices, processes, prisoners and the accounts suspected of being fakes. */
    public static class Justice {
        public final List<Office> offices = new ArrayList<>();
        public final List<Process> processes = new ArrayList<>();
        public final List<Prisoner> prisoners = new ArrayList<>();
        public final List<World.Politic> fakes = new ArrayList<>();
        /** The updates feeds (UpdatesDialogFragment), newest last, by sector id and feed (an UPDATES event). */
        public final Map<String, List<ObjectNode>> updates = new LinkedHashMap<>();

        /** Records on the process's feed that me did t (Utils.getTypeUpdate's codes) in the office of kind. */
        void update(Process p, String[] kind, String feed, World.Politic me, int t) {
            ObjectNode u = GameServer.JSON.createObjectNode().put("t", t).put("s_t", kind[level(p.sector)])
                    .put("a_d", CommentEndpoints.now());
            if (me != null)
                u.set("act", CommentEndpoints.author(me));
            ObjectNode process = u.putObject("p_id").put("_id", p.id);
            process.set("id_d", CommentEndpoints.author(p.accused));
            int yes = yes(p);
            process.put("v_y", yes).put("v_n", p.votes.size() - yes);
            updates.computeIfAbsent(p.sector.id + "/" + feed, k -> new ArrayList<>()).add(u);
        }

        /** The office of that type in the sector, created empty when missing. */
        public Office office(World.Sector sector, String type) {
            for (Office o : offices)
                if (o.sector == sector && o.type.equals(type))
                    return o;
            Office o = new Office(sector, type);
            offices.add(o);
            return o;
        }

        public Process process(String id) {
            for (Process p : processes)
                if (p.id.equals(id))
                    return p;
            return null;
        }

        /** A process accepted by the prosecution: it starts with the police. */
        public Process open(World world, World.Sector sector, World.Politic accuser, World.Politic accused, String reason, int type) {
            Process p = new Process();
            p.id = world.newId("pr");
            p.number = 1000 + processes.size();
            p.sector = sector;
            p.accuser = accuser;
            p.accused = accused;
            p.reason = reason;
            p.type = type;
            p.stage = 2;
            p.createdAt = CommentEndpoints.now();
            processes.add(p);
            return p;
        }

        public Prisoner imprison(World.Politic politic, World.Sector sector, int days) {
            Prisoner p = new Prisoner();
            p.politic = politic;
            p.sector = sector;
            p.days = days;
            prisoners.add(p);
            return p;
        }

        /** Who acts for kind (one of COURT, POLICE...) in the process's sector: the judges or the office's staff. */
        List<World.Politic> staffOf(World world, Process p, String[] kind) {
            int level = level(p.sector);
            if (level < 0)
                return new ArrayList<>();
            return kind == COURT ? court(world, p.sector).members : office(p.sector, kind[level]).staff;
        }
    }

    /** A police, defence or prosecution office type. */
    static boolean isOffice(String type) {
        return List.of(POLICE).contains(type) || List.of(DEFENCE).contains(type) || List.of(PROSECUTION).contains(type);
    }

    public static Justice of(World world) {
        return STORES.computeIfAbsent(world, w -> new Justice());
    }

    /** The court of a country, state or city. */
    static SectorEndpoints.Office court(World world, World.Sector s) {
        return SectorEndpoints.office(world, s.id, COURT[level(s)]);
    }

    /** 0 country, 1 state, 2 city, -1 any other sector. */
    static int level(World.Sector s) {
        return s == null ? -1 : Arrays.asList("country", "state", "city").indexOf(s.type);
    }

    static World.Sector sector(World world, String id) {
        for (World.Sector s : world.sectors)
            if (s.id.equals(id))
                return s;
        return null;
    }

    static World.Politic politic(World world, String id) {
        for (World.Politic p : world.politics)
            if (p.id.equals(id))
                return p;
        return null;
    }

    public static void register(GameServer server, World world) {
        Justice justice = of(world);

        // courts and judges
        server.http("getjudiciaries", body -> judiciaries(world, CommentEndpoints.player(world, body)));
        server.http("getonejudiciary", body -> judiciary(world, body));
        server.http("getjudges", body -> {
            SectorEndpoints.Office court = SectorEndpoints.office(world, body, "s_t");
            ObjectNode reply = GameServer.JSON.createObjectNode();
            ArrayNode judges = reply.putObject("judiciary").putArray("j");
            if (court != null)
                court.members.forEach(j -> judges.add(CommentEndpoints.author(j)));
            return reply;
        });
        server.http("pedirimeachmentjudiciary", body -> {
            SectorEndpoints.Office court = SectorEndpoints.office(world, body, "s_t");
            World.Politic judge = politic(world, body.path("u_id").asText());
            if (court == null || !court.members.contains(judge))
                return status(MISSING);
            if (court.impeachment != null && court.impeachment.active)
                return status(CommentEndpoints.ALREADY);
            SectorEndpoints.Process impeachment = new SectorEndpoints.Process();
            impeachment.office = court;
            impeachment.accused = judge;
            impeachment.reason = body.path("m").asText();
            impeachment.relator = CommentEndpoints.player(world, body);
            court.impeachment = impeachment;
            return status(DONE);
        });
        server.http("aposentar", body -> {
            SectorEndpoints.Office court = SectorEndpoints.office(world, body, "s_t");
            World.Politic me = CommentEndpoints.player(world, body);
            if (court == null || me == null || court.president != me)
                return status(REFUSED);
            court.president = null;
            court.members.remove(me);
            court.exPresidents.add(me);
            return status(DONE);
        });

        // processes
        server.http("getprocesses", body -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            for (Process p : justice.processes)
                if (p.sector.id.equals(body.path("s_id").asText()) && p.stage == body.path("t").asInt())
                    list.add(json(world, p));
            return list;
        });
        server.http("getmyprocesses", body -> processesOf(world, justice, CommentEndpoints.player(world, body), true));
        server.http("getpoliticprocesses", body -> processesOf(world, justice, politic(world, body.path("u_id").asText()), false));
        server.http("getoneprocess", body -> {
            Process p = justice.process(body.path("_id").asText());
            return p == null ? status(MISSING) : json(world, p);
        });
        server.http("getministersvotes", body -> {
            Process p = justice.process(body.path("_id").asText());
            return p == null ? status(MISSING) : GameServer.JSON.createObjectNode().set("h_v", votes(p));
        });
        server.http("voteyesprocesso", body -> act(world, justice, body, COURT, 1, (p, me) -> vote(world, justice, p, me, 1)));
        server.http("votenoprocesso", body -> act(world, justice, body, COURT, 1, (p, me) -> vote(world, justice, p, me, 0)));
        server.http("publicarprocesso", body -> {
            Process p = justice.process(body.path("_id").asText());
            World.Politic me = CommentEndpoints.player(world, body);
            if (p == null || me == null)
                return status(MISSING);
            CommentEndpoints.of(world).add(world, me, p.id, "process", body.path("m").asText());
            if (level(p.sector) >= 0)
                justice.update(p, COURT, JUDICIARY_FEED, me, 31);
            return status(DONE);
        });
        server.http("abrirprocesso", body -> presiding(world, justice, body, p -> !p.revision));
        server.http("revisarprocesso", body -> presiding(world, justice, body, p -> p.revision));
        server.http("revisarmyprocesso", body -> {
            Process p = justice.process(body.path("_id").asText());
            if (p == null || p.accused != CommentEndpoints.player(world, body) || p.status != 4 || p.revision)
                return status(REFUSED);
            p.revision = true;
            p.revisionReason = body.path("m").asText();
            if (level(p.sector) >= 0)
                justice.update(p, COURT, JUDICIARY_FEED, p.accused, 39);
            p.stage = 0;
            return status(DONE);
        });
        server.http("enviarinvestigacao", body -> act(world, justice, body, POLICE, 2, (p, me) -> {
            p.police = me;
            p.report = body.path("m").asText();
            justice.update(p, POLICE, POLICE_FEED, me, 40);
            p.stage = 5;
        }));
        server.http("enviaracusacao", body -> act(world, justice, body, PROSECUTION, 5, (p, me) -> {
            p.prosecutor = me;
            p.accusation = body.path("m").asText();
            justice.update(p, PROSECUTION, PROSECUTION_FEED, me, 41);
            p.stage = 4;
        }));
        server.http("enviardefesa", body -> act(world, justice, body, DEFENCE, 4, (p, me) -> {
            p.defender = me;
            p.defence = body.path("m").asText();
            justice.update(p, DEFENCE, DEFENCE_FEED, me, 42);
            p.stage = 0;
        }));
        server.http("pedirprisaopreventiva", body -> request(world, justice, body, POLICE, p -> p.arrest == 0, (p, me) -> {
            p.arrestBy = me;
            p.arrestReason = body.path("m").asText();
            p.arrest = 1;
        }));
        server.http("pediranulacao", body -> request(world, justice, body, DEFENCE, p -> p.annulment == 0, (p, me) -> {
            p.annulmentBy = me;
            p.annulmentReason = body.path("m").asText();
            p.annulment = 1;
        }));
        server.http("getpreventivas", body -> requests(world, justice, body, p -> p.arrest == 1, "p_p_p", "m_p_p"));
        server.http("getanulacoes", body -> requests(world, justice, body, p -> p.annulment == 1, "ad_p_a", "m_p_a"));
        server.http("voteyespreventiva", body -> request(world, justice, body, COURT, p -> p.arrest == 1, (p, me) -> {
            justice.imprison(p.accused, p.sector, 3);
            p.arrest = 2;
        }));
        server.http("votenopreventiva", body -> request(world, justice, body, COURT, p -> p.arrest == 1, (p, me) -> p.arrest = 3));
        server.http("aceitaranulacaoprocessual", body -> request(world, justice, body, COURT, p -> p.annulment == 1, (p, me) -> {
            p.annulment = 2;
            p.stage = 3;
            p.status = 3;
        }));
        server.http("recusaranulacaoprocessual", body -> request(world, justice, body, COURT, p -> p.annulment == 1, (p, me) -> p.annulment = 3));

        // civil servants
        server.http("getidsfuncionarios", body -> {
            ObjectNode reply = GameServer.JSON.createObjectNode();
            ArrayNode ids = reply.putObject(SECTION[body.path("t").asInt()]).putArray("p_id");
            Office o = office(world, justice, body);
            if (o != null)
                o.staff.forEach(p -> ids.add(p.id));
            return reply;
        });
        server.http("funcionariospublicosativa", body -> servants(world, justice, body, true));
        server.http("funcionariospublicoscandidatos", body -> servants(world, justice, body, false));
        server.http("dismiss", body -> move(world, justice, body, true));
        server.http("promoter", body -> move(world, justice, body, false));

        // the feeds, newest first, of the sector s_id
        for (String feed : new String[] {JUDICIARY_FEED, POLICE_FEED, PROSECUTION_FEED, DEFENCE_FEED})
            server.onEvent(feed, (client, data) -> {
                ArrayNode list = GameServer.JSON.createArrayNode();
                List<ObjectNode> updates = justice.updates.getOrDefault(data.path("s_id").asText() + "/" + feed, new ArrayList<>());
                for (int i = updates.size() - 1; i >= 0; i--)
                    list.add(updates.get(i));
                client.sendEvent(feed, list);
            });

        // socket events of the prosecution, the police and the defence
        server.onEvent("getdenuncias", (client, data) -> client.sendEvent("getdenuncias", denuncias(world, data)));
        server.onEvent("arquivardenuncia", (client, data) ->
                CommentEndpoints.of(world).reports.removeIf(r -> reported(world, r, data.path("d_id").asText(), data.path("r_id").asText(), data.path("s_id").asText())));
        server.onEvent("aceitardenuncia", (client, data) -> accept(world, justice, data));
        server.onEvent("getFakes", (client, data) -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            justice.fakes.forEach(p -> list.add(CommentEndpoints.author(p)));
            client.sendEvent("getFakes", list);
        });
        server.onEvent("processFake", (client, data) -> {
            World.Politic me = player(world, data);
            World.Politic fake = politic(world, data.path("u_id").asText());
            for (Office o : new ArrayList<>(justice.offices))
                if (Arrays.asList(PROSECUTION).contains(o.type) && o.staff.contains(me) && justice.fakes.remove(fake)) {
                    Process p = justice.open(world, o.sector, me, fake, data.path("m").asText(), 2);
                    p.prosecutor = me;
                    justice.update(p, PROSECUTION, PROSECUTION_FEED, me, 43);
                }
        });
        server.onEvent("getprisoners", (client, data) -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            for (Prisoner p : justice.prisoners)
                if (p.sector.id.equals(data.path("s_id").asText()))
                    list.add(CommentEndpoints.author(p.politic).put("d_i", p.days));
            client.sendEvent("getprisoners", list);
        });
        server.onEvent("freedoom", (client, data) -> free(world, justice, data, POLICE, 0));
        server.onEvent("habeasC", (client, data) -> free(world, justice, data, DEFENCE, -3));
    }

    /** The police, defence or prosecution office named by s_id and s_t. */
    static Office office(World world, Justice justice, ObjectNode body) {
        World.Sector s = sector(world, body.path("s_id").asText());
        return s == null ? null : justice.office(s, body.path("s_t").asText());
    }

    /** The player's city, its state and its country, each with its court, as JudiciaryUtils.judiciaryToJson reads them. */
    static ObjectNode judiciaries(World world, World.Politic me) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (me == null)
            return reply;
        World.Sector s = me.street;
        while (s != null && level(s) != 2)
            s = s.parent;
        ObjectNode node = reply;
        for (; s != null; s = s.parent) {
            SectorEndpoints.Office court = court(world, s);
            ObjectNode j = node.put("_id", s.id).put("n", s.name).putObject("judiciary");
            if (court.president != null)
                j.set("p", CommentEndpoints.author(court.president));
            if (court.vice != null)
                j.set("v", CommentEndpoints.author(court.vice));
            if (s.parent != null)
                node = node.putObject("up_s");
        }
        return reply;
    }

    /** One court as JudiciaryUtils.toJsonJudiciary reads it, with its executive's president as p; {_id:"0"} when there is none. */
    static ObjectNode judiciary(World world, ObjectNode body) {
        SectorEndpoints.Office court = SectorEndpoints.office(world, body, "s_t");
        if (court == null || !Arrays.asList(COURT).contains(court.type))
            return GameServer.JSON.createObjectNode().put("_id", "0");
        ObjectNode reply = GameServer.JSON.createObjectNode().put("_id", court.sector.id).put("n", court.sector.name);
        World.Politic executive = SectorEndpoints.office(world, court.sector.id, court.sector.type).president;
        if (executive != null)
            reply.put("p", executive.id);
        ObjectNode j = reply.putObject("judiciary");
        if (court.president != null)
            j.set("p", CommentEndpoints.author(court.president));
        if (court.vice != null)
            j.set("v", CommentEndpoints.author(court.vice));
        ArrayNode comments = j.putArray("comm");
        for (CommentEndpoints.Comment c : CommentEndpoints.of(world).on(court.sector.id))
            if (court.type.equals(c.targetType))
                comments.add(CommentEndpoints.json(c));
        ArrayNode judges = j.putArray("j"), candidates = j.putArray("c_id");
        court.members.forEach(p -> judges.add(p.id));
        court.candidates.forEach(p -> candidates.add(p.id));
        return reply;
    }

    /** A process as ProcessUtils.toProcess reads it. */
    static ObjectNode json(World world, Process p) {
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", p.id).put("t_p", p.type).put("num", p.number)
                .put("m", p.reason).put("s_d", p.status).put("e_c", p.stage).put("p_p", p.arrest).put("a_p", p.annulment)
                .put("r_v", p.revision).put("c_at", p.createdAt);
        int yes = yes(p);
        o.put("v_y", yes).put("v_n", p.votes.size() - yes);
        String[][] texts = {{"relatorio", p.report}, {"atk", p.accusation}, {"def", p.defence}, {"m_r", p.revisionReason}, {"b", p.commentBody}};
        for (String[] t : texts)
            if (t[1] != null)
                o.put(t[0], t[1]);
        Object[][] people = {{"id_d", p.accused}, {"d_id", p.accuser}, {"o", p.police}, {"p_j", p.prosecutor}, {"d", p.defender}};
        for (Object[] who : people)
            if (who[1] != null)
                o.set((String) who[0], World.json((World.Politic) who[1]));
        o.set("h_v", votes(p));
        o.set("comm", CommentEndpoints.of(world).json(p.id));
        return o;
    }

    static int yes(Process p) {
        int yes = 0;
        for (int v : p.votes.values())
            yes += v;
        return yes;
    }

    static ArrayNode votes(Process p) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        p.votes.forEach((judge, v) -> list.addObject().put("v_t", String.valueOf(v)).set("_id", CommentEndpoints.author(judge)));
        return list;
    }

    static ArrayNode processesOf(World world, Justice justice, World.Politic who, boolean orAccuser) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (Process p : justice.processes)
            if (who != null && (p.accused == who || orAccuser && p.accuser == who))
                list.add(json(world, p));
        return list;
    }

    /** A step of a process at stage by a member of its office of kind: {_id:2}, else {_id:3} (404 for no process). */
    static ObjectNode act(World world, Justice justice, ObjectNode body, String[] kind, int stage,
                          java.util.function.BiConsumer<Process, World.Politic> step) {
        return request(world, justice, body, kind, p -> p.stage == stage, step);
    }

    static ObjectNode request(World world, Justice justice, ObjectNode body, String[] kind,
                              java.util.function.Predicate<Process> when, java.util.function.BiConsumer<Process, World.Politic> step) {
        Process p = justice.process(body.path("_id").asText());
        if (p == null)
            return status(MISSING);
        World.Politic me = CommentEndpoints.player(world, body);
        if (me == null || !justice.staffOf(world, p, kind).contains(me) || !when.test(p))
            return status(REFUSED);
        step.accept(p, me);
        return status(DONE);
    }

    /** A judge's vote, once; when every judge has voted the process is judged (condemned on more yes than no). */
    static void vote(World world, Justice justice, Process p, World.Politic judge, int yes) {
        if (p.votes.containsKey(judge))
            return;
        p.votes.put(judge, yes);
        justice.update(p, COURT, JUDICIARY_FEED, judge, yes == 1 ? 33 : 36);
        if (p.votes.size() < court(world, p.sector).members.size())
            return;
        boolean condemned = 2 * yes(p) > p.votes.size(), last = level(p.sector) == 0;
        p.status = condemned ? (last ? 4 : 2) : (last ? 5 : 3);
        if (condemned)
            justice.imprison(p.accused, p.sector, 3);
        justice.update(p, COURT, JUDICIARY_FEED, null, condemned ? (last ? 35 : 34) : (last ? 38 : 37));
        p.stage = 3;
    }

    /** Opening (or, under revision, reopening) a waiting process: the court's president or vice only. */
    static ObjectNode presiding(World world, Justice justice, ObjectNode body, java.util.function.Predicate<Process> kind) {
        Process p = justice.process(body.path("_id").asText());
        if (p == null)
            return status(MISSING);
        World.Politic me = CommentEndpoints.player(world, body);
        SectorEndpoints.Office court = level(p.sector) < 0 ? null : court(world, p.sector);
        if (me == null || court == null || (court.president != me && court.vice != me) || p.stage != 0 || !kind.test(p))
            return status(REFUSED);
        p.votes.clear();
        justice.update(p, COURT, JUDICIARY_FEED, me, 32);
        p.stage = 1;
        return status(DONE);
    }

    /** The pending arrest or annulment requests to the court s_id of instance i, as ProcessUtils.toPedido/toAnulacoes read them. */
    static ArrayNode requests(World world, Justice justice, ObjectNode body, java.util.function.Predicate<Process> pending,
                              String byKey, String reasonKey) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (Process p : justice.processes) {
            int level = level(p.sector);
            if (!pending.test(p) || level < 0 || !p.sector.id.equals(body.path("s_id").asText()) || !COURT[level].equals(body.path("i").asText()))
                continue;
            boolean arrest = byKey.equals("p_p_p");
            ObjectNode o = list.addObject().put("_id", p.id).put(reasonKey, arrest ? p.arrestReason : p.annulmentReason);
            o.set("id_d", CommentEndpoints.author(p.accused));
            o.set(byKey, CommentEndpoints.author(arrest ? p.arrestBy : p.annulmentBy));
        }
        return list;
    }

    /** The staff (active) or the applicants of an office, as ProfileUtils.getlistOfFuncionarios reads them. */
    static ObjectNode servants(World world, Justice justice, ObjectNode body, boolean active) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        ArrayNode list = reply.putArray("h_v_me");
        Office o = office(world, justice, body);
        if (o != null)
            (active ? o.staff : o.candidates).forEach(p -> list.add(CommentEndpoints.author(p)));
        return reply;
    }

    /** Dismisses a member of the staff, or hires an applicant. */
    static ObjectNode move(World world, Justice justice, ObjectNode body, boolean dismiss) {
        Office o = office(world, justice, body);
        World.Politic who = politic(world, body.path("u_id").asText());
        if (o == null || !(dismiss ? o.staff : o.candidates).remove(who))
            return status(MISSING);
        if (!dismiss)
            o.staff.add(who);
        return status(DONE);
    }

    static World.Politic player(World world, JsonNode data) {
        return CommentEndpoints.player(world, (ObjectNode) data);
    }

    /** The reports of comments to the sector s_id, as ListDenunciasActivity reads them: the reported author with d_f and autor. */
    static ArrayNode denuncias(World world, JsonNode data) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        CommentEndpoints.Store store = CommentEndpoints.of(world);
        for (CommentEndpoints.Report r : store.reports) {
            CommentEndpoints.Comment c = store.find(r.id);
            if (!"comment".equals(r.kind) || c == null || r.by == null || !data.path("s_id").asText().equals(r.sectorId))
                continue;
            ObjectNode o = World.json(c.author);
            o.putObject("d_f").put("m", r.reason).put("s_id", r.sectorId).put("s_t", r.sectorType);
            o.set("autor", World.json(r.by));
            list.add(o);
        }
        return list;
    }

    static boolean reported(World world, CommentEndpoints.Report r, String by, String author, String sectorId) {
        CommentEndpoints.Comment c = CommentEndpoints.of(world).find(r.id);
        return c != null && r.by != null && r.by.id.equals(by) && c.author.id.equals(author) && sectorId.equals(r.sectorId);
    }

    /** A prosecutor of the report's sector turns it into a process under law l_n. */
    static void accept(World world, Justice justice, JsonNode data) {
        World.Politic me = player(world, data);
        World.Sector s = sector(world, data.path("s_id").asText());
        if (level(s) < 0 || !justice.office(s, PROSECUTION[level(s)]).staff.contains(me))
            return;
        CommentEndpoints.Store store = CommentEndpoints.of(world);
        String by = data.path("u_a").asText(), author = data.path("u_r").asText();
        for (CommentEndpoints.Report r : new ArrayList<>(store.reports)) {
            if (!reported(world, r, by, author, s.id))
                continue;
            Process p = justice.open(world, s, r.by, store.find(r.id).author, data.path("m").asText(), 0);
            p.commentBody = store.find(r.id).body;
            p.law = data.path("l_n").asInt();
            p.prosecutor = me;
            justice.update(p, PROSECUTION, PROSECUTION_FEED, me, 43);
            store.reports.remove(r);
        }
    }

    /** Frees a prisoner of the sector: an officer of kind, while the prisoner's days are at most maxDays. */
    static void free(World world, Justice justice, JsonNode data, String[] kind, int maxDays) {
        World.Politic me = player(world, data);
        World.Sector s = sector(world, data.path("s_id").asText());
        if (level(s) < 0 || !justice.office(s, kind[level(s)]).staff.contains(me))
            return;
        for (World.Politic freed : world.politics)
            if (freed.id.equals(data.path("_id").asText())
                    && justice.prisoners.removeIf(p -> p.sector == s && p.politic == freed && p.days <= maxDays))
                RealTimeEvents.send(world, freed, "myfreedoom", GameServer.JSON.createObjectNode().put("_id", freed.id));
    }
}
