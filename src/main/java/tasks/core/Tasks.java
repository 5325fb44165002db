package tasks.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.ExecutionException;

/**
 * Utility methods for {@link Task}.
 */
public abstract class Tasks {
    /**
     * Blocks the current thread until the Task completes.
     *
     * <p>If the Task completes successfully, the Task's result will be returned. Otherwise, an
     * {@link java.util.concurrent.ExecutionException} will be thrown.
     *
     * @param task The Task to wait for completion.
     * @return The result of the Task.
     *
     * @throws InterruptedException If the current thread was interrupted while waiting.
     * @throws ExecutionException   If the Task fails.
     */
    public static Object await(Task task)
            throws InterruptedException, ExecutionException {
        Preconditions.checkNotNull(task, "Task must not be null");

        // A task that is already complete returns or throws at once, without a waiter.
        if (task.isComplete()) {
            return getResult(task);
        }

        final Waiter waiter = new Waiter(null);

        // The waiter is added for both success and failure, so await wakes either way. If the task
        // completes after the isComplete check, adding a listener still dispatches it.
        attachWaiter(task, waiter);
        waiter.await();

        return getResult(task);
    }

    /**
     * Creates a new Task that is already completed with the specified error.
     */
    public static Task forException(Exception e) {
        final TaskImpl task = new TaskImpl();
        task.setException(e);
        return task;
    }

    /**
     * Creates a new Task that is already completed with the specified result.
     */
    public static Task forResult(Object result) {
        final TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    private static Object getResult(Task task) throws ExecutionException {
        // Failure is reported as an ExecutionException wrapping the task's own exception.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    private static void attachWaiter(Task task, WaiterListener waiterListener) {
        task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, waiterListener);
        task.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, waiterListener);
    }
}
