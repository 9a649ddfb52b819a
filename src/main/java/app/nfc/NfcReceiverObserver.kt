/*
 * Both branches do the same receiver work and differ only in where the context comes from. Variant
 * 0 casts manager to ContextNfcStatusManager, and any other value casts it to NfcStatusChecker. A
 * manager of the wrong type fails with ClassCastException on the first lifecycle event that
 * reaches the observer. The observer detaches from the lifecycle field, not from the event source.
 */
package app.nfc

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lifecycle.observer2.NfcStatusChecker

/**
 * Registers the NFC adapter state receiver when the lifecycle is created and
 * unregisters it (and removes itself) when the lifecycle is destroyed.
 * [variant] selects which kind of manager holds the context.
 */
internal class NfcReceiverObserver(
    private val manager: Any,
    private val receiver: BroadcastReceiver,
    private val lifecycle: Lifecycle,
    private val variant: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (this.variant) {
            0 -> {
                val receiver = this.receiver
                val context = (this.manager as ContextNfcStatusManager).context
                // Only ON_CREATE and ON_DESTROY act; every other event returns without effect.
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        var intent = IntentFilter()
                        intent.addAction("android.nfc.action.ADAPTER_STATE_CHANGED")
                        // Each ON_CREATE builds a new IntentFilter that matches only the adapter
                        // state change action.
                        ContextCompat.registerReceiver(
                            context,
                            receiver,
                            intent,
                            2
                        )
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Context.unregisterReceiver throws IllegalArgumentException if this
                        // receiver is not registered on that context.
                        context.unregisterReceiver(receiver)
                        // Removing itself after destroy leaves the lifecycle holding no reference
                        // to this observer or its receiver.
                        this.lifecycle.removeObserver(this)
                    }
                    else -> return
                }
            }
            else -> {
                val receiver = this.receiver
                // Any variant other than 0, such as 1, lands in this branch.
                val context = (this.manager as NfcStatusChecker).context
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        var intent = IntentFilter()
                        intent.addAction("android.nfc.action.ADAPTER_STATE_CHANGED")
                        ContextCompat.registerReceiver(
                            context,
                            receiver,
                            intent,
                            2
                        )
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        context.unregisterReceiver(receiver)
                        this.lifecycle.removeObserver(this)
                    }
                    else -> return
                }
            }
        }
    }
}
