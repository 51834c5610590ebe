/*
 * Converts JSON text from the backend into Noticia and Jornal objects, copying each value found
 * under short keys such as t, b and l into the matching setter. Each key is guarded by isNull,
 * which in org.json is true both for a missing key and for JSON null, so absent fields simply stay
 * unset. Nested people, comments and dates go to SectorsUtils and DateHelper, and embedded
 * journals go to getJournalToNoticia, which the journal-list parsers also reuse per element. Every
 * public method catches JSONException and returns null, so in the news parsers one value of the
 * wrong type discards the whole result rather than a single field.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsUtils {

    private final static String TAG = "NewsUtils";

    /**
     * Parses an array of news entries in order; an empty array yields an empty list, not null. The
     * pesquisa flag alone decides whether the embedded j_id journal is parsed: when false the
     * journal stays unset even if the JSON carries it.
     */
    public static List<Noticia> getLastNews(String jsonString, boolean pesquisa){
        try {
            List<Noticia> noticias = new ArrayList<>();
            JSONArray news = new JSONArray(jsonString);
            for (int i = 0; i < news.length(); i++) {
                JSONObject obj = news.getJSONObject(i);
                Noticia noticia = new Noticia();

                if (!obj.isNull("_id")) {
                    noticia.set_id(obj.getString("_id"));
                }

                if (!obj.isNull("re")) {
                    noticia.setResumo(obj.getString("re"));
                }

                if (!obj.isNull("d_i")) {
                    noticia.setLegendaImagem(obj.getString("d_i"));
                }

                if (!obj.isNull("t")) {
                    noticia.setTitle(obj.getString("t"));
                }

                if (!obj.isNull("o")){
                    noticia.setJornalista(SectorsUtils.createOtherPolitics(obj.getJSONObject("o")));
                }

                if (!obj.isNull("l")){
                    // getInt throws JSONException when l is not numeric, which aborts the entire
                    // list, not just this entry.
                    noticia.setLikes(obj.getInt("l"));
                }

                if (!obj.isNull("img")){
                    noticia.setImagem(obj.getString("img"));
                }

                if (!obj.isNull("b")) {
                    noticia.setBody(obj.getString("b"));
                }

                if (!obj.isNull("j_id") && pesquisa) {
                    // The nested object is turned back into text because getJournalToNoticia takes
                    // a string; if that parse fails it returns null, so this entry gets a null
                    // journal while the list carries on.
                    noticia.setJornal(getJournalToNoticia(obj.getJSONObject("j_id").toString()));
                }

                if (!obj.isNull("u_l")) {
                    // User ids are kept as strings in array order; an empty u_l gives an empty
                    // list rather than leaving the field unset.
                    JSONArray usersJSON = obj.getJSONArray("u_l");
                    List<String> listaUser = new ArrayList<>();
                    for (int j = 0; j < usersJSON.length(); j++) {
                        listaUser.add(usersJSON.getString(j));
                    }
                    noticia.setUsersLikes(listaUser);
                }
                if (!obj.isNull("c_at")) {
                    // The raw c_at text is handed to DateHelper's shared instance, and whatever
                    // formatDate returns is stored.
                    noticia.setDataDeCriacao(DateHelper.getInstance().formatDate(obj.getString("c_at")));
                }

                noticias.add(noticia);
            }
            return noticias;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lighter counterpart of getLastNews that reads only _id, re, t, o, l, b and c_at, skipping
     * the image, caption, journal and liking users, and takes no pesquisa flag.
     */
    public static List<Noticia> getSimpleNoticias(String jsonString){
        try {
            List<Noticia> noticias = new ArrayList<>();
            JSONArray news = new JSONArray(jsonString);
            for (int i = 0; i < news.length(); i++) {
                JSONObject obj = news.getJSONObject(i);
                Noticia noticia = new Noticia();

                if (!obj.isNull("_id")) {
                    noticia.set_id(obj.getString("_id"));
                }

                if (!obj.isNull("re")) {
                    noticia.setResumo(obj.getString("re"));
                }

                if (!obj.isNull("t")) {
                    noticia.setTitle(obj.getString("t"));
                }

                if (!obj.isNull("o")){
                    noticia.setJornalista(SectorsUtils.createOtherPolitics(obj.getJSONObject("o")));
                }

                if (!obj.isNull("l")){
                    noticia.setLikes(obj.getInt("l"));
                }

                if (!obj.isNull("b")) {
                    noticia.setBody(obj.getString("b"));
                }

                if (!obj.isNull("c_at")) {
                    noticia.setDataDeCriacao(DateHelper.getInstance().formatDate(obj.getString("c_at")));
                }

                noticias.add(noticia);
            }
            return noticias;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects a wrapper whose r member holds the journal; if r is missing or not an object,
     * getJSONObject throws and the method returns null. The outer object is consulted only for
     * assinante.
     */
    public static Jornal getJournal(String jsonString){
        Jornal jornal = new Jornal();
        try {
            JSONObject obj = new JSONObject(jsonString);
            JSONObject jor = obj.getJSONObject("r");

            // The inner r object is checked for assinante later and overwrites this value when
            // present; for example, outer true with inner false ends as false.
            if (!obj.isNull("assinante")) {
                jornal.setAssinante(obj.getBoolean("assinante"));
            }

            if (!jor.isNull("p_price")) {
                jornal.setPrice(jor.getDouble("p_price"));
            }

            if (!jor.isNull("publi")) {
                jornal.setPublicidade(jor.getString("publi"));
            }

            if (!jor.isNull("c")) {
                jornal.setCaixa(jor.getDouble("c"));
            }

            if (!jor.isNull("d_p")) {
                jornal.setDatePubli(DateHelper.getInstance().getRightCalendar(jor.getString("d_p")));
                Log.d("APAGAR", String.valueOf(jornal.getDatePubli().get(Calendar.YEAR)));
            }

            if (!jor.isNull("c_p")) {
                // c_p and o are both person objects built by the same SectorsUtils factory and are
                // stored through setCriadorPubli and setDireitor respectively.
                jornal.setCriadorPubli(SectorsUtils.createOtherPolitics(jor.getJSONObject("c_p")));
            }

            if (!jor.isNull("o")) {
                jornal.setDireitor((SectorsUtils.createOtherPolitics(jor.getJSONObject("o"))));
            }

            if (!jor.isNull("n_st")) {
                jornal.setNameSectorType(jor.getString("n_st"));
            }

            if (!jor.isNull("n")) {
                jornal.setName(jor.getString("n"));
            }

            if (!jor.isNull("l")) {
                jornal.setLikes(jor.getInt("l"));
            }

            if (!jor.isNull("_id")) {
                jornal.set_id(jor.getString("_id"));
            }

            if (!jor.isNull("assinante")) {
                jornal.setAssinante(jor.getBoolean("assinante"));
            }

            return jornal;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a flat journal object with keys n, _id, l, p_price, publi, c_p and n_st; it is the
     * shared element parser for every journal embedded in news and for both journal-list methods.
     * A type error in any field gives null rather than a partly filled Jornal.
     */
    public static Jornal getJournalToNoticia(String jsonString){
        Jornal jornal = new Jornal();
        try {
            JSONObject obj = new JSONObject(jsonString);

            if (!obj.isNull("n")) {
                jornal.setName(obj.getString("n"));
            }

            if (!obj.isNull("_id")) {
                jornal.set_id(obj.getString("_id"));
            }

            if (!obj.isNull("l")) {
                jornal.setLikes(obj.getInt("l"));
            }

            if (!obj.isNull("p_price")) {
                jornal.setPrice(obj.getDouble("p_price"));
            }
            if (!obj.isNull("publi")) {
                jornal.setPublicidade(obj.getString("publi"));
            }

            if (!obj.isNull("c_p")) {
                jornal.setCriadorPubli(SectorsUtils.createOtherPolitics(obj.getJSONObject("c_p")));
            }
            if (!obj.isNull("n_st")) {
                jornal.setNameSectorType(obj.getString("n_st"));
            }

            return jornal;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each element is turned back into text for getJournalToNoticia; since that method catches its
     * own errors, an element that is not a well-formed journal object adds a null entry instead of
     * failing the list. Only an unparseable outer array returns null.
     */
    public static List<Jornal> getJournals(String jsonString){
        List<Jornal> journals = new ArrayList<>();
        try {
            JSONArray jornals = new JSONArray(jsonString);
            for (int i = 0; i < jornals.length(); i++) {
                journals.add(getJournalToNoticia(jornals.get(i).toString()));
            }

            return journals;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a single news object and, unlike the list parsers, also reads comments and the last
     * donor. The Context is needed only to pass through to SectorsUtils.createComments, and the
     * j_id journal is parsed whenever it is present.
     */
    public static Noticia getTheNew(String jsonString, Context context){
        try {
            JSONObject news = new JSONObject(jsonString);
            Noticia noticia = new Noticia();

            if (!news.isNull("_id")) {
                noticia.set_id(news.getString("_id"));
            }

            if (!news.isNull("comm")) {
                noticia.setComments(SectorsUtils.createComments(news.getJSONArray("comm"), context));
            }

            if (!news.isNull("t")) {
                noticia.setTitle(news.getString("t"));
            }

            if (!news.isNull("o")){
                noticia.setJornalista(SectorsUtils.createOtherPolitics(news.getJSONObject("o")));
            }

            if (!news.isNull("l")){
                noticia.setLikes(news.getInt("l"));
            }

            if (!news.isNull("img")){
                noticia.setImagem(news.getString("img"));
            }

            if (!news.isNull("b")) {
                noticia.setBody(news.getString("b"));
            }

            if (!news.isNull("j_id")) {
                noticia.setJornal(getJournalToNoticia(news.getJSONObject("j_id").toString()));
            }

            if (!news.isNull("u_l")) {
                JSONArray usersJSON = news.getJSONArray("u_l");
                List<String> listaUser = new ArrayList<>();
                for (int j = 0; j < usersJSON.length(); j++) {
                    listaUser.add(usersJSON.getString(j));
                }
                noticia.setUsersLikes(listaUser);
            }

            if (!news.isNull("c_at")) {
                noticia.setDataDeCriacao(DateHelper.getInstance().formatDate(news.getString("c_at")));
            }

            if (!news.isNull("u_d")) {
                JSONArray doadores = news.getJSONArray("u_d");
                // Only the first element of u_d is kept as the last donor; with two donors [a, b],
                // a is stored, and an empty array leaves the field unset.
                if(doadores.length() > 0) {
                    noticia.setUltimoDoador(SectorsUtils.createOtherPolitics(doadores.getJSONObject(0)));
                }
            }

            return noticia;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only the first element of the array. An empty array returns null just as a parse error
     * does, so callers cannot tell the two apart. Here the author and journal arrive as arrays
     * under user and j_id, and the first element of each is used.
     */
    public static Noticia getPromotedNews(String jsonString, Context context){
        Log.d(TAG, "VEIO ATE AQUI");

        try {
            JSONArray news = new JSONArray(jsonString);

            if(news.length() > 0) {
                JSONObject news1 = news.getJSONObject(0);
                Noticia noticia = new Noticia();

                if (!news1.isNull("_id")) {
                    noticia.set_id(news1.getString("_id"));
                }

                if (!news1.isNull("t")) {
                    noticia.setTitle(news1.getString("t"));
                }

                if (!news1.isNull("user")) {
                    // If user is an empty array, getJSONObject(0) throws JSONException and the
                    // whole promoted news becomes null, not just its author.
                    noticia.setJornalista(SectorsUtils.createOtherPolitics(news1.getJSONArray("user").getJSONObject(0)));
                }

                if (!news1.isNull("l")) {
                    noticia.setLikes(news1.getInt("l"));
                }

                if (!news1.isNull("img")) {
                    noticia.setImagem(news1.getString("img"));
                }

                if (!news1.isNull("b")) {
                    noticia.setBody(news1.getString("b"));
                }

                if (!news1.isNull("j_id")) {
                    // String.valueOf yields the object's JSON text for reparsing; as with user, an
                    // empty j_id array throws and nulls the whole result.
                    noticia.setJornal(getJournalToNoticia(String.valueOf(news1.getJSONArray("j_id").getJSONObject(0))));
                }

                if (!news1.isNull("u_l")) {
                    JSONArray usersJSON = news1.getJSONArray("u_l");
                    List<String> listaUser = new ArrayList<>();
                    for (int j = 0; j < usersJSON.length(); j++) {
                        listaUser.add(usersJSON.getString(j));
                    }
                    noticia.setUsersLikes(listaUser);
                }

                if (!news1.isNull("c_at")) {
                    noticia.setDataDeCriacao(DateHelper.getInstance().formatDate(news1.getString("c_at")));
                }

                if (!news1.isNull("publi")) {
                    // Among the news parsers, only this one reads publi into the Noticia.
                    noticia.setPublicidade(news1.getString("publi"));
                }

                if (!news1.isNull("u_d")) {
                    JSONArray doadores = news1.getJSONArray("u_d");
                    if(doadores.length() > 0) {
                        noticia.setUltimoDoador(SectorsUtils.createOtherPolitics(doadores.getJSONObject(0)));
                    }
                }

                return noticia;
            }else{
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses elements the same way getJournals does, so elements that fail still appear as null
     * entries and only a malformed outer array gives null.
     */
    public static List<Jornal> getJournalsForPromotions(String jsonString){
        List<Jornal> journals = new ArrayList<>();

        try {
            JSONArray jornals = new JSONArray(jsonString);

            for (int i = 0; i < jornals.length(); i++) {
                journals.add(getJournalToNoticia(jornals.get(i).toString()));
            }

            return journals;
        } catch (JSONException e) {
            e.printStackTrace();

            return null;
        }
    }
}
