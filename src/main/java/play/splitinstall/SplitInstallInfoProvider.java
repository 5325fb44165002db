/*
 * Static helpers that classify split names by a "config." prefix or a ".config." infix.
 */
package play.splitinstall;

import android.content.Context;

import common.SplitLogger;

public final class SplitInstallInfoProvider {

  private static final SplitLogger logger = new SplitLogger("SplitInstallInfoProvider");

  private final Context context;
  private final String packageName;

  SplitInstallInfoProvider(Context context) {
    this.context = context;
    this.packageName = context.getPackageName();
  }

  /**
   * A name that starts with "config." has no base and yields ""; otherwise the part before the
   * first ".config." is kept, so "feature.config.en" gives "feature" and "feature" stays as it is.
   */
  public static String getBaseModuleName(String moduleName) {
    return moduleName.startsWith("config.")
        ? ""
        : moduleName.split("\\.config\\.", 2)[0];
  }

  public static boolean isConfigName(String moduleName) {
    return moduleName.startsWith("config.");
  }

  public static boolean isConfigOrSubsplit(String moduleName) {
    return moduleName.startsWith("config.") || moduleName.contains(".config.");
  }

}
