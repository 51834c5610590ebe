/*
 * An axis-aligned box stored as its lower-left corner plus a width and height.
 */
package dratatix.com.br.dratatix.opengl;

public class Rectangle {
    public final Vector2 lowerLeft;
    public float width;
    public float height;

    public Rectangle(float x, float y, float width, float height) {
        this.lowerLeft = new Vector2(x, y);
        this.width = width;
        this.height = height;
    }
}
