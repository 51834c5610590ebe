package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ProfileUtils;

import java.util.List;


public class HttpFuncionariosPublicos {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    /** The caller names the endpoint by a full address; its last path segment is the endpoint. */
    private static String endpoint(String address) {
        return address.substring(address.lastIndexOf('/') + 1);
    }

    public static List<BasePolitic> getFuncionariosPublicos(Context context, String sectorId, String sectorType, String address, int typeOfList) {
        return ProfileUtils.getlistOfFuncionarios(post(endpoint(address), "s_id", sectorId, "s_t", sectorType, "t", typeOfList));
    }

    public static void funcionarioContrato(Context context, String sectorId, String sectorType, String politicId, String address) {
        post(endpoint(address), "s_id", sectorId, "s_t", sectorType, "u_id", politicId);
    }

    /** model: 0 police, 1 public defence, 2 prosecution (the section ProfileUtils reads). */
    public static String[] getIdsFuncionarios(String sectorId, String sectorType, int model) {
        return ProfileUtils.getListOfPoliticsIds(post("getidsfuncionarios", "s_id", sectorId, "s_t", sectorType, "t", model), model);
    }
}
