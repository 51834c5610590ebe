// Part of the stand-in game server: the market, houses, companies and the animal lottery.
package stubserver;

public class MarketEndpoints {

    public static void register(GameServer server, World world) {
    }
}
