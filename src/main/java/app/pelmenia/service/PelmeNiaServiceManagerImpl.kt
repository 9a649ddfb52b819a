/*
 * Owns the lifecycle of the internet-call foreground service. startCall starts and binds the
 * service with the call details, and once it is bound PelmeNiaConnection fills in service and
 * serviceManagerState. stopCall unbinds, and release stops the service. startService needs a bound
 * service; without one it only reports an error.
 */
package app.pelmenia.service

import android.content.Context
import android.content.Intent
import coroutines.Jobs
import intents.IntentExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.pelmenia.infrastructure.exception.ServiceNotDefinedException
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaServiceManager
import ru.telvoro.pelmenia.presentation.model.ServiceStatus

/**
 * Starts, binds, unbinds and stops PelmeNiaForegroundService, and mirrors its status into
 * serviceManagerState.
 */
class PelmeNiaServiceManagerImpl(
    private val context: Context,
    val serviceManagerState: MutableStateFlow<ServiceStatus>,
    private val crashlytics: Crashlytics,
) : PelmeNiaServiceManager {

    /**
     * Set by PelmeNiaConnection on connect. It stays null before the first bind.
     */
    var service: PelmeNiaForegroundService? = null
    /**
     * Coroutine scope on the IO dispatcher in which PelmeNiaConnection collects the service
     * status.
     */
    val scope = CoroutineScope(Dispatchers.IO + Jobs.newJob())

    override fun startService(tone: String) {
        val current = service
        // With no bound service the tone is dropped and a ServiceNotDefinedException is sent to
        // crashlytics.
        when {
            current != null -> current.interactor.sendTone(tone)
            else -> crashlytics.recordException(ServiceNotDefinedException())
        }
    }

    /**
     * The connection is created with this manager so it can write service and state back into it.
     */
    private val connection = PelmeNiaConnection(this)
    override fun startCall(source: String, phoneNumber: String, callId: String) {
        try {
            context.startService(
                Intent(
                    context,
                    PelmeNiaForegroundService::class.java
                )
            )
        } catch (e: Exception) {
            Logger.error()
        }
        // Source, number and call id are passed only on the bind intent. A failed start is logged,
        // and binding still happens.
        val bindIntent = Intent(context, PelmeNiaForegroundService::class.java)
        IntentExtensions.putExtras(
            bindIntent,
            "internet_call_source" to source,
            "internet_call_extension" to phoneNumber,
            "internet_call_id" to callId
        )
        context.bindService(
            bindIntent,
            connection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun stopCall() {
        when {
            // Unbinding is skipped unless the connection has reported a connected service, and
            // errors from unbindService are logged. A started service is not stopped here; release
            // does that.
            connection.connected -> try {
                context.unbindService(connection)
            } catch (e: IllegalArgumentException) {
                Logger.warn()
            } catch (e: Exception) {
                Logger.warn()
            }
        }
    }

    override fun release() {
        context.stopService(
            Intent(
                context,
                PelmeNiaForegroundService::class.java
            )
        )
    }
}
