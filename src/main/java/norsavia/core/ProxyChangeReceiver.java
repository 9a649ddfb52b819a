/*
 * Reacts to proxy-change broadcasts by re-detecting the proxy on the shared ProxyMonitor and
 * pushing it to the registered observers. Each such broadcast refreshes currentProxy. Observers
 * hear only about a non-loopback address that differs from lastProxy, seen while the active
 * network is not mobile, and lastProxy records what they were last told.
 */
package norsavia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.norsavia.httpproxy.impl.NativeProxySettingsObserver;

public final class ProxyChangeReceiver extends BroadcastReceiver {

    public final ProxyMonitor monitor;

    public ProxyChangeReceiver(ProxyMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        // Other actions, such as the Wi-Fi state change the receiver is also registered for, fall
        // through without any effect.
        if (Proxy.PROXY_CHANGE_ACTION.equals(action)) {
            this.monitor.currentProxy = this.monitor.detectProxy(this.monitor.context);
            if (!this.monitor.currentProxy.host.equals("127.0.0.1")) {
                NetworkInfo activeNetwork = null;
                try {
                    activeNetwork = this.monitor.connectivityManager.getActiveNetworkInfo();
                } catch (Exception ignored) {
                }
                // Observers are not notified while on a mobile network
                if ((activeNetwork != null ? activeNetwork.getType() : -1) != ConnectivityManager.TYPE_MOBILE) {
                    final ProxyAddress proxy = this.monitor.currentProxy;
                    if (!proxy.equals(this.monitor.lastProxy)) {
                        this.monitor.lastProxy = proxy;

                        // An exception from one observer is swallowed so that the remaining
                        // observers still receive the update.
                        for (NativeProxySettingsObserver observer : this.monitor.observers) {
                            try {
                                observer.setProxySettings(proxy.port, proxy.host);
                            } catch (final Throwable th) {
                            }
                        }
                    }
                }
            }
        }
    }
}
