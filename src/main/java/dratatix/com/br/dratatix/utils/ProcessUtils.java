/*
 * Converts server JSON into Process objects with their comments, law, per-politician votes and
 * request lists, and maps numeric codes to display values. createProcess is the shared core: it
 * needs "_id" and drops the whole object when a typed read fails. toListProcesses applies it to an
 * array. toProcess adds the detail sections and tags each comment with how its author voted. Both
 * entry points store their context in a static field that the code-to-text methods read later, so
 * one of them must run before undecodeTipoDenuncia or undecodeStatusDenuncia.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.util.Log;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Pedido;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.domains.SpHowVoted;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcessUtils {

    private static final String TAG = "ProcessUtils";
    /**
     * Overwritten by each toListProcesses or toProcess call and kept afterwards. The most recent
     * caller's context is the one the undecode string methods and the law parse use.
     */
    private static Context context;

    /**
     * Returns null both on a JSON error and when no element produced a process, for example an
     * empty array or one whose objects all lack "_id". A non-empty list is the only other result.
     */
    public static List<Process> toListProcesses(String jsonRequest, Context context) {
        ProcessUtils.context = context;
        JSONArray jsonAllProcesses;
        List<Process> processes = new ArrayList<>();
        try {
            jsonAllProcesses = new JSONArray(jsonRequest);
            Process process;
            for (int i = 0; i < jsonAllProcesses.length(); i++) {
                JSONObject jsonProcess = jsonAllProcesses.getJSONObject(i);
                // Elements that createProcess rejects are skipped rather than failing the whole
                // list.
                process = createProcess(jsonProcess);
                if (process != null) {
                    processes.add(process);
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (processes.size() > 0) {
            return processes;
        } else {
            return null;
        }
    }


    /**
     * Returns null when the text is not valid JSON, when createProcess rejects it, or when "comm"
     * or "h_v" has a JSON error.
     */
    public static Process toProcess(String stringProcess, Context context) {
        ProcessUtils.context = context;
        JSONObject jsonProcess;
        Process process;
        try {
            jsonProcess = new JSONObject(stringProcess);
            process = createProcess(jsonProcess);
            if (process != null) {
                if (!jsonProcess.isNull("comm")) {
                    process.setCommentsList(
                            SectorsUtils.createComments(
                                    jsonProcess.getJSONArray("comm"), context));
                }
                if (!jsonProcess.isNull("lei")) {
                    // Nested try: a malformed "lei" is only logged, and the process is kept
                    // without a law.
                    try {
                        process.setPoliciLaw(
                                LawUtils.ToLaw(jsonProcess.getJSONObject("lei").toString(), ProcessUtils.context));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Each vote entry pairs a politician object under "_id" with a vote type. A
                // missing "_id" object throws and discards the whole process.
                if (!jsonProcess.isNull("h_v")) {
                    JSONArray jsonHowVoted = jsonProcess.getJSONArray("h_v");
                    List<SpHowVoted> spHowVotedList = new ArrayList<>();
                    for (int i = 0; i < jsonHowVoted.length(); i++) {
                        JSONObject jsonHowVotedObject = jsonHowVoted.getJSONObject(i);
                        BasePolitic sectorPolitic = SectorsUtils.createSectorPolitic(
                                jsonHowVotedObject.getJSONObject("_id"),
                                context
                        );
                        // An absent or non-numeric "v_t" makes getInt throw JSONException, which
                        // the handlers below catch.
                        int typeOfVoted = jsonHowVotedObject.getInt("v_t");
                        SpHowVoted spHowVoted = new SpHowVoted();
                        spHowVoted.setVotedPolitic(sectorPolitic);
                        spHowVoted.setVotedType(typeOfVoted);
                        spHowVotedList.add(spHowVoted);
                    }
                    process.setSpHowVoted(spHowVotedList);
                }

                // Runs after both sections are set. Every comment whose creator id equals a
                // voter's id is marked "yes" for vote type 1 and "no" for any other type. Example:
                // type 1 gives "yes", type 0 or 2 gives "no", and a creator with no vote is left
                // untouched. If one creator matches several votes, the last one wins.
                List<Comments> comments = process.getCommentsList();
                List<SpHowVoted> spHowVoteds = process.getSpHowVoted();
                for (int i = 0; i < comments.size(); i++) {
                    Comments comment = comments.get(i);
                    for (int j = 0; j < spHowVoteds.size(); j++) {
                        SpHowVoted spHowVoted = spHowVoteds.get(j);
                        BasePolitic politic = spHowVoted.getVotedPolitic();
                        BasePolitic politicCommenter = comment.getCreater();

                        try {
                            if (politic.get_id().equals(politicCommenter.get_id())) {
                                if (spHowVoted.getVotedType() == 1) {
                                    comment.setVotedTypeProcess("yes");
                                } else {
                                    comment.setVotedTypeProcess("no");
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return process;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when "_id" is absent or when any typed read in the try block throws, e.g. a
     * non-numeric "num" or an "o" that is not an object, so one bad field drops the whole process.
     * "t_p" and "e_c" use optInt and become 0 when missing or non-numeric.
     */
    private static Process createProcess(JSONObject jsonProcess) {
        Process process;
        if (!jsonProcess.isNull("_id")) {
            process = new Process(jsonProcess.optString("_id"));
            process.setTipoDenuncia(jsonProcess.optInt("t_p"));

            if (!jsonProcess.isNull("n")) {
                process.setName(jsonProcess.optString("n"));
            }
            if (!jsonProcess.isNull("m")) {
                process.setMotivo(jsonProcess.optString("m"));
            }
            if (!jsonProcess.isNull("relatorio")) {
                process.setRelatorioPolicial(jsonProcess.optString("relatorio"));
            }
            if (!jsonProcess.isNull("def")) {
                process.setDefesaDoAdvogado(jsonProcess.optString("def"));
            }
            if (!jsonProcess.isNull("atk")) {
                process.setAcusacaoMPF(jsonProcess.optString("atk"));
            }

            try {
                if (!jsonProcess.isNull("num")) {
                    process.setNumero((jsonProcess.getLong("num")));
                }
                if (!jsonProcess.isNull("m_r")) {
                    process.setMotivoRevisao(jsonProcess.getString("m_r"));
                }
                if (!jsonProcess.isNull("v_y")) {
                    process.setVotosYes(jsonProcess.getInt("v_y"));
                }
                if (!jsonProcess.isNull("v_n")) {
                    process.setVotosNo(jsonProcess.getInt("v_n"));
                }
                if (!jsonProcess.isNull("s_d")) {
                    process.setStatusDenuncia(jsonProcess.getInt("s_d"));
                }
                if (!jsonProcess.isNull("o")) {
                    process.setPolicial(SectorsUtils
                            .createOtherPolitics(jsonProcess.getJSONObject("o")));
                }
                if (!jsonProcess.isNull("p_j")) {
                    process.setPromotorPublico(SectorsUtils
                            .createOtherPolitics(jsonProcess.getJSONObject("p_j")));
                }
                if (!jsonProcess.isNull("d")) {
                    process.setDefensor(SectorsUtils
                            .createOtherPolitics(jsonProcess.getJSONObject("d")));
                }
                // The complaint author comes from "d_id". Without it, the author falls back to
                // what getPolicial returns, and only when "o" exists. With neither key, no author
                // is set.
                if (!jsonProcess.isNull("d_id")) {
                    process.setAutorDaDenuncia(SectorsUtils.createOtherPolitics(
                            jsonProcess.getJSONObject("d_id")));
                } else {
                    if (!jsonProcess.isNull("o")) {
                        process.setAutorDaDenuncia(process.getPolicial());
                    }
                }
                if (!jsonProcess.isNull("c_at")) {
                    process.setCreated(jsonProcess.getString("c_at"));
                }
                if (!jsonProcess.isNull("r_v")) {
                    process.setRevisao(jsonProcess.getBoolean("r_v"));
                }
                // The accused comes from "id_c"."_create" when "id_c" exists, and from "id_d"
                // otherwise. An "id_c" without "_create" leaves it unset even when "id_d" is
                // present.
                if (!jsonProcess.isNull("id_c")) {
                    JSONObject idC = jsonProcess.getJSONObject("id_c");
                    if (!idC.isNull("_create")) {
                        process.setDenunciado(
                                SectorsUtils.createOtherPolitics(
                                        idC.getJSONObject("_create")
                                )
                        );
                    }
                } else {
                    if (!jsonProcess.isNull("id_d")) {
                        process.setDenunciado(SectorsUtils.createOtherPolitics(
                                jsonProcess.getJSONObject("id_d")));
                    }
                }
                process.setRunningOrWaiting(jsonProcess.optInt("e_c"));

                if (!jsonProcess.isNull("b")) {
                    process.setCommentBody(jsonProcess.optString("b"));
                }

                if (!jsonProcess.isNull("p_p")) {
                    process.setPrisaoPreventiva(
                            jsonProcess.getInt("p_p")
                    );
                }

                if (!jsonProcess.isNull("a_p")) {
                    process.setAnulacao(jsonProcess.getInt("a_p"));
                }

                return process;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Collapses codes into three groups: 0, 1, 2 and 10 give 2; 3, 4 and 11 give 1; 5 to 8 and 12
     * give 0. Anything else, e.g. 9 or -1, gives 100.
     */
    public static int undecodeInstance(int instancia) {
        Log.d(TAG, "SECTOR NUMBER " + instancia);
        if (instancia == 10 || instancia == 0 || instancia == 1 || instancia == 2) {
            return 2;

        } else if (instancia == 11 || instancia == 3 || instancia == 4) {
            return 1;
        } else if (instancia == 12 || instancia == 5 || instancia == 6 || instancia == 7 || instancia == 8) {
            return 0;
        } else {
            return 100;
        }
    }

    /**
     * Reads the static context set by an earlier toListProcesses or toProcess call. Codes 0, 1 and
     * 4 have their own labels, code 4 as a fixed literal instead of a resource. Every other code,
     * including 2 and 3, falls to the politico string.
     */
    public static String undecodeTipoDenuncia(int idTipoDenuncia) {
        if (idTipoDenuncia == 0) {
            return context.getResources().getString(R.string.publicacao);
        } else if (idTipoDenuncia == 1) {
            return context.getResources().getString(R.string.questionamento);
        } else if (idTipoDenuncia == 4) {
            return "Processo Civil";
        } else {
            return context.getResources().getString(R.string.politico);
        }
    }

    /**
     * Also depends on the stored context. Codes 0 to 4 map to their own strings. Any other value,
     * negative or above 4, yields the last status string.
     */
    public static String undecodeStatusDenuncia(int statusDenuncia) {
        if (statusDenuncia == 0) {
            return context.getResources().getString(R.string.aguardando);
        } else if (statusDenuncia == 1) {
            return context.getResources().getString(R.string.em_andamento);
        } else if (statusDenuncia == 2) {
            return context.getResources().getString(R.string.julgado_e_condenado);
        } else if (statusDenuncia == 3) {
            return context.getResources().getString(R.string.julgado_e_absolvido);
        } else if (statusDenuncia == 4) {
            return context.getResources().getString(R.string.julgado_e_condenado_sem_recursos);
        } else {
            return context.getResources().getString(R.string.julgado_e_absolvido_sem_recursos);
        }
    }

    /**
     * True only when "_id" is the number 2; getInt also accepts a numeric string such as "2".
     * Invalid JSON, a missing, null or non-numeric "_id", or any other number all give false.
     */
    public static boolean toVoted(String possitiveVoted) {
        JSONObject jsonObjectPossitiveVoted;
        try {
            jsonObjectPossitiveVoted = new JSONObject(possitiveVoted);
            if (!jsonObjectPossitiveVoted.isNull("_id")) {
                if (jsonObjectPossitiveVoted.getInt("_id") == 2) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Same test as toVoted but with optInt, which turns a non-numeric "_id" into 0, giving false
     * without throwing. The outcome therefore matches toVoted.
     */
    public static boolean denunciado(String negativeVoted) {
        JSONObject jsonObjectNegativeVoted;
        try {
            jsonObjectNegativeVoted = new JSONObject(negativeVoted);
            if (!jsonObjectNegativeVoted.isNull("_id")) {
                if (jsonObjectNegativeVoted.optInt("_id") == 2) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The same "_id" equals 2 check as denunciado, applied to its own response text.
     */
    public static boolean opened(String waiting) {
        JSONObject jsonObjectWaiting;
        try {
            jsonObjectWaiting = new JSONObject(waiting);
            if (!jsonObjectWaiting.isNull("_id")) {
                if (jsonObjectWaiting.optInt("_id") == 2) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when "h_v" is absent or on a JSON error, and an empty list when "h_v" is empty.
     * A missing or non-numeric "v_t" is such a JSON error.
     */
    public static List<SpHowVoted> toHowVoted(String jsonProcess, Context context) {
        JSONObject process;
        try {
            process = new JSONObject(jsonProcess);
            if (!process.isNull("h_v")) {
                JSONArray jsonHowVoted = process.getJSONArray("h_v");
                List<SpHowVoted> spHowVotedList = new ArrayList<>();
                for (int i = 0; i < jsonHowVoted.length(); i++) {
                    JSONObject jsonHowVotedObject = jsonHowVoted.getJSONObject(i);
                    // Every entry needs a politician object under "_id"; one entry lacking it
                    // discards the whole list.
                    BasePolitic sectorPolitic = SectorsUtils.createSectorPolitic(
                            jsonHowVotedObject.getJSONObject("_id"),
                            context
                    );
                    int typeOfVoted = jsonHowVotedObject.getInt("v_t");
                    SpHowVoted spHowVoted = new SpHowVoted();
                    spHowVoted.setVotedPolitic(sectorPolitic);
                    spHowVoted.setVotedType(typeOfVoted);
                    spHowVotedList.add(spHowVoted);

                }
                return spHowVotedList;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Builds one Pedido per array element, even an element with none of the known keys, which
     * yields an empty Pedido. The requester comes from "p_p_p" and the reason from "m_p_p". A JSON
     * error anywhere returns null and drops the elements already parsed.
     */
    public static List<Pedido> toPedido(String pedidos, Context context) {
        List<Pedido> listPedidos;
        JSONArray jsonPedidos;
        JSONObject pedido;
        try {
            jsonPedidos = new JSONArray(pedidos);
            listPedidos = new ArrayList<>();
            for (int i = 0; i < jsonPedidos.length(); i++) {
                Pedido p = new Pedido();
                pedido = jsonPedidos.getJSONObject(i);
                if (!pedido.isNull("_id")) {
                    p.setPedidoId(pedido.getString("_id"));
                }
                if (!pedido.isNull("id_d")) {
                    p.setSofreuPedido(
                            SectorsUtils.createSectorPolitic(
                                    pedido.getJSONObject("id_d"), context));
                }
                if (!pedido.isNull("p_p_p")) {
                    p.setQuemFez(
                            SectorsUtils.createSectorPolitic(
                                    pedido.getJSONObject("p_p_p"), context));
                }
                if (!pedido.isNull("m_p_p")) {
                    p.setMotivo(pedido.getString("m_p_p"));
                }
                listPedidos.add(p);
            }
            return listPedidos;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mirrors toPedido, including its null-on-error rule. The requester is read from "ad_p_a" and
     * the reason from "m_p_a", while "_id" and "id_d" use the same keys.
     */
    public static List<Pedido> toAnulacoes(String anulacao, Context context) {
        List<Pedido> listPedidos;
        JSONArray jsonPedidos;
        JSONObject pedido;
        try {
            jsonPedidos = new JSONArray(anulacao);
            listPedidos = new ArrayList<>();
            for (int i = 0; i < jsonPedidos.length(); i++) {
                Pedido p = new Pedido();
                pedido = jsonPedidos.getJSONObject(i);
                if (!pedido.isNull("_id")) {
                    p.setPedidoId(pedido.getString("_id"));
                }
                if (!pedido.isNull("id_d")) {
                    p.setSofreuPedido(
                            SectorsUtils.createSectorPolitic(
                                    pedido.getJSONObject("id_d"), context));
                }
                if (!pedido.isNull("ad_p_a")) {
                    p.setQuemFez(
                            SectorsUtils.createSectorPolitic(
                                    pedido.getJSONObject("ad_p_a"), context));
                }
                if (!pedido.isNull("m_p_a")) {
                    p.setMotivo(pedido.getString("m_p_a"));
                }
                listPedidos.add(p);
            }
            return listPedidos;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
