/*
 * Collects shared string keys and the table of office labels.
 */
package dratatix.com.br.dratatix.domains;

public class ConstantesPoliticas {

    /**
     * SECTOR and BASE_SECTOR hold the same text, so code using either name reads or writes the
     * same key.
     */
    public static final String SECTOR = "sector";
    public static final String COMMENT_ID = "commentId";
    public static final String COMMENT = "comment";
    public static final String JUDICIARY = "judiciary";
    public static final String JUDICIARY_LIST = "judiciaryList";
    public static final String BASE_SECTOR_LIST = "sectorsRunnings";
    public static final String BASE_SECTOR = "sector";

    /**
     * The indices follow the first code list in ComprovanteVotacao (2 = Presidente, 10 = Chefe da
     * Rua), not Cargos values: CARGOS[2] is the president label, but Cargos.PRESIDENTE.getValor()
     * is 1. The array reference is final, but its elements can still be assigned by any caller.
     */
    public static final String[] CARGOS = {
            "Eleitor",
            "Candidato",
            "Presidente",
            "Senador",
            "Deputado Estadual",
            "Governador",
            "Deputado Federal",
            "Prefeito",
            "Vereador",
            "Presidente da associação de moradores",
            "Chefe da Rua"
    };
}
