/*
 * Represents one kind of sector. The class adds no fields, and every method it overrides hands the
 * call straight to BaseSectorsRunnings and returns that result unchanged, so reading or writing
 * any property here reads or writes the parent's state. What it contributes is a constructor that
 * takes an id, and a distinct runtime type that can be checked with instanceof or getClass.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class AssociationOfResidents extends BaseSectorsRunnings {

    /**
     * The id is passed to the parent constructor and nothing else is set here, so every other
     * property starts at whatever the parent gives it.
     */
    public AssociationOfResidents(String _id) {
        super(_id);
    }

    @Override
    public List<BasePolitic> getPolitics() {
        return super.getPolitics();
    }

    @Override
    public void setPolitics(List<BasePolitic> politics) {
        super.setPolitics(politics);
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
     * Candidate counts have two separate accessor pairs: an int one here and a long one in
     * getCandidates_sum. Each forwards to its own parent method, and this class does nothing to
     * keep them equal.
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

    /**
     * Status is a byte, so it holds values from -128 to 127; a wider int must be cast by the
     * caller, and casting 200 stores -56.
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

    /**
     * Returns the parent's list reference as is; no copy is made in this class, so a caller adding
     * to it changes the list the parent holds.
     */
    @Override
    public List<Comments> getComments() {
        return super.getComments();
    }

    @Override
    public void setComments(List<Comments> comments) {
        super.setComments(comments);
    }

    /**
     * Equality and hashing stay exactly as the parent defines them, so two instances are equal
     * here only when the parent's equals says so.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * finalize is deprecated in the Java platform and may never run; forwarding keeps whatever
     * cleanup the parent chain performs without adding any.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
