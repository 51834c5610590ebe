/*
 * Client for ministry endpoints: creating and removing ministries and posts, hiring and firing
 * ministers, and job offers read as emails. Every call posts through the private wrapper. Reads
 * parse the reply with MinisterioUtils and status calls use Utils.getResponseId. newMinisterio and
 * apagarMinisterio discard the reply.
 */
package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Email;
import dratatix.com.br.dratatix.domains.Ministerio;
import dratatix.com.br.dratatix.utils.MinisterioUtils;
import dratatix.com.br.dratatix.utils.Utils;

import java.util.List;


public class HttpMinisterios {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    public static List<Ministerio> getMinisterio(String sectorId, int sectorType, Context context) {
        // sectorType is an int here, but aceitarEmprego and recursarJob send it as a string.
        return MinisterioUtils.toListMinisterio(post("getministerio", "s_id", sectorId, "s_t", sectorType), context);
    }

    public static void newMinisterio(String sectorId, int sectorType, String name, Context context) {
        post("newministerio", "s_id", sectorId, "s_t", sectorType, "n", name);
    }

    public static void apagarMinisterio(String sectorId, int sectorType, String ministerioId, Context context) {
        post("apagarministerio", "s_id", sectorId, "s_t", sectorType, "_id", ministerioId);
    }

    public static int newCargoMinisterio(String sectorId, int sectorType, String ministerioId, String nameCargo, Context context) {
        // The post is named by nameCargo, sent as n_c, under the ministry given as _id.
        return Utils.getResponseId(post("newcargoministerio", "s_id", sectorId, "s_t", sectorType,
                "_id", ministerioId, "n_c", nameCargo));
    }

    public static int contratarMinistro(String sectorId, int sectorType, String nameCargo, String name,
                                        String ministerioId, String ministroId, String body) {
        // One request carries the post name n_c, the name n, the ministry _id, the chosen person
        // u_id and the message m.
        return Utils.getResponseId(post("contratarministro", "s_id", sectorId, "s_t", sectorType,
                "n_c", nameCargo, "n", name, "_id", ministerioId, "u_id", ministroId, "m", body));
    }

    public static int demitirMinistro(String sectorId, int sectorType, String ministerioId) {
        // Only the ministry is sent, not the minister.
        return Utils.getResponseId(post("demitirministro", "s_id", sectorId, "s_t", sectorType, "_id", ministerioId));
    }

    public static List<Email> getEmails(Context context) {
        // No fields are sent, and the reply is parsed into Email objects.
        return MinisterioUtils.toListEmails(post("getemails"), context);
    }

    public static int aceitarEmprego(String sectorId, String sectorType, String emailId, Context context) {
        // emailId, sent as _id, names the offer being accepted; recursarJob sends the same fields
        // to refuse it.
        return Utils.getResponseId(post("aceitaremprego", "s_id", sectorId, "s_t", sectorType, "_id", emailId));
    }

    public static int recursarJob(String sectorId, String sectorType, String emailId, Context context) {
        return Utils.getResponseId(post("recursarjob", "s_id", sectorId, "s_t", sectorType, "_id", emailId));
    }
}
