/*
 * Models another BaseSectorsRunnings subtype with no fields of its own, where each override hands
 * its argument or result straight through to the superclass. Callers build it with an id and then
 * use the inherited getters and setters. Nothing is changed here, so every rule on those values,
 * including defaults and null handling, is whatever the superclass applies.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class StreetOwner extends BaseSectorsRunnings {

    /**
     * An id string is required at construction and forwarded as is. There is no no-argument
     * constructor, so reflection that needs one cannot create this class.
     */
    public StreetOwner(String id) {
        super(id);
    }

    /**
     * Politics are read through the superclass, so a list given to setPolitics on this object
     * comes back exactly as the superclass stores it.
     */
    @Override
    public List<BasePolitic> getPolitics() {
        return super.getPolitics();
    }

    @Override
    public List<String> getCandidatesId() {
        return super.getCandidatesId();
    }

    @Override
    public void setCandidatesId(List<String> candidatesId) {
        super.setCandidatesId(candidatesId);
    }

    @Override
    public int getSector() {
        return super.getSector();
    }

    @Override
    public void setSector(int sector) {
        super.setSector(sector);
    }

    @Override
    public void setPolitics(List<BasePolitic> politics) {
        super.setPolitics(politics);
    }

    @Override
    public String get_id() {
        return super.get_id();
    }

    @Override
    public void set_id(String _id) {
        super.set_id(_id);
    }

    @Override
    public Date getUpdated() {
        return super.getUpdated();
    }

    @Override
    public void setUpdated(Date updated) {
        super.setUpdated(updated);
    }

    /**
     * The int-typed getCandidatesSum and the long-typed getCandidates_sum are two separate
     * forwarded accessors, and this class does not keep them in step.
     */
    @Override
    public int getCandidatesSum() {
        return super.getCandidatesSum();
    }

    @Override
    public void setCandidatesSum(int candidatesSum) {
        super.setCandidatesSum(candidatesSum);
    }

    @Override
    public int getExCandidatesSum() {
        return super.getExCandidatesSum();
    }

    @Override
    public void setExCandidatesSum(int exCandidatesSum) {
        super.setExCandidatesSum(exCandidatesSum);
    }

    @Override
    public String getSectorFather() {
        return super.getSectorFather();
    }

    @Override
    public void setSectorFather(String sectorFather) {
        super.setSectorFather(sectorFather);
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public void setName(String name) {
        super.setName(name);
    }

    @Override
    public Date getDate_created() {
        return super.getDate_created();
    }

    @Override
    public void setDate_created(Date dateCreated) {
        super.setDate_created(dateCreated);
    }

    @Override
    public long getCandidates_sum() {
        return super.getCandidates_sum();
    }

    @Override
    public void setCandidates_sum(long candidatesSum) {
        super.setCandidates_sum(candidatesSum);
    }

    /**
     * Status is kept as a byte, which limits it to -128 through 127.
     */
    @Override
    public byte getStatus() {
        return super.getStatus();
    }

    @Override
    public void setStatus(byte status) {
        super.setStatus(status);
    }

    @Override
    public String getCoverPhoto() {
        return super.getCoverPhoto();
    }

    @Override
    public void setCoverPhoto(String coverPhoto) {
        super.setCoverPhoto(coverPhoto);
    }

    /**
     * President and vice president are single BasePolitic references, each forwarded
     * independently, and nothing here stops both from holding the same politician.
     */
    @Override
    public BasePolitic getPresident() {
        return super.getPresident();
    }

    @Override
    public void setPresident(BasePolitic president) {
        super.setPresident(president);
    }

    @Override
    public BasePolitic getVicePresident() {
        return super.getVicePresident();
    }

    @Override
    public void setVicePresident(BasePolitic vicePresident) {
        super.setVicePresident(vicePresident);
    }

    @Override
    public List<BasePolitic> getCandidates() {
        return super.getCandidates();
    }

    @Override
    public void setCandidates(List<BasePolitic> candidates) {
        super.setCandidates(candidates);
    }

    @Override
    public String getContinente() {
        return super.getContinente();
    }

    @Override
    public void setContinente(String continente) {
        super.setContinente(continente);
    }

    @Override
    public List<Comments> getComments() {
        return super.getComments();
    }

    @Override
    public void setComments(List<Comments> comments) {
        super.setComments(comments);
    }

    /**
     * Hashing and equality come from the superclass, and this class declares no fields, so there
     * is nothing extra to compare.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Any CloneNotSupportedException raised by the superclass clone reaches the caller unchanged.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Adds no cleanup beyond the superclass finalizer.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
