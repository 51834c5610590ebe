/*
 * Batches textured quads that share one texture into a single indexed draw. beginBatche sets up
 * blending and binds the texture. Each drawSprite then appends four vertices to a float array, and
 * endBatch copies them into Vertices and draws them. The index list is built once in the
 * constructor, because every quad uses the same pattern.
 */
package dratatix.com.br.dratatix.opengl;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects textured quads of one texture and draws them in one call. x, y of a sprite is its
 * centre.
 */
public class SpriteBatcher {
    final GLGraphics glGraphics;
    final float[] verticesBuffer;
    final Vertices vertices;
    final int maxSprites;
    int bufferIndex;
    int numSprites;

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
        this.glGraphics = glGraphics;
        this.maxSprites = maxSprites;
        // Four vertices per sprite and four floats per vertex (x, y, u, v), so 16 floats per
        // sprite.
        this.verticesBuffer = new float[maxSprites * 4 * 4];
        this.vertices = new Vertices(glGraphics, false, true, maxSprites * 4, maxSprites * 6);
        short[] indices = new short[maxSprites * 6];
        // Quad vertices j to j+3 form two triangles, (j, j+1, j+2) and (j+2, j+3, j). For example,
        // the second sprite uses indices 4, 5, 6, 6, 7, 4.
        for (int i = 0, j = 0; i < indices.length; i += 6, j += 4) {
            indices[i] = (short) j;
            indices[i + 1] = (short) (j + 1);
            indices[i + 2] = (short) (j + 2);
            indices[i + 3] = (short) (j + 2);
            indices[i + 4] = (short) (j + 3);
            indices[i + 5] = (short) j;
        }
        vertices.setIndices(indices, 0, indices.length);
    }

    public void beginBatche(Texture texture) {
        GL10 gl = glGraphics.getGl();
        // The glyphs are white on transparent: blend them and keep their colour.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // An opaque white current colour leaves the texture's own colours unchanged when they are
        // multiplied by it.
        gl.glColor4f(1, 1, 1, 1);
        texture.bind();
        // Resetting both counters keeps quads from an earlier batch out of this one.
        numSprites = 0;
        bufferIndex = 0;
    }

    public void endBatch() {
        // Only the filled part of the array is uploaded, which is 16 floats per sprite.
        vertices.setVertices(verticesBuffer, 0, bufferIndex);
        vertices.bind();
        // Six indices per sprite.
        vertices.draw(GL10.GL_TRIANGLES, 0, numSprites * 6);
        vertices.unbind();
    }

    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
        // A full buffer is drawn and started again.
        if (numSprites == maxSprites) {
            endBatch();
            // endBatch leaves the counters alone, so they are cleared here; the texture stays
            // bound, and the remaining quads go on with it.
            numSprites = 0;
            bufferIndex = 0;
        }
        // x and y are the centre: with x = 10 and width = 4, the quad spans x1 = 8 to x2 = 12.
        float x1 = x - width / 2;
        float y1 = y - height / 2;
        float x2 = x + width / 2;
        float y2 = y + height / 2;

        // Corners go counter-clockwise from (x1, y1); the smaller y is paired with v2, the
        // region's larger v.
        put(x1, y1, region.u1, region.v2);
        put(x2, y1, region.u2, region.v2);
        put(x2, y2, region.u2, region.v1);
        put(x1, y2, region.u1, region.v1);
        numSprites++;
    }

    private void put(float x, float y, float u, float v) {
        verticesBuffer[bufferIndex++] = x;
        verticesBuffer[bufferIndex++] = y;
        verticesBuffer[bufferIndex++] = u;
        verticesBuffer[bufferIndex++] = v;
    }
}
