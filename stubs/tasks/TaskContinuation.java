package tasks;

/** Stand-in for Firebase's Tasks continuation (Firebase is not served by any registry): the next step after a task. */
public interface TaskContinuation {
    Object then(TaskResult task) throws Exception;
}
