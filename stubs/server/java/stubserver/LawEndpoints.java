// Part of the stand-in game server: laws, ministries and job offers.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * Sector codes are the app's (SectorsUtils.uncodedSector): the executives 0 country, 3 state, 5 city, and their
 * houses 1 senate and 2 deputies, 4 state deputies, 6 council; a house shares its place's id (s_id).
 * A law: 0 in vote in its house, 1 approved and awaiting the executive, 2 in force, 4 not approved,
 * 6 a provisional measure (MP) of a minister awaiting the executive's signature.
 */
public class LawEndpoints {

    /** Seats of every house here: the side that reaches a majority of them decides the vote. */
    static final int SEATS = 3;
    /** What an ad costs in any journal. */
    public static final double AD_PRICE = 100;
    static final int OK = 2, REFUSED = 4, NO_SESSION = 0;

    public static class Law {
        public String id, sectorId, name, preamble, summary, date;
        public int sectorType, status, number, daysIneligible;
        public boolean loseMandate, revoked;
        public JsonNode articles;
        public World.Politic rapporteur, sanctioner, revoker;
        /** Each voter's vote: 1 yes, 0 no. */
        public final Map<World.Politic, Integer> votes = new LinkedHashMap<>();
    }

    public static class Ministry {
        public String id, sectorId, name, post;
        public int sectorType;
        public double cash;
        public World.Politic minister;
    }

    public static class Offer {
        public String id, body;
        public World.Politic from, to;
        public Ministry ministry;
        /** 0 waiting, 1 accepted, 2 refused. */
        public int status;
    }

    /** The ad a ministry bought in a journal. */
    public static class Ad {
        public String text, sectorType;
        public World.Politic buyer;
    }

    private static final Map<World, LawEndpoints> OF = new WeakHashMap<>();

    private final World world;
    public final List<Law> laws = new ArrayList<>();
    public final List<Ministry> ministries = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final Map<String, Ad> ads = new HashMap<>();

    /** This area's state of that world. */
    public static LawEndpoints of(World world) {
        return OF.get(world);
    }

    public static void register(GameServer server, World world) {
        LawEndpoints l = new LawEndpoints(world);
        OF.put(world, l);
        server.http("getalaw", b -> json(l.law(b)));
        server.http("getlawbynumber", b -> json(l.find(x -> x.number == b.path("num").asInt()
                && x.sectorId.equals(b.path("s_id").asText()))));
        server.http("getlawstodenunciar", l::toReport);
        server.http("getmylaws", b -> list(l.laws, x -> x.rapporteur.id.equals(b.path("r").asText()), 0));
        server.http("getlawsvigentes", l::page);
        server.http("getlegislatorsvoterslaw", l::voters);
        server.http("voteyes", b -> l.vote(b, 1));
        server.http("voteno", b -> l.vote(b, 0));
        server.http("sancionarlei", b -> l.sanction(b, 2));
        server.http("naosancionarlei", b -> l.sanction(b, 4));
        server.http("revogarlei", l::revoke);
        server.http("newlaw", l::newLaw);
        server.http("assinarmp", b -> l.signMp(b, true));
        server.http("rasgarmp", b -> l.signMp(b, false));

        server.http("getministerio", b -> l.ministriesOf(m -> m.sectorId.equals(b.path("s_id").asText()) && m.sectorType == b.path("s_t").asInt()));
        server.http("newministerio", l::newMinistry);
        server.http("apagarministerio", b -> reply(l.ministries.remove(l.ministry(b))));
        server.http("newcargoministerio", l::newPost);
        server.http("contratarministro", l::hire);
        server.http("demitirministro", l::fire);
        server.http("getemails", l::offers);
        server.http("aceitaremprego", b -> l.answer(b, true));
        server.http("recursarjob", b -> l.answer(b, false));
        server.http("getjournalsforpromotions", b -> l.journals());
        server.http("newadvertise", l::advertise);
    }

    private LawEndpoints(World world) {
        this.world = world;
        World.Sector brasil = world.sector("country", "Brasil", null), sp = world.sector("city", "São Paulo", world.sector("state", "São Paulo", brasil));
        World.Politic ana = politic("g-ana"), bruno = politic("g-bruno"), carla = politic("g-carla");
        seed(sp, 6, "Lei da Transparência Municipal", ana, 0).votes.put(bruno, 1);
        Law night = seed(sp, 6, "Lei do Transporte Noturno", bruno, 1);
        night.votes.put(ana, 1);
        night.votes.put(bruno, 1);
        seed(sp, 6, "Lei das Calçadas", bruno, 2).sanctioner = carla;
        seed(sp, 6, "Lei da Merenda Escolar", carla, 2).sanctioner = carla;
        seed(sp, 5, "Medida Provisória da Coleta de Lixo", carla, 6);
        ministry(sp, "Secretaria de Saúde", "Secretário de Saúde", 5000).minister = ana;
        ministry(sp, "Secretaria de Educação", "Secretário de Educação", 3000);
        ministry(sp, "Secretaria de Obras", "Secretário de Obras", 2000).minister = bruno;
        ministry(brasil, "Ministério da Fazenda", "Ministro da Fazenda", 10000).sectorType = 0;
    }

    private World.Politic politic(String gId) {
        return world.politicByGoogleId(gId);
    }

    private Law seed(World.Sector place, int sectorType, String name, World.Politic rapporteur, int status) {
        Law law = add(place.id, sectorType, name, rapporteur, status);
        law.preamble = "A Câmara aprova e o Executivo sanciona a seguinte lei.";
        law.summary = "Dispõe sobre a matéria da " + name + ".";
        law.articles = GameServer.JSON.createArrayNode().add(GameServer.JSON.createObjectNode()
                .put("num", 1).put("d", "Esta lei entra em vigor na data de sua publicação."));
        return law;
    }

    private Law add(String sectorId, int sectorType, String name, World.Politic rapporteur, int status) {
        Law law = new Law();
        law.id = world.newId("l");
        law.sectorId = sectorId;
        law.sectorType = sectorType;
        law.name = name;
        law.rapporteur = rapporteur;
        law.status = status;
        law.number = 1 + laws.stream().filter(x -> x.sectorId.equals(sectorId)).mapToInt(x -> x.number).max().orElse(0);
        law.date = CommentEndpoints.now();
        laws.add(law);
        return law;
    }

    private Ministry ministry(World.Sector place, String name, String post, double cash) {
        Ministry m = new Ministry();
        m.id = world.newId("m");
        m.sectorId = place.id;
        m.sectorType = 5;
        m.name = name;
        m.post = post;
        m.cash = cash;
        ministries.add(m);
        return m;
    }

    static boolean executive(int sectorType) {
        return sectorType == 0 || sectorType == 3 || sectorType == 5;
    }

    /** The executive that sanctions a house's laws: 0 for 1 and 2, 3 for 4, 5 for 6. */
    static int executiveOf(int house) {
        return house == 1 || house == 2 ? 0 : house == 4 ? 3 : house == 6 ? 5 : -1;
    }

    /** The player whose session the request carries. */
    private World.Politic me(ObjectNode body) {
        for (World.Politic p : world.politics)
            if (p.session == body.path("token").asLong())
                return p;
        return null;
    }

    private Law find(Predicate<Law> test) {
        return laws.stream().filter(test).findFirst().orElse(null);
    }

    private Law law(ObjectNode body) {
        return find(x -> x.id.equals(body.path("_id").asText()));
    }

    /** Read by Utils.getResponseId. */
    static ObjectNode reply(boolean ok) {
        return GameServer.JSON.createObjectNode().put("_id", ok ? OK : REFUSED);
    }

    /** A law as LawUtils.ToLaw and toListLaws read it (h_v with the voters' ids). */
    static ObjectNode json(Law law) {
        if (law == null)
            return null;
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", law.id).put("n", law.name).put("pre", law.preamble)
                .put("e", law.summary).put("s_t", law.sectorType).put("s_id", law.sectorId).put("status", law.status)
                .put("num", law.number).put("data", law.date).put("d_i", law.daysIneligible).put("p_m", law.loseMandate)
                .put("s_r", law.revoked);
        o.set("r", World.json(law.rapporteur));
        if (law.sanctioner != null)
            o.set("p", World.json(law.sanctioner));
        if (law.revoker != null)
            o.set("p_c", World.json(law.revoker));
        ArrayNode votes = o.putArray("h_v");
        law.votes.forEach((p, v) -> votes.addObject().put("_id", p.id).put("v_t", v));
        o.put("v_y", count(law, 1)).put("v_n", count(law, 0));
        o.set("art", law.articles);
        return o;
    }

    static int count(Law law, int vote) {
        return (int) law.votes.values().stream().filter(v -> v == vote).count();
    }

    static ArrayNode list(List<Law> laws, Predicate<Law> test, int skip) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        laws.stream().filter(test).sorted(Comparator.comparingInt(x -> x.number)).skip(skip).limit(50)
                .forEach(x -> list.add(json(x)));
        return list;
    }

    /**
     * ListLawsActivity's lists, by its lawStatus: 6 the executive's MPs, 2 the place's laws in force, 5 the house's
     * laws in force (to revoke); otherwise an executive gets the laws awaiting its sanction, and a house its laws
     * in vote, or (s_r) those it revoked.
     */
    private ArrayNode page(ObjectNode b) {
        String sectorId = b.path("s_id").asText();
        int type = b.path("s_t").asInt(), status = b.path("status").asInt();
        boolean revoked = b.path("s_r").asBoolean();
        Predicate<Law> mine = x -> x.sectorId.equals(sectorId);
        Predicate<Law> test;
        if (status == 6)
            test = x -> x.sectorType == type && x.status == 6;
        else if (status == 2)
            test = x -> x.status == 2 && !x.revoked && (x.sectorType == type || executiveOf(x.sectorType) == type);
        else if (status == 5)
            test = x -> x.status == 2 && !x.revoked && x.sectorType == type;
        else if (executive(type))
            test = x -> x.status == 1 && executiveOf(x.sectorType) == type;
        else
            test = x -> x.sectorType == type && (revoked ? x.revoked : x.status == 0);
        return list(laws, mine.and(test), b.path("p").asInt());
    }

    /** The laws in force in the sector and in the places above it, that a report can name. */
    private ArrayNode toReport(ObjectNode b) {
        List<String> places = new ArrayList<>();
        String id = b.path("s_id").asText();
        for (World.News n : world.news)  // a news item's comment: the laws of its author's places
            if (n.id.equals(id) && n.author != null)
                id = n.author.street.id;
        for (World.Sector s : world.sectors)
            if (s.id.equals(id))
                for (World.Sector up = s; up != null; up = up.parent)
                    places.add(up.id);
        return list(laws, x -> x.status == 2 && !x.revoked && places.contains(x.sectorId), 0);
    }

    /** As LawUtils.toSpHowVotedLaw reads it: each voter in full, the vote as text. */
    private ObjectNode voters(ObjectNode b) {
        Law law = law(b);
        if (law == null)
            return null;
        ObjectNode o = GameServer.JSON.createObjectNode();
        ArrayNode list = o.putArray("h_v");
        law.votes.forEach((p, v) -> list.addObject().put("v_t", String.valueOf(v)).set("_id", World.json(p).put("v", p.votes)));
        return o;
    }

    /** One vote per player while the law is in vote; a majority of the seats approves (1) or rejects (4) it. */
    private ObjectNode vote(ObjectNode b, int vote) {
        Law law = law(b);
        World.Politic me = me(b);
        if (law == null || me == null || law.status != 0 || law.votes.containsKey(me))
            return reply(false);
        law.votes.put(me, vote);
        if (count(law, 1) > SEATS / 2)
            law.status = 1;
        else if (count(law, 0) > SEATS / 2)
            law.status = 4;
        return reply(true);
    }

    /** The executive of the law's place sanctions (2, in force) or vetoes (4) an approved law. */
    private ObjectNode sanction(ObjectNode b, int status) {
        Law law = law(b);
        if (law == null || law.status != 1 || !law.sectorId.equals(b.path("s_id").asText())
                || executiveOf(law.sectorType) != b.path("s_t").asInt())
            return reply(false);
        law.status = status;
        law.sanctioner = me(b);
        law.revoked = false;
        return reply(true);
    }

    /** The house revokes a law in force: it goes back to a new vote. */
    private ObjectNode revoke(ObjectNode b) {
        Law law = law(b);
        if (law == null || law.status != 2 || law.sectorType != b.path("s_t").asInt())
            return reply(false);
        law.revoked = true;
        law.revoker = me(b);
        law.status = 0;
        law.votes.clear();
        return reply(true);
    }

    /** A law proposed in a house goes to its vote; proposed by an executive's minister, it is an MP (6). */
    private ObjectNode newLaw(ObjectNode b) {
        World.Politic me = me(b);
        if (me == null)
            return GameServer.JSON.createObjectNode().put("_id", NO_SESSION);
        int type = b.path("s_t").asInt();
        Law law = add(b.path("s_id").asText(), type, b.path("n").asText(), me, executive(type) ? 6 : 0);
        law.preamble = b.path("pre").asText();
        law.summary = b.path("e").asText();
        law.articles = b.path("art");
        law.loseMandate = b.path("p_m").asBoolean();
        law.daysIneligible = b.path("d_i").asInt();
        return reply(true);
    }

    /** Signed, an MP goes to the vote of the executive's house; torn, it is not approved. */
    private ObjectNode signMp(ObjectNode b, boolean sign) {
        Law law = law(b);
        int type = b.path("s_t").asInt();
        if (law == null || law.status != 6 || law.sectorType != type || !law.sectorId.equals(b.path("s_id").asText()))
            return reply(false);
        law.sanctioner = me(b);
        law.status = sign ? 0 : 4;
        if (sign)
            law.sectorType = type == 0 ? 2 : type + 1;
        return reply(true);
    }

    private Ministry ministry(ObjectNode b) {
        for (Ministry m : ministries)
            if (m.id.equals(b.path("_id").asText()))
                return m;
        return null;
    }

    /** As MinisterioUtils.toListMinisterio reads them: the minister under "id". */
    ArrayNode ministriesOf(Predicate<Ministry> which) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (Ministry m : ministries)
            if (which.test(m)) {
                ObjectNode o = list.addObject().put("_id", m.id).put("n", m.name).put("n_c", m.post).put("c", m.cash);
                if (m.minister != null)
                    o.set("id", World.json(m.minister));
            }
        return list;
    }

    private ObjectNode newMinistry(ObjectNode b) {
        Ministry m = new Ministry();
        m.id = world.newId("m");
        m.sectorId = b.path("s_id").asText();
        m.sectorType = b.path("s_t").asInt();
        m.name = b.path("n").asText();
        ministries.add(m);
        return reply(true);
    }

    private ObjectNode newPost(ObjectNode b) {
        Ministry m = ministry(b);
        if (m == null || m.minister != null)
            return reply(false);
        m.post = b.path("n_c").asText();
        return reply(true);
    }

    private ObjectNode fire(ObjectNode b) {
        Ministry m = ministry(b);
        if (m == null || m.minister == null)
            return reply(false);
        m.minister = null;
        return reply(true);
    }

    /** The offer of a named, empty post goes to the player u_id's e-mails. */
    private ObjectNode hire(ObjectNode b) {
        Ministry m = ministry(b);
        World.Politic to = null;
        for (World.Politic p : world.politics)
            if (p.id.equals(b.path("u_id").asText()))
                to = p;
        if (m == null || m.post == null || m.minister != null || to == null)
            return reply(false);
        Offer offer = new Offer();
        offer.id = world.newId("e");
        offer.from = me(b);
        offer.to = to;
        offer.ministry = m;
        offer.body = b.path("m").asText();
        offers.add(offer);
        return reply(true);
    }

    /** The player's waiting offers, as MinisterioUtils.toListEmails reads them. */
    private ArrayNode offers(ObjectNode b) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        World.Politic me = me(b);
        for (Offer o : offers)
            if (o.to == me && o.status == 0) {
                ObjectNode e = list.addObject().put("id", o.id).put("b", o.body).put("m", o.ministry.name)
                        .put("job", o.ministry.post).put("s_id", o.ministry.sectorId)
                        .put("s_t", String.valueOf(o.ministry.sectorType)).put("s", o.status);
                if (o.from != null)
                    e.set("r", World.json(o.from));
            }
        return list;
    }

    /** Accepting takes the post unless it was filled or the player already serves that government (4). */
    private ObjectNode answer(ObjectNode b, boolean accept) {
        World.Politic me = me(b);
        if (me == null)
            return GameServer.JSON.createObjectNode().put("_id", NO_SESSION);
        Offer offer = null;
        for (Offer o : offers)
            if (o.id.equals(b.path("_id").asText()) && o.to == me && o.status == 0)
                offer = o;
        if (offer == null)
            return reply(false);
        Ministry m = offer.ministry;
        if (accept && (!ministries.contains(m) || m.minister != null || ministries.stream().anyMatch(x -> x.minister == me
                && x.sectorId.equals(m.sectorId) && x.sectorType == m.sectorType)))
            return reply(false);
        offer.status = accept ? 1 : 2;
        if (accept)
            m.minister = me;
        return reply(true);
    }

    /** Every journal at AD_PRICE, with the ad it now runs, as NewsUtils.getJournalsForPromotions reads them. */
    private ArrayNode journals() {
        ArrayNode list = GameServer.JSON.createArrayNode();
        List<World.Journal> journals = new ArrayList<>();
        for (World.News n : world.news)
            if (!journals.contains(n.journal))
                journals.add(n.journal);
        for (World.Journal j : journals) {
            ObjectNode o = list.addObject().put("_id", j.id).put("n", j.name).put("p_price", AD_PRICE);
            Ad ad = ads.get(j.id);
            if (ad != null) {
                o.put("publi", ad.text).put("n_st", ad.sectorType);
                o.set("c_p", World.json(ad.buyer));
            }
        }
        return list;
    }

    /** The ministry pays the journal's price out of its cash and the journal runs its ad. */
    private ObjectNode advertise(ObjectNode b) {
        Ministry m = ministry(b);
        World.Politic me = me(b);
        boolean journal = world.news.stream().anyMatch(n -> n.journal.id.equals(b.path("j_id").asText()));
        if (m == null || me == null || m.minister != me || !journal || m.cash < AD_PRICE)
            return reply(false);
        m.cash -= AD_PRICE;
        Ad ad = new Ad();
        ad.text = b.path("m").asText();
        ad.sectorType = b.path("s_t").asText();
        ad.buyer = me;
        ads.put(b.path("j_id").asText(), ad);
        return reply(true);
    }
}
