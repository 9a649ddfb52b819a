/*
 * Schedules and cancels the license check alarm as job 10 in JobSchedulerService. Both methods
 * accept only intents whose action is the license check action and throw RuntimeException for any
 * other intent.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

import com.norsavia.AlarmReceiver;
import com.norsavia.JobSchedulerService;

/**
 * implementation of {@link AlarmScheduler} for license check alarms
 */
public final class LicenseAlarmScheduler implements AlarmScheduler {

    @Override
    public final Intent getIntent(Context context) {
        return AlarmReceiver.getIntent(context, "com.norsavia.ACTION_ALARM_LICENSE_CHECK");
    }

    @Override
    public final void cancel(final Context context, Intent intent) {
        if (!"com.norsavia.ACTION_ALARM_LICENSE_CHECK".equals(intent.getAction())) {
            throw new RuntimeException("using LicenseAlarmManager to set unrelated alarm: " + intent.toString());
        }
        // Cancellation goes by the fixed job id 10, not by the intent, so it cancels whatever job
        // holds that id.
        JobSchedulerService.cancelJob(context, 10);
    }

    @Override
    public final void schedule(final Context context, long triggerTime, Intent intent) {
        if (!"com.norsavia.ACTION_ALARM_LICENSE_CHECK".equals(intent.getAction())) {
            throw new RuntimeException("using LicenseAlarmManager to set unrelated alarm: " + intent.toString());
        }
        // Turns the absolute trigger time into a delay of at least 1 ms; a trigger 3000 ms ahead
        // gives a window of 3000 to 8000 ms, and a trigger already past gives 1 to 5001 ms.
        long timeToTrigger = Math.max(triggerTime - System.currentTimeMillis(), 1L);
        JobSchedulerService.scheduleJob(context, timeToTrigger, timeToTrigger + 5000L, 10);
    }
}
