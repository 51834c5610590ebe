// Part of the stand-in game server: parties, coalitions, slates, private chat and rankings.
package stubserver;

public class PartyEndpoints {

    public static void register(GameServer server, World world) {
    }
}
