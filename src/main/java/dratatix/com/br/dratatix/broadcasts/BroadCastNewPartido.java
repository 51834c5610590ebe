/*
 * Receiver that forwards the int stored under RealTime.MENSAGEM_KEY to newPartido on the RealTime
 * it was built with, using 0 when the extra is absent.
 */
package dratatix.com.br.dratatix.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dratatix.com.br.dratatix.servicesreal.RealTime;

public class BroadCastNewPartido extends BroadcastReceiver {
    private RealTime realTime;

    public BroadCastNewPartido(Context context) {
        // The given Context is cast, so it has to be a RealTime or the constructor throws
        // ClassCastException.
        this.realTime = (RealTime) context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        realTime.newPartido(intent.getIntExtra(RealTime.MENSAGEM_KEY, 0));
    }
}
