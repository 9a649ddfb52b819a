/*
 * Points the WiFi proxy of saved networks at proxyData and puts the user's own proxy back on
 * deactivation. initProxy records any user-set proxy from system settings into the store, makes it
 * address, then calls updateForCurrentNetwork. That method edits the configuration matching the
 * connected SSID through hidden IpConfiguration fields and reconnects if WiFi is active.
 * deactivate writes the stored proxy back into settings and rewrites each configured network with
 * its per-SSID stored proxy, enabling WiFi briefly if needed. The store's proxy map is locked on
 * the store itself.
 */
package norsavia.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorrarex.components.webfilter.ProxySettings.ProxyData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WifiProxyController extends ProxyConfig {
    /**
     * Gates syncSystemProxy. It turns true when initProxy finds the settings row or a receiver is
     * registered, and false when a network is active but unknown or setup fails.
     */
    public boolean proxyEnabled;
    /**
     * Registered once on the system settings URI, descendants included, by initProxy; deactivate
     * removes it and sets it back to null.
     */
    public ContentChangeObserver contentObserver;
    /**
     * Connectivity receiver; reconnectWifi unregisters and nulls it, and updateForCurrentNetwork
     * registers a new one whenever it is null.
     */
    public WifiStateReceiver stateReceiver;

    public WifiProxyController(final Context context) {
        super(context);
    }

    /**
     * Used by deactivate. For each configured network that has a proxy stored under its SSID, it
     * applies that proxy and calls updateNetwork if anything changed. The first changed network
     * matching the connected SSID is remembered and reconnected at the end.
     */
    public final void updateConfiguredNetworks() {
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        final WifiInfo info = wifiManager.getConnectionInfo();

        WifiConfiguration wifiConfigurationWithSameSSID = null;

        List<WifiConfiguration> wifiConfigurationList;
        try {
            wifiConfigurationList = wifiManager.getConfiguredNetworks();
        } catch (final SecurityException e) {
            wifiConfigurationList = null;
        }

        if (wifiConfigurationList != null) {
            for (WifiConfiguration config : wifiConfigurationList) {
                // A reflection or update failure on one network is swallowed, and the loop moves
                // on to the next.
                try {
                    final ProxyData myProxyData;
                    synchronized (store) {
                        // The lookup key is config.SSID as returned, without the quote stripping
                        // used for the comparison below.
                        myProxyData = (ProxyData) store.proxies.get(config.SSID);
                    }
                    if (myProxyData != null && applyConfigProxy(config, myProxyData)) {
                        wifiManager.updateNetwork(config);
                        if (wifiConfigurationWithSameSSID == null && info != null) {
                            String configSSID = config.SSID;
                            String currentSSID = info.getSSID();
                            if (configSSID != null) {
                                // Stripping one leading and one trailing double quote lets a
                                // quoted "Home" from one source equal the bare Home from the
                                // other.
                                configSSID = configSSID.replaceAll("(^\")|(\"$)", "");
                            }
                            if (currentSSID != null) {
                                currentSSID = currentSSID.replaceAll("(^\")|(\"$)", "");
                            }
                            if (configSSID != null && configSSID.equals(currentSSID)) {
                                wifiConfigurationWithSameSSID = config;
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
            }
            // Persists every update once, after the loop.
            wifiManager.saveConfiguration();
        }
        if (wifiConfigurationWithSameSSID != null) {   //reconnection
            reconnectWifi(wifiManager, wifiConfigurationWithSameSSID);
        }
    }


    /**
     * Order matters: the user's proxy is captured from settings before updateForCurrentNetwork
     * rewrites the network, and connected is set only after that call returns.
     */
    @Override
    public final void initProxy() {
        if (contentObserver == null) {
            // A repeated initProxy call keeps the existing observer, so it is never registered
            // twice.
            contentObserver = new ContentChangeObserver(this);
            context.getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI,true, contentObserver);
        }

        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(Settings.System.CONTENT_URI,
                    new String[]{"_id", "name", "value"}, "name=\"wifi_http_proxy\"", null, null);
            //check if proxy was already set by user
            if (cursor.moveToFirst()) {
                // proxyEnabled has to be true first, since syncSystemProxy otherwise returns EMPTY
                // without reading settings.
                proxyEnabled =  true;
                // Returns the host and port read from settings, and overwrites settings with
                // proxyData when they differ.
                final ProxyData systemProxyData = syncSystemProxy(contentResolver, proxyData);
                // An empty result, or one whose host equals LOCAL's host, is not recorded.
                if (!systemProxyData.isEmpty() && !systemProxyData.getHost().equals(ProxyData.LOCAL.getHost())) {
                    // If user has set custom proxy, record it.
                    final ProxyStore updatedStore;
                    synchronized (store) {
                        updatedStore = this.store.putProxy("wifi_http_proxy",
                                new ProxyData(systemProxyData.getHost(), systemProxyData.getPort()));
                    }
                    // The save runs outside the store lock, on the store that putProxy returned.
                    updatedStore.save();
                }
            }
        } catch (final Exception e) {
        } finally {
            // Any failure skips the recording step, but the rest of initProxy still runs, and the
            // finally block always reaches close.
            CursorUtils.close(cursor);
        }

        // Whatever sits under the wifi_http_proxy key, recorded now or in an earlier run, becomes
        // address.
        final ProxyData restoredProxyData = this.store.getProxy("wifi_http_proxy");
        if (!restoredProxyData.isEmpty()) {
            // If we have user's proxy, restore it as default.
            address = new InetSocketAddress(restoredProxyData.getHost(), restoredProxyData.getPort());
        }

        updateForCurrentNetwork();
        connected = true;
    }

    /**
     * Synchronized on this, the same monitor deactivate holds, so applying and restoring do not
     * interleave. It finds the first saved network whose stripped SSID equals the connected one,
     * applies proxyData to it, and reconnects only when the active network is WiFi and connected
     * or connecting.
     */
    public final synchronized void updateForCurrentNetwork() {
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        final WifiInfo info = wifiManager.getConnectionInfo();

        WifiConfiguration wifiConfigurationWithSameSSID = null;
        // With no connection info nothing is matched, so only the receiver setup below takes
        // effect.
        if (info != null) {
            List<WifiConfiguration> wifiConfigurationList = null;
            try {
                wifiConfigurationList = wifiManager.getConfiguredNetworks();
            } catch (final SecurityException ignored) {
            }

            if (wifiConfigurationList != null) {
                for (final WifiConfiguration config : wifiConfigurationList) {
                    String configSSID = config.SSID;
                    String currentSSID = info.getSSID();
                    if (configSSID != null) {
                        configSSID = configSSID.replaceAll("(^\")|(\"$)", "");
                    }
                    if (currentSSID != null) {
                        currentSSID = currentSSID.replaceAll("(^\")|(\"$)", "");
                    }
                    if (configSSID != null && configSSID.equals(currentSSID)) {
                        wifiConfigurationWithSameSSID = config;
                        // The first match wins; later configurations with the same stripped SSID
                        // are ignored.
                        break;
                    }
                }
            }
        }

        try {
            // The receiver is registered before the early return, so connectivity changes arrive
            // even while the current network is unknown.
            if (stateReceiver == null) {
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                stateReceiver = new WifiStateReceiver(this);
                context.registerReceiver(stateReceiver, intentFilter);
                proxyEnabled = true;
            }

            if (wifiConfigurationWithSameSSID == null) {
                // If we are not on a known WiFi network - don't bother to initialize proxy for WiFi.
                if (networkInfo != null) {
                    // With no active network at all, proxyEnabled keeps its previous value.
                    proxyEnabled = false;
                }
                // The finally block still saves the configuration on this path.
                return;
            }

            // applyConfigProxy returns true only after changing proxySettings or the proxy's host
            // or port, so an unchanged network is neither updated nor reconnected.
            if (applyConfigProxy(wifiConfigurationWithSameSSID, proxyData)) {
                wifiManager.updateNetwork(wifiConfigurationWithSameSSID);
                // If we are using WiFi - reconnect.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting() &&
                        networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    reconnectWifi(wifiManager, wifiConfigurationWithSameSSID);
                    // reconnectWifi has just unregistered and nulled the receiver, so this branch
                    // registers it again.
                    if (stateReceiver == null) {
                        final IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                        stateReceiver = new WifiStateReceiver(this);
                        context.registerReceiver(stateReceiver, intentFilter);
                        proxyEnabled = true;
                    }
                }
            }
        } catch (final Exception e) {
            // A failure while applying or reconnecting turns the proxy off and drops the receiver,
            // leaving it null so a later call re-registers.
            proxyEnabled = false;
            if (stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
                stateReceiver = null;
            }
        } finally {
            // Runs on success, on the early return and on failure alike.
            wifiManager.saveConfiguration();
        }
    }

    /**
     * Reads the host from wifi_http_proxy and the port from wifi_http_port. If both are read and
     * differ from myProxyData, it writes myProxyData back; deactivate relies on this by passing
     * the stored user proxy. It returns the value read before any write, or EMPTY.
     */
    public final ProxyData syncSystemProxy(final ContentResolver contentResolver, final ProxyData myProxyData) {
        ProxyData systemData = null;
        // When proxyEnabled is false, settings are neither read nor written.
        if (proxyEnabled) {
            // Get current configured custom proxy.
            try {
                final String host = Settings.System.getString(contentResolver, "wifi_http_proxy");
                if (host != null) {
                    final String portString = Settings.System.getString(contentResolver, "wifi_http_port");
                    // A missing or non-numeric port makes parseInt throw, which is ignored and
                    // leaves systemData null, so nothing is written.
                    systemData = new ProxyData(host, Integer.parseInt(portString));
                }
            } catch (final Exception ignored) {
            }

            // If proxy is enabled and set and its custom proxy is different from what we have,
            // make sure to run on our proxy.
            if (systemData != null && !systemData.equals(myProxyData)) {
                // When nothing was read, nothing is written, so an unset system proxy is never
                // created here.
                Settings.System.putString(contentResolver, "wifi_http_proxy", myProxyData.getHost());
                Settings.System.putString(contentResolver, "wifi_http_port", String.valueOf(myProxyData.getPort()));
            }
        }
        if (systemData == null) {
            // Callers get EMPTY instead of null, and initProxy calls isEmpty on the result without
            // a null check.
            systemData = ProxyData.EMPTY;
        }
        return systemData;
    }


    @Override
    public final void deactivate() {
        // The observer is removed before syncSystemProxy writes settings. Then the receiver is
        // dropped, and every configured network gets its stored proxy.
        synchronized (this) {
            if (contentObserver != null) {
                context.getContentResolver().unregisterContentObserver(contentObserver);
                contentObserver = null;
            }
            // Hands the stored user proxy to syncSystemProxy, which writes it back only if
            // proxyEnabled is true and settings hold a different value.
            syncSystemProxy(context.getContentResolver(), store.getProxy("wifi_http_proxy"));

            if (stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
                stateReceiver = null;
            }

           final WifiManager wifiManager = (WifiManager) context.getApplicationContext().
                   getSystemService(Context.WIFI_SERVICE);
            // A disabled radio is switched on for the update, and switched off again only if that
            // switch-on call succeeded.
            if (!wifiManager.isWifiEnabled()) {
                // A SecurityException from setWifiEnabled skips the network update entirely.
                try {
                    boolean wifiEnabled = wifiManager.setWifiEnabled(true);
                    if (wifiEnabled) {
                        // Polls at most 5 times, one second apart, for WIFI_STATE_ENABLED: tries
                        // goes 5, 4, 3, 2, 1 before the test fails at 0. The update runs even if
                        // that state was never reached.
                        int tries = 5;
                        while (tries-- > 0 && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
                            try {
                                TimeUnit.SECONDS.sleep(1);
                            } catch (final InterruptedException ignored) {
                            }
                        }
                    }
                    // Also runs when setWifiEnabled returned false, and in that case WiFi is not
                    // turned off afterwards.
                    updateConfiguredNetworks();

                    if (wifiEnabled) {
                        wifiManager.setWifiEnabled(false);
                    }
                } catch (final SecurityException ignored) {

                }
            } else {
                updateConfiguredNetworks();
            }
        }
    }

    // Sets the proxy through the hidden IpConfiguration fields of the WiFi configuration.
    public final boolean applyConfigProxy(final WifiConfiguration wifiConfig, final ProxyData myProxyData)
            throws IllegalAccessException, InstantiationException, NoSuchFieldException,
            NoSuchMethodException, InvocationTargetException {
        // Returns true when proxySettings or the host or port was changed, and callers use that to
        // decide on updateNetwork. A missing hidden field or constructor throws to the caller.
        Field mIpConfiguration = WifiConfiguration.class.getDeclaredField("mIpConfiguration");
        mIpConfiguration.setAccessible(true);
        Object mIpConfigurationInstance = mIpConfiguration.get(wifiConfig);

        Field proxySettingsField = mIpConfigurationInstance.getClass().getDeclaredField("proxySettings");
        Field httpProxyField = mIpConfigurationInstance.getClass().getDeclaredField("httpProxy");

        proxySettingsField.setAccessible(true);
        boolean proxyEmpty = TextUtils.isEmpty(myProxyData.getHost());
        Object currentProxySettings = proxySettingsField.get(mIpConfigurationInstance);
        // The enum constant is chosen by position: index 0 for an empty host, index 1 otherwise.
        Object targetProxySettings = proxySettingsField.getType().getEnumConstants()[proxyEmpty ? 0 : 1];

        httpProxyField.setAccessible(true);
        Object currentHttpProxyObj = httpProxyField.get(mIpConfigurationInstance);
        boolean configuredNetwork = false;
        // proxySettings is written only when it differs, so an equal value does not count as a
        // change.
        if (!targetProxySettings.equals(currentProxySettings)) {
            proxySettingsField.set(mIpConfigurationInstance, targetProxySettings);
            configuredNetwork = true;
        }

        // An empty host clears httpProxy and removes the proxy stored for this SSID. The return
        // value then depends only on the proxySettings comparison.
        if (proxyEmpty) {
            httpProxyField.set(mIpConfigurationInstance, null);
            synchronized (store) {
                store.proxies.remove(wifiConfig.SSID);
            }
            store.save();
        } else if (currentHttpProxyObj == null) {
            // With no proxy object yet, one is built through its (String, int, String)
            // constructor, with an empty third argument.
            Constructor<?> proxyInfoConstructor = httpProxyField.getType().getConstructor(
                    String.class, int.class, String.class);
            Object httpProxyObj = proxyInfoConstructor.newInstance(myProxyData.getHost(), myProxyData.getPort(), "");
            httpProxyField.set(mIpConfigurationInstance, httpProxyObj);
            store.putProxyHostPort(0, wifiConfig.SSID, "").save();
            configuredNetwork = true;
        } else {
            // An existing proxy object is edited in place through its mHost and mPort fields.
            Field host = currentHttpProxyObj.getClass().getDeclaredField("mHost");
            Field port = currentHttpProxyObj.getClass().getDeclaredField("mPort");
            host.setAccessible(true);
            port.setAccessible(true);
            host.setAccessible(true);
            String currentHostString = (String) host.get(currentHttpProxyObj);
            port.setAccessible(true);
            int currentPortInt = (Integer) port.get(currentHttpProxyObj);

            // Example: a current port of 8080 against a target port of 3128 on the same host
            // differs, so both fields are overwritten and true is returned.
            if (!currentHostString.equals(myProxyData.getHost()) || currentPortInt != myProxyData.getPort()) {
                host.set(currentHttpProxyObj, myProxyData.getHost());
                port.set(currentHttpProxyObj, myProxyData.getPort());
                configuredNetwork = true;
            }

            // A normal situation, remember proxy.
            if (!currentHostString.equals(ProxyData.LOCAL.getHost())) {
                // The values read before the overwrite are saved under this SSID, for deactivate
                // to restore, and they also become address.
                this.store.putProxyHostPort(currentPortInt, wifiConfig.SSID, currentHostString).save();
                address = new InetSocketAddress(currentHostString, currentPortInt);
            }
        }
        return configuredNetwork;
    }

    /**
     * Unregisters the receiver and nulls it first, so it gets no broadcasts from the disconnect
     * and callers can register a new one.
     */
    public final void reconnectWifi(final WifiManager wifiManager, final WifiConfiguration configuration) {
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }

        try {
            // Missing permission for disconnect is ignored, and connecting is still tried.
            wifiManager.disconnect();
        } catch (final SecurityException ignored) {
        }

        try {
            // connect(WifiConfiguration, ActionListener) is looked up by reflection and called
            // with a null listener. Any failure, including the method being absent, falls back to
            // reconnect.
            final Class<?>[] parameterTypes = new Class[]{
                    WifiConfiguration.class,
                    Class.forName(WifiManager.class.getName() + "$ActionListener")};
            WifiManager.class.getMethod("connect", parameterTypes).
                    invoke(wifiManager, configuration, null);
        } catch (final Throwable e) {
            try {
                wifiManager.reconnect();
            } catch (final SecurityException ignored) {
            }
        }
    }
}
