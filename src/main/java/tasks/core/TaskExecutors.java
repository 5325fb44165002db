package tasks.core;

import java.util.concurrent.Executor;

/**
 * Global constants for the standard instances of {@link Executor}.
 */
public abstract class TaskExecutors {

    /**
     * An {@link Executor} which runs tasks on the main application thread.
     */
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    /**
     * Package-private; Tasks.await attaches its waiter through this executor.
     */
    static final Executor DIRECT_EXECUTOR = new DirectExecutor();
}
