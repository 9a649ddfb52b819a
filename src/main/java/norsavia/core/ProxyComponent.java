/*
 * Runs at the BaseLocatorInited initialization stage and creates a ProxyMonitor. It attaches a
 * native proxy observer seeded with the currently detected host and port, and registers a
 * ProxyChangeReceiver for proxy-change and Wi-Fi state broadcasts. The finished monitor is
 * published through a volatile field.
 */
package norsavia.core;

import android.content.IntentFilter;

import com.norsavia.core.SdkInitializationStage;
import com.norsavia.httpproxy.impl.NativeProxySettingsObserver;

public final class ProxyComponent implements StageHandler {

    public volatile ProxyMonitor monitor;

    @Override
    public final SdkInitializationStage getStage() {
        return SdkInitializationStage.BaseLocatorInited;
    }

    @Override
    public final void handle(FlowProvider2 service) {
        final ProxyMonitor monitor = new ProxyMonitor(service.context);
        final NativeProxySettingsObserver observer = new NativeProxySettingsObserver(
                service.timestamp,
                monitor.currentProxy.host == null ? "" : monitor.currentProxy.host,
                monitor.currentProxy.port
        );
        // The emptiness check and the add happen together under the monitor's lock. The receiver
        // is therefore registered only when the set goes from empty to holding its first observer.
        synchronized (monitor) {
            final boolean firstObserver = monitor.observers.isEmpty();
            monitor.observers.add(observer);
            // The proxy change receiver is registered together with the first observer
            if (firstObserver) {
                final IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PROXY_CHANGE");
                filter.addAction("android.net.wifi.STATE_CHANGE");
                final ProxyChangeReceiver receiver = monitor.receiver = new ProxyChangeReceiver(monitor);
                monitor.context.registerReceiver(receiver, filter);
            }
        }

        this.monitor = monitor;
    }
}
