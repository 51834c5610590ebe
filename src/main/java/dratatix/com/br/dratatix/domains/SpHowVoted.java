/*
 * Pairs one politician object with an integer vote type; both fields are package-private, so code
 * in this package can also skip the accessors.
 */
package dratatix.com.br.dratatix.domains;

public class SpHowVoted {
    int votedType;
    BasePolitic votedPolitic;

    public BasePolitic getVotedPolitic() {
        return votedPolitic;
    }

    public void setVotedPolitic(BasePolitic votedPolitic) {
        this.votedPolitic = votedPolitic;
    }

    public int getVotedType() {
        return votedType;
    }

    public void setVotedType(int votedType) {
        this.votedType = votedType;
    }
}
