/*
 * Registers field-by-field encoders for a network info list and its entries with a Firebase
 * encoders configuration. CONFIG maps each abstract type and its Impl class to the same encoder,
 * so a list or an entry is written with the same fields whichever of the two classes it has at run
 * time.
 */
package network;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;

/** Encoders of {@link NetworkInfoList} and its {@link NetworkConnectionInfo} entries. */
final class NetworkInfoListEncoder {
    private static final FieldDescriptor NETWORK_INFOS = FieldDescriptor.of("networkInfos");
    private static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    private static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    /**
     * Writes a single field, the entries; each entry inside it is encoded through the INFO
     * registration below.
     */
    private static final ObjectEncoder<NetworkInfoList> LIST =
            (list, context) -> context.add(NETWORK_INFOS, list.getNetworkInfos());
    private static final ObjectEncoder<NetworkConnectionInfo> INFO = (info, context) -> {
        context.add(NETWORK_TYPE, info.getNetworkType());
        context.add(MOBILE_SUBTYPE, info.getMobileSubtype());
    };

    static final Configurator CONFIG = config -> {
        config.registerEncoder(NetworkInfoList.class, LIST);
        // The concrete class is registered next to its supertype so that objects of that class
        // also find an encoder.
        config.registerEncoder(NetworkInfoListImpl.class, LIST);
        config.registerEncoder(NetworkConnectionInfo.class, INFO);
        config.registerEncoder(NetworkConnectionInfoImpl.class, INFO);
    };

    /**
     * The class only holds static members, so it is never instantiated.
     */
    private NetworkInfoListEncoder() {
    }
}
