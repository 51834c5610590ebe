/*
 * Client for newspaper and news endpoints. Reads post through HttpService, return null when the
 * reply is null, and otherwise parse it with NewsUtils or ProfileUtils. Actions return the
 * responseId status or nothing. Journals are addressed by j_id, news items by _id and the account
 * by its agency number ag.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.utils.NewsUtils;
import dratatix.com.br.dratatix.utils.ProfileUtils;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;


public class HttpLastNews {

    /**
     * price is sent as a double under v, the same key newAdvertise uses for its value.
     */
    public static int setNewPrice(String journalId, double price) {
        return responseId(post("set_new_price", "j_id", journalId, "v", price));
    }

    /**
     * Subscribe and cancel both discard the reply, so callers cannot see whether the change took
     * effect.
     */
    public static void assinarJornal(String journalId) {
        post("assinarjornal", "j_id", journalId);
    }

    public static void cancelarAssinatura(String journalId) {
        post("cancelarassinatura", "j_id", journalId);
    }

    public static void createNewjournal(String name) {
        post("createnewjournal", "n", name);
    }

    public static int deletarNoticia(String newsId, String journalId) {
        return responseId(post("deletarnoticia", "_id", newsId, "j_id", journalId));
    }

    /**
     * Only the item's id is read from noticia, so a Noticia carrying just an id is enough.
     */
    public static int doar(Noticia noticia, String agencia, Context context) {
        return responseId(post("doar", "_id", noticia.get_id(), "ag", agencia));
    }

    public static List<BasePolitic> getAssinantes(String journalId) {
        String r = post("getassinantes", "j_id", journalId);
        // The subscribers come back as BasePolitic entries parsed by ProfileUtils.
        return r == null ? null : ProfileUtils.getListOfPolitics(r, 3);
    }

    /**
     * getJournal and getMyJournal parse with the same NewsUtils.getJournal and differ only in
     * endpoint.
     */
    public static Jornal getJournal(String journalId, Context context) {
        String r = post("getjournal", "j_id", journalId);
        return r == null ? null : NewsUtils.getJournal(r);
    }

    public static List<Jornal> getJournalsForPromotions() {
        String r = post("getjournalsforpromotions");
        return r == null ? null : NewsUtils.getJournalsForPromotions(r);
    }

    public static List<Noticia> getLastNews(Context context) {
        String r = post("getlastnews");
        return r == null ? null : NewsUtils.getLastNews(r, true);
    }

    public static List<Jornal> getListJournals() {
        String r = post("getlistjournals");
        return r == null ? null : NewsUtils.getJournals(r);
    }

    public static Jornal getMyJournal(String journalId, Context context) {
        String r = post("getmyjournal", "j_id", journalId);
        return r == null ? null : NewsUtils.getJournal(r);
    }

    /**
     * agencia and journalId go as ag and j_id, and only a status id comes back.
     */
    public static int getMyMoneyJournal(String agencia, String journalId) {
        return responseId(post("getmymoneyjournal", "ag", agencia, "j_id", journalId));
    }

    public static List<Noticia> getSimpleNews(String journalId) {
        String r = post("getsimplenews", "j_id", journalId);
        return r == null ? null : NewsUtils.getSimpleNoticias(r);
    }

    public static Noticia getTheNew(String newsId, Context context) {
        String r = post("getthenew", "_id", newsId);
        return r == null ? null : NewsUtils.getTheNew(r, context);
    }

    public static Noticia getThePromotedNews(Context context) {
        String r = post("getthepromotednews");
        return r == null ? null : NewsUtils.getPromotedNews(r, context);
    }

    // The server toggles the player's like.
    public static void likeNoticia(Noticia noticia, Context context) {
        post("likenoticia", "_id", noticia.get_id());
    }

    /**
     * The sector code is converted with uncodedSector; ministerioId goes as _id and its name as n.
     */
    public static int newAdvertise(String ministerioId, int sector, String text, String journalId, double value, String ministerioName) {
        return responseId(post("newadvertise", "_id", ministerioId, "s_t", SectorsUtils.uncodedSector(sector), "m", text,
                "j_id", journalId, "v", value, "n", ministerioName));
    }

    /**
     * image is sent as an int under img, and the reply is discarded.
     */
    public static void novaNoticia(String title, String body, String journalId, int image, String resumo) {
        post("novanoticia", "t", title, "m", body, "j_id", journalId, "img", image, "re", resumo);
    }

    /**
     * Like doar, this sends only the item's id and the agency.
     */
    public static int promoverNoticia(Noticia noticia, String agencia, Context context) {
        return responseId(post("promovernoticia", "_id", noticia.get_id(), "ag", agencia));
    }
}
