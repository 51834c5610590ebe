/*
 * Wraps one MediaPlayer over an asset descriptor and prepares it in the constructor, so the first
 * play can start at once. The stopped flag records calls to stop, and play checks it to decide
 * whether to prepare again before starting. After dispose releases the player, no other method may
 * be used.
 */
package dratatix.com.br.dratatix.opengl.framework;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class AndroidMusic implements Music {
    private final MediaPlayer mediaPlayer;
    private boolean stopped;

    public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        mediaPlayer = new MediaPlayer();
        // The start offset and length pick out the asset's bytes inside the APK file.
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        // prepare is synchronous and blocks until the player is ready; a failure reaches the
        // caller as IOException.
        mediaPlayer.prepare();
    }

    @Override
    public void play() {
        if (stopped) {
            // A stopped MediaPlayer has to be prepared again before it can start.
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failure to prepare again is rethrown as an unchecked exception, and the flag
                // stays set.
                throw new RuntimeException(e);
            }
            stopped = false;
        }
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        // Pause only runs while playing, because MediaPlayer rejects pause in other states.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        stopped = true;
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dispose() {
        mediaPlayer.release();
    }
}
