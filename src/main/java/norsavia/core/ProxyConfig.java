package norsavia.core;

import android.content.Context;

import com.dorrarex.components.webfilter.ProxySettings;

import java.net.InetSocketAddress;

/**
 * The provider of the proxy configuration.
 */
public abstract class ProxyConfig {
    /**
     * Initializes instance.
     *
     * @param context The application context.
     */
    public ProxyConfig(final Context context) {
        super();

        this.context = context;
        this.store = new ProxySettingsStore(context);

        // Every instance starts configured for the local proxy.
        setProxy(0, null);
    }

    /**
     * Sets the proxy configuration; no host and port 0 mean the local proxy.
     *
     * @param port The proxy port.
     * @param host The proxy host.
     */
    public final void setProxy(final int port, final String host) {
        // Both conditions must hold for the local proxy. A host with port 0, or a null host with a
        // non-zero port, is stored as explicit ProxyData.
        this.isLocal = (host == null) && (port == 0);
        if (this.isLocal) {
            this.proxyData = null;
        } else {
            this.proxyData = new ProxySettings.ProxyData(host, port);
        }
    }

    /**
     * Returns the proxy configuration.
     *
     * @return ProxyData.
     */
    public final ProxySettings.ProxyData getProxyData() {
        // In local mode this returns the shared LOCAL constant, never null.
        if (this.isLocal) {
            return ProxySettings.ProxyData.LOCAL;
        }
        return this.proxyData;
    }

    public volatile boolean connected;

    public final Context context;

    public InetSocketAddress address;

    public boolean isLocal;

    public final ProxySettingsStore store;

    public ProxySettings.ProxyData proxyData;
}
