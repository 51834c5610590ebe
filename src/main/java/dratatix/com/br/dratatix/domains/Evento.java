/*
 * Models an event with a title, name, message, int type code, long time and an associated
 * BasePolitic, and offers two static helpers that translate between type codes and Portuguese
 * labels. codecType maps a code to a label and undecodeType maps a label back. The reverse mapping
 * covers only the 33–50 activity labels, so a code-to-label-to-code round trip works only in that
 * range. Neither helper reads or writes an instance, and the setters store whatever they receive
 * without checking it against these codes.
 */
package dratatix.com.br.dratatix.domains;

public class Evento {

    /**
     * Title and Message keep capitalized names, so their setters can assign without "this."
     * because the parameters (title, message) differ in case and do not shadow the fields.
     */
    private String Title, name, Message;
    /**
     * Holds an int code; the setter accepts any int, including values codecType does not
     * recognise.
     */
    private int type;
    /**
     * A raw long; no unit or conversion is applied anywhere in this class.
     */
    private long time;
    private BasePolitic politic;

    public BasePolitic getPolitic() {
        return politic;
    }

    public void setPolitic(BasePolitic politic) {
        this.politic = politic;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Resolves a code in two passes. The first switch returns an activity label for 33–50, and
     * only when it falls through does the second switch try the election-calendar codes from 0 to
     * 32. For example, codecType(35) returns "Entrevista" from the first switch, while
     * codecType(5) misses it and returns the Senate first-round label from the second. Several
     * codes in 20–32 return the same Senate texts as 4–7, so a label alone does not identify its
     * code.
     */
    public static String codecType(int code){
        switch (code){
            case 33:
                return "Sessão Oficial";
            case 34:
                return "Sessão Informal";
            case 35:
                return "Entrevista";
            case 36:
                return "Reunião";
            case 37:
                return "Grupo de Estudo";
            case 38:
                return "Viagem";
            case 39:
                return "Demissão";
            case 40:
                return "Comemoração";
            case 41:
                return "Festival";
            case 42:
                return "Festa";
            case 43:
                return "Resenha";
            case 44:
                return "Debate Eleitoral";
            case 45:
                return "Debate Político";
            case 46:
                return "Bate-Papo";
            case 47:
                return "Culto";
            case 48:
                return "Missa";
            case 49:
                return "Cerimônia";
            case 50:
                return "Outro";
        }

        // Codes with no case here, including negatives and anything above 50, reach default and
        // yield the empty string rather than null.
        switch (code){
            case 0:
                return "Abertura das candidaturas para eleição Presidencial";
            case 1:
                return "Primeiro turno das eleições para Presidência da República.";
            case 2:
                return "Segundo Turno das Eleições Presidência da República.";
            case 3:
                return "Posse do novo Presidente da República Eleito.";
            case 4:
                return "Abertura das candidaturas para eleição do Senado Federal";
            case 5:
                return "Primeiro turno das eleições para o Senado Federal.";
            case 6:
                return "Segundo Turno das Eleições para o Senado Federal.";
            case 7:
                return "Posse dos novos Senadores Eleitos.";
            case 8:
                return "Abertura das candidaturas a eleição da Câmara dos Deputados Federais";
            case 9:
                return "Primeiro turno das eleições para a Câmara dos Deputados Federais.";
            case 10:
                return "Segundo Turno das Eleições para a Câmara dos Deputados Federais.";
            case 11:
                return "Posse dos novos Deputados Federais.";
            case 12:
                return "Abertura das candidaturas para eleição para Governador.";
            case 13:
                return "Primeiro turno das eleições para Governador.";
            case 14:
                return "Segundo Turno das Eleições para Governador.";
            case 15:
                return "Posse dos novos Governadores.";
            case 16:
                return "Abertura das candidaturas para as Assembleias Legislativas";
            case 17:
                return "Primeiro turno das eleições para as Assemembleias Legislativas.";
            case 18:
                return "Segundo Turno das Eleiçnoes para as Assembleias Legislativas.";
            case 19:
                return "Posse dos novos Deputados Estaduais.";
            case 20:
                return "Abertura das candidaturas pare eleição do Senado Federal";
            case 21:
                return "Primeiro turno das eleições para o Senado Federal.";
            case 23:
                return "Segundo Turno das Eleiçnoes para o Senado Federal.";
            case 24:
                return "Posse dos novos Senadores Eleitos.";
            case 25:
                return "Abertura das candidaturas pare eleição do Senado Federal";
            case 26:
                return "Primeiro turno das eleições para o Senado Federal.";
            case 27:
                return "Segundo Turno das Eleiçnoes para o Senado Federal.";
            case 28:
                return "Posse dos novos Senadores Eleitos.";
            case 29:
                return "Abertura das candidaturas pare eleição do Senado Federal";
            case 30:
                return "Primeiro turno das eleições para o Senado Federal.";
            case 31:
                return "Segundo Turno das Eleiçnoes para o Senado Federal.";
            case 32:
                return "Posse dos novos Senadores Eleitos.";
            default:
                return "";


        }
    }

    /**
     * Inverts only the first switch of codecType: each of the 18 activity labels maps back to its
     * code from 33 to 50, so "Entrevista" gives 35. Election labels from the second switch, any
     * other text and any difference in case or accents fall to default and give 100, which
     * codecType turns into the empty string. Matching is exact, and a null argument throws
     * NullPointerException from the string switch.
     */
    public static int undecodeType(String string){
        switch (string){
            case "Sessão Oficial":
                return 33;

            case "Sessão Informal":
                return 34;

            case "Entrevista":
                return 35;
            case "Reunião":
                return 36;
            case "Grupo de Estudo":
                return 37;
            case "Viagem":
                return 38;
            case "Demissão":
                return 39;
            case "Comemoração":
                return 40;
            case "Festival":
                return 41;
            case "Festa":
                return 42;
            case "Resenha":
                return 43;
            case "Debate Eleitoral":
                return 44;
            case "Debate Político":
                return 45;
            case "Bate-Papo":
                return 46;
            case "Culto":
                return 47;
            case "Missa":
                return 48;
            case "Cerimônia":
                return 49;
            case "Outro":
                return 50;
            default:
                return 100;
        }
    }
}
