/*
 * Gathers the app's parsing and display helpers. They read streams and assets, turn the server's
 * login reply into a BasePolitic, reduce a geocoding reply to an Addr, and map status scores and
 * update codes to Portuguese labels and colours. Most methods depend only on their arguments.
 * toJSON differs: it writes into the shared Aplicacao instance and saves to the local DB. Readers
 * and parsers report failure by printing or logging the error and returning null, except
 * getResponseId, which returns 100.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.Addr;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Partidos;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static final String TAG = "Utils";

    /**
     * Captured once when the class is initialised, so every method here works on the same
     * Aplicacao instance. toJSON writes statusTitulo, candidate_to, candidate_to_secotor and the
     * current politic into it.
     */
    public static Aplicacao aplicacao = Aplicacao.getInstance();

    /**
     * Reads the stream to its end through toTybes, which also closes it, then decodes the bytes
     * with the named charset. An unknown charset name reaches the caller as
     * UnsupportedEncodingException.
     */
    public static String toString(InputStream is, String codigo) throws UnsupportedEncodingException {

        byte[] b = toTybes(is);

        return new String(b, codigo);
    }

    /**
     * Loads a whole asset file as UTF-8 text with a single read into a buffer sized from
     * available(). An IOException, such as one for a missing asset, is printed and null is
     * returned.
     */
    public static String readFromAssets(String file, Context context){

        try {
            InputStream is = context.getAssets().open(file);

            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            return new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Copies the stream in 1024-byte chunks until read returns a count that is not positive, so
     * the result holds the bytes in order. Both the byte buffer and the caller's stream are closed
     * in finally on every path, so the stream cannot be reused afterwards. Any exception yields
     * null.
     */
    private static byte[] toTybes(InputStream is) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try{
            byte[] bytes = new byte[1024];

            int lidos;

            while((lidos = is.read(bytes))>0){
                baos.write(bytes,0,lidos);
            }

            return baos.toByteArray();
        }catch (IOException e){
            Log.e(TAG, e.getMessage(), e);
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            try{
                baos.close();
                is.close();
            }catch (IOException e){
                Log.e(TAG, e.getMessage(), e);
            }
        }

        return null;
    }

    /**
     * Parses the server's reply into the logged-in BasePolitic, publishes it to Aplicacao and
     * stores it in DB. The fields live under "result", except the session, which comes from the
     * top-level object. A result id of "0" or "4" returns null before any shared state is touched.
     */
    public static BasePolitic toJSON(final Context context, String str){

        BasePolitic politic = null;

        try {

            // the server message carries session tokens, so its content is not logged
            Log.d(TAG, "server message received");

            JSONObject jv = new JSONObject(str);
            JSONObject obj = jv.getJSONObject("result");

            // A missing or JSON-null id ends parsing here, before any field is read or any shared
            // state changes.
            if (obj.isNull("_id")) return null;

            String id = obj.optString("_id");

            Log.d(TAG, id);

            if (id.equals("0")) return null;
            else if(id.equals("4")) return null;
            else if (obj.optString("_id").equals("0")) return null;
            else {
                politic = new BasePolitic(obj.optString("_id"));
                // The session number is read from the top-level "token" with optLong, which gives
                // 0 when it is absent. setToken further down takes "token" from the result object
                // as a string instead.
                politic.setSession(jv.optLong("token"));
            }

            // p_s and ag are read with getBoolean and getInt under an isNull guard. Absence leaves
            // the default, but a value of the wrong type throws and makes the whole method return
            // null.
            if (!obj.isNull("p_s")){
                politic.setInProcessSabatina(obj.getBoolean("p_s"));
            }

            if (!obj.isNull("ag")){
                politic.setAgenciaBancaria(obj.getInt("ag"));
            }

            // The opt readers in this block never throw: a missing key gives an empty string or 0.
            politic.setAboutMe(obj.optString("a_me"));

            politic.setFacebookId(obj.optLong("f_id"));

            politic.setGender(obj.optString("g"));

            politic.setFirstName(obj.optString("f_n"));

            politic.setLastName(obj.optString("l_n"));

            politic.setStreet(obj.optString("addr"));

            politic.setTreatmentPronoun(obj.optInt("t_p"));

            politic.setToken(obj.optString("token"));

            // Unlike the fields above, "v" is required. getInt throws when it is missing or not
            // numeric, so the parse returns null before the politic is published or saved.
            politic.setVotes(obj.getInt("v"));

            // statusTitulo goes into the shared Aplicacao rather than onto the politic. It keeps
            // its previous value when "s_e" is absent.
            if (!obj.isNull("s_e")) aplicacao.statusTitulo = obj.optInt("s_e");
            if (!obj.isNull("n_n")) politic.setNickName(obj.getString("n_n"));

            if (!obj.isNull("n_p")){
                // The party number is converted through Partidos.getSiglaByNumber, which receives
                // the caller's Context, before it is stored.
                politic.setPartido(Partidos.getSiglaByNumber(obj.getInt("n_p"), context));
            }
            // The party post, which PartidoChatActivity hands to the party screens as "cargo".
            if (!obj.isNull("s_partido")) politic.setCargoPartido(obj.getInt("s_partido"));

            // Candidacy data needs both "cand" and an "s_id" inside it. Without either, neither
            // the politic nor Aplicacao gets a candidacy, and any candidate values already in
            // Aplicacao stay as they were.
            if (obj.has("cand")){

                JSONObject cand = obj.getJSONObject("cand");

                if (cand.has("s_id")){
                    aplicacao.candidate_to = cand.optString("s_id");
                    aplicacao.candidate_to_secotor = cand.optString("s_t");
                    politic.setSectorType(cand.optString("s_t"));
                    politic.setCadidatedTo(cand.optString("s_id"));
                }
            }

            // The politic is published to Aplicacao first and then written through the DB
            // singleton. The second argument passes whatever db.exist reports for this id under
            // "politic".
            aplicacao.setPoliticMe(politic);

            DB db = DB.getInstance(context);

            db.save(politic, db.exist(String.valueOf(politic.get_id()), "politic"), 0);

            Log.d("TheSession", "The Session Utils");

            return politic;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Fills an Addr from the address components of the first result only. The other results in the
     * reply are never read.
     */
    public static Addr geoLocationToJson(String jsonDados) {

        JSONArray address_componentsJsonArray;
        JSONObject resultJsonObject;


        try {
            JSONObject jsonObject = new JSONObject(jsonDados);
            // Only a reply whose status is "OK" is parsed; any other status returns null. An OK
            // reply with an empty results list throws at getJSONObject(0) and also ends in null.
            if (jsonObject.optString("status").equals("OK")) {
                resultJsonObject = jsonObject.getJSONArray("results").getJSONObject(0);
                address_componentsJsonArray = resultJsonObject.getJSONArray("address_components");
                Addr addr = new Addr();
                // Each component is classified by the first entry of its types array only. A later
                // component of the same kind overwrites an earlier one, kinds not listed here are
                // ignored, and "political" and "neighborhood" both feed setN.
                for (int i = 0; i < address_componentsJsonArray.length(); i++) {
                    JSONObject obj = address_componentsJsonArray.getJSONObject(i);
                    JSONArray array = obj.getJSONArray("types");
                    if (array.getString(0).equals("route")) {
                        addr.setR(obj.getString("long_name"));
                    } else if (array.getString(0).equals("political") ||
                            array.getString(0).equals("neighborhood")) {
                        addr.setN(obj.getString("long_name"));
                    } else if (array.getString(0).equals("locality")) {
                        addr.setT(obj.getString("long_name"));
                    } else if (array.getString(0).equals("administrative_area_level_1")) {
                        addr.setS(obj.getString("long_name"));
                    } else if (array.getString(0).equals("country")) {
                        addr.setC(obj.getString("long_name"));
                    }
                }

                // In this fallback pass a locality component feeds setN and an
                // administrative_area_level_2 component overwrites setT. Any other component sets
                // "Not Defined" only while N is still null. Example: with route, locality,
                // country, route first sets "Not Defined", the locality name replaces it, and
                // country changes nothing.
                if (addr.getN() == null) {
                    for (int i = 0; i < address_componentsJsonArray.length(); i++) {
                        JSONObject obj = address_componentsJsonArray.getJSONObject(i);
                        JSONArray array = obj.getJSONArray("types");

                        if (array.getString(0).equals("locality")) {
                            addr.setN(obj.getString("long_name"));
                        } else if (array.getString(0).equals("administrative_area_level_2")) {
                            addr.setT(obj.getString("long_name"));
                        } else if (addr.getN() == null) addr.setN("Not Defined");
                    }
                }

                if (addr.getC() == null) {
                    addr.setC("Not Defined");
                }

                if (addr.getS() == null) {
                    addr.setS("Not Defined");
                }

                // Reached when no locality component set setT. It searches
                // administrative_area_level_2 itself, since the fallback pass may have been
                // skipped. The last such component wins, and "Not Defined" is used if none is
                // found.
                if (addr.getT() == null){
                    for (int i = 0; i < address_componentsJsonArray.length(); i++) {
                        JSONObject obj = address_componentsJsonArray.getJSONObject(i);
                        JSONArray array = obj.getJSONArray("types");

                        if (array.getString(0).equals("administrative_area_level_2")){
                            addr.setT(obj.getString("long_name"));
                        }
                    }
                    if (addr.getT() == null){
                        addr.setT("Not Defined");
                    }
                } if (addr.getR() == null) {
                    addr.setR("Not Defined");
                }


                return addr;
            } else return null;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks the label of the first upper bound the score falls below: 0.3, 0.5, 0.7, 0.9, 1.1,
     * 1.6, 2.5, 3.3, then 5. Scores of 5 or more, and NaN, for which every comparison is false,
     * get the top label. Example: 1.2 is not below 1.1 but is below 1.6, so it reads "NEM BOM NEM
     * MAU".
     */
    public static String statusPolitic(float status){
        String str;

        if (status<0.3) str = "CORRUPTO (NAO JOGUE SEU VOTO FORA)";

        else if (status<0.5) str = "CORRUPTO";

        else if (status<0.7) str = "ALTAMENTE CORROMPIDO";

        else if (status<0.9) str = "IMORAL";

        else if (status<1.1) str = "ANTI\u00c9TICO";

        else if (status<1.6) str = "NEM BOM NEM MAU";

        else if (status<2.5) str = "BOM POLITICO";

        else if (status<3.3) str = "EXCELENTE";

        else if (status<5) str = "POLITICO EXEMPLAR";

        else str = "O JUSTO (INCORRUPT\u00cdVEL)";

        return str;
    }

    /**
     * Only the codes 0 and 3 have their own labels; every other byte value, negatives included,
     * reads "(Livre)".
     */
    public static String realStatusPolitic(byte status){

        String str;
        if (status == 0) str = "(Conta Bloqueada)";
        else if (status == 3) str = "(Condenado e Impedido)";
        else str = "(Livre)";
        return str;
    }

    /**
     * Uses its own bounds, 0.3, 0.5, 0.7, 1, 2 and 5, so label and colour are chosen independently
     * and return as opaque colour ints. Example: 0.95 is labelled "ANTIÉTICO" by statusPolitic but
     * falls in the 0.7 to 1 band here, giving rgb(199, 221, 162).
     */
    public static int statusPoliticColor(float status){
        int color;

        if (status<0.3){
            color = Color.rgb(250, 0, 0);
        } else if (status<0.5){
            color = Color.rgb(240, 90, 50);
        } else if (status<0.7){
            color = Color.rgb(222, 240, 0);
        } else if (status<1){
            color = Color.rgb(199, 221, 162);
        } else if (status<2){
            color = Color.rgb(7, 210, 191);
        } else if (status<5){
            color = Color.rgb(25, 254, 153);
        } else {
            color = Color.rgb(0, 240, 0);
        }

        return color;
    }

    /**
     * Turns an update-type code into the action phrase of an entry; most phrases carry leading and
     * trailing spaces. election is used only by codes that append findType, and for those it must
     * not be null because findType calls equals on it. Unknown codes, including gaps such as 70 to
     * 74, fall to the default.
     */
    public static String getTypeUpdate(int type, String election) {

        switch (type){
            case 0:
                return " Aposentou o mininistro do TSE ";

            case 1:
                return " Passou presid\u00eancia do TSE para ";

            case 2:
                return " empossou o novo Vice Presidente do TSE ";

            case 3:
                return " cassou a candidatura do ";

            case 4:
                return " removeu a elei\u00e7\u00e3o " + findType(election);

            case 5:
                return " Criou uma nova elei\u00e7\u00e3o  " + findType(election);

            case 6:
                return " empossou o novo Ministro do TSE ";

            case 7:
                return " demitiu os atuais pol\u00edticos " + findType(election);

            case 8:
                return " empossou os pol\u00edticos eleitos " + findType(election);

            case 9:
                return " finalizou o primeiro turno " + findType(election);

            case 10:
                return " mudou o nome do usu\u00e1rio ";

            case 11:
                return " finalizou o segundo turno " + findType(election);

            case 12:
                return " iniciou o primeiro turno  " + findType(election);

            case 13:
                return " fechou o ciclo da elei\u00e7\u00e3o  " + findType(election);

            case 14:
                return " preparou o segundo turno para as elei\u00e7\u00f5es " + findType(election);

            case 15:
                return " iniciou o segundo turno para as elei\u00e7\u00f5es " + findType(election);

            case 16:
                return " criou a lei ";

            case 17:
                return " votou pela aprova\u00e7\u00e3o da lei ";

            case 18:
                return " votou contra a aprova\u00e7\u00e3o da lei ";

            case 19:
                return " lei avan\u00e7a para o senado ";

            case 20:
                return " lei aprovada e enviada para ser sancionada ";

            case 21:
                return " sancionou a lei ";

            case 22:
                return " n\u00e3o sancionou a lei ";

            case 23:
                return " revogou a lei ";

            case 24:
                return " lei n\u00e3o aprovada ";

            case 25:
                return " cancelou mudan\u00e7a de nome ";

            case 26:
                return "  iniciou sabatina ";

            case 27:
                return " bloqueou ";

            case 28:
                return "  processo de sabatina reprovado ";

            case 29:
                return "  processo de sabatina aprovado ";

            case 30:
                return " criou um processo contra ";

            case 31:
                return " comentou no processo ";

            case 32:
                return " abriu o processo ";

            case 33:
                return " votou pela condena\u00e7\u00e3o do r\u00e9u ";

            case 34:
                return " Condenado e processo enviado para a inst\u00e2ncia superior ";

            case 35:
                return " Condenado pela \u00faltima inst\u00e2ncia do Judicir\u00e1rio ";

            case 36:
                return " votou pela absolvi\u00e7\u00e3o do r\u00e9u ";

            case 37:
                return " Absolvido e processo enviado para inst\u00e2ncia superior ";

            case 38:
                return " Processo finalizado e absolvido pela inst\u00e2ncia superior, n\u00e3o cabendo mais recursos. ";

            case 39:
                return " Pediu para que o processo fosse reavaliado ";

            case 40:
                return " - Policial, completou sua investiga\u00e7\u00e3o e enviou o processo para o MP ";

            case 41:
                return " - Promotor, completou seu relat\u00f3rio e enviou o processo para a Defensoria ";

            case 42:
                return " - Defensor P\u00fablico, completou a defesa do r\u00e9u e enviou seu relat\u00f3rio para o judici\u00e1rio ";

            case 43:
                return " - Promotor, aceita a denuncia e abre processo e envia para a Delegacia ";

            case 44:
                return "  Votou sim na sabatina ";

            case 45:
                return "  Votou n\u00e3o na sabatina para ";

            case 46:
                return "  Iniciou Impeachment contra ";

            case 47:
                return "  Votou sim no impeachment ";

            case 48:
                return "  Votou nnao no impeachment ";

            case 49:
                return "  Cadastrou o t\u00edtulo eleitoral do ";

            case 50:
                return "  Impeachment Recusado ";

            case 51:
                return " Usu\u00e1rio bloqueado ";

            case 52:
                return " Empossou o novo Vice-Presidente Rep\u00fablica ";

            case 53:
                return " Retirou a sua candidatura ";

            case 54:
                return " Criou a Medida Provis\u00f3ria ";

            case 55:
                return " Requisitou a ativa\u00e7\u00e3o do seu t\u00edtulo  ";

            case 56:
                return " Assinou a Medida Provis\u00f3ria ";

            case 57:
                return " Rasgou a Medida Provis\u00f3ria ";

            case 58:
                return " Empossou o novo Presidente da Rep\u00fablica ";

            case 59:
                return " Fechou o Registro de Candidatos ";

            case 60:
                return " Deu indeferido no T\u00edtulo Eleitoral do ";

            case 61:
                return " Pediu demiss\u00e3o ";

            case 62:
                return " Promovido ";

            case 63:
                return " Desfiliou-se ";

            case 64:
                return " Mudou o plano de governo ";

            case 65:
                return " Denunciou ";

            case 66:
                return " Arquivou uma denuncia contra ";

            case 67:
                return " Mudou o apelido ";

            case 68:
                return " Candidatou-se a um novo cargo ";

            case 69:
                return " Pagou os servidores ";

            case 75:
                return " Recusou a mudan\u00e7a de nome ";

            case 80:
                return " Entregou as chaves da casa para o vencedor do leil\u00e3o ";

            // Codes 81 to 83 give an empty phrase rather than the default text.
            case 81:
                return "";

            case 82:
                return "";

            case 83:
                return "";

            case 84:
                return " banco cobrou a d\u00edvida judicialmente ";

            case 100:
                return " removeu uma elei\u00e7\u00e3o Presidencial";

            case 101:
                return " removeu uma elei\u00e7\u00e3o para o Senado";

            case 102:
                return " removeu uma elei\u00e7\u00e3o para a C\u00e2mara dos Deputados Federais";

            case 103:
                return " removeu uma elei\u00e7\u00e3o para o Governo Estadual ";

            case 104:
                return " removeu uma elei\u00e7\u00e3o para a Assembleia Legislativa ";

            case 105:
                return " removeu uma elei\u00e7\u00e3o para a Prefeitura ";

            case 106:
                return " removeu uma elei\u00e7\u00e3o para a C\u00e2mara dos Vereadores ";

            case 107:
                return " removeu uma elei\u00e7\u00e3o para a Associa\u00e7\u00e3o de Moradores ";

            // 108 and 109 have no body and fall through to 110. All three share " Nada definido",
            // which lacks the trailing space of the default.
            case 108:

            case 109:

            case 110:
                return " Nada definido";

            case 111:
                return " Cadastrou presidente do partido ";

            case 112:
                return " Cadastrou vice presidente do partido ";

            case 113:
                return " Fez um pedido de pris\u00e3o preventiva ";

            case 114:
                return " Fez um pedido de condicional ao r\u00e9u ";

            case 115:
                return " Prendeu o usu\u00e1rio preventivamente ";

            case 116:
                return " Libertou o preso ";

            case 117:
                return " Recusou o pedido de pris\u00e3o preventiva ";

            case 118:
                return " Pediu a anula\u00e7\u00e3o do processo ";

            case 119:
                return " Recusou a anula\u00e7\u00e3o do processo ";

            case 120:
                return " Aceitou a anula\u00e7\u00e3o do processo ";

            case 121:
                return " Recusou o pedido de pris\u00e3o preventiva ";

            case 122:
                return " Entrou com um habeas corpus para liberar o preso imediatamente ";

            case 123:
                return " (Sistema) soltou o preso pol\u00edtico ";

            // Likewise, 124 and 125 fall through to the blank phrase of 126.
            case 124:

            case 125:

            case 126:
                return "  ";

            case 127:
                return " Nomeou o novo Presidente do Banco Central ";

            case 148:
                return " o partido removeu o candidato da chapa eleitoral ";

            case 149:
                return " O partido removeu um vice da chapa eleitoral";

            case 150:
                return " O partido indicou um novo vice para a chapa eleitoral";

            case 151:
                return " Removeu o vice do partido ";

            case 152:
                return " Removeu o presidente do partido ";

            case 160:
                return " Mudou o Status da Elei\u00e7\u00e3o ";

            case 201:
                return " Mudou o nome do banco ";

            case 202:
                return " N\u00e3o mudou o nome do banco ";

            default:
                return " Nada definido ";
        }

    }

    /**
     * Maps an election scope key to the phrase appended by codes such as 4 and 5. For example,
     * "senate" gives "para o Senado", so code 4 reads " removeu a eleição para o Senado".
     * "country" gives "Presidencial" without "para", and unknown keys add nothing.
     */
    private static String findType(String str){

        if (str.equals("country")) return "Presidencial";
        else if (str.equals("senate")) return "para o Senado";
        else if (str.equals("f_deputies")) return "para a C\u00e2mara dos Deputados Federais";
        else if (str.equals("state")) return "para o Governo Estadual";
        else if (str.equals("s_deputies")) return "para a Assembleia Legislativa";
        else if (str.equals("city")) return "para a Prefeitura";
        else if (str.equals("councils")) return "para a C\u00e2mara dos Vereadores";
        else if (str.equals("neighborhood")) return "para a Associa\u00e7\u00e3o de Moradores";
        else if (str.equals("street")) return "para Dono da Rua";

        return "";
    }

    /**
     * Reads the numeric "_id" of a reply. A missing or null id, a non-numeric id and an unparsable
     * string all return 100, so a caller cannot tell those apart from a reply whose id really is
     * 100.
     */
    public static int getResponseId(String str){

        try {
            JSONObject jsonObject = new JSONObject(str);
            if (!jsonObject.isNull("_id")){
                return jsonObject.getInt("_id");
            }

            return 100;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 100;

    }

}
