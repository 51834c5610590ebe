/*
 * Client for campaign and party-candidate endpoints. The list reads null-check the raw HttpService
 * reply and parse it with CampanhasUtils or PartidosUtils. The candidate changes return the status
 * id from responseId.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Campanha;
import dratatix.com.br.dratatix.domains.CandidatoEleicao;
import dratatix.com.br.dratatix.utils.CampanhasUtils;
import dratatix.com.br.dratatix.utils.PartidosUtils;

import java.util.List;


public class HttpHorarioPolitico {

    public static List<Campanha> getCampanhas(Context context) {
        String r = post("getcampanhas");
        return r == null ? null : CampanhasUtils.toCampanhas(r, context);
    }

    public static List<CandidatoEleicao> getCandidatosPartidos(String sectorType, int partido) {
        // p_n carries the party number, and sectorType is sent as the string given.
        String r = post("getcandidatospartidos", "s_t", sectorType, "p_n", partido);
        return r == null ? null : PartidosUtils.toEleicoes(r);
    }

    public static void newCampanha(String title, String body) {
        // The reply is ignored, so the caller learns nothing about whether the campaign was
        // created.
        post("newcampanha", "t", title, "m", body);
    }

    /**
     * The three candidate calls send the same fields, _id, e_id and p_n, and differ only in
     * endpoint.
     */
    public static int removePresidentCand(String candidateId, String electionId, int partido) {
        return responseId(post("removepresidentcand", "_id", candidateId, "e_id", electionId, "p_n", partido));
    }

    public static int removeViceCandidate(String candidateId, String electionId, int partido) {
        return responseId(post("removevicecandidate", "_id", candidateId, "e_id", electionId, "p_n", partido));
    }

    public static int sendNewCandidate(String candidateId, String electionId, int partido) {
        return responseId(post("sendnewcandidate", "_id", candidateId, "e_id", electionId, "p_n", partido));
    }
}
