/*
 * Holds one ballot entry, the candidate and the vice as BasePolitic plus a ballot number and a
 * vote count, each with a plain accessor.
 */
package dratatix.com.br.dratatix.domains;

public class CandidatoUrna {

    /**
     * Starts at 0 and is overwritten, not added to, by setVotos.
     */
    private int votos;
    private int number;
    private BasePolitic vice;

    private BasePolitic politic;

    public BasePolitic getVice() {
        return vice;
    }

    public void setVice(BasePolitic vice) {
        this.vice = vice;
    }

    public BasePolitic getPolitic() {
        return politic;
    }

    public void setPolitic(BasePolitic politic) {
        this.politic = politic;
    }

    public int getVotos() {
        return votos;
    }

    public void setVotos(int votos) {
        this.votos = votos;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
