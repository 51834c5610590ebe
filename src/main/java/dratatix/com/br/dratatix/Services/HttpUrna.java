/*
 * Sends the voting-machine requests: a candidate lookup by number, parsed by UrnaUtils.toUrna or
 * null on a null reply, and removal of the election number, answered with responseId's code.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;
import static dratatix.com.br.dratatix.Services.HttpService.responseId;

import android.content.Context;

import dratatix.com.br.dratatix.domains.Urna;
import dratatix.com.br.dratatix.utils.UrnaUtils;


public class HttpUrna {

    public static Urna getCandidateUrna(String number, Context context) {
        String r = post("getcandidateurna", "num", number);
        return r == null ? null : UrnaUtils.toUrna(r);
    }

    public static int removeMyElectionNumber() {
        return responseId(post("removemyelectionnumber"));
    }
}
