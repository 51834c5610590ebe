/*
 * Holds the data of one house as a mutable bean and turns a numeric house id into an image. The
 * int constants 1 to 34 are the ids. getHouseDrawable(int) returns a drawable resource id, and
 * getHouseDrawable(int, Context) loads the Drawable itself through the context's Resources.
 * Neither lookup reads any field, so the result depends only on the id passed in. Every other
 * member (owner, banks, loan, auction, rent and date data) is only stored and handed back by plain
 * accessors, with no checks and no link between fields.
 */
package dratatix.com.br.dratatix.domains;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dratatix.com.br.dratatix.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Unlike Impeachment, Judiciary and Law in the same package, this class does not implement
 * Serializable.
 */
public class House {

    /**
     * The ids run from 1 to 34 without gaps and are the case labels of both getHouseDrawable
     * overloads. Each value must stay distinct, because a repeated value would make two case
     * labels equal and the switch would not compile. Renumbering a constant changes which image a
     * caller holding the old number gets.
     */
    public static final int COPACABANA_PALACE = 1;
    public static final int PALACIO_BANEDIRANTES = 2;
    public static final int PALACIO_CAMPO_DAS_PRINCESAS = 3;
    public static final int TEATRO_AMAZONAS = 4;
    public static final int PALACIO_PIRATINI = 5;
    public static final int PALACIO_PAIAGUAS = 6;
    public static final int PALACIO_DOS_LEOS = 7;
    public static final int THEATRO_JOSE_DE_ALENCAR = 8;
    public static final int PALACIO_DA_ALVORADA = 9;
    public static final int PALACIO_CRUZ_E_SOUSA = 10;
    public static final int FORTE_DO_CASTELO_BELEM = 11;
    public static final int NOTRE_DAME = 12;
    public static final int RASHTRAPATI_BHAVAN = 13;
    public static final int PALACIO_DAS_ESMERALDAS = 14;
    public static final int PALACIO_FLORIANO_PEIXOTO = 15;
    public static final int WHITE_HOUSE = 16;
    public static final int CAPITOLIO_DE_HAVANA = 17;
    public static final int PALACIO_DE_BUCKINGHAM = 18;
    public static final int PALACIO_ARAGUAIA = 19;
    public static final int PALACIO_DO_PLANALTO = 20;
    public static final int CIDADE_PROIBIDA = 21;
    public static final int CASA_ROSADA = 22;
    public static final int PALACIO_DA_GUANABARA = 23;
    public static final int PALACIO_DO_ANHANGABAU_EDIFICIO_MATARAZZO = 24;
    public static final int KRIMLIN_DE_MOSCOW = 25;
    public static final int BURJ_KHALIFA = 26;
    public static final int PALACETE_SAO_BENTO = 27;
    public static final int CIDADE_ADMINISTRATIVA_MG = 28;
    public static final int PALACIO_ANCHIETA = 29;
    public static final int PALACIO_RIO_BRANCO = 30;
    public static final int ONE_WORLD_TRADE_CENTER = 31;
    public static final int TEEN_DOWNING_STREET = 32;
    public static final int PALACIO_DO_SOL_DE_KUMSUSAN = 33;
    public static final int PALACIO_MARIYINKY = 34;

    /**
     * Stays null until set_id is called, since nothing in this class generates an id.
     */
    private String _id;
    private String name;
    private float size;
    private BasePolitic owner;
    /**
     * size and valor are float while valorLeilao and imposto are double, so copying a value
     * between them can lose or widen precision.
     */
    private float valor;

    /**
     * street and state are independent references: setting one leaves the other unchanged, and
     * they may point at the same object.
     */
    private BaseSectorsRunnings street;
    private BaseSectorsRunnings state;

    /**
     * Primitive fields such as status, statusAluguel, valorLeilao and imposto start at false or 0
     * until a setter runs, so a zero cannot tell "never set" apart from a real zero.
     */
    private boolean status;
    private int t;
    private double imposto;
    private float alguel;
    /**
     * bankDivida and bank are separate references and can hold different Bank objects or the same
     * one.
     */
    private Bank bankDivida;

    /**
     * Reads the loan field declared further down. Java lets a method use a field declared later in
     * the class, so declaration order has no effect here.
     */
    public Loan getLoan() {
        return loan;
    }

    public void setLoan(Loan loan) {
        this.loan = loan;
    }

    private Loan loan;
    private int statusAluguel;
    private Bank bank;
    private double valorLeilao;
    /**
     * The Calendar and Date fields are stored and returned as the same objects, so a caller that
     * changes a returned Calendar also changes this house's value.
     */
    private Calendar contrato;
    private String descricao;
    private Date data;
    private Calendar ultimaOfertaDate;
    private Calendar fimLeilao;
    private String avisoIptu;
    /**
     * Starts null, not empty, so it must be set before anyone iterates it.
     */
    private List<BasePolitic> listUsersOffers;
    private BasePolitic userUltimaOferta;
    /**
     * Explicitly 0, a value no constant uses, so passing an unset imagem to either lookup falls
     * through to the canada_house image.
     */
    private int imagem = 0;

    public Bank getBankDivida() {
        return bankDivida;
    }

    public void setBankDivida(Bank bankDivida) {
        this.bankDivida = bankDivida;
    }

    public double getValorLeilao() {
        return valorLeilao;
    }

    public void setValorLeilao(double valorLeilao) {
        this.valorLeilao = valorLeilao;
    }

    public Calendar getUltimaOfertaDate() {
        return ultimaOfertaDate;
    }

    public void setUltimaOfertaDate(Calendar ultimaOfertaDate) {
        this.ultimaOfertaDate = ultimaOfertaDate;
    }

    public Calendar getFimLeilao() {
        return fimLeilao;
    }

    public void setFimLeilao(Calendar fimLeilao) {
        this.fimLeilao = fimLeilao;
    }

    public BasePolitic getUserUltimaOferta() {
        return userUltimaOferta;
    }

    public void setUserUltimaOferta(BasePolitic userUltimaOferta) {
        this.userUltimaOferta = userUltimaOferta;
    }

    /**
     * Returns the list itself, not a copy, so a caller's additions or removals show up in this
     * house.
     */
    public List<BasePolitic> getListUsersOffers() {
        return listUsersOffers;
    }

    public void setListUsersOffers(List<BasePolitic> listUsersOffers) {
        this.listUsersOffers = listUsersOffers;
    }

    public int getImagem() {
        return imagem;
    }

    public void setImagem(int imagem) {
        this.imagem = imagem;
    }

    public String getAvisoIptu() {
        return avisoIptu;
    }

    public void setAvisoIptu(String avisoIptu) {
        this.avisoIptu = avisoIptu;
    }

    public float getAlguel() {
        return alguel;
    }

    public void setAlguel(float alguel) {
        this.alguel = alguel;
    }

    public int getStatusAluguel() {
        return statusAluguel;
    }

    public void setStatusAluguel(int statusAluguel) {
        this.statusAluguel = statusAluguel;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public Calendar getContrato() {
        return contrato;
    }

    public void setContrato(Calendar contrato) {
        this.contrato = contrato;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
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

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public BasePolitic getOwner() {
        return owner;
    }

    public void setOwner(BasePolitic owner) {
        this.owner = owner;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public BaseSectorsRunnings getStreet() {
        return street;
    }

    public void setStreet(BaseSectorsRunnings street) {
        this.street = street;
    }

    public BaseSectorsRunnings getState() {
        return state;
    }

    public void setState(BaseSectorsRunnings state) {
        this.state = state;
    }

    public float getValor() {
        return valor;
    }

    public void setValor(float valor) {
        this.valor = valor;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public double getImposto() {
        return imposto;
    }

    public void setImposto(double imposto) {
        this.imposto = imposto;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    /**
     * Maps 15 of the 34 ids to an R.drawable id, and any other value falls to
     * R.drawable.canada_house. For example, 12 returns R.drawable.notredame, while 20
     * (PALACIO_DO_PLANALTO) and out-of-range values such as 0 or 35 return
     * R.drawable.canada_house. The Context overload gives 20 its own image, so the two overloads
     * do not agree for every id. The method uses no fields, so any House instance gives the same
     * answer.
     */
    public int getHouseDrawable(int house) {
        int id;
        switch (house) {
            case House.COPACABANA_PALACE:
                id = R.drawable.copacabana_palace;
                break;
            case House.PALACIO_BANEDIRANTES:
                id = R.drawable.palacio_bandeirantes;
                break;
            case House.PALACIO_CAMPO_DAS_PRINCESAS:
                id = R.drawable.palacio_campo_das_princesas;
                break;
            case House.TEATRO_AMAZONAS:
                id = R.drawable.teatro_amazonas;
                break;
            case House.PALACIO_PIRATINI:
                id = R.drawable.palacio_piratini;
                break;
            case House.PALACIO_PAIAGUAS:
                id = R.drawable.palacio_paiaguas;
                break;
            case House.PALACIO_DOS_LEOS:
                id = R.drawable.palacio_dos_leoes;
                break;
            case House.THEATRO_JOSE_DE_ALENCAR:
                id = R.drawable.theatro_jose_de_alencar;
                break;
            case House.PALACIO_DA_ALVORADA:
                id = R.drawable.palacio_da_alvorada;
                break;
            case House.PALACIO_CRUZ_E_SOUSA:
                id = R.drawable.palacio_cruz_e_sousa;
                break;
            case House.FORTE_DO_CASTELO_BELEM:
                id = R.drawable.forte_do_castelo_belem;
                break;
            case House.NOTRE_DAME:
                id = R.drawable.notredame;
                break;
            case House.PALACETE_SAO_BENTO:
                id = R.drawable.palacete_sao_bento;
                break;
            case House.TEEN_DOWNING_STREET:
                id = R.drawable.teen_downing_street;
                break;
            case House.PALACIO_DO_SOL_DE_KUMSUSAN:
                id = R.drawable.palacio_do_sol_de_kumsusan;
                break;
            // Catches every id not listed above, so unknown input never throws and always yields a
            // valid resource id.
            default:
                id = R.drawable.canada_house;
                break;
        }
        return id;
    }

    /**
     * Covers all 34 constants, so only values outside 1 to 34 reach the default. Each branch calls
     * context.getResources() and loads a new Drawable, so context must be non-null; a null context
     * throws NullPointerException in whichever branch runs. For example, 20 loads
     * palacio_do_planalto and 0 loads canada_house.
     */
    public Drawable getHouseDrawable(int house, Context context) {
        Drawable drawable;
        switch (house) {
            // The case order does not follow the constant values. A switch matches by value, so
            // this order only affects reading, not the result.
            case House.CIDADE_PROIBIDA:
                drawable = context.getResources().getDrawable(R.drawable.cidade_proibida);
                break;
            case House.PALACIO_BANEDIRANTES:
                drawable = context.getResources().getDrawable(R.drawable.palacio_bandeirantes);
                break;
            case House.PALACIO_DO_PLANALTO:
                drawable = context.getResources().getDrawable(R.drawable.palacio_do_planalto);
                break;
            case House.CASA_ROSADA:
                drawable = context.getResources().getDrawable(R.drawable.casa_rosada);
                break;
            case House.BURJ_KHALIFA:
                drawable = context.getResources().getDrawable(R.drawable.burj_khalifa);
                break;
            case House.CAPITOLIO_DE_HAVANA:
                drawable = context.getResources().getDrawable(R.drawable.capitolio_de_havana);
                break;
            case House.PALACIO_DE_BUCKINGHAM:
                drawable = context.getResources().getDrawable(R.drawable.palacio_de_buckingham);
                break;
            case House.KRIMLIN_DE_MOSCOW:
                // Several resource names differ from their constant names, as here and for
                // RASHTRAPATI_BHAVAN and PALACIO_DO_ANHANGABAU_EDIFICIO_MATARAZZO. When resources
                // are renamed, these R names must be followed, not the constant names.
                drawable = context.getResources().getDrawable(R.drawable.kremlin_moscow);
                break;
            case House.WHITE_HOUSE:
                drawable = context.getResources().getDrawable(R.drawable.white_house);
                break;
            case House.PALACIO_RIO_BRANCO:
                drawable = context.getResources().getDrawable(R.drawable.palacio_rio_branco);
                break;
            case House.RASHTRAPATI_BHAVAN:
                drawable = context.getResources().getDrawable(R.drawable.rashtrapati_bhavan_dew_delhi);
                break;
            case House.PALACIO_FLORIANO_PEIXOTO:
                drawable = context.getResources().getDrawable(R.drawable.palacio_floriano_peixoto);
                break;
            case House.PALACIO_ANCHIETA:
                drawable = context.getResources().getDrawable(R.drawable.palacio_anchieta);
                break;
            case House.CIDADE_ADMINISTRATIVA_MG:
                drawable = context.getResources().getDrawable(R.drawable.cidade_administrativa_mg);
                break;
            case House.PALACIO_DAS_ESMERALDAS:
                drawable = context.getResources().getDrawable(R.drawable.palacio_das_esmeraldas);
                break;
            case House.COPACABANA_PALACE:
                drawable = context.getResources().getDrawable(R.drawable.copacabana_palace);
                break;
            case House.PALACIO_CAMPO_DAS_PRINCESAS:
                drawable = context.getResources().getDrawable(R.drawable.palacio_campo_das_princesas);
                break;
            case House.TEATRO_AMAZONAS:
                drawable = context.getResources().getDrawable(R.drawable.teatro_amazonas);
                break;
            case House.PALACIO_PIRATINI:
                drawable = context.getResources().getDrawable(R.drawable.palacio_piratini);
                break;
            case House.PALACIO_PAIAGUAS:
                drawable = context.getResources().getDrawable(R.drawable.palacio_paiaguas);
                break;
            case House.PALACIO_DOS_LEOS:
                drawable = context.getResources().getDrawable(R.drawable.palacio_dos_leoes);
                break;
            case House.PALACIO_ARAGUAIA:
                drawable = context.getResources().getDrawable(R.drawable.palacio_araguaia);
                break;
            case House.THEATRO_JOSE_DE_ALENCAR:
                drawable = context.getResources().getDrawable(R.drawable.theatro_jose_de_alencar);
                break;
            case House.PALACIO_DA_ALVORADA:
                drawable = context.getResources().getDrawable(R.drawable.palacio_da_alvorada);
                break;
            case House.PALACIO_DA_GUANABARA:
                drawable = context.getResources().getDrawable(R.drawable.palacio_da_guanabara);
                break;
            case House.PALACIO_DO_ANHANGABAU_EDIFICIO_MATARAZZO:
                drawable = context.getResources().getDrawable(R.drawable.edificio_matarazzo);
                break;
            case House.PALACIO_CRUZ_E_SOUSA:
                drawable = context.getResources().getDrawable(R.drawable.palacio_cruz_e_sousa);
                break;
            case House.FORTE_DO_CASTELO_BELEM:
                drawable = context.getResources().getDrawable(R.drawable.forte_do_castelo_belem);
                break;
            case House.PALACETE_SAO_BENTO:
                drawable = context.getResources().getDrawable(R.drawable.palacete_sao_bento);
                break;
            case House.NOTRE_DAME:
                drawable = context.getResources().getDrawable(R.drawable.notredame);
                break;
            case House.TEEN_DOWNING_STREET:
                drawable = context.getResources().getDrawable(R.drawable.teen_downing_street);
                break;
            case House.PALACIO_DO_SOL_DE_KUMSUSAN:
                drawable = context.getResources().getDrawable(R.drawable.palacio_do_sol_de_kumsusan);
                break;
            case House.PALACIO_MARIYINKY:
                drawable = context.getResources().getDrawable(R.drawable.palacio_mariyinsky);
                break;
            case House.ONE_WORLD_TRADE_CENTER:
                drawable = context.getResources().getDrawable(R.drawable.one_world_trade_center);
                break;
            // Reached only by ids outside 1 to 34, including the default imagem value of 0.
            default:
                drawable = context.getResources().getDrawable(R.drawable.canada_house);
                break;
        }
        return drawable;
    }
}
