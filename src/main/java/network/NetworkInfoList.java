/*
 * Abstract holder for a list of network infos. of() wraps a list in NetworkInfoListImpl, and
 * createDefault() builds a JSON encoder from NetworkInfoListEncoder.CONFIG that skips null values.
 */
package network;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

public abstract class NetworkInfoList {



    public abstract List getNetworkInfos();


    public static NetworkInfoList of(List networkInfos) {
        return new NetworkInfoListImpl(networkInfos);
    }

    public static DataEncoder createDefault() {
        return new JsonDataEncoderBuilder()
                .configureWith(NetworkInfoListEncoder.CONFIG)
                .ignoreNullValues(true)
                .build();
    }
}
