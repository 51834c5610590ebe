/*
 * Serializable entry of the kind held in Artigo's list: an id, a number, a description and an int
 * type. The id has a setter but no getter.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;

public class ItemArtigo implements Serializable {
    private String _id;
    private int numero;
    private String descricao;
    private int type;

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
