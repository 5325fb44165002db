package play.splitinstall;

/** Gives the fetcher that copies split modules, or null when none is set. */
public interface SplitFetcherProvider {
  SplitModuleFetcher getFetcher();
}
