/*
 * Wraps the server's profile, vote and party requests. Each static method calls HttpService.post
 * with an endpoint name followed by alternating keys and values. Where a reply is wanted, it hands
 * the raw reply to ProfileUtils or to responseId. Methods that parse a reply return null when post
 * gives null, so callers must check for null. The void methods send and drop the reply.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Addr;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ProfileUtils;

import java.util.List;


public class HttpProfile {

    public static int ativarTitulo(String observacao, int statusTitulo) {
        // responseId reduces the reply to the numeric result code that callers compare. The
        // observation goes under key m and the status under s_e.
        return responseId(post("ativartitulo", "m", observacao, "s_e", statusTitulo));
    }

    // _id is the politic voted for (a campaign id when HorarioEleitoralFragment votes).
    public static void confirmVoto(String id, String myId, Context context) {
        post("confirmvoto", "_id", id, "u_id", myId);
    }

    public static void corrigirVoto(String id, String myId, Context context) {
        post("corrigirvoto", "_id", id, "u_id", myId);
    }

    public static BasePolitic findMemberPartido(String nick, int partido, int coligado, Context context) {
        String r = post("findmemberpartido", "n", nick, "p_n", partido, "col", coligado);
        // A nick search returns the simple politic form, the same parser used by getProfileByNick,
        // while getProfile uses toJSON.
        return r == null ? null : ProfileUtils.toPoliticSimple(context, r);
    }

    public static List<BasePolitic> getMyVoters(String id) {
        return ProfileUtils.getOtherPolitics(post("getmyvoters", "_id", id), id);
    }

    public static BasePolitic getProfile(String id, String myId, Context context) {
        String r = post("getprofile", "_id", id, "u_id", myId);
        return r == null ? null : ProfileUtils.toJSON(context, r);
    }

    public static BasePolitic getProfileByNick(String nick, Context context) {
        String r = post("getprofilebynick", "n", nick);
        return r == null ? null : ProfileUtils.toPoliticSimple(context, r);
    }

    public static void newGovernamentPlan(String plano, Context context) {
        post("newgovernamentplan", "m", plano);
    }

    // The address keys are those of newpoliticsgoogle.
    public static String newSectors(Addr addr) {
        // The five address parts go as c, s, t, n and r. The reply is reduced by newStreetSector
        // to the returned string.
        String r = post("newsectors", "c", addr.getC(), "s", addr.getS(), "t", addr.getT(), "n", addr.getN(), "r", addr.getR());
        return r == null ? null : ProfileUtils.newStreetSector(r);
    }

    public static void setNewPartido(int numero, Context context) {
        post("setnewpartido", "p_n", numero);
    }

    public static BasePolitic updateMyProfile(Context context) {
        // Only the endpoint is posted, with no keys. The reply is parsed by
        // ProfileUtils.updateMyProfile with the context.
        String r = post("updatemyprofile");
        return r == null ? null : ProfileUtils.updateMyProfile(context, r);
    }
}
