/*
 * Sends a quality statistics report when the device connects over Wi-Fi or mobile data, at most
 * once per minimum interval. The time of the last send is stored in the shared settings. Other
 * network states are ignored.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;
import com.dorrarex.components.statistics.ksnq2.KsnQualitySender;

import java.util.concurrent.TimeUnit;

public final class NetworkStateListener implements NetworkStateNotifierInterface.Listener {
    public static final long DELAY_MS = TimeUnit.SECONDS.toMillis(2);

    public final NetworkStateNotifierInterface notifier;
    public final KsnQualitySender sender;
    public final SettingsHolder2 prefs;
    /**
     * Holds the constructor's from argument, which is passed to each send call.
     */
    public final long intervalMs;
    public final long minIntervalMs;

    /**
     * @param from value passed to the sender
     * @param interval minimal time (ms) between two reports
     */
    public NetworkStateListener(Context context, KsnQualitySender sender, long from,
                         NetworkStateNotifierInterface networkStateNotifier,
                         SettingsHolder2 prefs, long period, long interval,
                         QualityReportSettings reportSettings) {

        // The context, period and reportSettings arguments are accepted but not stored.
        this.sender = sender;
        this.intervalMs = from;
        this.notifier = networkStateNotifier;
        this.prefs = prefs;
        this.minIntervalMs = interval;
    }


    @Override
    public void onNetworkStateChanged(NetworkStateNotifierInterface.NetworkState newState) {
        if (newState == NetworkStateNotifierInterface.NetworkState.ConnectedWIFI || newState == NetworkStateNotifierInterface.NetworkState.ConnectedMobile) {
            long now = System.currentTimeMillis();
            long diff = now - prefs.settings.getLong("LastKsnQualityStatisticsTimestamp");
            // For example, with a minimum interval of 3600000 ms, a last send at 1000000 and now
            // at 5000000, diff is 4000000, so a report is sent and now is stored. A diff exactly
            // equal to the interval sends nothing. A negative diff only resets the stored time, so
            // the next report waits a full interval from now.
            if (diff > minIntervalMs) {
                sender.send(intervalMs);
                prefs.settings.put("LastKsnQualityStatisticsTimestamp", Long.toString(now));
            } else if (diff < 0) {
                // The clock went back, restart counting from now
                prefs.settings.put("LastKsnQualityStatisticsTimestamp", Long.toString(now));
            }
        }
    }
}
