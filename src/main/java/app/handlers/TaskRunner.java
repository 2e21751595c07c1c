/*
 * Runnable that calls a static method on the stored t0 task: mode 0 calls d and any other mode
 * calls c.
 */
package app.handlers;

import com.adivery.sdk.t0;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final t0 task;

    public TaskRunner(t0 task, int i) {
        this.mode = i;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        t0 task = this.task;
        switch (i) {
            case 0:
                t0.d(task);
                return;
            default:
                t0.c(task);
                return;
        }
    }
}
