package com.dorteren.emojistan;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.Configuration;

/**
 * The application: the statics through which dialogs, ads and billing hand results to code that
 * runs later, and WorkManager's configuration (it is initialised on first use).
 */
public final class MyApplication extends Application implements Configuration.Provider {
    public static MyApplication instance;

    /** Set once a purchase is consumed; paying players get no daily wheel and no ads. */
    public static boolean isPaying;
    /**
     * These flags start false, as Java defaults, until billing code sets them.
     */
    public static boolean purchaseStarted;
    public static boolean billingSupported;
    /** Coins of the pack being bought and the label that shows the balance. */
    public static int pendingCoins;
    public static TextView coinsView;
    /** What a rewarded ad gives: coins (a positive amount) onto pendingView, or -1 for the answer. */
    public static int pendingAction;
    public static TextView pendingView;
    /** A social reward waiting for the player to come back: its source, its row and the label. */
    public static String coinSource;
    public static LinearLayout coinLayout;
    public static TextView coinTextView;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is null until the application's onCreate has run.
        instance = this;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // This returns the default configuration, with nothing customised.
        return new Configuration.Builder().build();
    }
}
