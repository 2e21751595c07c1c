package iab;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import billing2.BillingCallback;

/**
 * Consumes purchases: kind 2 runs on a worker thread and consumes each one, then posts kind 0 to
 * the handler, which hands the first purchase and its result to the listener.
 */
public final class ConsumeRunnable implements Runnable {
    public final IabHelper helper;
    public final List purchases;
    public final BillingCallback listener;
    public final Handler handler;
    public final Object results;
    public final int kind;

    public ConsumeRunnable(IabHelper helper, List purchases, BillingCallback listener, Handler handler, Object results, int kind) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // Kind 2: each purchase is consumed in list order, so consumed.get(i) is the
                // result for purchases.get(i).
                ArrayList<IabResult> consumed = new ArrayList<>();
                for (Object purchase : purchases) {
                    consumed.add(helper.consume((Purchase) purchase));
                }
                // The async flag is cleared once all consumes are done and before the post, so the
                // next operation can start.
                helper.billingClient.flagEndAsync();
                // Once the helper is disposed, the listener is never called.
                if (!helper.disposed) {
                    handler.post(new ConsumeRunnable(helper, purchases, listener, handler, consumed, 0));
                }
                return;
            }
            default:
                // Only the first purchase and its result are reported, so purchases must not be
                // empty.
                listener.onConsumeFinished((Purchase) purchases.get(0), (IabResult) ((List) results).get(0));
        }
    }
}
