/*
 * Models a sector entity that adds no state of its own to BaseSectorsRunnings. Every getter,
 * setter and Object method overrides only to call the superclass version with the same argument.
 * Code that takes a BaseSectorsRunnings sees the same behaviour from this type as from its parent,
 * so all storage, defaults and checks live in the superclass.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class StateGovernament extends BaseSectorsRunnings {

    /**
     * This is the sole constructor. The id goes straight to the superclass constructor, and no
     * no-argument constructor exists.
     */
    public StateGovernament(String id) {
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
     * StateDeputies keeps its own politics field, but here the getter forwards, so the list lives
     * in the superclass.
     */
    @Override
    public List<BasePolitic> getPolitics() {
        return super.getPolitics();
    }

    @Override
    public int getSector() {
        return super.getSector();
    }

    @Override
    public void setSector(int sector) {
        super.setSector(sector);
    }

    /**
     * Passes the list unchanged to the superclass setter, which decides whether the list is copied
     * or null-checked.
     */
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
     * getCandidatesSum (int) and getCandidates_sum (long) are distinct superclass accessors, each
     * forwarded on its own, so setting one through this class leaves the other alone unless the
     * superclass links them.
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
     * Status is a byte, so values run from -128 to 127, and a wider int must be cast by the caller
     * before setStatus.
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
     * Both equals and hashCode forward. This class declares no fields, so equality stays exactly
     * what the superclass defines.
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
     * Returns whatever the superclass clone returns and passes on CloneNotSupportedException, so
     * callers must handle that checked exception.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The string form comes from the superclass unchanged.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
