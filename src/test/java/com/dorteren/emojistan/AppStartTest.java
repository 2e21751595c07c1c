/*
 * Launches the app and checks that the splash hands over to the menu after three seconds of looper
 * time, and that the activity puts its system UI flags back when they change.
 */
package com.dorteren.emojistan;

import android.view.View;

import com.dorteren.emojistan.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestBase {
    @Test
    public void splashHandsOverToMenu() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.SplashFragment, destination());
        assertNotNull(view(R.id.iv_logo));
        idle(3000);
        assertEquals(R.id.MenuFragment, destination());
        // Fresh preferences start the player with 100 coins.
        assertEquals("100", text(view(R.id.tv_coins)));
        assertTrue(MyApplication.instance != null);
    }

    @Test
    public void immersiveModeComesBackWhenBarsShow() {
        wheelSpunToday();
        startAtMenu();
        View decorView = activity.getWindow().getDecorView();
        assertEquals(5894, decorView.getSystemUiVisibility());
        // Dropping to layout-stable alone and dispatching the change simulates the bars showing;
        // the activity's listener must restore the earlier flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        decorView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        assertEquals(5894, decorView.getSystemUiVisibility());
    }
}
