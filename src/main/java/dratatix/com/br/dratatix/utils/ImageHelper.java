/*
 * Picasso transformation that, when built with rounded set to true, redraws a bitmap with rounded
 * corners. It also has a helper that decodes an image from a content Uri. The key reflects the
 * flag, so Picasso caches rounded and plain results apart.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;

import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;

public class ImageHelper implements Transformation {
    private boolean rounded;

    public ImageHelper(boolean rounded) {
        this.rounded = rounded;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // When not rounding, the same bitmap passes through, and nothing is copied or recycled.
        if (!rounded) return source;
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills the rounded rectangle with the source pixels; the rectangle matches the
        // bitmap, so the clamp mode does not come into play.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is an eighth of the shorter side: a 400x300 image gets 300 / 8 = 37.5 pixels.
        float radius = Math.min(source.getWidth(), source.getHeight()) / 8f;
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // A new bitmap is returned, so the source is recycled, as Picasso expects from a
        // transformation that replaces its input.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "rounded=" + rounded;
    }

    public static Bitmap getBitmapVersion10(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data that is not an image; an IOException is logged, and
            // null is returned as well.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
