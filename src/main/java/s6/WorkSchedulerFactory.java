/*
 * Supplies the work scheduler. get() reads four dependencies from their providers and passes them
 * to the static workScheduler. That method delegates to SchedulingModule.workScheduler and refuses
 * a null result. create and workScheduler are static entry points: the first builds the factory,
 * the second builds a scheduler from ready values.
 */
package s6;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;


/**
 * Holds only providers, so each get() can produce a scheduler with different dependencies if the
 * providers change what they return.
 */
public final class WorkSchedulerFactory implements Factory {
  /**
   * This provider and the three below are read only inside get(), never in the constructor.
   */
  private final Provider contextProvider;

  private final Provider eventStoreProvider;

  private final Provider configProvider;

  private final Provider clockProvider;

  public WorkSchedulerFactory(
      Provider contextProvider,
      Provider eventStoreProvider,
      Provider configProvider,
      Provider clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call fetches all four dependencies anew and builds a fresh instance through
   * SchedulingModule.workScheduler. Each provider must yield the type it is cast to here.
   */
  @Override
  public WorkScheduler get() {
    return workScheduler(
        (Context) contextProvider.get(), (EventStore) eventStoreProvider.get(),
        (SchedulerConfig) configProvider.get(), (Clock) clockProvider.get());
  }

  /**
   * Builds the factory only; nothing is resolved until get() is called.
   */
  public static WorkSchedulerFactory create(
      Provider contextProvider,
      Provider eventStoreProvider,
      Provider configProvider,
      Provider clockProvider) {
    return new WorkSchedulerFactory(contextProvider, eventStoreProvider, configProvider, clockProvider);
  }

  /**
   * Callers that already hold the four values can use this without any providers.
   */
  public static WorkScheduler workScheduler(
      Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
    // Dagger's checkNotNull returns the value unchanged or throws with this message, so a null
    // scheduler never reaches a caller.
    return (WorkScheduler) Preconditions.checkNotNull(
        SchedulingModule.workScheduler(context, eventStore, config, clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
