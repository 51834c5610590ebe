/*
 * Plain holder for one answer: an id, body text, an author as BasePolitic, a date string, a like
 * count and a status. The id can only be given through the constructor, and status has a setter
 * only.
 */
package dratatix.com.br.dratatix.comments;

import dratatix.com.br.dratatix.domains.BasePolitic;

public class Answer {
    private String id;
    private String body;
    private BasePolitic creater;
    private String date;
    private int likes;
    private int status;

    /**
     * The no-argument constructor leaves every field at its default: null for the id, body, author
     * and date, and 0 for likes and status.
     */
    public Answer() {
    }

    public Answer(String id) {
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
