/*
 * Static client for the bank, tax and vote endpoints. Each method posts one request through
 * HttpService and hands the reply text to a parser in BankUtils, LawUtils or Utils. Most calls go
 * through the private post wrapper, so a failed request reaches the parser as the text "null"
 * rather than a null reference. pedirEmprestimo, changeBankName and setBankMessage instead pass
 * the raw reply to HttpService.responseId. Request fields use short keys such as s_id, s_t and
 * b_id.
 */
package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.Financas;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.BankUtils;
import dratatix.com.br.dratatix.utils.LawUtils;
import dratatix.com.br.dratatix.utils.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HttpBank {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    /**
     * Turns a JSON array reply into banks. A failed request ("null") or any non-array text makes
     * the JSONArray constructor throw, so any JSONException gives null rather than an empty list.
     */
    private static List<Bank> toBanks(String result) {
        try {
            return BankUtils.toListBank(new JSONArray(result));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Finds the transfer target by account and agency, sent as c_t and ag, and lets BankUtils
     * build a single Bank from the reply.
     */
    public static Bank getUserToTransfer(String conta, String agencia, Context context) {
        return BankUtils.toABank(post("getusertotransfer", "c_t", conta, "ag", agencia), context);
    }

    /**
     * The agency goes as an int here, while getUserToTransfer sends it as a String.
     */
    public static Bank getBankByAgencia(int agencia, Context context) {
        return BankUtils.toABank(post("getbankbyagencia", "ag", agencia), context);
    }

    /**
     * Returns the id that Utils.getResponseId reads from the reply, not a Bank.
     */
    public static int findBankByName(String name) {
        return Utils.getResponseId(post("findbankbyname", "n", name));
    }

    public static List<Bank> getMyOwnBanks() {
        return toBanks(post("getmyownbanks"));
    }

    public static List<Bank> getBanks(String sectorId) {
        return toBanks(post("getbanks", "s_id", sectorId));
    }

    /**
     * The search uses the same array parser as getBanks, so a failed or non-array reply yields
     * null.
     */
    public static List<Bank> pesquisarBankPerName(String name, Context context) {
        return toBanks(post("pesquisarbankpername", "n", name));
    }

    /**
     * BankUtils.toMySaldo reads the balance from the reply text as a double.
     */
    public static double getSado(String bankId, Context context) {
        return BankUtils.toMySaldo(post("getsado", "b_id", bankId));
    }

    // The bank lends valor to the player's account there; 2 when it did.
    public static int pedirEmprestimo(String bankId, double valor) {
        // Posts directly rather than through the wrapper, so HttpService.responseId gets the reply
        // unconverted, null included.
        return HttpService.responseId(HttpService.post("pediremprestimo", "b_id", bankId, "v", valor));
    }

    public static int pegarChave(String houseId) {
        return Utils.getResponseId(post("pegarchave", "h_id", houseId));
    }

    // The request goes to the country's government (ChangeBankNameActivity) with its reason.
    public static int changeBankName(String bankId, String name, String motivo) {
        // Uses the same direct path as pedirEmprestimo; the name goes as n and the reason as m.
        return HttpService.responseId(HttpService.post("changebankname", "b_id", bankId, "n", name, "m", motivo));
    }

    // The message the bank shows its clients.
    public static int setBankMessage(String bankId, String message) {
        return HttpService.responseId(HttpService.post("setbankmessage", "b_id", bankId, "m", message));
    }

    public static int payReward() {
        return Utils.getResponseId(post("payreward"));
    }

    /**
     * The sector id and type go as strings, and BankUtils builds one Financas object from the
     * reply.
     */
    public static Financas getFinancas(String sectorId, String sectorType, Context context) {
        return BankUtils.toFinancas(post("getfinancas", "s_id", sectorId, "s_t", sectorType));
    }

    public static int novoImposto(String sectorId, String sectorType, int imposto, String motivo) {
        return Utils.getResponseId(post("novoimposto", "s_id", sectorId, "s_t", sectorType, "i", imposto, "m", motivo));
    }

    // voto is 1 for and 0 against, as v_t in h_v.
    public static int votarImposto(String sectorId, String sectorType, int voto) {
        return Utils.getResponseId(post("votarimposto", "s_id", sectorId, "s_t", sectorType, "v_t", voto));
    }

    /**
     * Unlike novoImposto, no sector type is sent; only the sector id says where the IPTU applies.
     */
    public static int novoIPTU(String sectorId, int iptu, String motivo) {
        return Utils.getResponseId(post("novoiptu", "s_id", sectorId, "i", iptu, "m", motivo));
    }

    /**
     * voto goes as v_t, the same key votarImposto uses.
     */
    public static int votarIPTU(String sectorId, int voto) {
        return Utils.getResponseId(post("votariptu", "s_id", sectorId, "v_t", voto));
    }

    /**
     * The four getVotes methods share LawUtils.toSpHowVotedLaw. They differ only in endpoint and
     * in whether s_t is sent.
     */
    public static List<SpHowVoted> getVotesSalary(String sectorId, String sectorType, Context context) {
        return LawUtils.toSpHowVotedLaw(post("getvotessalary", "s_id", sectorId, "s_t", sectorType), context);
    }

    public static List<SpHowVoted> getVotesImpostoBancario(String sectorId, String sectorType, Context context) {
        return LawUtils.toSpHowVotedLaw(post("getvotesimpostobancario", "s_id", sectorId, "s_t", sectorType), context);
    }

    public static List<SpHowVoted> getVotesIPTU(String sectorId, Context context) {
        return LawUtils.toSpHowVotedLaw(post("getvotesiptu", "s_id", sectorId), context);
    }

    public static List<SpHowVoted> getVotesOrcamento(String sectorId, String sectorType, Context context) {
        return LawUtils.toSpHowVotedLaw(post("getvotesorcamento", "s_id", sectorId, "s_t", sectorType), context);
    }
}
