/*
 * Pairs a named object's center with bounds whose lower-left corner lies half the size below and
 * left of it.
 */
package dratatix.com.br.dratatix.opengl;

public class GameObject {
    public final Vector2 position;
    public final Rectangle bounds;
    public final String name;

    public GameObject(float x, float y, float widht, float heigth, String name) {
        position = new Vector2(x, y);
        bounds = new Rectangle(x - widht/2, y-heigth/2, widht, heigth);
        this.name = name;
    }
}
