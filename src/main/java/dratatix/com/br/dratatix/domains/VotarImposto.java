/*
 * Holds one vote on a novoImposto value, with a reason, yes and no counts, an active flag and the
 * per-politician votes recorded by id.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes howVotedIds together with its elements, so the element type must be
 * serializable whenever the list is non-empty.
 */
public class VotarImposto implements Serializable {
    private List<SpHowVotedIDs> howVotedIds;
    private double novoImposto;
    private String motivo;
    private int votosYes, votosNo;
    /**
     * The field is named isAtivo, but the accessors are isAtivo() and setAtivo, so bean tools see
     * the property as ativo.
     */
    private boolean isAtivo;

    public List<SpHowVotedIDs> getHowVotedIds() {
        return howVotedIds;
    }

    public void setHowVotedIds(List<SpHowVotedIDs> howVotedIds) {
        this.howVotedIds = howVotedIds;
    }

    public double getNovoImposto() {
        return novoImposto;
    }

    public void setNovoImposto(double novoImposto) {
        this.novoImposto = novoImposto;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public int getVotosYes() {
        return votosYes;
    }

    public void setVotosYes(int votosYes) {
        this.votosYes = votosYes;
    }

    public int getVotosNo() {
        return votosNo;
    }

    public void setVotosNo(int votosNo) {
        this.votosNo = votosNo;
    }

    public boolean isAtivo() {
        return isAtivo;
    }

    public void setAtivo(boolean ativo) {
        isAtivo = ativo;
    }
}
