package s6;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

/** Provides the scheduler configuration: the default delays and constraints per priority. */
final class SchedulingConfigModule {
  private SchedulingConfigModule() {}

  static SchedulerConfig config(Clock clock) {
    return SchedulerConfig.getDefault(clock);
  }
}
