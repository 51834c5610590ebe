// Part of the stand-in game server: news endpoints.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class NewsEndpoints {

    public static void register(GameServer server, World world) {
        server.http("getthepromotednews", body -> promoted(world));
    }

    /** The promoted news as NewsUtils.getPromotedNews reads them; empty when none is promoted. */
    static ArrayNode promoted(World world) {
        ArrayNode list = GameServer.JSON.createArrayNode();
        for (World.News n : world.news) {
            if (!n.promoted)
                continue;
            ObjectNode item = list.addObject().put("_id", n.id).put("t", n.title).put("b", n.body)
                    .put("img", n.id).put("l", n.likes.size()).put("c_at", n.createdAt);
            item.putArray("user").add(World.json(n.author));
            item.putArray("j_id").addObject().put("_id", n.journal.id).put("n", n.journal.name);
            n.likes.forEach(item.putArray("u_l")::add);
        }
        return list;
    }
}
