/*
 * Holds a key, an owner and a timestamp and hands them, with the incoming value, to the f_2$a.a
 * overloads: a_5 for a Throwable, a for a d_2.b_2 value.
 */
package app.handlers;

import com.adivery.sdk.f_2;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.i3_2;

public final class ResultCallback implements h3_2, i3_2 {
    public final Long key;
    public final f_2 owner;
    public final long timestamp;

    public ResultCallback(Long l, f_2 owner, long j) {
        this.key = l;
        this.owner = owner;
        this.timestamp = j;
    }

    @Override // com.adivery.sdk.i3_2
    public final Object a_5(Object obj) throws Throwable {
        return f_2$a.a(this.key, this.owner, this.timestamp, (Throwable) obj);
    }

    @Override // com.adivery.sdk.h3_2
    public final void a(Object obj) {
        f_2$a.a(this.key, this.owner, this.timestamp, (com.adivery.sdk.d_2.b_2) obj);
    }
}
