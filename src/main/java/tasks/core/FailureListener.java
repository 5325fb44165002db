package tasks.core;

/** Listener called when a task fails with an exception. */
public interface FailureListener {
    void onFailure(Exception exception);
}
