/*
 * Mutable record of a request between two BasePolitic objects: quemFez and sofreuPedido. It also
 * holds an integer status and a reason, with plain accessors and no checks.
 */
package dratatix.com.br.dratatix.domains;

public class Pedido {
    private String pedidoId;
    private BasePolitic quemFez;
    private BasePolitic sofreuPedido;
    /**
     * An int code whose values are chosen by callers. It is zero until setStatusPedido is called.
     */
    private int statusPedido;
    private String motivo;

    public String getPedidoId() {
        return pedidoId;
    }

    public void setPedidoId(String pedidoId) {
        this.pedidoId = pedidoId;
    }

    public BasePolitic getQuemFez() {
        return quemFez;
    }

    public void setQuemFez(BasePolitic quemFez) {
        this.quemFez = quemFez;
    }

    public int getStatusPedido() {
        return statusPedido;
    }

    public void setStatusPedido(int statusPedido) {
        this.statusPedido = statusPedido;
    }

    public BasePolitic getSofreuPedido() {
        return sofreuPedido;
    }

    public void setSofreuPedido(BasePolitic sofreuPedido) {
        this.sofreuPedido = sofreuPedido;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
