/*
 * Base for one view of a game, with lifecycle calls plus per-frame update and present that take
 * elapsed seconds.
 */
package dratatix.com.br.dratatix.opengl;

public abstract class Screen {
    protected final Game game;

    protected Screen(Game game) {
        this.game = game;
    }

    public abstract void resume();

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void dispose();
}
