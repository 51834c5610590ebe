/*
 * Serializable holder for one comment. The id is fixed at construction; the other fields are body,
 * author, likes, status, type, a date string and a voted-type string. getMilliSeconds turns the
 * date string into a millisecond value through DateHelper.
 */
package dratatix.com.br.dratatix.comments;

import java.io.Serializable;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.DateHelper;

/**
 * Under Java serialization, every non-null field must itself be serializable, BasePolitic
 * included, or writing the object fails with NotSerializableException.
 */
public class Comments implements Serializable {
    private String id;
    private String body;
    private BasePolitic creater;
    private int likes;
    private int status;
    private int type;
    private String date;
    private String votedTypeProcess;

    public Comments(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public BasePolitic getCreater() {
        return creater;
    }

    public void setCreater(BasePolitic creater) {
        this.creater = creater;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getMilliSeconds() {
        // A null date yields 0 without calling DateHelper. Any other string goes to DateHelper,
        // whose format rules and failures apply unchanged.
        return date == null ? 0 : DateHelper.getInstance().getMilleSeconds(date);
    }

    public String getVotedTypeProcess() {
        return votedTypeProcess;
    }

    public void setVotedTypeProcess(String votedTypeProcess) {
        this.votedTypeProcess = votedTypeProcess;
    }
}
