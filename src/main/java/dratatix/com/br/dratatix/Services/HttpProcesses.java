/*
 * Client for legal processes: reads, votes, filings and reports. Reads post through the private
 * wrapper and parse the reply with ProcessUtils. Most actions go through done, which turns the
 * reply into a boolean with ProcessUtils.opened. denunciarImagem returns the raw status id for
 * DenunciarImagem to wrap, and the void calls at the end ignore the reply.
 */
package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Pedido;
import dratatix.com.br.dratatix.domains.Process;
import dratatix.com.br.dratatix.domains.SpHowVoted;
import dratatix.com.br.dratatix.utils.ProcessUtils;
import dratatix.com.br.dratatix.utils.Utils;

import java.util.List;


public class HttpProcesses {

    /**
     * POSTs the pairs kv (key, value, key, value...) to endpoint. A failure gives the text "null",
     * which every parser reads as no result.
     */
    private static String post(String endpoint, Object... kv) {
        return String.valueOf(HttpService.post(endpoint, kv));
    }

    /** True when the reply is {"_id": 2}. */
    private static boolean done(String endpoint, Object... kv) {
        // Every boolean action here funnels through this one check, so they all share the same
        // meaning of success.
        return ProcessUtils.opened(post(endpoint, kv));
    }

    public static Process getOneProcess(String processId, Context context) {
        return ProcessUtils.toProcess(post("getoneprocess", "_id", processId), context);
    }

    public static List<Process> getProcesses(String sectorId, int sectorType, int type, Context context) {
        // type goes as t next to the int sector type, and toListProcesses parses this list as it
        // does the other two.
        return ProcessUtils.toListProcesses(post("getprocesses", "s_id", sectorId, "s_t", sectorType, "t", type), context);
    }

    public static List<Process> getMyProcesses(Context context) {
        return ProcessUtils.toListProcesses(post("getmyprocesses"), context);
    }

    public static List<Process> getPoliticProcesses(Context context, String politicId) {
        return ProcessUtils.toListProcesses(post("getpoliticprocesses", "u_id", politicId), context);
    }

    public static List<SpHowVoted> getMinistersVotes(String processId, Context context) {
        // The ministers' votes are parsed into SpHowVoted by ProcessUtils, not LawUtils.
        return ProcessUtils.toHowVoted(post("getministersvotes", "_id", processId), context);
    }

    public static List<Pedido> getPreventivas(String sectorId, String instancia, Context context) {
        // instancia is sent as a string under i. Preventive requests and annulment requests use
        // different ProcessUtils parsers.
        return ProcessUtils.toPedido(post("getpreventivas", "s_id", sectorId, "i", instancia), context);
    }

    public static List<Pedido> getAnulacoes(String sectorId, String instancia, Context context) {
        return ProcessUtils.toAnulacoes(post("getanulacoes", "s_id", sectorId, "i", instancia), context);
    }

    // "voteyes", "voteno" and "publicar" are taken by HttpLaws and HttpComments.
    public static boolean voteYes(int tipoDenuncia, String processId, Context context) {
        return done("voteyesprocesso", "t_p", tipoDenuncia, "_id", processId);
    }

    public static boolean voteNo(int tipoDenuncia, String processId, String politicId, Context context) {
        // Unlike voteYes, a no vote also sends a politician id as u_id.
        return done("votenoprocesso", "t_p", tipoDenuncia, "_id", processId, "u_id", politicId);
    }

    public static boolean publicar(String politicId, String processId, String text, Context context) {
        // The text goes as m, the key used for message bodies across these services.
        return done("publicarprocesso", "u_id", politicId, "_id", processId, "m", text);
    }

    public static boolean abrirProcesso(String politicId, String processId, Context context) {
        return done("abrirprocesso", "u_id", politicId, "_id", processId);
    }

    public static boolean revisarProcesso(String processId, Context context) {
        return done("revisarprocesso", "_id", processId);
    }

    public static boolean enviarInvestigacao(String processId, String relatorio, Context context) {
        // Investigation, accusation and defence each send the process id with their text as m and
        // differ only in endpoint.
        return done("enviarinvestigacao", "_id", processId, "m", relatorio);
    }

    public static boolean enviarAcusacao(String processId, String acusacao, Context context) {
        return done("enviaracusacao", "_id", processId, "m", acusacao);
    }

    public static boolean enviarDefesa(String processId, String defesa, Context context) {
        return done("enviardefesa", "_id", processId, "m", defesa);
    }

    public static boolean denunciar(String commentId, String motivo, int lawNum, String sectorId, String sectorType, Context context) {
        // The reported comment, its reason, the law number num and the sector all go in one
        // request.
        return done("denunciar", "_id", commentId, "m", motivo, "num", lawNum, "s_id", sectorId, "s_t", sectorType);
    }

    public static boolean denunciarCommentNoticia(String commentId, String motivo, int lawNum, Context context) {
        // Sends the same report for a news comment, without the sector fields.
        return done("denunciarcommentnoticia", "_id", commentId, "m", motivo, "num", lawNum);
    }

    // For DenunciarImagem; sector is the kind of image (a sector code, 9 profile, 13 campaign, 14 news).
    public static int denunciarImagem(String id, int sector) {
        // The reply is reduced to an int rather than a boolean, so DenunciarImagem gets the status
        // id itself.
        return Utils.getResponseId(post("denunciarimagem", "_id", id, "s", sector));
    }

    public static void revisarMyProcesso(String motivo, String processId) {
        // The reply is discarded; neither this call nor any of the six below gives the caller a
        // result.
        post("revisarmyprocesso", "_id", processId, "m", motivo);
    }

    public static void pedirPrisaoPreventiva(String processId, String motivo) {
        post("pedirprisaopreventiva", "_id", processId, "m", motivo);
    }

    public static void pedirAnulacao(String processId, String motivo) {
        post("pediranulacao", "_id", processId, "m", motivo);
    }

    public static void voteYesPreventiva(String processId) {
        // Preventive votes send only the process id, and the endpoint name carries the vote.
        post("voteyespreventiva", "_id", processId);
    }

    public static void voteNoPreventiva(String processId) {
        post("votenopreventiva", "_id", processId);
    }

    public static void aceitarAnulacaoProcessual(String processId) {
        post("aceitaranulacaoprocessual", "_id", processId);
    }

    public static void recusarAnulacaoProcessual(String processId) {
        post("recusaranulacaoprocessual", "_id", processId);
    }
}
