/*
 * Plays and unloads one sound in a shared SoundPool, identified by the id the pool returned at
 * load time.
 */
package dratatix.com.br.dratatix.opengl.framework;

import android.media.SoundPool;

public class AndroidSound implements Sound {
    private final SoundPool soundPool;
    private final int soundId;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volume) {
        // Same volume on both channels, priority 0, no loop and normal rate 1.
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    @Override
    public void dispose() {
        soundPool.unload(soundId);
    }
}
