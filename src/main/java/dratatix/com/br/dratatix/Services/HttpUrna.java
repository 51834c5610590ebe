package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Urna;
import dratatix.com.br.dratatix.utils.UrnaUtils;
import dratatix.com.br.dratatix.utils.Utils;


public class HttpUrna {

    public static Urna getCandidateUrna(String number, Context context) {
        String r = post("getcandidateurna", "num", number);
        return r == null ? null : UrnaUtils.toUrna(r);
    }

    public static int removeMyElectionNumber() {
        return id(post("removemyelectionnumber"));
    }

    /** Posts the pairs kv (key, value, key, value ...) through HttpService.post; null on failure. */
    private static String post(String endpoint, Object... kv) {
        return HttpService.post(endpoint, kv);
    }

    private static int id(String reply) {
        return reply == null ? 0 : Utils.getResponseId(reply);
    }
}
