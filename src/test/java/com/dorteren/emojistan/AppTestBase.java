package com.dorteren.emojistan;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import helpers.GameUtils;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorteren.emojistan.Activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.time.Duration;

import prefs.PrefManager;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher does and drives it the way a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetStatics() {
        // Robolectric runs every test in one process, so MyApplication's statics would carry over
        // from the test before; each is cleared here.
        MyApplication.isPaying = false;
        MyApplication.pendingAction = 0;
        MyApplication.pendingView = null;
        MyApplication.coinSource = null;
        MyApplication.coinLayout = null;
        MyApplication.coinTextView = null;
        MyApplication.pendingCoins = 0;
        MyApplication.coinsView = null;
        // Sound is on from the start; like a device, Robolectric's MediaPlayer must know each clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    protected static PrefManager prefs() {
        // The same "Prefs" file the app reads, so values put here are what the app sees at launch.
        return new PrefManager(RuntimeEnvironment.getApplication(), 4);
    }

    /** The wheel has been spun today, so the menu opens without it. */
    protected static void wheelSpunToday() {
        // Stored with Latin digits, like the date the app compares with; another digit form would
        // read as a different day and bring the wheel back.
        prefs().putString("last_lucky_date", GameUtils.toLatinDigits(DateFormat.getDateInstance(3).format(System.currentTimeMillis())));
    }

    /** Starts MainActivity and lets the splash hand over to the menu. */
    protected MainActivity startAtMenu() {
        // setup() runs create, start and resume, as a launch would.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets the splash time pass so the test starts from the menu.
        idle(3000);
        return activity;
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    protected Fragment shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void idle(long millis) {
        // Robolectric's main looper is paused: posted work and animations run only as this clock
        // moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view and lets its press animation and delayed action run. */
    protected static void tap(View view) {
        view.performClick();
        // 500 ms covers the press animation and then the DelayedAction posted after it.
        idle(500);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected static Dialog dialog() {
        // Only the latest shown dialog is found; one still open below it is never searched.
        return ShadowDialog.getLatestDialog();
    }

    protected static <T extends View> T inDialog(int id) {
        return dialog().findViewById(id);
    }

    /** The drawable resource an ImageView shows. */
    protected static int drawableOf(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom layout, so the text is read from tv_toast.
        return text(toast.getView().findViewById(R.id.tv_toast));
    }
}
