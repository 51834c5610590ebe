/*
 * Holds the state of one sector: identity, timestamps, counters, office holders, candidate and
 * politician lists, comments, and the processes attached to it (votacao, votarImposto, three
 * impeachments, sabatinaProcess). It also keeps a link to a parent sector. Every field is read and
 * written only through a plain getter and setter pair, with no checks. Lists, Calendar and nested
 * objects are handed over and returned by reference, so callers share them with the instance.
 * CityCouncil and Country extend it. Java serialization of an instance also writes every non-null
 * object it references, so those types must be serializable as well.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The only constructor takes the id, so there is no no-argument constructor and every subclass
 * must call super with an id.
 */
public class BaseSectorsRunnings implements Serializable{

    private String continente;
    private String _id;
    private String name;
    private int sector;
    private Date date_created;
    private Date updated;
    /**
     * This long counter and the int candidatesSum below are separate fields with separate
     * accessors, and no code links them, so setting one leaves the other unchanged.
     */
    private long candidates_sum;
    private String coverPhoto;
    /**
     * The parent appears twice, as this String and as the baseSectorFather object; nothing keeps
     * the two in step.
     */
    private String sectorFather;
    private int candidatesSum;
    private int exCandidatesSum;
    private BasePolitic president;
    private BasePolitic vicePresident;
    /**
     * Holds candidates as objects, while candidatesId below holds their ids; no code keeps the two
     * lists consistent.
     */
    private List<BasePolitic> Candidates;
    private List<String> candidatesId;
    private List<Comments> comments;
    private List<BasePolitic> politics;
    private Votacao votacao;
    private Bank bank;
    /**
     * Calendar is mutable and getMandato returns the same instance, so a caller that changes the
     * returned value changes this object's state.
     */
    private Calendar mandato;
    private VotarImposto votarImposto;
    private BaseSectorsRunnings baseSectorFather;
    /**
     * The three Impeachment fields are independent slots with their own accessors, and none of
     * them is derived from another.
     */
    private Impeachment impeachmentLegislative;
    private Impeachment impeachmentJudiciary;
    private Impeachment impeachment;
    private SabatinaProcess sabatinaProcess;
    private String executivePresident;
    private String local;
    private List<String> judiciariesId;
    private String timePresident;

    /**
     * An unset byte field starts at 0, so a newly built instance reports the first code listed
     * below until setStatus is called.
     */
    private byte status;
    //0 = Em votação
    //1 = Criada
    //2 = Deletada

    public BaseSectorsRunnings(String _id) {
        // Only the id is assigned here; every other reference field stays null and every number
        // stays 0 until its setter is called.
        this._id = _id;
    }

    public Calendar getMandato() {
        return mandato;
    }

    public void setMandato(Calendar mandato) {
        this.mandato = mandato;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public VotarImposto getVotarImposto() {
        return votarImposto;
    }

    public void setVotarImposto(VotarImposto votarImposto) {
        this.votarImposto = votarImposto;
    }

    public Votacao getVotacao() {
        return votacao;
    }

    public void setVotacao(Votacao votacao) {
        this.votacao = votacao;
    }

    public BaseSectorsRunnings getBaseSectorFather() {
        return baseSectorFather;
    }

    public void setBaseSectorFather(BaseSectorsRunnings baseSectorFather) {
        this.baseSectorFather = baseSectorFather;
    }

    public Impeachment getImpeachmentLegislative() {
        return impeachmentLegislative;
    }

    public void setImpeachmentLegislative(Impeachment impeachmentLegislative) {
        this.impeachmentLegislative = impeachmentLegislative;
    }

    public Impeachment getImpeachmentJudiciary() {
        return impeachmentJudiciary;
    }

    public void setImpeachmentJudiciary(Impeachment impeachmentJudiciary) {
        this.impeachmentJudiciary = impeachmentJudiciary;
    }

    public SabatinaProcess getSabatinaProcess() {
        return sabatinaProcess;
    }

    public void setSabatinaProcess(SabatinaProcess sabatinaProcess) {
        this.sabatinaProcess = sabatinaProcess;
    }

    public Impeachment getImpeachment() {
        return impeachment;
    }

    public void setImpeachment(Impeachment impeachment) {
        this.impeachment = impeachment;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getTimePresident() {
        return timePresident;
    }

    public void setTimePresident(String timePresident) {
        this.timePresident = timePresident;
    }

    public String getExecutivePresident() {
        return executivePresident;
    }

    public void setExecutivePresident(String executivePresident) {
        this.executivePresident = executivePresident;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object directly.
     */
    public List<String> getJudiciariesId() {
        return judiciariesId;
    }

    public void setJudiciariesId(List<String> judiciariesId) {
        this.judiciariesId = judiciariesId;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public int getCandidatesSum() {
        return candidatesSum;
    }

    public void setCandidatesSum(int candidatesSum) {
        this.candidatesSum = candidatesSum;
    }

    public int getExCandidatesSum() {
        return exCandidatesSum;
    }

    public void setExCandidatesSum(int exCandidatesSum) {
        this.exCandidatesSum = exCandidatesSum;
    }

    public String getSectorFather() {
        return sectorFather;
    }

    public void setSectorFather(String sectorFather) {
        this.sectorFather = sectorFather;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate_created() {
        return date_created;
    }

    public void setDate_created(Date date_created) {
        this.date_created = date_created;
    }

    public long getCandidates_sum() {
        return candidates_sum;
    }

    public void setCandidates_sum(long candidates_sum) {
        this.candidates_sum = candidates_sum;
    }

    public byte getStatus() {
        return status;
    }

    /**
     * Any byte is accepted; the value is not checked against the three codes listed above.
     */
    public void setStatus(byte status) {
        this.status = status;
    }

    public int getSector() {
        return sector;
    }

    public void setSector(int sector) {
        this.sector = sector;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public BasePolitic getPresident() {
        return president;
    }

    public void setPresident(BasePolitic president) {
        this.president = president;
    }

    public BasePolitic getVicePresident() {
        return vicePresident;
    }

    public void setVicePresident(BasePolitic vicePresident) {
        this.vicePresident = vicePresident;
    }

    public List<BasePolitic> getCandidates() {
        return Candidates;
    }

    public void setCandidates(List<BasePolitic> candidates) {
        // Works without this. because the parameter is lowercase and the field starts with a
        // capital C, so the names don't clash.
        Candidates = candidates;
    }

    public String getContinente() {
        return continente;
    }

    public void setContinente(String continente) {
        this.continente = continente;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public List<BasePolitic> getPolitics() {
        return politics;
    }

    public void setPolitics(List<BasePolitic> politics) {
        this.politics = politics;
    }

    public List<String> getCandidatesId() {
        return candidatesId;
    }

    public void setCandidatesId(List<String> candidatesId) {
        // Stores the given list reference as is, so a later change to the caller's list shows up
        // here.
        this.candidatesId = candidatesId;
    }
}
