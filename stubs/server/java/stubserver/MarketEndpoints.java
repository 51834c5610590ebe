// Part of the stand-in game server: the market, houses, companies and the animal lottery.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.IntSupplier;

/**
 * Houses and lots (a lot with no owner belongs to its state's government), coin orders, auctions, the
 * banks' rented seats and the animal lottery. Money moves between the players' accounts (World.Bank,
 * BankEndpoints): a request names the agency the player pays with. Reply codes as the screens read them:
 * 2 done, 4 no such agency or account, 6 not enough money, 8 refused or taken, 10 no such house, 12 nothing to do.
 */
public class MarketEndpoints {

    public static class House {
        public String id, name, description, notice = "", contract, lastOffer, auctionEnd, companyName;
        public World.Politic owner, lastBidder;
        public World.Sector street, state;
        public boolean forSale, auction;
        public int image, rentStatus, company = -1;
        public double value, rent, tax, auctionValue;
        /** The bank that rents it (its seat), and the bank it is pledged to (auctioned for). */
        public World.Bank bank, debtBank;
        public final List<World.Politic> offers = new ArrayList<>();
    }

    /** A coin purchase: s 0 cancelled, 1 pending, 2 paid and ready to withdraw, 3 deposited. */
    public static class Order {
        public String id, sku, token, agency, date;
        public World.Politic buyer;
        public int status;
    }

    /** The coins each sku buys, as MercadoUtils.montarTituloOrders titles them. */
    static final Map<String, Integer> COINS = Map.of("100_coins2", 400, "200_coins", 800, "800_coins", 1600,
            "1700_coins", 3400, "9000_coins", 9000);

    private static final Map<World, MarketEndpoints> AREAS = new HashMap<>();

    public final List<House> houses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    /** The animal lottery: this round's bets (number by player) and the last draw with its winners. */
    public final Map<World.Politic, Integer> bets = new LinkedHashMap<>();
    public int drawn;
    public final List<World.Politic> winners = new ArrayList<>();
    /** The animal (1 to 25) each round draws. */
    public volatile IntSupplier animal = () -> 1 + ThreadLocalRandom.current().nextInt(25);
    /** Bank rename requests ({old_n, new_n, m, b_id}) waiting for the country's decision. */

    public static MarketEndpoints of(World world) {
        return AREAS.get(world);
    }

    public static void register(GameServer server, World world) {
        MarketEndpoints m = new MarketEndpoints();
        AREAS.put(world, m);
        m.seed(world);

        server.http("getorders", body -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            for (Order o : m.orders)
                if (o.buyer == BankEndpoints.me(world, body))
                    list.addObject().put("_id", o.id).put("s", o.status).put("sku", o.sku).put("ag", o.agency)
                            .put("d", o.date).put("token", o.token);
            return list;
        });
        server.http("payorder", body -> BankEndpoints.code(m.order(world, body, 2)));
        server.http("buycoins", body -> BankEndpoints.code(m.order(world, body, 1)));
        server.http("cancelorder", body -> {
            Order o = m.order(body.path("p_t").asText());
            if (o == null || o.buyer != BankEndpoints.me(world, body) || o.status == 3)
                return BankEndpoints.code(8);
            o.status = 0;
            return BankEndpoints.code(2);
        });
        server.http("consumingcoins", body -> BankEndpoints.code(m.consume(world, body)));

        server.http("getlotegoverno", body -> {
            for (House h : m.houses)
                if (h.owner == null)
                    return json(h);
            return GameServer.JSON.createObjectNode();
        });
        server.http("buyhouse", body -> BankEndpoints.code(m.buy(world, body, true)));
        server.http("gethouseimobiliaria", body -> json(m.house(body)));
        server.http("buyhouseimobiliaria", body -> BankEndpoints.code(m.buy(world, body, false)));
        server.http("gethousetorent", body -> json(m.house(body)));
        server.http("renthouseimobiliaria", body -> BankEndpoints.code(m.rent(world, body)));
        server.http("getmyhouse", body -> {
            House h = m.house(body);
            return h != null && h.owner == BankEndpoints.me(world, body) ? json(h) : GameServer.JSON.createObjectNode();
        });
        server.http("getimobiliaria", body -> m.list(h -> h.forSale && h.owner != null));
        server.http("getimobiliariaalugar", body -> m.list(h -> h.rentStatus == 1));
        server.http("getleilaos", body -> m.list(h -> h.auction));
        server.http("getmylotes", body -> m.list(h -> h.owner != null && h.owner == BankEndpoints.me(world, body)));
        server.http("gethousestuauction", body -> m.list(h -> h.debtBank != null && !h.auction));
        server.http("getleasedsbanks", body -> m.list(h -> h.bank != null && h.bank.id.equals(body.path("b_id").asText())));
        server.http("getimoveisiptusatrasados", body -> m.list(h -> h.owner != null && h.tax > 0
                && h.state.id.equals(body.path("s_id").asText())));
        server.http("getempresas", body -> m.list(h -> h.bank != null && within(h.street, body.path("s_id").asText())));

        server.http("changehousename", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            String name = body.path("n").asText();
            if (name.length() < 5)
                return 3;
            int paid = pay(world, me, body.path("ag").asText(), 3, h.state);
            if (paid == 2)
                h.name = name;
            return paid;
        })));
        server.http("sellhouse", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            double v = body.path("v").asDouble();
            if (h.forSale)
                return 4;
            if (v <= 0 || account(world, me, body.path("ag").asText()) == null)
                return 1;
            h.forSale = true;
            h.value = v;
            h.description = body.path("d").asText();
            return 2;
        })));
        server.http("nosellhouse", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            if (!h.forSale)
                return 12;
            h.forSale = false;
            return 2;
        })));
        server.http("domiciliarse", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            if (h.street == null)
                return 10;
            int paid = pay(world, me, body.path("ag").asText(), 20, h.state);
            if (paid == 2)
                me.street = h.street;
            return paid;
        })));
        // MyHouseActivity sends the rent typed in its dialog as "ag".
        server.http("sethousetorent", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            double rent = body.path("ag").asDouble();
            if (h.rentStatus != 0)
                return 4;
            if (rent <= 0)
                return 3;
            h.rent = rent;
            h.rentStatus = 1;
            return 2;
        })));
        server.http("cobraraluguel", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            World.Account to = account(world, me, body.path("ag").asText());
            if (h.bank == null)
                return 12;
            if (to == null)
                return 4;
            if (h.bank.value - h.bank.lent < h.rent)
                return 6;
            h.bank.value -= h.rent;
            h.bank.expenses += h.rent;
            deposit(world, to, h.rent);
            h.contract = CommentEndpoints.date(7 * 24 * 3600 * 1000L);
            return 2;
        })));
        server.http("despejarbanco", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            if (h.bank == null)
                return 12;
            endLease(h, 0);
            return 2;
        })));
        server.http("payiptu", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            if (h.tax == 0)
                return 12;
            int paid = pay(world, me, body.path("ag").asText(), h.tax, h.state);
            if (paid == 2) {
                BankEndpoints.of(world).finances.get(h.state.id).iptuIncome += h.tax;
                h.tax = 0;
                h.notice = "";
            }
            return paid;
        })));
        server.http("createcompany", body -> BankEndpoints.code(m.myHouse(world, body, (me, h) -> {
            JsonNode type = companies().path(body.path("t").asInt());
            if (type.isMissingNode() || h.company >= 0)
                return 0;
            int paid = pay(world, me, body.path("ag").asText(), type.path("valor").asDouble(), h.state);
            if (paid == 6)
                return 8;
            if (paid == 2) {
                h.company = body.path("t").asInt();
                h.companyName = body.path("n").asText();
            }
            return paid;
        })));

        server.http("liberarhouse", body -> {
            House h = m.house(body);
            if (h == null || h.bank == null)
                return BankEndpoints.code(10);
            if (h.bank.owner != BankEndpoints.me(world, body))
                return BankEndpoints.code(8);
            endLease(h, 1);
            return BankEndpoints.code(2);
        });
        server.http("sendavisohouse", body -> {
            House h = m.house(body);
            if (h == null)
                return BankEndpoints.code(10);
            h.notice = body.path("m").asText();
            return BankEndpoints.code(2);
        });
        server.http("tomarcasa", body -> {
            House h = m.house(body);
            if (h == null || h.owner == null)
                return BankEndpoints.code(10);
            if (h.tax <= 300)
                return BankEndpoints.code(8);
            h.owner = null;
            h.forSale = false;
            h.tax = 0;
            return BankEndpoints.code(2);
        });
        server.http("puthousetoauction", body -> {
            House h = m.house(body);
            World.Bank b = BankEndpoints.bank(world, body.path("b_id").asText());
            if (h == null || b == null || h.debtBank != b || h.auction)
                return BankEndpoints.code(10);
            if (b.owner != BankEndpoints.me(world, body))
                return BankEndpoints.code(8);
            m.auction(h, 100, 24 * 3600 * 1000L);
            return BankEndpoints.code(2);
        });

        // The auction's live events: the house on getLeilao; each bid is broadcast on upleilao, an error goes to the bidder only.
        server.onEvent("getLeilao", (c, d) -> {
            House h = m.house(d);
            c.sendEvent("getLeilao", h == null ? GameServer.JSON.createObjectNode() : json(h));
        });
        server.onEvent("oferta", (c, d) -> {
            House h = m.house(d);
            World.Politic me = BankEndpoints.me(world, d);
            double v = d.path("v").asDouble();
            int code = 2;
            if (h == null || !h.auction || h.auctionEnd.compareTo(CommentEndpoints.date(0)) < 0 || me == null)
                code = 4;
            else if (h.debtBank.account(me) == null)
                code = 8;
            else if (v <= h.auctionValue || h.debtBank.account(me).balance < v)
                code = 10;
            if (code != 2) {
                c.sendEvent("upleilao", BankEndpoints.code(code));
                return;
            }
            h.auctionValue = v;
            h.lastBidder = me;
            h.lastOffer = CommentEndpoints.date(0);
            h.offers.add(me);
            ObjectNode bid = GameServer.JSON.createObjectNode().put("d_off", h.lastOffer).put("v_lei", v);
            bid.set("u_lei", World.json(me).put("v", me.votes));
            c.getNamespace().getBroadcastOperations().sendEvent("upleilao", bid);
        });
        server.http("pegarchave", body -> {
            House h = m.house(body);
            World.Politic me = BankEndpoints.me(world, body);
            if (h == null || !h.auction || h.auctionEnd.compareTo(CommentEndpoints.date(0)) > 0)
                return BankEndpoints.code(4);
            if (h.lastBidder != me)
                return BankEndpoints.code(8);
            World.Account a = h.debtBank.account(me);
            if (a == null || a.balance < h.auctionValue)
                return BankEndpoints.code(10);
            a.balance -= h.auctionValue;
            h.debtBank.profit += h.auctionValue;
            h.owner = me;
            h.auction = false;
            h.debtBank = null;
            h.tax = 0;
            return BankEndpoints.code(2);
        });

        // The banks' side of the market (HttpBank).
        server.http("getbankbyagencia", body -> {
            World.Bank b = BankEndpoints.bankByAgency(world, body.path("ag").asInt());
            return b == null ? GameServer.JSON.createObjectNode() : BankEndpoints.json(b);
        });
        server.http("getmyownbanks", body -> {
            ArrayNode list = GameServer.JSON.createArrayNode();
            for (World.Bank b : world.banks)
                if (b.owner == BankEndpoints.me(world, body))
                    list.add(BankEndpoints.json(b));
            return list;
        });
        server.http("getsado", body -> {
            World.Bank b = BankEndpoints.bank(world, body.path("b_id").asText());
            World.Account a = b == null ? null : b.account(BankEndpoints.me(world, body));
            ObjectNode reply = GameServer.JSON.createObjectNode();
            if (a != null)
                reply.putArray("clients").addObject().put("v", a.balance).put("c_n", a.number);
            return reply;
        });
        server.http("findbankbyname", body -> {
            for (World.Bank b : world.banks)
                if (b.name.equalsIgnoreCase(body.path("n").asText().trim()))
                    return BankEndpoints.code(2);
            return BankEndpoints.code(4);
        });

        // MyBank: its owner asks for a new name (listed for the country's government) or sets its clients' notice.
        server.http("changebankname", body -> {
            World.Bank b = BankEndpoints.bank(world, body.path("b_id").asText());
            String name = body.path("n").asText().trim();
            if (b == null || b.owner != BankEndpoints.me(world, body))
                return BankEndpoints.code(8);
            if (name.length() < 7 || body.path("m").asText().length() < 10)
                return BankEndpoints.code(3);
            World.Sector country = b.sector;
            while (country.parent != null)
                country = country.parent;
            SectorEndpoints.office(world, country.id, "country").bankNames.put(b.id, GameServer.JSON.createObjectNode()
                    .put("old_n", b.name).put("new_n", name).put("m", body.path("m").asText()).put("b_id", b.id));
            return BankEndpoints.code(2);
        });
        server.http("setbankmessage", body -> {
            World.Bank b = BankEndpoints.bank(world, body.path("b_id").asText());
            if (b == null || b.owner != BankEndpoints.me(world, body))
                return BankEndpoints.code(8);
            b.notice = body.path("m").asText();
            return BankEndpoints.code(2);
        });

        server.http("jogarbicho", body -> {
            World.Politic me = BankEndpoints.me(world, body);
            int n = body.path("n").asInt();
            if (me == null || n < 1 || n > 25)
                return BankEndpoints.code(1);
            if (m.bets.containsKey(me))
                return BankEndpoints.code(4);
            int paid = pay(world, me, body.path("ag").asText(), 1, me.street);
            if (paid == 6)
                return BankEndpoints.code(18);
            if (paid != 2)
                return BankEndpoints.code(4);
            m.bets.put(me, n);
            return BankEndpoints.code(2);
        });
        server.http("getbicho", body -> {
            ArrayNode reply = GameServer.JSON.createArrayNode();
            ArrayNode list = reply.addObject().put("n", m.drawn).putArray("v");
            for (World.Politic p : m.winners)
                list.add(World.json(p));
            return reply;
        });
        // a round is drawn every stub.bicho.period milliseconds (5 minutes unless set)
        server.every(Long.getLong("stub.bicho.period", 5 * 60 * 1000L), () -> m.draw(m.animal.getAsInt()));
    }

    /** Draws the round: the players who bet on number win; the bets are cleared. */
    public void draw(int number) {
        drawn = number;
        winners.clear();
        bets.forEach((p, n) -> {
            if (n == number)
                winners.add(p);
        });
        bets.clear();
    }

    private void seed(World world) {
        World.Politic ana = world.politicByGoogleId("g-ana"), bruno = world.politicByGoogleId("g-bruno"),
                carla = world.politicByGoogleId("g-carla");
        World.Bank central = BankEndpoints.bankByAgency(world, 10001), paulista = BankEndpoints.bankByAgency(world, 20002);
        World.Sector pinheiros = ana.street, atlantica = bruno.street, pernambuco = carla.street;
        house(world, "Lote do Governo Paulista", null, pinheiros, 300, 3);
        house(world, "Lote do Governo Fluminense", null, atlantica, 400, 4);
        house(world, "Casa da Ana", ana, pinheiros, 1000, 5);
        House sea = house(world, "Casa do Bruno", bruno, atlantica, 800, 6);
        sea.forSale = true;
        sea.description = "Vista para o mar";
        House flat = house(world, "Apartamento da Carla", carla, pernambuco, 250, 14);
        flat.forSale = true;
        flat.description = "Perto da praça";
        House shop = house(world, "Loja da Carla", carla, pernambuco, 600, 7);
        shop.rentStatus = 1;
        shop.rent = 50;
        House farm = house(world, "Sítio da Carla", carla, pernambuco, 500, 8);
        farm.tax = 350;
        House seat = house(world, "Sede do Banco Paulista", bruno, pinheiros, 2000, 9);
        lease(seat, paulista, -24 * 3600 * 1000L);
        House warehouse = house(world, "Galpão da Carla", carla, pinheiros, 700, 10);
        lease(warehouse, central, -24 * 3600 * 1000L);
        House office = house(world, "Escritório da Carla", carla, pinheiros, 450, 15);
        lease(office, central, -24 * 3600 * 1000L);
        office.tax = 20;
        lease(house(world, "Depósito da Carla", carla, pernambuco, 350, 16), central, -24 * 3600 * 1000L);
        House pledged = house(world, "Casa Hipotecada", bruno, atlantica, 900, 11);
        pledged.debtBank = central;
        House auctioned = house(world, "Casa em Leilão", carla, pinheiros, 1200, 12);
        auctioned.debtBank = paulista;
        auction(auctioned, 100, 3600 * 1000L);
        House won = house(world, "Casa Arrematada", carla, atlantica, 1100, 13);
        won.debtBank = paulista;
        auction(won, 150, -60 * 1000L);
        won.lastBidder = ana;
        won.offers.add(ana);
        drawn = 16;
        winners.add(bruno);
    }

    private House house(World world, String name, World.Politic owner, World.Sector street, double value, int image) {
        House h = new House();
        h.id = world.newId("h");
        h.name = name;
        h.owner = owner;
        h.street = street;
        World.Sector s = street;
        while (s.parent != null && !s.type.equals("state"))
            s = s.parent;
        h.state = s;
        h.value = value;
        h.image = image;
        h.description = "";
        houses.add(h);
        return h;
    }

    private static void lease(House h, World.Bank bank, long contractFromNow) {
        h.bank = bank;
        h.rentStatus = 2;
        h.rent = 40;
        h.contract = CommentEndpoints.date(contractFromNow);
    }

    /** The bank leaves the house, which is then on offer again (1) or not (0). */
    private static void endLease(House h, int rentStatus) {
        h.bank = null;
        h.contract = null;
        h.rentStatus = rentStatus;
    }

    private void auction(House h, double start, long endFromNow) {
        h.auction = true;
        h.forSale = false;
        h.auctionValue = start;
        h.auctionEnd = CommentEndpoints.date(endFromNow);
        h.lastOffer = CommentEndpoints.date(-60 * 1000L);
    }

    House house(JsonNode body) {
        for (House h : houses)
            if (h.id.equals(body.path("h_id").asText()))
                return h;
        return null;
    }

    private ArrayNode list(java.util.function.Predicate<House> which) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (House h : houses)
            if (which.test(h))
                list.add(json(h));
        return list;
    }

    private interface Change {
        int apply(World.Politic me, House h);
    }

    /** A change to a house of the requesting player (10 when it is not one). */
    private int myHouse(World world, JsonNode body, Change change) {
        House h = house(body);
        World.Politic me = BankEndpoints.me(world, body);
        if (h == null || me == null || h.owner != me)
            return 10;
        return change.apply(me, h);
    }

    /** Buys a government lot (government) or a house for sale, paid from the account at agency "ag". */
    private int buy(World world, JsonNode body, boolean government) {
        House h = house(body);
        World.Politic me = BankEndpoints.me(world, body);
        if (h == null || me == null || (government ? h.owner != null : !h.forSale || h.owner == null))
            return 8;
        if (h.owner == me)
            return 3;
        World.Account to = government ? null : account(world, h.owner, null);
        int paid = government ? pay(world, me, body.path("ag").asText(), h.value, h.state)
                : pay(world, me, body.path("ag").asText(), h.value, null);
        if (paid != 2)
            return paid;
        if (to != null)
            deposit(world, to, h.value);
        h.owner = me;
        h.forSale = false;
        return 2;
    }

    /** The president of a state bank rents a house on offer for the bank of agency "ag". */
    private int rent(World world, JsonNode body) {
        House h = house(body);
        World.Bank b = BankEndpoints.bankByAgency(world, body.path("ag").asInt());
        if (h == null)
            return 1;
        if (b == null)
            return 4;
        if (h.rentStatus != 1)
            return 8;
        if (b.owner != BankEndpoints.me(world, body))
            return 6;
        if (b.type == 0)
            return 12;
        if (b.value - b.lent < h.rent)
            return 10;
        lease(h, b, 6 * 24 * 3600 * 1000L);
        return 2;
    }

    private int order(World world, JsonNode body, int status) {
        World.Politic me = BankEndpoints.me(world, body);
        String sku = body.path("sku").asText();
        if (me == null || !COINS.containsKey(sku))
            return 1;
        Order o = order(body.path("p_t").asText());
        if (o == null) {
            o = new Order();
            o.id = world.newId("o");
            o.token = body.path("p_t").asText();
            o.sku = sku;
            o.buyer = me;
            o.date = CommentEndpoints.date(0);
            orders.add(o);
        } else if (o.buyer != me || o.status == 0 || o.status == 3) {
            return 8;
        }
        o.status = Math.max(o.status, status);
        return 2;
    }

    private Order order(String token) {
        for (Order o : orders)
            if (o.token.equals(token))
                return o;
        return null;
    }

    /** Deposits a paid order's coins into the player's account at bank b_id. */
    private int consume(World world, JsonNode body) {
        Order o = order(body.path("p_t").asText());
        World.Politic me = BankEndpoints.me(world, body);
        World.Bank b = BankEndpoints.bank(world, body.path("b_id").asText());
        if (o == null || o.buyer != me || o.status != 2)
            return 8;
        if (b == null || b.account(me) == null)
            return 4;
        deposit(world, b.account(me), COINS.get(o.sku));
        o.status = 3;
        o.agency = String.valueOf(b.agency);
        return 2;
    }

    /** The player's account at the bank of that agency; with no agency, the account the player pays with, else the first one. */
    static World.Account account(World world, World.Politic p, String agency) {
        World.Account first = null;
        for (World.Bank b : world.banks) {
            World.Account a = b.account(p);
            if (a != null && (agency == null ? a.pay : String.valueOf(b.agency).equals(agency.trim())))
                return a;
            if (first == null)
                first = a;
        }
        return agency == null ? first : null;
    }

    /** Pays value from the account at agency to the government of sector's state (or to nobody): 2, 4 or 6. */
    static int pay(World world, World.Politic me, String agency, double value, World.Sector sector) {
        World.Account a = account(world, me, agency);
        if (a == null)
            return 4;
        if (a.balance < value)
            return 6;
        deposit(world, a, -value);
        while (sector != null && !sector.type.equals("state"))
            sector = sector.parent;
        if (sector != null && BankEndpoints.of(world).finances.containsKey(sector.id))
            BankEndpoints.of(world).finances.get(sector.id).cash += value;
        return 2;
    }

    /** Moves value into an account and its bank's vault. */
    static void deposit(World world, World.Account a, double value) {
        a.balance += value;
        for (World.Bank b : world.banks)
            if (b.accounts.contains(a))
                b.value += value;
    }

    private static boolean within(World.Sector s, String sectorId) {
        for (; s != null; s = s.parent)
            if (s.id.equals(sectorId))
                return true;
        return false;
    }

    private static JsonNode companies() {
        try {
            return GameServer.JSON.readTree(new java.io.File("src/main/assets/empresas.json"));
        } catch (java.io.IOException e) {
            return GameServer.JSON.createArrayNode();
        }
    }


    private static ObjectNode sector(World.Sector s, int levelsUp) {
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", s.id).put("n", s.name);
        if (levelsUp > 0 && s.parent != null)
            o.set("up_s", sector(s.parent, levelsUp - 1));
        return o;
    }

    /** A house as MercadoUtils.toHouse reads it. */
    static ObjectNode json(House h) {
        ObjectNode o = GameServer.JSON.createObjectNode();
        if (h == null)
            return o;
        o.put("_id", h.id).put("n", h.name).put("s", h.forSale).put("t", h.company).put("f", h.image).put("v", h.value)
                .put("v_a", h.rent).put("s_a", h.rentStatus).put("i", h.tax).put("avi", h.notice).put("d", h.description);
        o.set("street", sector(h.street, 2));
        o.set("state", sector(h.state, 0));
        if (h.owner != null)
            o.set("owner", World.json(h.owner));
        if (h.bank != null) {
            o.set("b", BankEndpoints.json(h.bank));
            o.put("con", h.contract);
        }
        if (h.debtBank != null)
            o.set("b_div", BankEndpoints.json(h.debtBank));
        if (h.auction) {
            o.put("v_lei", h.auctionValue).put("d_off", h.lastOffer).put("i_lei", h.auctionEnd);
            ArrayNode offers = o.putArray("l_of");
            for (World.Politic p : h.offers)
                offers.add(World.json(p));
            if (h.lastBidder != null)
                o.set("u_lei", World.json(h.lastBidder));
        }
        return o;
    }
}
