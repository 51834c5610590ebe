// Part of the stand-in game server: profiles, votes, voters and search.
package stubserver;

public class ProfileEndpoints {

    public static void register(GameServer server, World world) {
    }
}
