/*
 * Client for party endpoints, keyed by party number num or party id _id. It covers the profile and
 * bio, the member count and alliance requests. Each call posts through the private wrapper and
 * parses the reply with PartidosUtils or Utils.getResponseId.
 */
package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.PedidoColigacao;
import dratatix.com.br.dratatix.utils.PartidosUtils;
import dratatix.com.br.dratatix.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpPartido {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    public static Partido getPartido(int numero, Context context) {
        return PartidosUtils.toPartido(post("getpartido", "num", numero), context);
    }

    public static int sendPartidoBio(int numero, String biografia) {
        return Utils.getResponseId(post("sendpartidobio", "num", numero, "d", biografia));
    }

    /** The member count, or -1 when it could not be read. */
    public static int getNumFiliados(int numero) {
        try {
            // Reads n from the reply object, so {"n": 12} gives 12. The "null" text from a failed
            // request, a missing n or a non-number value throws JSONException, which gives -1.
            return new JSONObject(post("getnumfiliados", "num", numero)).getInt("n");
        } catch (JSONException e) {
            return -1;
        }
    }

    public static PedidoColigacao getAsksColigacao(String partidoId, Context context) {
        return PartidosUtils.toPedidoColigacao(post("getaskscoligacao", "_id", partidoId), context);
    }

    public static int askColigacao(Partido partido, Partido coligado) {
        // Only the ids of the two Partido objects are sent, as _id and col.
        return Utils.getResponseId(post("askcoligacao", "_id", partido.getId(), "col", coligado.getId()));
    }

    public static int acceptColigacao(String pedidoId) {
        // Accept and refuse take the id of the request itself.
        return Utils.getResponseId(post("acceptcoligacao", "_id", pedidoId));
    }

    public static int refuseColigacao(String pedidoId) {
        return Utils.getResponseId(post("refusecoligacao", "_id", pedidoId));
    }

    public static int removeColigacao(String partidoId, String coligadoId) {
        return Utils.getResponseId(post("removecoligacao", "_id", partidoId, "col", coligadoId));
    }
}
