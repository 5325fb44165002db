/*
 * Builds the work scheduler that stores events are uploaded through.
 */
package s6;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/** Provides the work scheduler: uploads are scheduled as JobScheduler jobs. */
final class SchedulingModule {
  private SchedulingModule() {}

  /**
   * Each call returns a new JobInfoScheduler built from the context, the event store and the
   * configuration.
   */
  static WorkScheduler workScheduler(Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
    return new JobInfoScheduler(context, eventStore, config);
  }
}
