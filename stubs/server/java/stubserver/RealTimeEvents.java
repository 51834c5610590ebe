// Part of the stand-in game server: the real-time socket.io events that reach a player (RealTime's listeners),
// sent to the clients that the player's own events named (PartyEndpoints.identify).
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class RealTimeEvents {

    private static final Map<World, GameServer> SERVERS = new WeakHashMap<>();

    public static void register(GameServer server, World world) {
        SERVERS.put(world, server);
        // after ProfileEndpoints has counted the vote: the voted player learns who voted
        server.onEvent("confirmvote", (client, data) -> {
            World.Politic voter = CommentEndpoints.player(world, (ObjectNode) data);
            World.Politic voted = ProfileEndpoints.of(world).byId(data.path("_id").asText());
            if (voter != null && voted != null && ProfileEndpoints.of(world).profile(voter).votedFor == voted)
                send(world, voted, "confirmVote", GameServer.JSON.createObjectNode()
                        .put("n", voter.firstName + " " + voter.lastName));
        });
    }

    /**
     * Sends the event to every connected client of that player; a long-polling client gets it with its next poll
     * (its channel is closed between polls, so it is not asked to be open).
     */
    public static void send(World world, World.Politic to, String event, Object data) {
        Map<UUID, World.Politic> online = PartyEndpoints.of(world).online;
        SERVERS.get(world).clients().forEach(client -> {
            if (online.get(client.getSessionId()) == to)
                client.sendEvent(event, data);
        });
    }
}
