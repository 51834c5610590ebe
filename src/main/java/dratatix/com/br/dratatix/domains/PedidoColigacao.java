/*
 * Mutable record linking two Partido objects, partidoAct and partidoPass, with an id and an
 * integer status. The class keeps no rule about which side is which or what the status values
 * mean.
 */
package dratatix.com.br.dratatix.domains;

public class PedidoColigacao {
    private String id;
    private Partido partidoAct;
    private Partido partidoPass;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Partido getPartidoAct() {
        return partidoAct;
    }

    public void setPartidoAct(Partido partidoAct) {
        this.partidoAct = partidoAct;
    }

    public Partido getPartidoPass() {
        return partidoPass;
    }

    public void setPartidoPass(Partido partidoPass) {
        this.partidoPass = partidoPass;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
