/*
 * Models a sector entity built on BaseSectorsRunnings. Every accessor and Object method forwards
 * to the superclass except the politics pair, which reads and writes a list held in this class. A
 * caller creates it with an id, then fills and reads fields through the setters and getters, and
 * the superclass decides storage and defaults for all other fields.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class StateDeputies extends BaseSectorsRunnings {
    /**
     * Kept in this class and not in the superclass; it stays null until setPolitics is called on
     * this object, whatever the superclass may hold.
     */
    List<BasePolitic> politics;

    /**
     * This is the only constructor, so every instance needs an id string, which is passed straight
     * to the superclass constructor.
     */
    public StateDeputies(String id) {
        super(id);
    }

    @Override
    public List<String> getCandidatesId() {
        return super.getCandidatesId();
    }

    @Override
    public void setCandidatesId(List<String> candidatesId) {
        super.setCandidatesId(candidatesId);
    }

    /**
     * Returns the field above without consulting super.getPolitics(). Because of dynamic dispatch,
     * any caller that asks a StateDeputies for its politics gets this list, and that includes
     * superclass code.
     */
    @Override
    public List<BasePolitic> getPolitics() {
        return politics;
    }

    /**
     * Stores the list reference exactly as given, with no copy or null check, and does not call
     * super.setPolitics.
     */
    @Override
    public void setPolitics(List<BasePolitic> politics) {
        this.politics = politics;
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
     * The int getCandidatesSum and the long getCandidates_sum are separate superclass accessors;
     * both only forward, so the superclass decides whether they share one value.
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
     * Both equals and hashCode forward to the superclass, so they stay consistent with each other
     * as far as the superclass keeps them so.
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
     * Delegates to the superclass clone and lets any CloneNotSupportedException propagate; a copy
     * made by Object.clone would share the politics list reference.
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
     * Only forwards to the superclass finalizer and adds nothing of its own.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
