/*
 * Stores an impeachment case as a Serializable bean: two BasePolitic roles, an int status and a
 * text motivo, each only stored and returned by its accessor.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;

public class Impeachment implements Serializable{

    private BasePolitic relator;
    private BasePolitic reu;
    /**
     * An int with no constants defined here; it reads 0 until setStatus runs.
     */
    private int status;

    private boolean a;
    private String motivo;

    public BasePolitic getRelator() {
        return relator;
    }

    public void setRelator(BasePolitic relator) {
        this.relator = relator;
    }

    public BasePolitic getReu() {
        return reu;
    }

    public void setReu(BasePolitic reu) {
        this.reu = reu;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isA() {
        return a;
    }

    public void setA(boolean a) {
        this.a = a;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

}
