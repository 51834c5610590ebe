/*
 * Wraps the sector requests: elections, hearings, name and bank-name changes, child sectors and
 * searches. Methods that take an int sector code turn it into its text type with
 * SectorsUtils.uncodedSector before posting it as s_t. Methods that take a String type send it as
 * given. Replies are parsed by SectorsUtils. Most parsing methods return null when post gives
 * null, while getOneSector and the politics helper hand the reply straight to their parser.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.comments.Answer;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.ChangeBankName;
import dratatix.com.br.dratatix.domains.ChangeNames;
import dratatix.com.br.dratatix.domains.ComprovanteVotacao;
import dratatix.com.br.dratatix.domains.SabatinaProcess;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;


public class HttpSectors {

    public static void acceptChangeBankName(String bankId, String sectorId) {
        post("acceptchangebankname", "b_id", bankId, "s_id", sectorId);
    }

    public static void acceptChangeName(String politicId, String sectorId) {
        post("acceptchangename", "u_id", politicId, "s_id", sectorId);
    }

    public static int candidatese(String sectorId, int sector, Context context) {
        // Posts the sector id and its decoded text type. responseId turns the reply into the
        // result code callers compare.
        return responseId(post("candidatese", "s_id", sectorId, "s_t", SectorsUtils.uncodedSector(sector)));
    }

    public static void changeMyName(String firstName, String lastName, String motivo) {
        post("changemyname", "f_n", firstName, "l_n", lastName, "m", motivo);
    }

    public static List<Answer> getAnswers(String commentId, Context context, Context activity) {
        String r = post("getanswers", "_id", commentId);
        return r == null ? null : SectorsUtils.toJsonAnwers(r, context);
    }

    public static List<ChangeBankName> getBankNamesToChange(String sectorId) {
        String r = post("getbanknamestochange", "s_id", sectorId);
        return r == null ? null : SectorsUtils.toListChangeBankNames(r);
    }

    public static List<BasePolitic> getCandidates(String sectorId, int type) {
        // getCandidates, getExpresidents and getLegislators differ only in their endpoint, and all
        // three go through politics.
        return politics("getcandidates", sectorId, type);
    }

    public static List<BaseSectorsRunnings> getChildSectors(String sectorId, String sectorType, Context context) {
        String r = post("getchildsectors", "s_id", sectorId, "s_t", sectorType);
        // A null reply gives a null list, which the loop below skips.
        List<BaseSectorsRunnings> children = r == null ? null : SectorsUtils.toListSectors(r, context, String.valueOf(sectorType));
        // toJsonSector gives no sector code: a child is the next executive level (country 0, state 3, city 5, neighborhood 7, street 8)
        int code = "country".equals(sectorType) ? 3 : "state".equals(sectorType) ? 5 : "city".equals(sectorType) ? 7 : 8;
        // Worked example: for sectorType "city" each child gets 7. Any other text, null included,
        // falls through to 8, since equals on a literal handles null. Null entries in the list are
        // skipped.
        if (children != null)
            for (BaseSectorsRunnings child : children)
                if (child != null)
                    child.setSector(code);
        return children;
    }

    public static List<ComprovanteVotacao> getComprovante(Context context) {
        String r = post("getcomprovante");
        return r == null ? null : SectorsUtils.toComprovante(r, context);
    }

    public static List<BasePolitic> getExpresidents(String sectorId, int type) {
        return politics("getexpresidents", sectorId, type);
    }

    public static List<BasePolitic> getLegislators(String sectorId, int type) {
        return politics("getlegislators", sectorId, type);
    }

    public static List<ChangeNames> getNamesTochange(String sectorId, Context context) {
        String r = post("getnamestochange", "s_id", sectorId);
        return r == null ? null : SectorsUtils.toListChangeNmes(r, context);
    }

    public static BaseSectorsRunnings getOneSector(String sectorId, int sector, Context context) {
        return SectorsUtils.toJsonSector(post("getonesector", "s_id", sectorId, "s_t", SectorsUtils.uncodedSector(sector)), context);
    }

    // s is the hearing level, as in the sabatinayes/sabatinano events.
    public static SabatinaProcess getSabatina(String sectorId, int sector, int level, Context context) {
        String sectorType = SectorsUtils.uncodedSector(sector);
        String r = post("getsabatina", "s_id", sectorId, "s_t", sectorType, "s", level);
        // The same decoded type text goes to the parser as was posted, so both sides agree on the
        // sector type.
        return r == null ? null : SectorsUtils.toSabatina(r, sectorType, context);
    }

    public static List<BaseSectorsRunnings> getSectors(Context context) {
        String r = post("getsectors");
        return r == null ? null : SectorsUtils.sectorsToJson(r, context);
    }

    public static List<BaseSectorsRunnings> pesquisarSectors(String text, String sectorType, Context context) {
        String r = post("pesquisarsectors", "n", text, "s_t", sectorType);
        return r == null ? null : SectorsUtils.toListSectors(r, context, sectorType);
    }

    public static void refuseBankName(String bankId, String sectorId) {
        post("refusebankname", "b_id", bankId, "s_id", sectorId);
    }

    public static void refuseName(String politicId, String sectorId) {
        post("refusename", "u_id", politicId, "s_id", sectorId);
    }

    private static List<BasePolitic> politics(String endpoint, String sectorId, int type) {
        String sectorType = SectorsUtils.uncodedSector(type);
        // The decoded type is posted as s_t and also passed to getOtherPolitics along with the
        // reply.
        return SectorsUtils.getOtherPolitics(post(endpoint, "s_id", sectorId, "s_t", sectorType), String.valueOf(sectorType));
    }
}
