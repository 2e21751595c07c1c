/*
 * Wraps an androidx WindowInsetsControllerCompat, built from a window and view or handed in
 * directly, behind an Impl whose one operation asks the window to show the soft keyboard.
 */
package viewcompat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Controls a window's system bars and keyboard through androidx.core. */
public final class InsetsController {
    public final Impl impl;

    public InsetsController(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    /**
     * Package-private so that ViewCompatApi30 can wrap a controller it already has.
     */
    InsetsController(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showIme() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
