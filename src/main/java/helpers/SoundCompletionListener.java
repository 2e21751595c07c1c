package helpers;

import android.media.MediaPlayer;

/** Frees a sound's player once it has played; kind tells the sounds apart (0 click, 1 solved, 3 wrong). */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public SoundCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Each sound has its own player, so it is released after one playback. kind is not read
        // here.
        mediaPlayer.release();
    }
}
