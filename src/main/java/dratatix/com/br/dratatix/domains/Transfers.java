/*
 * Describes one money transfer as plain data: an amount, an integer type, a date string, and a
 * source and target bank, sector and politician. Setters only store the references they are given.
 * Nothing here checks that the amount is positive, that source and target differ, or that the date
 * parses.
 */
package dratatix.com.br.dratatix.domains;

public class Transfers {
    /**
     * The date is a raw String, and its format is left to whoever writes and reads it.
     */
    private String _id, date;
    private int tipo;
    /**
     * The amount is a double, so binary rounding applies; for example, 0.1 plus 0.2 sums to
     * 0.30000000000000004.
     */
    private double valor;
    private Bank sourceBank, targetBank;
    private BaseSectorsRunnings sourceSector, targetSector;
    private BasePolitic depositante, favorecido;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public BasePolitic getDepositante() {
        return depositante;
    }

    public void setDepositante(BasePolitic depositante) {
        this.depositante = depositante;
    }

    public BasePolitic getFavorecido() {
        return favorecido;
    }

    public void setFavorecido(BasePolitic favorecido) {
        this.favorecido = favorecido;
    }

    public Bank getSourceBank() {
        return sourceBank;
    }

    public void setSourceBank(Bank sourceBank) {
        this.sourceBank = sourceBank;
    }

    public Bank getTargetBank() {
        return targetBank;
    }

    public void setTargetBank(Bank targetBank) {
        this.targetBank = targetBank;
    }

    public BaseSectorsRunnings getSourceSector() {
        return sourceSector;
    }

    public void setSourceSector(BaseSectorsRunnings sourceSector) {
        this.sourceSector = sourceSector;
    }

    public BaseSectorsRunnings getTargetSector() {
        return targetSector;
    }

    public void setTargetSector(BaseSectorsRunnings targetSector) {
        this.targetSector = targetSector;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
