/*
 * Holds the three splash views passed in, without looking any of them up.
 */
package core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of fragment_splash. The two ints are not used. */
public final class SplashBinding {
    public final LinearLayout root;
    public final ImageView ivLogo;
    public final TextView tvName;

    /**
     * Stores references only; a null view is kept as null, with no check.
     */
    public SplashBinding(LinearLayout root, ImageView ivLogo, TextView tvName, int selector, int unused) {
        this.root = root;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }
}
