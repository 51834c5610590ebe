/*
 * Lists the pixel formats a pixmap may be stored in.
 */
package dratatix.com.br.dratatix.opengl;

public interface Graphics {
    enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565
    }
}
