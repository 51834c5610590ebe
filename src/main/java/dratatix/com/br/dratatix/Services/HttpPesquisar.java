package dratatix.com.br.dratatix.Services;

import android.content.Context;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ProfileUtils;

import java.util.List;


public class HttpPesquisar {

    public static List<BasePolitic> pesquisarPorApelido(String nick, Context context) {
        return ProfileUtils.getPesquisaPolitics(post("pesquisarporapelido", "n", nick));
    }

    /** Posts the pairs kv (key, value, key, value ...) through HttpService.post; null on failure. */
    private static String post(String endpoint, Object... kv) {
        return HttpService.post(endpoint, kv);
    }
}
