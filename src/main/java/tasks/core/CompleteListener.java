package tasks.core;

/** Listener called when a {@link Task} completes. */
public interface CompleteListener {
    /**
     * Called when the task completes.
     *
     * @param task the Task that completed.
     */
    void onComplete(Task task);
}
