package continuations;

import config.ConfigCache;
import config.ConfigContainer;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.Tasks;

/** Stand-in for Firebase Remote Config (not served by any registry): makes the written values the cached ones. */
public class CacheUpdateContinuation implements TaskContinuation {
    public final ConfigCache cache;
    public final ConfigContainer container;

    public CacheUpdateContinuation(ConfigCache cache, ConfigContainer container) {
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Object then(TaskResult task) {
        cache.container = container;
        return Tasks.forResult(container);
    }
}
