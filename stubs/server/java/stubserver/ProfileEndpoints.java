// Part of the stand-in game server: profiles, votes, voters and search.
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ProfileEndpoints {


    /** What this area keeps of a player beyond World.Politic. */
    public static class Profile {
        public String plan, lastSeen = "2024-05-01T12:00:00.000Z", titleAskedAt, titleNote;
        public long titleNumber;
        public int electionNumber, coins, partyPost;
        public World.Politic votedFor;
        public final Set<World.Politic> reported = new LinkedHashSet<>();
    }

    /** A private message sent with npm. */
    public static class Message {
        public World.Politic from, to;
        public String text, sentAt;
    }

    private static final Map<World, ProfileEndpoints> AREAS = new WeakHashMap<>();
    private final World world;
    private final Map<World.Politic, Profile> profiles = new HashMap<>();
    /** Players online: the seed players other than the first, and each player whose session the server has seen. */
    private final Set<World.Politic> online = new LinkedHashSet<>();
    public final List<Message> messages = new ArrayList<>();

    private ProfileEndpoints(World world) {
        this.world = world;
        for (World.Politic p : world.politics) {
            profile(p).titleNumber = 100000000L + Math.abs(p.id.hashCode());
            if (p.candidateTo != null)
                profile(p).electionNumber = p.party * 100 + world.politics.indexOf(p);
        }
        online.addAll(world.politics.subList(1, world.politics.size()));
        profile(world.politics.get(2)).votedFor = world.politics.get(0);
    }

    public static void register(GameServer server, World world) {
        ProfileEndpoints area = new ProfileEndpoints(world);
        AREAS.put(world, area);
        server.http("getprofile", area::getProfile);
        server.http("getprofilebynick", area::getProfileByNick);
        server.http("updatemyprofile", area::updateMyProfile);
        server.http("confirmvoto", body -> area.vote(body, true));
        server.http("corrigirvoto", body -> area.vote(body, false));
        server.http("findmemberpartido", area::findMemberPartido);
        server.http("getmyvoters", area::getMyVoters);
        server.http("setnewpartido", area::setNewPartido);
        server.http("newgovernamentplan", area::newGovernamentPlan);
        server.http("newsectors", area::newSectors);
        server.http("ativartitulo", area::ativarTitulo);
        server.http("payreward", area::payReward);
        server.http("removemyelectionnumber", area::removeMyElectionNumber);
        server.http("pesquisarporapelido", area::pesquisarPorApelido);
        server.http("pesquisarbankpername", area::pesquisarBankPerName);
        server.http("pesquisarsectors", area::pesquisarSectors);
        server.onEvent("newnickname", area::newNickname);
        server.onEvent("demitirse", area::demitirse);
        server.onEvent("getonlines", area::getOnlines);
        server.onEvent("confirmvote", (client, data) -> area.vote((ObjectNode) data, true));
        server.onEvent("novaDenuncia", area::novaDenuncia);
        server.onEvent("npm", area::npm);
    }

    /** This area's state of that world. */
    public static ProfileEndpoints of(World world) {
        return AREAS.get(world);
    }

    public Profile profile(World.Politic p) {
        return profiles.computeIfAbsent(p, k -> new Profile());
    }

    /** The player whose session the request carries as token; null when none. */
    public World.Politic me(JsonNode body) {
        World.Politic p = CommentEndpoints.player(world, (ObjectNode) body);
        if (p != null) {
            profile(p).lastSeen = CommentEndpoints.now();
            online.add(p);
        }
        return p;
    }

    public World.Politic byId(String id) {
        for (World.Politic p : world.politics)
            if (p.id.equals(id))
                return p;
        return null;
    }

    private World.Politic byNick(String nick) {
        for (World.Politic p : world.politics)
            if (nick.equalsIgnoreCase(p.nickname))
                return p;
        return null;
    }


    private static ObjectNode status(int id) {
        return GameServer.JSON.createObjectNode().put("_id", id);
    }

    /** A politic as ProfileUtils.toPoliticSimple and getPesquisaPolitics read it. */
    private static ObjectNode simple(World.Politic p) {
        ObjectNode o = World.json(p).put("v", p.votes);
        if (p.candidateTo != null)
            o.putObject("cand").put("s_id", p.candidateTo.id).put("s_t", p.candidateTo.type);
        return o;
    }

    /** The "result" of a profile as ProfileUtils.toJSON and updateMyProfile read it. */
    private ObjectNode result(World.Politic p) {
        Profile pr = profile(p);
        ObjectNode r = simple(p).put("u_at", pr.lastSeen).put("s_e", p.titleStatus).put("t_e", pr.titleNumber)
                .put("s_partido", pr.partyPost).put("p_s", false).put("n_m", unread(p))
                .put("num_elec", pr.electionNumber);
        if (pr.plan != null)
            r.put("a_me", pr.plan);
        r.set("comm", CommentEndpoints.of(world).json(p.id));
        if (pr.titleAskedAt != null)
            r.put("asked_d", pr.titleAskedAt);
        World.Journal journal = journalOf(p);
        if (journal != null)
            r.put("j_id", journal.id);
        ObjectNode level = r.putObject("addr");
        for (World.Sector s = p.street; s != null; s = s.parent) {
            level.put("_id", s.id).put("n", s.name);
            if (s.parent != null)
                level = level.putObject("up_s");
        }
        return r;
    }

    /** The journal the player owns (NewsEndpoints keeps the journals). */
    public World.Journal journalOf(World.Politic p) {
        return NewsEndpoints.of(world).journalOf(p);
    }

    private int unread(World.Politic p) {
        int n = 0;
        for (Message m : messages)
            if (m.to == p)
                n++;
        return n;
    }

    /** Another player's profile: "is" 1 when u_id voted for him, "on" when he is online. */
    ObjectNode getProfile(ObjectNode body) {
        World.Politic p = byId(body.path("_id").asText());
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (p == null) {
            reply.putObject("result").put("_id", "0");
            return reply;
        }
        World.Politic viewer = byId(body.path("u_id").asText());
        reply.put("is", viewer != null && profile(viewer).votedFor == p ? 1 : 0).put("on", online.contains(p));
        reply.set("result", result(p));
        return reply;
    }

    /** {_id: "0"} (no first name) tells the screen that no player has that nickname. */
    ObjectNode getProfileByNick(ObjectNode body) {
        World.Politic p = byNick(body.path("n").asText());
        return p == null ? GameServer.JSON.createObjectNode().put("_id", "0") : simple(p);
    }

    ObjectNode updateMyProfile(ObjectNode body) {
        World.Politic p = me(body);
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (p == null) {
            reply.putObject("result").put("_id", "0");
            return reply;
        }
        reply.put("token", p.session).put("on", true);
        reply.set("result", result(p));
        return reply;
    }

    /** Votes for (or withdraws the vote from) _id; a player votes for one politic at a time. */
    ObjectNode vote(ObjectNode body, boolean confirm) {
        World.Politic voter = me(body), p = byId(body.path("_id").asText());
        if (voter == null || p == null)
            return status(1);
        Profile v = profile(voter);
        if (confirm && v.votedFor != p) {
            if (v.votedFor != null)
                v.votedFor.votes--;
            v.votedFor = p;
            p.votes++;
        } else if (!confirm && v.votedFor == p) {
            v.votedFor = null;
            p.votes--;
        } else {
            return status(3);
        }
        return status(2);
    }

    /** The member with nickname n of party p_n or of its coalition partner col; {_id: "4"} when none. */
    ObjectNode findMemberPartido(ObjectNode body) {
        World.Politic p = byNick(body.path("n").asText());
        if (p == null || (p.party != body.path("p_n").asInt() && p.party != body.path("col").asInt()))
            return GameServer.JSON.createObjectNode().put("_id", "4");
        return simple(p);
    }

    ObjectNode getMyVoters(ObjectNode body) {
        World.Politic p = byId(body.path("_id").asText());
        ObjectNode reply = GameServer.JSON.createObjectNode();
        ArrayNode list = reply.putArray("h_v_me");
        for (Map.Entry<World.Politic, Profile> e : profiles.entrySet())
            if (p != null && e.getValue().votedFor == p)
                list.add(simple(e.getKey()));
        return reply;
    }

    ObjectNode setNewPartido(ObjectNode body) {
        World.Politic p = me(body);
        int number = body.path("p_n").asInt();
        boolean exists = false;
        for (JsonNode party : world.parties)
            exists |= party.path("numero").asInt() == number;
        if (p == null || !exists || profile(p).partyPost != 0)
            return status(1);
        p.party = number;
        return status(2);
    }

    ObjectNode newGovernamentPlan(ObjectNode body) {
        World.Politic p = me(body);
        if (p == null)
            return status(1);
        profile(p).plan = body.path("m").asText();
        return status(2);
    }

    /** Moves the player's home to the street named by c/s/t/n/r and answers its id. */
    ObjectNode newSectors(ObjectNode body) {
        World.Politic p = me(body);
        if (p == null)
            return status(1);
        World.Sector street = null;
        String[][] path = {{"c", "country"}, {"s", "state"}, {"t", "city"}, {"n", "neighborhood"}, {"r", "street"}};
        for (String[] level : path)
            street = world.sector(level[1], body.path(level[0]).asText("Not Defined"), street);
        p.street = street;
        return GameServer.JSON.createObjectNode().put("street", street.id);
    }

    /** Asks for the voter card to be activated: only an inactive card (0) can be asked for. */
    ObjectNode ativarTitulo(ObjectNode body) {
        World.Politic p = me(body);
        if (p == null)
            return status(1);
        if (p.titleStatus != 0)
            return status(3);
        p.titleStatus = 2;
        profile(p).titleNote = body.path("m").asText();
        profile(p).titleAskedAt = CommentEndpoints.now();
        return status(2);
    }

    /** The coins for watching a rewarded ad. */
    ObjectNode payReward(ObjectNode body) {
        World.Politic p = me(body);
        if (p == null)
            return status(1);
        profile(p).coins += 10;
        return status(2);
    }

    ObjectNode removeMyElectionNumber(ObjectNode body) {
        World.Politic p = me(body);
        if (p == null)
            return status(1);
        profile(p).electionNumber = 0;
        return status(2);
    }

    /** Players whose nickname or name contains n. */
    ArrayNode pesquisarPorApelido(ObjectNode body) {
        String n = body.path("n").asText().toLowerCase();
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (World.Politic p : world.politics)
            if ((p.nickname != null && p.nickname.toLowerCase().contains(n))
                    || (p.firstName + " " + p.lastName).toLowerCase().contains(n))
                list.add(simple(p));
        return list;
    }

    /** Banks whose name contains n, as BankUtils.toBank reads them. */
    ArrayNode pesquisarBankPerName(ObjectNode body) {
        String n = body.path("n").asText().toLowerCase();
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (World.Bank b : world.banks)
            if (b.name.toLowerCase().contains(n))
                list.add(BankEndpoints.json(b));
        return list;
    }

    /**
     * Sectors whose name contains n, for s_t: an executive type, the legislature of one (senate,
     * f_deputies: countries; s_deputies: states; councils: cities) or a court (supreme: countries;
     * second_instance: states; first_instance: cities), as SectorsUtils.toListSectors reads them.
     */
    ArrayNode pesquisarSectors(ObjectNode body) {
        String n = body.path("n").asText().toLowerCase(), type = body.path("s_t").asText();
        Map<String, String> of = Map.of("senate", "country", "f_deputies", "country", "s_deputies", "state",
                "councils", "city", "supreme", "country", "second_instance", "state", "first_instance", "city");
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (World.Sector s : world.sectors)
            if (s.type.equals(of.getOrDefault(type, type)) && s.name.toLowerCase().contains(n)) {
                ObjectNode o = list.addObject().put("_id", s.id).put("n", s.name);
                if (type.contains("_instance") || type.equals("supreme"))
                    o.putObject("judiciary");
                else if (of.containsKey(type))
                    o.putObject(type).put("n", s.name);
            }
        return list;
    }

    /** Replies newnickname {_id}: 2 changed, 4 taken, 6 unchanged, 1 invalid. */
    void newNickname(SocketIOClient client, JsonNode data) {
        World.Politic p = me(data);
        String nick = data.path("n").asText().toLowerCase();
        World.Politic owner = byNick(nick);
        int id;
        if (p == null || !nick.matches("[a-z0-9_]{5,}"))
            id = 1;
        else if (owner == p)
            id = 6;
        else if (owner != null)
            id = 4;
        else {
            p.nickname = nick;
            id = 2;
        }
        client.sendEvent("newnickname", status(id));
    }

    /** Leaves the player's office and candidacy; replies demitirse {_id: 2}, or 1 when he has none. */
    void demitirse(SocketIOClient client, JsonNode data) {
        World.Politic p = me(data);
        int id = 1;
        if (p != null && (p.candidateTo != null || p.treatment != 100)) {
            p.candidateTo = null;
            p.treatment = 100;
            id = 2;
        }
        client.sendEvent("demitirse", status(id));
    }

    void getOnlines(SocketIOClient client, JsonNode data) {
        me(data);
        ObjectNode reply = GameServer.JSON.createObjectNode();
        ArrayNode list = reply.putArray("list");
        online.forEach(p -> list.add(World.json(p)));
        client.sendEvent("getonlines", reply);
    }

    /** Reports a player; replies novaDenuncia {_id}: 2 sent, 4 already reported by this player. */
    void novaDenuncia(SocketIOClient client, JsonNode data) {
        World.Politic p = me(data), target = byId(data.path("u_id").asText());
        int id = p == null || target == null ? 1 : profile(target).reported.add(p) ? 2 : 4;
        client.sendEvent("novaDenuncia", status(id));
    }

    void npm(SocketIOClient client, JsonNode data) {
        World.Politic p = me(data), to = byId(data.path("u_id").asText());
        if (p == null || to == null)
            return;
        Message m = new Message();
        m.from = p;
        m.to = to;
        m.text = data.path("m").asText();
        m.sentAt = CommentEndpoints.now();
        messages.add(m);
    }
}
