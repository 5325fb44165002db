/*
 * Three notifications for a split copy: ready, verified, or failed with an error code.
 */
package play.splitinstall;

public interface SplitInstallCallback {
  void onReady();

  void onVerified();

  void onFailed(int errorCode);
}
