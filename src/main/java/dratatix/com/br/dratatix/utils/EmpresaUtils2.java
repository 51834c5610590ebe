/*
 * Synchronously parses the bundled empresas.json asset into a list of Company objects with their
 * needs, reading the same fields as EmpresaUtils plus the name.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.domains.Company;
import dratatix.com.br.dratatix.domains.Need;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmpresaUtils2 {

    private Context context;

    private final static String TAG = "EmpresaUtils2";

    public EmpresaUtils2(Context c) {
        Log.d(TAG,"Criado foi");
        context = c;
    }

    /**
     * Runs on the caller's thread and reads the asset on each call. Returns companies in file
     * order, or null if the text is not a JSON array or any element lacks tipo, valor, n or a need
     * field.
     */
    public List<Company> getCompanies() {
        String json = Utils.readFromAssets("empresas.json",context);
        List<Company> empresas = new ArrayList<>();
        Log.d(TAG,json);
        try {
            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Log.d(TAG,"vem aqui "+i);
                Company company = new Company();
                // Both name and produto come from the n key.
                company.setName(jsonObject.getString("n"));
                company.setTipo(jsonObject.getString("tipo"));
                company.setValor(jsonObject.getDouble("valor"));
                company.setProduto(jsonObject.getString("n"));
                // The array index becomes tipoNum, so the first company gets 0.
                company.setTipoNum(i);

                // Without a needs array, setNeeds is not called for that company.
                if (!jsonObject.isNull("needs")) {
                    JSONArray needs = jsonObject.getJSONArray("needs");
                    Need[] mNeeds = new Need[needs.length()];
                    for (int j = 0; j < needs.length(); j++) {
                        JSONObject obj = needs.getJSONObject(j);
                        Need n = new Need();
                        n.setProd(obj.getString("prod"));
                        n.setQuant(obj.getInt("quant"));
                        n.setType(obj.getInt("t"));
                        mNeeds[j] = n;
                    }
                    company.setNeeds(mNeeds);
                }
                Log.d(TAG,"EMPRESA UTILS");
                empresas.add(company);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return empresas;
    }
}
