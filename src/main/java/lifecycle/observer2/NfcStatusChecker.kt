/*
 * Reports whether the device has NFC hardware and ties a callback to NFC adapter state broadcasts
 * for the span of a lifecycle.
 */
package lifecycle.observer2

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.nfc.NfcReceiverObserver
import compat.ReceiverCompat
import nfcstatus.NfcStatusCallback
import ru.telvoro.sso.infrastructure.nfc.NfcStatusManager
import ru.telvoro.sso.infrastructure.nfc.NfcStatusReceiver

class NfcStatusChecker(internal val context: Context) : NfcStatusManager {

    /** Функция проверки наличия NFC-модуля на устройстве */
    override fun isNfcEnabled() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    /** Функция подписки на статус NFC-модуля на устройстве */
    override fun observeStatus(lifecycle: Lifecycle, callback: NfcStatusCallback) {
        val receiver = NfcStatusReceiver(callback)
        // The cast throws ClassCastException for any Lifecycle that is not a LifecycleRegistry.
        // The receiver is registered right away only when the lifecycle is already at least
        // STARTED.
        if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.STARTED)) {
            IntentFilter().apply {
                addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
            }.also {
                ReceiverCompat.registerReceiver(context, receiver, it, 2)
            }
        }
        // The observer is added in every case and receives this checker, the receiver and the
        // lifecycle.
        lifecycle.addObserver(NfcReceiverObserver(this, receiver, lifecycle, 1))
    }
}
