package s6;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class g_2 implements Factory {
  private final Provider a;

  public g_2(Provider clockProvider) {
    this.a = clockProvider;
  }

  @Override
  public SchedulerConfig get() {
    return a((Clock) a.get());
  }

  public static g_2 b(Provider clockProvider) {
    return new g_2(clockProvider);
  }

  public static SchedulerConfig a(Clock clock) {
    // Passes the result of f_2.a(clock) through Preconditions.checkNotNull, together with the message for a null
    // result.
    return (SchedulerConfig) Preconditions.checkNotNull(f_2.a(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
