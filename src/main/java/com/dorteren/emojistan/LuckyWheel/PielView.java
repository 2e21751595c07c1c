package com.dorteren.emojistan.LuckyWheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import callbacks.LuckyRoundItemSelectedListener;
import wheel.WheelItem;

/**
 * The wheel itself: one coloured, labelled slice per item, slot 1 at the top. A spin turns it
 * clockwise the given number of full rounds, stops with the target slot under the pointer at the
 * top, then tells the listener.
 */
public final class PielView extends View {
    public static final long SPIN_MILLIS = 4000L;

    public List<WheelItem> items = new ArrayList<>();
    public int round;
    public LuckyRoundItemSelectedListener listener;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PielView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The angle each slice takes. */
    public float sweep() {
        // This needs at least one item; with an empty list the division gives Infinity.
        return 360f / items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The wheel is a circle that fits the shorter side, centred in the view.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 6f);
        float sweep = sweep();
        for (int i = 0; i < items.size(); i++) {
            // Slice i is centred at i * sweep degrees clockwise from the top.
            float start = -90f - sweep / 2f + i * sweep;
            slicePaint.setColor(items.get(i).color);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            double middle = Math.toRadians(start + sweep / 2f);
            // Labels sit at 70% of the radius along the middle of their slice; adding a third of
            // the text size moves the baseline down so the text centres there.
            canvas.drawText(items.get(i).text, cx + (float) (Math.cos(middle) * radius * 0.7),
                    cy + (float) (Math.sin(middle) * radius * 0.7) + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** Spins to target, a slot from 1 to the number of items. */
    public void spin(final int target) {
        // For example, with 8 items (45° each), target 3 gives (360 - 90) % 360 = 270, and target
        // 1 gives 0 because 360 % 360 = 0.
        float turn = (360f - (target - 1) * sweep()) % 360f;
        // The rotation is reset so that every spin starts from slot 1 at the top; the final angle
        // is absolute, not added to the last spin.
        setRotation(0f);
        // For example, round 5 with turn 270 ends at 5 * 360 + 270 = 2070°.
        animate().rotation(round * 360f + turn).setDuration(SPIN_MILLIS)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is cleared so that a later animate() on this view does not
                        // fire it again.
                        animate().setListener(null);
                        if (listener != null) {
                            listener.onItemSelected(target);
                        }
                    }
                }).start();
    }
}
