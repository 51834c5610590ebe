// Part of the stand-in game server: courts, judges, processes, police, prosecution, defence and civil servants.
package stubserver;

public class JusticeEndpoints {

    public static void register(GameServer server, World world) {
    }
}
