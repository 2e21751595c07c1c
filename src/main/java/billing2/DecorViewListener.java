/*
 * Keeps a decor view's system UI flags in place by reapplying a fixed set whenever a visibility
 * change clears the bit tested below.
 */
package billing2;

import android.view.View;

import checks.NullChecks;

public final class DecorViewListener implements android.view.View.OnSystemUiVisibilityChangeListener {

    public DecorViewListener(View view) {
        super();

        decorView = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        View view = decorView;
        NullChecks.checkParameter("$decorView", view);

        // Re-apply the immersive full-screen flags once the full-screen flag is cleared
        if ((i & 4) == 0) {
            // The whole stored set replaces the current visibility, so every flag is restored
            // together.
            view.setSystemUiVisibility(5894);
        }
    }

    public final View decorView;
}
