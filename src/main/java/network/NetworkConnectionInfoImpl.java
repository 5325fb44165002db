/*
 * Immutable value holding a network type and a mobile subtype, created through the nested Builder,
 * whose setters collect the two values and whose build() passes them to the private constructor.
 * Equality compares against any NetworkConnectionInfo through its getters, so another
 * implementation holding equal values counts as equal. hashCode mixes the same two fields, so
 * equal objects hash alike.
 */
package network;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {

    /**
     * Network Type
     */
    private final NetworkType networkType;

    /**
     * Mobile Subtype
     */
    private final MobileSubtype mobileSubtype;

    private NetworkConnectionInfoImpl(
            NetworkType networkType,
            MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }



    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo that = (NetworkConnectionInfo) other;
            // A null field matches only a null getter result; otherwise the field's equals
            // decides. For example, two null network types with equal subtypes give true.
            return (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
                    && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field hash, so field order matters, and a
        // null field adds 0. With both fields null: 1 becomes 1000003, XOR 0 leaves it, then the
        // second multiply overflows and wraps in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (networkType == null) ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
        return h;
    }



    @Override
    public String toString() {
        return "NetworkConnectionInfo{"
                + "networkType=" + networkType
                + ", mobileSubtype=" + mobileSubtype
                + "}";
    }

    static final class Builder extends NetworkConnectionInfo.Builder {
        private NetworkType networkType;
        private MobileSubtype mobileSubtype;
        @Override
        public NetworkConnectionInfo.Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public NetworkConnectionInfo.Builder setMobileSubtype(MobileSubtype subtype) {
            this.mobileSubtype = subtype;
            return this;
        }

        @Override
        public NetworkConnectionInfo build() {
            return new NetworkConnectionInfoImpl(
                    this.networkType,
                    this.mobileSubtype);
        }
    }
}
