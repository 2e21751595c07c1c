/*
 * Adapts one object to three callback interfaces, keeping five untyped fields whose meaning
 * depends on which method runs. a forwards the stored values plus the delivered value to q1_2$b.a,
 * and get forwards to f_2$a.a. then runs a config fetch: it checks the installation-ID and token
 * tasks, calls the backend, and on a status-0 result writes the returned container to the cache
 * before completing. Each method casts the fields to its own types, so an instance must be built
 * with arguments matching the method that will later be called, or a ClassCastException follows.
 */
package app.handlers;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.f_2;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.adivery.sdk.q1_2$b;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;

import callbacks.ResultContinuation;
import config.ConfigCache;
import config.ConfigContainer;
import config.FetchHandler;
import config.FetchResponse;
import continuations.CacheUpdateContinuation;
import errors.RemoteConfigClientException;
import errors.RemoteConfigException;
import installations.InstallationToken;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.Tasks;
import workers.CacheCallable;

public final class BannerLoadTask implements k3_2, h3_2, TaskContinuation {
    public final Object callback;
    public final Object context;
    public final Object extras;
    public final Object loader;
    public final Object size;

    /**
     * Stores each argument in the field of the same name; the Object constructor below assigns in
     * a different order.
     */
    public BannerLoadTask(Context context, q1_2 loader, BannerSize size, AdiveryBannerCallback callback, Long extras) {
        this.context = context;
        this.loader = loader;
        this.size = size;
        this.callback = callback;
        this.extras = extras;
    }

    @Override // com.adivery.sdk.h3_2
    public final void a(Object obj) {
        // The value passed in is cast to o1_2 and handed over last, after the five stored values.
        q1_2$b.a((Context) this.context, (q1_2) this.loader, (BannerSize) this.size, (AdiveryBannerCallback) this.callback, (Long) this.extras, (o1_2) obj);
    }

    @Override // tasks.TaskContinuation
    public final Object then(TaskResult task) {
        // Here loader holds the fetch handler, size the installation-ID task, callback the token
        // task, context the fetch date and extras the map passed to the backend call.
        FetchHandler fetchHandler = (FetchHandler) this.loader;
        TaskResult installationIdTask = (TaskResult) this.size;
        TaskResult tokenTask = (TaskResult) this.callback;
        Date date = (Date) this.context;
        Map map = (Map) this.extras;
        int[] backoffMinutes = FetchHandler.backoffMinutes;
        // getClass() throws NullPointerException when the handler is null, before any task is
        // inspected.
        fetchHandler.getClass();
        RemoteConfigClientException failure;
        // The installation-ID task is checked first, so when both tasks failed the error carries
        // the ID failure's message and cause.
        if (!installationIdTask.isSuccessful()) {
            failure = new RemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException());
        } else {
            if (tokenTask.isSuccessful()) {
                String installationId = (String) installationIdTask.getResult();
                String token = ((InstallationToken) tokenTask.getResult()).token;
                try {
                    FetchResponse response = fetchHandler.fetchFromBackend(installationId, token, date, map);
                    // A nonzero status returns the response as is and skips the cache write; only
                    // status 0 stores the container.
                    if (response.status != 0) {
                        return Tasks.forResult(response);
                    }
                    ConfigCache cache = fetchHandler.cacheClient;
                    ConfigContainer container = response.container;
                    cache.getClass();
                    CacheCallable cacheCall = new CacheCallable(cache, 2, container);
                    Executor executor = cache.executor;
                    // Writes the container on the cache executor, continues with
                    // CacheUpdateContinuation on the same executor, then wraps the outcome with
                    // ResultContinuation on the handler's executor.
                    return Tasks.call(executor, cacheCall).continueWithTask(executor, new CacheUpdateContinuation(cache, container)).continueWithTask(fetchHandler.executor, new ResultContinuation(20, response));
                } catch (RemoteConfigException e) {
                    return Tasks.forException(e);
                }
            }
            failure = new RemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException());
        }
        return Tasks.forException(failure);
    }

    @Override // com.adivery.sdk.k3_2
    public final Object get() throws JSONException {
        return f_2$a.a((f_2) this.loader, (AdiveryCallback) this.size, (f_2$a) this.callback, (Context) this.context, (String) this.extras);
    }

    /**
     * Assigns in the order loader, size, callback, context, extras; for then(), obj must be the
     * FetchHandler and obj4 the Date.
     */
    public BannerLoadTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.loader = obj;
        this.size = obj2;
        this.callback = obj3;
        this.context = obj4;
        this.extras = obj5;
    }
}
