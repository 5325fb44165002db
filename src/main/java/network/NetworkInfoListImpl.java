/*
 * Holds the list of network infos and rejects null when it is built. Equality and hash follow the
 * list's contents.
 */
package network;

import java.util.List;

/** The list of network infos that {@link NetworkInfoList#of} wraps. */
final class NetworkInfoListImpl extends NetworkInfoList {
    private final List networkInfos;

    NetworkInfoListImpl(List networkInfos) {
        if (networkInfos == null) {
            throw new NullPointerException("Null networkInfos");
        }
        this.networkInfos = networkInfos;
    }

    @Override
    public List getNetworkInfos() {
        return networkInfos;
    }

    @Override
    public boolean equals(Object other) {
        // Any NetworkInfoList with an equal list compares equal, whatever its concrete class.
        return other instanceof NetworkInfoList && networkInfos.equals(((NetworkInfoList) other).getNetworkInfos());
    }

    @Override
    public int hashCode() {
        // Mixes the list's hash with a fixed constant, so lists that are equal produce the same
        // hash.
        return 1000003 ^ networkInfos.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkInfoList{networkInfos=" + networkInfos + "}";
    }
}
