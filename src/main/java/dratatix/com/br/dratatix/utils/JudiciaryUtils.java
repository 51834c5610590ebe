/*
 * Turns server JSON about courts into BaseSectorsRunnings objects. judiciaryToJson follows nested
 * up_s objects to build three court levels through the public createJudiciary, whose officials
 * come from createOtherPolitics. toJsonJudiciary and createJudiciarySimple build one sector whose
 * president and vice come from createJudiciaryPolitic; the private createJudiciary also reads term
 * text, comments through createComments, and id lists. JSON failures are printed and mostly end in
 * a null result rather than an exception.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Judiciary;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JudiciaryUtils {

    /**
     * Expects the lowest court object with keys judiciary, _id, n and up_s, where up_s nests the
     * next court in the same shape and its own up_s holds the top one. The three are labelled from
     * string resources, given sectors 12, 11 and 10, and returned top first: supremo, tribunal,
     * vara. A missing judiciary at any level, or a missing up_s in the first two, returns null.
     */
    public static List<BaseSectorsRunnings> judiciaryToJson(String json,Context c) {
        List<BaseSectorsRunnings> judiciaries = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONObject judiciary = jsonObject.getJSONObject("judiciary");
            String id = jsonObject.optString("_id");
            String n = jsonObject.optString("n");

            // The court's n value becomes its local, while the display name comes from the
            // resource label.
            BaseSectorsRunnings vara = createJudiciary(judiciary, id,c.getResources().getString(R.string.vara_criminal), n);
            vara.setSector(12);

            JSONObject juJsonUp = jsonObject.getJSONObject("up_s");

            JSONObject judiciaryUp = juJsonUp.getJSONObject("judiciary");
            String idUp = juJsonUp.optString("_id");
            String nUp = juJsonUp.optString("n");

            BaseSectorsRunnings tribunal = createJudiciary(judiciaryUp, idUp,c.getResources().getString(R.string.tribunal_regional_federal), nUp);
            tribunal.setSector(11);

            JSONObject juJsonUpUp = juJsonUp.getJSONObject("up_s");

            JSONObject judiciaryJsonUpUp = juJsonUpUp.getJSONObject("judiciary");
            String idUpUp = juJsonUpUp.optString("_id");
            String nUpUp = juJsonUpUp.optString("n");

            BaseSectorsRunnings supremo = createJudiciary(judiciaryJsonUpUp, idUpUp,c.getResources().getString(R.string.supremo_tribunal_federal), nUpUp);
            supremo.setSector(10);

            judiciaries.add(supremo);
            judiciaries.add(tribunal);
            judiciaries.add(vara);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return judiciaries;
    }

    /**
     * Builds a Judiciary with president p and vice v from juJson, each via createOtherPolitics.
     * Returns null if p or v is present but not an object.
     */
    public static Judiciary createJudiciary(JSONObject juJson, String id, String name, String local) {
        Judiciary judiciary = new Judiciary(id);
        try {
            if (!juJson.isNull("p")) {
                JSONObject president = juJson.getJSONObject("p");
                BasePolitic m = createOtherPolitics(president);
                judiciary.setPresident(m);
            }

            if ((juJson.has("v") && !juJson.isNull("v"))) {
                JSONObject vice = juJson.getJSONObject("v");
                BasePolitic m = createOtherPolitics(vice);
                judiciary.setVicePresident(m);
            }

            judiciary.setLocal(local);
            judiciary.setName(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return judiciary;
    }


    /**
     * optString yields an empty string for missing names; gender defaults to empty and partido to
     * null. Any exception, such as a non-numeric p_n, makes the method return null.
     */
    public static BasePolitic createOtherPolitics(JSONObject president) {

        String idd = president.optString("_id");
        try {
            String f_n = president.optString("f_n");
            String l_n = president.optString("l_n");
            String g = "";
            if (!president.isNull("g")) {
                g = president.optString("g");
            }
            Partido partido = null;
            if (!president.isNull("p_n")) {
                partido = Partidos.getSiglaByNumber(president.getInt("p_n"), null);
            }
            BasePolitic p = new BasePolitic(idd);
            p.setFirstName(f_n);
            p.setLastName(l_n);
            p.setGender(g);
            p.setPartido(partido);
            return p;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /****
     * get sector judiciary
     */


    public static BaseSectorsRunnings toJsonJudiciary(String json) {
        // Parses one sector object; null input, an _id of "0", a missing judiciary object or
        // malformed JSON all return null. The top-level p is stored as text through
        // setExecutivePresident.
        try {
            if (json != null) {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.optString("_id").equals("0"))
                    return null;
                Judiciary h = new Judiciary((jsonObject.optString("_id")));
                h.setName(jsonObject.optString("n"));
                BaseSectorsRunnings j = createJudiciary(jsonObject, h);
                if (!jsonObject.isNull("p"))
                    if(j!=null)
                        j.setExecutivePresident(jsonObject.optString("p"));
                return j;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a bare BaseSectorsRunnings from su: president and vice from su.judiciary, local from
     * su.n. The judiciary object is read before the _id check, so its absence also returns null
     * through the catch.
     */
    public static BaseSectorsRunnings createJudiciarySimple(JSONObject su) {
        try {
            JSONObject mJudicatur = su.getJSONObject("judiciary");
            if (su.isNull("_id"))
                return null;
            BaseSectorsRunnings m = new BaseSectorsRunnings(su.getString("_id"));
            if (!mJudicatur.isNull("p")) {
                m.setPresident(createJudiciaryPolitic(mJudicatur.getJSONObject("p")));
            }

            if (!mJudicatur.isNull("v")) {
                m.setVicePresident(createJudiciaryPolitic(mJudicatur.getJSONObject("v")));
            }

            if (!su.isNull("n")) {
                m.setLocal(su.getString("n"));
            }

            return m;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills m in place from su.judiciary and returns it, or returns null when that object is
     * missing or a field has the wrong type.
     */
    private static BaseSectorsRunnings createJudiciary(JSONObject su, BaseSectorsRunnings m) {
        try {
            JSONObject mJudicatur = su.getJSONObject("judiciary");

            if (!mJudicatur.isNull("p_t")) {
                m.setTimePresident(mJudicatur.optString("p_t"));
            }

            if (!mJudicatur.isNull("p")) {
                m.setPresident(createJudiciaryPolitic(mJudicatur.getJSONObject("p")));
            }

            if (!mJudicatur.isNull("v")) {
                m.setVicePresident(createJudiciaryPolitic(mJudicatur.getJSONObject("v")));
            }

            if (!mJudicatur.isNull("comm")) {
                m.setComments(createComments(mJudicatur.getJSONArray("comm")));
            }

            if (!mJudicatur.isNull("j")) {
                List<String> s = new ArrayList<>();
                JSONArray jsonArray = mJudicatur.getJSONArray("j");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries must be JSON strings; the cast throws ClassCastException otherwise,
                    // which this catch does not handle.
                    s.add((String) jsonArray.get(i));
                }
                m.setJudiciariesId(s);
            }

            if (!mJudicatur.isNull("c_id")) {
                JSONArray candidates = mJudicatur.getJSONArray("c_id");

                List<String> ss = new ArrayList<>();
                for (int i = 0; i < candidates.length(); i++) {
                    // optString turns a numeric id into its text form.
                    String s = candidates.optString(i);
                    if (s != null) {
                        ss.add(s);
                    }
                }
                m.setCandidatesId(ss);

                for (int i = 0; i < candidates.length(); i++) {

                }
            }



            return m;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Walks the array from last to first, so [a, b, c] yields comments c, b, a. The creator comes
     * from createJudiciaryPolitic; a _create that is not an object makes the whole result null.
     */
    public static List<Comments> createComments(JSONArray array) {
        List<Comments> comments = new ArrayList<>();
        JSONObject c;
        try {
            for (int i = array.length() - 1; i >= 0; i--) {
                c = array.getJSONObject(i);
                Comments comments1 = new Comments(c.optString("_id"));
                if (c.has("b"))
                    comments1.setBody(c.optString("b"));
                if (c.has("_create"))
                    comments1.setCreater(createJudiciaryPolitic(c.getJSONObject("_create")));
                if (c.has("l")) {
                    comments1.setLikes(c.optInt("l"));
                }
                if (c.has("s")) {
                    comments1.setStatus(c.optInt("s"));
                }
                if (c.has("d")) {
                    comments1.setDate(c.optString("d"));
                }

                comments.add(comments1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return comments;
    }

    private static final String TAG = "JudiciaryUtils";

    /**
     * Copies only the keys present; a p_n that is not an int is logged and leaves partido unset
     * rather than failing the whole politic, unlike createOtherPolitics.
     */
    private static BasePolitic createJudiciaryPolitic(JSONObject p) {
        BasePolitic m = new BasePolitic(p.optString("_id"));
        if (p.has("f_n"))
            m.setFirstName(p.optString("f_n"));

        if (p.has("l_n"))
            m.setLastName(p.optString("l_n"));

        if (p.has("v"))
            m.setVotes(p.optLong("v"));

        if (p.has("t_p"))
            m.setTreatmentPronoun(p.optInt("t_p"));

        if (!p.isNull("g"))
            m.setGender(p.optString("g"));

        if (!p.isNull("p_n")) {
            try {
                m.setPartido(Partidos.getSiglaByNumber(p.getInt("p_n"), null));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
            return m;

    }


}
