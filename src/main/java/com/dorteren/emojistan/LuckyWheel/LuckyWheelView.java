/*
 * Stacks the wheel and a pointer image in a frame, and passes the items, round count and listener
 * straight to the wheel, which draws and spins.
 */
package com.dorteren.emojistan.LuckyWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorteren.emojistan.R;

import java.util.List;

import callbacks.LuckyRoundItemSelectedListener;
import wheel.WheelItem;

/** The daily lucky wheel: the spinning wheel and, over its top, the pointer that marks the prize. */
public final class LuckyWheelView extends FrameLayout {
    public final PielView pielView;
    public List<WheelItem> items;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView pointer = new ImageView(context);
        pointer.setImageResource(R.drawable.ic_wheel_pointer);
        // Added after the wheel so it is drawn over it, centred on the top edge where the chosen
        // slot stops.
        addView(pointer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Both fields hold the same list, and invalidate redraws the slices for it.
     */
    public void setData(List<WheelItem> items) {
        this.items = items;
        pielView.items = items;
        pielView.invalidate();
    }

    /**
     * Read at the next spin as the count of full turns.
     */
    public void setRound(int round) {
        pielView.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        pielView.listener = listener;
    }
}
