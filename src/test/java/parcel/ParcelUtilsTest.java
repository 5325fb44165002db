/*
 * Round-trips an IconCompat through a Bundle that is written to a Parcel and read back, then reads
 * it with this package's ParcelUtils.fromBundle. The icon must come back with its content URI, and
 * a missing key must give null.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import androidx.core.graphics.drawable.IconCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelUtilsTest {
    @Test
    public void versionedParcelableComesBackFromAParcelledBundle() {
        Bundle bundle = new Bundle();
        androidx.versionedparcelable.ParcelUtils.putVersionedParcelable(bundle, "icon",
                IconCompat.createWithContentUri("content://scores/logo.png"));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // The parcel must be rewound after writing, or reading would start at its end.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader lets the bundle unparcel the stored value when it is read.
        read.setClassLoader(getClass().getClassLoader());

        IconCompat icon = (IconCompat) ParcelUtils.fromBundle(read, "icon");
        assertEquals("content://scores/logo.png", icon.getUri().toString());
        assertNull(ParcelUtils.fromBundle(read, "missing"));
    }
}
