/*
 * Serializable record that holds a candidate for a sector. It stores the sector id and type, the
 * relator and candidate, an active flag, a status code, a reason, yes and no tallies, and
 * per-voter records. The tallies can be raised one at a time with the inc methods or overwritten
 * with the setters.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;
import java.util.List;

public class SabatinaProcess implements Serializable {

    private boolean active;
    private String sectorId;
    private BasePolitic relator;
    private BasePolitic candidate;
    private int status;
    /**
     * Both start at zero, and incVotersYes and incVotersNo add one each. An int past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    private int votersYes = 0, votersNo = 0;
    private String sectorType;
    private String motivo;
    /**
     * None of these fields is transient. For serialization to succeed with them set, BasePolitic,
     * SpHowVoted and the list's class must be Serializable.
     */
    private List<SpHowVoted> spHowVoted;

    /**
     * The only constructor, so a sectorId is required. active starts false and status starts at 0.
     */
    public SabatinaProcess(String sectorId) {
        this.sectorId = sectorId;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSectorId() {
        return sectorId;
    }

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public BasePolitic getRelator() {
        return relator;
    }

    public void setRelator(BasePolitic relator) {
        this.relator = relator;
    }

    public void incVotersYes() {
        this.votersYes++;
    }

    public void incVotersNo() {
        this.votersNo++;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public BasePolitic getCandidate() {
        return candidate;
    }

    public void setCandidate(BasePolitic candidate) {
        this.candidate = candidate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVotersYes() {
        return votersYes;
    }

    public void setVotersYes(int votersYes) {
        this.votersYes = votersYes;
    }

    public int getVotersNo() {
        return votersNo;
    }

    public void setVotersNo(int votersNo) {
        this.votersNo = votersNo;
    }

    public List<SpHowVoted> getSpHowVoted() {
        return spHowVoted;
    }

    public void setSpHowVoted(List<SpHowVoted> spHowVoted) {
        this.spHowVoted = spHowVoted;
    }
}
