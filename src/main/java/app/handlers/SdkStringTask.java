/*
 * Runnable that passes the stored s0_2 instance and text to a static method: mode 0 calls a and
 * any other mode calls b, the reverse of the text-less dispatch task.
 */
package app.handlers;

import com.adivery.sdk.s0_2;

public final class SdkStringTask implements Runnable {
    public final int mode;
    public final s0_2 sdk;
    public final String text;

    public SdkStringTask(s0_2 sdk, String str, int i) {
        this.mode = i;
        this.sdk = sdk;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = this.text;
        s0_2 sdk = this.sdk;
        switch (i) {
            case 0:
                s0_2.a(sdk, str);
                return;
            default:
                s0_2.b(sdk, str);
                return;
        }
    }
}
