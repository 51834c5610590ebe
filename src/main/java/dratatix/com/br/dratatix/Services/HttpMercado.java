/*
 * Client for the market: Play purchases, houses, companies and the bicho game. Reads parse the
 * reply with MercadoUtils into houses, orders or a Bicho. Actions go through status, which posts
 * the request and reduces the reply to an int with Utils.getResponseId. House actions take a House
 * but send only its id as h_id, adding the agency as ag where the endpoint needs it.
 */
package dratatix.com.br.dratatix.Services;

import com.android.billingclient.api.Purchase;

import dratatix.com.br.dratatix.domains.Bicho;
import dratatix.com.br.dratatix.domains.House;
import dratatix.com.br.dratatix.domains.Order;
import dratatix.com.br.dratatix.utils.MercadoUtils;
import dratatix.com.br.dratatix.utils.Utils;

import java.util.List;


public class HttpMercado {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    /**
     * Every action that returns a code goes through here, so a failed request reaches
     * getResponseId as "null".
     */
    private static int status(String endpoint, Object... kv) {
        return Utils.getResponseId(post(endpoint, kv));
    }

    // "token" carries the session, so the purchase token goes as "p_t".
    public static int payOrder(Purchase purchase) {
        // Only the first SKU of the purchase is sent, so a purchase of several products is
        // reported by its first one.
        return status("payorder", "p_t", purchase.getPurchaseToken(), "sku", purchase.getSkus().get(0));
    }

    public static int buyCoins(Purchase purchase) {
        // Sends the same fields as payOrder to a different endpoint.
        return status("buycoins", "p_t", purchase.getPurchaseToken(), "sku", purchase.getSkus().get(0));
    }

    public static int cancelOrder(String purchaseToken) {
        return status("cancelorder", "p_t", purchaseToken);
    }

    public static int consumingCoins(String purchaseToken, String bankId) {
        // Besides the purchase token, the bank id is sent as b_id.
        return status("consumingcoins", "p_t", purchaseToken, "b_id", bankId);
    }

    public static List<Order> getOrders() {
        return MercadoUtils.toListOrders(post("getorders"));
    }

    public static Bicho getBicho() {
        return MercadoUtils.getBicho(post("getbicho"));
    }

    public static int jogarBicho(int numero, String agencia) {
        // The chosen number is sent as an int under n.
        return status("jogarbicho", "n", numero, "ag", agencia);
    }

    public static House getLoteGoverno() {
        // Five reads return one House through MercadoUtils.toHouse. They differ only in endpoint
        // and in whether an h_id is sent.
        return MercadoUtils.toHouse(post("getlotegoverno"));
    }

    public static House getHouseImobiliaria(String houseId) {
        return MercadoUtils.toHouse(post("gethouseimobiliaria", "h_id", houseId));
    }

    public static House getMyHouse(String houseId) {
        return MercadoUtils.toHouse(post("getmyhouse", "h_id", houseId));
    }

    public static House getHouseToRent(String houseId) {
        return MercadoUtils.toHouse(post("gethousetorent", "h_id", houseId));
    }

    public static List<House> getImobiliaria() {
        // The list reads share MercadoUtils.ToListHouses. The endpoint and the optional b_id, s_id
        // or s_t filters decide what the list holds.
        return MercadoUtils.ToListHouses(post("getimobiliaria"));
    }

    public static List<House> getImobiliariaAlugar() {
        return MercadoUtils.ToListHouses(post("getimobiliariaalugar"));
    }

    public static List<House> getLeilaos() {
        return MercadoUtils.ToListHouses(post("getleilaos"));
    }

    public static List<House> getMyLotes() {
        return MercadoUtils.ToListHouses(post("getmylotes"));
    }

    public static List<House> getHousesTuAuction() {
        return MercadoUtils.ToListHouses(post("gethousestuauction"));
    }

    public static List<House> getLeasedsBanks(String bankId) {
        return MercadoUtils.ToListHouses(post("getleasedsbanks", "b_id", bankId));
    }

    public static List<House> getImoveisIptusAtrasados(String sectorId) {
        return MercadoUtils.ToListHouses(post("getimoveisiptusatrasados", "s_id", sectorId));
    }

    public static List<House> getEmpresas(String sectorId, String sectorType) {
        return MercadoUtils.ToListHouses(post("getempresas", "s_id", sectorId, "s_t", sectorType));
    }

    public static int buyHouse(House house, String agencia) {
        return status("buyhouse", "h_id", house.get_id(), "ag", agencia);
    }

    public static int buyHouseImobiliaria(House house, String agencia) {
        return status("buyhouseimobiliaria", "h_id", house.get_id(), "ag", agencia);
    }

    public static int rentHouseImobiliaria(House house, String agencia) {
        return status("renthouseimobiliaria", "h_id", house.get_id(), "ag", agencia);
    }

    public static int changeHouseName(House house, String agencia, String name) {
        return status("changehousename", "h_id", house.get_id(), "ag", agencia, "n", name);
    }

    public static int sellHouse(House house, String valor, String descricao, String agencia) {
        // valor is sent as the text the caller gives, not as a number, along with the description
        // d.
        return status("sellhouse", "h_id", house.get_id(), "v", valor, "d", descricao, "ag", agencia);
    }

    public static int domiciliarse(House house, String agencia) {
        return status("domiciliarse", "h_id", house.get_id(), "ag", agencia);
    }

    public static int cobrarAluguel(House house, String agencia) {
        return status("cobraraluguel", "h_id", house.get_id(), "ag", agencia);
    }

    public static int setHouseToRent(House house, String agencia) {
        return status("sethousetorent", "h_id", house.get_id(), "ag", agencia);
    }

    public static int payIPTU(House house, String agencia) {
        return status("payiptu", "h_id", house.get_id(), "ag", agencia);
    }

    public static int despejarBanco(House house) {
        // Only the house id is sent; neither this nor noSellHouse passes an agency.
        return status("despejarbanco", "h_id", house.get_id());
    }

    public static int noSellHouse(House house) {
        return status("nosellhouse", "h_id", house.get_id());
    }

    public static int createCompany(House house, int tipo, String agencia, String name) {
        // tipo goes as t and the company name as n.
        return status("createcompany", "h_id", house.get_id(), "t", tipo, "ag", agencia, "n", name);
    }

    public static int liberarHouse(String houseId) {
        // These four take a bare house id instead of a House.
        return status("liberarhouse", "h_id", houseId);
    }

    public static int sendAvisoHouse(String houseId, String aviso) {
        return status("sendavisohouse", "h_id", houseId, "m", aviso);
    }

    public static int tomarCasa(String houseId) {
        return status("tomarcasa", "h_id", houseId);
    }

    public static int putHouseToAuction(String houseId, String bankId) {
        // The bank id goes as b_id next to the house.
        return status("puthousetoauction", "h_id", houseId, "b_id", bankId);
    }
}
