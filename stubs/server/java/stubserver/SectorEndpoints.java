// Part of the stand-in game server: sectors, offices, candidacies, hearings, name changes and impeachments.
package stubserver;

public class SectorEndpoints {

    public static void register(GameServer server, World world) {
    }
}
