/*
 * Client for law endpoints. Every method posts through the private wrapper, so a failed request
 * reaches LawUtils or Utils as the text "null". Replies are parsed into a Law, a list of laws,
 * vote records or a status id. The voting, sanction and repeal calls return nothing and discard
 * the reply. Sector types are sent as ints here.
 */
package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.handlers.HandlerLawsList;
import dratatix.com.br.dratatix.utils.LawUtils;
import dratatix.com.br.dratatix.utils.Utils;

import java.util.List;

import org.json.JSONArray;


public class HttpLaws {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    public static Law getALaw(String lawId, Context context, HandlerLawsList.Callback callback) {
        // Looks a law up by id, while getLawByNumber finds the same kind of record by number
        // within a sector.
        return LawUtils.ToLaw(post("getalaw", "_id", lawId), context);
    }

    public static Law getLawByNumber(int number, String sectorId, Context context) {
        return LawUtils.ToLaw(post("getlawbynumber", "num", number, "s_id", sectorId), context);
    }

    public static List<Law> getLawsToDenunciar(String sectorId, String sectorType, Context context) {
        return LawUtils.toListLaws(post("getlawstodenunciar", "s_id", sectorId, "s_t", sectorType), context);
    }

    public static List<Law> getMyLaws(String relatorId, Context context) {
        return LawUtils.toListLaws(post("getmylaws", "r", relatorId), context);
    }

    public static List<Law> getLawsVigentes(String sectorId, int sectorType, Context context, int status, boolean revogada, int skip) {
        // All five filters go in one request: status, revogada as s_r, and skip as p, the key
        // timeLine also uses for its skip.
        return LawUtils.toListLaws(post("getlawsvigentes", "s_id", sectorId, "s_t", sectorType,
                "status", status, "s_r", revogada, "p", skip), context);
    }

    public static List<SpHowVoted> getLegislatorsVotersLaw(String lawId, Context context) {
        // The reply is parsed by the same toSpHowVotedLaw that HttpBank uses for its vote lists.
        return LawUtils.toSpHowVotedLaw(post("getlegislatorsvoterslaw", "_id", lawId), context);
    }

    public static void voteYes(String lawId, Context context) {
        // The endpoint name carries the vote; only the law id is sent.
        post("voteyes", "_id", lawId);
    }

    public static void voteNo(String lawId, Context context) {
        post("voteno", "_id", lawId);
    }

    public static void sancionarLei(String lawId, String sectorId, int sectorType, Context context) {
        // Sanction, refusal and repeal send the same three fields and differ only in endpoint.
        post("sancionarlei", "_id", lawId, "s_id", sectorId, "s_t", sectorType);
    }

    public static void naoSancionarLei(String lawId, String sectorId, int sectorType, Context context) {
        post("naosancionarlei", "_id", lawId, "s_id", sectorId, "s_t", sectorType);
    }

    public static void revogarLei(String lawId, String sectorId, int sectorType, Context context) {
        post("revogarlei", "_id", lawId, "s_id", sectorId, "s_t", sectorType);
    }

    // artigos as LawUtils reads "art"; an executive sector makes the law an MP.
    public static int newLaw(String sectorId, int sectorType, String name, String preambulo, String ementa,
                             JSONArray artigos, boolean perdaMandato, int diasInelegivel) {
        // Every part of the law travels in one request, with perdaMandato as p_m and
        // diasInelegivel as d_i.
        return Utils.getResponseId(post("newlaw", "s_id", sectorId, "s_t", sectorType, "n", name, "pre", preambulo,
                "e", ementa, "art", artigos, "p_m", perdaMandato, "d_i", diasInelegivel));
    }

    /**
     * Signing and tearing up an MP both return the status id from Utils.getResponseId.
     */
    public static int assinarMP(String lawId, String sectorId, int sectorType, Context context) {
        return Utils.getResponseId(post("assinarmp", "_id", lawId, "s_id", sectorId, "s_t", sectorType));
    }

    public static int rasgarMP(String lawId, String sectorId, int sectorType, Context context) {
        return Utils.getResponseId(post("rasgarmp", "_id", lawId, "s_id", sectorId, "s_t", sectorType));
    }
}
