/*
 * Reads the bundled empresas.json asset on its own thread and reports parsed Company objects, each
 * with its needs array, through a Callback. The callback is invoked from inside the parsing loop,
 * so it runs on this worker thread once per company.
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

public class EmpresaUtils extends Thread {

    private Context context;

    private final static String TAG = "EmpresaUtils";

    /**
     * Receives the list as it grows; a receiver that touches views has to move to the UI thread
     * itself.
     */
    private Callback callback;

    public EmpresaUtils(Context c, Callback callback) {
        Log.d(TAG,"Criado foi");
        context = c;
        this.callback = callback;
    }

    @Override
    public void run() {
        String json = Utils.readFromAssets("empresas.json",context);
        List<Company> empresas = new ArrayList<>();
        Log.d(TAG,json);
        try {
            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Log.d(TAG,"vem aqui "+i);
                Company company = new Company();
                company.setTipo(jsonObject.getString("tipo"));
                company.setValor(jsonObject.getDouble("valor"));
                company.setProduto(jsonObject.getString("n"));
                // tipoNum is the element's position in the file, so reordering the asset changes
                // it.
                company.setTipoNum(i);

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
                // The same list object is passed every time: with three companies the callback
                // sees sizes 1, 2 and 3, and a list kept from an earlier call keeps growing.
                callback.onClickSetCompanys(empresas);
            }
        } catch (JSONException e) {
            // A missing required key (tipo, valor, n, or a need's prod, quant or t) stops parsing;
            // companies already reported stay reported and no further callback follows.
            e.printStackTrace();
        }
    }

    public interface Callback {
        public void onClickSetCompanys(List<Company> companies);
    }
}
