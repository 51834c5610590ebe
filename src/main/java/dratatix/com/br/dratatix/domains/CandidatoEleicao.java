/*
 * Describes one ticket in an election: ids and BasePolitic objects for the president and vice, a
 * federation name, electoral number, vote count, election and sector ids, an active flag and a
 * status code. Every field has a plain getter and setter with no validation. The ids and the
 * candidate objects are separate fields, and nothing keeps them in step.
 */
package dratatix.com.br.dratatix.domains;

public class CandidatoEleicao {

    private String nomeFederacao;
    private String idPresidente;
    private String idVice;
    private BasePolitic candidatoPresidente;
    private BasePolitic candidatoVice;
    private int numeroEleitoral;
    /**
     * setVotos replaces the count and there is no increment method, so a caller that adds a vote
     * must read, add and write back.
     */
    private  int votos;
    private String idElection;

    private String sectorId;
    private String sectorType;

    /**
     * Defaults to false, so a new ticket is inactive until setAtiva(true) is called.
     */
    private boolean ativa;

    //0 = não votou nem do 1 turno de nenhuma eleicao
    //1 = votou no mandato
    //2 = voto na eleiçao
    //3 = voto como nulo
    //4 = voto na eleiçao, mas sou candidato
    private int status;

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public String getSectorId() {
        return sectorId;
    }

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public boolean isAtiva() {
        return ativa;
    }

    public void setAtiva(boolean ativa) {
        this.ativa = ativa;
    }

    public String getNomeFederacao() {
        return nomeFederacao;
    }

    public void setNomeFederacao(String nomeFederacao) {
        this.nomeFederacao = nomeFederacao;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int without checking it against the codes listed above; an unset status reads 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getIdElection() {
        return idElection;
    }

    public void setIdElection(String idElection) {
        this.idElection = idElection;
    }

    public String getIdPresidente() {
        return idPresidente;
    }

    public void setIdPresidente(String idPresidente) {
        this.idPresidente = idPresidente;
    }

    public String getIdVice() {
        return idVice;
    }

    public void setIdVice(String idVice) {
        this.idVice = idVice;
    }

    public BasePolitic getCandidatoPresidente() {
        return candidatoPresidente;
    }

    public void setCandidatoPresidente(BasePolitic candidatoPresidente) {
        this.candidatoPresidente = candidatoPresidente;
    }

    public BasePolitic getCandidatoVice() {
        return candidatoVice;
    }

    public void setCandidatoVice(BasePolitic candidatoVice) {
        this.candidatoVice = candidatoVice;
    }

    public int getNumeroEleitoral() {
        return numeroEleitoral;
    }

    public void setNumeroEleitoral(int numeroEleitoral) {
        this.numeroEleitoral = numeroEleitoral;
    }

    public int getVotos() {
        return votos;
    }

    public void setVotos(int votos) {
        this.votos = votos;
    }
}
