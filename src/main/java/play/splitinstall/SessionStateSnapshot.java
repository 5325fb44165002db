/*
 * Holds a fixed record of a split install session: nine values set in the constructor and returned
 * by the getters. equals matches any SplitInstallSessionStateBase whose getters return the same
 * values. hashCode mixes the same nine values, so snapshots with equal fields hash alike. toString
 * lists every field for logging.
 */
package play.splitinstall;

import android.app.PendingIntent;

import java.util.List;

final class SessionStateSnapshot extends SplitInstallSessionStateBase {
  SessionStateSnapshot(
      int sessionId,
      int status,
      int errorCode,
      long bytesDownloaded,
      long totalBytesToDownload,
      List moduleNamesNullable,
      List languagesNullable,
      PendingIntent intent,
      List splitFileIntents) {
    // The list and intent references are stored as passed, not copied. Any of them may be null,
    // and equals, hashCode and toString all handle null.
    this.sessionId = sessionId;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.moduleNamesNullable = moduleNamesNullable;
    this.languagesNullable = languagesNullable;
    this.resolutionIntent = intent;
    this.splitFileIntents = splitFileIntents;
  }

  private final int sessionId;

  private final int status;

  private final int errorCode;

  private final long bytesDownloaded;

  private final long totalBytesToDownload;

  private final List moduleNamesNullable;

  private final List languagesNullable;

  private final PendingIntent resolutionIntent;

  private final List splitFileIntents;

  @Override
  public final long getBytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public final int getErrorCode() {
    return errorCode;
  }

  @Override
  public final PendingIntent getResolutionIntent() {
    return resolutionIntent;
  }

  @Override
  public final int getSessionId() {
    return sessionId;
  }

  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Values are compared through the other object's getters, so an instance of a different
    // subclass of the base type can compare equal.
    if (obj instanceof SplitInstallSessionStateBase) {
      SplitInstallSessionStateBase that = (SplitInstallSessionStateBase) obj;
      return this.sessionId == that.getSessionId()
          && this.status == that.getStatus()
          && this.errorCode == that.getErrorCode()
          && this.bytesDownloaded == that.getBytesDownloaded()
          && this.totalBytesToDownload == that.getTotalBytesToDownload()
          && (moduleNamesNullable == null
              ? that.getModuleNamesNullable() == null
              : moduleNamesNullable.equals(that.getModuleNamesNullable()))
          && (languagesNullable == null
              ? that.getLanguagesNullable() == null
              : languagesNullable.equals(that.getLanguagesNullable()))
          && (resolutionIntent == null
              ? that.getResolutionIntent() == null
              : resolutionIntent.equals(that.getResolutionIntent()))
          && (splitFileIntents == null
              ? that.getSplitFileIntents() == null
              : splitFileIntents.equals(that.getSplitFileIntents()));
    }
    return false;
  }

  @Override
  public final long getTotalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  final List getLanguagesNullable() {
    return languagesNullable;
  }

  @Override
  final List getModuleNamesNullable() {
    return moduleNamesNullable;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in one field and multiplies by 1000003, so field order matters and overflow
    // simply wraps.
    int h = sessionId;
    h = (h ^ 1000003) * 1000003;
    h ^= status;
    h *= 1000003;
    h ^= errorCode;
    h *= 1000003;
    // A long is folded to 32 bits by XORing its halves: 0x1_00000005 has a high half of 1 and a
    // low half of 5, so 4 is mixed in.
    h ^= (int) (bytesDownloaded >>> 32 ^ bytesDownloaded);
    h *= 1000003;
    h ^= (int) (totalBytesToDownload >>> 32 ^ totalBytesToDownload);
    h *= 1000003;
    // A null list or intent adds 0, which matches the rule in equals that both sides must be null.
    h ^= (moduleNamesNullable == null ? 0 : moduleNamesNullable.hashCode());
    h *= 1000003;
    h ^= (languagesNullable == null ? 0 : languagesNullable.hashCode());
    h *= 1000003;
    h ^= (resolutionIntent == null ? 0 : resolutionIntent.hashCode());
    h *= 1000003;
    return h ^ (splitFileIntents == null ? 0 : splitFileIntents.hashCode());
  }

  @Override
  final List getSplitFileIntents() {
    return splitFileIntents;
  }

  @Override
  public final String toString() {
    // The initial capacity is only a size hint, 251 plus the printed length of each reference
    // field; the builder grows if it runs out of room.
    return new StringBuilder(251
            + String.valueOf(moduleNamesNullable).length()
            + String.valueOf(languagesNullable).length()
            + String.valueOf(resolutionIntent).length()
            + String.valueOf(splitFileIntents).length())
        .append("SplitInstallSessionState{sessionId=")
        .append(sessionId)
        .append(", status=")
        .append(status)
        .append(", errorCode=")
        .append(errorCode)
        .append(", bytesDownloaded=")
        .append(bytesDownloaded)
        .append(", totalBytesToDownload=")
        .append(totalBytesToDownload)
        .append(", moduleNamesNullable=")
        .append(moduleNamesNullable)
        .append(", languagesNullable=")
        .append(languagesNullable)
        .append(", resolutionIntent=")
        .append(resolutionIntent)
        .append(", splitFileIntents=")
        .append(splitFileIntents)
        .append("}")
        .toString();
  }
}
