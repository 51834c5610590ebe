// Part of the stand-in game server: the real-time socket.io events that reach a player (RealTime's listeners),
// sent to the clients that the player's own events named (PartyEndpoints.identify).
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class RealTimeEvents {

    public static void register(GameServer server, World world) {
        // after ProfileEndpoints has counted the vote: the voted player learns who voted
        server.onEvent("confirmvote", (client, data) -> {
            World.Politic voter = CommentEndpoints.player(world, (ObjectNode) data);
            World.Politic voted = ProfileEndpoints.of(world).byId(data.path("_id").asText());
            if (voter != null && voted != null && ProfileEndpoints.of(world).profile(voter).votedFor == voted)
                send(client, world, voted, "confirmVote", GameServer.JSON.createObjectNode()
                        .put("n", voter.firstName + " " + voter.lastName));
        });
    }

    /** Sends the event to every open client of that player; from is any client of the server. */
    public static void send(SocketIOClient from, World world, World.Politic to, String event, Object data) {
        PartyEndpoints.of(world).clients(from).forEach((client, p) -> {
            if (p == to)
                client.sendEvent(event, data);
        });
    }
}
