/*
 * Keeps a set of module names in a private preferences file. Reads and writes lock the class
 * object, so every instance in the process shares one lock.
 */
package play.splitinstall;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class ModulesToUninstallStore {

  private final Context context;

  public ModulesToUninstallStore(Context context) {
    this.context = context;
  }

  private SharedPreferences getPrefs() {
    return context.getSharedPreferences(
        "playcore_split_install_internal",
        Context.MODE_PRIVATE);
  }

  /**
   * Returns pending uninstall modules (empty if none).
   */
  public Set<String> getUninstallModules() {
    synchronized (ModulesToUninstallStore.class) {
      try {
        Set<String> result =
            getPrefs().getStringSet(
                "modules_to_uninstall_if_emulated",
                new HashSet<>());

        return result != null ? result : new HashSet<>();
      } catch (Exception e) {
        return new HashSet<>();
      }
    }
  }

  /**
   * Clears pending uninstall requests.
   */
  public void clearUninstallModules() {
    synchronized (ModulesToUninstallStore.class) {
      // apply() updates the in-memory preferences at once and writes to disk later, so a read that
      // follows already sees the empty set.
      getPrefs()
          .edit()
          .putStringSet(
              "modules_to_uninstall_if_emulated",
              new HashSet<>()
          )
          .apply();
    }
  }
}
