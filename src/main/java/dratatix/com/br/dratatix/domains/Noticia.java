/*
 * Mutable record of a news item: its text (title, resumo, body), image and caption, author and
 * newspaper references, a status code, like data, comments, the last donor and an advertising
 * string. Every field is reached through plain getters and setters. No method validates a field or
 * links one field to another, so whoever fills the object must keep related fields in step.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.List;

public class Noticia {
    private String _id;
    private String title;
    private String body;
    private int status;
    /**
     * journalId, jornalName and jornal describe the newspaper three ways. Setting one leaves the
     * other two unchanged.
     */
    private String journalId;
    private BasePolitic jornalista;
    /**
     * A separate count from usersLikes. Adding a name to that list does not change this number.
     */
    private int likes;
    /**
     * The creation time is stored as text, so no date parsing or checking happens here.
     */
    private String dataDeCriacao;
    private String imagem, legendaImagem;
    private String jornalName;
    private Jornal jornal;
    private List<String> usersLikes;
    private List<Comments> comments;
    private String resumo;
    private BasePolitic ultimoDoador;
    private String publicidade;

    public String getPublicidade() {
        return publicidade;
    }

    public void setPublicidade(String publicidade) {
        this.publicidade = publicidade;
    }

    public BasePolitic getUltimoDoador() {
        return ultimoDoador;
    }

    public void setUltimoDoador(BasePolitic ultimoDoador) {
        this.ultimoDoador = ultimoDoador;
    }

    public String getResumo() {
        return resumo;
    }

    public void setResumo(String resumo) {
        this.resumo = resumo;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * Noticia.
     */
    public List<String> getUsersLikes() {
        return usersLikes;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setUsersLikes(List<String> usersLikes) {
        this.usersLikes = usersLikes;
    }

    public Jornal getJornal() {
        return jornal;
    }

    public void setJornal(Jornal jornal) {
        this.jornal = jornal;
    }

    public String getJornalName() {
        return jornalName;
    }

    public void setJornalName(String jornalName) {
        this.jornalName = jornalName;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public String getLegendaImagem() {
        return legendaImagem;
    }

    public void setLegendaImagem(String legendaImagem) {
        this.legendaImagem = legendaImagem;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BasePolitic getJornalista() {
        return jornalista;
    }

    public void setJornalista(BasePolitic jornalista) {
        this.jornalista = jornalista;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getDataDeCriacao() {
        return dataDeCriacao;
    }

    public void setDataDeCriacao(String dataDeCriacao) {
        this.dataDeCriacao = dataDeCriacao;
    }
}
