/*
 * Turns server JSON into party, coalition-request and election-candidate objects. As a Runnable,
 * it also loads the bundled asset partidos.json into the shared Partidos.partidos array. The party
 * parsers share one pattern: look the party up by its number through Partidos.getSiglaByNumber,
 * then fill in the server id and the optional president "p" and vice "v". toPedidoColigacao reuses
 * toColigado for both parties of a request. run sends message 0 to the handler given to the
 * constructor only after every JSON entry has been stored in the array.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import dratatix.com.br.dratatix.domains.CandidatoEleicao;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.domains.PedidoColigacao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartidosUtils implements Runnable {

    private static final String TAG = "PartidoUtils";

    /**
     * Used by run to read the asset file and to resolve flag resource ids in the app package.
     */
    private Context context;

    private View view;

    /**
     * Receives message 0 once run has filled the whole party array.
     */
    private final Handler handler;


    public PartidosUtils(Context context, View view, Handler handler){
        this.context = context;
        this.view = view;
        this.handler = handler;
    }


    /**
     * Requires "_id". A missing or non-numeric "num", or any other JSON error, is logged and
     * yields null, as does a number that getSiglaByNumber does not resolve. Unlike toPartido it
     * reads no biography or coalition partner, so it fits the nested party objects of a coalition
     * request.
     */
    public static Partido toColigado(JSONObject jsonPartido, Context context){
        Partido partido;
        try {
            // An object without "_id" skips all reads and falls through to the final null.
            if (!jsonPartido.isNull("_id")){

                partido = Partidos.getSiglaByNumber(jsonPartido.getInt("num"), context);
                if (partido == null){
                    return null;
                }
                partido.setId(jsonPartido.getString("_id"));
                if (!jsonPartido.isNull("p")){
                    partido.setPresidente(
                            SectorsUtils.createOtherPolitics
                                    (jsonPartido.getJSONObject("p")));
                }

                if (!jsonPartido.isNull("v")){
                    partido.setVice(
                            SectorsUtils.createOtherPolitics
                                    (jsonPartido.getJSONObject("v")));
                }
                return partido;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a full party document: the same lookup and id as toColigado, plus the biography "d"
     * and the coalition partner "col". Any JSON error, including one inside "col", returns null.
     * So a partner object with "num" but no "_id" discards the whole party.
     */
    public static Partido toPartido(String stringPartido, Context context){
        JSONObject jsonPartido;
        Partido partido;
        try {
            jsonPartido = new JSONObject(stringPartido);
            if (!jsonPartido.isNull("_id")){
                partido = Partidos.getSiglaByNumber(jsonPartido.getInt("num"), context);
                if (partido == null){
                    return null;
                }
                partido.setId(jsonPartido.getString("_id"));

                if (!jsonPartido.isNull("d")){
                    partido.setBiografia(jsonPartido.getString("d"));
                }
                //PRESIDENTE DO PARTIDO
                if (!jsonPartido.isNull("p")){
                    partido.setPresidente(
                            SectorsUtils.createOtherPolitics
                                    (jsonPartido.getJSONObject("p")));
                }
                //VICE DO PARTIDO
                if (!jsonPartido.isNull("v")){
                    partido.setVice(
                            SectorsUtils.createOtherPolitics
                                    (jsonPartido.getJSONObject("v")));
                }
                // When "col" is absent, setColigado is never called. When it is present but lacks
                // "num", or names a number getSiglaByNumber cannot resolve, the partner is set to
                // null.
                if (!jsonPartido.isNull("col")){

                    JSONObject jsonColigado = jsonPartido.getJSONObject("col");

                    // SO ENTRA AQUI SE O NUMERO ESTIVER NO JSON
                    if (!jsonColigado.isNull("num")){
                        Log.d(TAG, String.valueOf(jsonColigado.getInt("num")));
                        Partido coligado = Partidos.getSiglaByNumber
                                (jsonColigado.getInt("num"), context);
                        if (coligado != null){
                            coligado.setId(jsonColigado.getString("_id"));
                            Log.d(TAG, String.valueOf(coligado.getNumero()));
                            partido.setColigado(coligado);
                            Log.d(TAG, String.valueOf(partido.getColigado().getNumero()));
                        } else {
                            partido.setColigado(null);
                        }
                    } else {
                        partido.setColigado(null);
                    }
                }
                return partido;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a request only when both "pass" and "act" are present. Otherwise, or on a JSON
     * error, it returns null even if "_id" and "s" were already read. Either party inside the
     * returned request may still be null, since toColigado returns null for an unknown number or a
     * missing "_id".
     */
    public static PedidoColigacao toPedidoColigacao(String jsonPedido, Context context){
        PedidoColigacao coligacao;
        JSONObject pedido;
        try {
            coligacao = new PedidoColigacao();
            pedido = new JSONObject(jsonPedido);
            if (!pedido.isNull("_id")){
                coligacao.setId(pedido.getString("_id"));
            }
            if (!pedido.isNull("s")){
                coligacao.setStatus(pedido.getInt("s"));
            }
            if (!pedido.isNull("pass")){
                coligacao.setPartidoPass(
                        toColigado(pedido.getJSONObject("pass"), context));
                if (!pedido.isNull("act")){
                    coligacao.setPartidoAct(
                            toColigado(pedido.getJSONObject("act"), context));
                    return coligacao;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * Reads partidos.json from assets and replaces Partidos.partidos with a new array one slot
     * longer than the JSON array.
     */
    @Override
    public void run(){

        String s = Utils.readFromAssets("partidos.json", context);

        JSONArray jsonArrayPartidos;
        try {
            jsonArrayPartidos = new JSONArray(s);

            // Slot 0 holds a placeholder prompt with number 0, so JSON entry i lands at index i +
            // 1. For a file of 30 parties the array has 31 slots.
            Partidos.partidos = new Partido[jsonArrayPartidos.length() + 1];
            Partidos.partidos[0] = new Partido();
            Partidos.partidos[0].setSigla("Click e escolha seu partido");
            Partidos.partidos[0].setNumero(0);
            Partidos.partidos[0].setName("Click e escolha seu partido");

            for(int i = 0; i < jsonArrayPartidos.length(); i++){
                JSONObject jsonObject = jsonArrayPartidos.getJSONObject(i);

                Partido partido = new Partido();
                // name, sigla and numero use opt getters, so missing values become an empty string
                // or 0 instead of throwing.
                partido.setName(jsonObject.optString("name"));
                partido.setSigla(jsonObject.optString("sigla"));
                partido.setNumero(jsonObject.optInt("numero"));
                // ideologia uses getString, so an entry lacking it throws. That ends the loop,
                // leaves the remaining slots null and skips the handler message.
                partido.setIdeologia(jsonObject.getString("ideologia"));
                Partidos.partidos[i + 1] = partido;
                // The flag resource is looked up by a name built from the sigla; getIdentifier
                // returns 0 when nothing matches.
                Partidos.partidos[i + 1].setFlagId(context.getResources().getIdentifier(
                        "bandeiras_partidos/" + partido.getSigla(), "png", context.getPackageName()));
            }

            // Sent after the loop completes, so the receiver sees every slot filled.
            handler.sendEmptyMessage(0);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens an array of elections into one list with an entry per candidate under each
     * election's "c". Each entry copies the election-level id, sector type, active flag, status
     * and name. Full president and vice objects from "cands" and "candsV" are then attached by id.
     * Any JSON error returns null and discards the entries already built.
     */
    public static List<CandidatoEleicao> toEleicoes(String jsonEleicoesString){
        JSONArray jsonEleicoes;
        JSONObject eleicao;
        JSONArray cands;

        try {
            jsonEleicoes = new JSONArray(jsonEleicoesString);
            List<CandidatoEleicao> listCandidatoEleicao = new ArrayList<>();

            for (int i = 0; i < jsonEleicoes.length(); i++){
                eleicao = jsonEleicoes.getJSONObject(i);
                // An election without "c" adds no entries, but its "cands" and "candsV" are still
                // matched against the list.
                if (!eleicao.isNull("c")){
                    cands = eleicao.getJSONArray("c");
                    for (int k = 0; k < cands.length(); k++){
                        CandidatoEleicao candidato = new CandidatoEleicao();
                        if (!eleicao.isNull("_id")){
                            candidato.setIdElection(
                                    eleicao.getString("_id"));
                        }
                        if (!eleicao.isNull("s_t")){
                            candidato.setSectorType(
                                    eleicao.getString("s_t"));
                        }
                        if (!eleicao.isNull("a")){
                            candidato.setAtiva(
                                    eleicao.getBoolean("a"));
                        }
                        if (!eleicao.isNull("s")){
                            candidato.setStatus(
                                    eleicao.getInt("s"));
                        }
                        if (!eleicao.isNull("n")){
                            candidato.setNomeFederacao(
                                    eleicao.getString("n"));
                        }

                        // Candidate-level fields: president id, vice id, electoral number and vote
                        // count, each set only when present and not null.
                        JSONObject _c = cands.getJSONObject(k);

                        if (!_c.isNull("id")){
                            candidato.setIdPresidente(_c.getString("id"));
                        }
                        if (!_c.isNull("v_id")){
                            candidato.setIdVice(_c.getString("v_id"));
                        }
                        if (!_c.isNull("num")){
                            candidato.setNumeroEleitoral(_c.getInt("num"));
                        }
                        if (!_c.isNull("v")){
                            candidato.setVotos(_c.getInt("v"));
                        }

                        listCandidatoEleicao.add(candidato);

                    } // fim loop cand

                } // fim null c
                // Matching scans the whole list built so far, including entries from earlier
                // elections. Example: elections A and B each list one candidate with id X. When B
                // is processed, both entries receive the object from B's "cands", replacing the
                // one A set.
                if (!eleicao.isNull("cands")){
                    cands = eleicao.getJSONArray("cands");

                    for (int g = 0; g < cands.length(); g++){
                        JSONObject candidato = cands.getJSONObject(g);
                        for (int h = 0; h < listCandidatoEleicao.size(); h++){
                            CandidatoEleicao eleicaoC = listCandidatoEleicao.get(h);
                            // get("_id") throws when the key is missing, which ends the whole
                            // parse with null. A JSON null id equals an entry whose president id
                            // was never set, and the isNull check below stops that match.
                            if (candidato.get("_id").equals(eleicaoC.getIdPresidente())){
                                if (!candidato.isNull("_id")){
                                    eleicaoC.setCandidatoPresidente(
                                            SectorsUtils.createOtherPolitics(candidato));
                                }
                            }
                        }
                    }
                }
                // Same matching for vice candidates, against each entry's vice id.
                if (!eleicao.isNull("candsV")){
                    cands = eleicao.getJSONArray("candsV");
                    for (int g = 0; g < cands.length(); g++){
                        JSONObject candidato = cands.getJSONObject(g);
                        for (int h = 0; h < listCandidatoEleicao.size(); h++){
                            CandidatoEleicao eleicaoC = listCandidatoEleicao.get(h);
                            if (candidato.get("_id").equals(eleicaoC.getIdVice())){
                                if (!candidato.isNull("_id")){
                                    eleicaoC.setCandidatoVice(
                                            SectorsUtils.createOtherPolitics(candidato));
                                }
                            }
                        }
                    }
                }
            }

            return listCandidatoEleicao;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }



}
