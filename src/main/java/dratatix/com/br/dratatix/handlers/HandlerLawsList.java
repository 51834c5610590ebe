/*
 * Receives law results posted as Android messages and forwards them to a Callback, choosing the
 * method from the "type" integer in the message's Bundle. Type 0 passes a serialized list of laws,
 * type 1 passes a single law, type 2 clears the current law by passing null, and other types do
 * nothing.
 */
package dratatix.com.br.dratatix.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dratatix.com.br.dratatix.domains.Law;

import java.util.List;

public class HandlerLawsList extends Handler {
    private final String TAG = "HandlerLst";
    private Context context;
    private HandlerLawsList.Callback callback;

    private final int LIST_LAW = 0;
    private final int ONE_LAW = 1;
    private final int NEW_LAW = 2;
    private final int LIST_LAWS_VIGENTES = 3;

    public HandlerLawsList(Context c, HandlerLawsList.Callback callback){
        this.context = c;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle b = msg.getData();

        // A Bundle without a "type" key yields 0 here, so such a message is handled as a list.
        int type = b.getInt("type");

        Log.d(TAG,"VEIO NESSA MERDA ");


        switch (type){
            case LIST_LAW:
                List<Law> laws = (List<Law>) b.getSerializable("laws");
                callback.setLaws(laws);
                break;
            case ONE_LAW:
                Law law = (Law) b.getSerializable("law");
                Log.d(TAG,"VEIO NESSA OUTRA MERDA "+law.getName());

                callback.setAlaw(law);
                break;
            case NEW_LAW:
                callback.setAlaw(null);
                break;
        }

    }

    public interface Callback {
        void setAlaw(Law law);
        void setLaws(List<Law> laws);
    }
}
