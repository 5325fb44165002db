/*
 * Tests updateThreadContext and restoreThreadContext from ThreadContextKtKt, using ThreadLocal
 * values wrapped by asContextElement. Update installs each element's value on the current thread
 * and returns a state object. Passing that state back to restore with the same context puts the
 * earlier values back.
 */
package coroutines.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElementKt;

import org.junit.Test;

public class ThreadContextTest {

    /**
     * Static and shared by both tests, so each test sets its own starting value before it installs
     * anything.
     */
    private static final ThreadLocal<String> USER = new ThreadLocal<>();
    private static final ThreadLocal<String> MATCH = new ThreadLocal<>();

    @Test
    public void contextElementsAreInstalledAndRestoredInReverse() {
        USER.set("outer-user");
        MATCH.set("outer-match");
        CoroutineContext context = ThreadContextElementKt.asContextElement(USER, "coroutine-user")
                .plus(ThreadContextElementKt.asContextElement(MATCH, "coroutine-match"));

        Object state = ThreadContextKtKt.updateThreadContext(context, null);
        assertEquals("coroutine-user", USER.get());
        assertEquals("coroutine-match", MATCH.get());
        ThreadContextKtKt.restoreThreadContext(context, state);
        assertEquals("outer-user", USER.get());
        assertEquals("outer-match", MATCH.get());
    }

    @Test
    public void singleElementAndEmptyContext() {
        USER.set("a");
        CoroutineContext one = ThreadContextElementKt.asContextElement(USER, "b");
        // For a context of one element, threadContextElements returns that same object.
        assertSame(one, ThreadContextKtKt.threadContextElements(one));
        Object state = ThreadContextKtKt.updateThreadContext(one, null);
        assertEquals("b", USER.get());
        ThreadContextKtKt.restoreThreadContext(one, state);
        assertEquals("a", USER.get());

        CoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // An empty context installs nothing, and update returns the countOrElement object itself
        // as its state.
        assertSame(ThreadContextKtKt.countOrElement, ThreadContextKtKt.updateThreadContext(empty, null));
    }
}
