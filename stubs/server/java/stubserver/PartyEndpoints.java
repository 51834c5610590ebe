// Part of the stand-in game server: parties, coalitions, slates, private chat and rankings.
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.ToLongFunction;

/**
 * A party's president and vice are its members with the party post (ProfileEndpoints.Profile.partyPost, s_partido) 1 and 2;
 * its page, coalition, slates and chat history live here.
 */
public class PartyEndpoints {

    /** The party number the app gives private messages (DB.getMessages, MessageListAdapter). */
    static final int PRIVATE = 111;

    public static class Party {
        public String id, bio;
        public int num;
        public Party coligado;
        public final List<ObjectNode> messages = new ArrayList<>();
    }

    /** A coalition request: act asks, pass answers; s 1 = waiting. */
    public static class Request {
        public String id;
        public Party act, pass;
    }

    public static class Chat {
        public String id;
        public final List<World.Politic> ids = new ArrayList<>();
        public final List<ObjectNode> messages = new ArrayList<>();
    }

    final World world;
    public final Map<Integer, Party> parties = new LinkedHashMap<>();
    public final List<Request> requests = new ArrayList<>();
    /** The vice of a slate, by the head candidate's id. */
    public final Map<String, World.Politic> vices = new HashMap<>();
    public final List<Chat> chats = new ArrayList<>();
    /** Who each socket.io client is, learnt from the token or id its events carry. */
    final Map<UUID, World.Politic> online = new HashMap<>();

    PartyEndpoints(World world) {
        this.world = world;
        for (JsonNode p : world.parties) {
            Party party = new Party();
            party.id = world.newId("pa");
            party.num = p.path("numero").asInt();
            parties.put(party.num, party);
        }
        // the party PLM (17): Davi presides it and runs for Campinas; Elis is a member; Fabio presides PCN (19)
        World.Sector campinas = world.sector("city", "Campinas", world.sector("state", "São Paulo", world.sector("country", "Brasil", null)));
        World.Politic davi = seed("g-davi", "Davi", "Rocha", "davirocha", "male", 17, 1, campinas);
        World.Politic elis = seed("g-elis", "Elis", "Prado", "elisprado", "female", 17, 0, campinas);
        seed("g-fabio", "Fabio", "Nunes", "fabionunes", "male", 19, 1, campinas);
        davi.candidateTo = campinas;
        Chat chat = new Chat();
        chat.id = world.newId("c");
        chat.ids.add(davi);
        chat.ids.add(elis);
        chat.messages.add(message(elis, "Oi Davi, vamos montar a chapa?", "2024-05-01T12:00:00.000Z"));
        chats.add(chat);
    }

    private World.Politic seed(String gId, String first, String last, String nick, String gender, int party, int post, World.Sector city) {
        World.Politic p = world.addPolitic(gId, first, last, gender, world.firstChild(world.firstChild(city)));
        p.nickname = nick;
        p.email = nick + "@example.com";
        p.party = party;
        ProfileEndpoints.of(world).profile(p).partyPost = post;
        p.votes = 50 + 10 * world.politics.size();
        p.titleStatus = 1;
        return p;
    }

    private static final Map<World, PartyEndpoints> AREAS = new WeakHashMap<>();

    /** This area's state in that world (what the tests read back). */
    public static synchronized PartyEndpoints of(World world) {
        return AREAS.get(world);
    }

    public static void register(GameServer server, World world) {
        PartyEndpoints s = new PartyEndpoints(world);
        synchronized (PartyEndpoints.class) {
            AREAS.put(world, s);
        }
        server.http("getpartido", b -> s.partyJson(s.parties.get(b.path("num").asInt())));
        server.http("sendpartidobio", s::sendBio);
        server.http("getnumfiliados", b -> GameServer.JSON.createObjectNode().put("n", s.members(b.path("num").asInt()).size()));
        server.http("getaskscoligacao", s::asks);
        server.http("askcoligacao", s::ask);
        server.http("acceptcoligacao", b -> s.answer(b, true));
        server.http("refusecoligacao", b -> s.answer(b, false));
        server.http("removecoligacao", s::removeColigacao);
        server.http("getcandidatospartidos", s::slates);
        server.http("sendnewcandidate", s::sendVice);
        server.http("removevicecandidate", s::removeVice);
        server.http("removepresidentcand", s::removePresident);
        server.http("forbesjson", b -> s.ranking("forbes", "Forbes", s::fortune));
        server.http("rankingpolitics", b -> s.ranking("influencers", "Mais influentes", p -> p.votes + 10L * s.likes(p)));
        server.onEvent("getPartidoBasic", (c, d) -> {
            s.identify(c, s.bySession(d));
            c.sendEvent("getPartidoBasic", s.partyJson(s.parties.get(d.path("p_n").asInt())));
        });
        server.onEvent("connect chat", s::connectChat);
        server.onEvent("chat message", s::chatMessage);
        server.onEvent("getusersonline", s::usersOnline);
        server.onEvent("private", s::privateMessage);
        server.onEvent("getContatos", (c, d) -> c.sendEvent("getContatos", s.contacts(s.identify(c, s.bySession(d)))));
        server.onEvent("getChat", s::chat);
        server.onEvent("newmeschat", s::newChatMessage);
    }

    // ---- parties and coalitions (HttpPartido)

    World.Politic bySession(JsonNode body) {
        return CommentEndpoints.player(world, (ObjectNode) body);
    }

    /** The player's post in the party: 0 member, 1 president, 2 vice. */
    int post(World.Politic p) {
        return ProfileEndpoints.of(world).profile(p).partyPost;
    }

    List<World.Politic> members(int num) {
        List<World.Politic> list = new ArrayList<>();
        for (World.Politic p : world.politics)
            if (p.party == num)
                list.add(p);
        return list;
    }

    World.Politic officer(Party party, int post) {
        for (World.Politic p : members(party.num))
            if (post(p) == post)
                return p;
        return null;
    }

    boolean presides(World.Politic p, Party party) {
        return p != null && party != null && p == officer(party, 1);
    }

    Party byId(String id) {
        for (Party p : parties.values())
            if (p.id.equals(id))
                return p;
        return null;
    }

    /** PartidosUtils.toPartido; toColigado reads the same keys but col. An unknown party is {}. */
    ObjectNode partyJson(Party party) {
        ObjectNode o = GameServer.JSON.createObjectNode();
        if (party == null)
            return o;
        o.put("_id", party.id).put("num", party.num).put("d", party.bio);
        if (officer(party, 1) != null)
            o.set("p", World.json(officer(party, 1)));
        if (officer(party, 2) != null)
            o.set("v", World.json(officer(party, 2)));
        ObjectNode col = o.putObject("col");
        if (party.coligado != null)
            col.put("_id", party.coligado.id).put("num", party.coligado.num);
        return o;
    }

    static ObjectNode status(int id) {
        return GameServer.JSON.createObjectNode().put("_id", id);
    }

    Object sendBio(ObjectNode b) {
        Party party = parties.get(b.path("num").asInt());
        if (!presides(bySession(b), party))
            return status(3);
        party.bio = b.path("d").asText();
        return status(2);
    }

    Request request(Party party) {
        for (Request r : requests)
            if (r.act == party || r.pass == party)
                return r;
        return null;
    }

    Object asks(ObjectNode b) {
        Request r = request(byId(b.path("_id").asText()));
        if (r == null)
            return GameServer.JSON.createObjectNode();
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", r.id).put("s", 1);
        o.set("pass", partyJson(r.pass));
        o.set("act", partyJson(r.act));
        return o;
    }

    /** Codes of ColigacaoDialog: 2 sent, 3 not the president, 4 no such party, 7 already in a coalition. */
    Object ask(ObjectNode b) {
        Party mine = byId(b.path("_id").asText()), other = byId(b.path("col").asText());
        if (other == null || other == mine)
            return status(4);
        if (!presides(bySession(b), mine))
            return status(3);
        if (mine.coligado != null || other.coligado != null || request(mine) != null || request(other) != null)
            return status(7);
        Request r = new Request();
        r.id = world.newId("rc");
        r.act = mine;
        r.pass = other;
        requests.add(r);
        return status(2);
    }

    /** The asked party's president accepts; either president refuses or withdraws. */
    Object answer(ObjectNode b, boolean accept) {
        World.Politic me = bySession(b);
        for (Request r : requests) {
            if (!r.id.equals(b.path("_id").asText()))
                continue;
            if (accept ? !presides(me, r.pass) : !presides(me, r.pass) && !presides(me, r.act))
                return status(3);
            requests.remove(r);
            if (accept) {
                r.act.coligado = r.pass;
                r.pass.coligado = r.act;
            }
            return status(2);
        }
        return status(4);
    }

    Object removeColigacao(ObjectNode b) {
        Party mine = byId(b.path("_id").asText());
        if (mine == null || mine.coligado == null || !mine.coligado.id.equals(b.path("col").asText()))
            return status(4);
        if (!presides(bySession(b), mine))
            return status(3);
        mine.coligado.coligado = null;
        mine.coligado = null;
        return status(2);
    }

    // ---- slates (HttpHorarioPolitico; the vice is found with ProfileEndpoints' findmemberpartido)

    /**
     * One election per sector a member of the party runs for, as PartidosUtils.toEleicoes reads it;
     * s_t ("state", the only value the app sends) does not filter.
     */
    Object slates(ObjectNode b) {
        Map<World.Sector, ObjectNode> elections = new LinkedHashMap<>();
        for (World.Politic p : members(b.path("p_n").asInt())) {
            if (p.candidateTo == null)
                continue;
            World.Sector s = p.candidateTo;
            ObjectNode e = elections.computeIfAbsent(s, k -> {
                ObjectNode o = GameServer.JSON.createObjectNode().put("_id", s.id).put("s_t", s.type).put("a", true).put("s", 0).put("n", s.name);
                o.putArray("c");
                o.putArray("cands");
                o.putArray("candsV");
                return o;
            });
            ObjectNode c = ((ArrayNode) e.get("c")).addObject().put("id", p.id).put("num", p.party).put("v", p.votes);
            ((ArrayNode) e.get("cands")).add(World.json(p));
            World.Politic vice = vices.get(p.id);
            if (vice != null) {
                c.put("v_id", vice.id);
                ((ArrayNode) e.get("candsV")).add(World.json(vice));
            }
        }
        ArrayNode list = GameServer.JSON.createArrayNode();
        elections.values().forEach(list::add);
        return list;
    }

    /** The head candidate of party p_n in election e_id, or null. */
    World.Politic head(ObjectNode b) {
        for (World.Politic p : members(b.path("p_n").asInt()))
            if (p.candidateTo != null && p.candidateTo.id.equals(b.path("e_id").asText()))
                return p;
        return null;
    }

    /** Party officials (posts 1 and 2) change slates; 5 otherwise. */
    boolean official(ObjectNode b) {
        World.Politic me = bySession(b);
        return me != null && me.party == b.path("p_n").asInt() && post(me) > 0;
    }

    World.Politic politic(String id) {
        for (World.Politic p : world.politics)
            if (p.id.equals(id))
                return p;
        return null;
    }

    /** 2 added; 4 no such slate or member; 6 the vice already runs or is on a slate; 8 the slate has a vice. */
    Object sendVice(ObjectNode b) {
        if (!official(b))
            return status(5);
        World.Politic head = head(b), vice = politic(b.path("_id").asText());
        if (head == null || vice == null)
            return status(4);
        if (vice == head || vice.candidateTo != null || vices.containsValue(vice))
            return status(6);
        if (vices.containsKey(head.id))
            return status(8);
        vices.put(head.id, vice);
        return status(2);
    }

    Object removeVice(ObjectNode b) {
        if (!official(b))
            return status(5);
        World.Politic head = head(b);
        if (head == null || vices.get(head.id) == null || !vices.get(head.id).id.equals(b.path("_id").asText()))
            return status(4);
        vices.remove(head.id);
        return status(2);
    }

    /** Only the party's president withdraws a head candidate (and the vice with it). */
    Object removePresident(ObjectNode b) {
        World.Politic me = bySession(b), head = head(b);
        if (me == null || me.party != b.path("p_n").asInt() || post(me) != 1)
            return status(5);
        if (head == null || !head.id.equals(b.path("_id").asText()))
            return status(4);
        head.candidateTo = null;
        vices.remove(head.id);
        return status(2);
    }

    // ---- rankings (HttpRanking)

    /** The player's money in the banks of the world. */
    long fortune(World.Politic p) {
        double sum = 0;
        for (World.Bank b : world.banks)
            if (b.account(p) != null)
                sum += b.account(p).balance;
        return Math.round(sum);
    }

    /** The journals a player owns (the properties the ranking shows). */
    int journals(World.Politic p) {
        Set<World.Journal> owned = new HashSet<>();
        world.news.stream().map(n -> n.journal).filter(j -> j.owner == p).forEach(owned::add);
        if (ProfileEndpoints.of(world).journalOf(p) != null)
            owned.add(ProfileEndpoints.of(world).journalOf(p));
        return owned.size();
    }

    int likes(World.Politic p) {
        int n = 0;
        for (World.News news : world.news)
            if (news.author == p)
                n += news.likes.size();
        return n;
    }

    /** RankingUtils.ToRanking: the players by points, highest first, updated now (ProfileUtils.toPoliticRanking). */
    ObjectNode ranking(String id, String name, ToLongFunction<World.Politic> points) {
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", id).put("n", name);
        ArrayNode list = o.putArray("politcs");
        List<World.Politic> sorted = new ArrayList<>(world.politics);
        sorted.sort(Comparator.comparingLong(points).reversed());
        String now = CommentEndpoints.now();
        for (World.Politic p : sorted) {
            ObjectNode politic = World.json(p).put("u_at", now).put("num_lotes", journals(p)).put("s_partido", post(p));
            if (p.candidateTo != null)
                politic.putObject("cand").put("s_t", p.candidateTo.type);
            list.addObject().put("n", points.applyAsLong(p)).set("_id", politic);
        }
        return o;
    }

    // ---- party chat (socket.io; RealTime and PartidoChatActivity)

    World.Politic identify(SocketIOClient client, World.Politic p) {
        if (p != null)
            online.put(client.getSessionId(), p);
        return p;
    }

    /** The connected clients of each known player (a long-polling client stays connected between its polls). */
    Map<SocketIOClient, World.Politic> clients(SocketIOClient any) {
        Map<SocketIOClient, World.Politic> map = new LinkedHashMap<>();
        for (SocketIOClient c : any.getNamespace().getAllClients())
            if (online.get(c.getSessionId()) != null)
                map.put(c, online.get(c.getSessionId()));
        return map;
    }

    ObjectNode message(World.Politic from, String text, String date) {
        return GameServer.JSON.createObjectNode().put("m", text).put("e_id", from.id).put("d", date)
                .put("f_n", from.firstName).put("l_n", from.lastName);
    }

    /** RealTime joins its party's room and gets the messages after the count it holds ("get new messages"). */
    void connectChat(SocketIOClient client, JsonNode d) {
        World.Politic me = identify(client, politic(d.path("_id").asText()));
        Party party = parties.get(d.path("p").asInt());
        if (me == null || party == null)
            return;
        client.joinRoom("partido" + party.num);
        int start = Math.max(0, Math.min(d.path("start").asInt(), party.messages.size()));
        if (start == party.messages.size())
            return;
        ObjectNode batch = GameServer.JSON.createObjectNode();
        batch.putArray("m").addAll(party.messages.subList(start, party.messages.size()));
        if (officer(party, 1) != null)
            batch.set("p", World.json(officer(party, 1)));
        if (officer(party, 2) != null)
            batch.set("v", World.json(officer(party, 2)));
        client.sendEvent("get new messages", batch, party.messages.size());
    }

    /** To the room of party "to", with the sender's party post as cargo. */
    void chatMessage(SocketIOClient client, JsonNode d) {
        World.Politic me = identify(client, politic(d.path("e_id").asText()));
        Party party = parties.get(d.path("to").asInt());
        if (me == null || party == null || me.party != party.num)
            return;
        ObjectNode m = message(me, d.path("m").asText(), CommentEndpoints.now())
                .put("p_n", party.num).put("cargo", post(me));
        party.messages.add(m);
        client.getNamespace().getRoomOperations("partido" + party.num).sendEvent("chat message", m);
    }

    /** !online (everyone), !partido (my party and its president), !spy<num> (that party and its president). */
    void usersOnline(SocketIOClient client, JsonNode d) {
        World.Politic me = online.get(client.getSessionId());
        String op = d.path("op").asText();
        int num = "spy".equals(op) ? d.path("num").asInt(-1) : me == null ? -1 : me.party;
        ObjectNode list = GameServer.JSON.createObjectNode();
        ArrayNode users = list.putArray("list");
        clients(client).values().stream().distinct()
                .filter(p -> "online".equals(op) || p.party == num)
                .forEach(p -> users.addObject().put("n_n", p.nickname).put("p_n", p.party));
        Party party = parties.get(num);
        if ("online".equals(op) || party == null || officer(party, 1) == null) {
            client.sendEvent("getusersonline", list);
            return;
        }
        ObjectNode president = GameServer.JSON.createObjectNode();
        president.putObject("p").put("n_n", officer(party, 1).nickname);
        client.sendEvent("getusersonline", list, president);
    }

    /** "/nick text" in the party chat: the player by that nickname gets it as a chat message of party 111. */
    void privateMessage(SocketIOClient client, JsonNode d) {
        World.Politic me = online.get(client.getSessionId());
        if (me == null)
            return;
        ObjectNode m = message(me, d.path("m").asText(), CommentEndpoints.now()).put("p_n", PRIVATE);
        clients(client).forEach((c, p) -> {
            if (d.path("n_n").asText().equalsIgnoreCase(p.nickname))
                c.sendEvent("chat message", m);
        });
    }

    // ---- private chat (ListContactsActivity, ChatContacts)

    /** The profile messages (npm) already in the chats. */
    private final Set<ProfileEndpoints.Message> folded = new HashSet<>();

    /** A message sent from a profile (npm) joins the conversation of the two players, opened when they have none. */
    void fold() {
        List<ProfileEndpoints.Message> sent = ProfileEndpoints.of(world).messages;
        for (ProfileEndpoints.Message m : sent) {
            if (!folded.add(m))
                continue;
            Chat chat = chats.stream().filter(c -> c.ids.size() == 2 && c.ids.contains(m.from) && c.ids.contains(m.to)).findFirst().orElse(null);
            if (chat == null) {
                chat = new Chat();
                chat.id = world.newId("c");
                chat.ids.add(m.from);
                chat.ids.add(m.to);
                chats.add(chat);
            }
            chat.messages.add(message(m.from, m.text, m.sentAt));
        }
    }

    Chat chat(String id, World.Politic member) {
        fold();
        for (Chat c : chats)
            if (c.id.equals(id) && c.ids.contains(member))
                return c;
        return null;
    }

    ArrayNode contacts(World.Politic me) {
        fold();
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (Chat c : chats) {
            if (!c.ids.contains(me))
                continue;
            ObjectNode o = list.addObject().put("_id", c.id).put("t", 0);
            ArrayNode messages = o.putArray("m");
            c.messages.forEach(m -> messages.add(m.deepCopy().put("r", !m.path("e_id").asText().equals(me.id))));
            ArrayNode ids = o.putArray("ids");
            c.ids.forEach(p -> ids.addObject().putObject("_id").put("_id", p.id).put("f_n", p.firstName).put("l_n", p.lastName));
        }
        return list;
    }

    void chat(SocketIOClient client, JsonNode d) {
        Chat chat = chat(d.path("_id").asText(), identify(client, bySession(d)));
        ObjectNode reply = GameServer.JSON.createObjectNode();
        if (chat != null)
            reply.putArray("m").addAll(chat.messages);
        client.sendEvent("getChat", reply);
    }

    /** Stored, then sent to every client of the chat's members (the sender's screen skips its echo). */
    void newChatMessage(SocketIOClient client, JsonNode d) {
        World.Politic me = identify(client, bySession(d));
        Chat chat = chat(d.path("to").asText(), me);
        if (chat == null)
            return;
        ObjectNode m = message(me, d.path("m").asText(), CommentEndpoints.now());
        chat.messages.add(m);
        ObjectNode event = GameServer.JSON.createObjectNode();
        event.putObject("_id").set("m", m);
        clients(client).forEach((c, p) -> {
            if (chat.ids.contains(p))
                c.sendEvent("newmeschat", event);
        });
    }
}
