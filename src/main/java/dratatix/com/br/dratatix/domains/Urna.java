/*
 * Holds one ballot box: a place name, an id, a sector type string, the candidates on it, an active
 * flag and an integer status, all set and read through plain accessors.
 */
package dratatix.com.br.dratatix.domains;

import java.util.List;

public class Urna {
    private String nomeLugar;
    private String _id;
    private String sectorType;
    private List<CandidatoUrna> candidatosUrna;
    /**
     * The active flag and the status are stored independently. No code here derives one from the
     * other, so callers must keep them consistent.
     */
    private boolean ativa;
    private int status;

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public String getNomeLugar() {
        return nomeLugar;
    }

    public void setNomeLugar(String nomeLugar) {
        this.nomeLugar = nomeLugar;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<CandidatoUrna> getCandidatosUrna() {
        return candidatosUrna;
    }

    public void setCandidatosUrna(List<CandidatoUrna> candidatosUrna) {
        this.candidatosUrna = candidatosUrna;
    }

    public boolean isAtiva() {
        return ativa;
    }

    public void setAtiva(boolean ativa) {
        this.ativa = ativa;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
