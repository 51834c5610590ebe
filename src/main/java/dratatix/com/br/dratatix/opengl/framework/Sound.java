package dratatix.com.br.dratatix.opengl.framework;

/**
 * Short effect whose volume is chosen per play call; dispose ends its use.
 */
public interface Sound {
    /**
     * Starts playback at the given volume.
     */
    public void play(float volume);

    /**
     * Disposes this sound, do not use this after the sound has been disposed
     */
    public void dispose();
}
