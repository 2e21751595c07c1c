/*
 * Click listener that forwards the stored z1_2 target and the clicked view to one static method:
 * mode 0 calls a, 1 calls b, and any other mode calls c.
 */
package app.handlers;

import android.view.View;

import com.adivery.sdk.z1_2;

public final class ViewActionRouter implements View.OnClickListener {

    public final int mode;
    public final z1_2 target;

    public ViewActionRouter(z1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        z1_2 target = this.target;
        switch (mode) {
            case 0: z1_2.a(target, view); break;
            case 1: z1_2.b(target, view); break;
            default: z1_2.c(target, view); break;
        }
    }
}
