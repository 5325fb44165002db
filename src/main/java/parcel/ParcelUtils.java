/*
 * Unwraps a VersionedParcelable from a ParcelImpl, either given directly or found inside a Bundle
 * stored under a caller key, with the parcelable itself under key "a".
 */
package parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public abstract class ParcelUtils {
  public static VersionedParcelable fromParcelable(Parcelable mParcelable) {
    if (mParcelable instanceof ParcelImpl) {
      return ((ParcelImpl) mParcelable).getVersionedParcel();
    }

    // Any other Parcelable type, including null, is rejected.
    throw new IllegalArgumentException("Invalid parcel");
  }

  public static VersionedParcelable fromBundle(Bundle mBundle, String key) {
    try {
      Bundle mBundleToReturn = mBundle.getParcelable(key);
      if (mBundleToReturn == null) {
        return null;
      }

      // The class loader is set before the inner read so the stored parcelable's class can be
      // resolved.
      mBundleToReturn.setClassLoader(ParcelUtils.class.getClassLoader());
      return fromParcelable(mBundleToReturn.getParcelable("a"));
    } catch (RuntimeException mRuntimeException) {
      return null;
    }
  }
}
