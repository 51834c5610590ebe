// Part of the stand-in game server: news endpoints (news, journals, subscriptions, promotions). The ads that
// ministries buy in journals (getjournalsforpromotions, newadvertise) are LawEndpoints' ads, shown here.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class NewsEndpoints {

    /** What a journal holds beside World.Journal: ad price, cash and the subscribers. */
    static class Paper {
        final World.Journal journal;
        double price = 10, cash;
        final List<World.Politic> subscribers = new ArrayList<>();

        Paper(World.Journal journal) {
            this.journal = journal;
        }
    }

    /** What a news item holds beside World.News: summary, image name and donors (newest first). */
    static class Item {
        String summary, image;
        final List<World.Politic> donors = new ArrayList<>();
    }

    static final int DONATION = 3, PROMOTION = 20;

    private static final Map<World, NewsEndpoints> AREAS = new WeakHashMap<>();

    final World world;
    final Map<String, Paper> papers = new LinkedHashMap<>();
    final Map<String, Item> items = new HashMap<>();

    NewsEndpoints(World world) {
        this.world = world;
        for (World.News n : world.news)
            papers.computeIfAbsent(n.journal.id, id -> new Paper(n.journal));
    }

    public static void register(GameServer server, World world) {
        NewsEndpoints news = new NewsEndpoints(world);
        AREAS.put(world, news);
        server.http("getthepromotednews", body -> news.promoted());
        server.http("getlastnews", body -> news.lastNews());
        server.http("getlistjournals", body -> news.journals());
        server.http("likenoticia", body -> news.like(body));
        server.http("getthenew", body -> news.theNew(body));
        server.http("doar", body -> news.donate(body));
        server.http("denunciarcommentnoticia", body -> news.reportComment(body));
        server.http("getjournal", body -> news.journal(body, false));
        server.http("getmyjournal", body -> news.journal(body, true));
        server.http("assinarjornal", body -> news.subscribe(body, true));
        server.http("cancelarassinatura", body -> news.subscribe(body, false));
        server.http("getassinantes", body -> news.subscribers(body));
        server.http("getsimplenews", body -> news.simpleNews(body));
        server.http("getmymoneyjournal", body -> news.withdraw(body));
        server.http("set_new_price", body -> news.setPrice(body));
        server.http("deletarnoticia", body -> news.delete(body));
        server.http("promovernoticia", body -> news.promote(body));
        server.http("novanoticia", body -> news.write(body));
        server.http("createnewjournal", body -> news.createJournal(body));
    }

    World.Politic me(ObjectNode body) {
        return CommentEndpoints.player(world, body);
    }

    World.News news(ObjectNode body) {
        for (World.News n : world.news)
            if (n.id.equals(body.path("_id").asText()))
                return n;
        return null;
    }

    Item item(World.News n) {
        return items.computeIfAbsent(n.id, id -> new Item());
    }

    /** The journal named by j_id, and null unless me owns it when mine is asked. */
    Paper paper(ObjectNode body, boolean mine) {
        Paper paper = papers.get(body.path("j_id").asText());
        return paper == null || (mine && paper.journal.owner != me(body)) ? null : paper;
    }

    static ObjectNode status(int id) {
        return CommentEndpoints.status(id);
    }


    /** The player's account in the bank of agency ag (World.banks); null when there is none. */
    World.Account account(World.Politic me, ObjectNode body) {
        World.Bank bank = BankEndpoints.bankByAgency(world, body.path("ag").asInt());
        return bank == null ? null : bank.account(me);
    }

    /** A journal as NewsUtils.getJournalToNoticia reads it (l is the subscriber count), with the ad it runs. */
    ObjectNode journalJson(Paper p) {
        ObjectNode j = GameServer.JSON.createObjectNode().put("_id", p.journal.id).put("n", p.journal.name)
                .put("l", p.subscribers.size()).put("p_price", p.price);
        LawEndpoints.Ad ad = LawEndpoints.of(world).ads.get(p.journal.id);
        if (ad != null) {
            j.put("publi", ad.text).put("n_st", ad.sectorType);
            j.set("c_p", World.json(ad.buyer));
        }
        return j;
    }

    /** A news item as NewsUtils.getLastNews / getSimpleNoticias read it. */
    ObjectNode newsJson(World.News n) {
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", n.id).put("t", n.title).put("b", n.body)
                .put("re", item(n).summary).put("l", n.likes.size()).put("c_at", n.createdAt);
        o.set("o", World.json(n.author));
        return o;
    }

    /** The promoted news as NewsUtils.getPromotedNews reads them; empty when none is promoted. */
    ArrayNode promoted() {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (World.News n : world.news) {
            if (!n.promoted)
                continue;
            Paper paper = papers.get(n.journal.id);
            ObjectNode item = list.addObject().put("_id", n.id).put("t", n.title).put("b", n.body)
                    .put("img", item(n).image).put("l", n.likes.size()).put("c_at", n.createdAt);
            item.putArray("user").add(World.json(n.author));
            ObjectNode journal = journalJson(paper);
            item.put("publi", journal.path("publi").asText(null));
            item.putArray("j_id").add(journal);
            n.likes.forEach(item.putArray("u_l")::add);
            item(n).donors.forEach(p -> item.withArray("u_d").add(World.json(p)));
        }
        return list;
    }

    /** Every news item, newest first, as NewsUtils.getLastNews(…, true) reads them. */
    ArrayNode lastNews() {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (int i = world.news.size() - 1; i >= 0; i--)
            list.add(fullJson(world.news.get(i)));
        return list;
    }

    /** A news item with its image, journal and likes. */
    ObjectNode fullJson(World.News n) {
        ObjectNode o = newsJson(n).put("img", item(n).image);
        o.set("j_id", journalJson(papers.get(n.journal.id)));
        n.likes.forEach(o.putArray("u_l")::add);
        return o;
    }

    ArrayNode journals() {
        ArrayNode list = GameServer.JSON.createArrayNode();
        papers.values().forEach(p -> list.add(journalJson(p)));
        return list;
    }

    /** Toggles the player's like of a news item. */
    ObjectNode like(ObjectNode body) {
        World.News n = news(body);
        World.Politic me = me(body);
        if (n == null || me == null)
            return status(4);
        if (!n.likes.remove(me.id))
            n.likes.add(me.id);
        return status(2);
    }

    /** One news item as NewsUtils.getTheNew reads it, with its comments and donors. */
    ObjectNode theNew(ObjectNode body) {
        World.News n = news(body);
        if (n == null)
            return status(4);
        ObjectNode o = fullJson(n);
        ArrayNode donors = o.putArray("u_d");
        item(n).donors.forEach(p -> donors.add(World.json(p)));
        o.set("comm", CommentEndpoints.of(world).json(n.id));
        return o;
    }

    /** Gives the news item's journal DONATION coins from the player's account: 2 done, 4 no such account, 6 too few coins. */
    ObjectNode donate(ObjectNode body) {
        World.News n = news(body);
        World.Account account = account(me(body), body);
        if (n == null || account == null)
            return status(4);
        if (account.balance < DONATION)
            return status(6);
        account.balance -= DONATION;
        papers.get(n.journal.id).cash += DONATION;
        item(n).donors.add(0, account.owner);
        return status(2);
    }

    /** Reports a comment under a news item, as CommentEndpoints' denunciar does for the other comments. */
    ObjectNode reportComment(ObjectNode body) {
        CommentEndpoints.Store store = CommentEndpoints.of(world);
        CommentEndpoints.Comment c = store.find(body.path("_id").asText());
        World.Politic me = me(body);
        if (c == null || me == null)
            return status(4);
        CommentEndpoints.Report r = new CommentEndpoints.Report();
        r.kind = "comment";
        r.id = c.id;
        r.reason = body.path("m").asText();
        r.law = body.path("num").asInt();
        r.sectorId = c.targetId;
        r.sectorType = c.targetType;
        r.by = me;
        store.reports.add(r);
        c.status = 100;
        return status(2);
    }

    /** A journal as NewsUtils.getJournal reads it; the cash only for its owner's page. */
    ObjectNode journal(ObjectNode body, boolean mine) {
        Paper p = paper(body, mine);
        if (p == null)
            return status(4);
        ObjectNode reply = GameServer.JSON.createObjectNode().put("assinante", p.subscribers.contains(me(body)));
        ObjectNode r = journalJson(p);
        r.set("o", World.json(p.journal.owner));
        if (mine)
            r.put("c", p.cash);
        reply.set("r", r);
        return reply;
    }

    ObjectNode subscribe(ObjectNode body, boolean subscribe) {
        Paper p = paper(body, false);
        World.Politic me = me(body);
        if (p == null || me == null)
            return status(4);
        p.subscribers.remove(me);
        if (subscribe)
            p.subscribers.add(me);
        return status(2);
    }

    /** The subscribers as ProfileUtils.getListOfPolitics(…, 3) reads them. */
    ObjectNode subscribers(ObjectNode body) {
        Paper p = paper(body, false);
        ObjectNode reply = GameServer.JSON.createObjectNode();
        ArrayNode list = reply.putArray("u_l");
        if (p != null)
            p.subscribers.forEach(s -> list.add(World.json(s).put("v", s.votes)));
        return reply;
    }

    /** The journal's news, newest first. */
    ArrayNode simpleNews(ObjectNode body) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (int i = world.news.size() - 1; i >= 0; i--)
            if (world.news.get(i).journal.id.equals(body.path("j_id").asText()))
                list.add(newsJson(world.news.get(i)));
        return list;
    }

    /** Moves the journal's cash to its owner's account at agency ag: 2 done, 1 not the owner, 4 no such account. */
    ObjectNode withdraw(ObjectNode body) {
        Paper p = paper(body, true);
        if (p == null)
            return status(1);
        World.Account account = account(p.journal.owner, body);
        if (account == null)
            return status(4);
        account.balance += p.cash;
        p.cash = 0;
        return status(2);
    }

    ObjectNode setPrice(ObjectNode body) {
        Paper p = paper(body, true);
        if (p == null)
            return status(1);
        double price = body.path("v").asDouble();
        if (price == p.price)
            return status(4);
        p.price = price;
        return status(2);
    }

    /** Removes a news item of the owner's journal: 2 done, 4 not there. */
    ObjectNode delete(ObjectNode body) {
        Paper p = paper(body, true);
        World.News n = news(body);
        if (p == null || n == null || n.journal != p.journal)
            return status(4);
        world.news.remove(n);
        items.remove(n.id);
        return status(2);
    }

    /** Makes the owner's news item the promoted one for PROMOTION coins: 2 done, 1 not the owner's, 4 no account or too few coins. */
    ObjectNode promote(ObjectNode body) {
        World.News n = news(body);
        World.Politic me = me(body);
        World.Account account = account(me, body);
        if (n == null || n.journal.owner != me)
            return status(1);
        if (account == null || account.balance < PROMOTION)
            return status(4);
        account.balance -= PROMOTION;
        world.news.forEach(other -> other.promoted = other == n);
        return status(2);
    }

    /** A news item by the journal's owner; img is the number the image was stored under. */
    ObjectNode write(ObjectNode body) {
        Paper p = paper(body, true);
        if (p == null)
            return status(1);
        World.News n = new World.News();
        n.id = world.newId("n");
        n.journal = p.journal;
        n.author = p.journal.owner;
        n.title = body.path("t").asText();
        n.body = body.path("m").asText();
        n.createdAt = CommentEndpoints.now();
        world.news.add(n);
        item(n).summary = body.path("re").asText(null);
        item(n).image = body.path("img").asText(null);
        return status(2);
    }

    /** A new journal for a player who has none. */
    ObjectNode createJournal(ObjectNode body) {
        World.Politic me = me(body);
        String name = body.path("n").asText();
        if (me == null || name.isEmpty() || journalOf(me) != null)
            return status(4);
        World.Journal j = new World.Journal();
        j.id = world.newId("j");
        j.name = name;
        j.owner = me;
        papers.put(j.id, new Paper(j));
        return status(2);
    }

    static NewsEndpoints of(World world) {
        return AREAS.get(world);
    }

    World.Journal journalOf(World.Politic p) {
        for (Paper paper : papers.values())
            if (paper.journal.owner == p)
                return paper.journal;
        return null;
    }
}
