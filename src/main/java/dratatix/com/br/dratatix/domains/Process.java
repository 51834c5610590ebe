/*
 * Mutable record of a case. It holds who filed it and who is accused, the defender, prosecutor and
 * police officer, and the written accusation, defence and police report. It also holds vote
 * tallies with per-voter records, the comments involved, and integer codes for type, status,
 * instance, preventive arrest and annulment. It does no computation: every field is set and read
 * through accessors, so keeping related fields consistent is up to the code that fills it. The
 * only constructor takes the _id.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Answer;
import dratatix.com.br.dratatix.comments.Comments;

import java.util.List;

public class Process {
    private int tipoDenuncia;
    private int statusDenuncia;
    private BasePolitic autorDaDenuncia;
    /**
     * Three BasePolitic fields declared together. Each is set separately and may stay null.
     */
    private BasePolitic defensor, promotorPublico, policial;
    private int instance;
    /**
     * _id comes from the constructor. name stays null until setName is called.
     */
    private String _id, name;
    /**
     * A long, so case numbers beyond the int range fit.
     */
    private long numero;
    /**
     * An int code; the class gives no meaning to its values.
     */
    private int runningOrWaiting;
    /**
     * Plain counters with no link to spHowVoted. Adding a vote record to that list does not change
     * these totals.
     */
    private int votosYes, votosNo;
    private List<SpHowVoted> spHowVoted;
    /**
     * The creation time is kept as unparsed text.
     */
    private String created;
    /**
     * The BaseSectorsRunnings linked to this case. Senate is one subclass that can be stored here.
     */
    private BaseSectorsRunnings baseSectorsRunnings;
    /**
     * Holds a BasePolitic object kept apart from denunciado. Setting one leaves the other
     * unchanged.
     */
    private BasePolitic idDenunciado;
    /**
     * commentarioDenunciado and answerDenunciada each hold a single item, separate from
     * commentsList and commentBody.
     */
    private Comments commentarioDenunciado;
    private Answer answerDenunciada;
    private String motivo;
    private List<Comments> commentsList;
    private String commentBody;
    private String acusacaoMPF;
    private String defesaDoAdvogado;
    /**
     * An int code rather than a boolean, so its values are chosen by callers.
     */
    private int prisaoPreventiva;
    /** The annulment request's state (a_p): 0 none, 1 sent, 2 granted, 3 denied. */
    private int anulacao;
    private String motivoRevisao;
    private BasePolitic denunciado;
    /**
     * A flag whose reason is kept in motivoRevisao. Nothing here clears one when the other
     * changes.
     */
    private boolean revisao;
    private String relatorioPolicial;
    /**
     * A Law reference stored alongside the police fields. It stays null until setPoliciLaw is
     * called.
     */
    private Law policiLaw;

    public long getNumero() {
        return numero;
    }

    public void setNumero(long numero) {
        this.numero = numero;
    }

    public int getPrisaoPreventiva() {
        return prisaoPreventiva;
    }

    public void setPrisaoPreventiva(int prisaoPreventiva) {
        this.prisaoPreventiva = prisaoPreventiva;
    }

    public int getAnulacao() {
        return anulacao;
    }

    public void setAnulacao(int anulacao) {
        this.anulacao = anulacao;
    }

    public String getMotivoRevisao() {
        return motivoRevisao;
    }

    public void setMotivoRevisao(String motivoRevisao) {
        this.motivoRevisao = motivoRevisao;
    }

    public BasePolitic getDenunciado() {
        return denunciado;
    }

    public void setDenunciado(BasePolitic denunciado) {
        this.denunciado = denunciado;
    }

    public boolean isRevisao() {
        return revisao;
    }

    public void setRevisao(boolean revisao) {
        this.revisao = revisao;
    }

    public String getAcusacaoMPF() {
        return acusacaoMPF;
    }

    public void setAcusacaoMPF(String acusacaoMPF) {
        this.acusacaoMPF = acusacaoMPF;
    }

    public String getDefesaDoAdvogado() {
        return defesaDoAdvogado;
    }

    public void setDefesaDoAdvogado(String defesaDoAdvogado) {
        this.defesaDoAdvogado = defesaDoAdvogado;
    }

    public String getRelatorioPolicial() {
        return relatorioPolicial;
    }

    public void setRelatorioPolicial(String relatorioPolicial) {
        this.relatorioPolicial = relatorioPolicial;
    }

    public BasePolitic getPolicial() {
        return policial;
    }

    public void setPolicial(BasePolitic policial) {
        this.policial = policial;
    }

    public Law getPoliciLaw() {
        return policiLaw;
    }

    public void setPoliciLaw(Law policiLaw) {
        this.policiLaw = policiLaw;
    }

    /**
     * The only constructor, so every Process is built with an id. All other fields start null,
     * zero or false.
     */
    public Process(String _id) {
        this._id = _id;
    }

    public String getCommentBody() {
        return commentBody;
    }

    public void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
    }

    public int getRunningOrWaiting() {
        return runningOrWaiting;
    }

    public void setRunningOrWaiting(int runningOrWaiting) {
        this.runningOrWaiting = runningOrWaiting;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Replaces the id given to the constructor, and null is accepted.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInstance() {
        return instance;
    }

    public void setInstance(int instance) {
        this.instance = instance;
    }

    public int getTipoDenuncia() {
        return tipoDenuncia;
    }

    public void setTipoDenuncia(int tipoDenuncia) {
        this.tipoDenuncia = tipoDenuncia;
    }

    public int getStatusDenuncia() {
        return statusDenuncia;
    }

    public void setStatusDenuncia(int statusDenuncia) {
        this.statusDenuncia = statusDenuncia;
    }

    public BasePolitic getAutorDaDenuncia() {
        return autorDaDenuncia;
    }

    public void setAutorDaDenuncia(BasePolitic autorDaDenuncia) {
        this.autorDaDenuncia = autorDaDenuncia;
    }

    public BasePolitic getDefensor() {
        return defensor;
    }

    public void setDefensor(BasePolitic defensor) {
        this.defensor = defensor;
    }

    public BasePolitic getPromotorPublico() {
        return promotorPublico;
    }

    public void setPromotorPublico(BasePolitic promotorPublico) {
        this.promotorPublico = promotorPublico;
    }

    public int getVotosYes() {
        return votosYes;
    }

    public void setVotosYes(int votosYes) {
        this.votosYes = votosYes;
    }

    public int getVotosNo() {
        return votosNo;
    }

    public void setVotosNo(int votosNo) {
        this.votosNo = votosNo;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Returns the stored list itself, so callers who add to it change this Process.
     */
    public List<SpHowVoted> getSpHowVoted() {
        return spHowVoted;
    }

    public void setSpHowVoted(List<SpHowVoted> spHowVoted) {
        this.spHowVoted = spHowVoted;
    }

    public BaseSectorsRunnings getBaseSectorsRunnings() {
        return baseSectorsRunnings;
    }

    public void setBaseSectorsRunnings(BaseSectorsRunnings baseSectorsRunnings) {
        this.baseSectorsRunnings = baseSectorsRunnings;
    }

    public BasePolitic getIdDenunciado() {
        return idDenunciado;
    }

    public void setIdDenunciado(BasePolitic idDenunciado) {
        this.idDenunciado = idDenunciado;
    }

    public Comments getCommentarioDenunciado() {
        return commentarioDenunciado;
    }

    public void setCommentarioDenunciado(Comments commentarioDenunciado) {
        this.commentarioDenunciado = commentarioDenunciado;
    }

    public Answer getAnswerDenunciada() {
        return answerDenunciada;
    }

    public void setAnswerDenunciada(Answer answerDenunciada) {
        this.answerDenunciada = answerDenunciada;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public List<Comments> getCommentsList() {
        return commentsList;
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setCommentsList(List<Comments> commentsList) {
        this.commentsList = commentsList;
    }
}
