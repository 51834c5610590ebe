/*
 * Serializable holder with an id, name, sigla, numero, ideologia and biografia. It also holds a
 * presidente and a vice as BasePolitic, another Partido as coligado, and a flagId that has a
 * setter only.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;

public class Partido implements Serializable {
    private String id;
    private String name;
    private String sigla;
    /**
     * An int that defaults to 0, so an unset number reads as 0.
     */
    private int numero;
    private String ideologia;
    private String biografia;
    /**
     * presidente and vice are null until set. When either is non-null, BasePolitic must be
     * serializable for a Partido to be serialized.
     */
    private BasePolitic presidente;
    private BasePolitic vice;
    /**
     * Because coligado is itself a Partido, two objects can point at each other. Java
     * serialization handles such a cycle by writing each object once, but code that follows
     * coligado recursively has to stop on its own.
     */
    private Partido coligado;
    private int flagId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getIdeologia() {
        return ideologia;
    }

    public void setIdeologia(String ideologia) {
        this.ideologia = ideologia;
    }

    public String getBiografia() {
        return biografia;
    }

    public void setBiografia(String biografia) {
        this.biografia = biografia;
    }

    public BasePolitic getPresidente() {
        return presidente;
    }

    public void setPresidente(BasePolitic presidente) {
        this.presidente = presidente;
    }

    public BasePolitic getVice() {
        return vice;
    }

    public void setVice(BasePolitic vice) {
        this.vice = vice;
    }

    public Partido getColigado() {
        return coligado;
    }

    public void setColigado(Partido coligado) {
        this.coligado = coligado;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }
}
