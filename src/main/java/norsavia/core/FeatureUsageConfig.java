package norsavia.core;

import java.util.concurrent.TimeUnit;

/**
 * Singleton holding the settings of the 'feature usage' statistics.
 */
public final class FeatureUsageConfig {
    /**
     * volatile so that the double-checked init publishes a fully built instance to other threads.
     */
    public static volatile FeatureUsageConfig INSTANCE = null;

    public final CustomizationConfig config;

    public FeatureUsageConfig(CustomizationConfig config) {
        this.config = config;
    }

    /**
     * Init singleton.
     *
     * @param config customisation config
     */
    public static void init(CustomizationConfig config) {
        // Only the first init takes effect; later configs are ignored.
        if (INSTANCE == null) {
            synchronized (CustomizationConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FeatureUsageConfig(config);
                }
            }
        }
    }

    /**
     * Get this singleton instance.
     *
     * @return singleton instance.
     */
    public static FeatureUsageConfig getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Init was not called");
        }

        return INSTANCE;
    }

    /**
     * Get interval (ms) between 'feature usage' statistics reports.
     */
    public long getIntervalMs() {
        // 24 hours, 86,400,000 ms, is passed as the default for this key.
        return config.getLong("feature_usage_statistics_interval_ms",
                TimeUnit.HOURS.toMillis(24L));
    }
}
