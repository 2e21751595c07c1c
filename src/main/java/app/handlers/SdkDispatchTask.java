/*
 * Runnable that calls a static method on the stored s0_2 instance: mode 0 calls b and any other
 * mode calls a.
 */
package app.handlers;

import com.adivery.sdk.s0_2;

public final class SdkDispatchTask implements Runnable {
    public final int mode;
    public final s0_2 sdk;

    public SdkDispatchTask(s0_2 sdk, int i) {
        this.mode = i;
        this.sdk = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        s0_2 sdk = this.sdk;
        switch (i) {
            case 0:
                s0_2.b(sdk);
                return;
            default:
                s0_2.a(sdk);
                return;
        }
    }
}
