/*
 * Four string fields with plain getters and setters: the old name, the new name, motivoNewName and
 * idBank. Nothing here checks that they are set or that the two names differ.
 */
package dratatix.com.br.dratatix.domains;

public class ChangeBankName {
    private String oldName;
    private String newName;
    private String motivoNewName;
    private String idBank;

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getMotivoNewName() {
        return motivoNewName;
    }

    public void setMotivoNewName(String motivoNewName) {
        this.motivoNewName = motivoNewName;
    }

    public String getIdBank() {
        return idBank;
    }

    public void setIdBank(String idBank) {
        this.idBank = idBank;
    }
}
