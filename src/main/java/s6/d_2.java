package s6;

import cf.a_2;

import java.util.concurrent.Executor;

import o6.b_2;

import t6.x_2;

/**
 * Builds a new c_2 on every get(), pulling each dependency from its provider at that moment. Each
 * cast assumes the provider yields the matching type.
 */
public final class d_2 implements b_2 {
  private final a_2 a;

  private final a_2 b;

  private final a_2 c;

  private final a_2 d;

  private final a_2 e;

  public d_2(
      a_2 executorProvider,
      a_2 backendProvider,
      a_2 eventStoreProvider,
      a_2 uploaderProvider,
      a_2 workSchedulerProvider) {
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
        (n6.e_2) b.get(),
        (x_2) c.get(),
        (u6.d_2) d.get(),
        (v6.b_2) e.get());
  }

  /**
   * Static creator, same as calling the constructor.
   */
  public static d_2 a(
      a_2 executorProvider,
      a_2 backendProvider,
      a_2 eventStoreProvider,
      a_2 uploaderProvider,
      a_2 workSchedulerProvider) {
    return new d_2(
        executorProvider,
        backendProvider,
        eventStoreProvider,
        uploaderProvider,
        workSchedulerProvider);
  }

  public static c_2 c(
      Executor executor,
      n6.e_2 backend,
      x_2 eventStore,
      u6.d_2 uploader,
      v6.b_2 workScheduler) {
    return new c_2(executor, backend, eventStore, uploader, workScheduler);
  }
}
