/*
 * Receives the bind result of the store's billing service and finishes the client's setup. When
 * the service connects, it stores the service interface and marks setup done on the client, then
 * lets the SetupCallback check for billing support. If the client was disposed of first, it drops
 * the connection event and the callback never runs.
 */
package iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/** The connection to the store's billing service; once it is there, setup goes on. */
public final class BillingServiceConnection implements ServiceConnection {
    public final ServiceBillingClient client;
    public final SetupCallback callback;

    public BillingServiceConnection(ServiceBillingClient client, SetupCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.logger.debug("Billing service connected.");
        // A client disposed of while the bind was pending gets no service and stays not set up.
        if (client.disposed) {
            return;
        }
        // The service is stored before setupDone and the callback, because onConnected calls
        // isBillingSupported, which needs the service.
        client.service = IInAppBillingService.Stub.asInterface(binder);
        client.setupDone = true;
        callback.onConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.logger.debug("Billing service disconnected.");
        // Only the service is cleared; setupDone stays true, so later calls pass checkSetupDone.
        client.service = null;
    }
}
