package network;

import w9.d_2;
import u9.a_2;

import java.util.List;

public abstract class NetworkInfoList {



    public abstract List getNetworkInfos();


    public static NetworkInfoList of(List networkInfos) {
        return new NetworkInfoListImpl(networkInfos);
    }

    /**
     * Each call creates and configures a new instance. Nothing is cached.
     */
    public static a_2 createDefault() {
        return new d_2()
                .j(NetworkInfoListEncoder.CONFIG)
                .k(true)
                .i();
    }
}
