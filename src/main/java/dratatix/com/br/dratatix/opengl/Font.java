/*
 * Slices a bitmap font from a texture into 96 equal glyph regions for the printable characters
 * starting at space. It draws a string by batching one sprite per character.
 */
package dratatix.com.br.dratatix.opengl;

public class Font {
    public final Texture texture;
    public final int glyphWidth;
    public final int glyphHeight;

    public final TextureRegion glyphs[] = new TextureRegion[96];

    public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
        this.texture = texture;
        this.glyphWidth = glyphWidth;
        this.glyphHeight = glyphHeight;

        int x = offsetX;
        int y = offsetY;
        for (int i = 0; i < 96; i++) {
            glyphs[i] = new TextureRegion(texture, x, y, glyphWidth, glyphHeight);
            x += glyphWidth;
            // Wraps to the next row once glyphsPerRow glyphs fit; with offsetX 224, 16 glyphs per
            // row and width 16, x resets at 480.
            if (x == offsetX + glyphsPerRow * glyphWidth) {
                x = offsetX;
                y += glyphHeight;
            }
        }
    }

    public void drawText(SpriteBatcher batcher, String text, float x, float y) {
        int len = text.length();
        for (int i = 0; i < len; i++) {
            // For example, 'A' minus space is 33; characters outside the 96 slots are skipped
            // without advancing x.
            int c = text.charAt(i) - ' ';
            if (c < 0 || c > glyphs.length - 1)
                continue;

            TextureRegion glyph = glyphs[c];
            batcher.drawSprite(x, y, glyphWidth, glyphHeight, glyph);
            x += glyphWidth;
        }
    }
}
