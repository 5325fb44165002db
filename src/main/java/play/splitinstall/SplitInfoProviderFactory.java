/*
 * Each call to get() builds a new SplitInstallInfoProvider from the Context the delegate supplies;
 * a result that is not a Context fails the cast.
 */
package play.splitinstall;

import android.content.Context;

import common.Provider;

public final class SplitInfoProviderFactory
    implements Provider {

  private final Provider delegate;

  public SplitInfoProviderFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    Context context = (Context) delegate.get();
    return new SplitInstallInfoProvider(context);
  }
}
