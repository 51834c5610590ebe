/*
 * Serializable record of an id, a title, a body, an image id, a Bank and a BasePolitic. imgId and
 * bank can be set but have no getter here.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;

public class Campanha implements Serializable {
    private String _id;
    private String title;
    private String body;
    private String imgId;
    /**
     * For the record to serialize, Bank and BasePolitic must also be serializable whenever these
     * fields are non-null.
     */
    private Bank bank;
    private BasePolitic politic;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public BasePolitic getPolitic() {
        return politic;
    }

    public void setPolitic(BasePolitic politic) {
        this.politic = politic;
    }
}
