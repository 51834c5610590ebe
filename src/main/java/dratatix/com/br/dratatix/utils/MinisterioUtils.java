/*
 * Parses JSON arrays of ministry and email objects into Ministerio and Email lists. The two
 * toListMinisterio overloads differ in depth: the string form goes through toMinisterio, which
 * also builds the minister from the id object, while the JSONArray form goes through
 * toSimpleMinisterio and reads only n, n_c, c and _id. Both serialize each element back to text
 * before parsing it again.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Email;
import dratatix.com.br.dratatix.domains.Ministerio;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinisterioUtils {
    private static final String TAG = "MiniterioUtils";

    /**
     * Elements that fail to parse are dropped, since toMinisterio returns null for them; only an
     * invalid array or a non-object element makes the whole result null.
     */
    public static List<Ministerio> toListMinisterio(String string, Context context){
        try {
            JSONArray jsonArray = new JSONArray(string);
            List<Ministerio> listMinisterios = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Ministerio ministerio = toMinisterio(object.toString());
                if (ministerio != null)
                listMinisterios.add(ministerio);
            }

            return listMinisterios;
        } catch (JSONException e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Same skipping rules as the string overload, but each ministry is built without its minister.
     */
    public static List<Ministerio> toListMinisterio(JSONArray jsonArray){
        try {
            List<Ministerio> listMinisterios = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Ministerio ministerio = toSimpleMinisterio(object.toString());
                if (ministerio != null)
                    listMinisterios.add(ministerio);
            }

            return listMinisterios;
        } catch (JSONException e){
            e.printStackTrace();
            return null;
        }

    }

    private static Ministerio toSimpleMinisterio(String jsonString){
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Ministerio ministerio = new Ministerio();
            if (!jsonObject.isNull("n"))
            ministerio.setName(jsonObject.getString("n"));

            if (!jsonObject.isNull("n_c"))
            ministerio.setNameCargo(jsonObject.getString("n_c"));

            if (!jsonObject.isNull("c"))
            ministerio.setValorEmCaixa(jsonObject.getDouble("c"));

            if (!jsonObject.isNull("_id"))
            ministerio.set_id(jsonObject.getString("_id"));

            return ministerio;
        } catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }


    private static Ministerio toMinisterio(String jsonString){
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Ministerio ministerio = new Ministerio();

            if (!jsonObject.isNull("n"))
            ministerio.setName(jsonObject.getString("n"));

            if (!jsonObject.isNull("n_c"))
            ministerio.setNameCargo(jsonObject.getString("n_c"));

            // The id key holds a full politician object, distinct from the ministry's own id,
            // which comes from _id.
            if (!jsonObject.isNull("id")){//MINISTRO
                JSONObject objectMinistro = jsonObject.getJSONObject("id");
                BasePolitic ministro = SectorsUtils.createOtherPolitics(objectMinistro);
                ministerio.setMinistro(ministro);
            }

            if (!jsonObject.isNull("c"))
            ministerio.setValorEmCaixa(jsonObject.getDouble("c"));

            if (!jsonObject.isNull("_id"))
            ministerio.set_id(jsonObject.getString("_id"));



            return ministerio;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Builds one Email per array element, keeping an email even when all its keys are absent. The
     * sender r is built by SectorsUtils.createSectorPolitic with the given context. A non-numeric
     * s or any other JSONException discards the whole list and returns null.
     */
    public static List<Email> toListEmails(String json, Context context){
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<Email> emailList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Email email = new Email();
                if (!object.isNull("id"))
                email.setId(object.getString("id"));

                if (!object.isNull("b"))
                email.setTexto(object.getString("b"));

                if (!object.isNull("r")){
                    JSONObject remetenteObject = object.getJSONObject("r");
                    BasePolitic remetente = SectorsUtils.createSectorPolitic(remetenteObject, context);
                    email.setRemetente(remetente);
                }

                if (!object.isNull("m"))
                email.setNomeMinisterio(object.getString("m"));

                if (!object.isNull("job"))
                email.setCargoMinisterio(object.getString("job"));

                if (!object.isNull("s_id"))
                email.setSectorId(object.getString("s_id"));


                if (!object.isNull("s_t"))
                email.setSectorDoSetorEmpregador(object.getString("s_t"));


                if (!object.isNull("s"))
                email.setStatus(object.getInt("s"));

                emailList.add(email);
            }
            return  emailList;
        } catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }

}
