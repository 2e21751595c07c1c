package scheduler;

import androidx.datastore.preferences.protobuf.i_2;

/** The two task contexts: work that does not block a thread, and work that may. */
public final class MainScreen {
    public static final i_2 nonBlockingContext = new i_2(0);
    public static final i_2 blockingContext = new i_2(1);
}
