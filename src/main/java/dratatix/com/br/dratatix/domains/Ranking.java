/*
 * Named ranking that holds a list of BasePolitic objects and a Calendar update time. One
 * constructor takes the list; the other leaves it null.
 */
package dratatix.com.br.dratatix.domains;

import java.util.Calendar;
import java.util.List;

public class Ranking {

    private String _id;
    private String name;
    /**
     * A mutable Calendar stored by reference.
     */
    private Calendar dateUpdate;
    private List<BasePolitic> politicos;

    public Ranking(){}

    /**
     * Keeps the caller's list itself, so later changes to that list show through getPoliticos.
     */
    public Ranking(List<BasePolitic> politics) {
        this.politicos = politics;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Calendar getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Calendar dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public List<BasePolitic> getPoliticos() {
        return politicos;
    }

    public void setPoliticos(List<BasePolitic> politicos) {
        this.politicos = politicos;
    }
}
