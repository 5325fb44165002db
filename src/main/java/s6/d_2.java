package s6;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.dagger.internal.Factory;


/**
 * Builds a new c_2 on every get(), pulling each dependency from its provider at that moment. Each
 * cast assumes the provider yields the matching type.
 */
public final class d_2 implements Factory {
  private final Provider a;

  private final Provider b;

  private final Provider c;

  private final Provider d;

  private final Provider e;

  public d_2(
      Provider executorProvider,
      Provider backendProvider,
      Provider eventStoreProvider,
      Provider uploaderProvider,
      Provider workSchedulerProvider) {
    this.a = executorProvider;
    this.b = backendProvider;
    this.c = eventStoreProvider;
    this.d = uploaderProvider;
    this.e = workSchedulerProvider;
  }

  @Override
  public c_2 get() {
    return c(
        (Executor) a.get(),
        (BackendRegistry) b.get(),
        (WorkScheduler) c.get(),
        (EventStore) d.get(),
        (SynchronizationGuard) e.get());
  }

  /**
   * Static creator, same as calling the constructor.
   */
  public static d_2 a(
      Provider executorProvider,
      Provider backendProvider,
      Provider eventStoreProvider,
      Provider uploaderProvider,
      Provider workSchedulerProvider) {
    return new d_2(
        executorProvider,
        backendProvider,
        eventStoreProvider,
        uploaderProvider,
        workSchedulerProvider);
  }

  public static c_2 c(
      Executor executor,
      BackendRegistry backend,
      WorkScheduler eventStore,
      EventStore uploader,
      SynchronizationGuard workScheduler) {
    return new c_2(executor, backend, eventStore, uploader, workScheduler);
  }
}
