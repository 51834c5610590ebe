package dratatix.com.br.dratatix;

import dratatix.com.br.dratatix.Services.HttpProcesses;
import dratatix.com.br.dratatix.domains.ResponseId;

import java.util.concurrent.Callable;

/**
 * Reports an image to the server; the reply's _id is 2 when the report was accepted.
 */
public class DenunciarImagem implements Callable<ResponseId> {

    private final String id;
    private final int sector;

    public DenunciarImagem(String id, int sector) {
        this.id = id;
        this.sector = sector;
    }

    @Override
    public ResponseId call() {
        ResponseId responseId = new ResponseId();
        responseId._id = HttpProcesses.denunciarImagem(id, sector);
        return responseId;
    }
}
