/*
 * Carries a user's profile as plain fields: gender, first and last name, id, apelido, a treatment
 * pronoun code and a party number, each read and written through a plain accessor pair.
 */
package dratatix.com.br.dratatix.domains;

public class UserOnline {

    /**
     * New instances start at 100 here, not zero, until setTreatmentPronoun replaces it.
     */
    private int treatmentPronoun = 100;
    private String gender, firstName, lastName, _id, apelido;
    /**
     * Because it is a short, party numbers run from -32768 to 32767, and the value is zero when
     * never set.
     */
    private short partido;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getTreatmentPronoun() {
        return treatmentPronoun;
    }

    public void setTreatmentPronoun(int treatmentPronoun) {
        this.treatmentPronoun = treatmentPronoun;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public short getPartido() {
        return partido;
    }

    public void setPartido(short partido) {
        this.partido = partido;
    }
}
