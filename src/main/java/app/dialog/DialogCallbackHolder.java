package app.dialog;

import android.app.Dialog;
import android.widget.Toast;

import helpers.GameUtils;

import com.dorteren.emojistan.LuckyWheel.LuckyWheelView;
import com.dorteren.emojistan.R;

import java.text.DateFormat;

import callbacks.LuckyRoundItemSelectedListener;
import holder.ValueHolder;

/**
 * Gives the player the prize of the slot that the lucky wheel stopped on, in the wheel's dialog.
 */
public final class DialogCallbackHolder implements LuckyRoundItemSelectedListener {
    public final ValueHolder callback;
    public final Dialog dialog;
    public final ShopDialogs holder;

    public DialogCallbackHolder(ShopDialogs dialogHolder, ValueHolder itemCallback, Dialog dialog2) {
        this.holder = dialogHolder;
        this.callback = itemCallback;
        this.dialog = dialog2;
    }

    /**
     * The wheel stopped on slot index (1-based): the player gets that slot's coins, today's date is
     * kept so the wheel is offered again tomorrow, and the dialog closes.
     */
    @Override
    public final void onItemSelected(int index) {
        LuckyWheelView wheel = this.dialog.findViewById(R.id.luckyWheel);
        this.callback.value = Integer.parseInt(wheel.items.get(index - 1).text);
        GameUtils.addCoins(this.holder.tCoins, this.holder.prefManager, this.callback.value);
        String today = DateFormat.getDateInstance(3).format(Long.valueOf(System.currentTimeMillis()));
        this.holder.prefManager.putString("last_lucky_date", GameUtils.toLatinDigits(today));
        String message = this.holder.activity.getString(R.string.lucky_wheel_prize, this.callback.value);
        GameUtils.showToast(new Toast(this.holder.activity), this.holder.activity, message);
        this.dialog.dismiss();
    }
}
