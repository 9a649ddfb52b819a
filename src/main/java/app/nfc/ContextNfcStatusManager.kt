/*
 * Answers NFC queries from an Android Context and ties a broadcast receiver for the adapter-state
 * action to a Lifecycle. When the lifecycle has already started, the receiver is registered at
 * once. An NfcReceiverObserver with variant 0 then handles registering and unregistering it,
 * reading the context back from this manager.
 */
package app.nfc

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import norleren.ui.NorlerenEventMapper
import ru.telvoro.authentication.infrastructure.nfc.NfcStatusManager

internal class ContextNfcStatusManager(
    val context: Context
) : NfcStatusManager {

    /**
     * Reports only whether the device declares the NFC hardware feature.
     */
    override fun isNfcEnabled(): Boolean {
        return context.packageManager
            .hasSystemFeature("android.hardware.nfc")
    }

    override fun observeNfcState(
        lifecycle: Lifecycle,
        callback: NorlerenEventMapper,
    ) {
        val receiver = ru.telvoro.authentication.infrastructure.nfc.NfcStateReceiver(
            callback,
        )

        val shouldRegisterImmediately =
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        if (shouldRegisterImmediately) {
            val intentFilter = android.content.IntentFilter().apply {
                addAction("android.nfc.action.ADAPTER_STATE_CHANGED")
            }

            ContextCompat
                .registerReceiver(
                    context,
                    receiver,
                    intentFilter,
                    ContextCompat.RECEIVER_EXPORTED,
                )
        }

        // Variant 0 makes the observer cast manager to this class to reach context.
        lifecycle.addObserver(
            NfcReceiverObserver(
                manager = this,
                receiver = receiver,
                lifecycle = lifecycle,
                variant = 0,
            ),
        )
    }
}
