// Part of the stand-in game server: the in-memory world, seeded at start, that the requests read and change.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Endpoints and events run with this object locked (see GameServer). */
public class World {

    /** Clients below this version are told to update (reply _id 504); a test raises it with -Dstub.minClientVersion or System.setProperty. */
    public static int minClientVersion() {
        return Integer.getInteger("stub.minClientVersion", 1);
    }

    public static class Sector {
        public final String id, type, name;
        public final Sector parent;
        public final double lat, lng;

        Sector(String id, String type, String name, Sector parent, double lat, double lng) {
            this.id = id; this.type = type; this.name = name; this.parent = parent; this.lat = lat; this.lng = lng;
        }
    }

    public static class Politic {
        public String id, gId, email, firstName, lastName, nickname, gender, googleToken = "";
        public int party, votes, treatment = 100, titleStatus;
        public long session;
        public Sector street, candidateTo;
    }

    public static class Journal {
        public String id, name;
        public Politic owner;
    }

    public static class News {
        public String id, title, body, createdAt;
        public Politic author;
        public Journal journal;
        public final List<String> likes = new ArrayList<>();
        public boolean promoted;
    }

    /** A bank (t 0 private, 1 state) of a sector, its vault, its accounts and statement; BankEndpoints seeds and moves them. */
    public static class Bank {
        public String id, name, notice;
        public int type, agency, tax;
        public Politic owner;
        public Sector sector;
        public double value, interest, maintenance, profit, expenses, taxesPaid, taxesEvaded, lent;
        public final List<Account> accounts = new ArrayList<>();
        public final List<Transfer> transfers = new ArrayList<>();

        public Account account(Politic p) {
            for (Account a : accounts)
                if (a.owner == p)
                    return a;
            return null;
        }
    }

    /** A player's account; pay marks the one the player pays with (accountPay). */
    public static class Account {
        public Politic owner;
        public String password;
        public long number;
        public double balance;
        public boolean pay;
    }

    /** A line of a bank statement; t is AdapterTransffer's kind (2 bank to bank, 13 to a state bank...). */
    public static class Transfer {
        public String id, date;
        public int type;
        public double value;
        public Politic sender, receiver;
        public Bank from, to;
    }

    public final List<Sector> sectors = new ArrayList<>();
    public final List<Politic> politics = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    public final List<Bank> banks = new ArrayList<>();
    /** The array of assets/partidos.json: numero, sigla, name, ideologia. */
    public final JsonNode parties = loadParties();
    private final Random random = new Random(7);
    private int lastId;

    public World() {
        Sector br = sector("country", "Brasil", null);
        Sector sp = sector("state", "São Paulo", br), rj = sector("state", "Rio de Janeiro", br), mg = sector("state", "Minas Gerais", br);
        Sector pinheiros = street(sector("city", "São Paulo", sp, -23.5505, -46.6333), "Pinheiros", "Rua dos Pinheiros");
        street(sector("city", "Campinas", sp, -22.9056, -47.0608), "Cambuí", "Rua Coronel Quirino");
        Sector atlantica = street(sector("city", "Rio de Janeiro", rj, -22.9068, -43.1729), "Copacabana", "Avenida Atlântica");
        Sector bh = sector("city", "Belo Horizonte", mg, -19.9167, -43.9345);
        Sector pernambuco = street(bh, "Savassi", "Rua Pernambuco");

        Politic ana = seed("g-ana", "Ana", "Souza", "anasouza", "female", 0, 0, 1200, 1001, pinheiros);
        Politic bruno = seed("g-bruno", "Bruno", "Lima", "brunolima", "male", 1, 8, 640, 1002, atlantica);
        seed("g-carla", "Carla", "Mendes", "carlamendes", "female", 2, 100, 35, 1003, pernambuco).candidateTo = bh;

        Journal journal = new Journal();
        journal.id = newId("j");
        journal.name = "Jornal da Capital";
        journal.owner = ana;
        News promoted = news(journal, "Nova lei de transparência aprovada", "O Congresso aprovou a lei. Leia a opinião de @brunolima.", true);
        promoted.likes.add(bruno.id);
        news(journal, "Campanha municipal começa", "Os candidatos já estão nas ruas.", false);
    }

    public String newId(String prefix) {
        return prefix + (++lastId);
    }

    public long newSession() {
        return 100000 + random.nextInt(900000000);
    }

    /** The sector of that type and name under parent, created (without coordinates) when missing. */
    public Sector sector(String type, String name, Sector parent) {
        for (Sector s : sectors)
            if (s.type.equals(type) && s.name.equals(name) && s.parent == parent)
                return s;
        return sector(type, name, parent, Double.NaN, Double.NaN);
    }

    private Sector sector(String type, String name, Sector parent, double lat, double lng) {
        Sector s = new Sector(newId("s"), type, name, parent, lat, lng);
        sectors.add(s);
        return s;
    }

    private Sector street(Sector city, String neighborhood, String street) {
        return sector("street", street, sector("neighborhood", neighborhood, city));
    }

    public Sector firstChild(Sector parent) {
        for (Sector s : sectors)
            if (s.parent == parent)
                return s;
        return null;
    }

    /** The city with coordinates nearest to lat, lng. */
    public Sector nearestCity(double lat, double lng) {
        Sector best = null;
        for (Sector s : sectors)
            if (s.type.equals("city") && !Double.isNaN(s.lat)
                    && (best == null || dist(s, lat, lng) < dist(best, lat, lng)))
                best = s;
        return best;
    }

    private static double dist(Sector s, double lat, double lng) {
        return (s.lat - lat) * (s.lat - lat) + (s.lng - lng) * (s.lng - lng);
    }

    public Politic politicByGoogleId(String gId) {
        for (Politic p : politics)
            if (p.gId.equals(gId))
                return p;
        return null;
    }

    public Politic addPolitic(String gId, String firstName, String lastName, String gender, Sector street) {
        Politic p = new Politic();
        p.id = newId("p");
        p.gId = gId;
        p.firstName = firstName;
        p.lastName = lastName;
        p.gender = gender;
        p.street = street;
        p.session = newSession();
        politics.add(p);
        return p;
    }

    private Politic seed(String gId, String first, String last, String nick, String gender, int partyIndex,
                         int treatment, int votes, long session, Sector street) {
        Politic p = addPolitic(gId, first, last, gender, street);
        p.nickname = nick;
        p.email = nick + "@example.com";
        p.party = parties.path(partyIndex).path("numero").asInt();
        p.treatment = treatment;
        p.votes = votes;
        p.session = session;
        p.titleStatus = 1;
        return p;
    }

    private News news(Journal journal, String title, String body, boolean promoted) {
        News n = new News();
        n.id = newId("n");
        n.journal = journal;
        n.author = journal.owner;
        n.title = title;
        n.body = body;
        n.promoted = promoted;
        n.createdAt = "2024-05-01T12:00:00.000Z";
        news.add(n);
        return n;
    }

    /** A politic as SectorsUtils.createOtherPolitics reads it. */
    public static ObjectNode json(Politic p) {
        return GameServer.JSON.createObjectNode().put("_id", p.id).put("f_n", p.firstName).put("l_n", p.lastName)
                .put("n_n", p.nickname).put("g", p.gender).put("p_n", p.party).put("t_p", p.treatment);
    }

    private static JsonNode loadParties() {
        File file = new File("src/main/assets/partidos.json");
        try {
            if (file.isFile())
                return GameServer.JSON.readTree(file);
            return GameServer.JSON.readTree("[{\"numero\":11,\"sigla\":\"MUDA\",\"name\":\"Movimento Unido\",\"ideologia\":\"Centro\"},"
                    + "{\"numero\":12,\"sigla\":\"PTR\",\"name\":\"Partido Trabalhista\",\"ideologia\":\"Esquerda\"},"
                    + "{\"numero\":14,\"sigla\":\"PVA\",\"name\":\"Partido Verde\",\"ideologia\":\"Ecologismo\"}]");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
