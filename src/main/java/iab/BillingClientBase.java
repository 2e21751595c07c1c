package iab;

import billing.IabLogger;

/** A connection to the store's billing: whether it is set up or disposed of, and its logger. */
public abstract class BillingClientBase extends IabConstants {
    public static final String PACKAGE_NAME = "com.farsitel.bazaar";

    /**
     * Set by BillingServiceConnection once bound and cleared by dispose.
     */
    public boolean setupDone;
    public boolean disposed;
    public IabLogger logger;
}
