// Part of the stand-in game server: banks, accounts, transfers, loans and public finances.
package stubserver;

public class BankEndpoints {

    public static void register(GameServer server, World world) {
    }
}
