/*
 * Runnable that passes the stored t0 task and text to a static method: mode 0 calls b(task, text)
 * and any other mode calls a(task, text).
 */
package app.handlers;

import com.adivery.sdk.t0;

public final class TaskWithText implements Runnable {
    public final int mode;
    public final t0 task;
    public final String text;

    public TaskWithText(t0 task, String str, int i) {
        this.mode = i;
        this.task = task;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = this.text;
        t0 task = this.task;
        switch (i) {
            case 0:
                t0.b(task, str);
                return;
            default:
                t0.a(task, str);
                return;
        }
    }
}
