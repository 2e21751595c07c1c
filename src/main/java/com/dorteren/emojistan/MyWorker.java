package com.dorteren.emojistan;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** The background job that a push message's data payload schedules. */
public final class MyWorker extends Worker {
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        i_2.C("Performing long running task in scheduled job");
        return Result.success();
    }
}
