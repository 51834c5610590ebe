/*
 * Parses a ranking document into a Ranking holding its id, name and a list of politicians with
 * their points. Each entry of "politcs" is converted through ProfileUtils.toPoliticRanking and
 * kept only when that returns a politician.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Ranking;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingUtils {

    private final static String TAG = "rankingUtils";


    /**
     * Returns null on any JSON error, including a non-numeric "n" on a single entry. Otherwise it
     * returns a Ranking even when every key is absent, and setPoliticos is called only when
     * "politcs" exists. Entries with a null "_id" or an unconvertible politician are skipped, so
     * list positions can differ from the JSON array.
     */
    public static Ranking ToRanking(String jsonRanking, Context context){
        Ranking ranking = new Ranking();
        JSONObject jsonObjectRanking;
        try {
            jsonObjectRanking = new JSONObject(jsonRanking);
            if (!jsonObjectRanking.isNull("_id")) {
                ranking.set_id(jsonObjectRanking.getString("_id"));
            }
            if (!jsonObjectRanking.isNull("n")) {
                ranking.setName(jsonObjectRanking.getString("n"));
            }
            if (!jsonObjectRanking.isNull("politcs")) {
                JSONArray jsonArray = jsonObjectRanking.getJSONArray("politcs");

                List<BasePolitic> politicos = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectPolitcs = jsonArray.getJSONObject(i);
                    if (!jsonObjectPolitcs.isNull("_id")) {

                        BasePolitic politic = ProfileUtils.toPoliticRanking(jsonObjectPolitcs.getJSONObject("_id"), context);

                        if (politic != null) {
                            // setPontos is called only when "n" is present; a politician without
                            // it keeps whatever points it already had.
                            if (!jsonObjectPolitcs.isNull("n")) {
                                Log.d(TAG, "VEM AQUI " + String.valueOf(jsonObjectPolitcs.getLong("n")));
                                politic.setPontos(jsonObjectPolitcs.getLong("n"));
                            }
                            Log.d(TAG, "VEM AQUI " + String.valueOf(politic.getPontos()));
                            politicos.add(politic);

                        }

                    }
                }
                ranking.setPoliticos(politicos);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        return ranking;
    }
}
