/*
 * Plays the app's R.anim.animation on a view, loading it again on each call through the platform
 * AnimationUtils.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.view.View;

import dratatix.com.br.dratatix.R;

public class AnimationUtils {

    public static void buttonSendAnimation(View view, Context context) {
        view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, R.anim.animation));
    }
}
