package s6;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

/** Provides the scheduler configuration: the default delays and constraints per priority. */
final class f_2 {
  private f_2() {}

  static SchedulerConfig a(Clock clock) {
    return SchedulerConfig.getDefault(clock);
  }
}
