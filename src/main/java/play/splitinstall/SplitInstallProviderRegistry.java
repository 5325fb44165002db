/*
 * Keeps the first provider passed to register. compareAndSet leaves the slot unchanged once it is
 * filled, so later registrations are ignored.
 */
package play.splitinstall;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SplitInstallProviderRegistry {

  private static final AtomicReference<SplitInfoProvider> provider =
      new AtomicReference<>(null);

  public static void register(SplitInfoProvider splitInfoProvider) {
    provider.compareAndSet(null, splitInfoProvider);
  }
}
