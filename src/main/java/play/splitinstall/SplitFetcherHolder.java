/*
 * Process-wide slot for one module fetcher. getFetcher returns null until setFetcher is called,
 * and each later call replaces the stored fetcher.
 */
package play.splitinstall;

import java.util.concurrent.atomic.AtomicReference;

public enum SplitFetcherHolder implements SplitFetcherProvider {
  INSTANCE;

  private static final AtomicReference<SplitModuleFetcher> fetcher =
      new AtomicReference<>(null);

  @Override
  public SplitModuleFetcher getFetcher() {
    return fetcher.get();
  }

  public void setFetcher(SplitModuleFetcher splitModuleFetcher) {
    fetcher.set(splitModuleFetcher);
  }
}
