package s6;

import android.content.Context;

import cf.a_2;

import o6.b_2;

import t6.x_2;

public final class i_2 implements b_2 {
  private final a_2 a;

  private final a_2 b;

  private final a_2 c;

  private final a_2 d;

  public i_2(
      a_2 contextProvider,
      a_2 configProvider,
      a_2 clockProvider,
      a_2 guardProvider) {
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
  public x_2 get() {
    return c(
        (Context) a.get(), (u6.d_2) b.get(), (t6.f_2) c.get(), (w6.a_2) d.get());
  }

  public static i_2 a(
      a_2 contextProvider,
      a_2 configProvider,
      a_2 clockProvider,
      a_2 guardProvider) {
    return new i_2(contextProvider, configProvider, clockProvider, guardProvider);
  }

  public static x_2 c(
      Context context, u6.d_2 config, t6.f_2 clock, w6.a_2 guard) {
    return (x_2) o6.d_2.c(
        h_2.a(context, config, clock, guard),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
