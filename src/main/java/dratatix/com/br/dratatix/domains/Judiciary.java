/*
 * Stores the data of one judiciary sector as a Serializable subclass of BaseSectorsRunnings. Every
 * overridden getter and setter reads or writes a field declared in this class, so values set
 * through a BaseSectorsRunnings reference end up in these fields. The id is the only value passed
 * to the superclass, through the constructor. No method checks or derives anything: each accessor
 * stores or returns the reference as given.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Judiciary extends BaseSectorsRunnings implements Serializable {

    private int sector;
    /**
     * A byte, so only -128 to 127 can be stored. An int cast down to it keeps only its low 8 bits;
     * for example, 200 becomes -56.
     */
    private byte status;
    private String name;
    private Date date_created;
    private String continente;
    /**
     * This field name is capitalized, so setCandidates assigns it without this., since the
     * parameter name differs in case.
     */
    private List<BasePolitic> Candidates;
    private String sectorFather;
    private BasePolitic president;
    private BasePolitic vicePresident;
    /**
     * executivePresident is a String, while president and vicePresident hold BasePolitic objects.
     */
    private String executivePresident;
    private List<String> processes;
    private String timePresident;
    private String local;
    private List<BasePolitic> politics;
    /**
     * candidatesId and Candidates are kept separately. Setting one does not update the other, so
     * the ids and the objects can fall out of step.
     */
    private List<String> candidatesId;

    @Override
    public String getExecutivePresident() {
        return executivePresident;
    }

    @Override
    public void setExecutivePresident(String executivePresident) {
        this.executivePresident = executivePresident;
    }

    @Override
    public List<String> getJudiciariesId() {
        return judiciariesId;
    }

    @Override
    public void setJudiciariesId(List<String> judiciariesId) {
        this.judiciariesId = judiciariesId;
    }

    @Override
    public String getLocal() {
        return local;
    }

    @Override
    public void setLocal(String local) {
        this.local = local;
    }

    /**
     * The only constructor, so every Judiciary needs an id string. The id goes to the superclass
     * and is not kept in a field here.
     */
    public Judiciary(String _id) {
        super(_id);
    }


    /**
     * Declared after the methods that use it; field order in Java does not affect access.
     */
    private List<String> judiciariesId;

    @Override
    public String getTimePresident() {
        return timePresident;
    }

    @Override
    public void setTimePresident(String timePresident) {
        this.timePresident = timePresident;
    }

    @Override
    public String getSectorFather() {
        return sectorFather;
    }

    @Override
    public void setSectorFather(String sectorFather) {
        this.sectorFather = sectorFather;
    }

    /**
     * Not an override, so processes is reachable only through a Judiciary reference, not through
     * the base type.
     */
    public List<String> getProcesses() {
        return processes;
    }

    public void setProcesses(List<String> processes) {
        this.processes = processes;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Date getDate_created() {
        return date_created;
    }

    @Override
    public void setDate_created(Date date_created) {
        this.date_created = date_created;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public void setStatus(byte status) {
        this.status = status;
    }

    @Override
    public int getSector() {
        return sector;
    }

    @Override
    public void setSector(int sector) {
        this.sector = sector;
    }

    @Override
    public BasePolitic getPresident() {
        return president;
    }

    @Override
    public void setPresident(BasePolitic president) {
        this.president = president;
    }

    @Override
    public BasePolitic getVicePresident() {
        return vicePresident;
    }

    @Override
    public void setVicePresident(BasePolitic vicePresident) {
        this.vicePresident = vicePresident;
    }

    @Override
    public List<BasePolitic> getCandidates() {
        return Candidates;
    }

    @Override
    public void setCandidates(List<BasePolitic> candidates) {
        Candidates = candidates;
    }

    @Override
    public String getContinente() {
        return continente;
    }

    @Override
    public void setContinente(String continente) {
        this.continente = continente;
    }

    /**
     * Null until setComments runs. No list field in this class is given a starting list, so each
     * must be set before use.
     */
    private List<Comments> comments;

    @Override
    public List<Comments> getComments() {
        return comments;
    }

    @Override
    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    @Override
    public List<BasePolitic> getPolitics() {
        return politics;
    }

    @Override
    public void setPolitics(List<BasePolitic> politics) {
        this.politics = politics;
    }

    @Override
    public List<String> getCandidatesId() {
        return candidatesId;
    }

    @Override
    public void setCandidatesId(List<String> candidatesId) {
        this.candidatesId = candidatesId;
    }
}
