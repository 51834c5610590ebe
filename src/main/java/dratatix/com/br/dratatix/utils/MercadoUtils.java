/*
 * Parses server JSON into House, Bicho and Order objects. toHouse reads one object key by key,
 * handing nested sectors and politicians to SectorsUtils, bank data to BankUtils and date strings
 * to DateHelper, and ToListHouses applies it to each element of an array. toListOrders applies
 * getOrder to each element, and getOrder titles each order through montarTituloOrders.
 */
package dratatix.com.br.dratatix.utils;

import android.util.Log;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Bicho;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.domains.Order;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MercadoUtils {
    private static final String TAG = "MercadoUtils";


    /**
     * Builds a House from a JSON object string, setting each field only when its key is present
     * and not null; v and v_a are narrowed to float. The date strings con, d_off and i_lei are
     * each turned into milliseconds by DateHelper and stored as a Calendar. Any exception, not
     * only JSONException, makes the result null, so a failure inside SectorsUtils, BankUtils or
     * DateHelper discards the whole house.
     */
    public static House toHouse(String json){
        try {
            House house = new House();

            JSONObject object = new JSONObject(json);
            if (!object.isNull("_id"))
            house.set_id(object.getString("_id"));


            if (!object.isNull("n"))
            house.setName(object.getString("n"));


            if (!object.isNull("s"))
            house.setStatus(object.getBoolean("s"));

            if (!object.isNull("t"))
            house.setT(object.getInt("t"));

            if (!object.isNull("f"))
            house.setImagem(object.getInt("f"));


            if (!object.isNull("street")){
                JSONObject street = object.getJSONObject("street");
                house.setStreet(SectorsUtils.createGenericSector(street));
            }


            if (!object.isNull("state")) {
                JSONObject state = object.getJSONObject("state");
                house.setState(SectorsUtils.createGenericSectorWithOutUp(state));
            }

            if (!object.isNull("v"))
            house.setValor((float) object.getDouble("v"));

            if (!object.isNull("v_a"))
            house.setAlguel((float) object.getDouble("v_a"));

            if (!object.isNull("s_a"))
            house.setStatusAluguel(object.getInt("s_a"));

            if (!object.isNull("i"))
            house.setImposto((object.getDouble("i")));

            if (!object.isNull("con")){
                DateHelper dateHelper = DateHelper.getInstance();
                Calendar contrato = Calendar.getInstance();
                String contratoString = object.getString("con");
                long milli = dateHelper.getMilleSeconds(contratoString);
                contrato.setTimeInMillis(milli);
                house.setContrato(contrato);
            }


            if (!object.isNull("avi"))
            house.setAvisoIptu(object.getString("avi"));

            if (!object.isNull("d"))
            house.setDescricao(object.getString("d"));

            if (!object.isNull("owner")){
                JSONObject ownerObject = object.getJSONObject("owner");
                BasePolitic politic = SectorsUtils.createOtherPolitics(ownerObject);
                house.setOwner(politic);
            }


            if (!object.isNull("b")){
                house.setBank(BankUtils.toBank(object.getJSONObject("b")));
            }

            if (!object.isNull("loan")){
                house.setLoan(BankUtils.toLoan(object.getJSONObject("loan")));
            }

            // The b_div object is serialized back to text for BankUtils.toABank, which is called
            // here with null as its second argument.
            if (!object.isNull("b_div")){
                JSONObject bdiv = object.getJSONObject("b_div");
                house.setBankDivida(BankUtils.toABank(bdiv.toString(), null));
            }

            if (!object.isNull("v_lei")){
                house.setValorLeilao(object.getDouble("v_lei"));
            }

            if (!object.isNull("d_off")){
                DateHelper dateHelper = DateHelper.getInstance();
                Calendar contrato = Calendar.getInstance();
                String contratoString = object.getString("d_off");
                long milli = dateHelper.getMilleSeconds(contratoString);
                contrato.setTimeInMillis(milli);
                house.setUltimaOfertaDate(contrato);
            }

            if (!object.isNull("i_lei")){
                DateHelper dateHelper = DateHelper.getInstance();
                Calendar fimleilao = Calendar.getInstance();
                String contratoString = object.getString("i_lei");
                long milli = dateHelper.getMilleSeconds(contratoString);
                fimleilao.setTimeInMillis(milli);
                house.setFimLeilao(fimleilao);
            }

            // Each l_of entry becomes a politician through SectorsUtils, kept in array order.
            if (!object.isNull("l_of")){
                JSONArray listOff = object.getJSONArray("l_of");
                List<BasePolitic> listOFF = new ArrayList<>();
                for (int k = 0; k < listOff.length(); k++) {
                    JSONObject item = listOff.getJSONObject(k);
                    BasePolitic basePolitic = SectorsUtils.createOtherPolitics(item);
                    listOFF.add(basePolitic);
                }
                house.setListUsersOffers(listOFF);
            }



            if (!object.isNull("u_lei")){
                JSONObject userlast = object.getJSONObject("u_lei");
                BasePolitic basePolitic = SectorsUtils.createOtherPolitics(userlast);
                house.setUserUltimaOferta(basePolitic);
            }


            return house;
        } catch (JSONException e){
            e.printStackTrace();
            return null;
        } catch (Exception e){
            e.printStackTrace();
            return null;

        }
    }


    /**
     * Converts each array element by serializing it and passing the text to toHouse. A house that
     * fails to parse comes back as null and is still added, so the list can hold null entries;
     * only an invalid outer array makes the method return null.
     */
    public static List<House> ToListHouses(String json){
        try {
            List<House> listHouses = new ArrayList<>();
            JSONArray array = new JSONArray(json);
            for (int h = 0; h < array.length(); h++) {
                Object object = array.get(h);
                House house = toHouse(object.toString());
                listHouses.add(house);
            }



            return listHouses;
        } catch (JSONException e){
            e.printStackTrace();
        }

        return null;


    }




    /**
     * Folds an array of draw objects into one Bicho. The drawn number is overwritten on every
     * element, so the last element decides it, with 0 when its n is absent, while winners from
     * every element's v array are collected in order. Example: [{n:5,v:[a]},{n:7,v:[b,c]}] gives
     * number 7 and winners a, b, c.
     */
    public static Bicho getBicho(String json){
        try {
            JSONArray jsonArray = new JSONArray(json);
            Bicho bicho = new Bicho();
            final List<BasePolitic> listWinners = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (!object.isNull("n"))
                bicho.setNumSorteado(object.getInt("n"));
                else
                    bicho.setNumSorteado(0);


                if (!object.isNull("v")){
                    JSONArray jsonArrayWinners = object.getJSONArray("v");
                    List<BasePolitic> listWinner = ProfileUtils.getListOfPolitics(jsonArrayWinners.toString(), 100);
                    // A null list from ProfileUtils adds nothing instead of failing the draw.
                    if (listWinner != null){
                        listWinners.addAll(listWinner);
                    }

                }

            }
            
            bicho.setVencedores(listWinners);
            return bicho;
        } catch (JSONException e){
            e.printStackTrace();
            return null;

        }
    }



    /**
     * Objects without an _id are skipped with a debug log, while a JSONException in any element
     * discards the whole list and returns null. An empty array gives an empty list.
     */
    public static List<Order> toListOrders(String json){
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<Order> orderList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Order order = getOrder(obj);
                if (order != null){
                    orderList.add(order);
                } else {
                    Log.d(TAG, "ORDER NULL");
                }

            }
            return orderList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns null when _id is absent or null, otherwise an Order with whichever optional keys are
     * present. JSONException is thrown, not caught, so a malformed value reaches the caller, as in
     * toListOrders.
     */
    public static Order getOrder(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.isNull("_id")){
            Order currentOrder = new Order();
            currentOrder.set_id(jsonObject.getString("_id"));
            if (!jsonObject.isNull("s"))
            currentOrder.setStatus(jsonObject.getInt("s"));

            // The sku sets both the stored sku and the title derived from it by
            // montarTituloOrders.
            if (!jsonObject.isNull("sku")){
                currentOrder.setSku(jsonObject.getString("sku"));
                currentOrder.setTitulo(montarTituloOrders(jsonObject.getString("sku")));
            }

            if (!jsonObject.isNull("ag"))
                currentOrder.setAgencia(jsonObject.getString("ag"));

            if (!jsonObject.isNull("d")) {
                DateHelper dateHelper = DateHelper.getInstance();
                Calendar data = dateHelper.getCalendar(jsonObject.getString("d"));
                currentOrder.setDataCompra(data);
            }

            if (!jsonObject.isNull("token"))
                currentOrder.setToken((jsonObject.getString("token")));


            return currentOrder;
        }
        return null;
    }

    /**
     * Maps a known SKU string to its coin title, e.g. 200_coins to $800 coins; for most entries
     * the number in the SKU and in the title differ, so this table, not the SKU text, decides the
     * amount. Any other SKU gets one fixed default title, and a null sku would throw
     * NullPointerException from the switch.
     */
    public static String montarTituloOrders(String sku){
        switch (sku){
            case "100_coins2":
                return "$400 coins";

            case "200_coins":
                return "$800 coins";

            case "800_coins":
                return "$1600 coins";

            case "1700_coins":
                return "$3400 coins";

            case "9000_coins":
                return "$9000 coins";

        }



        return "Corrida Eleitoral Online";
    }

}
