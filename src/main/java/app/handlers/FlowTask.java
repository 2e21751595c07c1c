/*
 * Runnable that calls one of three static methods on the stored y0_2 instance: mode 0 calls c, 1
 * calls b, and any other value calls a.
 */
package app.handlers;

import com.adivery.sdk.y0_2;

public final class FlowTask implements Runnable {
    public final int mode;
    public final y0_2 flow;

    public FlowTask(y0_2 flow, int i) {
        this.mode = i;
        this.flow = flow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        y0_2 flow = this.flow;
        switch (i) {
            case 0:
                y0_2.c(flow);
                return;
            case 1:
                y0_2.b(flow);
                return;
            default:
                y0_2.a(flow);
                return;
        }
    }
}
