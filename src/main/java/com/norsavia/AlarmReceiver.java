package com.norsavia;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.norsavia.internal.NorsaViaConfigurator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import norsavia.core.AlarmLicenseCheckReceiver;
import norsavia.core.AutoRestartTask;
import norsavia.core.ExecutorHolder;
import norsavia.core.KsnBroadcastReceiver;
import norsavia.core.LinStatisticsAlarmReceiver;
import norsavia.core.OfflineBasesReceiver;
import norsavia.core.ReceiverCallback;
import norsavia.core.SettingsStore;
import norsavia.core.UpdateLauncher;

/**
 * The class represents AlarmManager wrapper.
 *
 */
@NotObfuscated
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Only these two actions are cleared by stopAlarms. Alarms for the agreement-manager and
     * service-restart actions stay in place.
     */
    private static final String[] alarmActions = new String[] {"com.norsavia.ACTION_ALARM_AUTORESTART", "com.norsavia.ACTION_ALARM_AUTOUPDATE"};

    /**
     * Cancel a specific alarm.
     *
     * @param context  Caller context.
     * @param intent   Indentifies a specific alarm.
     */
    public static void cancelSpecificAlarm(Context context, Intent intent) {
        // The autorestart action is scheduled as JobScheduler job 1 rather than as an AlarmManager
        // alarm, so it has to be cancelled through the job API.
        if ("com.norsavia.ACTION_ALARM_AUTORESTART".equals(intent.getAction())) {
            JobSchedulerService.cancelAutoRestartJob(context);
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_NO_CREATE returns the existing PendingIntent or null, so cancelling never
            // creates one. The intent has to match the scheduled one by action and component, and
            // request code 0 has to match the code used when scheduling.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pi != null) {
                if (alarmManager != null)
                    alarmManager.cancel(pi);
                // The PendingIntent is cancelled as well so that later FLAG_NO_CREATE lookups
                // return null, which isAlarmSet and scheduleRepeatingBroadcast rely on.
                pi.cancel();
            }
        }
    }

    public AlarmReceiver() {
    }

    /**
     * AlarmReceiver intent for the specific action.
     *
     * @param context  Caller context.
     * @param action   Alarm action.
     * @return         Intent.
     */
    public static Intent getIntent(Context context, String action){
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);
        return intent;
    }

    /**
     * Intent for the agreement manager alarm.
     *
     * @param context  Caller context.
     * @return         Intent.
     */
    public static Intent getIntentAlarmAgreementManager(Context context){
        return getIntent(context, "com.norsavia.ACTION_ALARM_AGREEMENT_MANAGER");
    }

    /**
     * Intent for the autorestart alarm.
     *
     * @param context  Caller context.
     * @return         Intent.
     */
    public static Intent getIntentAlarmRestart(Context context){
        return getIntent(context, "com.norsavia.ACTION_ALARM_AUTORESTART");
    }

    /**
     * Intent for the autoupdate alarm.
     *
     * @param context  Caller context.
     * @return         Intent.
     */
    public static Intent getIntentAutoUpdate(Context context){
        return getIntent(context, "com.norsavia.ACTION_ALARM_AUTOUPDATE");
    }

    /**
     * Intent to run an autmatic restart of this SDK.
     *
     * @param context  Caller context.
     * @return         Intent.
     */
    public static Intent getRestartServiceIntent(Context context){
        return getIntent(context, "com.norsavia.ACTION_ALARM_SERVICE_RESTART");
    }

    /**
     * Check if an alarm is set for an identified action.
     *
     * @param context  Caller context.
     * @param intent   The indentifier of the action.
     * @return         True if an alarm is set.
     */
    public static boolean isAlarmSet(Context context, Intent intent){
        // A non-null result only shows that a matching PendingIntent exists. AlarmManager itself
        // is not queried.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent != null;
    }

    /**
     * Check if SDK alarms and jobs may be scheduled.
     *
     * @return True if scheduling is enabled.
     */
    public static boolean isEnabled() {
        SettingsStore settings = SettingsStore.getInstance();
        return settings.persistOnChange;
    }

    /**
     * Schedule an autorestart.
     *
     * @param context  Caller context.
     * @param when     Time in milliseconds of the first run, used for alarms other than the autorestart.
     * @param interval Period between two consequent runs, in milliseconds.
     * @return         True if the action is successfully scheduled.
     */
    public static boolean scheduleAutoRestartAlarm(Context context, long when, long interval, Intent intent) {
        if (!isEnabled()) return false;

        // For autorestart, when is ignored because the periodic job takes only the interval.
        if ("com.norsavia.ACTION_ALARM_AUTORESTART".equals(intent.getAction())) {
            return JobSchedulerService.scheduleAutoRestartJob(context, interval);
        } else {
            // Other actions become an AlarmManager repeating alarm, and nothing is scheduled if a
            // matching one already exists.
            return scheduleRepeatingBroadcast(context, when, interval, intent);
        }
    }

    /**
     * Schedule an autoupdate.
     *
     * @param context  Caller context.
     * @param when     Not used.
     * @param interval Period between two consequent autoupdates, in milliseconds.
     * @return         True if an autoupdate is successfully scheduled.
     */
    public static boolean scheduleAutoUpdate(Context context, long when, long interval) {
        // The test modes suppress autoupdate scheduling even when scheduling is enabled.
        if (NorsaViaConfigurator.getKashellTest())
            return false;

        if (NorsaViaConfigurator.getIntegrationTest())
            return false;

        if (!isEnabled()) return false;

        // Autoupdate always uses job 2, and when is never used.
        return JobSchedulerService.scheduleAutoupdateJob(context, interval);
    }

    /**
     * Schedule a single action.
     *
     * @param context  Caller context.
     * @param when     Time in milliseconds when the action should be ran.
     * @param intent   Id of the action.
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public static void scheduleBroadcast(Context context, long when, Intent intent) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        final int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Because of FLAG_UPDATE_CURRENT, a second call for the same action reuses the same
        // PendingIntent, so AlarmManager replaces the earlier alarm instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // From API 31, exact alarms need an extra permission, so the inexact set is used
            // there. Below API 31, setExact is used.
            boolean android31 = currentapiVersion > 30;
            if (android31) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, when, pi);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, when, pi);
            }
            if (android31) {
                intent.toString();
            }
        }
    }

    /**
     * Schedule a periodic action.
     *
     * @param context  Caller context.
     * @param when     Time in milliseconds when the first run should happen.
     * @param interval Period between two consequent runs, in milliseconds.
     * @param intent   Intent for the action.
     * @return         True if the action is successfully scheduled.
     */
    public static boolean scheduleRepeatingBroadcast(Context context, long when, long interval, Intent intent) {
        if (!isEnabled()) return false;
        // An existing PendingIntent counts as an alarm already set. A new time or interval has no
        // effect until the alarm is cancelled.
        if (isAlarmSet(context, intent)) return false;

        final int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP takes when as wall-clock milliseconds since the epoch and wakes the
            // device when it fires.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, when, interval, pi);
            return true;
        } else return false;
    }

    /**
     * Stop the autorestart and autoupdate alarms and the autorestart job of this SDK.
     *
     * @param context  Caller context.
     */
    public static void stopAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (String action : alarmActions) {
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, getIntent(context, action), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pi != null) {
                if (alarmManager != null)
                    alarmManager.cancel(pi);
                pi.cancel();
            }
        }
        // The autorestart job lives in JobScheduler, so the AlarmManager loop above does not cover
        // it.
        JobSchedulerService.cancelAutoRestartJob(context);
    }

    /**
     * Actions not handled in onReceive are passed to each of these callbacks in list order.
     */
    private final ArrayList receivers =
            new ArrayList(
                    Arrays.asList(
                            new LinStatisticsAlarmReceiver(),
                            new OfflineBasesReceiver(),
                            new KsnBroadcastReceiver(),
                            new AlarmLicenseCheckReceiver()));

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();

        if ("com.norsavia.ACTION_ALARM_AUTORESTART".equals(action)) {
            // The restart work runs on an executor so that onReceive returns without waiting for
            // it.
            ExecutorService executor = (ExecutorService) ExecutorHolder.executor.get();
            executor.submit(new AutoRestartTask(context));
            return;
        }
        if ("com.norsavia.ACTION_ALARM_AUTOUPDATE".equals(action)) {
            UpdateLauncher updateLauncher = (UpdateLauncher) UpdateLauncher.factory.get();
            // Null because an alarm-triggered update has no job waiting to be finished.
            updateLauncher.tryUpdate(null);
            return;
        }

        // The service-restart broadcast needs no work beyond being received, and it must not reach
        // the callbacks below.
        if ("com.norsavia.ACTION_ALARM_SERVICE_RESTART".equals(action)) {
            return;
        }

        for (ReceiverCallback receiver : (ArrayList<ReceiverCallback>) receivers) {
            receiver.onReceive(context, intent);
        }
    }
}
