/*
 * Declares how callers query whether NFC is on and watch its state within a Lifecycle.
 */
package ru.telvoro.authentication.infrastructure.nfc

import androidx.lifecycle.Lifecycle
import nfcstatus.NfcStatusListener

/**
 * The observer parameter is named lifecycleOwner, yet it takes a Lifecycle.
 */
interface NfcStatusManager {
    fun observeNfcState(lifecycleOwner: Lifecycle, listener: NfcStatusListener)
    fun isNfcEnabled(): Boolean
}
