/*
 * Turns JSON responses from the server into BasePolitic and Comments objects. The two full-profile
 * parsers read a "result" object field by field and store the finished politic through DB.
 * updateMyProfile also installs it as the application's current politic via Aplicacao. The list
 * parsers pull an array of ids or objects out of a response, sometimes choosing the section by a
 * model number, and map each entry to a lighter BasePolitic with names, gender, votes and a party
 * looked up through Partidos. Every method is static and catches JSONException, returning null (or
 * false) instead of a partial result.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state apart from the log tag, so its methods can be called from any caller in any
 * order.
 */
public class ProfileUtils {
    /**
     * Log tag used by the date check in toPoliticRanking.
     */
    private static final String TAG = "ProfileUtils";

    /**
     * Parses a profile response into a BasePolitic and saves it in the local database.
     *
     * @param ctx context used to access the database
     * @param result the server response
     * @return null if the id is "0" or the response can't be parsed, otherwise the BasePolitic
     */
    public static BasePolitic toJSON(Context ctx, String result) {
        // The whole parse sits in one try block, so a failure at any step skips the database save
        // further down and the method returns null.
        try {
            JSONObject obj = new JSONObject(result);
            JSONObject r = obj.getJSONObject("result");
            // optString gives "" for a missing "_id", so only an explicit "0" stops here; a
            // profile without an id goes on being parsed.
            if (r.optString("_id").equals("0")) {
                return null;
            }
            BasePolitic politic = new BasePolitic(r.optString("_id"));
            // "is" is read from the outer object, not from "result", and it is required: without
            // it getInt throws and the method returns null. Any value other than 1, for example 2,
            // counts as not voted.
            int alreadyVoted = obj.getInt("is");
            if (alreadyVoted == 1) {
                politic.setiAlreadyVotedInHim(true);
            } else {
                politic.setiAlreadyVotedInHim(false);
            }
            // isNull is true both for a missing key and for a JSON null, so optional fields
            // guarded this way keep whatever value the new BasePolitic already holds.
            if (!r.isNull("s_partido")) {
                int cargo = r.getInt("s_partido");
                politic.setCargoPartido(cargo);
            }
            if (!r.isNull("p_s")) {
                politic.setInProcessSabatina(r.getBoolean("p_s"));
            }
            // "u_at" is required; getString throws when it is absent and the profile is discarded.
            politic.setLastLoginTime(r.getString("u_at"));

            // An absent "a_me" gives an empty string here. The guarded read further down sets it
            // again only when the key holds a non-null value.
            String aboutMe = r.optString("a_me");
            politic.setAboutMe(aboutMe);

            if (!r.isNull("loans_n")) {
                int dividas = r.getInt("loans_n");
                politic.setNumeroDeDividas(dividas);
            }
            // v must hold a decimal number. An empty or non-numeric value makes Long.parseLong
            // throw NumberFormatException, and the method then returns null.
            String votes = r.optString("v");
            politic.setVotes(Long.parseLong(votes));

            // optLong yields 0 when "f_id" is missing or not numeric, so a profile without it
            // still parses.
            politic.setFacebookId(r.optLong("f_id"));
            politic.setGender(r.optString("g"));

            if (!r.isNull("ag")) {
                int ag = r.getInt("ag");
                politic.setAgenciaBancaria(ag);
            }

            politic.setFirstName(r.optString("f_n"));
            politic.setLastName(r.optString("l_n"));

            if (!r.isNull("n_n")) {
                String nick = r.getString("n_n");
                politic.setNickName(nick);
            }
            
            int a = r.optInt("p_a");
            politic.setProcessesAbsolvidos(a);

            int c = r.optInt("p_c");
            politic.setProcessesCondenados(c);

            if (!r.isNull("s_e")) {
                int status = r.getInt("s_e");
                politic.setTituloStatus(status);
            }

            if (!r.isNull("t_e")) {
                long tituno = r.getLong("t_e");
                politic.setNumeroTitulo(tituno);
            }

            // The request date arrives as text and is stored as milliseconds through
            // DateHelper.getMilleSeconds.
            if (!r.isNull("asked_d")) {
                DateHelper helper = new DateHelper();
                String askedDate = r.getString("asked_d");
                long askedMillis = helper.getMilleSeconds(askedDate);
                politic.setDateTitulo(askedMillis);
            }

            // "on" is also read from the outer object. Only true changes the politic; false or
            // absence leaves the online flag as the constructor set it.
            if (!obj.isNull("on")) {
                boolean on = obj.getBoolean("on");
                if (on)
                    politic.setOnline(true);
            }
            // The message count is always set: it falls back to 0 when "n_m" is missing or null.
            if (!r.isNull("n_m")) {
                int messages = r.getInt("n_m");
                politic.setNumMessages(messages);
            } else {
                politic.setNumMessages(0);
            }
            if (!r.isNull("p_n")) {
                int sigla = r.getInt("p_n");
                Partido partido = Partidos.getSiglaByNumber(sigla, null);
                politic.setPartido(partido);
            }

            if (!r.isNull("a_me")) {
                String about = r.optString("a_me");
                politic.setAboutMe(about);
            }

            if (!r.isNull("cand")) { // candidature: sector id and type
                JSONObject cand = r.getJSONObject("cand");
                String sectorId = cand.optString("s_id");
                politic.setCadidatedTo(sectorId);
                String sectorType = cand.optString("s_t");
                politic.setSectorType(sectorType);
            } else {
                politic.setCadidatedTo(null);
                politic.setSectorType(null);
            }
            // address chain: street -> neighborhood -> city -> state -> country
            JSONObject address = r.getJSONObject("addr");
            String streetN = address.optString("n");
            politic.setStreet(streetN);
            JSONObject n = address.getJSONObject("up_s");
            String neighborhoodN = n.optString("n");
            politic.setNeighborhood(neighborhoodN);
            JSONObject s = n.getJSONObject("up_s");
            String cityN = s.optString("n");
            politic.setCity(cityN);
            JSONObject se = s.getJSONObject("up_s");
            String stateN = se.optString("n");
            politic.setState(stateN);
            JSONObject co = se.getJSONObject("up_s");
            String countryN = co.optString("n");
            politic.setCountry(countryN);

            int t_p = r.optInt("t_p");
            politic.setTreatmentPronoun(t_p);

            // has is true even when "comm" holds a JSON null, and getJSONArray then throws, so a
            // present "comm" must be an array. Building each comment is left to
            // SectorsUtils.createComments.
            if (r.has("comm")) {
                List<Comments> comments = SectorsUtils.createComments(r.getJSONArray("comm"), ctx);
                politic.setComments(comments);
            }
            if(!r.isNull("s")) {
                // The integer is narrowed to a byte, so only -128 to 127 survive unchanged. For
                // example, 200 wraps to -56.
                byte accountStatus = (byte)r.getInt("s");
                politic.setAccountStatus(accountStatus);
            }
            // When "h" is present, all nineteen keys inside it must be integers. A single missing
            // one throws and loses the whole profile, not just this block.
            if (!r.isNull("h") ) {
                JSONObject health = r.getJSONObject("h");
                politic.p = health.getInt("p");
                politic.vp = health.getInt("vp");
                politic.p_s = health.getInt("p_s");
                politic.v_s = health.getInt("v_s");
                politic.s = health.getInt("s");
                politic.p_df = health.getInt("p_df");
                politic.v_df = health.getInt("v_df");
                politic.df = health.getInt("df");
                politic.g = health.getInt("g");
                politic.vg = health.getInt("vg");
                politic.p_ds = health.getInt("p_ds");
                politic.v_ds = health.getInt("v_ds");
                politic.ds = health.getInt("ds");
                politic.pre = health.getInt("pre");
                politic.v_pre = health.getInt("v_pre");
                politic.ve_p = health.getInt("ve_p");
                politic.ve_v = health.getInt("ve_v");
                politic.ve = health.getInt("ve");
                politic.m_s = health.getInt("m_s");
            }
            if (!r.isNull("p")) {
                long pontos = r.getLong("p");
                politic.setPontos(pontos);
            }

            if (!r.isNull("pos")) {
                int posicao = r.getInt("pos");
                politic.setPosition(posicao);
            }
            // A present "c_c" object both names the commissioned post and marks the politic as
            // ministro. Its "n" key is required.
            if (!r.isNull("c_c")) {
                JSONObject comissionado = r.getJSONObject("c_c");
                String cargoN = comissionado.getString("n");
                politic.setNomeCargoComissionado(cargoN);
                politic.setMinistro(true);
            }
            if (!r.isNull("j_id")) {
                String j = r.getString("j_id");
                politic.setJornalId(j);
            }
            if (!r.isNull("num_elec")) {
                int num = r.getInt("num_elec");
                politic.setNumeroEleitoral(num);
            }

            // The save runs only after every field has parsed. db.exist checks the "politic" table
            // for this id, and its answer is passed to save with the politic.
            DB db = DB.getInstance(ctx);
            boolean exi = db.exist(politic.get_id(), "politic");
            db.save(politic, exi, 0);
            return politic;
        }catch (JSONException | NumberFormatException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Parses the signed-in user's own profile with nearly the same field rules as toJSON, then
     * saves it and makes it the application's current politic. Unlike toJSON it does not read
     * "is", it reads "m_tse", and it passes the context to the party lookup. Returns null on an id
     * of "0" or on any parse failure; in those cases the application's current politic is left
     * unchanged.
     */
    public static BasePolitic updateMyProfile(Context ctx, String result) {
        // The current politic is read before parsing because only its session value carries over
        // into the new object.
        BasePolitic base = Aplicacao.getInstance().getPoliticMe();
        try {
            JSONObject obj = new JSONObject(result);
            JSONObject r = obj.getJSONObject("result");
            if (r.optString("_id").equals("0")) {
                return null;
            }
            BasePolitic politic = new BasePolitic(r.optString("_id"));
            // A session already held in memory wins over the token in the response. If the stored
            // session is 0 and "token" is 123, the new politic gets 123. If the stored session is
            // 77, it keeps 77. Without "token", no session is set at all.
            if (!obj.isNull("token")) {
                if (base.getSession() == 0) {
                    politic.setSession(obj.getLong("token"));
                }else {
                    politic.setSession(base.getSession());
                }
            }
            if (!r.isNull("m_tse")) {
                politic.setMessageTseIndeferindo(r.optString("m_tse"));
            }
            if (!r.isNull("p_s")) {
                politic.setInProcessSabatina(r.getBoolean("p_s"));
            }
            // As in toJSON, "u_at" is required; without it the update is abandoned.
            politic.setLastLoginTime(r.getString("u_at"));

            String aboutMe = r.optString("a_me");
            politic.setAboutMe(aboutMe);

            if (!r.isNull("loans_n")) {
                int dividas = r.getInt("loans_n");
                politic.setNumeroDeDividas(dividas);
            }
            // v must be a decimal number. Long.parseLong throws NumberFormatException on anything
            // else, which is caught below along with JSONException.
            String votes = r.optString("v");
            politic.setVotes(Long.parseLong(votes));

            politic.setFacebookId(r.optLong("f_id"));
            politic.setGender(r.optString("g"));

            if (!r.isNull("ag")) {
                int ag = r.getInt("ag");
                politic.setAgenciaBancaria(ag);
            }

            politic.setFirstName(r.optString("f_n"));
            politic.setLastName(r.optString("l_n"));

            if (!r.isNull("n_n")) {
                String nick = r.getString("n_n");
                politic.setNickName(nick);
            }

            int a = r.optInt("p_a");
            politic.setProcessesAbsolvidos(a);

            int c = r.optInt("p_c");
            politic.setProcessesCondenados(c);

            if (!r.isNull("s_e")) {
                int status = r.getInt("s_e");
                politic.setTituloStatus(status);
            }
            if (!r.isNull("s_partido")) {
                int cargo = r.getInt("s_partido");
                politic.setCargoPartido(cargo);
            }
            if (!r.isNull("t_e")) {
                long tituno = r.getLong("t_e");
                politic.setNumeroTitulo(tituno);
            }

            if (!r.isNull("asked_d")) {
                DateHelper helper = new DateHelper();
                String askedDate = r.getString("asked_d");
                long askedMillis = helper.getMilleSeconds(askedDate);
                politic.setDateTitulo(askedMillis);
            }

            if (!obj.isNull("on")) {
                boolean on = obj.getBoolean("on");
                if (on)
                    politic.setOnline(true);
            }
            if (!r.isNull("n_m")) {
                int messages = r.getInt("n_m");
                politic.setNumMessages(messages);
            } else {
                politic.setNumMessages(0);
            }
            if (!r.isNull("p_n")) {
                int sigla = r.getInt("p_n");
                // Unlike toJSON, the real context is handed to Partidos here.
                Partido partido = Partidos.getSiglaByNumber(sigla, ctx);
                politic.setPartido(partido);
            }

            if (!r.isNull("a_me")) {
                String about = r.optString("a_me");
                politic.setAboutMe(about);
            }

            if (!r.isNull("cand")) { // candidature: sector id and type
                JSONObject cand = r.getJSONObject("cand");
                String sectorId = cand.optString("s_id");
                politic.setCadidatedTo(sectorId);
                String sectorType = cand.optString("s_t");
                politic.setSectorType(sectorType);
            } else {
                politic.setCadidatedTo(null);
                politic.setSectorType(null);
            }
            // address chain: street -> neighborhood -> city -> state -> country
            JSONObject address = r.getJSONObject("addr");
            String streetN = address.optString("n");
            politic.setStreet(streetN);
            JSONObject n = address.getJSONObject("up_s");
            String neighborhoodN = n.optString("n");
            politic.setNeighborhood(neighborhoodN);
            JSONObject s = n.getJSONObject("up_s");
            String cityN = s.optString("n");
            politic.setCity(cityN);
            JSONObject se = s.getJSONObject("up_s");
            String stateN = se.optString("n");
            politic.setState(stateN);
            JSONObject co = se.getJSONObject("up_s");
            String countryN = co.optString("n");
            politic.setCountry(countryN);

            int t_p = r.optInt("t_p");
            politic.setTreatmentPronoun(t_p);

            if (r.has("comm")) {
                List<Comments> comments = SectorsUtils.createComments(r.getJSONArray("comm"), ctx);
                politic.setComments(comments);
            }
            if(!r.isNull("s")) {
                byte accountStatus = (byte)r.getInt("s");
                politic.setAccountStatus(accountStatus);
            }
            if (!r.isNull("h") ) {
                JSONObject health = r.getJSONObject("h");
                politic.p = health.getInt("p");
                politic.vp = health.getInt("vp");
                politic.p_s = health.getInt("p_s");
                politic.v_s = health.getInt("v_s");
                politic.s = health.getInt("s");
                politic.p_df = health.getInt("p_df");
                politic.v_df = health.getInt("v_df");
                politic.df = health.getInt("df");
                politic.g = health.getInt("g");
                politic.vg = health.getInt("vg");
                politic.p_ds = health.getInt("p_ds");
                politic.v_ds = health.getInt("v_ds");
                politic.ds = health.getInt("ds");
                politic.pre = health.getInt("pre");
                politic.v_pre = health.getInt("v_pre");
                politic.ve_p = health.getInt("ve_p");
                politic.ve_v = health.getInt("ve_v");
                politic.ve = health.getInt("ve");
                politic.m_s = health.getInt("m_s");
            }
            if (!r.isNull("p")) {
                long pontos = r.getLong("p");
                politic.setPontos(pontos);
            }

            if (!r.isNull("pos")) {
                int posicao = r.getInt("pos");
                politic.setPosition(posicao);
            }
            if (!r.isNull("c_c")) {
                JSONObject comissionado = r.getJSONObject("c_c");
                String cargoN = comissionado.getString("n");
                politic.setNomeCargoComissionado(cargoN);
                politic.setMinistro(true);
            }
            if (!r.isNull("j_id")) {
                String j = r.getString("j_id");
                politic.setJornalId(j);
            }
            if (!r.isNull("num_elec")) {
                int num = r.getInt("num_elec");
                politic.setNumeroEleitoral(num);
            }

            // The politic is saved first and only then installed in Aplicacao, so the in-memory
            // user changes only after a successful save.
            DB db = DB.getInstance(ctx);
            boolean exi = db.exist(politic.get_id(), "politic");
            db.save(politic, exi, 0);
            Aplicacao.getInstance().setPoliticMe(politic);
            return politic;
        }catch (JSONException | NumberFormatException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the ids held in one array of the response. Models 0, 1, 2 and 4 read the "policia",
     * "defensoria", "promotoria" and "economia" objects. Model 3 reads the top-level "u_l" array.
     * Any other model treats the whole string as the array itself. Returns null if the expected
     * object or array is missing.
     */
    public static String[] getListOfPoliticsIds(String obj, int model) {
        try {
            JSONArray r;
            if (model == 0) {
                JSONObject o = new JSONObject(obj);
                // "p_id" is used when it is non-null, otherwise "c_id". If neither exists,
                // getJSONArray throws and the method returns null. For example,
                // {"promotoria":{"p_id":null,"c_id":["a","b"]}} with model 2 gives ["a","b"].
                JSONObject po = o.getJSONObject("policia");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            }else if (model == 1) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("defensoria");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            }else if (model == 2) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("promotoria");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            }else if (model == 3) {

                JSONObject o = new JSONObject(obj);
                r = o.getJSONArray("u_l");
            }else if (model == 4) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("economia");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            } else {
                // Any model outside 0 to 4, negative values included, falls through to here and
                // expects the text to be a bare JSON array.
                r = new JSONArray(obj);
            }
            // The result has one slot per array entry. Null entries stay null in the returned
            // array rather than being removed, so callers must check each slot.
            String[] jarr = new String[r.length()];
            for (int i = 0; i < r.length();i++) {
                if (!r.isNull(i)) {
                    jarr[i] = r.getString(i);
                }
            }
            return jarr;
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Picks an array by the same model rules as getListOfPoliticsIds, but each entry is an object
     * that becomes a BasePolitic. Only keys that are present and non-null are copied. Returns null
     * if the chosen section is missing or any entry fails to parse.
     */
    public static List<BasePolitic> getListOfPolitics(String obj, int model) {
        try {
            JSONArray r;
            if (model == 0) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("policia");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            }else if (model == 1) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("defensoria");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            }else if (model == 2) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("promotoria");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            }else if (model == 3) {

                JSONObject o = new JSONObject(obj);
                r = o.getJSONArray("u_l");
            }else if (model == 4) {
                JSONObject o = new JSONObject(obj);
                JSONObject po = o.getJSONObject("economia");
                if (!po.isNull("p_id")) {
                    r = po.getJSONArray("p_id");
                }else {
                    r = po.getJSONArray("c_id");
                }
            } else {
                r = new JSONArray(obj);
            }
            List<BasePolitic> politics = new ArrayList<BasePolitic>();
            for (int i = 0; i < r.length(); i++) {
                // Every element must be a JSON object; a bare id string here makes getJSONObject
                // throw, and the whole list is lost.
                JSONObject e = r.getJSONObject(i);
                // Entries without an "_id" are skipped, so the returned list can be shorter than
                // the array.
                if (!e.isNull("_id")) {
                    BasePolitic p = new BasePolitic(e.getString("_id"));
                    if(!e.isNull("s_partido")) {
                        int cargo = e.getInt("s_partido");
                        p.setCargoPartido(cargo);
                    }
                    if (!e.isNull("f_n")) {
                        p.setFirstName(e.getString("f_n"));
                    }
                    if (!e.isNull("l_n")) {
                        p.setLastName(e.getString("l_n"));
                    }
                    if (!e.isNull("g")) {
                        p.setGender(e.getString("g"));
                    }
                    if (!e.isNull("p_n")) {
                        Partido sigla = Partidos.getSiglaByNumber(e.getInt("p_n"), null);
                        p.setPartido(sigla);
                    }
                    if (!e.isNull("t_p")) {
                        p.setTreatmentPronoun(e.getInt("t_p"));
                    }
                    if (!e.isNull("n_n")) {
                        p.setNickName(e.getString("n_n"));
                    }
                    if (!e.isNull("d_i")) {
                        p.setDiasImpedido(e.getInt("d_i"));
                    }
                    if (!e.isNull("p_c")) {
                        p.setProcessesCondenados(e.getInt("p_c"));
                    }
                    if (!e.isNull("s")) {
                        p.setAccountStatus((byte)e.getInt("s"));
                    }
                    if (!e.isNull("p_a")) {
                        p.setProcessesAbsolvidos(e.getInt("p_a"));
                    }
                    if (!e.isNull("v")) {
                        // Votes are read with getInt here, while the profile parsers read them as
                        // long text.
                        p.setVotes(e.getInt("v"));
                    }
                    if (!e.isNull("f_c")) {
                        p.setFakeAccounts(e.getInt("f_c"));
                    }
                    if (!e.isNull("a_me")) {
                        String about = e.optString("a_me");
                        p.setAboutMe(about);
                    }
                    // Each address level is an array from which only the first element is used.
                    // Only city, state and country names are copied, and each level is read only
                    // if the one above it exists. An empty array at any level makes
                    // getJSONObject(0) throw and drops the whole list.
                    if (!e.isNull("street")) {
                        JSONArray street = e.getJSONArray("street");
                        JSONObject st = street.getJSONObject(0);

                        if (!st.isNull("neighborhood")) {
                            JSONArray neighborhood = st.getJSONArray("neighborhood");
                            JSONObject n = neighborhood.getJSONObject(0);

                            if (!n.isNull("city")) {
                                JSONArray city = n.getJSONArray("city");
                                JSONObject ci = city.getJSONObject(0);
                                String cityN = ci.optString("n");
                                p.setCity(cityN);

                                if (!ci.isNull("state")) {
                                    JSONArray state = ci.getJSONArray("state");
                                    JSONObject se = state.getJSONObject(0);

                                    String stateN = se.optString("n");
                                    p.setState(stateN);

                                    if (!se.isNull("country")) {
                                        JSONArray coun = se.getJSONArray("country");
                                        JSONObject co = coun.getJSONObject(0);

                                        String contryN = co.optString("n");
                                        p.setCountry(contryN);
                                    }
                                }
                            }
                        }
                    }
                    politics.add(p);
                }
            }
            return politics;
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Maps a bare JSON array of search results to BasePolitic objects. Returns null for null input
     * or when the array fails to parse; an empty array gives an empty list.
     */
    public static List<BasePolitic> getPesquisaPolitics(String obj) {
        if (obj == null)
            return null;
        List<BasePolitic> politics = new ArrayList<BasePolitic>();
        try {
            JSONArray e = new JSONArray(obj);
            for (int i = 0; i < e.length(); i++) {
                JSONObject r = e.getJSONObject(i);
                // Missing keys fall back to defaults: "" for the id and names, and 0 for the
                // pronoun and votes. Entries without an id are still added.
                BasePolitic p = new BasePolitic(r.optString("_id"));
                p.setFirstName(r.optString("f_n"));
                p.setLastName(r.optString("l_n"));
                p.setTreatmentPronoun(r.optInt("t_p"));
                p.setVotes(r.optInt("v"));
                if(!r.isNull("g")) {
                    p.setGender(r.optString("g"));
                }
                if (!r.isNull("p_n")) {
                    Partido sigla = Partidos.getSiglaByNumber(r.getInt("p_n"), null);
                    p.setPartido(sigla);
                }
                politics.add(p);
            }
            return politics;
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the "h_v_me" array of the response and maps each entry the same way as
     * getPesquisaPolitics. Returns null for null input, when "h_v_me" is absent, or on any parse
     * failure.
     */
    public static List<BasePolitic> getOtherPolitics(String obj, String me) {
        if (obj == null)
            return null;
        List<BasePolitic> politics = new ArrayList<BasePolitic>();
        try {
            JSONObject super_obj = new JSONObject(obj);
            JSONArray e = super_obj.getJSONArray("h_v_me");
            for (int i = 0; i < e.length(); i++) {
                JSONObject r = e.getJSONObject(i);
                BasePolitic p = new BasePolitic(r.optString("_id"));
                p.setFirstName(r.optString("f_n"));
                p.setLastName(r.optString("l_n"));
                p.setTreatmentPronoun(r.optInt("t_p"));
                p.setVotes(r.optInt("v"));
                if(!r.isNull("g")) {
                    p.setGender(r.optString("g"));
                }
                if (!r.isNull("p_n")) {
                    Partido sigla = Partidos.getSiglaByNumber(r.getInt("p_n"), null);
                    p.setPartido(sigla);
                }
                politics.add(p);
            }
            return politics;
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only when "_id" is present, parses as an integer, and equals 20. A missing id,
     * any other number, a non-numeric id or unparsable text all give false.
     */
    public static boolean getVoteId(String obj) {
        try {
            JSONObject o = new JSONObject(obj);
            if (!o.isNull("_id")) {
                int id = o.getInt("_id");
                if (id == 20)
                    return true;
            }
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the "street" value as text when the key is present. Returns null when the key is
     * absent or the text is not a JSON object.
     */
    public static String newStreetSector(String obj) {
        try {
            JSONObject o = new JSONObject(obj);
            if (o.has("street")) {
                return o.optString("street");
            }
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Same parsing as getOtherPolitics: entries come from the "h_v_me" array and get ids, names,
     * pronoun, votes, gender and party. Returns null for null input or on any parse failure.
     */
    public static List<BasePolitic> getlistOfFuncionarios(String obj) { // lista dos funcionarios publicos
        if (obj == null)
            return null;
        List<BasePolitic> politics = new ArrayList<BasePolitic>();
        try {
            JSONObject super_obj = new JSONObject(obj);
            JSONArray e = super_obj.getJSONArray("h_v_me");
            for (int i = 0; i < e.length(); i++) {
                JSONObject r = e.getJSONObject(i);
                BasePolitic p = new BasePolitic(r.optString("_id"));
                p.setFirstName(r.optString("f_n"));
                p.setLastName(r.optString("l_n"));
                p.setTreatmentPronoun(r.optInt("t_p"));
                p.setVotes(r.optInt("v"));
                if(!r.isNull("g")) {
                    p.setGender(r.optString("g"));
                }
                if (!r.isNull("p_n")) {
                    Partido sigla = Partidos.getSiglaByNumber(r.getInt("p_n"), null);
                    p.setPartido(sigla);
                }
                politics.add(p);
            }
            return politics;
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Builds a BasePolitic with its main ranking information.
     * @param obj
     * @param ctx
     * @return null if the id is missing or "4", or if the politic wasn't updated in the last 10 days
     */
    public static BasePolitic toPoliticRanking(JSONObject obj, Context ctx) {
        // Takes an already parsed object, so a parse error can only come from a field read inside
        // this block.
        try {
            if (!obj.isNull("_id")) {
                // An id of "4" is filtered out of the ranking, as is an object with no "_id" at
                // all; both return null.
                if (obj.optString("_id").equals("4"))
                return null;

                BasePolitic bj = new BasePolitic(obj.optString("_id"));
                if (obj.has("f_n"))
                    bj.setFirstName(obj.optString("f_n"));
                if (obj.has("l_n"))
                    bj.setLastName(obj.optString("l_n"));
                if (obj.has("t_p"))
                    bj.setTreatmentPronoun(obj.optInt("t_p"));
                // Entries updated more than ten days ago are dropped. If today is day 20, the
                // cutoff is day 10: an update on day 9 returns null, and one on day 11 is kept
                // with its update time. Entries without "u_at" skip this check entirely.
                if (obj.has("u_at")) {
                    DateHelper helper = new DateHelper();
                    String date = obj.getString("u_at");
                    Calendar c1 = helper.getRightCalendar(date);

                    Calendar today = Calendar.getInstance();
                    today.add(Calendar.DAY_OF_MONTH, -10);
                    Log.d(TAG, "today: "+today.getTimeInMillis()+" user: "+c1.getTimeInMillis());
                    if (today.getTimeInMillis() > c1.getTimeInMillis())
                        return null;
                    bj.setUpdateAt(c1.getTime());
                }
                // num_lotes is copied only here; toPoliticSimple does not read it.
                if (!obj.isNull("num_lotes")) {
                    int num = obj.getInt("num_lotes");
                    bj.setNumLotes(num);
                }
                // When present, "s_partido" must be an integer. An explicit null passes has,
                // getInt then throws, and the method returns null.
                if (obj.has("s_partido")) { // tem cargo de partido
                    int cargo = obj.getInt("s_partido");
                    bj.setCargoPartido(cargo);
                }
                if (!obj.isNull("g")) {
                    String gender = obj.optString("g");
                    bj.setGender(gender);
                }
                if (!obj.isNull("cand")) { // candidature: sector type
                    JSONObject cand = obj.getJSONObject("cand");
                    if (!cand.isNull("s_t")) {
                        String sectorType = cand.optString("s_t");
                        bj.setSectorType(sectorType);
                    }
                }
                // A politic without "p_n" still gets a party: the one Partidos returns for number
                // 0.
                if (!obj.isNull("p_n")) { // este politico apartede de un partido politico
                    Partido sigla = Partidos.getSiglaByNumber(obj.getInt("p_n"), ctx);
                    bj.setPartido(sigla);
                } else {
                    bj.setPartido(Partidos.getSiglaByNumber(0, ctx));
                }
                return bj;
            }
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Builds a BasePolitic with its main information from a JSON string.
     * @param result
     * @param ctx
     * @return null if the id is missing or "4", otherwise the BasePolitic
     */
    public static BasePolitic toPoliticSimple(Context ctx, String result) {
        // Builds a lighter politic from a JSON string using the ranking rules, without the
        // update-date cutoff and without num_lotes, but with votes. Returns null for an id of "4",
        // a missing id, or a parse failure.
        try {
            JSONObject obj = new JSONObject(result);
            if (!obj.isNull("_id")) {
                if (obj.optString("_id").equals("4"))
                    return null;
                BasePolitic bj = new BasePolitic(obj.optString("_id"));
                if (obj.has("f_n"))
                    bj.setFirstName(obj.optString("f_n"));
                if (obj.has("l_n"))
                    bj.setLastName(obj.optString("l_n"));
                // optLong yields 0 when "v" holds something that is not numeric.
                if (obj.has("v")) {
                    bj.setVotes(obj.optLong("v"));
                }
                if (obj.has("t_p"))
                    bj.setTreatmentPronoun(obj.optInt("t_p"));
                if (obj.has("s_partido")) { // tem cargo de partido
                    int cargo = obj.getInt("s_partido");
                    bj.setCargoPartido(cargo);
                }
                if (!obj.isNull("g")) {
                    String gender = obj.optString("g");
                    bj.setGender(gender);
                }
                if (!obj.isNull("cand")) { // candidature: sector type
                    JSONObject cand = obj.getJSONObject("cand");
                    if (!cand.isNull("s_t")) {
                        String sectorType = cand.optString("s_t");
                        bj.setSectorType(sectorType);
                    }
                }
                if (!obj.isNull("p_n")) { // este politico apartede de un partido politico
                    Partido sigla = Partidos.getSiglaByNumber(obj.getInt("p_n"), ctx);
                    bj.setPartido(sigla);
                } else {
                    bj.setPartido(Partidos.getSiglaByNumber(0, ctx));
                }
                return bj;
            }
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Parses a timeline array into Comments in array order. An empty array gives an empty list.
     * Any element that fails to parse makes the whole method return null instead of a partial
     * list.
     */
    public static List<Comments> createTimeLine(String result, Context ctx) {
        List<Comments> comments = new ArrayList<Comments>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // An element can either be the comment itself or wrap it under "c". When "c" is
                // present and non-null, the fields below are read from the inner object.
                if (!obj.isNull("c"))
                    obj = obj.getJSONObject("c");

                Comments c = new Comments(obj.optString("_id"));
                if (obj.has("b"))
                    c.setBody(obj.optString("b"));
                if (obj.has("_create")) {
                    // Only the first entry of the "_create" array becomes the comment's creator,
                    // built by SectorsUtils.createSectorPolitic. An empty array throws and ends
                    // the whole parse.
                    JSONArray creater = obj.getJSONArray("_create");
                    JSONObject op = creater.getJSONObject(0);
                    BasePolitic sp = SectorsUtils.createSectorPolitic(op, ctx);
                    c.setCreater(sp);
                }
                if(obj.has("l")) // likes
                    c.setLikes(obj.optInt("l"));
                if(obj.has("s"))
                    c.setStatus(obj.optInt("s"));
                if (!obj.isNull("t")) {
                    int type = obj.getInt("t");
                    c.setType(type);
                }
                if (obj.has("d"))
                    c.setDate(obj.optString("d"));
                // Comments are added even when "_id" is missing; their id is then the empty string
                // returned by optString.
                comments.add(c);
            }
            return comments;
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
