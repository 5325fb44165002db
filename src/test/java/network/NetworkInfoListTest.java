/*
 * Tests how NetworkInfoList encodes NetworkConnectionInfo values to JSON. The list wraps them
 * under "networkInfos", and a field left unset, such as the Wi-Fi entry's mobile subtype, is
 * omitted rather than written as null. The test also checks that two builders given the same
 * fields produce equal values.
 */
package network;

import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkInfoListTest {
    @Test
    public void listIsEncodedAsJsonWithNullsLeftOut() {
        NetworkConnectionInfo wifi = new NetworkConnectionInfoImpl.Builder()
                .setNetworkType(NetworkConnectionInfo.NetworkType.WIFI).build();
        NetworkConnectionInfo lte = new NetworkConnectionInfoImpl.Builder()
                .setNetworkType(NetworkConnectionInfo.NetworkType.MOBILE)
                .setMobileSubtype(NetworkConnectionInfo.MobileSubtype.LTE).build();
        String json = NetworkInfoList.createDefault().encode(NetworkInfoList.of(Arrays.asList(wifi, lte)));
        assertEquals("{\"networkInfos\":[{\"networkType\":\"WIFI\"},"
                + "{\"networkType\":\"MOBILE\",\"mobileSubtype\":\"LTE\"}]}", json);
        // Equality is by field values, since this is a fresh instance built the same way.
        assertEquals(wifi, new NetworkConnectionInfoImpl.Builder().setNetworkType(NetworkConnectionInfo.NetworkType.WIFI).build());
    }
}
