/*
 * Creates Music and Sound objects from APK assets. newMusic wraps a MediaPlayer prepared by
 * AndroidMusic. newSound loads the asset into a single shared SoundPool, limited to four streams
 * at once, and wraps the returned id. Both return null when opening or preparing fails, so callers
 * must check the result.
 */
package dratatix.com.br.dratatix.opengl.framework;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Sounds and music from the APK assets. newSound returns null when the asset cannot be opened.
 */
public class AndroidAudio implements Audio {
    private final AssetManager assets;
    private final SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        this.assets = activity.getAssets();
        this.soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    }

    @Override
    public Music newMusic(String filename) {
        // The descriptor is closed after AndroidMusic has set its data source and prepared, and an
        // IOException from either step also gives null.
        try (AssetFileDescriptor descriptor = assets.openFd(filename)) {
            return new AndroidMusic(descriptor);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Sound newSound(String filename) {
        try {
            AssetFileDescriptor descriptor = assets.openFd(filename);
            // SoundPool loads asynchronously with priority 1, so the returned id exists before its
            // data is ready.
            return new AndroidSound(soundPool, soundPool.load(descriptor, 1));
        } catch (IOException e) {
            return null;
        }
    }
}
