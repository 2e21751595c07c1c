package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The insets controller of the window a view is attached to (API 30 and later); null when it has none. */
public final class ViewCompatApi30 {
    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        // The compat call gives null for a view with no window, and so does this.
        return controller == null ? null : new InsetsController(controller);
    }
}
