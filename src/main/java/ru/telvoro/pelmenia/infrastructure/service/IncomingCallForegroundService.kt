/*
 * Shows an incoming-call notification while the service is bound, plays the ringtone, and removes
 * the notification after a timeout or when the user declines. onBind reads the extension, timeout
 * and call id from the Intent and builds a call-style notification. Its answer action opens
 * PelmeNiaActivity with those values, and its decline and swipe actions send a decline action back
 * to this service. It then moves to the foreground and starts ringing. onStartCommand handles the
 * decline action, and onDestroy stops the ringtone and cancels the coroutines.
 */
package ru.telvoro.pelmenia.infrastructure.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.Ringtone
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import callservice.ActionCallback
import app.braritix.PelmeNiaComponentHolder
import app.braritix.PelmeNiaDrawables
import app.braritix.PelmeNiaStrings
import intents.putExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.pelmenia.presentation.ui.activity.PelmeNiaActivity
import app.resources8.ViennaIconIds

class IncomingCallForegroundService : Service() {

    /**
     * This field is public and nullable; while it is null, onBind skips creating the channel but
     * still posts the foreground notification.
     */
    var notificationManager: NotificationManagerCompat? = null

    /**
     * Runs on the IO dispatcher with a SupervisorJob, so a failing coroutine does not cancel the
     * others; it is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts playing on bind and stops on decline or destroy; while it is null, every playback
     * call does nothing.
     */
    var ringtone: Ringtone? = null
    /**
     * Keeps the pending timeout so that a later bind can cancel it before it starts a new one.
     */
    private var timeoutJob: Job? = null

    // Данные для открытия Activity
    private var extension: String? = ""
    /**
     * Measured in seconds; onBind sets it from the Intent.
     */
    private var pushTimeout: Int? = 0
    private var callId: String? = ""

    private val binder = ActionCallback(this)

    override fun onCreate() {
        super.onCreate()
        PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().inject(this)
    }

    override fun onBind(intent: Intent?): IBinder {
        // Получаем данные из Intent
        extension = intent?.getStringExtra("incoming_call_extension")
        // getIntExtra returns 30 when the extra is missing; only a null Intent leaves this null,
        // and the delay below falls back to 30 in that case.
        pushTimeout = intent?.getIntExtra("incoming_call_push_timeout", 30)
        callId = intent?.getStringExtra("incoming_call_id")

        // Создаем канал уведомлений
        val channelId = "incoming_call_channel_id"
        val name = getString(PelmeNiaStrings.pelmenia_incoming_channel)
        val description = getString(PelmeNiaStrings.pelmenia_incoming_channel_desc)

        notificationManager?.let { notificationManager ->
            val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)

            channel.description = description
            // IMPORTANCE_HIGH allows heads-up display; if the channel id already exists, a later
            // bind updates only its name and description.
            notificationManager.createNotificationChannel(channel)
        }

        // Intent для кнопки "Отклонить"
        val declineIntent = Intent(this, IncomingCallForegroundService::class.java).apply {
            // PendingIntent.getService delivers this action to onStartCommand of this same
            // service.
            action = "action_notification_decline"
        }
        // Request code 115 keeps this PendingIntent separate from the answer intent, which uses
        // 113.
        val declinePendingIntent = PendingIntent.getService(
            this,
            115,
            declineIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Intent для ответа (открытие Activity с данными)
        val activityIntent = Intent(this, PelmeNiaActivity::class.java).apply {
            // Passes the bound extension and call id to the activity under the internet_call_*
            // keys, with the source set to the OUTGOING value.
            putExtras(
                "internet_call_source" to PelmeNiaSource.OUTGOING.value,
                "internet_call_extension" to extension,
                "internet_call_id" to callId
            )
            // NEW_TASK is required when starting an activity from a service context; CLEAR_TOP
            // brings an existing PelmeNiaActivity forward and clears the activities above it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an earlier matching PendingIntent, so the
        // activity receives the extension and call id from the latest bind.
        val answerPendingIntent = PendingIntent.getActivity(
            this,
            113,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val logo = IconCompat.createWithResource(
            this,
            PelmeNiaDrawables.internet_call_logo_round
        )

        val personCompat = Person.Builder()
            .setName(getString(PelmeNiaStrings.pelmenia_telvoro))
            .setIcon(logo)
            .build()

        // CallStyle.forIncomingCall provides the answer and decline buttons, the full-screen
        // intent can open the activity directly, and the delete intent turns a swipe into a
        // decline.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(ViennaIconIds.vienna_icon_phone)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(
                NotificationCompat.CallStyle.forIncomingCall(
                    personCompat,
                    declinePendingIntent,
                    answerPendingIntent
                )
            )
            .setFullScreenIntent(answerPendingIntent, true)
            .setContentIntent(answerPendingIntent)
            .addPerson(personCompat)
            .setDeleteIntent(declinePendingIntent)
            .setOngoing(true)
            .build()

        // The startForeground overload that takes a service type exists from API 29 (Q); older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(112, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(112, notification)
        }

        setRingtonePlaying(true)

        // Таймаут уведомления: ждем pushTimeout секунд и убираем уведомление
        timeoutJob?.cancel()
        // Cancelling the previous timeout first means only the latest bind's timer fires; for
        // example, a pushTimeout of 20 waits 20 * 1000 = 20000 ms, and a null value waits 30000
        // ms.
        timeoutJob = scope.launch {
            delay((pushTimeout ?: 30) * 1000L)
            // Removes the notification and leaves the foreground state; the service itself is not
            // stopped here.
            stopForeground(STOP_FOREGROUND_REMOVE)
        }

        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only the decline action is handled; any other action, or a null one, goes straight to
        // the return.
        when (intent?.action) {
            "action_notification_decline" -> {
                // При нажатии "Отклонить" или смахивании останавливаем звонок и удаляем уведомление
                setRingtonePlaying(false)
                stopForeground(STOP_FOREGROUND_REMOVE)
            }
        }
        // START_NOT_STICKY: the system does not recreate the service after it kills it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        setRingtonePlaying(false)
        // Cancels the pending timeout before the whole scope is cancelled.
        timeoutJob?.cancel()
        timeoutJob = null

        scope.cancel()
        super.onDestroy()
    }

    /**
     * Does nothing when ringtone is null, so a bind without a ringtone never rings.
     */
    private fun setRingtonePlaying(enabled: Boolean) {
        if (enabled) {
            ringtone?.play()
        } else {
            ringtone?.stop()
        }
    }
}
