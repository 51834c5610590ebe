/*
 * Holder for one chat message: the text, the sender's id and first and last name, a creation time
 * as a string, partidoNumber, cargo and a read flag.
 */
package dratatix.com.br.dratatix.domains;

public class Message {
    private String message;
    private String politicId;
    private String firstName;
    private String lastName;
    /**
     * Kept as the raw string. Any parsing, or ordering by time, happens outside this class.
     */
    private String createdAt;
    /**
     * partidoNumber and cargo default to 0 when never set, so a stored 0 cannot be told apart from
     * an unset value.
     */
    private int partidoNumber;
    private int cargo;
    /**
     * Defaults to false and has a setter only.
     */
    private boolean readed;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPoliticId() {
        return politicId;
    }

    public void setPoliticId(String politicId) {
        this.politicId = politicId;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getPartidoNumber() {
        return partidoNumber;
    }

    public void setPartidoNumber(int partidoNumber) {
        this.partidoNumber = partidoNumber;
    }

    public int getCargo() {
        return cargo;
    }

    public void setCargo(int cargo) {
        this.cargo = cargo;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
