package app.dialog;

import android.widget.ImageView;

import com.dorteren.emojistan.R;

import prefs.PrefManager;

/** Owner of the settings dialog: the activity, the PrefManager and the sound row, read back with casts. */
public final class SupportContext {
    public Object activity;
    public Object prefManager;
    public Object soundLayout;
    public ImageView soundIcon;

    /** Shows whether sound is on. */
    public final void refreshSoundIcon() {
        // This throws ClassCastException unless prefManager holds a PrefManager. soundIcon must be
        // set before the call.
        boolean sound = ((PrefManager) this.prefManager).getBoolean("sound");
        this.soundIcon.setImageResource(sound ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
    }
}
