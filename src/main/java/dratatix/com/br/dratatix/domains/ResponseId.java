/*
 * Holds a single public int _id, with no accessors or logic.
 */
package dratatix.com.br.dratatix.domains;

public class ResponseId {
    public int _id;
}
