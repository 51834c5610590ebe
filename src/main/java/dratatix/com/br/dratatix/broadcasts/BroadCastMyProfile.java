/*
 * Receiver bound to one MyProfileFragment. When a broadcast carries a JSON string under the
 * fragment's BROAD_CAST_DEMITIRSE key, it calls demitirse with true only if the response id read
 * from that JSON is 2. Broadcasts without that extra are ignored.
 */
package dratatix.com.br.dratatix.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dratatix.com.br.dratatix.fragments.MyProfileFragment;
import dratatix.com.br.dratatix.utils.Utils;

public class BroadCastMyProfile extends BroadcastReceiver {
    private MyProfileFragment fragment;

    public BroadCastMyProfile(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra(MyProfileFragment.BROAD_CAST_DEMITIRSE);
        if (json != null) fragment.demitirse(Utils.getResponseId(json) == 2);
    }
}
