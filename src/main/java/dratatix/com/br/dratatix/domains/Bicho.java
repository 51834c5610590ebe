/*
 * Pairs a drawn number with a list of BasePolitic vencedores; both fields are set and read through
 * plain accessors, and the list is kept by reference.
 */
package dratatix.com.br.dratatix.domains;

import java.util.List;

public class Bicho {

    private int numSorteado;
    private List<BasePolitic> vencedores;

    public int getNumSorteado() {
        return numSorteado;
    }

    public void setNumSorteado(int numSorteado) {
        this.numSorteado = numSorteado;
    }

    public List<BasePolitic> getVencedores() {
        return vencedores;
    }

    public void setVencedores(List<BasePolitic> vencedores) {
        this.vencedores = vencedores;
    }
}
