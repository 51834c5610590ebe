/*
 * Plain mutable record of one loan: the lending Bank, the debtor as a BasePolitic, the principal
 * and the amount with interest, a status code, a due date, a reason and an account number. Every
 * field is read and written through getters and setters, with no checks.
 */
package dratatix.com.br.dratatix.domains;

import java.util.Date;

public class Loan {

    private String loanId;
    private Bank bank;
    private double valorEmprestimo;
    /**
     * Kept apart from valorEmprestimo. Nothing here derives one from the other, so whoever sets
     * the principal must also set this amount.
     */
    private double valorComJuros;
    private BasePolitic devedor;
    private short status;
    private Date dataPagar;
    private String motivo;
    private int numeroConta;

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public double getValorEmprestimo() {
        return valorEmprestimo;
    }

    public void setValorEmprestimo(double valorEmprestimo) {
        this.valorEmprestimo = valorEmprestimo;
    }

    public double getValorComJuros() {
        return valorComJuros;
    }

    public void setValorComJuros(double valorComJuros) {
        this.valorComJuros = valorComJuros;
    }

    public BasePolitic getDevedor() {
        return devedor;
    }

    public void setDevedor(BasePolitic devedor) {
        this.devedor = devedor;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public Date getDataPagar() {
        return dataPagar;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getDataPagar.
     */
    public void setDataPagar(Date dataPagar) {
        this.dataPagar = dataPagar;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public int getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(int numeroConta) {
        this.numeroConta = numeroConta;
    }
}
