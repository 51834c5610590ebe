// Part of the stand-in game server: the voting machine, campaigns, election day, calendar and receipts.
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ElectionEndpoints {

    /** The offices of the spinner and the voting machine, in the order of urnaStatus. */
    static final String[] OFFICES = {"country", "senate", "f_deputies", "state", "s_deputies", "city", "councils"};

    /** An office's election in one sector. phase: 0 registration, 1 judging, 2 first round open ... 9 closed. */
    public static class Election {
        public String type;
        public World.Sector sector;
        public int phase, round = 1;
        public String date = "2026-10-04T17:00:00.000Z";
        public final List<Candidate> candidates = new ArrayList<>();
        /** Voter id to the candidate's politic id. */
        public final Map<String, String> votes = new LinkedHashMap<>();
    }

    public static class Candidate {
        public World.Politic politic, vice;
        public int number;
        public long votes;
    }

    public static class Campaign {
        public World.Politic politic;
        public String title, body;
    }

    public static class Event {
        public World.Politic owner;
        public String title, message, date;
        public int type;
    }

    /** This area's part of a world. */
    public static class State {
        public final List<Election> elections = new ArrayList<>();
        public final List<Campaign> campaigns = new ArrayList<>();
        public final List<Event> events = new ArrayList<>();
        final Map<String, Integer> campaignsSeen = new HashMap<>();
        /** The clients whose election-day screen asked for a chart; they get the vote updates. */
        final Set<SocketIOClient> charts = new LinkedHashSet<>();
    }

    private static final Map<World, State> STATES = new IdentityHashMap<>();

    public static synchronized State of(World world) {
        return STATES.computeIfAbsent(world, w -> new State());
    }

    public static void register(GameServer server, World world) {
        State state = of(world);
        seed(world, state);
        server.http("getcandidateurna", body -> candidateUrna(world, state, body));
        server.http("getcampanhas", body -> campaigns(world, state, body));
        server.http("newcampanha", body -> newCampaign(world, state, body));
        server.http("getcomprovante", body -> receipts(world, state, body));
        server.http("graph", body -> results(world, state, body));
        server.onEvent("urnaStatus", (client, data) -> urnaStatus(world, state, client, data));
        server.onEvent("voteElectionDay", (client, data) -> vote(world, state, client, data));
        server.onEvent("getelectionday", (client, data) -> {
            World.Politic p = politic(world, data);
            if (p == null)
                return;
            state.charts.add(client);
            client.sendEvent("updateGraph", chart(election(state, p, data.path("s_t").asText()), null));
        });
        server.onEvent("addCandidate", (client, data) -> addCandidate(world, state, client, data));
        server.onEvent("retirarsecandidatura", (client, data) -> withdraw(world, state, client, data));
        server.onEvent("getEvents", (client, data) -> client.sendEvent("getEvents", events(world, state)));
        server.onEvent("addEvent", (client, data) -> addEvent(world, state, data));
    }

    /** The presidential first round is open; Carla runs for mayor of Belo Horizonte, still in registration. */
    private static void seed(World world, State state) {
        World.Politic ana = world.politicByGoogleId("g-ana"), bruno = world.politicByGoogleId("g-bruno"),
                carla = world.politicByGoogleId("g-carla");
        Election country = election(state, bruno, "country");
        country.phase = 2;
        candidate(country, bruno, 40);
        candidate(country, carla, 25);
        candidate(election(state, carla, "city"), carla, 0);
        for (World.Politic p : new World.Politic[] {ana, bruno, carla}) {
            Campaign c = new Campaign();
            c.politic = p;
            c.title = "Vote " + p.firstName;
            c.body = "Mais transparência, mais escolas e mais saúde para " + p.street.name + ".";
            state.campaigns.add(c);
        }
        Event event = new Event();
        event.owner = ana;
        event.title = "Debate presidencial";
        event.message = "Debate entre os candidatos à Presidência.";
        event.type = 33;
        event.date = "2026-09-20T00:00:00.000Z";
        state.events.add(event);
    }

    static World.Politic politic(World world, JsonNode data) {
        long token = data == null ? 0 : data.path("token").asLong();
        for (World.Politic p : world.politics)
            if (p.session == token)
                return p;
        return null;
    }

    /** The sector of p's address where an office is elected. */
    static World.Sector sectorOf(World.Politic p, String type) {
        String level;
        switch (type) {
            case "country": case "f_deputies": level = "country"; break;
            case "senate": case "state": case "s_deputies": level = "state"; break;
            case "city": case "councils": level = "city"; break;
            default: level = type;
        }
        for (World.Sector s = p.street; s != null; s = s.parent)
            if (s.type.equals(level))
                return s;
        return null;
    }

    /** p's election for that office, opened in registration when the sector has none yet. */
    public static Election election(State state, World.Politic p, String type) {
        World.Sector sector = sectorOf(p, type);
        for (Election e : state.elections)
            if (e.type.equals(type) && e.sector == sector)
                return e;
        Election e = new Election();
        e.type = type;
        e.sector = sector;
        state.elections.add(e);
        return e;
    }

    /** Executive offices number a candidate by the party; legislative ones add a sequence to it. */
    static Candidate candidate(Election e, World.Politic p, long votes) {
        Candidate c = new Candidate();
        c.politic = p;
        c.votes = votes;
        boolean executive = e.type.equals("country") || e.type.equals("state") || e.type.equals("city");
        c.number = executive ? p.party : p.party * 100 + e.candidates.size() + 1;
        e.candidates.add(c);
        return c;
    }

    public static Candidate candidateOf(Election e, String politicId) {
        for (Candidate c : e.candidates)
            if (c.politic.id.equals(politicId))
                return c;
        return null;
    }

    /** Read by UrnaUtils.toUrna: the open election of p's sectors where the number runs; without a match no "c". */
    static ObjectNode candidateUrna(World world, State state, ObjectNode body) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        World.Politic p = politic(world, body);
        String number = body.path("num").asText();
        if (p == null)
            return reply;
        for (String type : OFFICES) {
            Election e = election(state, p, type);
            for (Candidate c : e.candidates) {
                if (!String.valueOf(c.number).equals(number))
                    continue;
                reply.put("_id", e.type + e.sector.id).put("a", e.phase == 2 || e.phase == 5).put("s_t", e.type)
                        .put("n", e.sector.name).put("s", e.phase);
                ObjectNode json = reply.putArray("c").addObject().put("num", c.number).put("v", c.votes);
                json.set("id", World.json(c.politic));
                if (c.vice != null)
                    json.set("v_id", World.json(c.vice));
                return reply;
            }
        }
        return reply;
    }

    /** voteElectionDay, answered on voteUrna: 2 counted, 115 title inactive, 4 voted already, 6 second round inside the house, 1 no such vote. */
    static void vote(World world, State state, SocketIOClient client, JsonNode data) {
        World.Politic p = politic(world, data);
        int id;
        Election e = p == null ? null : election(state, p, data.path("s_t").asText());
        Candidate c = e == null ? null : candidateOf(e, data.path("u_id").asText());
        if (p != null && p.titleStatus != 1)
            id = 115;
        else if (c == null || (e.phase != 2 && e.phase != 5))
            id = 1;
        else if (e.phase == 5 && !(e.type.equals("country") || e.type.equals("state") || e.type.equals("city")))
            id = 6;
        else if (e.votes.containsKey(p.id))
            id = 4;
        else {
            e.votes.put(p.id, c.politic.id);
            c.votes++;
            id = 2;
        }
        client.sendEvent("voteUrna", GameServer.JSON.createObjectNode().put("_id", id));
        if (id == 2) {
            ObjectNode after = GameServer.JSON.createObjectNode().put("s", status(e));
            ArrayNode list = after.putArray("c");
            for (Candidate k : e.candidates)
                list.addObject().put("id", k.politic.id).put("v", k.votes);
            for (SocketIOClient chart : state.charts)
                if (chart.isChannelOpen())
                    chart.sendEvent("updateGrapAfter", after);
        }
    }

    /** The chart's s: 0 registration (the candidacy buttons), 1 judging, 2 voting or later (the title only). */
    static int status(Election e) {
        return Math.min(e.phase, 2);
    }

    /** updateGraph as ElectionDayFragment reads it; result carries a reply code as _id. */
    static ObjectNode chart(Election e, Integer result) {
        ObjectNode graph = GameServer.JSON.createObjectNode();
        if (result != null)
            graph.put("_id", result);
        graph.put("s", status(e)).put("n", e.sector.name).put("s_s", e.phase).put("a", e.phase == 2 || e.phase == 5)
                .put("e_d", e.date).put("e_f", e.date).put("s_t", e.type).put("t", e.round).put("s_id", e.sector.id);
        ArrayNode list = graph.putArray("c");
        for (Candidate c : e.candidates) {
            ObjectNode item = list.addObject().put("v", c.votes);
            item.set("id", World.json(c.politic));
        }
        return graph;
    }

    /**
     * addCandidate: 10 already running, 1 registration closed, else the fee (30 coins for country, senate and
     * f_deputies, 10 for the rest) is paid from the account at agency "ag": 4 no such account, 6 too few coins,
     * else 2 and the new chart.
     */
    static void addCandidate(World world, State state, SocketIOClient client, JsonNode data) {
        World.Politic p = politic(world, data);
        if (p == null)
            return;
        Election e = election(state, p, data.path("s_t").asText());
        int id = 2;
        for (Election other : state.elections)
            if (other.phase == 0 && candidateOf(other, p.id) != null)
                id = 10;
        if (id == 2 && e.phase != 0)
            id = 1;
        else if (id == 2)
            id = MarketEndpoints.pay(world, p, data.path("ag").asText(),
                    List.of("country", "senate", "f_deputies").contains(e.type) ? 30 : 10, null);
        if (id == 2) {
            candidate(e, p, 0);
            p.candidateTo = e.sector;
        }
        client.sendEvent("updateGraph", id == 2 ? chart(e, id) : GameServer.JSON.createObjectNode().put("_id", id));
    }

    /** retirarsecandidatura: leaves the election while it is in registration and sends the chart again. */
    static void withdraw(World world, State state, SocketIOClient client, JsonNode data) {
        World.Politic p = politic(world, data);
        if (p == null)
            return;
        Election e = election(state, p, data.path("s_t").asText());
        Candidate c = candidateOf(e, p.id);
        if (c != null && e.phase == 0) {
            e.candidates.remove(c);
            p.candidateTo = null;
        }
        client.sendEvent("updateGraph", chart(e, null));
    }

    static void urnaStatus(World world, State state, SocketIOClient client, JsonNode data) {
        World.Politic p = politic(world, data);
        if (p == null)
            return;
        ObjectNode reply = GameServer.JSON.createObjectNode();
        for (String type : OFFICES)
            reply.put(type, election(state, p, type).phase);
        client.sendEvent("urnaStatus", reply);
    }

    /** Three campaigns at a time, each player going on from where the last batch ended; a campaign's id is its author's. */
    static ArrayNode campaigns(World world, State state, ObjectNode body) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        World.Politic p = politic(world, body);
        int size = state.campaigns.size();
        if (p == null || size == 0)
            return list;
        int start = state.campaignsSeen.getOrDefault(p.id, 0);
        for (int i = 0; i < Math.min(3, size); i++) {
            Campaign c = state.campaigns.get((start + i) % size);
            ObjectNode user = World.json(c.politic).put("v", c.politic.votes);
            user.putArray("bank");
            ObjectNode item = list.addObject().put("_id", c.politic.id).put("t", c.title).put("b", c.body)
                    .put("id_img", c.politic.id);
            item.putArray("user").add(user);
        }
        state.campaignsSeen.put(p.id, (start + 3) % size);
        return list;
    }

    /** A player has one campaign: a new one replaces it (its image is stored under the player's id). */
    static ObjectNode newCampaign(World world, State state, ObjectNode body) {
        World.Politic p = politic(world, body);
        if (p == null)
            return GameServer.JSON.createObjectNode().put("_id", 1);
        state.campaigns.removeIf(c -> c.politic == p);
        Campaign c = new Campaign();
        c.politic = p;
        c.title = body.path("t").asText();
        c.body = body.path("m").asText();
        state.campaigns.add(c);
        return GameServer.JSON.createObjectNode().put("_id", 2);
    }

    /** Read by SectorsUtils.toComprovante: one row per election the player voted in. */
    static ArrayNode receipts(World world, State state, ObjectNode body) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        World.Politic p = politic(world, body);
        for (Election e : state.elections) {
            String chosen = p == null ? null : e.votes.get(p.id);
            if (chosen == null)
                continue;
            ObjectNode row = list.addObject().put("n", e.sector.name).put("s_t", e.type).put("t", e.round).put("s", e.phase);
            row.putArray("v_s").addObject().set("u_id", World.json(candidateOf(e, chosen).politic));
        }
        return list;
    }

    /** The results page asked with the headers country (the election's place) and type (its office). */
    static ObjectNode results(World world, State state, ObjectNode body) {
        JsonNode headers = body.path("headers");
        ObjectNode page = GameServer.JSON.createObjectNode();
        for (Election e : state.elections) {
            if (!e.type.equals(headers.path("type").asText()) || !e.sector.name.equals(headers.path("country").asText()))
                continue;
            page.put("n", e.sector.name).put("s_t", e.type).put("t", e.round);
            ArrayNode list = page.putArray("c");
            for (Candidate c : e.candidates)
                list.addObject().put("n_n", c.politic.nickname).put("num", c.number).put("v", c.votes);
        }
        return page;
    }

    static ObjectNode events(World world, State state) {
        ObjectNode reply = GameServer.JSON.createObjectNode();
        ArrayNode list = reply.putArray("events");
        for (Event e : state.events) {
            ObjectNode item = list.addObject().put("m", e.message).put("t", e.title).put("d_event", e.date).put("type", e.type);
            item.set("owner", World.json(e.owner));
        }
        return reply;
    }

    /** addEvent {title, m, t: type, d: the day's local midnight in ms}; there is no reply. */
    static void addEvent(World world, State state, JsonNode data) {
        World.Politic p = politic(world, data);
        if (p == null)
            return;
        Event e = new Event();
        e.owner = p;
        e.title = data.path("title").asText();
        e.message = data.path("m").asText();
        e.type = data.path("t").asInt();
        e.date = Instant.ofEpochMilli(data.path("d").asLong()).atZone(ZoneId.systemDefault()).toLocalDate() + "T00:00:00.000Z";
        state.events.add(e);
    }
}
