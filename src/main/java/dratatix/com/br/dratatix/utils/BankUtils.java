/*
 * Converts server JSON into the app's banking domain objects: finances, banks and their owners,
 * transfers, loans, a client's balance, and vote data for taxes, salary and budget. Every method
 * is static and keeps no state; each parses with org.json and copies a short key into a setter
 * only when isNull reports it present and non-null. Most absent keys therefore leave the new
 * object's own defaults. Nested pieces are handed on: owners to toPoliticBank, banks inside
 * transfers to toBank, people to SectorsUtils.createOtherPolitics, ministries to MinisterioUtils,
 * and date strings to DateHelper for conversion to milliseconds. Failures are mostly reported by
 * printing the stack trace and returning null rather than throwing, though toMySaldo returns 0 and
 * toListBank skips elements that are not objects.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Financas;
import dratatix.com.br.dratatix.domains.Loan;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;
import dratatix.com.br.dratatix.domains.Transfers;
import dratatix.com.br.dratatix.domains.Votacao;
import dratatix.com.br.dratatix.domains.VotarImposto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankUtils {
    /**
     * Log tag for the finance, loan and vote parsers; toBank and toListBank log under their own
     * tag instead.
     */
    private static final String TAG = "BankUtils";

    /**
     * Parses a finance snapshot string into a Financas. It returns null when the text is not a
     * JSON object, when the object carries "_id", or when any typed getter meets a value it cannot
     * convert, including a malformed entry inside either vote's "h_v" array. Otherwise the result
     * holds every field found, and the four payment dates plus the IPTU charge date are always
     * set.
     */
    public static Financas toFinancas(final String result) {
        Log.d(TAG, result);
        final Financas f = new Financas();
        JSONObject finance = null;
        try {
            finance = new JSONObject(result);
            // a response carrying "_id" is a server status code, not finance data
            if(finance.isNull("_id")) {
                if(!finance.isNull("c")) {
                    // getLong accepts any JSON number; a fractional value such as 1234.9 is
                    // truncated to 1234 by the conversion.
                    f.setCaixa(finance.getLong("c"));
                }
                if(!finance.isNull("c_orc")) {
                    f.setValorOrcamento(finance.getLong("c_orc"));
                }
                if(!finance.isNull("l_b")) {
                    f.setLucroBicho(finance.getLong("l_b"));
                }
                if(!finance.isNull("pde_e")) {
                    // Payment dates arrive as strings and are stored as epoch milliseconds via
                    // DateHelper; each else branch writes 0L, so these five dates read as zero
                    // whenever their key is absent or null.
                    f.setDateToPaymmentExecutive(DateHelper.getInstance().getMilleSeconds(finance.getString("pde_e")));
                } else {
                    f.setDateToPaymmentExecutive(0L);
                }
                if(!finance.isNull("pde_s")) {
                    f.setDateToPaymmentSenate(DateHelper.getInstance().getMilleSeconds(finance.getString("pde_s")));
                } else {
                    f.setDateToPaymmentSenate(0L);
                }
                if(!finance.isNull("pde_l")) {
                    f.setDateToPaymmentLegislative(DateHelper.getInstance().getMilleSeconds(finance.getString("pde_l")));
                } else {
                    f.setDateToPaymmentLegislative(0L);
                }
                if(!finance.isNull("pde_j")) {
                    f.setDateToPaymmentJudiciary(DateHelper.getInstance().getMilleSeconds(finance.getString("pde_j")));
                } else {
                    f.setDateToPaymmentJudiciary(0L);
                }
                if(!finance.isNull("d_iptu")) {
                    Log.d(TAG, finance.getString("d_iptu"));
                    f.setDateToChargeIPTU(DateHelper.getInstance().getMilleSeconds(finance.getString("d_iptu")));
                } else {
                    f.setDateToChargeIPTU(0L);
                }
                if(!finance.isNull("l_iptu")) {
                    // IPTU profit is read as an int, unlike the long and double fields around it,
                    // so a fractional value loses its decimal part.
                    f.setLucroIPTU(finance.getInt("l_iptu"));
                }
                if(!finance.isNull("sal")) {
                    f.setSalario(finance.getDouble("sal"));
                }
                if(!finance.isNull("s_pre")) {
                    f.setSalarioPresident(finance.getDouble("s_pre"));
                }
                if(!finance.isNull("s_min")) {
                    f.setSalarioMinistro(finance.getDouble("s_min"));
                }
                if(!finance.isNull("s_pol")) {
                    f.setSalarioPolicia(finance.getDouble("s_pol"));
                }
                if(!finance.isNull("s_mp")) {
                    f.setSalarioPromotores(finance.getDouble("s_mp"));
                }
                if(!finance.isNull("s_adv")) {
                    f.setSalarioAdvogados(finance.getDouble("s_adv"));
                }
                if(!finance.isNull("s_leg")) {
                    f.setSalarioLegislativo(finance.getDouble("s_leg"));
                }
                if(!finance.isNull("i")) {
                    f.setImpostoBancario(finance.getDouble("i"));
                }
                if(!finance.isNull("iptu")) {
                    f.setIptu(finance.getDouble("iptu"));
                }
                // Only the minister under economia.p_id is used. An "economia" object without
                // "p_id" leaves the minister unset, and an "economia" value that is not an object
                // makes the whole method return null.
                if(!finance.isNull("economia")) {
                    JSONObject economico = finance.getJSONObject("economia");
                    if(!economico.isNull("p_id")) {
                        f.setMinistroEconomia(SectorsUtils.createOtherPolitics(economico.getJSONObject("p_id")));
                    }
                }
                // When the tax vote block is present a VotarImposto is attached even if it is
                // inactive; when it is absent setVotarImposto is never called.
                if(!finance.isNull("v_i")) {
                    Log.d(TAG, "Voto Imposto");
                    JSONObject votaImposto = finance.getJSONObject("v_i");
                    VotarImposto dialog = new VotarImposto();
                    // A missing activity flag is treated as an inactive vote rather than as an
                    // error.
                    if(!votaImposto.isNull("a")) {
                        Log.d(TAG, "Voto está ativo? "+votaImposto.getBoolean("a"));
                        dialog.setAtivo(votaImposto.getBoolean("a"));
                    } else {
                        Log.d(TAG, "Voto imposto status não existe");
                        dialog.setAtivo(false);
                    }
                    if(!votaImposto.isNull("i")) {
                        dialog.setNovoImposto(votaImposto.getDouble("i"));
                    }
                    if(!votaImposto.isNull("v_y")) {
                        dialog.setVotosYes(votaImposto.getInt("v_y"));
                    }
                    if(!votaImposto.isNull("v_n")) {
                        dialog.setVotosNo(votaImposto.getInt("v_n"));
                    }
                    if(!votaImposto.isNull("m")) {
                        dialog.setMotivo(votaImposto.getString("m"));
                    }
                    // Each "h_v" entry must have both "_id" and "v_t", read with plain getters, so
                    // one incomplete entry throws and the whole method returns null. Example:
                    // [{"_id":"a1","v_t":1},{"_id":"b2","v_t":0}] yields two SpHowVotedIDs in
                    // array order.
                    if(!votaImposto.isNull("h_v")) {
                        JSONArray jHowVoted = votaImposto.getJSONArray("h_v");
                        List<SpHowVotedIDs> howVotedIDs = new ArrayList<>();
                        for(int a = 0; a< jHowVoted.length(); a++) {
                            JSONObject jhow = jHowVoted.getJSONObject(a);
                            SpHowVotedIDs how = new SpHowVotedIDs();
                            how.setPolitidId(jhow.getString("_id"));
                            how.setVotedType(jhow.getInt("v_t"));
                            howVotedIDs.add(how);
                        }
                        dialog.setHowVotedIds(howVotedIDs);
                    }
                    f.setVotarImposto(dialog);
                } else {
                    Log.d(TAG, "NAO ESTA ATIVO");
                }
                // The IPTU vote uses the same keys and rules as the tax vote above, but it is
                // built in its own VotarImposto and set through setVotarIPTU, so the two votes
                // never share an object.
                if(!finance.isNull("v_iptu")) {
                    Log.d(TAG, "Voto IPTU");
                    JSONObject votaImposto = finance.getJSONObject("v_iptu");
                    VotarImposto dialog = new VotarImposto();
                    if(!votaImposto.isNull("a")) {
                        Log.d(TAG, "Voto está ativo? "+votaImposto.getBoolean("a"));
                        dialog.setAtivo(votaImposto.getBoolean("a"));
                    } else {
                        Log.d(TAG, "Voto imposto status não existe");
                        dialog.setAtivo(false);
                    }
                    if(!votaImposto.isNull("i")) {
                        dialog.setNovoImposto(votaImposto.getDouble("i"));
                    }
                    if(!votaImposto.isNull("v_y")) {
                        dialog.setVotosYes(votaImposto.getInt("v_y"));
                    }
                    if(!votaImposto.isNull("v_n")) {
                        dialog.setVotosNo(votaImposto.getInt("v_n"));
                    }
                    if(!votaImposto.isNull("m")) {
                        dialog.setMotivo(votaImposto.getString("m"));
                    }
                    if(!votaImposto.isNull("h_v")) {
                        JSONArray jHowVoted = votaImposto.getJSONArray("h_v");
                        List<SpHowVotedIDs> howVotedIDs = new ArrayList<>();
                        for(int a = 0; a< jHowVoted.length(); a++) {
                            JSONObject jhow = jHowVoted.getJSONObject(a);
                            SpHowVotedIDs how = new SpHowVotedIDs();
                            how.setPolitidId(jhow.getString("_id"));
                            how.setVotedType(jhow.getInt("v_t"));
                            howVotedIDs.add(how);
                        }
                        dialog.setHowVotedIds(howVotedIDs);
                    }
                    f.setVotarIPTU(dialog);
                } else {
                    Log.d(TAG, "NAO ESTA ATIVO IPTU");
                }
            } else {
                // Reached when "_id" is present; the caller gets null just as for unparsable
                // input, so the return value alone does not tell the two cases apart.
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return f;
    }

    /**
     * Maps each array element through toBank. The try/catch wraps each element, so an element that
     * is not a JSON object is skipped and the loop continues. An element that toBank cannot map is
     * added as null rather than dropped. An empty array gives an empty list.
     */
    public static List<Bank> toListBank(final JSONArray b) {

        List<Bank> list = new ArrayList<Bank>();

        for(int i = 0; i < b.length(); i++) {
            JSONObject obj = null;
            try {
                obj = b.getJSONObject(i);
                Log.d("bankAdapter", String.valueOf(obj));
                list.add(toBank(obj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Builds a Bank from one JSON object, copying each key that is present. A missing key, "_id"
     * included, is tolerated, so an empty object gives a Bank holding only defaults. A present
     * value of the wrong type, such as text under "v", makes the method return null.
     */
    public static Bank toBank(final JSONObject bank) {

        Log.d("bankAdapter", String.valueOf(bank));

        final Bank k = new Bank();
        try {
            if(!bank.isNull("_id")) {
                // optString does not throw, and after the isNull check a value is always there; a
                // number stored under "_id" comes back in its string form.
                k.set_id(bank.optString("_id"));
            }
            if(!bank.isNull("t")) {
                k.setType(bank.getInt("t"));
            }
            if(!bank.isNull("v")) {
                k.setValorTotal(bank.getDouble("v"));
            }
            if(!bank.isNull("n")) {
                k.setName(bank.getString("n"));
            }
            if(!bank.isNull("ag")) {
                k.setAgencia(bank.getInt("ag"));
            }
            if(!bank.isNull("j")) {
                k.setJuros(bank.getDouble("j"));
            }
            if(!bank.isNull("tax")) {
                k.setImpostoPorMovimentacao(bank.getInt("tax"));
            }
            if(!bank.isNull("tax_m")) {
                k.setTaxaManutencao(bank.getDouble("tax_m"));
            }
            if(!bank.isNull("l")) {
                k.setLucro(bank.getDouble("l"));
            }
            if(!bank.isNull("d")) {
                k.setDespesas(bank.getDouble("d"));
            }
            if(!bank.isNull("i_n")) {
                k.setImpostosSonegados(bank.getDouble("i_n"));
            }
            if(!bank.isNull("i_p")) {
                k.setImpostosPagos(bank.getDouble("i_p"));
            }
            if(!bank.isNull("m")) {
                k.setAviso(bank.getString("m"));
            }
            if(!bank.isNull("v_e")) {
                k.setValorParaEmprestimo(bank.getDouble("v_e"));
            }
            if(!bank.isNull("s_t")) {
                k.setSectorType(bank.getString("s_t"));
            }
            // The owner may be in either of the two shapes toPoliticBank accepts; if it matches
            // neither, or parsing it fails, the owner is set to null.
            if(!bank.isNull("o")) {
                JSONObject owner = bank.getJSONObject("o");
                k.setOwner(toPoliticBank(owner));
            }
            if(!bank.isNull("l_t_m_d")) {
                k.setLastTimeTaxaManutencao(DateHelper.getInstance().getMilleSeconds(bank.getString("l_t_m_d")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return k;
    }

    /**
     * Reads an account holder in one of two shapes. With "id_c" present, identity and names come
     * from that nested object, while balance "v" and account number "c_n" come from the outer one.
     * Otherwise the object itself is the person and must carry "_id". With neither "id_c" nor
     * "_id" the result is null.
     */
    public static BasePolitic toPoliticBank(final JSONObject owner) {
        BasePolitic bp = null;
        try {
            if(!owner.isNull("id_c")) {
                JSONObject client = owner.getJSONObject("id_c");
                // The nested "_id" is required for construction; without it getString throws and
                // the method returns null rather than a nameless holder.
                bp = new BasePolitic(client.getString("_id"));
                if(!owner.isNull("v")) {
                    bp.setSaldo(owner.getDouble("v"));
                }
                if(!client.isNull("f_n")) {
                    bp.setFirstName(client.getString("f_n"));
                }
                if(!client.isNull("l_n")) {
                    bp.setLastName(client.getString("l_n"));
                }
                if(!owner.isNull("c_n")) {
                    bp.setAccountNumber(owner.getLong("c_n"));
                }
            } else {
                if(!owner.isNull("_id")) {
                    bp = new BasePolitic(owner.getString("_id"));
                    if(!owner.isNull("f_n")) {
                        bp.setFirstName(owner.getString("f_n"));
                    }
                    if(!owner.isNull("l_n")) {
                        bp.setLastName(owner.getString("l_n"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return bp;
    }

    /**
     * Parses a transfer history array. It returns null for the exact literal response checked
     * first, for text that is not a JSON array, and when any element fails to map, so one bad
     * transfer discards the whole list. An empty array gives an empty list.
     */
    public static List<Transfers> toTransfers(final String jsonarray) {
        List<Transfers> list = null;
        try {
            list = new ArrayList<>();
            // The comparison is exact text, so the same object written with quotes or spaces is
            // not caught here; it then fails JSONArray parsing and still returns null through the
            // catch.
            if(jsonarray.equals("{_id:4}")) {
                return null;
            }
            JSONArray transferArray = new JSONArray(jsonarray);
            for(int i = 0; i < transferArray.length(); i++) {
                JSONObject obj = transferArray.getJSONObject(i);
                Transfers t = new Transfers();

                if(!obj.isNull("_id")) {
                    t.set_id(obj.getString("_id"));
                }
                if(!obj.isNull("v")) {
                    t.setValor(obj.getDouble("v"));
                }
                if(!obj.isNull("t")) {
                    t.setTipo(obj.getInt("t"));
                }
                if(!obj.isNull("d")) {
                    t.setDate(obj.getString("d"));
                }
                // Recipient and sender are built by SectorsUtils.createOtherPolitics. The banks on
                // either side come from toBank, so a bank with a wrong-typed field becomes null
                // without failing the transfer.
                if(!obj.isNull("r_u")) {
                    t.setFavorecido(SectorsUtils.createOtherPolitics(obj.getJSONObject("r_u")));
                }
                if(!obj.isNull("s_u")) {
                    t.setDepositante(SectorsUtils.createOtherPolitics(obj.getJSONObject("s_u")));
                }

                if(!obj.isNull("b_r")) {
                    t.setTargetBank(BankUtils.toBank(obj.getJSONObject("b_r")));
                }

                if(!obj.isNull("b_s")) {
                    t.setSourceBank(BankUtils.toBank(obj.getJSONObject("b_s")));
                }

                list.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return list;
    }

    /**
     * Both "_id" and "n" are required; if either is absent or cannot be converted, the method
     * returns null rather than a half-filled sector.
     */
    public static BaseSectorsRunnings toSector (final JSONObject js) {

        BaseSectorsRunnings bs = null;
        try {
            bs = new BaseSectorsRunnings(js.getString("_id"));
            bs.setName(js.getString("n"));
        } catch (JSONException e) {
            e.printStackTrace();
            bs = null;
        }

        return bs;
    }

    /**
     * Maps one loan object. The Loan is created before the "_id" check, so an object without "_id"
     * yields an empty, non-null Loan, and the other fields are read only when "_id" is present. A
     * JSONException anywhere returns null.
     */
    public static Loan toLoan(final JSONObject jo) {
        Loan loan = null;
        try {

            loan = new Loan();

            if(!jo.isNull("_id")) {
                loan.setLoanId(jo.getString("_id"));
                if(!jo.isNull("u")) {
                    loan.setDevedor(SectorsUtils.createOtherPolitics(jo.getJSONObject("u")));
                }

                if(!jo.isNull("v")) {
                    loan.setValorEmprestimo(jo.getDouble("v"));
                }
                if(!jo.isNull("v_p")) {
                    loan.setValorComJuros(jo.getDouble("v_p"));
                }
                if(!jo.isNull("s")) {
                    // The status is narrowed to short, which keeps only the low 16 bits: 3 stays
                    // 3, but 70000 becomes 4464 (70000 minus 65536).
                    loan.setStatus((short)jo.getInt("s"));
                }
                if(!jo.isNull("d")) {
                    // The due date goes from string to milliseconds through DateHelper; the
                    // Calendar only turns those milliseconds into the Date that setDataPagar
                    // takes.
                    long millesec = DateHelper.getInstance().getMilleSeconds(jo.getString("d"));
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(millesec);
                    loan.setDataPagar(c.getTime());
                }
                if(!jo.isNull("cn")) {
                    loan.setNumeroConta(jo.getInt("cn"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            loan = null;
        }
        return loan;
    }

    /**
     * Parses an array of loans with the same keys as toLoan, but here each field is read whether
     * or not "_id" exists. A failure in any element returns null for the whole list, and the
     * second catch also turns exceptions other than JSONException, raised while parsing or
     * converting dates, into null. An empty array gives an empty list.
     */
    public static List<Loan> toLoanList(final String jsonarray) {
        List<Loan> lista = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonarray);
            for(int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                Loan loan = new Loan();

                if(!obj.isNull("_id")) {
                    loan.setLoanId(obj.getString("_id"));
                }

                if(!obj.isNull("u")) {
                    loan.setDevedor(SectorsUtils.createOtherPolitics(obj.getJSONObject("u")));
                }


                if(!obj.isNull("v")) {
                    loan.setValorEmprestimo(obj.getDouble("v"));
                }
                if(!obj.isNull("v_p")) {
                    loan.setValorComJuros(obj.getDouble("v_p"));
                }
                if(!obj.isNull("s")) {
                    loan.setStatus((short)obj.getInt("s"));
                }
                if(!obj.isNull("d")) {
                    long millesec = DateHelper.getInstance().getMilleSeconds(obj.getString("d"));
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(millesec);
                    loan.setDataPagar(c.getTime());
                }
                if(!obj.isNull("cn")) {
                    loan.setNumeroConta(obj.getInt("cn"));
                }

                lista.add(loan);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
        return lista;
    }

    /**
     * Reads one client account record. The person lives under the required "id_c" object, whose
     * "_id" is also required, while the balance "v" sits on the outer record. Missing "id_c" or
     * its "_id", or unparsable text, gives null.
     */
    public static BasePolitic toClient(final String result, final Context ctx) {

        JSONObject object = null;
        try {
            object = new JSONObject(result);
            JSONObject user = object.getJSONObject("id_c");

            BasePolitic p = new BasePolitic(user.getString("_id"));
            if(!object.isNull("v")) {
                p.setSaldo(object.getDouble("v"));
            }
            if(!user.isNull("f_n")) {
                p.setFirstName(user.getString("f_n"));
            }
            if(!user.isNull("l_n")) {
                p.setLastName(user.getString("l_n"));
            }
            if(!user.isNull("n_n")){
                p.setNickName(user.getString("n_n"));
            }
            if(!user.isNull("g")) {
                p.setGender(user.getString("g"));
            }
            return p;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns the balance "v" of the first entry in "clients" and ignores any others. It returns 0
     * when "clients" is missing, when that entry has no "v", when the array is empty
     * (getJSONObject(0) throws), or when parsing fails, so 0 alone does not separate these cases
     * from a real zero balance.
     */
    public static double toMySaldo(final String result) {

        JSONObject object = null;
        try {
            object = new JSONObject(result);
            if(!object.isNull("clients")) {
                JSONArray client = object.getJSONArray("clients");
                JSONObject clientObj = client.getJSONObject(0);
                if(!clientObj.isNull("v")) {
                    double valor = clientObj.getDouble("v");
                    return valor;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    /**
     * Same field mapping as toBank, plus the client list. Unlike toBank, a missing "_id" returns
     * null instead of a partly filled Bank.
     */
    public static Bank toABank(final String jsonObject, final Context ctx) {

        JSONObject result = null;
        try {
            result = new JSONObject(jsonObject);

            if(!result.isNull("_id")) {
                final Bank k = new Bank();
                k.set_id(result.optString("_id"));
                if(!result.isNull("t")) {
                    k.setType(result.getInt("t"));
                }
                if(!result.isNull("v")) {
                    k.setValorTotal(result.getDouble("v"));
                }
                if(!result.isNull("n")) {
                    k.setName(result.getString("n"));
                }
                if(!result.isNull("ag")) {
                    k.setAgencia(result.getInt("ag"));
                }
                if(!result.isNull("j")) {
                    k.setJuros(result.getDouble("j"));
                }
                if(!result.isNull("tax")) {
                    k.setImpostoPorMovimentacao(result.getInt("tax"));
                }
                if(!result.isNull("tax_m")) {
                    k.setTaxaManutencao(result.getDouble("tax_m"));
                }
                if(!result.isNull("l")) {
                    k.setLucro(result.getDouble("l"));
                }
                if(!result.isNull("d")) {
                    k.setDespesas(result.getDouble("d"));
                }
                if(!result.isNull("i_n")) {
                    k.setImpostosSonegados(result.getDouble("i_n"));
                }
                if(!result.isNull("i_p")) {
                    k.setImpostosPagos(result.getDouble("i_p"));
                }
                if(!result.isNull("m")) {
                    k.setAviso(result.getString("m"));
                }
                if(!result.isNull("v_e")) {
                    k.setValorParaEmprestimo(result.getDouble("v_e"));
                }
                if(!result.isNull("s_t")) {
                    k.setSectorType(result.getString("s_t"));
                }
                if(!result.isNull("o")) {
                    JSONObject owner = result.getJSONObject("o");
                    k.setOwner(toPoliticBank(owner));
                }
                if(!result.isNull("l_t_m_d")) {
                    k.setLastTimeTaxaManutencao(DateHelper.getInstance().getMilleSeconds(result.getString("l_t_m_d")));
                }

                // Only client entries with an "id_c" object are kept, so three entries where one
                // lacks "id_c" give a list of two, in array order. People are built by
                // SectorsUtils.createOtherPolitics from the nested object, so the balance on the
                // outer client record is not read here.
                if(!result.isNull("clients")) {
                    JSONArray clients = result.getJSONArray("clients");
                    List<BasePolitic> clientes = new ArrayList<>();
                    for(int a = 0; a< clients.length(); a++) {
                        JSONObject client = clients.getJSONObject(a);
                        if(!client.isNull("id_c")) {
                            clientes.add(SectorsUtils.createOtherPolitics(client.getJSONObject("id_c")));
                        }
                    }
                    k.setClientes(clientes);
                }
                return k;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // Reached when the parsed object has no "_id"; a JSONException earlier returns null from
        // the catch instead, so the caller sees null either way.
        return null;
    }

    /**
     * Reads the salary vote held under "v_s". Without "v_s" an empty but non-null Votacao is
     * returned. With it, the motive "m" is required: if it is missing the method returns null even
     * though earlier fields were already set. Any present value of the wrong type also yields
     * null.
     */
    public static Votacao toSalarioDialog(final JSONObject js) {
        Votacao v = null;
        v = new Votacao();
        try {
            if(!js.isNull("v_s")) {
                JSONObject salario = js.getJSONObject("v_s");
                if(!salario.isNull("a")) {
                    v.setVotacaoAberta(salario.getBoolean("a"));
                }
                if(!salario.isNull("v")) {
                    // The amount is read with getInt, so a fractional number such as 1500.75 is
                    // truncated to 1500.
                    v.setValor(salario.getInt("v"));
                }
                if(!salario.isNull("v_y")) {
                    v.setVoteYes(salario.getInt("v_y"));
                }
                if(!salario.isNull("v_n")) {
                    v.setVoteNo(salario.getInt("v_n"));
                }
                if(!salario.isNull("m")) {
                    v.setMotivo(salario.getString("m"));
                } else {
                    return null;
                }
                // Each entry needs both "_id" and "v_t"; an incomplete one throws, and the whole
                // vote comes back as null.
                if(!salario.isNull("h_v")) {
                    JSONArray howVoted = salario.getJSONArray("h_v");
                    List<SpHowVotedIDs> spHowVoted = new ArrayList<>();
                    for(int i = 0; i < howVoted.length(); i++) {
                        JSONObject how = howVoted.getJSONObject(i);
                        SpHowVotedIDs h = new SpHowVotedIDs();
                        h.setPolitidId(how.getString("_id"));
                        h.setVotedType(how.getInt("v_t"));
                        spHowVoted.add(h);
                    }
                    v.setSpHowVotedIDs(spHowVoted);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return v;
    }

    /**
     * Builds the budget vote from the current budget "c_orc", the ministry list from
     * MinisterioUtils and the vote in "v_orcamento". The vote follows the same rules as
     * toSalarioDialog, including returning null when its motive is missing. Without "v_orcamento"
     * the result carries only the budget and the ministries.
     */
    public static Votacao toVotacao(final JSONObject object) {
        Votacao v = null;

        v = new Votacao();
        try {
            if(!object.isNull("c_orc")) {
                v.setAtualValorOrcamento(object.getDouble("c_orc"));
            }
            if(!object.isNull("ministries")) {
                v.setListMinisterio(MinisterioUtils.toListMinisterio(object.getJSONArray("ministries")));
            }
            if(!object.isNull("v_orcamento")) {
                JSONObject salario = object.getJSONObject("v_orcamento");
                if(!salario.isNull("a")) {
                    v.setVotacaoAberta(salario.getBoolean("a"));
                }
                if(!salario.isNull("v")) {
                    v.setValor(salario.getInt("v"));
                }
                if(!salario.isNull("v_y")) {
                    v.setVoteYes(salario.getInt("v_y"));
                }
                if(!salario.isNull("v_n")) {
                    v.setVoteNo(salario.getInt("v_n"));
                }
                if(!salario.isNull("m")) {
                    v.setMotivo(salario.getString("m"));
                } else {
                    return null;
                }
                if(!salario.isNull("h_v")) {
                    JSONArray howVoted = salario.getJSONArray("h_v");
                    List<SpHowVotedIDs> spHowVoted = new ArrayList<>();
                    for(int i = 0; i < howVoted.length(); i++) {
                        JSONObject how = howVoted.getJSONObject(i);
                        SpHowVotedIDs h = new SpHowVotedIDs();
                        h.setPolitidId(how.getString("_id"));
                        h.setVotedType(how.getInt("v_t"));
                        spHowVoted.add(h);
                    }
                    v.setSpHowVotedIDs(spHowVoted);
                }
            }
            // The ministry array is parsed again here and the new list replaces the one set above;
            // this line is reached only when the vote block did not return early.
            if(!object.isNull("ministries")) {
                v.setListMinisterio(MinisterioUtils.toListMinisterio(object.getJSONArray("ministries")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return v;
    }
}
