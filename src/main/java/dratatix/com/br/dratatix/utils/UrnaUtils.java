/*
 * Converts JSON text describing a ballot box into an Urna, including its list of CandidatoUrna
 * entries. toUrna parses the top-level object and hands the "c" array to toCandidatosUrna. That
 * method builds each candidate and passes the nested "id" and "v_id" objects to
 * SectorsUtils.createOtherPolitics. Neither method keeps state between calls.
 */
package dratatix.com.br.dratatix.utils;

import dratatix.com.br.dratatix.domains.CandidatoUrna;
import dratatix.com.br.dratatix.domains.Urna;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrnaUtils {

    public static void getStatusUrna() {

    }

    /**
     * Each key is optional: isNull is true both for an absent key and for JSON null, so such
     * fields keep the Urna defaults. A malformed string or a value of the wrong type throws
     * JSONException. That exception is caught here, and the partly filled Urna is dropped in
     * favour of null.
     */
    public static Urna toUrna(String str){
        try {
            Urna urna = new Urna();
            JSONObject jsonObject = new JSONObject(str);

            if (!jsonObject.isNull("_id")){
                urna.set_id(jsonObject.getString("_id"));
            }
            if (!jsonObject.isNull("a")){
                urna.setAtiva(jsonObject.getBoolean("a"));
            }
            if (!jsonObject.isNull("s_t")){
                urna.setSectorType(jsonObject.getString("s_t"));
            }
            if (!jsonObject.isNull("n")){
                urna.setNomeLugar(jsonObject.getString("n"));
            }
            if (!jsonObject.isNull("c")){
                urna.setCandidatosUrna(toCandidatosUrna(jsonObject.getJSONArray("c")));
            }
            if (!jsonObject.isNull("s")){
                urna.setStatus(jsonObject.getInt("s"));
            }
            return urna;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<CandidatoUrna> toCandidatosUrna(JSONArray jsonArray) {
        List<CandidatoUrna> candidatosUrna = new ArrayList<>();
        for (int i = 0; i<jsonArray.length(); i++){
            CandidatoUrna candidatoUrna = new CandidatoUrna();
            // The try sits inside the loop, so an element that fails to parse is skipped while the
            // rest still reach the list. An empty array gives an empty list.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (!jsonObject.isNull("num")){
                    candidatoUrna.setNumber(jsonObject.getInt("num"));
                }
                if (!jsonObject.isNull("v")){
                    candidatoUrna.setVotos(jsonObject.getInt("v"));
                }
                if (!jsonObject.isNull("id")){
                    candidatoUrna.setPolitic(SectorsUtils.createOtherPolitics(jsonObject.getJSONObject("id")));
                }
                if (!jsonObject.isNull("v_id")){
                    candidatoUrna.setVice(SectorsUtils.createOtherPolitics(jsonObject.getJSONObject("v_id")));
                }
                candidatosUrna.add(candidatoUrna);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return candidatosUrna;
    }

}
