package viewcompat;

import java.util.WeakHashMap;

/** The per-view state that the view helpers keep (ViewCompat's property animators). */
public final class ViewCompatHelper {
    /**
     * Weak keys let a view's entry go once the view is collected.
     */
    public static final WeakHashMap viewCache = new WeakHashMap();
}
