/*
 * Application subclass that, on creation, registers itself in a static field and opens one
 * socket.io connection to the ranking address, which other code reaches through getInstance and
 * getSocket. It also holds the player's profile fields and a BasePolitic loaded lazily from DB row
 * 0, cached until setPoliticMe replaces it. Both server addresses pass through server, so one
 * system property can redirect them.
 */
package dratatix.com.br.dratatix;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;

import java.net.URISyntaxException;

public class Aplicacao extends MultiDexApplication {
    public final String imageServer = "https://images-host.example";

    private BasePolitic politicMe;
    public String my_id,street, country, state, city, neighborhood, streetId, candidate_to, candidate_to_secotor, gender;
    public int statusTitulo;
    public static final String ipBase = server("https://game-api.example/");
    public static final String ipRanking = server("https://game-api.example/");
    private static final String AD_UNIT_ID_TESTE = "ca-app-pub-3940256099942544/6300978111";

    public static Aplicacao instance;

    /** The setting -Ddratatix.server=http://HOST:PORT/ points every server address of the code there; unset, it stays. */
    public static String server(String address) {
        String server = System.getProperty("dratatix.server");
        return server == null ? address : address.replaceFirst("^https?://[^/]+/?", server.endsWith("/") ? server : server + "/");
    }

    public BasePolitic getPoliticMe() {
        // A null result from the database is not cached, so the lookup repeats on the next call.
        if(politicMe == null){
            politicMe = DB.getInstance(getApplicationContext()).getPolitic(0);
        }
        return politicMe;
    }


    public void setPoliticMe(BasePolitic politicMe) {
        this.politicMe = politicMe;
    }

    private Socket socket;

    @Override
    public void onCreate(){
        super.onCreate();
        // Assigned before the socket is built, so getInstance returns this object even when the
        // address cannot be parsed.
        instance = this;
        try {
            socket = IO.socket(ipRanking);
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void reconnect(){
        socket.close();
        socket.disconnect();
        socket.connect();
    }

    public boolean isConnected(){
        return socket.connected();
    }

    public Socket getSocket(){
        // A null socket, left by a parse failure in onCreate, is built here and returned right
        // after connect is requested, connected or not; an existing socket is returned only while
        // connected, otherwise callers get null.
        if(socket == null) {
            try {
                socket = IO.socket(ipRanking);
                socket.connect();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return socket;
        }
        else{
            if(socket.connected())
                return socket;
            return null;
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public static Aplicacao getInstance(){
        if(instance == null){
            Log.d("instance", "INSTANCE EH NULA");
        }
        return instance;
    }
}
