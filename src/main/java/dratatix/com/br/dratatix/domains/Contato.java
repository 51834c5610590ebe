/*
 * Holder for one contact entry: a chat id, an int contact type, a first and last name, and the
 * last Message, each with a getter and a setter.
 */
package dratatix.com.br.dratatix.domains;

public class Contato {
    private String chatId;
    private int contatoType;
    private String firstName;
    private String lastName;
    /**
     * Stays null until a message is set, so readers of a contact with no message get null back.
     */
    private Message lastMessage;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getContatoType() {
        return contatoType;
    }

    public void setContatoType(int contatoType) {
        this.contatoType = contatoType;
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

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }
}
