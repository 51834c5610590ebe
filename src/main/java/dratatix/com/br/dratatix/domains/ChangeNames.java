/*
 * Holds a new first and last name, the motivoNewName string and the BasePolitic they belong to,
 * each with plain accessors. Nothing here validates the names or compares them with those already
 * on the politic.
 */
package dratatix.com.br.dratatix.domains;

public class ChangeNames {
    private String newFirstName;
    private String newLastName;
    private String motivoNewName;
    private BasePolitic politic;

    public String getNewFirstName() {
        return newFirstName;
    }

    public void setNewFirstName(String newFirstName) {
        this.newFirstName = newFirstName;
    }

    public String getNewLastName() {
        return newLastName;
    }

    public void setNewLastName(String newLastName) {
        this.newLastName = newLastName;
    }

    public String getMotivoNewName() {
        return motivoNewName;
    }

    public void setMotivoNewName(String motivoNewName) {
        this.motivoNewName = motivoNewName;
    }

    public BasePolitic getPolitic() {
        return politic;
    }

    public void setPolitic(BasePolitic politic) {
        this.politic = politic;
    }
}
