/*
 * Runs on any SDK init event. It makes sure StatisticsManager has a statistics object built from
 * CustomizationConfig retry settings, then applies the KSN flag stored in NorsaViaConfigurator.
 */
package com.norsavia.internal;

import com.norsavia.SdkInitEvent;

import norsavia.core.CustomizationConfig;
import norsavia.core.IntervalConfig;
import norsavia.core.SdkInitListener;
import norsavia.core.StatisticsManager;

public final class StatisticsInitListener implements SdkInitListener {

    @Override
    public final void onInitEvent(SdkInitEvent event) {
        StatisticsManager manager = StatisticsManager.getInstance();
        // Locks the manager just as enableKsn does, so the two creation paths never both build
        // statistics.
        synchronized (manager) {
            if (manager.statistics == null) {
                CustomizationConfig config = CustomizationConfig.getInstance();

                long js = config.getLong("agreement_first_retry_timeout_ms", 86400000L);
                long x = config.getLong("agreement_retry_timeout_ms", 10800000L);
                int tgt = config.getInt("agreement_retry_count", 7);

                IntervalConfig intervalConfig = new IntervalConfig(js, x, tgt);
                manager.statistics =
                        com.dorrarex.components.statistics.ActionCallback.create(
                        intervalConfig,
                                manager);
            }
        }
        // Applied on every event, not only the first, using the flag value current at event time.
        StatisticsManager.getInstance().getStatisticsSettings().setKsnEnabled(NorsaViaConfigurator.isKsnEnabled());
    }
}
