/*
 * Runnable that defers one of two static calls, picked by mode: 0 passes the three stored values
 * to k2_2.a, and any other value passes them to n_2.a as an Application, a String and the n_2
 * instance, cast by position.
 */
package app.handlers;

import android.app.Application;

import com.adivery.sdk.k2_2;

import java.util.Map;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    private final void runInit() {
        k2_2.a((com.mbridge.msdk.system.a_2) this.first, (Map) this.second, (k2_2) this.third);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                runInit();
                break;
            default:
                com.adivery.sdk.n_2.a((Application) this.first, (String) this.second, (com.adivery.sdk.n_2) this.third);
                break;
        }
    }
}
