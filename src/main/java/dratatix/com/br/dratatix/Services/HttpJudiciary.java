/*
 * Client for court endpoints. Each int sector code is turned into its s_t form by
 * SectorsUtils.uncodedSector before posting. Replies go to JudiciaryUtils or SectorsUtils for
 * parsing.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.utils.JudiciaryUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;


public class HttpJudiciary {

    /**
     * The numeric type is converted the same way here as in every other call of this class.
     */
    public static int aposentar(String sectorId, int type) {
        return responseId(post("aposentar", "s_id", sectorId, "s_t", SectorsUtils.uncodedSector(type)));
    }

    /**
     * The converted sector type is also handed to getOtherPolitics alongside the reply.
     */
    public static List<BasePolitic> getJudges(String sectorId, int type, Context context) {
        String sectorType = SectorsUtils.uncodedSector(type);
        return SectorsUtils.getOtherPolitics(post("getjudges", "s_id", sectorId, "s_t", sectorType), String.valueOf(sectorType));
    }

    public static List<BaseSectorsRunnings> getJudiciaries(Context context) {
        // Only this list read checks for a null reply; getOneJudiciary passes its reply on
        // unchecked.
        String r = post("getjudiciaries");
        return r == null ? null : JudiciaryUtils.judiciaryToJson(r, context);
    }

    public static BaseSectorsRunnings getOneJudiciary(String sectorId, int sector, Context context) {
        return JudiciaryUtils.toJsonJudiciary(post("getonejudiciary", "s_id", sectorId, "s_t", SectorsUtils.uncodedSector(sector)));
    }

    // u_id is the judge the request is against.
    public static void pedirImeachmentJudiciary(String judgeId, String motivo, String sectorId, int type, Context context) {
        // Nothing is returned, and the reply is discarded.
        post("pedirimeachmentjudiciary", "u_id", judgeId, "m", motivo, "s_id", sectorId, "s_t", SectorsUtils.uncodedSector(type));
    }
}
