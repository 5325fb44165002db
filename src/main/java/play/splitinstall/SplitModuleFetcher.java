/*
 * Fetches the named modules and reports back through a callback with ready, verified and failed
 * hooks.
 */
package play.splitinstall;

import java.util.List;

public interface SplitModuleFetcher {

  void fetchModules(List<String> names, SplitInstallCallback callback);
}
