/*
 * Specializes BaseSectorsRunnings for a sector record in which every accessor and Object method
 * forwards to the superclass, except the politics list, which is stored in a field declared here.
 * Construction only passes the id upward, so all other state starts as the superclass leaves it.
 * Callers reach the politics list through the two overridden methods or, from the same package,
 * through the field directly.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class FederalDeputies extends BaseSectorsRunnings {
    /**
     * Has package-private access, so code in dratatix.com.br.dratatix.domains can read or replace
     * the list without going through setPolitics. The list is stored and returned as the same
     * reference, so changes made through a returned list show up here.
     */
    List<BasePolitic> politics;

    /**
     * The id goes straight to the superclass constructor; nothing else is set here.
     */
    public FederalDeputies(String id){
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
     * Unlike every other getter, this returns the local field instead of calling
     * super.getPolitics(), so any list kept by the superclass implementation is never consulted.
     * The constructor does not set this field.
     */
    @Override
    public List<BasePolitic> getPolitics() {
        return politics;
    }

    /**
     * Writes only the local field; super.setPolitics is not called, so any politics storage the
     * superclass keeps is left untouched.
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
     * getCandidatesSum (int) and getCandidates_sum (long) are separate superclass properties with
     * different types. Both are forwarded unchanged, and nothing here keeps them in step, so
     * setting one does not update the other.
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
     * hashCode and equals use the superclass versions, and neither override here references the
     * local politics field.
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

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
