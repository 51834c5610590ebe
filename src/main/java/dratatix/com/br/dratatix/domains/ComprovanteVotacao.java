/*
 * Records one voter's receipt: two election status codes, the round number, the chosen candidate,
 * a sector type and a name, each behind a plain getter and setter with no checks.
 */
package dratatix.com.br.dratatix.domains;

public class ComprovanteVotacao {

    //0 = independente/chefe de familia
    //1 = candidato
    //2 = Presidente
    //3 = Senador
    //4 = deputado estadual
    //5 = governador
    //6 = deputado federal
    //7 = Prefeito
    //8 = Vereador
    //9 = presidente da assosciação
    //10 = chefe da rua

    //0 = independente/chefe de familia
    //2 = governadores
    //3= presidencia
    private int statusEleicao;
    /**
     * A second status code with its own accessors; nothing here derives it from statusEleicao or
     * checks it against it.
     */
    private int status2Eleicao;

    /**
     * An unset round reads 0 until setTurno is called.
     */
    private int turno;

    /**
     * The chosen BasePolitic is kept by reference, so later changes to that object are visible
     * through this receipt.
     */
    private BasePolitic myCandidate;

    private String sectorType;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public BasePolitic getMyCandidate() {
        return myCandidate;
    }

    public void setMyCandidate(BasePolitic myCandidate) {
        this.myCandidate = myCandidate;
    }

    public int getTurno() {
        return turno;
    }

    public void setTurno(int turno) {
        this.turno = turno;
    }

    public int getStatusEleicao() {
        return statusEleicao;
    }

    public void setStatusEleicao(int statusEleicao) {
        this.statusEleicao = statusEleicao;
    }

    public int getStatus2Eleicao() {
        return status2Eleicao;
    }

    public void setStatus2Eleicao(int status2Eleicao) {
        this.status2Eleicao = status2Eleicao;
    }
}
