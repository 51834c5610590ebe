/*
 * Holds financial state as plain mutable fields: a budget and cash balance, salary figures for
 * several offices, payment and charge times, tax rates and revenues, and references to an economy
 * minister and two tax votes. Each getter returns its field and each setter overwrites it, with no
 * validation or derived update. Keeping related values consistent, such as the open-vote flag and
 * the vote objects, is left to the callers.
 */
package dratatix.com.br.dratatix.domains;

public class Financas {

    /**
     * valorOrcamento and caixa are whole-number long amounts, while the salaries, impostoBancario,
     * salario and iptu are doubles. Mixing them in arithmetic promotes the result to double, and
     * storing a double result back into a long field needs an explicit cast that drops the
     * fraction.
     */
    private long valorOrcamento = 0;
    /**
     * The dateToPaymment* and dateToChargeIPTU values are plain longs with no unit or scheduling
     * logic here; nothing in this class compares them to a clock or advances them.
     */
    private long dateToPaymmentLegislative;
    private long dateToPaymmentExecutive;
    private long dateToChargeIPTU;

    private double salarioPresident;
    private double salarioMinistro;
    private double salarioPolicia;
    private double salarioPromotores;
    private double salarioAdvogados;
    private double salarioLegislativo;

    private long caixa = 0;
    /**
     * Stored by reference; getSpHowVotedIDs returns the same object, so changes made through it
     * affect this Financas.
     */
    private SpHowVotedIDs spHowVotedIDs;

    private double impostoBancario = 0;
    /**
     * dateToPaymmentSenate and dateToPaymmentJudiciary share a declaration with lucroIPTU, but
     * only lucroIPTU has an explicit 0. The other two still start at 0, which is Java's default
     * for long fields.
     */
    private long lucroIPTU = 0, dateToPaymmentSenate, dateToPaymmentJudiciary;
    private long lucroBicho = 0;
    private double salario, iptu;
    /**
     * The flag is independent of votarImposto: setting one never changes the other, so callers
     * have to keep the flag and the vote object in step.
     */
    private boolean impostoVotacaoAberto;
    private BasePolitic ministroEconomia;
    /**
     * Two separate slots of the same VotarImposto type; nothing ties them together or stops both
     * from pointing at the same object.
     */
    private VotarImposto votarImposto, votarIPTU;

    public long getValorOrcamento() {
        return valorOrcamento;
    }

    public void setValorOrcamento(long valorOrcamento) {
        this.valorOrcamento = valorOrcamento;
    }

    public double getSalarioPresident() {
        return salarioPresident;
    }

    public void setSalarioPresident(double salarioPresident) {
        this.salarioPresident = salarioPresident;
    }

    public double getSalarioMinistro() {
        return salarioMinistro;
    }

    public void setSalarioMinistro(double salarioMinistro) {
        this.salarioMinistro = salarioMinistro;
    }

    public double getSalarioPolicia() {
        return salarioPolicia;
    }

    public void setSalarioPolicia(double salarioPolicia) {
        this.salarioPolicia = salarioPolicia;
    }

    public double getSalarioPromotores() {
        return salarioPromotores;
    }

    public void setSalarioPromotores(double salarioPromotores) {
        this.salarioPromotores = salarioPromotores;
    }

    public double getSalarioAdvogados() {
        return salarioAdvogados;
    }

    public void setSalarioAdvogados(double salarioAdvogados) {
        this.salarioAdvogados = salarioAdvogados;
    }

    public double getSalarioLegislativo() {
        return salarioLegislativo;
    }

    public void setSalarioLegislativo(double salarioLegislativo) {
        this.salarioLegislativo = salarioLegislativo;
    }

    public long getDateToChargeIPTU() {
        return dateToChargeIPTU;
    }

    public void setDateToChargeIPTU(long dateToChargeIPTU) {
        this.dateToChargeIPTU = dateToChargeIPTU;
    }

    public long getLucroIPTU() {
        return lucroIPTU;
    }

    public void setLucroIPTU(long lucroIPTU) {
        this.lucroIPTU = lucroIPTU;
    }

    public double getIptu() {
        return iptu;
    }

    public void setIptu(double iptu) {
        this.iptu = iptu;
    }

    public VotarImposto getVotarIPTU() {
        return votarIPTU;
    }

    public void setVotarIPTU(VotarImposto votarIPTU) {
        this.votarIPTU = votarIPTU;
    }

    public long getDateToPaymmentSenate() {
        return dateToPaymmentSenate;
    }

    public void setDateToPaymmentSenate(long dateToPaymmentSenate) {
        this.dateToPaymmentSenate = dateToPaymmentSenate;
    }

    public BasePolitic getMinistroEconomia() {
        return ministroEconomia;
    }

    public void setMinistroEconomia(BasePolitic ministroEconomia) {
        this.ministroEconomia = ministroEconomia;
    }

    public long getLucroBicho() {
        return lucroBicho;
    }

    public void setLucroBicho(long lucroBicho) {
        this.lucroBicho = lucroBicho;
    }

    public double getSalario() {
        return salario;
    }

    public void setSalario(double salario) {
        this.salario = salario;
    }

    public boolean isImpostoVotacaoAberto() {
        return impostoVotacaoAberto;
    }

    public void setImpostoVotacaoAberto(boolean impostoVotacaoAberto) {
        this.impostoVotacaoAberto = impostoVotacaoAberto;
    }

    public VotarImposto getVotarImposto() {
        return votarImposto;
    }

    public void setVotarImposto(VotarImposto votarImposto) {
        this.votarImposto = votarImposto;
    }

    public double getImpostoBancario() {
        return impostoBancario;
    }

    public void setImpostoBancario(double impostoBancario) {
        this.impostoBancario = impostoBancario;
    }

    public SpHowVotedIDs getSpHowVotedIDs() {
        return spHowVotedIDs;
    }

    public void setSpHowVotedIDs(SpHowVotedIDs spHowVotedIDs) {
        this.spHowVotedIDs = spHowVotedIDs;
    }

    public long getCaixa() {
        return caixa;
    }

    /**
     * Overwrites the balance and accepts negative values. To add or subtract, read getCaixa first
     * and pass the new total.
     */
    public void setCaixa(long caixa) {
        this.caixa = caixa;
    }

    public long getDateToPaymmentExecutive() {
        return dateToPaymmentExecutive;
    }

    public void setDateToPaymmentExecutive(long dateToPaymmentExecutive) {
        this.dateToPaymmentExecutive = dateToPaymmentExecutive;
    }

    public long getDateToPaymmentLegislative() {
        return dateToPaymmentLegislative;
    }

    public void setDateToPaymmentLegislative(long dateToPaymmentLegislative) {
        this.dateToPaymmentLegislative = dateToPaymmentLegislative;
    }

    public long getDateToPaymmentJudiciary() {
        return dateToPaymmentJudiciary;
    }

    public void setDateToPaymmentJudiciary(long dateToPaymmentJudiciary) {
        this.dateToPaymmentJudiciary = dateToPaymmentJudiciary;
    }
}
