/*
 * Mutable 2D vector: add and sub change this instance in place and return it, so calls can be
 * chained.
 */
package dratatix.com.br.dratatix.opengl;

public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 add(Vector2 other) {
        this.x += other.x;
        this.y += other.y;
        return this;
    }

    public Vector2 sub(float x, float y) {
        this.x -= x;
        this.y -= y;
        return this;
    }
}
