/*
 * Hands out one shared instance, created on first request under the class lock. Its single
 * ToneGenerator plays on the music stream at volume 80 and is reused for every sound.
 */
package flc.ast.manager;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the game's three sounds as tones, so that no sound files are needed.
 */
public class SoundManager {
    private static SoundManager sInstance;
    private final ToneGenerator mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);

    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        // A click lasts 60 ms, while the error and pass tones last 400 ms each.
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 60);
    }

    public void playError() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 400);
    }

    public void playPass() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 400);
    }
}
