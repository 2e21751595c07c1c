/*
 * Ring buffer of Tasks in 128 slots. The producer and consumer counters only grow and are masked
 * with 127 to find a slot; for example, index 130 maps to slot 2. A separate count tracks the
 * tasks with taskMode 1 that the buffer holds. addTask fills the producer slot or hands the task
 * back when the buffer is full. pollTask claims slots by advancing consumerIndex with
 * compare-and-set. trySteal clears one given slot directly. All counters change only through the
 * static field updaters on their volatile fields.
 */
package scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    private volatile Object lastScheduledTask = null;

    private volatile int producerIndex = 0;

    private volatile int consumerIndex = 0;

    private volatile int blockingTasksInBuffer = 0;

    public final Task addTask(Task task) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = producerIndexUpdater;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater2 = consumerIndexUpdater;
        // The buffer holds at most 127 tasks, one fewer than its length. At that difference the
        // task is returned to mean it was not queued; for example, producer 130 and consumer 3
        // give 127.
        if (atomicIntegerFieldUpdater.get(this) - atomicIntegerFieldUpdater2.get(this) == 127) {
            return task;
        }
        int i = task.taskContext.taskMode;
        // The blocking count rises before the slot is written, and pollTask or trySteal lowers it
        // again.
        if (i == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int i2 = atomicIntegerFieldUpdater.get(this);
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.buffer;
            // A consumer may already have claimed this index through the counter without yet
            // clearing the slot with getAndSet, so the producer yields until the slot is empty.
            if (atomicReferenceArray.get(i2 & 127) != null) {
                Thread.yield();
            } else {
                // The task is written before producerIndex advances, so a consumer that sees the
                // new index finds the slot filled.
                atomicReferenceArray.lazySet(i2 & 127, task);
                atomicIntegerFieldUpdater.incrementAndGet(this);
                // Returning null means the task was queued.
                return null;
            }
        }
    }

    public final Task pollTask() {
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            int i2 = producerIndexUpdater.get(this);
            // Equal counters mean the buffer is empty.
            if (i == i2) {
                return null;
            }
            int i3 = i & 127;
            // The compare-and-set lets only one consumer own each index; a loser retries with
            // fresh counter values.
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                Task task2 = (Task) buffer.getAndSet(i3, null);
                // A null slot means trySteal already took the task. The index is still spent, and
                // the loop moves on to the next one.
                if (task2 != null) {
                    // Lowers the blocking count to undo the increment made in addTask for taskMode
                    // 1.
                    if (task2.taskContext.taskMode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task2;
                }
            }
        } while (true);
    }

    /**
     * Takes the task at index only if its blocking flag (taskMode equal to 1) matches
     * blocking; otherwise returns null. The compare-and-set is retried only while the same task
     * still sits in the slot.
     */
    public final Task trySteal(int index, boolean blocking) {
        Task task = null;
        // The index is masked, so any counter value maps into the buffer; for example, 200 becomes
        // slot 72.
        int i2 = index & 127;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        Task task2 = (Task) atomicReferenceArray.get(i2);
        if (task2 != null) {
            if ((1 == task2.taskContext.taskMode) == blocking) {
                do {
                    if (atomicReferenceArray.compareAndSet(i2, task2, null)) {
                        // Only blocking steals lower the count, which matches because the task's
                        // flag equals blocking at this point.
                        if (blocking) {
                            blockingTasksInBufferUpdater.decrementAndGet(this);
                        }
                        return task2;
                    }
                } while (atomicReferenceArray.get(i2) == task2);
            }
        }
        return task;
    }
}
