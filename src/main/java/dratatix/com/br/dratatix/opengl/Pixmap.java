/*
 * Describes an image's pixel size and format and lets it be released.
 */
package dratatix.com.br.dratatix.opengl;

interface Pixmap {
    public int getWidth();

    public int getHeight();

    public Graphics.PixmapFormat getFormat();

    public void dispose();
}
