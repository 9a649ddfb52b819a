/*
 * Holds one process-wide instance, created lazily with double-checked locking on a volatile field.
 * The instance bundles the application context with a Wi-Fi proxy controller and a preferred-APN
 * tracker.
 */
package norsavia.core;

import android.content.Context;

public final class ProxySettingsHolder {

    public static volatile ProxySettingsHolder instance;

    public final WifiProxyController systemProxySettings;
    public final Context appContext;
    public final PreferredApnTracker proxyStorage;

    public ProxySettingsHolder(Context context) {
        this.appContext = context.getApplicationContext();
        this.systemProxySettings = new WifiProxyController(context);
        this.proxyStorage = new PreferredApnTracker(context);
    }

    /**
     * The context is used only by the call that creates the instance; later calls return the
     * existing instance whatever context they pass.
     */
    public static ProxySettingsHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (ProxySettingsHolder.class) {
                if (instance == null) {
                    if (instance != null) {
                        throw new IllegalStateException("ProxySettings already inited");
                    }

                    instance = new ProxySettingsHolder(context);
                }
            }
        }

        if (instance == null) {
            throw new IllegalStateException("ProxySettings already initialized!");
        }
        return instance;
    }
}
