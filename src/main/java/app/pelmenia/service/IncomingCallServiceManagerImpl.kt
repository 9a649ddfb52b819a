/*
 * Turns an incoming-call push into a running, bound IncomingCallForegroundService.
 * startIncomingCall parses the payload, starts the service, then binds to it with the call
 * parameters as extras. stopService reverses this by unbinding first and then stopping the
 * service.
 */
package app.pelmenia.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.room.v_2
import compat.ServiceLauncher
import intents.IntentExtensions
import logging.Logger
import ru.telvoro.pelmenia.data.IncomingCallPushParser
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallForegroundService
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallServiceManager

class IncomingCallServiceManagerImpl(
    private val context: Context,
    private val parser: IncomingCallPushParser,
) : IncomingCallServiceManager {

    /**
     * Parses the push payload, starts [IncomingCallForegroundService] and binds to it.
     */
    override fun startIncomingCall(data: Map<String, String>, isServiceVisible: Boolean) {
        // If the parser cannot turn the payload into parameters it yields null, and then nothing
        // is started or bound.
        val params = parser.parseIncomingCall(data) ?: return
        params.toString()
        Logger.debug()
        val serviceIntent = Intent(context, IncomingCallForegroundService::class.java)
        // On Android 12 and later the service is started through ServiceLauncher's foreground
        // start, and earlier versions use a plain startService. A failure in either is logged, and
        // binding still goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                ServiceLauncher.startForegroundService(context, serviceIntent)
            } catch (e: Exception) {
                Logger.error()
            }
        } else {
            try {
                context.startService(serviceIntent)
            } catch (e: Exception) {
                Logger.error()
            }
        }
        // The call parameters are put only on the bind intent, not on the start intent.
        val bindIntent = Intent(context, IncomingCallForegroundService::class.java)
        IntentExtensions.putExtras(
            bindIntent,
            "incoming_call_extension" to params.extension,
            "incoming_call_timeout" to params.timeoutCall,
            "incoming_call_push_timeout" to params.timeoutPush,
            "incoming_call_id" to params.callId,
        )
        // BIND_AUTO_CREATE creates the service if it is not already running.
        context.bindService(
            bindIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun stopService() {
        try {
            // unbindService throws IllegalArgumentException when this connection is not bound.
            // That is logged, and the service is still stopped.
            context.unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            Logger.warn()
        }
        context.stopService(
            Intent(
                context,
                IncomingCallForegroundService::class.java
            )
        )
    }

    private val serviceConnection = v_2(this, 2)
}
