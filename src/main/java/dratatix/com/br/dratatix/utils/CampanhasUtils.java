/*
 * Parses a JSON array of campaign objects into Campanha instances, attaching a creator built by
 * SectorsUtils and the first bank entry built by BankUtils.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Campanha;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampanhasUtils {


    private static final String TAG = "CampanhasUtils";

    /**
     * Returns one Campanha per array element, in array order; absent or null keys leave that field
     * unset. Any JSONException, including malformed input, discards the whole list and returns
     * null.
     */
    public static List<Campanha> toCampanhas(String s, Context c) {
        List<Campanha> listCampanhas = new ArrayList<>();
        try {
            JSONArray json = new JSONArray(s);
            for (int i = 0; i < json.length(); i++) {

                JSONObject jsonObject = json.getJSONObject(i);

                Campanha campanha = new Campanha();
                if(!jsonObject.isNull("_id")) {
                    campanha.set_id(jsonObject.getString("_id"));
                }

                if(!jsonObject.isNull("user")) {
                     JSONArray user = jsonObject.getJSONArray("user");
                    // Only the first user is read; an empty user array makes getJSONObject(0)
                    // throw, which ends the whole parse with null.
                    JSONObject obj = user.getJSONObject(0);
                    Log.d(TAG, obj.toString());
                    BasePolitic p = SectorsUtils.createSectorPolitic(obj,c);
                    // A null result from SectorsUtils leaves the campaign without a politic
                    // instead of failing the parse.
                    if(p!=null){ Log.d(TAG, "MERDA NAO NULA " + p.getFirstName()); campanha.setPolitic(p);} else Log.d(TAG, "MERDA NULA");
                    if (!obj.isNull("bank")) {
                        JSONArray bank = obj.getJSONArray("bank");
                        // Only the first bank entry is used; an empty array leaves the bank unset.
                        if(bank.length()>0){
                            campanha.setBank(BankUtils.toBank(bank.getJSONObject(0)));
                        }
                    }
                }

                /**
                 * DADOS DA CAMPANHA
                 */

                if(!jsonObject.isNull("t")) {
                    campanha.setTitle(jsonObject.getString("t"));
                }

                if(!jsonObject.isNull("b")) {
                    campanha.setBody(jsonObject.getString("b"));
                }

                if(!jsonObject.isNull("id_img")) {
                    campanha.setImgId(jsonObject.getString("id_img"));
                }
                if(!jsonObject.isNull("c_t")) {
                    campanha.setImgId(jsonObject.getString("c_t"));
                }

                listCampanhas.add(campanha);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return listCampanhas;
    }
}
