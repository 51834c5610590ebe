/*
 * Posts comment actions (support, publish, reply and timeline) through HttpService.post. Each
 * reply becomes a status id or Comments and Answer objects via SectorsUtils and ProfileUtils.
 * There is no String wrapper here, so post can return null, which timeLine checks before parsing.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.comments.Answer;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.utils.ProfileUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;


public class HttpComments {

    /**
     * apoiar sends the answer as _id and the player as u_id, while apoiarComment sends only the
     * comment id.
     */
    public static int apoiar(String myId, String answerId, Context context) {
        return responseId(post("apoiar", "_id", answerId, "u_id", myId));
    }

    public static int apoiarComment(String commentId, Context context) {
        return responseId(post("apoiarcomment", "_id", commentId));
    }

    // s_id/s_t name where the comment goes: a sector, a profile (9) or a news item (23).
    public static Comments publicar(String myId, String targetId, int sector, String body, Context context) {
        // The int sector is converted by uncodedSector before it goes as s_t.
        return SectorsUtils.createNewComment(post("publicar", "u_id", myId, "s_id", targetId,
                "s_t", SectorsUtils.uncodedSector(sector), "m", body), context);
    }

    public static Answer questionar(String commentId, String body, Context context) {
        return SectorsUtils.createNewAnswer(post("questionar", "_id", commentId, "m", body), context);
    }

    /**
     * skip goes as p. A null reply gives a null list, not an empty one.
     */
    public static List<Comments> timeLine(Context context, int skip) {
        String r = post("timeline", "p", skip);
        return r == null ? null : ProfileUtils.createTimeLine(r, context);
    }
}
