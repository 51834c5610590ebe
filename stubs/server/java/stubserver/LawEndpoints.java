// Part of the stand-in game server: laws, ministries and job offers.
package stubserver;

public class LawEndpoints {

    public static void register(GameServer server, World world) {
    }
}
