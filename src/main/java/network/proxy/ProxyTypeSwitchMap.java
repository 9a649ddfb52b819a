/*
 * Maps Proxy.Type ordinals to case numbers: DIRECT gives 1, HTTP gives 2 and any other type 0. A
 * constant missing at run time is skipped and its slot stays 0.
 */
package network.proxy;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {

    public static final int[] proxyTypeSwitchMapping;

    static {
        int[] mapping = new int[Proxy.Type.values().length];
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        proxyTypeSwitchMapping = mapping;
    }
}
