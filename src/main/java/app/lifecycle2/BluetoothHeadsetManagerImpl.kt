/*
 * Listens for Bluetooth ACL connect and disconnect broadcasts while a given lifecycle lasts,
 * passing them to a BluetoothHeadsetReceiver built around the caller's callback. start registers
 * the receiver only if the lifecycle has already reached STARTED, and ties its removal to
 * ON_DESTROY.
 */
package app.lifecycle2

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import ru.telvoro.pelmenia.infrastructure.bluetooth.BluetoothHeadsetManager
import ru.telvoro.pelmenia.infrastructure.bluetooth.BluetoothHeadsetReceiver
import ui.pelmenia.lambdas.PelmeNiaEventLambda

class BluetoothHeadsetManagerImpl(
    private val context: Context,
) : BluetoothHeadsetManager {

    override fun start(lifecycle: Lifecycle, bluetoothHeadsetOn: PelmeNiaEventLambda) {
        val receiver =
            BluetoothHeadsetReceiver(connectListener = bluetoothHeadsetOn)
        // The lifecycle must be a LifecycleRegistry or this cast throws, and the state is read
        // only once, so a later move to STARTED registers nothing.
        if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val filter = IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            }
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) context.unregisterReceiver(receiver)
        })
    }

}
