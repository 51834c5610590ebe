/*
 * Holder with a name, tipo, a numeric valor, produto, descricao, tipoNum and an array of Need.
 */
package dratatix.com.br.dratatix.domains;

public class Company {
    private String name;
    private String tipo;
    /**
     * valor is a double, so decimal amounts are stored approximately; for example, 0.1 + 0.2 does
     * not equal 0.3 exactly.
     */
    private double valor;
    private String produto;
    /**
     * descricao has a getter but no setter, while name and produto have setters only.
     */
    private String descricao;
    private int tipoNum;
    /**
     * The getter and setter pass the same array reference, so edits made through either side show
     * in the object. The array is null until set.
     */
    private Need[] needs;

    public void setName(String name) {
        this.name = name;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getTipoNum() {
        return tipoNum;
    }

    public void setTipoNum(int tipoNum) {
        this.tipoNum = tipoNum;
    }

    public Need[] getNeeds() {
        return needs;
    }

    public void setNeeds(Need[] needs) {
        this.needs = needs;
    }
}
