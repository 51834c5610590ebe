/*
 * Serializable data holder for a ministry record: id, name, type, position name, the minister as a
 * BasePolitic and the cash held. Every field is set and read only through accessors.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;

public class Ministerio implements Serializable {
    private String _id;
    private String name;
    /**
     * Not transient, so Java serialization of a Ministerio with a minister set succeeds only if
     * BasePolitic is itself Serializable.
     */
    private BasePolitic ministro;
    private String type;
    /**
     * A double, so money amounts kept here are subject to binary floating-point rounding.
     */
    private double valorEmCaixa;
    private String nameCargo;

    public String getNameCargo() {
        return nameCargo;
    }

    public void setNameCargo(String nameCargo) {
        this.nameCargo = nameCargo;
    }

    public double getValorEmCaixa() {
        return valorEmCaixa;
    }

    public void setValorEmCaixa(double valorEmCaixa) {
        this.valorEmCaixa = valorEmCaixa;
    }

    public BasePolitic getMinistro() {
        return ministro;
    }

    public void setMinistro(BasePolitic ministro) {
        this.ministro = ministro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
