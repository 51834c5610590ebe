// Part of the stand-in game server: the voting machine, campaigns, election day, calendar and receipts.
package stubserver;

public class ElectionEndpoints {

    public static void register(GameServer server, World world) {
    }
}
