package norsavia.core;

import java.util.concurrent.TimeUnit;

/** Configuration for time range between discovery notification. */
public final class DiscoveryIntervalConfig {
    /**
     * Used when the setting is absent: 183 days is 183 * 86,400,000 = 15,811,200,000 ms.
     */
    private static final long DEFAULT_INTERVAL_MS = TimeUnit.DAYS.toMillis(183);

    public final CustomizationConfig settings;

    public DiscoveryIntervalConfig(CustomizationConfig settings) {
        this.settings = settings;
    }


    /** Return time range between discovery notification. */
    public final long getDiscoveryIntervalMs() {
        return settings.getLong("discovery_notification_interval_ms", DEFAULT_INTERVAL_MS);
    }
}
