package s6;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import k6.j_2;

import m6.o_2;
import m6.t_2;

import n6.m_2;

import t6.x_2;

import v6.b_2;

/**
 * Accepts an event on the executor: it finds the backend named by transportContext, converts the
 * event with it, then hands the storing step to the work scheduler.
 */
public class c_2 implements e_2 {
  private static final Logger f = Logger.getLogger(t_2.class.getName());
  private final Executor b;
  private final n6.e_2 c;
  private final x_2 a;
  private final u6.d_2 d;
  private final b_2 e;

  public c_2(
      Executor executor,
      n6.e_2 backend,
      x_2 eventStore,
      u6.d_2 uploader,
      b_2 workScheduler) {
    this.b = executor;
    this.c = backend;
    this.a = eventStore;
    this.d = uploader;
    this.e = workScheduler;
  }

  @Override
  public void a(final o_2 transportContext, final m6.i_2 event, final j_2 callback) {
    // Work runs on the executor; the outcome is reported through the callback
    b.execute(
        () -> {
          try {
            m_2 transportBackend = c.a(transportContext.b());
            // For an unregistered backend name, the callback gets an IllegalArgumentException and
            // nothing is scheduled.
            if (transportBackend == null) {
              final String message =
                  String.format(
                      "Transport backend '%s' is not registered", transportContext.b());
              f.warning(message);
              callback.a(new IllegalArgumentException(message));
              return;
            }
            final m6.i_2 eventInternal = transportBackend.a(event);
            e.d(() -> d(transportContext, eventInternal));
            // Success is reported once the work is handed to e, before d.r and a.b have run.
            callback.a(null);
          } catch (Exception exception) {
            f.warning("Error scheduling event " + exception.getMessage());
            callback.a(exception);
          }
        });
  }

  /**
   * The null carries no result. It lets this method serve as the value-returning lambda given to
   * e.d.
   */
  private Object d(
      o_2 transportContext, m6.i_2 event) {
    d.r(transportContext, event);
    a.b(transportContext, 1);
    return null;
  }
}
