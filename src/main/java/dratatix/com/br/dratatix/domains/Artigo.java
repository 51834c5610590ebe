/*
 * Serializable item with an id, a number, a description and an ordered list of ItemArtigo entries.
 */
package dratatix.com.br.dratatix.domains;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Artigo implements Serializable {
    private String _id;
    private int numero;
    private String descricao;
    /**
     * The list starts empty and is never null. addItensArtigos appends in call order, and the
     * getter returns this same list, so changes a caller makes to it change the object.
     */
    private List<ItemArtigo> itensArtigos = new ArrayList<>();

    public String get_id() {
        return _id;
    }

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

    public void addItensArtigos(ItemArtigo itemArtigo) {
        this.itensArtigos.add(itemArtigo);
    }

    public List<ItemArtigo> getItensArtigos() {
        return itensArtigos;
    }
}
