/*
 * Lazily builds one shared Picasso from the application context, synchronized so concurrent first
 * callers get the same instance.
 */
package dratatix.com.br.dratatix;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoGlobal {
    private static Picasso picasso;

    public static synchronized Picasso getPicasso(Context context) {
        if (picasso == null) picasso = new Picasso.Builder(context.getApplicationContext()).build();
        return picasso;
    }
}
