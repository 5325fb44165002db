/*
 * Checks TaskCompletionSource and its Task. Listeners must run on the main looper, and only once
 * it is idled after completion; a listener added after completion still runs, and a second result
 * is refused. A failure set from another thread makes Tasks.await throw ExecutionException and
 * getResult throw TaskExecutionException, each carrying the same cause.
 */
package tasks.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskTest {

    @Test
    public void listenersRunOnTheMainLooperAfterCompletion() {
        TaskCompletionSource source = new TaskCompletionSource();
        List<String> calls = new ArrayList<>();
        // The success listener also records whether it ran on the main looper; the failure
        // listener must never run, since the source succeeds.
        Task task = source.getTask()
                .addOnSuccessListener(result -> calls.add("success " + result + " " + (Looper.myLooper() == Looper.getMainLooper())))
                .addOnCompleteListener(t -> calls.add("complete"))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD_EXECUTOR, e -> calls.add("failure"));

        source.setResult("42");
        assertTrue(calls.isEmpty()); // posted, not yet run
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success 42 true", "complete"), calls);

        // a listener added after completion is still called
        task.addOnSuccessListener(result -> calls.add("late"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("late", calls.get(2));
        // trySetResult gives false once the task has already completed.
        assertTrue(!source.trySetResult("again"));
    }

    @Test
    public void failedTaskThrowsFromAwaitAndGetResult() throws Exception {
        IllegalStateException cause = new IllegalStateException("boom");
        TaskCompletionSource source = new TaskCompletionSource();
        new Thread(() -> source.setException(cause)).start();
        ExecutionException e = assertThrows(ExecutionException.class, () -> Tasks.await(source.getTask()));
        assertSame(cause, e.getCause());
        assertSame(cause, assertThrows(TaskExecutionException.class, () -> source.getTask().getResult()).getCause());
        // A task created already completed gives its result from await straight away.
        assertEquals("ok", Tasks.await(Tasks.forResult("ok")));
    }
}
