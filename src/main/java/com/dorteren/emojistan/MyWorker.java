/*
 * A WorkManager job that only writes one log line.
 */
package com.dorteren.emojistan;

import android.content.Context;

import androidx.annotation.NonNull;
import helpers.GameUtils;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** The background job that a push message's data payload schedules. */
public final class MyWorker extends Worker {
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Returns success at once, so WorkManager marks the work done and does not retry it.
     */
    @NonNull
    @Override
    public Result doWork() {
        GameUtils.log("Performing long running task in scheduled job");
        return Result.success();
    }
}
