package dratatix.com.br.dratatix.opengl.framework;

/**
 * Music playback with simple controls.
 */
public interface Music {
    /**
     * Starts playback.
     */
    public void play();

    /**
     * Pauses the playback. Call play() to continue playback.
     */
    public void pause();

    /**
     * Stops playback.
     */
    public void stop();

    /**
     * Sets whether this {@link Music} plays in a loop.
     * @param isLooping whether to loop
     */
    public void setLooping(boolean isLooping);

    /**
     * @return whether this {@link Music} instance is looping
     */
    public boolean isLooping();

    /**
     * Sets the volume.
     */
    public void setVolume(float volume);

    /**
     * @return whether the music of this {@link Music} instance is playing
     */
    public boolean isPlaying();

    /**
     * @return whether the playback has been stopped
     */
    public boolean isStopped();

    /**
     * Releases all resources of this {@link Music} instance.
     */
    public void dispose();
}
