/*
 * Maps a Throwable to a result using the stored y0_2 instance: mode 0 returns y0_2.a and any other
 * mode y0_2.b; a non-Throwable argument fails the cast.
 */
package app.handlers;

import com.adivery.sdk.i3_2;
import com.adivery.sdk.y0_2;

public final class ThrowableMapper implements i3_2 {
    public final int mode;
    public final y0_2 flow;

    public ThrowableMapper(y0_2 flow, int i) {
        this.mode = i;
        this.flow = flow;
    }

    @Override // com.adivery.sdk.i3_2
    public final Object a_5(Object obj) {
        int i = this.mode;
        y0_2 flow = this.flow;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                return y0_2.a(flow, th);
            default:
                return y0_2.b(flow, th);
        }
    }
}
