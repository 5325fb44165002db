package play.splitinstall;

import android.app.PendingIntent;

import java.util.List;

/** The state of one split install session, as published to state listeners. */
public abstract class SplitInstallSessionStateBase {
  public abstract int getSessionId();

  public abstract int getStatus();

  public abstract int getErrorCode();

  public abstract long getBytesDownloaded();

  public abstract long getTotalBytesToDownload();

  public abstract PendingIntent getResolutionIntent();

  abstract List getModuleNamesNullable();

  abstract List getLanguagesNullable();

  abstract List getSplitFileIntents();
}
