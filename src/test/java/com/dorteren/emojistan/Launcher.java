/*
 * Drives the app in a Robolectric sandbox and reports what a user would see, without asserting
 * anything. main runs the single start method through JUnitCore, so the usual runner sets up the
 * Android environment, and it turns any failure into exit code 1. start prints the decor-view tree
 * right after the activity is shown, and again after three seconds of main-looper time. It then
 * paints the window and each still-showing dialog into one bitmap and saves it as a PNG. print
 * walks the tree depth first, indenting two spaces per level.
 */
package com.dorteren.emojistan;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorteren.emojistan.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a person would see it: MainActivity, the splash, then the menu.
 * Prints the visible views with their texts and writes target/screen.png. Not a test (its name
 * does not end in Test); run it with: mvn -q test-compile exec:exec@run
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Launcher {
    /**
     * Failures are printed as full stack traces to stderr, and the exit code lets a build step
     * tell success from failure.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the decor view gets a real size. The bitmap below needs that size, because
        // createBitmap rejects a zero width or height.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("== splash");
        print(root, "");
        // Robolectric's main looper is paused, so delayed posts run only when its clock is moved.
        // Three seconds here lets timed work such as the splash's run before the second print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("== after the splash");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog over it");
                View dialogRoot = dialog.getWindow().getDecorView();
                print(dialogRoot, "");
                // Centres the dialog on the screen: with a 1080-pixel-wide root and a 900-pixel
                // dialog, the x shift is (1080 - 900) / 2 = 90.
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
        }
        // The target directory must already exist relative to the working directory.
        // Try-with-resources closes the stream even if compress fails, and quality 100 has no
        // effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen drawn to target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so gone and
        // invisible parts of the layout never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id get a #name suffix, and it uses the resource entry name rather
        // than the numeric id.
        String name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
