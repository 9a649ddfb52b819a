/*
 * Schedules and cancels wake-up alarms whose pending intents start SystemAlarmService with
 * ACTION_DELAY_MET and the work id. The public setAlarm looks up a stored system id in the
 * WorkDatabase: if found, it cancels and reschedules under that id; otherwise it allocates one in
 * a transaction, stores it, then schedules. The system id serves as the PendingIntent request
 * code, so cancel and schedule must build matching intents.
 */
package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import app.elneto.IconMapRegistry
import app.callbacks.MultiCallable
import app.connectivity.ActionsAdapter
import app.work2.f_2

object AlarmScheduler {
    init {
        Logger.tagWithPrefix("Alarms")
    }

    val initialAlarmFlags = 0

    fun cancelAlarm(
        context: Context,
        generationalId: f_2,
        alarmId: Int,
    ) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        val intent =
            Intent(context, SystemAlarmService::class.java).apply {
                action = "ACTION_DELAY_MET"
                AccessViaEmailViewEventHandler.writeWorkId(this, generationalId)
            }
        val pendingIntent =
            PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
            )

        if (pendingIntent != null && am != null) {
            Logger.get()
            generationalId.toString()
            am.cancel(pendingIntent)
        }
    }

    fun setAlarm(
        context: Context,
        workDatabase: WorkDatabase,
        generationalId: f_2,
        triggerAt: Long,
    ) {
        val dao = workDatabase.d()
        val systemIdInfo = dao.d(generationalId)
        // Reusing the stored id keeps the request code stable, so the cancel hits the earlier
        // alarm.
        if (systemIdInfo != null) {
            // Cancel the old, identical alarm before scheduling a new one.
            val systemId = systemIdInfo.c
            cancelAlarm(
                context,
                generationalId,
                systemId,
            )
            // Four arguments select the private overload below, not this method.
            setAlarm(
                context,
                generationalId,
                systemId,
                triggerAt,
            )
        } else {
            // No system id stored yet: allocate one and persist it.
            workDatabase.runInTransaction(
                MultiCallable(
                    ActionsAdapter(workDatabase),
                    3,
                ),
            ).also {
                // Any transaction result that is not a Number throws ClassCastException.
                val systemId = (it as Number).toInt()
                // The id is persisted before scheduling so later calls find and reuse it.
                dao.l(IconMapRegistry.createSystemIdInfo(generationalId, systemId))
                setAlarm(context, generationalId, systemId, triggerAt)
            }
        }
    }

    private fun setAlarm(
        context: Context,
        generationalId: f_2,
        alarmId: Int,
        triggerAt: Long,
    ) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        val intent =
            Intent(context, SystemAlarmService::class.java).apply {
                action = "ACTION_DELAY_MET"
                AccessViaEmailViewEventHandler.writeWorkId(this, generationalId)
            }
        val pendingIntent =
            PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // Without an AlarmManager nothing is scheduled, though a new id may already be stored.
        if (am != null) {
            AlarmCompat.setAlarm(
                am,
                AlarmManager.RTC_WAKEUP,
                triggerAt,
                pendingIntent,
            )
        }
    }
}
