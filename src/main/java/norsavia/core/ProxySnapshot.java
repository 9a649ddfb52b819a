/*
 * Immutable host and port pair, built directly or read from an Android ProxyInfo.
 */
package norsavia.core;

import android.net.ProxyInfo;

public final class ProxySnapshot {

    public final String host;
    public final int port;

    public ProxySnapshot(ProxyInfo proxyProperties) {
        host = proxyProperties.getHost();
        port = proxyProperties.getPort();
    }

    public ProxySnapshot(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
