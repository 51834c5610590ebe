/*
 * Records a vote by politician id string instead of object, next to the same integer vote type
 * SpHowVoted holds.
 */
package dratatix.com.br.dratatix.domains;

public class SpHowVotedIDs {
    private String politidId;
    private int votedType;

    public String getPolitidId() {
        return politidId;
    }

    public void setPolitidId(String politidId) {
        this.politidId = politidId;
    }

    public int getVotedType() {
        return votedType;
    }

    public void setVotedType(int votedType) {
        this.votedType = votedType;
    }
}
