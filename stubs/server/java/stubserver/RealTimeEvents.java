// Part of the stand-in game server: the real-time socket.io events that reach a player.
package stubserver;

public class RealTimeEvents {

    public static void register(GameServer server, World world) {
    }
}
