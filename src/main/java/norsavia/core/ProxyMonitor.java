/*
 * Tracks the device's HTTP proxy and the observers to notify when it changes. detectProxy runs
 * once at construction and again in ProxyChangeReceiver on each proxy-change broadcast; the
 * receiver compares the result with lastProxy before notifying. The observer set is copy-on-write,
 * so the receiver can iterate it while other threads add to it. finalize unregisters the receiver,
 * if one was set, when the monitor is collected.
 */
package norsavia.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.norsavia.httpproxy.impl.NativeProxySettingsObserver;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ProxyMonitor implements ProxyMonitorBase {

    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final CopyOnWriteArraySet<NativeProxySettingsObserver> observers;
    public ProxyChangeReceiver receiver;
    public ProxyAddress lastProxy;
    public volatile ProxyAddress currentProxy;

    public ProxyMonitor(final Context context) {
        this.context = context;
        this.observers = new CopyOnWriteArraySet<>();

        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.currentProxy = detectProxy(context);
    }

    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "TryFinallyWP"})
    @Override
    public final void finalize() throws Throwable {
        // super.finalize sits in the finally block, so it is still reached if unregisterReceiver
        // throws.
        try {
            final ProxyChangeReceiver previousReceiver = this.receiver;
            if (previousReceiver != null) {
                this.context.unregisterReceiver(previousReceiver);

                this.receiver = null;
            }
        } finally {
            super.finalize();
        }
    }

    @SuppressWarnings("deprecation")
    public final ProxyAddress detectProxy(final Context context) {
        if (Build.VERSION.SDK_INT <= 26) {
            ProxySnapshot wfProxy = null;
            if (isConnectedViaWifi()) {
                try {
                    wfProxy = ProxyResolver.getWifiProxy(context);
                } catch (Exception ignored) {
                }
            }
            final ProxySnapshot proxyAddress = wfProxy != null ? wfProxy : ProxyResolver.getSystemProxy(context);

            if (proxyAddress != null && !TextUtils.isEmpty(proxyAddress.host)) {
                return new ProxyAddress(proxyAddress.host, proxyAddress.port);
            }
        }

        return new ProxyAddress(System.getProperty("http.proxyHost"), System.getProperty("http.proxyPort"));
    }

    @SuppressWarnings("deprecation")
    private boolean isConnectedViaWifi() {
        boolean wifiNetwork = false;
        try {
            NetworkInfo activeNetwork = this.connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiNetwork = true;
            }
        } catch (Exception ignored) {
        }
        return wifiNetwork;
    }
}
