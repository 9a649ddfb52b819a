package ru.telvoro.authentication.infrastructure.nfc

import androidx.lifecycle.t_2
import nfcstatus.NfcStatusListener

/**
 * isNfcEnabled returns a reading at once; observeNfcState binds listener to lifecycleOwner.
 */
interface NfcStatusManager {
    fun observeNfcState(lifecycleOwner: t_2, listener: NfcStatusListener)
    fun isNfcEnabled(): Boolean
}
