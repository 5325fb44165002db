/*
 * Builds a scheduler through DefaultSchedulerFactory from suppliers of a same-thread executor, a
 * backend registry that knows only "cct", a guard that runs each critical section straight away,
 * and two proxies that log their calls. It then schedules one event for "cct" and one for an
 * unknown backend. The test requires that only the "cct" event reaches the event store and then
 * the work scheduler, in that order. The callback must get null for that event and an
 * IllegalArgumentException for the unknown backend.
 */
package s6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class SchedulerTest {

    /**
     * Both recorders share this one list, so the assertion sees the order of event store and work
     * scheduler calls across the two of them.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every call on the proxy logs its method name and the backend name of its first argument,
        // then returns null, so it only suits methods whose first argument is a TransportContext.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + ((TransportContext) args[0]).getBackendName());
                    return null;
                });
    }

    @Test
    public void eventIsStoredAndScheduledForARegisteredBackendOnly() {
        TransportBackend backend = (TransportBackend) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TransportBackend.class}, (proxy, method, args) -> args[0]); // decorate: as is
        // Any name but "cct" gives null, which is the case the second schedule call drives.
        BackendRegistry registry = name -> "cct".equals(name) ? backend : null;
        SynchronizationGuard guard = SynchronizationGuard.CriticalSection::execute;
        // Runs each task on the calling thread, so work handed to it finishes before execute
        // returns and the assertions need no waiting.
        Executor direct = Runnable::run;
        Scheduler scheduler = new DefaultSchedulerFactory(() -> direct, () -> registry, () -> recorder(WorkScheduler.class),
                () -> recorder(EventStore.class), () -> guard).get();

        EventInternal event = EventInternal.builder().setTransportName("scores").setEventMillis(1)
                .setUptimeMillis(1).setEncodedPayload(new EncodedPayload(Encoding.of("json"), new byte[] {'{', '}'})).build();
        List<Exception> results = new ArrayList<>();
        scheduler.schedule(TransportContext.builder().setBackendName("cct").build(), event, results::add);
        scheduler.schedule(TransportContext.builder().setBackendName("none").build(), event, results::add);

        assertEquals(List.of("persist cct", "schedule cct"), calls);
        assertEquals(null, results.get(0));
        assertTrue(results.get(1) instanceof IllegalArgumentException);
    }
}
