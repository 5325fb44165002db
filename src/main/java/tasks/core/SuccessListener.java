package tasks.core;

/** Listener called when a task completes successfully. */
public interface SuccessListener {
    /**
     * Called when the task completes successfully.
     *
     * @param result The result from a successful task.
     */
    void onSuccess(Object result);
}
