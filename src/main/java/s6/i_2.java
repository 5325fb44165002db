package s6;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;


public final class i_2 implements Factory {
  private final Provider a;

  private final Provider b;

  private final Provider c;

  private final Provider d;

  public i_2(
      Provider contextProvider,
      Provider configProvider,
      Provider clockProvider,
      Provider guardProvider) {
    this.a = contextProvider;
    this.b = configProvider;
    this.c = clockProvider;
    this.d = guardProvider;
  }

  /**
   * Each call fetches all four dependencies anew and builds a fresh instance through h_2.a. Each
   * provider must yield the type it is cast to here.
   */
  @Override
  public WorkScheduler get() {
    return c(
        (Context) a.get(), (EventStore) b.get(), (SchedulerConfig) c.get(), (Clock) d.get());
  }

  public static i_2 a(
      Provider contextProvider,
      Provider configProvider,
      Provider clockProvider,
      Provider guardProvider) {
    return new i_2(contextProvider, configProvider, clockProvider, guardProvider);
  }

  public static WorkScheduler c(
      Context context, EventStore config, SchedulerConfig clock, Clock guard) {
    return (WorkScheduler) Preconditions.checkNotNull(
        h_2.a(context, config, clock, guard),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
