/*
 * Declares a synchronous NFC enabled check and status observation bound to a t_2 owner.
 */
package ru.telvoro.sso.infrastructure.nfc

import androidx.lifecycle.t_2
import app.screens9.EventMapper

interface NfcStatusManager {

    fun isNfcEnabled(): Boolean

    fun observeStatus(
        owner: t_2,
        listener: EventMapper
    )
}
