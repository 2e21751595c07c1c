/*
 * Exercises library classes through the calls their callers make: the work queue and tasks,
 * dispatchers, coroutine contexts, startup initializers, a query and database configuration, a
 * flat table, a nested-scrolling layout, preference storage, the billing logger and a cache key.
 * Robolectric supplies the application Context and captures logs through ShadowLog. The static
 * Recorder list is cleared by the startup test before it records. Coroutine code is driven from
 * Java with runBlocking and lambdas that take a continuation and return Unit.INSTANCE.
 */
package lib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.preferences.PreferenceFlow;
import app.preferences.PreferenceHolder;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceWriter;
import app.preferences2.EditLambdaKt;
import app.preferences2.MutablePreferences;
import app.preferences2.Preferences;
import app.preferences2.TransformLambdaKt;
import app.rentatia.FlatTable;
import app.startup.StartupManager;
import billing.IabLogger;
import billing2.CacheKey;
import billing2.FalseSupplier;
import coroutine.context.CombinedContext;
import database.DatabaseConfiguration;
import database.SimpleSqlQuery;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import scheduler.SchedulerHolder;
import scheduler.Task;
import scheduler.TaskContext;
import scheduler.TaskImpl;
import scheduler.UnconfinedDispatcher;
import scheduler.WorkQueue;
import ui.BaseConstraintLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The library pieces, each through the public calls its callers make. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Empty block, submission time 0 and a TaskContext with the given mode; the counter checks
     * show mode 1 counts as blocking and mode 0 does not.
     */
    private static Task task(int mode) {
        return new TaskImpl(() -> { }, 0L, new TaskContext(mode));
    }

    @Test
    public void workQueueHoldsAtMost127TasksAndCountsTheBlockingOnes() {
        // The first 127 adds return null and the 128th is handed back, so the queue holds 127. The
        // odd indices 1..125 give the 63 mode-1 tasks counted. Polling is first in, first out, and
        // taking task 1, the first mode-1 task, drops the count to 62.
        WorkQueue queue = new WorkQueue();
        List<Task> added = new ArrayList<>();
        for (int i = 0; i < 127; i++) {
            Task task = task(i % 2);
            added.add(task);
            assertNull(queue.addTask(task));
        }
        Task extra = task(0);
        assertSame(extra, queue.addTask(extra));
        assertEquals(63, WorkQueue.blockingTasksInBufferUpdater.get(queue));
        assertSame(added.get(0), queue.pollTask());
        assertSame(added.get(1), queue.pollTask());
        assertEquals(62, WorkQueue.blockingTasksInBufferUpdater.get(queue));
    }

    @Test
    public void workQueueStealsOnlyTasksOfTheAskedKindAndPollingSkipsThem() {
        WorkQueue queue = new WorkQueue();
        Task first = task(0);
        Task blocking = task(1);
        Task last = task(0);
        queue.addTask(first);
        queue.addTask(blocking);
        queue.addTask(last);
        // Asking for mode 1 with the flag false steals nothing; with true the middle blocking task
        // is taken, the count drops to 0, and polling then yields the two others in order, passing
        // over the stolen slot, then null.
        assertNull(queue.trySteal(1, false));
        assertSame(blocking, queue.trySteal(1, true));
        assertEquals(0, WorkQueue.blockingTasksInBufferUpdater.get(queue));
        assertSame(first, queue.pollTask());
        assertSame(last, queue.pollTask());
        assertNull(queue.pollTask());
    }

    @Test
    public void taskRunsItsBlockEvenWithoutContextAndDescribesItself() {
        AtomicReference<String> ran = new AtomicReference<>();
        Runnable block = () -> ran.set("yes");
        // run executes the block before failing on the null context, which is why ran holds "yes"
        // after the exception.
        assertThrows(NullPointerException.class, () -> new TaskImpl(block, 5L, null).run());
        assertEquals("yes", ran.get());
        String text = new TaskImpl(block, 42L, new TaskContext(0)).toString();
        // toString takes the form Task[block@hex hash, submission time, context].
        assertTrue(text, text.matches("Task\\[.*@[0-9a-f]+, 42, .*]"));
    }

    @Test
    public void dispatchersRunTasksOnTheDefaultSchedulersWorkers() throws Exception {
        // Both the scheduler from SchedulerHolder and UnconfinedDispatcher must run the block on a
        // DefaultDispatcher-worker thread; the 5-second latch wait keeps the test from hanging if
        // it never runs.
        for (kotlinx.coroutines.CoroutineDispatcher dispatcher : new kotlinx.coroutines.CoroutineDispatcher[]{SchedulerHolder.scheduler, UnconfinedDispatcher.INSTANCE}) {
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<String> thread = new AtomicReference<>();
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                thread.set(Thread.currentThread().getName());
                done.countDown();
            });
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertTrue(thread.get(), thread.get().startsWith("DefaultDispatcher-worker-"));
        }
    }

    /**
     * Each instance gets a fresh anonymous key, so two Named elements never share a key, even with
     * the same name; toString gives just the name so context strings read as letters.
     */
    private static final class Named extends AbstractCoroutineContextElement {
        private final String name;

        Named(String name) {
            super(new CoroutineContext.Key<Named>() { });
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void combinedContextFindsFoldsAndRemovesElementsInOrder() {
        Named a = new Named("A");
        Named b = new Named("B");
        Named c = new Named("C");
        // C wraps B wraps A, and both toString and fold go from the innermost element out, giving
        // A, B, C. Removing B leaves [A, C]; removing all but B yields the bare element B;
        // removing an absent key returns the same object.
        CombinedContext abc = new CombinedContext(c, new CombinedContext(b, a));
        assertEquals("[A, B, C]", abc.toString());
        assertSame(b, abc.get(b.getKey()));
        assertEquals("ABC", abc.fold("", (text, element) -> text + element));
        assertEquals("[A, C]", abc.minusKey(b.getKey()).toString());
        assertSame(b, abc.minusKey(a.getKey()).minusKey(c.getKey()));
        assertSame(abc, abc.minusKey(new Named("D").getKey()));
        CombinedContext ab = new CombinedContext(b, a);
        CombinedContext ba = new CombinedContext(a, b);
        // Equality ignores nesting order: (B over A) equals (A over B) with equal hashes, but not
        // the three-element context.
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        assertNotEquals(ab, abc);
    }

    /**
     * Static because the manager creates the initializers from their classes, so the test cannot
     * hand them a list; it records create calls in order.
     */
    public static final class Recorder {
        static final List<String> created = new ArrayList<>();
    }

    /**
     * Depends on Second, so Second must be created before it.
     */
    public static final class First implements Initializer<String> {
        @Override
        public String create(Context context) {
            Recorder.created.add("first");
            return "a";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Second.class);
        }
    }

    public static final class Second implements Initializer<String> {
        @Override
        public String create(Context context) {
            Recorder.created.add("second");
            return "b";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * LoopA and LoopB name each other as dependencies, forming a cycle.
     */
    public static final class LoopA implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "x";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(LoopB.class);
        }
    }

    public static final class LoopB implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "y";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(LoopA.class);
        }
    }

    @Test
    public void startupRunsDependenciesFirstOnceAndSkipsOtherClasses() {
        Context context = RuntimeEnvironment.getApplication();
        StartupManager manager = new StartupManager(context);
        // Only entries whose value is "androidx.startup" are taken as initializer class names;
        // "other" is ignored by its value and String, not an Initializer, is not counted, leaving
        // 2 discovered.
        Bundle metadata = new Bundle();
        metadata.putString(First.class.getName(), "androidx.startup");
        metadata.putString(Second.class.getName(), "androidx.startup");
        metadata.putString(String.class.getName(), "androidx.startup");
        metadata.putString("other", "x");
        Recorder.created.clear();
        manager.discoverInitializers(metadata);
        // Second is created before First, and each result is stored by class.
        assertEquals(List.of("second", "first"), Recorder.created);
        assertEquals(2, manager.discovered.size());
        assertEquals("a", manager.initialized.get(First.class));
        // Asking again returns the stored "a" without calling create, so the record stays at 2
        // entries.
        assertEquals("a", manager.initializeComponent(First.class, new HashSet()));
        assertEquals(2, Recorder.created.size());
        // Null metadata is accepted without error, and getInstance gives one instance for the
        // application and for a wrapper of it.
        manager.discoverInitializers(null);
        assertSame(StartupManager.getInstance(context), StartupManager.getInstance(new android.content.ContextWrapper(context)));
    }

    @Test
    public void startupReportsCyclesAndUnknownClasses() {
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());
        StartupException cycle = assertThrows(StartupException.class, () -> manager.initializeComponent(LoopA.class, new HashSet()));
        Throwable root = cycle;
        // The cycle error may be wrapped, so the loop walks to the root cause, whose message names
        // LoopA.
        while (root.getCause() != null) {
            root = root.getCause();
        }
        assertEquals("Cannot initialize " + LoopA.class.getName() + ". Cycle detected.", root.getMessage());
        Bundle metadata = new Bundle();
        metadata.putString("no.such.Init", "androidx.startup");
        // An unknown class name surfaces as StartupException caused by ClassNotFoundException.
        StartupException unknown = assertThrows(StartupException.class, () -> manager.discoverInitializers(metadata));
        assertTrue(unknown.getCause() instanceof ClassNotFoundException);
    }

    @Test
    public void plainQueryAndDatabaseConfiguration() {
        SimpleSqlQuery query = new SimpleSqlQuery("SELECT 1");
        assertEquals("SELECT 1", query.getSql());
        // Binding a query that has no arguments accepts a null target.
        query.bindTo(null);
        // A null query is refused at construction with a message naming the parameter, while the
        // no-argument constructor leaves the SQL null.
        NullPointerException noQuery = assertThrows(NullPointerException.class, () -> new SimpleSqlQuery(null));
        assertTrue(noQuery.getMessage().contains("query"));
        assertNull(new SimpleSqlQuery().getSql());
        Context context = RuntimeEnvironment.getApplication();
        // The fourth and fifth arguments land in temporary and writeAheadLogging respectively, and
        // a null context is refused.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "game.db", null, true, false);
        assertSame(context, configuration.context);
        assertEquals("game.db", configuration.name);
        assertTrue(configuration.temporary);
        assertFalse(configuration.writeAheadLogging);
        assertThrows(NullPointerException.class, () -> new DatabaseConfiguration(null, "x", null, false, false));
    }

    @Test
    public void flatTableReadsFieldOffsetsFromItsVtable() {
        // Little-endian vtable in bytes 0..7: its size 8, a second short 12 not checked here, then
        // field offsets 4 and 8. The table at 8 starts with int 8, the distance back to the
        // vtable, so vtablePos = 8 − 8 = 0.
        ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 8);
        buffer.putShort(2, (short) 12);
        buffer.putShort(4, (short) 4);
        buffer.putShort(6, (short) 8);
        buffer.putInt(8, 8);
        FlatTable table = new FlatTable() { };
        table.init(8, buffer);
        assertEquals(0, table.vtablePos);
        // A field id reads the short at vtablePos plus the id: id 4 gives 4 and id 6 gives 8,
        // while id 8 is not below the vtable size 8 and so reads as 0, meaning absent.
        assertEquals(4, table.fieldOffset(4));
        assertEquals(8, table.fieldOffset(6));
        assertEquals(0, table.fieldOffset(8));
        // Re-initialising at position 0 with no buffer leaves tablePos, vtablePos and vtableSize
        // summing to 0.
        table.init(0, null);
        assertEquals(0, table.tablePos + table.vtablePos + table.vtableSize);
    }

    /** A nested-scrolling layout as a subclass builds it. */
    private static final class ScrollLayout extends BaseConstraintLayout {
        /**
         * Built with no attribute set; the overrides refuse every nested scroll and ignore the
         * rest, leaving only construction and child handling to check.
         */
        ScrollLayout(Context context) {
            super(context, null);
        }

        @Override public boolean onStartNestedScroll(View child, View target, int axes, int type) { return false; }
        @Override public void onNestedScrollAccepted(View child, View target, int axes, int type) { }
        @Override public void onStopNestedScroll(View target, int type) { }
        @Override public void onNestedScroll(View target, int dx, int dy, int dxLeft, int dyLeft, int type) { }
        @Override public void onNestedScroll(View target, int dx, int dy, int dxLeft, int dyLeft, int type, int[] consumed) { }
        @Override public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) { }
    }

    @Test
    public void nestedScrollLayoutIsBuiltOnItsContext() {
        Context context = RuntimeEnvironment.getApplication();
        ScrollLayout layout = new ScrollLayout(context);
        layout.addView(new View(context));
        assertSame(context, layout.getContext());
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void preferenceWriterStoresWhatPreferenceFlowReadsBack() throws Exception {
        PreferenceHolder holder = new PreferenceHolder(RuntimeEnvironment.getApplication());
        // PreferenceWriter runs as a suspend block and stores "hello" through the holder.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PreferenceWriter(holder, "hello"));
        AtomicReference<PreferenceKey> read = new AtomicReference<>();
        // take with 1 ends collection after the first value of the data flow so runBlocking can
        // return; PreferenceFlow maps that value into the PreferenceKey handed to the lambda.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.take(PreferenceHolder.Companion.getDataStore(holder.getContext()).getData(), 1)
                        .collect(new PreferenceFlow((value, next) -> {
                            read.set(value);
                            return Unit.INSTANCE;
                        }, holder), continuation));
        assertEquals(new PreferenceKey("hello"), read.get());
    }

    @Test
    public void editingCopiesThePreferencesAndTransformingFreezesThem() throws Exception {
        Preferences.Key<String> key = new Preferences.Key<>("name");
        HashMap<Preferences.Key<?>, Object> map = new HashMap<>();
        map.put(key, "old");
        // Input holds name = "old" and is not frozen.
        MutablePreferences input = new MutablePreferences(map, false);
        MutablePreferences edited = (MutablePreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                EditLambdaKt.EditLambda(input, (preferences, next) -> {
                    preferences.getMap().put(key, "new");
                    return Unit.INSTANCE;
                }, continuation));
        // EditLambda works on a copy: the result holds "new" while the input keeps "old", and the
        // copy is not frozen.
        assertEquals("new", edited.getMap().get(key));
        assertEquals("old", input.getMap().get(key));
        assertFalse(edited.getFrozen().get());
        // TransformLambda returns whatever the block returns, here the edited copy, and freezes
        // it.
        Object frozen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                TransformLambdaKt.TransformLambda(input, (preferences, next) -> edited, continuation));
        assertSame(edited, frozen);
        assertTrue(edited.getFrozen().get());
    }

    @Test
    public void iabLoggerLogsDebugOnlyWhenAskedAndDescribesItself() {
        ShadowLog.clear();
        // The default logger drops debug messages, a logger with a tag and true logs them, and the
        // default logger still logs errors at ERROR level with the "In-app billing error: "
        // prefix.
        new IabLogger().debug("hidden");
        new IabLogger("Shop", true).debug("shown");
        new IabLogger().error("broken");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(2, logs.size());
        assertEquals("shown", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("In-app billing error: broken", logs.get(1).msg);
        // The tag-then-true constructor prints {tag}flag, while the false-then-tag constructor
        // keeps Object's default toString.
        assertEquals("{Shop}true", new IabLogger("Shop", true).toString());
        assertTrue(new IabLogger(false, "Shop").toString().startsWith("billing.IabLogger@"));
    }

    @Test
    public void cacheKeysAreEqualByTheirFunction() {
        CacheKey key = new CacheKey();
        // Two fresh keys are equal with equal hashes because both hold FalseSupplier.instance as
        // their function delegate, yet a key is not equal to the function itself, which returns
        // FALSE.
        assertEquals(key, new CacheKey());
        assertEquals(key.hashCode(), new CacheKey().hashCode());
        assertNotEquals(key, FalseSupplier.instance);
        assertSame(FalseSupplier.instance, key.getFunctionDelegate());
        assertEquals(Boolean.FALSE, FalseSupplier.instance.invoke());
    }
}
