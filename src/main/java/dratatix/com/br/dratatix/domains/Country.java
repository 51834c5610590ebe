/*
 * Defines the country-level sector, which adds no fields or logic of its own. Its constructor
 * hands the id to BaseSectorsRunnings. Every override below, from the accessors to hashCode,
 * equals, clone, toString and finalize, returns or forwards to the superclass result, so a Country
 * acts exactly like a BaseSectorsRunnings. Members it does not override, such as mandato or bank,
 * are simply inherited.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class Country extends BaseSectorsRunnings {

    public Country(String _id) {
        // Must forward the id, since the superclass has no constructor without arguments.
        super(_id);
    }

    /**
     * Each override only calls super and changes no result, so the order they appear in and their
     * presence have no effect on behavior.
     */
    @Override
    public List<String> getCandidatesId() {
        return super.getCandidatesId();
    }

    @Override
    public void setCandidatesId(List<String> candidatesId) {
        super.setCandidatesId(candidatesId);
    }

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
    public void setDate_created(Date date_created) {
        super.setDate_created(date_created);
    }

    @Override
    public long getCandidates_sum() {
        return super.getCandidates_sum();
    }

    @Override
    public void setCandidates_sum(long candidates_sum) {
        super.setCandidates_sum(candidates_sum);
    }

    @Override
    public byte getStatus() {
        return super.getStatus();
    }

    @Override
    public void setStatus(byte status) {
        // The parameter is a byte, so a plain int literal is rejected at compile time and callers
        // must write setStatus((byte) 0) or similar.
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

    @Override
    public int hashCode() {
        // These resolve to Object's identity-based versions, because the superclass does not
        // override them; equality is by reference, not by _id.
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The class chain does not implement Cloneable, so this call throws
        // CloneNotSupportedException.
        return super.clone();
    }

    @Override
    public String toString() {
        // Produces Object's default text of the class name and hex hash, without the id or name.
        return super.toString();
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs Object's empty finalize, so it releases nothing.
        super.finalize();
    }
}
