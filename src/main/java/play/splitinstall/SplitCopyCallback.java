/*
 * Handles the stages of a split copy for one session. Ready and failed results become state
 * updates through the notifier, and verification re-sends the triggering broadcast once.
 */
package play.splitinstall;

import android.content.Context;
import android.content.Intent;

final class SplitCopyCallback implements SplitInstallCallback {
  SessionStateNotifier manager;
  SplitInstallSessionStateBase session;
  Intent intent;
  Context context;
  SplitCopyCallback(SessionStateNotifier manager, SplitInstallSessionStateBase session, Intent intent, Context context) {
    this.manager = manager;
    this.session = session;
    this.intent = intent;
    this.context = context;
  }
  @Override
  public final void onReady() {
    // Ready reports status 5 with error code 0; onFailed reports status 6 with the given reason.
    SessionStateNotifier.updateSessionState(this.manager, this.session, 5, 0);
  }
  @Override
  public final void onVerified() {
    // The extra marks the intent as already re-sent, so a second verification of the same intent
    // logs a warning instead of broadcasting again.
    if (!this.intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
      this.intent.putExtra("triggered_from_app_after_verification", true);
      this.context.sendBroadcast(this.intent);
    } else {
      this.manager.logger.warn("Splits copied and verified more than once.");
    }
  }
  @Override
  public final void onFailed(int reason) {
    SessionStateNotifier.updateSessionState(this.manager, this.session, 6, reason);
  }
}
