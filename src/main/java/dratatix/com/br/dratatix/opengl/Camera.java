/*
 * Maps screen touches into a world area of frustumWidth by frustumHeight units, centered on
 * position and scaled by zoom. It also sets up a pixel-sized projection for drawing.
 */
package dratatix.com.br.dratatix.opengl;

import javax.microedition.khronos.opengles.GL10;

public class Camera {
    public final Vector2 position;
    public float zoom;
    final GLGraphics glGraphics;

    public Camera(float frustumWidth, float frustumHeight, GLGraphics glGraphics) {
        this.position = new Vector2(0, 0);
        this.frustumWidth = frustumWidth;
        this.frustumHeight = frustumHeight;
        this.glGraphics = glGraphics;
        this.zoom = 1.0f;
    }
    public float frustumWidth;
    public float frustumHeight;

    public void setViewportandMatrices() {
        GL10 gl = glGraphics.getGl();
        gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The projection covers the surface in pixels with the origin at bottom-left; position and
        // zoom do not affect it.
        gl.glOrthof(0, glGraphics.getWidth(), 0, glGraphics.getHeight(), 1, -1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }


    public void touchToWorld(Vector2 touch){
        // With a 960-pixel surface, frustumWidth 9.6, zoom 1 and position 0, touch x 480 becomes
        // 4.8, then 0 after the half-width shift.
        touch.x = (touch.x / (float)glGraphics.getWidth()) * frustumWidth*zoom;
        touch.y = (1 - touch.y / (float)glGraphics.getHeight()) * frustumHeight*zoom;
        touch.add(position).sub(frustumWidth*zoom/2, frustumHeight*zoom/2);
    }
}
