/*
 * Carries a message text with its remetente (a BasePolitic), ministry name and role, the employing
 * sector as an object and as a sector string, a sector id, and a status code. All fields are plain
 * properties with no checks, and there is no explicit constructor, so each field is null or 0
 * until set.
 */
package dratatix.com.br.dratatix.domains;

public class Email {

    /**
     * Null on a new Email until setId is called.
     */
    private String id;
    private String texto;
    private BasePolitic remetente;
    private String nomeMinisterio;
    private String cargoMinisterio;
    /**
     * Kept as an object alongside the sectorId and sectorDoSetorEmpregador strings; nothing ties
     * the three together.
     */
    private BaseSectorsRunnings setorEmpregador;
    private String sectorDoSetorEmpregador;
    /**
     * An unset status reads 0, which matches none of the codes listed below, and setStatus accepts
     * any int.
     */
    private int status;
    //1 sem resposta
    //2 respondido
    //3 rejeitado sem razoes plausiveis

    private String sectorId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSectorId() {
        return sectorId;
    }

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public BasePolitic getRemetente() {
        return remetente;
    }

    public void setRemetente(BasePolitic remetente) {
        this.remetente = remetente;
    }

    public String getNomeMinisterio() {
        return nomeMinisterio;
    }

    public void setNomeMinisterio(String nomeMinisterio) {
        this.nomeMinisterio = nomeMinisterio;
    }

    public String getCargoMinisterio() {
        return cargoMinisterio;
    }

    public void setCargoMinisterio(String cargoMinisterio) {
        this.cargoMinisterio = cargoMinisterio;
    }

    public BaseSectorsRunnings getSetorEmpregador() {
        return setorEmpregador;
    }

    public void setSetorEmpregador(BaseSectorsRunnings setorEmpregador) {
        this.setorEmpregador = setorEmpregador;
    }

    public String getSectorDoSetorEmpregador() {
        return sectorDoSetorEmpregador;
    }

    public void setSectorDoSetorEmpregador(String sectorDoSetorEmpregador) {
        this.sectorDoSetorEmpregador = sectorDoSetorEmpregador;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
