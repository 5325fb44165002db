/*
 * Wires DefaultScheduler into the dependency graph. The five providers are stored when the factory
 * is built and read only when get() runs. The static create builds the factory itself. The static
 * newInstance skips the providers altogether for callers that already hold the five dependencies.
 */
package s6;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.dagger.internal.Factory;


/**
 * Builds a new DefaultScheduler on every get(), pulling each dependency from its provider at that
 * moment. Each cast assumes the provider yields the matching type.
 */
public final class DefaultSchedulerFactory implements Factory {
  /**
   * A provider stored here is not called until get() runs, so its value is resolved lazily and
   * again on each call.
   */
  private final Provider executorProvider;

  private final Provider backendProvider;

  private final Provider workSchedulerProvider;

  private final Provider eventStoreProvider;

  private final Provider guardProvider;

  public DefaultSchedulerFactory(
      Provider executorProvider,
      Provider backendProvider,
      Provider workSchedulerProvider,
      Provider eventStoreProvider,
      Provider guardProvider) {
    this.executorProvider = executorProvider;
    this.backendProvider = backendProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public DefaultScheduler get() {
    // The arguments must follow DefaultScheduler's constructor order: executor, backend registry,
    // work scheduler, event store, guard. Swapping two of them would fail the casts or the
    // constructor's types.
    return newInstance(
        (Executor) executorProvider.get(),
        (BackendRegistry) backendProvider.get(),
        (WorkScheduler) workSchedulerProvider.get(),
        (EventStore) eventStoreProvider.get(),
        (SynchronizationGuard) guardProvider.get());
  }

  /**
   * Static creator, same as calling the constructor.
   */
  public static DefaultSchedulerFactory create(
      Provider executorProvider,
      Provider backendProvider,
      Provider workSchedulerProvider,
      Provider eventStoreProvider,
      Provider guardProvider) {
    // Builds the factory only; no provider is read until get() is called.
    return new DefaultSchedulerFactory(
        executorProvider,
        backendProvider,
        workSchedulerProvider,
        eventStoreProvider,
        guardProvider);
  }

  /**
   * Builds the scheduler straight from ready dependencies, with no provider lookup and no null
   * check.
   */
  public static DefaultScheduler newInstance(
      Executor executor,
      BackendRegistry backend,
      WorkScheduler workScheduler,
      EventStore eventStore,
      SynchronizationGuard guard) {
    return new DefaultScheduler(executor, backend, workScheduler, eventStore, guard);
  }
}
