/*
 * Holder with two BasePolitic references, denunciado and denunciante, plus a motivo string. It
 * also holds a sector given by an id string and a type string. Every field has a plain getter and
 * setter.
 */
package dratatix.com.br.dratatix.domains;

public class Denuncia {
    private BasePolitic denunciado;
    private BasePolitic denunciante;
    private String motivo;
    /**
     * The sector is stored as two separate strings. Nothing ties sectorId to sectorType or checks
     * either of them.
     */
    private String sectorId;
    private String sectorType;

    public BasePolitic getDenunciado() {
        return denunciado;
    }

    public void setDenunciado(BasePolitic denunciado) {
        this.denunciado = denunciado;
    }

    public BasePolitic getDenunciante() {
        return denunciante;
    }

    public void setDenunciante(BasePolitic denunciante) {
        this.denunciante = denunciante;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getSectorId() {
        return sectorId;
    }

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }
}
