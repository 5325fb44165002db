/*
 * Publishes a copy of a session's state in which the status and error code are replaced by the
 * values given at construction.
 */
package play.splitinstall;

final class SessionStateRunnable implements Runnable {
  SessionStateNotifier manager;
  SplitInstallSessionStateBase session;
  int status;
  int errorCode;
  SessionStateRunnable(SessionStateNotifier manager, SplitInstallSessionStateBase session, int status, int errorCode) {
    this.manager = manager;
    this.session = session;
    this.status = status;
    this.errorCode = errorCode;
  }
  @Override
  public final void run() {
    SessionStateNotifier manager = this.manager;
    SplitInstallSessionStateBase session = this.session;
    int i = this.status;
    int i2 = this.errorCode;
    // The other fields, from session ID to split file intents, are read from the session when
    // run() executes, not when the runnable is built.
    manager.publishState(new SessionStateSnapshot(session.getSessionId(), i, i2, session.getBytesDownloaded(), session.getTotalBytesToDownload(), session.getModuleNamesNullable(), session.getLanguagesNullable(), session.getResolutionIntent(), session.getSplitFileIntents()));
  }
}
