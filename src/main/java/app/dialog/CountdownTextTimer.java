/*
 * Counts down a fixed span in one-second ticks and writes the remaining time into a TextView as
 * two-digit hours, minutes and seconds. When time runs out, it hides a RelativeLayout and enables
 * a CardView. Kind 0 and every other kind run identical code in both callbacks. As with any
 * CountDownTimer, nothing happens until start() is called.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import checks.NullChecks;

public final class CountdownTextTimer extends CountDownTimer {
    public final int kind;
    public final TextView timerText;
    public final RelativeLayout layout;
    public final CardView card;

    public CountdownTextTimer(long millisInFuture, TextView timerText, RelativeLayout layout, CardView card, int kind) {
        // The tick interval is fixed at 1000 ms, and CountDownTimer passes the remaining
        // milliseconds to onTick.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.timerText = timerText;
        this.layout = layout;
        this.card = card;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                // Each unit is reduced modulo 60 and zero-padded. For example, 3,725,000 ms gives
                // 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05.
                String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)}, 3));
                NullChecks.checkNotNullExpressionValue("format(format, *args)", format);
                this.timerText.setText(format);
                return;
            default:
                String formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)}, 3));
                NullChecks.checkNotNullExpressionValue("format(format, *args)", formatted);
                this.timerText.setText(formatted);
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                // The layout is hidden and the card re-enabled only here, when the countdown
                // completes. Stopping the timer with cancel() does not call onFinish, so both stay
                // as they were.
                this.layout.setVisibility(View.GONE);
                this.card.setEnabled(true);
                return;
            default:
                this.layout.setVisibility(View.GONE);
                this.card.setEnabled(true);
                return;
        }
    }
}
