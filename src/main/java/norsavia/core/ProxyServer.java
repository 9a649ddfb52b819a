package norsavia.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The Class ProxyServer.
 */
public final class ProxyServer implements ResponseWriter {

    /**
     * The config.
     */
    public final RefCounter config;

    /**
     * The port provider.
     */
    public final ProxySettingsHolder portProvider;

    /**
     * The status change listeners.
     */
    public final Set listeners;

    /**
     * The connection handler.
     */
    public final LocalServerManager connectionHandler;
    /**
     * The running.
     */
    public volatile boolean running;

    /**
     * Instantiates a new proxy server.
     *
     * @param context    the context
     * @param httpConfig the config
     */
    public ProxyServer(final Context context, final RefCounter httpConfig) {
        // A null context is rejected before anything else, because the port provider is resolved
        // from it.
        if (context == null) {
            throw new IllegalArgumentException();
        }

        this.config = httpConfig;
        this.portProvider = ProxySettingsHolder.getInstance(context);
        // Insertion order decides which listener gets to write first.
        this.listeners = Collections.synchronizedSet(new LinkedHashSet());
        this.connectionHandler = new LocalServerManager(this);

            final WifiManager wdog = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public int writeTo(final HttpRequestMessage message, final OutputStream outputStream) {
        // With no listeners, 2 is returned. Each listener's code replaces the previous one, and 1
        // stops the loop; e.g. codes 2 then 1 return 1 and later listeners are skipped.
        int code = 2;
        for (final ResponseWriter listener : (Set<ResponseWriter>) listeners) {
            code = listener.writeTo(message, outputStream);
            if (code == 1) {
                break;
            }
        }

        return code;
    }

    /**
     * @return the port
     */
    public int getPort2() {
        // The Wi-Fi settings supply the port whenever the Wi-Fi radio is enabled, even without a
        // connection. Otherwise the mobile settings supply it.
        final ProxySettingsHolder holder = portProvider;
        // Wi-Fi and mobile connections use separate proxy settings
        if (((WifiManager) holder.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
            return holder.wifiSettings.getAddress().getPort();
        }
        return holder.mobileSettings.getAddress().getPort();
    }
}
