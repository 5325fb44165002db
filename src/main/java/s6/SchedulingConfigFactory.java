/*
 * Supplies the scheduler configuration. get() reads a clock from the provider and hands it to
 * config. config asks SchedulingConfigModule for the default configuration and rejects a null
 * result.
 */
package s6;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * The factory keeps no configuration of its own; each get() builds one anew.
 */
public final class SchedulingConfigFactory implements Factory {
  private final Provider clockProvider;

  public SchedulingConfigFactory(Provider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public SchedulerConfig get() {
    // The clock is fetched on every call, so each configuration gets the provider's current clock.
    return config((Clock) clockProvider.get());
  }

  public static SchedulingConfigFactory create(Provider clockProvider) {
    return new SchedulingConfigFactory(clockProvider);
  }

  public static SchedulerConfig config(Clock clock) {
    // Passes the result of SchedulingConfigModule.config(clock) through Preconditions.checkNotNull,
    // together with the message for a null result.
    return (SchedulerConfig) Preconditions.checkNotNull(SchedulingConfigModule.config(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
