/*
 * Holds the state of one bank as a serializable bean: its identity and sector, its owner and staff
 * with their salaries, candidate lists for president and cashier, its money figures, and its
 * clients and transfers. There is no logic: each getter returns its field and each setter stores
 * its argument without checks or copies, so lists handed in or out are shared with the caller. The
 * running totals for profit, expenses and taxes can only be changed by reading and writing back
 * through their accessors. With no serialVersionUID declared, the JVM derives one from the class
 * shape, so adding or removing a field stops older serialized banks from being read.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;
import java.util.List;

public class Bank implements Serializable {

    /**
     * A plain long that stays 0 until set; nothing in this class reads a clock or compares it, so
     * the unit and the meaning of 0 are up to callers.
     */
    private  long lastTimeTaxaManutencao;
    /**
     * The sector object and the sectorType and sectorName strings are stored independently, and
     * setting one does not update the others. Serializing a bank whose sector is non-null requires
     * that object's class to be serializable, or Java throws NotSerializableException.
     */
    private BaseSectorsRunnings sector;
    private String sectorType;
    private String sectorName;
    private String _id;
    private String name;

    private int type;
    /**
     * owner and ownerBank are two separate references to BasePolitic; nothing here keeps them
     * pointing at the same person.
     */
    private BasePolitic owner;
    /**
     * Tax rates and salaries are float while the balance totals are double, so mixing them widens
     * the float and carries its roughly seven significant digits into the result.
     */
    private float impostoSetorial;
    private float impostoPorMovimentacao; /*Percentual de imposto por movimentação*/
    private BasePolitic ownerBank;
    private int agencia;
    private double valorTotal;

    private String aviso;
    /**
     * Nothing checks that the loan amount stays within valorTotal; the two are set independently.
     */
    private double valorParaEmprestimo;

    private float salarioCaixas;
    private float salarioPresidente;
    private BasePolitic presidentDoBanco;
    private List<BasePolitic> caixasDoBanco;

    private List<BasePolitic> candidatesPresident;
    private List<BasePolitic> candidatesCaixa;

    /**
     * Unlike BasePolitic.saldo, which is a nullable Double, this balance is a primitive float that
     * defaults to 0.
     */
    private float meuSaldo;
    private List<BasePolitic> clientes;
    private List<Transfers> transfers;
    private double juros;

    /**
     * These four totals start at 0 and have no add methods, so a change is a read followed by a
     * write: lucro of 100 plus a gain of 20 is setLucro(getLucro() + 20), giving 120. Without
     * synchronization, two such updates at once can lose one of them.
     */
    private double lucro = 0;
    private double despesas = 0;
    private double impostosSonegados = 0;
    private double impostosPagos = 0;
    private double taxaManutencao;

    public double getValorParaEmprestimo() {
        return valorParaEmprestimo;
    }

    public void setValorParaEmprestimo(double valorParaEmprestimo) {
        this.valorParaEmprestimo = valorParaEmprestimo;
    }

    public String getAviso() {
        return aviso;
    }

    public void setAviso(String aviso) {
        this.aviso = aviso;
    }

    public double getJuros() {
        return juros;
    }

    public void setJuros(double juros) {
        this.juros = juros;
    }

    public BaseSectorsRunnings getSector() {
        return sector;
    }

    public void setSector(BaseSectorsRunnings sector) {
        this.sector = sector;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public long getLastTimeTaxaManutencao() {
        return lastTimeTaxaManutencao;
    }

    public void setLastTimeTaxaManutencao(long lastTimeTaxaManutencao) {
        this.lastTimeTaxaManutencao = lastTimeTaxaManutencao;
    }

    public double getLucro() {
        return lucro;
    }

    public void setLucro(double lucro) {
        this.lucro = lucro;
    }

    public double getDespesas() {
        return despesas;
    }

    public void setDespesas(double despesas) {
        this.despesas = despesas;
    }

    public double getImpostosSonegados() {
        return impostosSonegados;
    }

    public void setImpostosSonegados(double impostosSonegados) {
        this.impostosSonegados = impostosSonegados;
    }

    public double getImpostosPagos() {
        return impostosPagos;
    }

    public void setImpostosPagos(double impostosPagos) {
        this.impostosPagos = impostosPagos;
    }

    public double getTaxaManutencao() {
        return taxaManutencao;
    }

    public void setTaxaManutencao(double taxaManutencao) {
        this.taxaManutencao = taxaManutencao;
    }

    public float getImpostoSetorial() {
        return impostoSetorial;
    }

    public void setImpostoSetorial(float impostoSetorial) {
        this.impostoSetorial = impostoSetorial;
    }

    public float getImpostoPorMovimentacao() {
        return impostoPorMovimentacao;
    }

    public void setImpostoPorMovimentacao(float impostoPorMovimentacao) {
        this.impostoPorMovimentacao = impostoPorMovimentacao;
    }

    public BasePolitic getOwnerBank() {
        return ownerBank;
    }

    public void setOwnerBank(BasePolitic ownerBank) {
        this.ownerBank = ownerBank;
    }

    public int getAgencia() {
        return agencia;
    }

    public void setAgencia(int agencia) {
        this.agencia = agencia;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BasePolitic getOwner() {
        return owner;
    }

    public void setOwner(BasePolitic owner) {
        this.owner = owner;
    }

    public float getSalarioCaixas() {
        return salarioCaixas;
    }

    public void setSalarioCaixas(float salarioCaixas) {
        this.salarioCaixas = salarioCaixas;
    }

    public float getSalarioPresidente() {
        return salarioPresidente;
    }

    public void setSalarioPresidente(float salarioPresidente) {
        this.salarioPresidente = salarioPresidente;
    }

    /**
     * Returns the stored list itself, which is null until setCaixasDoBanco is called; adding a
     * cashier to the returned list changes the bank directly.
     */
    public List<BasePolitic> getCaixasDoBanco() {
        return caixasDoBanco;
    }

    public void setCaixasDoBanco(List<BasePolitic> caixasDoBanco) {
        this.caixasDoBanco = caixasDoBanco;
    }

    public BasePolitic getPresidentDoBanco() {
        return presidentDoBanco;
    }

    public void setPresidentDoBanco(BasePolitic presidentDoBanco) {
        this.presidentDoBanco = presidentDoBanco;
    }

    public List<BasePolitic> getCandidatesPresident() {
        return candidatesPresident;
    }

    public void setCandidatesPresident(List<BasePolitic> candidatesPresident) {
        this.candidatesPresident = candidatesPresident;
    }

    public List<BasePolitic> getCandidatesCaixa() {
        return candidatesCaixa;
    }

    public void setCandidatesCaixa(List<BasePolitic> candidatesCaixa) {
        this.candidatesCaixa = candidatesCaixa;
    }

    public float getMeuSaldo() {
        return meuSaldo;
    }

    public void setMeuSaldo(float meuSaldo) {
        this.meuSaldo = meuSaldo;
    }

    public List<BasePolitic> getClientes() {
        return clientes;
    }

    public void setClientes(List<BasePolitic> clientes) {
        this.clientes = clientes;
    }

    /**
     * Transfers are serialized with the bank through this list, so the element class must be
     * serializable whenever the list holds entries.
     */
    public List<Transfers> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<Transfers> transfers) {
        this.transfers = transfers;
    }

}
