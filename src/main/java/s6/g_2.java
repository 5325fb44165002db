package s6;

import cf.a_2;

import o6.b_2;

public final class g_2 implements b_2 {
  private final a_2 a;

  public g_2(a_2 clockProvider) {
    this.a = clockProvider;
  }

  @Override
  public t6.f_2 get() {
    return a((w6.a_2) a.get());
  }

  public static g_2 b(a_2 clockProvider) {
    return new g_2(clockProvider);
  }

  public static t6.f_2 a(w6.a_2 clock) {
    // Passes the result of f_2.a(clock) through o6.d_2.c, together with the message for a null
    // result.
    return (t6.f_2) o6.d_2.c(f_2.a(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
