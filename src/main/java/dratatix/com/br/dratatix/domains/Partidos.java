/*
 * Holds the party list in static fields shared by the whole app. setPartidos parses partidos.json
 * from the assets into an array whose index 0 is a placeholder. getSiglaByNumber finds an entry by
 * number, loading the list first when it is null and a Context is given. setMyPartido copies the
 * matching entry into selected, so setPartidos must have run before it is called.
 */
package dratatix.com.br.dratatix.domains;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Partidos {
    public static Partido[] partidos;
    public static Partido selected;

    public Partidos() {
    }

    /**
     * Returns null when nothing matches or when the list can't be loaded. Asking for 0 returns the
     * placeholder, whose numero is 0.
     */
    public static Partido getSiglaByNumber(int numero, Context context) {
        if (partidos == null) {
            if (context == null) {
                return null;
            } else {
                Partidos.setPartidos(context);
                if (partidos == null) {
                    return null;
                }
            }
        }
        for (Partido p : partidos) {
            // Slots stay null when parsing stops early, so a failing entry is logged and the
            // search moves on to the next one.
            try {
                if (p.getNumero() == numero) {
                    return p;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.wtf("Partidos", e.getLocalizedMessage());
            }

        }
        return null;
    }

    public static void setPartidos(Context context) {
        Partido partido;
        String sJSON = Utils.readFromAssets("partidos.json", context);
        try {
            // If the text is not a JSON array, this throws before partidos is reassigned, so the
            // previous array, or null, stays in place.
            JSONArray jsonArray = new JSONArray(sJSON);
            // The array has one slot more than the JSON array: with 30 parties there are 31 slots,
            // and party i goes to index i+1.
            Partidos.partidos = new Partido[jsonArray.length() + 1];
            // Index 0 is the placeholder entry shown before a party is chosen
            partidos[0] = new Partido();
            partidos[0].setSigla("Click e escolha seu partido");
            partidos[0].setNumero(0);
            partidos[0].setName("Click e escolha seu partido");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                partido = new Partido();
                partido.setName(jsonObject.optString("name"));
                partido.setSigla(jsonObject.optString("sigla"));
                partido.setNumero(jsonObject.optInt("numero"));
                // Unlike the opt calls, getString throws when ideologia is missing. That ends the
                // loop and leaves the later slots null.
                partido.setIdeologia(jsonObject.getString("ideologia"));
                Partidos.partidos[i + 1] = partido;
                partido.setFlagId(context.getResources().getIdentifier(
                        "bandeiras_partidos/" + partido.getSigla(), "png",
                        context.getPackageName())
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When several entries share the number, the last one wins. When none match, selected keeps
     * its old value.
     */
    public static void setMyPartido(int numero) {
        for (Partido p : Partidos.partidos) {
            if (p != null && p.getNumero() == numero) {
                Partidos.selected = p;
            }
        }
    }
}
