// Part of the stand-in game server: comments, answers and their support (HttpComments, getanswers), and the
// reports of a comment or an image (denunciar, denunciarimagem). Other areas read a target's comments with
// CommentEndpoints.of(world).json(targetId) and the reports in reports.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CommentEndpoints {

    /** Reply statuses as Utils.getResponseId reads them: 2 done, 3 already done, 404 no such comment. */
    static final int DONE = 2, ALREADY = 3, MISSING = 404;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Map<World, Store> STORES = new WeakHashMap<>();

    /** A comment on a target (a sector, a profile, a news item...), or an answer to one (parent set). */
    public static class Comment {
        public String id, body, targetId, targetType, date;
        public World.Politic author;
        public Comment parent;
        public int status;
        public final List<String> supporters = new ArrayList<>();
        public final List<Comment> answers = new ArrayList<>();
        /** The author's candidacy goes as the bare id of its sector, as a server that did not populate it sends it. */
        public boolean bareCandidacy;
    }

    /** A report: kind "comment" or "image", the reported id, the reason and the law number. */
    public static class Report {
        public String kind, id, reason, sectorId, sectorType;
        public int law;
        public World.Politic by;
    }

    /** One world's comments, oldest first, and its reports. */
    public static class Store {
        public final List<Comment> comments = new ArrayList<>();
        public final List<Report> reports = new ArrayList<>();

        public List<Comment> on(String targetId) {
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments)
                if (c.targetId.equals(targetId))
                    list.add(c);
            return list;
        }

        /** The target's comments as SectorsUtils.createComments reads them ("comm": oldest first, shown newest first). */
        public ArrayNode json(String targetId) {
            return json(targetId, null);
        }

        /** Only the comments written under that target type (a legislature shares its executive's id); null: any. */
        public ArrayNode json(String targetId, String targetType) {
            ArrayNode list = GameServer.JSON.createArrayNode();
            for (Comment c : on(targetId))
                if (targetType == null || targetType.equals(c.targetType))
                    list.add(CommentEndpoints.json(c));
            return list;
        }

        Comment find(String id) {
            for (Comment c : comments) {
                if (c.id.equals(id))
                    return c;
                for (Comment a : c.answers)
                    if (a.id.equals(id))
                        return a;
            }
            return null;
        }

        public Comment add(World world, World.Politic author, String targetId, String targetType, String body) {
            Comment c = new Comment();
            c.id = world.newId("c");
            c.author = author;
            c.targetId = targetId;
            c.targetType = targetType;
            c.body = body;
            c.date = now();
            comments.add(c);
            return c;
        }
    }

    public static Store of(World world) {
        return STORES.computeIfAbsent(world, w -> new Store());
    }

    public static void register(GameServer server, World world) {
        Store store = of(world);
        server.http("publicar", body -> {
            World.Politic me = player(world, body);
            if (me == null)
                throw new IllegalArgumentException("no player with that session"); // an error status: the app reads no comment
            return json(store.add(world, me, body.path("s_id").asText(), body.path("s_t").asText(), body.path("m").asText()));
        });
        server.http("apoiarcomment", body -> support(store.find(body.path("_id").asText()), player(world, body)));
        server.http("apoiar", body -> support(store.find(body.path("_id").asText()), player(world, body)));
        server.http("questionar", body -> {
            Comment parent = store.find(body.path("_id").asText());
            World.Politic me = player(world, body);
            if (parent == null || me == null)
                throw new IllegalArgumentException("no such comment or player");
            Comment answer = new Comment();
            answer.id = world.newId("a");
            answer.parent = parent;
            answer.author = me;
            answer.targetId = parent.id;
            answer.body = body.path("m").asText();
            answer.date = now();
            parent.answers.add(answer);
            return json(answer);
        });
        server.http("getanswers", body -> answers(store.find(body.path("_id").asText())));
        server.http("timeline", body -> timeline(store, player(world, body), body.path("p").asInt()));
        server.http("denunciar", body -> {
            Comment c = store.find(body.path("_id").asText());
            if (c == null)
                return status(MISSING);
            Report r = report(store, "comment", c.id, world, body);
            r.reason = body.path("m").asText();
            r.law = body.path("num").asInt();
            r.sectorId = body.path("s_id").asText();
            r.sectorType = body.path("s_t").asText();
            c.status = 100; // last: a reported comment has its report
            return status(DONE);
        });
        server.http("denunciarimagem", body -> {
            report(store, "image", body.path("_id").asText(), world, body).sectorType = body.path("s").asText();
            return status(DONE);
        });
    }

    /** The player whose session is the request's token. */
    public static World.Politic player(World world, JsonNode body) {
        long token = body.path("token").asLong();
        for (World.Politic p : world.politics)
            if (p.session == token)
                return p;
        return null;
    }

    /** Now as the app's DateHelper reads dates. */
    public static String now() {
        return date(0);
    }

    /** The moment fromNow milliseconds from now, written as now() writes it. */
    public static String date(long fromNow) {
        return ISO.format(Instant.now().plusMillis(fromNow));
    }

    public static ObjectNode status(int id) {
        return GameServer.JSON.createObjectNode().put("_id", id);
    }

    /** A politic as SectorsUtils.createSectorPolitic reads it. */
    public static ObjectNode author(World.Politic p) {
        ObjectNode a = World.json(p).put("v", p.votes);
        if (p.candidateTo != null)
            a.putObject("cand").put("s_t", p.candidateTo.type);
        return a;
    }

    /** A comment or an answer as SectorsUtils.createNewComment / createNewAnswer read it. */
    static ObjectNode json(Comment c) {
        ObjectNode o = GameServer.JSON.createObjectNode().put("_id", c.id).put("b", c.body)
                .put("l", c.supporters.size()).put("d", c.date).put("s", c.status);
        ObjectNode author = author(c.author);
        if (c.bareCandidacy && c.author.candidateTo != null)
            author.put("cand", c.author.candidateTo.id);
        o.set("_create", author);
        return o;
    }

    private static ObjectNode support(Comment c, World.Politic me) {
        if (c == null || me == null)
            return status(MISSING);
        if (c.supporters.contains(me.id))
            return status(ALREADY);
        c.supporters.add(me.id);
        return status(DONE);
    }

    /** The comment and its answers as SectorsUtils.toJsonAnwers reads them. */
    private static ObjectNode answers(Comment c) {
        if (c == null)
            return status(MISSING);
        ObjectNode o = GameServer.JSON.createObjectNode().put("b", c.body);
        o.set("_create", author(c.author));
        ArrayNode a = o.putArray("a");
        c.answers.forEach(answer -> a.add(json(answer)));
        return o;
    }

    /** Five items from skip of what was written on or by the player, newest first, as ProfileUtils.createTimeLine reads them. */
    private static ArrayNode timeline(Store store, World.Politic me, int skip) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        List<Comment> mine = new ArrayList<>();
        if (me != null)
            for (Comment c : store.comments)
                if (c.targetId.equals(me.id) || c.author == me)
                    mine.add(0, c);
        for (Comment c : mine.subList(Math.min(skip, mine.size()), Math.min(skip + 5, mine.size()))) {
            ObjectNode o = json(c).put("t", 0);
            o.putArray("_create").add(author(c.author));
            list.add(o);
        }
        return list;
    }

    private static Report report(Store store, String kind, String id, World world, ObjectNode body) {
        Report r = new Report();
        r.kind = kind;
        r.id = id;
        r.by = player(world, body);
        store.reports.add(r);
        return r;
    }
}
