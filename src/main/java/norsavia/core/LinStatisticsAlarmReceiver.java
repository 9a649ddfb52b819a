/*
 * Sends the statistics at once when a broadcast with the statistics alarm action arrives; other
 * actions are ignored.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

public final class LinStatisticsAlarmReceiver implements ReceiverCallback {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.norsavia.ACTION_ALARM_LIN_STATISTICS".equals(intent.getAction())) {
            LinStatisticsManager.sendStatistics();
        }
    }
}
