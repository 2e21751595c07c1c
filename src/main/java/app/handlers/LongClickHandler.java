/*
 * Long-click listener that returns whatever b2_2.a reports for the view; a true result marks the
 * event as consumed.
 */
package app.handlers;

import android.view.View;

import com.adivery.sdk.b2_2;

public final class LongClickHandler implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return b2_2.a(view);
    }
}
