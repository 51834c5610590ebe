/*
 * Searches players by nickname, passing HttpService's reply, null included, straight to
 * ProfileUtils to build the list.
 */
package dratatix.com.br.dratatix.Services;

import static dratatix.com.br.dratatix.Services.HttpService.post;

import android.content.Context;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.ProfileUtils;

import java.util.List;


public class HttpPesquisar {

    public static List<BasePolitic> pesquisarPorApelido(String nick, Context context) {
        return ProfileUtils.getPesquisaPolitics(post("pesquisarporapelido", "n", nick));
    }
}
