/*
 * Holds one vote's state: a ministry list, two records of who voted how (one by politician object
 * and one by id), the atualValorOrcamento amount, a reason, an int valor, yes and no counts, and
 * an open flag.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization writes every field, including each element
 * of the three lists, so every element type must itself be serializable when its list is
 * non-empty.
 */
public class Votacao implements Serializable {
    private List<Ministerio> listMinisterio;
    private List<SpHowVoted> spHowVoted;
    private List<SpHowVotedIDs> spHowVotedIDs;
    private double atualValorOrcamento;
    private String motivo;
    /**
     * voteYes and voteNo are set directly. Nothing here counts them from the vote lists, so
     * callers must keep them in step.
     */
    private int valor, voteYes, voteNo;
    private boolean votacaoAberta;

    public double getAtualValorOrcamento() {
        return atualValorOrcamento;
    }

    public void setAtualValorOrcamento(double atualValorOrcamento) {
        this.atualValorOrcamento = atualValorOrcamento;
    }

    public List<Ministerio> getListMinisterio() {
        return listMinisterio;
    }

    public void setListMinisterio(List<Ministerio> listMinisterio) {
        this.listMinisterio = listMinisterio;
    }

    public int getValor() {
        return valor;
    }

    public void setValor(int valor) {
        this.valor = valor;
    }

    public int getVoteYes() {
        return voteYes;
    }

    public void setVoteYes(int voteYes) {
        this.voteYes = voteYes;
    }

    public int getVoteNo() {
        return voteNo;
    }

    public void setVoteNo(int voteNo) {
        this.voteNo = voteNo;
    }

    public List<SpHowVotedIDs> getSpHowVotedIDs() {
        return spHowVotedIDs;
    }

    public void setSpHowVotedIDs(List<SpHowVotedIDs> spHowVotedIDs) {
        this.spHowVotedIDs = spHowVotedIDs;
    }

    public List<SpHowVoted> getSpHowVoted() {
        return spHowVoted;
    }

    public void setSpHowVoted(List<SpHowVoted> spHowVoted) {
        this.spHowVoted = spHowVoted;
    }

    public boolean isVotacaoAberta() {
        return votacaoAberta;
    }

    public void setVotacaoAberta(boolean votacaoAberta) {
        this.votacaoAberta = votacaoAberta;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
