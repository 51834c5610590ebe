/*
 * Holds vertex and index data in direct, native-order NIO buffers that GL10 client arrays read
 * from. setVertices and setIndices fill the buffers, and bind points the position, colour and
 * texture-coordinate arrays into the interleaved floats. draw then issues an indexed or plain
 * draw, and unbind disables the arrays again, so draw belongs between bind and unbind. For
 * coloured vertices, a copy of the last floats given to setVertices is kept so that colours
 * changed in place can be restored.
 */
package dratatix.com.br.dratatix.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Client-side vertex and index arrays. A vertex is x, y, then r, g, b, a if hasColor, then u, v
 * if hasTexCoords. The colour and width methods edit the held vertices of a coloured bar quad.
 */
public class Vertices {
    final GLGraphics glGraphics;
    final boolean hasColor;
    final boolean hasTexCoords;
    final int vertexSize;
    final FloatBuffer vertices;
    final ShortBuffer indices;
    final float[] original;
    int length;

    public Vertices(GLGraphics glGraphics, boolean hasColor, boolean hasTexCoords, int maxVertices, int maxIndices) {
        this.glGraphics = glGraphics;
        this.hasColor = hasColor;
        this.hasTexCoords = hasTexCoords;
        // Floats per vertex: colour only gives 2 + 4 = 6, texture only gives 4, and both give 8.
        this.vertexSize = 2 + (hasColor ? 4 : 0) + (hasTexCoords ? 2 : 0);
        // Four bytes per float; GL10 pointer calls read direct buffers in native byte order.
        vertices = ByteBuffer.allocateDirect(maxVertices * vertexSize * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Two bytes per index; when maxIndices is 0 there is no index buffer, and draw uses
        // glDrawArrays instead.
        indices = maxIndices > 0 ? ByteBuffer.allocateDirect(maxIndices * 2).order(ByteOrder.nativeOrder()).asShortBuffer() : null;
        // Only coloured vertices need the backup that resetColors reads.
        original = hasColor ? new float[maxVertices * vertexSize] : null;
    }

    public void setVertices(float[] vertices, int offset, int length) {
        this.vertices.clear();
        this.vertices.put(vertices, offset, length);
        // flip sets the limit to the new length, so only the data just put in is visible.
        this.vertices.flip();
        // length counts floats, not vertices; the colour loops step through it by vertexSize.
        this.length = length;
        // The copy starts at 0 whatever the offset, so original lines up with the live buffer.
        if (hasColor)
            System.arraycopy(vertices, offset, original, 0, length);
    }

    public void setIndices(short[] indices, int offset, int length) {
        this.indices.clear();
        this.indices.put(indices, offset, length);
        this.indices.flip();
    }

    public void bind() {
        GL10 gl = glGraphics.getGl();
        // The stride is in bytes: with vertexSize 6 it is 24.
        int stride = vertexSize * 4;
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        vertices.position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, stride, vertices);
        if (hasColor) {
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
            // Colours start at float 2 of each vertex; texture coordinates start at float 6 after
            // a colour, or at 2 without one.
            vertices.position(2);
            gl.glColorPointer(4, GL10.GL_FLOAT, stride, vertices);
        }
        if (hasTexCoords) {
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            vertices.position(hasColor ? 6 : 2);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, stride, vertices);
        }
        // Leaves the buffer at its start, as setVertices left it.
        vertices.position(0);
    }

    public void draw(int primitiveType, int offset, int numVertices) {
        GL10 gl = glGraphics.getGl();
        if (indices != null) {
            // With indices, offset counts indices and numVertices is the number of indices drawn.
            indices.position(offset);
            gl.glDrawElements(primitiveType, numVertices, GL10.GL_UNSIGNED_SHORT, indices);
            indices.position(0);
        } else {
            // Without indices, offset and count are in whole vertices.
            gl.glDrawArrays(primitiveType, offset, numVertices);
        }
    }

    public void unbind() {
        GL10 gl = glGraphics.getGl();
        if (hasTexCoords)
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        if (hasColor)
            gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /** Puts back the colours last given to setVertices. */
    public void resetColors() {
        // Only the four colour floats of each vertex are restored: with vertexSize 6 and length
        // 24, at i = 2, 8, 14 and 20.
        for (int i = 2; i < length; i += vertexSize)
            for (int c = 0; c < 4; c++)
                vertices.put(i + c, original[i + c]);
    }

    /**
     * The absolute puts change only the live buffer; original is untouched, so resetColors can
     * undo this, and alpha is always set to 1.
     */
    private void setColor(float r, float g, float b) {
        for (int i = 2; i < length; i += vertexSize) {
            vertices.put(i, r);
            vertices.put(i + 1, g);
            vertices.put(i + 2, b);
            vertices.put(i + 3, 1);
        }
    }

    public void changeBlue() {
        setColor(0, 0, 1);
    }

    public void changeGreen() {
        setColor(0, 1, 0);
    }

    public void changeRed() {
        setColor(1, 0, 0);
    }

    public void changeOrange() {
        setColor(1, 0.64705884f, 0);
    }

    public void changeYellow() {
        setColor(1, 1, 0);
    }

    /** Moves the right edge of the quad (vertices 1 and 2) to x = width. */
    public void setWidth(float width) {
        // Float 0 of a vertex is its x, so vertices 1 and 2 sit at positions vertexSize and 2 *
        // vertexSize (6 and 12 when vertexSize is 6). resetColors restores only colours, so a
        // changed width stays.
        vertices.put(vertexSize, width);
        vertices.put(2 * vertexSize, width);
    }
}
