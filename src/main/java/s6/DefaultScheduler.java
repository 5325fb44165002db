/*
 * Schedules a transport event away from the caller's thread. The task is posted to the executor,
 * which looks up the backend named by the transport context and lets that backend decorate the
 * event. Then, inside the synchronization guard, it stores the event and requests work for the
 * context. The callback receives null on success, or the exception that stopped the task. A
 * missing backend is reported as an IllegalArgumentException, and nothing is stored.
 */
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

public class DefaultScheduler implements Scheduler {
  /**
   * Logs under the TransportRuntime class name, so these warnings appear with the runtime's own
   * messages.
   */
  private static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
  private final Executor executor;
  private final BackendRegistry backendRegistry;
  private final WorkScheduler workScheduler;
  private final EventStore eventStore;
  private final SynchronizationGuard guard;

  public DefaultScheduler(
      Executor executor,
      BackendRegistry backend,
      WorkScheduler workScheduler,
      EventStore eventStore,
      SynchronizationGuard guard) {
    this.executor = executor;
    this.backendRegistry = backend;
    this.workScheduler = workScheduler;
    this.eventStore = eventStore;
    this.guard = guard;
  }

  @Override
  public void schedule(final TransportContext transportContext, final EventInternal event, final TransportScheduleCallback callback) {
    // Work runs on the executor; the outcome is reported through the callback
    executor.execute(
        () -> {
          try {
            TransportBackend transportBackend = backendRegistry.get(transportContext.getBackendName());
            // An unregistered backend name ends the task early, so the event is neither decorated
            // nor stored.
            if (transportBackend == null) {
              final String message =
                  String.format(
                      "Transport backend '%s' is not registered", transportContext.getBackendName());
              LOGGER.warning(message);
              callback.onSchedule(new IllegalArgumentException(message));
              return;
            }
            // Decoration runs before the guarded section, so the stored event is the backend's
            // decorated form and the backend call stays outside the critical section.
            final EventInternal eventInternal = transportBackend.decorate(event);
            guard.runCriticalSection(() -> persistAndSchedule(transportContext, eventInternal));
            // Success is reported after the guarded store and schedule step has run.
            callback.onSchedule(null);
          } catch (Exception exception) {
            // Any exception from lookup, decoration or the guarded step is logged and passed to
            // the callback rather than escaping on the executor thread.
            LOGGER.warning("Error scheduling event " + exception.getMessage());
            callback.onSchedule(exception);
          }
        });
  }

  /**
   * The null carries no result. It lets this method serve as the value-returning lambda given to
   * guard.runCriticalSection.
   */
  private Object persistAndSchedule(
      TransportContext transportContext, EventInternal event) {
    // Storing comes before the work request within one critical section, so the event is already
    // in the store when work for its context is requested.
    eventStore.persist(transportContext, event);
    workScheduler.schedule(transportContext, 1);
    return null;
  }
}
