/*
 * Receiver that parses the string under RealTime.MENSAGEM_KEY as a JSON object and hands it to
 * logMensagem on the PartidoChatActivity it was built with.
 */
package dratatix.com.br.dratatix.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import dratatix.com.br.dratatix.activitys.partido.PartidoChatActivity;
import dratatix.com.br.dratatix.servicesreal.RealTime;

public class BroadCastRealTiem extends BroadcastReceiver {
    private PartidoChatActivity activity;

    public BroadCastRealTiem(PartidoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Parsing happens on the main thread inside onReceive. If the text is not valid JSON,
            // the JSONException is caught and printed, and logMensagem is not called for that
            // broadcast.
            activity.logMensagem(new JSONObject(intent.getStringExtra(RealTime.MENSAGEM_KEY)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
