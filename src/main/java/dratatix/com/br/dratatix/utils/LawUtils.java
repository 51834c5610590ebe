/*
 * Turns JSON text from the server into Law, Artigo, ItemArtigo and SpHowVoted objects, and holds
 * two helpers for working with the results. toListLaws and ToLaw parse laws key by key and hand
 * each article to toArtigo, which hands each of its items to toIntensArtigos; politicians embedded
 * in a law are built by SectorsUtils. Optional keys are read only when present and not JSON null,
 * so absent keys leave the object's defaults. getListItemArtigo flattens a parsed law's articles
 * into one list, and converterParaAlgoritmosRomanos renders a number as Roman numerals.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.domains.Artigo;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.ItemArtigo;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LawUtils {
    private static final String TAG = "Utils";

    /**
     * Reads the whole stream with toBytes, which also closes it, then decodes the bytes with the
     * given charset. Returns null if a read fails or the charset name is not supported.
     */
    public static String toString(InputStream inputStream, String characterSet){
        byte[] bytes = toBytes(inputStream);
        if (bytes == null)
            return null;
        try {
            String txt = new String(bytes, characterSet);
            return txt;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1 (or 0),
     * then closes both streams in finally whether or not reading failed. Returns null when a read
     * throws IOException; an IOException from close is only printed, so bytes already read are
     * still returned.
     */
    private static byte[] toBytes(InputStream inputStream){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int n;
            while ( (n = inputStream.read(buffer)) > 0){
                byteArrayOutputStream.write(buffer, 0, n);
            }
            byte[] bytes = byteArrayOutputStream.toByteArray();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
          try {
              byteArrayOutputStream.close();
              inputStream.close();
          } catch (IOException e){
              e.printStackTrace();
          }

        }
    }


    /**
     * Parses a JSON array of law objects into Laws in array order. A JSONException anywhere, such
     * as a malformed array or a non-numeric status, num, v_y or v_n, is logged and makes the
     * method return null, never a partial list. An empty array gives an empty list.
     */
    public static List<Law> toListLaws(String json, Context context){
        List<Law> lawList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Law currentLaw = new Law();
                // Every key below, including the nested politicians, votes and articles, is read
                // only inside this _id check; an object without _id is still added to the list as
                // a Law with nothing set.
                if (!object.isNull("_id")){
                    currentLaw.set_id(object.getString("_id"));

                if (!object.isNull("n"))
                    currentLaw.setName(object.optString("n"));

                if (!object.isNull("pre"))
                    currentLaw.setPreambulo(object.getString("pre"));

                if (!object.isNull("e"))
                    currentLaw.setEmenta(object.optString("e"));

                if (!object.isNull("s_t"))
                    currentLaw.setSectorType(object.optString("s_t"));

                if (!object.isNull("s_id"))
                    currentLaw.setSectorId(object.getString("s_id"));

                if (!object.isNull("status"))
                    currentLaw.setStatus(object.getInt("status"));

                if (!object.isNull("num"))
                    currentLaw.setNumLaw(object.getInt("num"));

                if (!object.isNull("data"))
                    currentLaw.setDate(object.getString("data"));

                // The revoking politician is set only when SectorsUtils returns one, so a p_c it
                // cannot convert leaves the Law's default.
                if (!object.isNull("p_c")){
                    JSONObject newObject = object.getJSONObject("p_c");
                    BasePolitic basePolitic = SectorsUtils.createOtherPolitics(newObject);
                    if (basePolitic != null)
                        currentLaw.setRevogador(basePolitic);
                }

                if (!object.isNull("s_r"))
                    currentLaw.setRevogada(object.getBoolean("s_r"));

                // Each h_v entry becomes an SpHowVotedIDs holding only the politician's id string
                // and the numeric vote type; an entry missing either key is kept with that part
                // unset.
                if (!object.isNull("h_v")){
                    JSONArray arrayHv = object.getJSONArray("h_v");
                    List<SpHowVotedIDs> currentVotedList = new ArrayList<>();
                    for (int j = 0; j < arrayHv.length(); j++) {
                        // Each h_v element must be a JSON object: the cast throws
                        // ClassCastException otherwise, which the JSONException handler below does
                        // not catch.
                        JSONObject objectHv = (JSONObject) arrayHv.get(j);
                        SpHowVotedIDs spHowVotedIDs = new SpHowVotedIDs();

                        if (!objectHv.isNull("_id"))
                            spHowVotedIDs.setPolitidId(objectHv.getString("_id"));

                        if (!objectHv.isNull("v_t"))
                            spHowVotedIDs.setVotedType(objectHv.getInt("v_t"));

                        currentVotedList.add(spHowVotedIDs);
                    }
                    currentLaw.setHowVotedIds(currentVotedList);
                }

                if (!object.isNull("v_y"))
                    currentLaw.setNumVotesYes(object.getInt("v_y"));

                if (!object.isNull("v_n"))
                    currentLaw.setNumVotesNo(object.getInt("v_n"));

                if (!object.isNull("art")){
                    JSONArray arrayArt = object.getJSONArray("art");
                    for (int k = 0; k < arrayArt.length(); k++) {
                        // toArtigo returns null when an article fails to parse, and that null is
                        // passed to addArtigo as is; one bad article does not abort the law.
                        Artigo artigo = toArtigo(arrayArt.getJSONObject(k));
                        currentLaw.addArtigo(artigo);
                    }
                }
            }
                lawList.add(currentLaw);
             }
            return lawList;

        } catch (JSONException e) {
            e.printStackTrace();

                Log.wtf(TAG, "VEIO NO ERRO " );
                Log.wtf(TAG, e.getMessage());


        }
        return null;
    }

    /**
     * Builds one article from _id, the description d and the number num, then its items from i_p
     * in order through toIntensArtigos. num goes through optInt, so a non-numeric num gives 0
     * instead of failing; any JSONException, such as a non-object i_p element, makes the whole
     * article null.
     */
    private static Artigo toArtigo(JSONObject object) {
        Artigo artigo = new Artigo();
        try {
            if (!object.isNull("_id"))
                artigo.set_id(object.getString("_id"));

            if (!object.isNull("d"))
                artigo.setDescricao(object.getString("d"));

            if (!object.isNull("num"))
                artigo.setNumero(object.optInt("num"));

            if (!object.isNull("i_p")){
                JSONArray arrayItens = object.getJSONArray("i_p");
                for (int j = 0; j < arrayItens.length(); j++) {
                    ItemArtigo itemArtigo = toIntensArtigos(arrayItens.getJSONObject(j));
                    artigo.addItensArtigos(itemArtigo);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return artigo;
    }

    /**
     * Builds one article item from d, num, _id and the type t. As in toArtigo, num falls back to 0
     * through optInt, while a non-numeric t throws and turns the whole item into null.
     */
    private static ItemArtigo toIntensArtigos(JSONObject object) {
        ItemArtigo itemArtigo = new ItemArtigo();
        try {
            if (!object.isNull("d"))
                itemArtigo.setDescricao(object.getString("d"));

            if (!object.isNull("num"))
                itemArtigo.setNumero(object.optInt("num"));

            if (!object.isNull("_id"))
                itemArtigo.set_id(object.getString("_id"));

            if (!object.isNull("t"))
                itemArtigo.setType(object.getInt("t"));




        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return itemArtigo;
    }


    /**
     * Converts vote entries whose _id is a full politician object, not a plain id, into SpHowVoted
     * objects built by SectorsUtils.createSectorPolitic with the given context. _id and v_t are
     * required in every entry: if one entry lacks either, the whole call returns null rather than
     * skipping that entry.
     */
    public static List<SpHowVoted> toHowVotedList(JSONArray jsonArray, Context context){
        List<SpHowVoted> spHowVotedList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                JSONObject objectPolitic = object.getJSONObject("_id");
                BasePolitic politic = SectorsUtils.createSectorPolitic(objectPolitic, context);
                SpHowVoted spHowVoted = new SpHowVoted();
                spHowVoted.setVotedPolitic(politic);
                int votedType = object.getInt("v_t");
                spHowVoted.setVotedType(votedType);
                spHowVotedList.add(spHowVoted);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return  spHowVotedList;
    }

    /**
     * Returns null when h_v is absent or JSON null, or when an entry lacks _id or a numeric v_t.
     * Both 3 and "3" are accepted for v_t.
     */
    public static List<SpHowVoted> toSpHowVotedLaw(String json, Context context){
        try {
            // Expects a single law object and reads only its h_v array, converting entries the
            // same way as toHowVotedList.
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("h_v")){
                JSONArray jsonArray = jsonObject.getJSONArray("h_v");
                List<SpHowVoted> spHowVotedList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    JSONObject objectPolitic = object.getJSONObject("_id");
                    BasePolitic basePolitic = SectorsUtils.createSectorPolitic(objectPolitic, context);
                    int votedType = object.getInt("v_t");
                    SpHowVoted spHowVoted = new SpHowVoted();
                    spHowVoted.setVotedPolitic(basePolitic);
                    spHowVoted.setVotedType(votedType);
                    spHowVotedList.add(spHowVoted);
                }
                return spHowVotedList;
            } else {
                return null;
            }


        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Parses one law object: the keys toListLaws reads except h_v, v_y and v_n, plus d_i, p_m, the
     * relator r and the politician under p. Returns null only when the text or a typed value fails
     * to parse; an object without _id yields an empty Law rather than null.
     */
    public static Law ToLaw(String json, Context context){
        try {
            JSONObject jsonObject = new JSONObject(json);
            Law law = new Law();
            if (!jsonObject.isNull("_id")) {
                law.set_id(jsonObject.getString("_id"));

                if (!jsonObject.isNull("n"))
                    law.setName(jsonObject.optString("n"));

                if (!jsonObject.isNull("pre"))
                    law.setPreambulo(jsonObject.getString("pre"));

                if (!jsonObject.isNull("e"))
                    law.setEmenta(jsonObject.optString("e"));

                if (!jsonObject.isNull("s_t"))
                    law.setSectorType(jsonObject.optString("s_t"));

                if (!jsonObject.isNull("s_id"))
                    law.setSectorId(jsonObject.getString("s_id"));

                if (!jsonObject.isNull("num"))
                    law.setNumLaw(jsonObject.getInt("num"));

                if (!jsonObject.isNull("data"))
                    law.setDate(jsonObject.getString("data"));

                if (!jsonObject.isNull("d_i"))
                    law.setDiasInelegivel(jsonObject.getInt("d_i"));

                if (!jsonObject.isNull("p_m"))
                    law.setPerdaMandato(jsonObject.getBoolean("p_m"));

                // Unlike the p_c handling in toListLaws, relator, sancionador and revogador here
                // are assigned even when SectorsUtils returns null.
                if (!jsonObject.isNull("r")){
                    JSONObject relator = jsonObject.getJSONObject("r");
                    BasePolitic basePoliticRelator = SectorsUtils.createOtherPolitics(relator);
                    law.setRelator(basePoliticRelator);
                }

                if (!jsonObject.isNull("p")){
                    JSONObject sancionador = jsonObject.getJSONObject("p");
                    BasePolitic basePoliticSanctionador = SectorsUtils.createOtherPolitics(sancionador);
                    law.setSancionador(basePoliticSanctionador);
                }

                if (!jsonObject.isNull("status"))
                    law.setStatus(jsonObject.getInt("status"));

                if (!jsonObject.isNull("s_r"))
                    law.setRevogada(jsonObject.getBoolean("s_r"));


                if (!jsonObject.isNull("p_c")){
                    JSONObject newObject = jsonObject.getJSONObject("p_c");
                    BasePolitic basePolitic = SectorsUtils.createOtherPolitics(newObject);
                    law.setRevogador(basePolitic);
                }


                if (!jsonObject.isNull("art")){
                    JSONArray arrayArt = jsonObject.getJSONArray("art");
                    for (int k = 0; k < arrayArt.length(); k++) {
                        Artigo artigo = toArtigo(arrayArt.getJSONObject(k));
                        law.addArtigo(artigo);
                    }
                }
            }
            return law;

        } catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Flattens the law's articles into one list: each article becomes an ItemArtigo of type 10
     * carrying its id, number and description, followed directly by that article's own items in
     * order. Example: article A with two items and article B with none give [A, A item 1, A item
     * 2, B]. The article list and each item list must be non-null, since size() is called on them.
     */
    public static List<ItemArtigo> getListItemArtigo(Law law){
        List<ItemArtigo> itemArtigoList = new ArrayList<>();
        List<Artigo> artigoList = law.getArtigos();
        for (int i = 0; i < artigoList.size(); i++) {
            Artigo currentArtigo = artigoList.get(i);
            Log.d(TAG, String.valueOf(currentArtigo.getDescricao()));
            ItemArtigo itemArtigo = new ItemArtigo();
            itemArtigo.setType(10);
            itemArtigo.set_id(currentArtigo.get_id());
            itemArtigo.setNumero(currentArtigo.getNumero());
            itemArtigo.setDescricao(currentArtigo.getDescricao());
            itemArtigoList.add(itemArtigo);
            for (int j = 0; j < currentArtigo.getItensArtigos().size(); j++) {
                itemArtigoList.add(currentArtigo.getItensArtigos().get(j));
            }
        }
        return itemArtigoList;

    }





    /**
     * Writes valor in Roman numerals by peeling off thousands, then the 500, 100, 50, 10, 5 and 1
     * places, using CM, CD, XC, XL, IX and IV where a place holds 4 or 9. Example: 1994 gives M
     * and leaves 994; the 500 step sees 494/100 = 4, writes CM and leaves 94; the 50 step sees
     * 44/10 = 4, writes XC and leaves 4; the last step writes IV, giving MCMXCIV. Zero and
     * negative values give an empty string, and 5000 gives MMMMM.
     */
    public static String converterParaAlgoritmosRomanos(int valor) {
        StringBuilder sb = new StringBuilder();
        int d = valor / 1000;
        while (d > 0) {
            sb.append("M");
            d = d -1;
        }
        if ((valor / 1000) > 0) {
            valor = valor % 1000;
        }
        // For 500 to 999: when the part below 500 has four hundreds (900 to 999), CM covers the
        // whole hundreds place and valor drops below 100; otherwise D is written and the remaining
        // hundreds follow.
        int c = valor / 500;
        if (c > 0) {
            valor = valor % 500;
            if ((valor / 100) == 4) {
                sb.append("CM");
                valor = valor % 100;
            } else {
                sb.append("D");
            }
        }
        c = valor / 100;
        if (c > 0) {
            for (int i = 0; i < c; i++) {
                // A hundreds count of 4 is written once as CD and the loop stops; counts 1 to 3
                // write that many C.
                if (c == 4) {
                    sb.append("CD");
                    break;
                } else {
                    sb.append("C");
                }
            }
            valor = valor % 100;
        }
        int l = valor / 50;
        // Same pattern one place down: 90 to 99 become XC and leave only units, otherwise L is
        // written and the tens follow.
        if (l > 0) {
            valor = valor % 50;
            if ((valor / 10) == 4) {
                sb.append("XC");
                valor = valor % 10;
            } else {
                sb.append("L");
            }
        }
        int x = valor / 10;
        if (x > 0) {
            valor = valor % 10;
            // Four tens become XL, 1 to 3 tens that many X; valor already keeps only the units.
            if (x == 4) {
                sb.append("XL");
            } else {
                for (int i = 0; i < x; i++) {
                    sb.append("X");
                }
            }
        }
        int v = valor / 5;
        // For units 5 to 9: 9 becomes IX and clears valor so nothing is added below, while 5 to 8
        // write V and leave 0 to 3. Example: 49 reaches here as 9 after XL and yields XLIX.
        if (v > 0) {
            valor = valor % 5;
            if (valor == 4) {
                sb.append("IX");
                valor = 0;
            } else {
                sb.append("V");
            }
        }
        // Only 0 to 4 can remain here: 4 becomes IV, anything else that many I.
        if (valor == 4) {
            sb.append("IV");
        } else {
            for (int i = 0; i < valor; i++) {
                sb.append("I");
            }
        }

        return sb.toString();
    }
}
