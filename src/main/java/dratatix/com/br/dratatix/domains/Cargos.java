/*
 * Lists offices, each with a numeric value from 1 to 10 in declaration order and a display label.
 * Only the value has a getter.
 */
package dratatix.com.br.dratatix.domains;

public enum  Cargos {

    PRESIDENTE(1,"Presidente"),
    SENADOR(2,"Senador"),
    DEPUTADO_FEDERAL(3,"Deputado Estadual"),
    GOVERNADOR(4,"Governador"),
    DEPUTADO_ESTADUAL(5,"Deputado Estadual"),
    PREFEITO(6,"Prefeito"),
    VEREADOR(7,"Vereador"),
    PRESIDENTE_ASSOCIACAO_DE_MORADORES(8,"Presidente da associação de moradores"),
    CHEFE_DA_RUA(9,"Chefe da Rua"),
    CANDIDATO(10,"Candidato");

    private int valor;
    private String nome;

    Cargos(int valor, String nome) {
        this.valor = valor;
        this.nome = nome;
    }

    /**
     * Returns the fixed number, not the position: PREFEITO gives 6, while PREFEITO.ordinal() is 5.
     */
    public int getValor() {
        return valor;
    }
}
