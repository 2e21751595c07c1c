/*
 * Runs a refresh of the held MainActivity on whatever thread executes it. Whatever kind value it
 * was built with, run checks that the activity is non-null and then calls refresh.
 */
package billing2;

import com.dorteren.emojistan.Activity.MainActivity;

import checks.NullChecks;

public final class ActivityRunnable implements Runnable {

    public ActivityRunnable(MainActivity mainActivity, int type) {
        super();
        // Chooses a branch in run; both branches now do the same work, so no value changes the
        // outcome.
        kind = type;

        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        final MainActivity mainActivity2;
        switch (kind) {
            case 0: {
                mainActivity2 = activity;
                NullChecks.checkParameter("this$0", mainActivity2);

                mainActivity2.refresh();
                break;
            }

            default: {
                mainActivity2 = activity;
                NullChecks.checkParameter("this$0", mainActivity2);

                mainActivity2.refresh();
                break;
            }
        }
    }

    public final int kind;
    public final MainActivity activity;
}
