// Part of the stand-in game server: comments, answers and their support (HttpComments, getanswers).
package stubserver;

public class CommentEndpoints {

    public static void register(GameServer server, World world) {
    }
}
