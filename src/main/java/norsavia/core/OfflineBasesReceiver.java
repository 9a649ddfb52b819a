/*
 * On the offline-bases update broadcast, starts an update at once and then schedules the next one;
 * every other action is ignored.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

public final class OfflineBasesReceiver implements ReceiverCallback
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        if ("com.dorrarex.whocalls.externalapi.updater.UPDATE_OFFLINE_BASES".equals(action)) {
            UpdateScheduler2.startUpdate(context, null, null, null);
            UpdateScheduler2.scheduleNextUpdate();
        }
    }
}
