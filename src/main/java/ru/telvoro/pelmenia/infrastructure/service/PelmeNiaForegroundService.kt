/*
 * Keeps an active VoIP call in the foreground and ties the service's life to the call. onCreate
 * posts an ongoing notification, injects dependencies and starts audio. It also folds statuses
 * from the shared eventFlow into a private serviceStatus StateFlow, and handleStatus acts on each
 * value. onBind reads source, extension and call id from the Intent and asks the interactor to
 * initiate the call. endCall runs at most once per instance and is reached from a completed or
 * error status and from onDestroy. A Bluetooth receiver turns the speakerphone off when a device
 * connects or disconnects.
 */
package ru.telvoro.pelmenia.infrastructure.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import callservice.InternetCallBinder
import app.braritix.PelmeNiaComponentHolder
import app.braritix.PelmeNiaStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.pelmenia.domain.CallStatusProvider
import ru.telvoro.pelmenia.domain.interactor.PelmeNiaInteractor
import ru.telvoro.pelmenia.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.pelmenia.infrastructure.audio.PelmeNiaAudioManager
import ru.telvoro.pelmenia.infrastructure.lifecyclecallbacks.PelmeNiaLifecycleCallbacks
import ru.telvoro.pelmenia.infrastructure.session.PelmeNiaSessionManager
import ru.telvoro.pelmenia.presentation.model.AuditEvent
import ru.telvoro.pelmenia.presentation.model.CallStatus
import ru.telvoro.pelmenia.presentation.model.ServiceStatus
import ru.telvoro.pelmenia.presentation.navigation.Router
import ru.telvoro.pelmenia.presentation.ui.activity.PelmeNiaActivity
import app.resources8.ViennaIconIds

/**
 * Foreground-сервис для поддержки VoIP-вызова в фоне.
 *
 * Стартует AudioManager и регистрирует broadcast-ресивер
 * для bluetooth-событий.
 */
class PelmeNiaForegroundService : Service() {
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException; every use in this class comes after the inject call in
     * onCreate.
     */
    lateinit var audioManager: PelmeNiaAudioManager
    lateinit var interactor: PelmeNiaInteractor
    /**
     * Supplies CallStatus updates; updateStatus folds each one into serviceStatus.
     */
    lateinit var eventFlow: MutableSharedFlow<CallStatus>
    lateinit var sessionManager: PelmeNiaSessionManager
    lateinit var router: Router
    lateinit var lifecycleCallbacks: PelmeNiaLifecycleCallbacks
    lateinit var amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
    lateinit var crashlytics: Crashlytics
    lateinit var callStatusProvider: CallStatusProvider

    private var callJob: Job? = null

    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failed coroutine leaves the
     * collectors running.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts as CONNECTION_STARTED with 0 seconds; once it becomes Error, updateStatus keeps it as
     * Error.
     */
    private val serviceStatus = MutableStateFlow<ServiceStatus>(
        ServiceStatus.Success(callStatus = CallStatus.CONNECTION_STARTED, seconds = 0L)
    )

    /**
     * Makes endCall run its body only once per instance, although onDestroy, handleError and
     * completed or error statuses can all reach it.
     */
    private var callEnded: Boolean = false

    private val binder = InternetCallBinder(this)

    var extension: String? = null
    var source: String? = null
    private var callDurationMs: Long = 0L

    override fun onBind(intent: Intent?): IBinder {
        // The source extra is passed to initiateCall as its number argument, and endCall later
        // reports it with the call duration.
        source = intent?.getStringExtra("internet_call_source")
        extension = intent?.getStringExtra("internet_call_extension")
        val callId = intent?.getStringExtra("internet_call_id")
        // Local copies hold the values read from this Intent, so the coroutine uses them even if a
        // later bind overwrites the fields.
        val callSource = source
        val callExtension = extension
        scope.launch {
            // Runs on IO; the returned Result is not inspected here.
            interactor.initiateCall(callSource, callExtension, callId)
        }
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        // Tapping the notification opens PelmeNiaActivity, using request code 0 and no extras.
        val pendingIntent: PendingIntent =
            Intent(this, PelmeNiaActivity::class.java).let { notificationIntent ->
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

        val channelId = "PelmeNiaForegroundService"
        // The channel id also serves as the name users see; IMPORTANCE_DEFAULT does not show
        // heads-up notifications.
        val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)

        // Конфигурируем и создаем Notification
        val builder = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(getText(PelmeNiaStrings.pelmenia_telvoro))
            setContentText(getText(PelmeNiaStrings.pelmenia_сurrent_call))
            setSmallIcon(ViennaIconIds.vienna_icon_logo)
            setContentIntent(pendingIntent)
            setTicker(getText(PelmeNiaStrings.pelmenia_сurrent_call))
        }

        val notification: Notification = builder.build()
        // The service goes foreground before injection and the rest of setup, so this happens as
        // early as possible in onCreate.
        startForeground(10, notification)

        PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().inject(this)

        scope.launch {
            // The analytics call runs in the IO scope, so onCreate does not wait for it.
            amplitudeAnalyticsEventHandler.trackEvent(AuditEvent.INITIALIZATION.eventName)
        }

        audioManager.start()

        scope.launch {
            // Each CallStatus from eventFlow updates serviceStatus, and the collector below then
            // reacts to the new value.
            eventFlow.collect { status -> updateStatus(status) }
        }

        // The current value is handled right away on the creating thread. StateFlow also replays
        // it to the new collector, so CONNECTION_STARTED is handled twice; handleStatus does
        // nothing for it.
        handleStatus(serviceStatus.value)
        scope.launch {
            // StateFlow skips a value equal to the current one, so an identical status in a row is
            // handled only once.
            serviceStatus.collect { status -> handleStatus(status) }
        }

        val filter = IntentFilter()

        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)

        // RECEIVER_EXPORTED lets the system's Bluetooth broadcasts reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        // Runs before interactor.dispose so the call is ended first; callEnded skips the body if
        // it already ran.
        endCall(AuditEvent.END_CALL)
        unregisterReceiver(receiver)
        interactor.dispose()
        callJob = null
        // Restores the initial CONNECTION_STARTED status, which handleStatus ignores.
        serviceStatus.value = ServiceStatus.Success(callStatus = CallStatus.CONNECTION_STARTED, seconds = 0L)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    /**
     * Ends the call, sets serviceStatus to Error, which updateStatus never leaves, and records the
     * exception.
     */
    private fun handleError(error: Exception) {
        endCall(AuditEvent.END_CALL)
        serviceStatus.value = ServiceStatus.Error
        crashlytics.recordException(error)
    }

    private fun handleStatus(status: ServiceStatus) {
        when (status) {
            is ServiceStatus.Success -> {
                when (status.callStatus) {
                    CallStatus.CONNECTION_ESTABLISHED -> {
                        // Turns the speaker off once the connection is established; this is posted
                        // to the main thread because the collector runs on IO.
                        runOnMainThread {
                            audioManager.setSpeakerphone(false)
                        }
                    }
                    // Both completed and failed connections go through handleError, which ends the
                    // call and records an exception.
                    CallStatus.CONNECTION_COMPLETED,
                    CallStatus.CONNECTION_ERROR -> {
                        runOnMainThread {
                            handleError(Exception("Error for track"))
                        }
                    }
                    else -> Unit
                }
            }

            // No action is needed here; in this class Error is set only by handleError, after
            // endCall has run.
            ServiceStatus.Error -> Unit
        }
    }

    private fun endCall(event: AuditEvent) {
        // Example: a completed status reaches handleError, whose endCall sets the flag, so the
        // later endCall from onDestroy returns at once.
        if (callEnded) return
        callEnded = true

        scope.launch {
            amplitudeAnalyticsEventHandler.trackEvent(event.eventName)
        }

        // Order of steps: end the call, stop audio, report the duration, cancel the job, publish
        // CONNECTION_COMPLETED, then stop the service.
        interactor.endCall()
        audioManager.stop()
        amplitudeAnalyticsEventHandler.trackCallDuration(callDurationMs, source.orEmpty())

        callJob?.cancel()

        // Publishing CONNECTION_COMPLETED makes handleStatus post handleError, whose endCall call
        // returns early because of callEnded.
        updateStatus(CallStatus.CONNECTION_COMPLETED)
        runOnMainThread {
            // Posted to the main thread, where the router is asked to stop the call service.
            router.stopCallService()
        }
    }

    /**
     * In a Success value this replaces only callStatus and keeps seconds; an Error value stays
     * Error.
     */
    private fun updateStatus(status: CallStatus) {
        val value = serviceStatus.value
        serviceStatus.value = when (value) {
            is ServiceStatus.Success -> value.copy(
                callStatus = status
            )
            ServiceStatus.Error -> ServiceStatus.Error
        }
    }

    private fun runOnMainThread(action: () -> Unit) {
        // Creates a new main-looper Handler on each call; the action is queued and never runs
        // inline, even from the main thread.
        Handler(mainLooper).post(action)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // Waits 1000 ms after a device connects, then turns the speakerphone off.
                    Handler(Looper.getMainLooper()).postDelayed({
                        audioManager.setSpeakerphone(false)
                    }, 1000)
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // On disconnect, turns the speakerphone off right away.
                    audioManager.setSpeakerphone(false)
                }
            }
        }
    }
}
