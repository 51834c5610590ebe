/*
 * Holder for an order: an id, a sku, an int status, titulo, a token, agencia and a Calendar
 * purchase date. agencia and dataCompra have setters only.
 */
package dratatix.com.br.dratatix.domains;

import java.util.Calendar;

public class Order {
    private String _id;
    private String sku;
    private int status;
    private String titulo;
    private String token;
    private String agencia;
    /**
     * The Calendar is stored by reference, so if the caller later changes its Calendar, this
     * order's date changes too.
     */
    private Calendar dataCompra;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public void setDataCompra(Calendar dataCompra) {
        this.dataCompra = dataCompra;
    }
}
