package compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/** Service names by class, for API levels that cannot look services up by class. */
public final class ServiceNameMap {
    public static final Map<Class<?>, String> names = new HashMap<>();

    static {
        // Only InputMethodManager is mapped, so get returns null for every other class.
        names.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }
}
