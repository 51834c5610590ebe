/*
 * Gives BaseSectorsRunnings one more concrete type that declares no fields. Every accessor and
 * Object method is overridden with a plain call to the superclass version. A caller constructs it
 * with an id and then reads and writes sector data exactly as on the parent, and any change to how
 * those values are stored belongs in the superclass.
 */
package dratatix.com.br.dratatix.domains;

import dratatix.com.br.dratatix.comments.Comments;

import java.util.Date;
import java.util.List;

public class TownHalls extends BaseSectorsRunnings {

    /**
     * The sector is an int taken and returned unchanged; the superclass sets its default and any
     * meaning its values have.
     */
    @Override
    public int getSector() {
        return super.getSector();
    }

    @Override
    public void setSector(int sector) {
        super.setSector(sector);
    }

    /**
     * Here the politics list is stored by the superclass, whereas StateDeputies keeps its own
     * field.
     */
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

    /**
     * This is the only constructor, declared after several overrides. The id passes to the
     * superclass, and Java generates no no-argument constructor.
     */
    public TownHalls(String id) {
        super(id);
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
    public void setDate_created(Date dateCreated) {
        super.setDate_created(dateCreated);
    }

    /**
     * getCandidates_sum works in long while getCandidatesSum works in int. Each forwards on its
     * own, so the superclass decides whether they track the same count.
     */
    @Override
    public long getCandidates_sum() {
        return super.getCandidates_sum();
    }

    @Override
    public void setCandidates_sum(long candidatesSum) {
        super.setCandidates_sum(candidatesSum);
    }

    /**
     * Status is a byte, so only values from -128 to 127 fit.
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

    /**
     * Candidates as BasePolitic objects and candidate ids as strings are separate superclass
     * properties, each forwarded alone, so this class never fills one from the other.
     */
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
     * Both equals and hashCode come from the superclass, which keeps them consistent with each
     * other to the extent the superclass does.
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
     * Passes the superclass clone result back as Object; callers must cast it and handle
     * CloneNotSupportedException.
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
     * Only calls the superclass finalizer.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
