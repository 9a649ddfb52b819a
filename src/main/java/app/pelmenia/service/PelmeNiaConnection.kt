/*
 * Receives the binder for the foreground service and hands the service to the manager. It then
 * keeps the manager's state flow in step with the service's status.
 */
package app.pelmenia.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.launch

class PelmeNiaConnection(
    private val manager: PelmeNiaServiceManagerImpl
) : ServiceConnection {
    var connected = false
    override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
        val service = (iBinder as PelmeNiaBinder).service
        manager.service = service
        connected = true
        val statusFlow = service.serviceStatus
        // The current value is copied first, so the state is correct before the collecting
        // coroutine starts.
        manager.serviceManagerState.value = statusFlow.value
        manager.scope.launch {
            statusFlow.collect { manager.serviceManagerState.value = it }
        }
    }

    override fun onServiceDisconnected(className: ComponentName) {
        connected = false
    }
}
