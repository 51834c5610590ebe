/*
 * Small mutable holder that pairs a product string with an integer quantity and an integer type
 * code, with no validation on any field.
 */
package dratatix.com.br.dratatix.domains;

public class Need {
    private String prod;
    private int quant;
    private int type;

    public int getQuant() {
        return quant;
    }

    public void setQuant(int quant) {
        this.quant = quant;
    }

    public String getProd() {
        return prod;
    }

    public void setProd(String prod) {
        this.prod = prod;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {

        this.type = type;
    }
}
