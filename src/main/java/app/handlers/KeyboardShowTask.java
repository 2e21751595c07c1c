/*
 * Runnable with two jobs chosen by the constructor: mode 0 passes the forced flag and a t0 task to
 * t0.a, and mode 1 shows the soft keyboard for a view. For the keyboard, a forced run first tries
 * a window insets controller, taken from the view on API 30 and up, and built earlier by walking
 * the context wrappers to the hosting activity's window. If no controller is found, or the run is
 * not forced, it falls back to InputMethodManager.showSoftInput.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.adivery.sdk.t0;

import java.util.WeakHashMap;

import compat.ContextApi23;
import compat.ContextHelper;
import compat.ServiceNameMap;
import viewcompat.InsetsController;
import viewcompat.ViewCompatApi30;
import viewcompat.ViewCompatHelper;

public final class KeyboardShowTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final boolean forced;

    /**
     * This constructor always sets forced to false, so run() skips the insets path and goes
     * straight to showSoftInput.
     */
    public KeyboardShowTask(EditText editText) {
        this.mode = 1;
        this.payload = editText;
        this.forced = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        boolean forced = this.forced;
        Object obj = this.payload;
        switch (i) {
            case 0:
                t0.a(forced, (t0) obj);
                return;
            default:
                View view = (View) obj;
                Object service = null;
                if (forced) {
                    WeakHashMap viewCache = ViewCompatHelper.viewCache;
                    InsetsController controller;
                    // Below API 30 the controller is built from the activity window instead of
                    // being read from the view.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context chain to the hosting activity's window.
                        Context context = view.getContext();
                        while (true) {
                            // Unwraps wrappers until an Activity is reached; a context that is not
                            // a wrapper, or an activity without a window, leaves the controller
                            // null.
                            if (context instanceof ContextWrapper) {
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    controller = new InsetsController(window, view);
                                    break;
                                }
                            }
                            controller = null;
                            break;
                        }
                    } else {
                        controller = ViewCompatApi30.getInsetsController(view);
                    }
                    // Returns once the controller shows the IME; a null controller falls through
                    // to the input-method path.
                    if (controller != null) {
                        controller.impl.showIme();
                        return;
                    }
                }
                Context context = view.getContext();
                Object lock = ContextHelper.lock;
                int sdk = Build.VERSION.SDK_INT;
                // API 23 and up gets the service by class; older versions look up its name in
                // ServiceNameMap and fetch it by that name.
                if (sdk >= 23) {
                    service = ContextApi23.getSystemService(context, InputMethodManager.class);
                } else {
                    String serviceName;
                    if (sdk >= 23) {
                        serviceName = ContextApi23.getSystemServiceName(context, InputMethodManager.class);
                    } else {
                        serviceName = (String) ServiceNameMap.names.get(InputMethodManager.class);
                    }
                    if (serviceName != null) {
                        service = context.getSystemService(serviceName);
                    }
                }
                ((InputMethodManager) service).showSoftInput(view, 1);
                return;
        }
    }

    /**
     * Mode 0 form: stores the flag and task that run() hands to t0.a.
     */
    public KeyboardShowTask(boolean forced, t0 task) {
        this.mode = 0;
        this.forced = forced;
        this.payload = task;
    }
}
