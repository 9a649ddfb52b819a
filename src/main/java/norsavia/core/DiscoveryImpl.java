package norsavia.core;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.norsavia.discovery.Discovery;
import com.norsavia.discovery.DiscoveryListener;
import com.norsavia.internal.NorsaViaConfigurator;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Implementation of discovery SDK component.
 */
public final class DiscoveryImpl implements Discovery {

    public final DiscoveryIntervalConfig intervalConfig;
    public final boolean enabled;
    public final DiscoverySegmentStore recentDiscoveries;
    public volatile DiscoveryListener listener = null;

    // last discovered key, not null while its notification still waits for a listener
    public volatile String pendingDiscovery;


    public DiscoveryImpl(CustomizationConfig config) {
        intervalConfig = new DiscoveryIntervalConfig(config);
        recentDiscoveries = new DiscoverySegmentStore(SettingsStore.getInstance());

        // Discovery is always on outside kashell tests. Inside them it is on only when kashell
        // discovery is configured.
        enabled = !NorsaViaConfigurator.getKashellTest() || NorsaViaConfigurator.getUseDiscoveryInKashell();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set new discovery listener. Last listener will not invoked anymore.
     *
     * @param listener listener. Discovery sdk notifies it of discovered keys.
     */
    public void setListener(DiscoveryListener listener) {
        String discovered = null;

        // The listener swap and the pending read share the lock used by dispatch. A concurrent
        // discovery is therefore either left pending or delivered to this listener, and clearing
        // the field means it is delivered only once.
        synchronized (this) {
            this.listener = listener;
            discovered = pendingDiscovery;
            if (discovered != null) {
                pendingDiscovery = null;
            }
        }

        // notify if listener is not null and discovered is not null
        if (listener != null && discovered != null) {
            ((ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get()).execute(new DiscoveryNotifyTask(listener, discovered));
        }
    }

    @NotObfuscated
    @SuppressWarnings("UnusedDeclaration")
    private void onDiscovery(Object key) {
        // key must be an Object[] with at least four entries: certificate, key block, key item (a
        // String) and a Boolean result.
        Object[] params = (Object[]) key;
        Object certificate = params[0];
        Object keyBlock = params[1];
        Object keyItem = params[2];
        Object res = params[3];

        // A null res throws NullPointerException on unboxing rather than being skipped.
        if (certificate == null || keyItem == null || !(Boolean) res) {
            // skip incomplete or rejected results
            return;
        }

        String discovered = (String) keyItem;
        Long lastDiscoveryTime;
        synchronized (recentDiscoveries.segments) {
            lastDiscoveryTime = (Long) recentDiscoveries.segments.get(discovered);
        }

        // A key is dispatched again only after the interval has passed. With the 183-day default,
        // a key last seen 100 days ago is skipped.
        long now = System.currentTimeMillis();
        // should we process the key
        if (lastDiscoveryTime == null
                || (now - lastDiscoveryTime) > intervalConfig
                .getDiscoveryIntervalMs()) {
            recentDiscoveries.putSegment(discovered, now);
            dispatch(discovered);
        }
    }

    /** Dispatch notification to listener synchronously. */
    public final void dispatch(String keyItem) {
        DiscoveryListener listener;
        synchronized (this) {
            listener = this.listener;
            if (listener == null) {
                // if there is no listener yet
                pendingDiscovery = keyItem;
            }
        }

        if (listener != null) {
            listener.onDiscovery();
        }
    }
}
