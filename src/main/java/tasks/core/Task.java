package tasks.core;

import java.util.concurrent.Executor;

/**
 * An asynchronous operation's outcome: a result or an exception, set once. Listeners added before
 * or after completion are called once it is complete.
 */
public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();

    /** Runs the listener on the main thread when the task succeeds. */
    public abstract Task addOnSuccessListener(SuccessListener listener);

    public abstract Task addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract Task addOnFailureListener(Executor executor, FailureListener listener);

    /** Runs the listener on the main thread when the task completes either way. */
    public abstract Task addOnCompleteListener(CompleteListener listener);
}
