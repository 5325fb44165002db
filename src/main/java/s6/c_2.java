package s6;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Accepts an event on the executor: it finds the backend named by transportContext, converts the
 * event with it, then hands the storing step to the work scheduler.
 */
public class c_2 implements Scheduler {
  private static final Logger f = Logger.getLogger(TransportRuntime.class.getName());
  private final Executor b;
  private final BackendRegistry c;
  private final WorkScheduler a;
  private final EventStore d;
  private final SynchronizationGuard e;

  public c_2(
      Executor executor,
      BackendRegistry backend,
      WorkScheduler workScheduler,
      EventStore eventStore,
      SynchronizationGuard guard) {
    this.b = executor;
    this.c = backend;
    this.a = workScheduler;
    this.d = eventStore;
    this.e = guard;
  }

  @Override
  public void schedule(final TransportContext transportContext, final EventInternal event, final TransportScheduleCallback callback) {
    // Work runs on the executor; the outcome is reported through the callback
    b.execute(
        () -> {
          try {
            TransportBackend transportBackend = c.get(transportContext.getBackendName());
            // For an unregistered backend name, the callback gets an IllegalArgumentException and
            // nothing is scheduled.
            if (transportBackend == null) {
              final String message =
                  String.format(
                      "Transport backend '%s' is not registered", transportContext.getBackendName());
              f.warning(message);
              callback.onSchedule(new IllegalArgumentException(message));
              return;
            }
            final EventInternal eventInternal = transportBackend.decorate(event);
            e.runCriticalSection(() -> d(transportContext, eventInternal));
            // Success is reported after the guarded store and schedule step has run.
            callback.onSchedule(null);
          } catch (Exception exception) {
            f.warning("Error scheduling event " + exception.getMessage());
            callback.onSchedule(exception);
          }
        });
  }

  /**
   * The null carries no result. It lets this method serve as the value-returning lambda given to
   * e.runCriticalSection.
   */
  private Object d(
      TransportContext transportContext, EventInternal event) {
    d.persist(transportContext, event);
    a.schedule(transportContext, 1);
    return null;
  }
}
