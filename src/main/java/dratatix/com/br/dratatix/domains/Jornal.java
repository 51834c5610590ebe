/*
 * Holds a named record with creation and update dates, a caixa and price amount, a like count, a
 * list of Noticia, and the fields of one publicity entry (text, creator, sector type name and
 * date). Each accessor just stores or returns the value it is given, with no checks and no derived
 * values.
 */
package dratatix.com.br.dratatix.domains;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Jornal {

    private String _id;
    private String name;
    private Date dataDeCriacao;
    private Date ultimaAtualizacao;
    /**
     * caixa and price are double, so amounts are binary floating point; for example, 0.1 + 0.2
     * gives 0.30000000000000004 rather than exactly 0.3.
     */
    private double caixa;
    private String publicidade;
    /**
     * Defaults to false until setAssinante runs. The field keeps the is prefix, while the setter
     * drops it.
     */
    private boolean isAssinante;
    private double price;
    /**
     * Null until setNoticias runs. The getter hands back this same list, so callers' changes reach
     * this record.
     */
    private List<Noticia> noticias;
    /**
     * Changes only through setLikes, since there is no increment method; callers compute the new
     * total themselves.
     */
    private int likes;

    private BasePolitic direitor;
    private BasePolitic criadorPubli;
    private String nameSectorType;
    /**
     * datePubli is a Calendar while dataDeCriacao and ultimaAtualizacao are Date. All three are
     * returned as the same mutable objects, not copies.
     */
    private Calendar datePubli;

    public BasePolitic getDireitor() {
        return direitor;
    }

    public void setDireitor(BasePolitic direitor) {
        this.direitor = direitor;
    }

    public BasePolitic getCriadorPubli() {
        return criadorPubli;
    }

    public void setCriadorPubli(BasePolitic criadorPubli) {
        this.criadorPubli = criadorPubli;
    }

    public String getNameSectorType() {
        return nameSectorType;
    }

    public void setNameSectorType(String nameSectorType) {
        this.nameSectorType = nameSectorType;
    }

    public Calendar getDatePubli() {
        return datePubli;
    }

    public void setDatePubli(Calendar datePubli) {
        this.datePubli = datePubli;
    }

    public double getCaixa() {
        return caixa;
    }

    public void setCaixa(double caixa) {
        this.caixa = caixa;
    }

    public String getPublicidade() {
        return publicidade;
    }

    public void setPublicidade(String publicidade) {
        this.publicidade = publicidade;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isAssinante() {
        return isAssinante;
    }

    public void setAssinante(boolean assinante) {
        isAssinante = assinante;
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

    public Date getDataDeCriacao() {
        return dataDeCriacao;
    }

    public void setDataDeCriacao(Date dataDeCriacao) {
        this.dataDeCriacao = dataDeCriacao;
    }

    public Date getUltimaAtualizacao() {
        return ultimaAtualizacao;
    }

    public void setUltimaAtualizacao(Date ultimaAtualizacao) {
        this.ultimaAtualizacao = ultimaAtualizacao;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public List<Noticia> getNoticias() {
        return noticias;
    }

    public void setNoticias(List<Noticia> noticias) {
        this.noticias = noticias;
    }

}
