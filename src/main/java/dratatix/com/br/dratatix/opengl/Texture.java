/*
 * Reads an image asset through the game's FileIO, decodes it to a Bitmap, and uploads it as a GL
 * texture with nearest-pixel filtering. It keeps the pixel size, which TextureRegion uses to
 * compute its coordinates. The constructor uses the GL10 already stored in GLGraphics, and bind
 * and dispose use that same context.
 */
package dratatix.com.br.dratatix.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * Asset bitmap uploaded as a GL texture. Must be created on the GL thread.
 */
public class Texture {
    final GLGraphics glGraphics;
    int textureId;
    public int width;
    public int height;

    public Texture(GLGame glGame, String fileName) {
        this.glGraphics = glGame.getGLGraphics();
        Bitmap bitmap;
        InputStream in = null;
        try {
            in = glGame.getFileIO().readAsset(fileName);
            // An IOException while opening is rethrown as an unchecked exception that names the
            // file.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
        } finally {
            // The stream is closed on success and on failure alike, and an error while closing is
            // ignored.
            if (in != null)
                try { in.close(); } catch (IOException e) { }
        }
        // The size is copied before the bitmap is recycled below.
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        GL10 gl = glGraphics.getGl();
        int[] ids = new int[1];
        // glGenTextures writes one new texture name into ids[0].
        gl.glGenTextures(1, ids, 0);
        textureId = ids[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        // Uploads the bitmap as mip level 0, with GLUtils taking the format from the bitmap.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        // Unbinding keeps later texture calls from changing this texture.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        // The pixels now live in GL, so the bitmap's memory can be freed.
        bitmap.recycle();
    }

    public void bind() {
        glGraphics.getGl().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    }

    public void dispose() {
        GL10 gl = glGraphics.getGl();
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        // Deletes the GL texture name, after which bind no longer refers to this image.
        gl.glDeleteTextures(1, new int[] { textureId }, 0);
    }
}
