package tasks.core;

/** A registration that a task notifies, once, when it completes. */
interface CompletionListener {
    void onComplete(Task task);
}
