// Part of the stand-in game server: sectors, offices, candidacies, hearings, name changes and impeachments.
// Each office is a sector of World under one type: an executive (country, state, city, neighborhood, street),
// the legislatures that share its id (senate and f_deputies of a country, s_deputies of a state, councils of
// a city) and the courts that do too (supreme, second_instance, first_instance).
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SectorEndpoints {

    /** The executive that a legislature or a court belongs to. */
    static final Map<String, String> OWNER = Map.of("senate", "country", "f_deputies", "country",
            "s_deputies", "state", "councils", "city", "supreme", "country", "second_instance", "state",
            "first_instance", "city");
    /** Who votes on the impeachments and hearings of an office: the legislatures of its executive. */
    static final Map<String, List<String>> VOTERS = Map.of("country", List.of("senate", "f_deputies"),
            "state", List.of("s_deputies"), "city", List.of("councils"), "supreme", List.of("senate"),
            "second_instance", List.of("s_deputies"), "first_instance", List.of("councils"));
    /** The child of an executive level. */
    static final Map<String, String> CHILD = Map.of("country", "state", "state", "city", "city", "neighborhood",
            "neighborhood", "street");
    private static final Map<World, Map<String, Office>> OFFICES = new WeakHashMap<>();

    /** A vote process: a hearing (sabatina) of a nominee or an impeachment of the accused. */
    public static class Process {
        public World.Politic accused, relator;
        public String reason;
        public boolean active = true;
        /** 1 voting (a country's impeachment: 0 in the chamber, then 1 in the senate), 2 approved, 3 rejected. */
        public int status = 1;
        public final Map<World.Politic, Boolean> votes = new LinkedHashMap<>();
        /** The office whose legislatures vote and, for a hearing, the court the nominee joins. */
        public Office office, court;
    }

    public static class Office {
        public final World.Sector sector;
        public final String type;
        public World.Politic president, vice;
        /** The elected members of a legislature or the judges of a court. */
        public final List<World.Politic> members = new ArrayList<>();
        public final List<World.Politic> candidates = new ArrayList<>(), exPresidents = new ArrayList<>();
        public Process impeachment, hearing;
        /** Name change requests (state): {new_f_n, new_l_n, m, _id: the politic}. */
        public final Map<World.Politic, ObjectNode> names = new LinkedHashMap<>();
        /** Bank name change requests (country): bank id to {old_n, new_n, m, b_id}. */
        public final Map<String, ObjectNode> bankNames = new LinkedHashMap<>();
        /** The updates feed, newest last, as UpdatesDialogFragment reads it. */
        public final List<ObjectNode> updates = new ArrayList<>();
        /** The chat room's messages: {m, e_id, d, f_n, l_n}. */
        public final List<ObjectNode> chat = new ArrayList<>();

        Office(World.Sector sector, String type) {
            this.sector = sector;
            this.type = type;
        }

        String key() {
            return sector.id + "/" + type;
        }

        void update(World.Politic act, int t, World.Politic pass, String text) {
            ObjectNode u = GameServer.JSON.createObjectNode().put("t", t).put("s_t", type)
                    .put("a_d", CommentEndpoints.now());
            u.set("act", CommentEndpoints.author(act));
            if (pass != null)
                u.set("pass", CommentEndpoints.author(pass));
            if (text != null)
                u.put("text", text);
            updates.add(u);
        }
    }

    /** The office of sector id under type (an executive type, a legislature or a court); null when no such sector. */
    public static Office office(World world, String id, String type) {
        Map<String, Office> offices = OFFICES.computeIfAbsent(world, w -> new LinkedHashMap<>());
        Office o = offices.get(id + "/" + type);
        if (o != null)
            return o;
        for (World.Sector s : world.sectors)
            if (s.id.equals(id) && s.type.equals(OWNER.getOrDefault(type, type))) {
                o = new Office(s, type);
                offices.put(o.key(), o);
                return o;
            }
        return null;
    }

    static Office office(World world, World.Sector s, String type) {
        return office(world, s.id, type);
    }

    /** The office named by a request's s_id and the type under typeKey. */
    static Office office(World world, JsonNode data, String typeKey) {
        return office(world, data.path("s_id").asText(), data.path(typeKey).asText());
    }

    static boolean isCourt(String type) {
        return type.equals("supreme") || type.endsWith("_instance");
    }

    /** The sector of that executive type that holds the player's street. */
    static World.Sector above(World.Politic p, String type) {
        for (World.Sector s = p.street; s != null; s = s.parent)
            if (s.type.equals(type))
                return s;
        return null;
    }

    public static void register(GameServer server, World world) {
        seed(world);
        server.http("getsectors", body -> sectors(world, CommentEndpoints.player(world, body)));
        server.http("getonesector", body -> oneSector(world, office(world, body.path("s_id").asText(), body.path("s_t").asText())));
        server.http("candidatese", body -> candidateSe(world, body));
        server.http("getchildsectors", body -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            String parent = body.path("s_id").asText();
            for (World.Sector s : world.sectors)
                if (s.parent != null && s.parent.id.equals(parent) && s.type.equals(CHILD.get(body.path("s_t").asText())))
                    list.add(oneSector(world, office(world, s, s.type)));
            return list;
        });
        server.http("getcandidates", body -> politics(world, body, o -> o.candidates));
        server.http("getlegislators", body -> politics(world, body, o -> o.members));
        server.http("getexpresidents", body -> politics(world, body, o -> o.exPresidents));
        server.http("getsabatina", body -> sabatina(office(world, body.path("s_id").asText(), body.path("s_t").asText())));
        server.http("changemyname", body -> {
            World.Politic me = CommentEndpoints.player(world, body);
            if (me == null)
                return CommentEndpoints.status(CommentEndpoints.MISSING);
            ObjectNode request = GameServer.JSON.createObjectNode().put("new_f_n", body.path("f_n").asText())
                    .put("new_l_n", body.path("l_n").asText()).put("m", body.path("m").asText());
            request.set("_id", CommentEndpoints.author(me));
            office(world, above(me, "state"), "state").names.put(me, request);
            return CommentEndpoints.status(CommentEndpoints.DONE);
        });
        server.http("getnamestochange", body -> {
            ObjectNode reply = GameServer.JSON.createObjectNode();
            Office state = office(world, body.path("s_id").asText(), "state");
            ArrayNode list = reply.putArray("n_change");
            if (state != null)
                list.addAll(state.names.values());
            return reply;
        });
        server.http("acceptchangename", body -> decideName(world, body, true));
        server.http("refusename", body -> decideName(world, body, false));
        server.http("getbanknamestochange", body -> {
            ObjectNode reply = GameServer.JSON.createObjectNode();
            Office country = office(world, body.path("s_id").asText(), "country");
            ArrayNode list = reply.putArray("n_change");
            if (country != null)
                list.addAll(country.bankNames.values());
            return reply;
        });
        server.http("acceptchangebankname", body -> decideBankName(world, body, true));
        server.http("refusebankname", body -> decideBankName(world, body, false));

        server.onEvent("indicarSabatina", (client, data) -> nominate(world, data));
        server.onEvent("sabatinayes", (client, data) -> vote(world, data, office(world, data, "sector"), true, true));
        server.onEvent("sabatinano", (client, data) -> vote(world, data, office(world, data, "sector"), true, false));
        server.onEvent("createImpeach", (client, data) -> client.sendEvent("createImpeach", createImpeach(world, data)));
        server.onEvent("findImpeach", (client, data) -> client.sendEvent("findImpeach", findImpeach(world, data)));
        server.onEvent("yesimpeach", (client, data) -> vote(world, data, office(world, data, "s_t"), false, true));
        server.onEvent("noimpeach", (client, data) -> vote(world, data, office(world, data, "s_t"), false, false));
        server.onEvent("getSectorUpdates", (client, data) -> {
            Office o = office(world, data.path("s_id").asText(), data.path("s_t").asText());
            ArrayNode list = GameServer.JSON.createArrayNode();
            if (o != null)
                for (int i = o.updates.size() - 1; i >= 0; i--)
                    list.add(o.updates.get(i));
            client.sendEvent("getSectorUpdates", list);
        });
        server.onEvent("joinChat", (client, data) -> joinChat(world, client, data));
        server.onEvent("ms", (client, data) -> {
            World.Politic me = CommentEndpoints.player(world, data);
            Office o = OFFICES.get(world).get(data.path("to").asText());
            if (me == null || o == null)
                return;
            ObjectNode m = GameServer.JSON.createObjectNode().put("m", data.path("m").asText()).put("e_id", me.id)
                    .put("d", CommentEndpoints.now()).put("f_n", me.firstName).put("l_n", me.lastName);
            o.chat.add(m);
            ObjectNode event = GameServer.JSON.createObjectNode();
            event.putObject("_id").set("m", m);
            client.getNamespace().getRoomOperations(o.key()).sendEvent("ms", event);
        });
    }

    /** The stand-in world's offices: Ana presides Brasil with Bruno as vice, Bruno governs São Paulo. */
    private static void seed(World world) {
        World.Politic ana = world.politicByGoogleId("g-ana"), bruno = world.politicByGoogleId("g-bruno"),
                carla = world.politicByGoogleId("g-carla");
        World.Sector brasil = above(ana, "country"), sp = above(ana, "state");
        Office country = office(world, brasil, "country");
        country.president = ana;
        country.vice = bruno;
        country.exPresidents.add(carla);
        office(world, sp, "state").president = bruno;
        Office senate = office(world, brasil, "senate");
        senate.members.addAll(List.of(bruno, carla));
        senate.president = carla;
        Office deputies = office(world, brasil, "f_deputies");
        deputies.members.addAll(List.of(ana, bruno));
        deputies.president = bruno;
        office(world, sp, "s_deputies").members.addAll(List.of(ana, carla));
        office(world, above(ana, "city"), "councils").members.add(ana);
        office(world, carla.candidateTo, "city").candidates.add(carla);
        Office supreme = office(world, brasil, "supreme");
        supreme.members.add(bruno);
        supreme.candidates.add(carla);

        deputies.hearing = process(deputies, carla, null, null);
        deputies.hearing.court = supreme;
        deputies.update(ana, 26, carla, null);
        deputies.impeachment = process(deputies, bruno, ana, "Faltou a todas as sessões da Câmara neste ano.");
        Office court = office(world, above(ana, "city"), "first_instance");
        court.members.add(bruno);
        court.impeachment = process(court, bruno, ana, "Vendeu sentenças a empresas da cidade.");

        CommentEndpoints.Store comments = CommentEndpoints.of(world);
        for (World.Sector s : world.sectors) {
            comments.add(world, bruno, s.id, s.type, "Bem-vindos ao diário oficial de " + s.name + ".");
            for (String type : OWNER.keySet())
                if (OWNER.get(type).equals(s.type) && !isCourt(type))
                    comments.add(world, bruno, s.id, type, "Bem-vindos ao diário oficial de " + s.name + ".");
        }
    }

    private static Process process(Office office, World.Politic accused, World.Politic relator, String reason) {
        Process p = new Process();
        p.office = office;
        p.accused = accused;
        p.relator = relator;
        p.reason = reason;
        return p;
    }

    /** The player's street up to the country, as SectorsUtils.sectorsToJson reads it. */
    static ObjectNode sectors(World world, World.Politic me) {
        if (me == null)
            return CommentEndpoints.status(CommentEndpoints.MISSING);
        ObjectNode top = null, below = null;
        for (World.Sector s = me.street; s != null; s = s.parent) {
            ObjectNode level = level(office(world, s, s.type));
            for (Map.Entry<String, String> e : OWNER.entrySet())
                if (e.getValue().equals(s.type) && !isCourt(e.getKey()))
                    level.set(e.getKey(), level(office(world, s, e.getKey())));
            if (below == null)
                top = level;
            else
                below.set("up_s", level);
            below = level;
        }
        return top;
    }

    /** One level: _id, n and its president and vice as SectorsUtils.createOtherPolitics reads them. */
    private static ObjectNode level(Office o) {
        ObjectNode level = GameServer.JSON.createObjectNode().put("_id", o.sector.id);
        if (OWNER.get(o.type) == null)
            level.put("n", o.sector.name);
        if (o.president != null)
            level.set("p", World.json(o.president));
        if (o.vice != null)
            level.set("v", World.json(o.vice));
        return level;
    }

    /** One office as SectorsUtils.toJsonSector reads it: a legislature nests under its type, an executive's state bank under b_c. */
    static ObjectNode oneSector(World world, Office o) {
        if (o == null)
            return GameServer.JSON.createObjectNode().put("_id", "0");
        Office executive = office(world, o.sector, o.sector.type);
        ObjectNode root = GameServer.JSON.createObjectNode().put("_id", o.sector.id).put("n", o.sector.name);
        ObjectNode body = root;
        for (World.Bank b : world.banks)
            if (o == executive && b.type == 1 && b.sector == o.sector)
                root.set("b_c", BankEndpoints.json(b));
        if (o != executive) {
            body = root.putObject(o.type);
            root.putObject("impeach").put("a", active(executive.impeachment));
            ObjectNode judiciary = root.putObject("judiciary");
            if (o.hearing != null)
                judiciary.putObject("s_p").put("s", o.hearing.status);
            for (String court : OWNER.keySet())
                if (isCourt(court) && VOTERS.get(court).contains(o.type))
                    judiciary.putObject("impeach").put("a", active(office(world, o.sector, court).impeachment));
        }
        if (o.president != null)
            body.set("p", CommentEndpoints.author(o.president));
        if (o.vice != null)
            body.set("v", CommentEndpoints.author(o.vice));
        body.putObject("impeach").put("a", active(o.impeachment));
        body.set("comm", CommentEndpoints.of(world).json(o.sector.id, o.type));
        ArrayNode ids = body.putArray("c_id");
        (o == executive ? o.candidates : o.members).forEach(p -> ids.addObject().put("_id", p.id));
        return root;
    }

    private static boolean active(Process p) {
        return p != null && p.active;
    }

    /** 2 running, 3 no second term, 4 the office is not open to candidates, 401 already running or no such office. */
    private static ObjectNode candidateSe(World world, ObjectNode body) {
        World.Politic me = CommentEndpoints.player(world, body);
        String type = body.path("s_t").asText();
        // an applicant to a court, or to a police, defence or prosecution office of JusticeEndpoints
        for (World.Sector s : world.sectors)
            if (me != null && s.id.equals(body.path("s_id").asText()) && JusticeEndpoints.isOffice(type)) {
                List<World.Politic> applicants = JusticeEndpoints.of(world).office(s, type).candidates;
                if (!applicants.contains(me))
                    applicants.add(me);
                return CommentEndpoints.status(CommentEndpoints.DONE);
            }
        Office o = office(world, body.path("s_id").asText(), type);
        if (me != null && o != null && isCourt(o.type)) {
            if (!o.candidates.contains(me))
                o.candidates.add(me);
            return CommentEndpoints.status(CommentEndpoints.DONE);
        }
        if (me == null || o == null || me.candidateTo != null)
            return CommentEndpoints.status(401);
        if (o.exPresidents.contains(me))
            return CommentEndpoints.status(3);
        if (OWNER.containsKey(o.type))
            return CommentEndpoints.status(4);
        o.candidates.add(me);
        me.candidateTo = o.sector;
        return CommentEndpoints.status(CommentEndpoints.DONE);
    }

    /** A list of politics as SectorsUtils.getOtherPolitics reads it: a legislature's nests under its type, a court's under judiciary. */
    private static ObjectNode politics(World world, ObjectNode body, java.util.function.Function<Office, List<World.Politic>> which) {
        String type = body.path("s_t").asText();
        Office o = office(world, body.path("s_id").asText(), type);
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (o == null)
            return reply;
        ObjectNode holder = reply;
        if (OWNER.containsKey(type))
            holder = reply.putObject(isCourt(type) ? "judiciary" : type);
        if (!isCourt(type))
            holder.putObject("impeach").put("a", active(o.impeachment));
        ArrayNode list = holder.putArray(which.apply(o) == o.exPresidents ? "ex_p_id" : "c_id");
        which.apply(o).forEach(p -> list.add(CommentEndpoints.author(p)));
        return reply;
    }

    /** The hearing of a legislature as SectorsUtils.toSabatina reads it; without one, only _id. */
    private static ObjectNode sabatina(Office o) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (o == null)
            return reply;
        reply.put("_id", o.sector.id);
        if (o.hearing == null)
            return reply;
        reply.putObject("judiciary").set("s_p", process(o.hearing, "c_id"));
        return reply;
    }

    /** A process: the accused under accusedKey, the relator, the reason and who voted how. */
    private static ObjectNode process(Process p, String accusedKey) {
        ObjectNode json = GameServer.JSON.createObjectNode().put("s", p.status).put("a", p.active)
                .put("v_y", count(p, true)).put("v_n", count(p, false));
        json.set(accusedKey, CommentEndpoints.author(p.accused));
        if (p.relator != null)
            json.set("r_id", CommentEndpoints.author(p.relator));
        if (p.reason != null)
            json.put("m", p.reason);
        ArrayNode voted = json.putArray("h_v");
        p.votes.forEach((voter, yes) -> voted.addObject().put("v_t", yes ? "1" : "0").set("_id", CommentEndpoints.author(voter)));
        return json;
    }

    private static int count(Process p, boolean yes) {
        int n = 0;
        for (boolean v : p.votes.values())
            if (v == yes)
                n++;
        return n;
    }

    private static List<World.Politic> voters(World world, Process p) {
        List<World.Politic> voters = new ArrayList<>();
        List<String> houses = VOTERS.getOrDefault(p.office.type, List.of(p.office.type));
        if (p.office.type.equals("country"))
            houses = List.of(p.status == 0 ? "f_deputies" : "senate");
        for (String house : houses)
            for (World.Politic m : office(world, p.office.sector, house).members)
                if (!voters.contains(m))
                    voters.add(m);
        return voters;
    }

    /** A vote of a voter who has not voted; a majority of the voters closes the process. */
    private static void vote(World world, JsonNode data, Office o, boolean hearing, boolean yes) {
        World.Politic me = CommentEndpoints.player(world, data);
        Process p = o == null ? null : hearing ? o.hearing : o.impeachment;
        if (p == null || !p.active || me == null || p.votes.containsKey(me) || !voters(world, p).contains(me))
            return;
        p.votes.put(me, yes);
        int half = voters(world, p).size() / 2;
        if (count(p, true) <= half && count(p, false) <= half)
            return;
        if (p.status == 0 && count(p, true) > half) {
            p.status = 1;
            p.votes.clear();
            return;
        }
        p.active = false;
        p.status = count(p, true) > half ? 2 : 3;
        if (p.office.hearing == p) {
            RealTimeEvents.send(world, p.accused, "sabatinaFinal", GameServer.JSON.createObjectNode()
                    .put("n", p.court.type).put("sabatina", p.status == 2));
            if (p.status == 2)
                p.court.members.add(p.accused);
            p.court.candidates.remove(p.accused);
            p.office.update(me, p.status == 2 ? 29 : 28, p.accused, null);
        } else if (p.status == 2) {
            if (p.office.president == p.accused)
                p.office.president = null;
            if (p.office.vice == p.accused)
                p.office.vice = null;
            p.office.members.remove(p.accused);
        }
    }

    /** The president of the country nominates a court candidate; the court's legislature holds the hearing. */
    private static void nominate(World world, JsonNode data) {
        World.Politic me = CommentEndpoints.player(world, data);
        Office court = office(world, data.path("s_id").asText(), data.path("sector").asText());
        if (me == null || court == null || !VOTERS.containsKey(court.type))
            return;
        if (office(world, court.sector, court.sector.type).president != me && office(world, above(me, "country"), "country").president != me)
            return;
        World.Politic nominee = null;
        for (World.Politic c : court.candidates)
            if (c.id.equals(data.path("_id").asText()))
                nominee = c;
        Office house = office(world, court.sector, VOTERS.get(court.type).get(0));
        if (nominee == null || (house.hearing != null && house.hearing.active))
            return;
        house.hearing = process(house, nominee, null, null);
        house.hearing.court = court;
        RealTimeEvents.send(world, nominee, "indicadoParaSabatina", GameServer.JSON.createObjectNode().put("s_id", court.sector.id));
        house.update(me, 26, nominee, null);
    }

    /** 2 created, 3 a process is already running, 401 the player is no voter of it, 404 no such office or politic. */
    private static ObjectNode createImpeach(World world, JsonNode data) {
        World.Politic me = CommentEndpoints.player(world, data);
        Office o = office(world, data.path("s_id").asText(), data.path("s_t").asText());
        World.Politic accused = null;
        for (World.Politic p : world.politics)
            if (p.id.equals(data.path("u_id").asText()))
                accused = p;
        if (me == null || o == null || accused == null)
            return CommentEndpoints.status(CommentEndpoints.MISSING);
        if (active(o.impeachment))
            return CommentEndpoints.status(CommentEndpoints.ALREADY);
        Process p = process(o, accused, null, data.path("m").asText());
        p.status = o.type.equals("country") ? 0 : 1;
        List<World.Politic> voters = voters(world, p);
        if (!voters.contains(me))
            return CommentEndpoints.status(401);
        p.relator = me;
        for (World.Politic v : voters)
            if (v != me && v != accused) {
                p.relator = v;
                break;
            }
        o.impeachment = p;
        o.update(me, 30, accused, p.reason);
        return CommentEndpoints.status(CommentEndpoints.DONE);
    }

    /** An executive's process at the top with its president and vice; a legislature's or court's under its type. */
    private static ObjectNode findImpeach(World world, JsonNode data) {
        String type = data.path("s_t").asText();
        Office o = office(world, data.path("s_id").asText(), type);
        ObjectNode reply = GameServer.JSON.createObjectNode().put("_id", data.path("s_id").asText());
        if (o == null)
            return reply;
        ObjectNode holder = OWNER.containsKey(type) ? reply.putObject(type) : reply;
        if (o.impeachment != null)
            holder.set("impeach", process(o.impeachment, "_id"));
        if (o.president != null && holder == reply)
            reply.set("p", World.json(o.president));
        if (o.vice != null && holder == reply)
            reply.set("v", World.json(o.vice));
        return reply;
    }

    /** The governor accepts (the name changes) or refuses a request of the state's name changes. */
    private static ObjectNode decideName(World world, ObjectNode body, boolean accept) {
        World.Politic me = CommentEndpoints.player(world, body);
        Office state = office(world, body.path("s_id").asText(), "state");
        if (state == null || me == null || state.president != me)
            return CommentEndpoints.status(401);
        for (World.Politic p : new ArrayList<>(state.names.keySet()))
            if (p.id.equals(body.path("u_id").asText())) {
                ObjectNode request = state.names.remove(p);
                if (accept) {
                    p.firstName = request.path("new_f_n").asText();
                    p.lastName = request.path("new_l_n").asText();
                }
                state.update(me, accept ? 10 : 25, p, p.firstName + " " + p.lastName);
                return CommentEndpoints.status(CommentEndpoints.DONE);
            }
        return CommentEndpoints.status(CommentEndpoints.MISSING);
    }

    /** The country's president accepts or refuses a bank name change; an accepted name renames the bank. */
    private static ObjectNode decideBankName(World world, ObjectNode body, boolean accept) {
        World.Politic me = CommentEndpoints.player(world, body);
        Office country = office(world, body.path("s_id").asText(), "country");
        if (country == null || me == null || country.president != me)
            return CommentEndpoints.status(401);
        ObjectNode request = country.bankNames.remove(body.path("b_id").asText());
        if (request == null)
            return CommentEndpoints.status(CommentEndpoints.MISSING);
        if (accept) {
            World.Bank bank = BankEndpoints.bank(world, request.path("b_id").asText());
            if (bank != null)
                bank.name = request.path("new_n").asText();
        }
        return CommentEndpoints.status(CommentEndpoints.DONE);
    }

    /** joinChat names only a sector type: the player joins the chat of that office over the player's street. */
    private static void joinChat(World world, SocketIOClient client, JsonNode data) {
        World.Politic me = CommentEndpoints.player(world, data);
        String type = data.path("s_t").asText();
        World.Sector s = me == null ? null : above(me, OWNER.getOrDefault(type, type));
        if (s == null)
            return;
        Office o = office(world, s, type);
        client.joinRoom(o.key());
        ObjectNode reply = GameServer.JSON.createObjectNode().put("_id", o.key());
        reply.putArray("m").addAll(o.chat);
        client.sendEvent("getSecChat", reply);
    }
}
