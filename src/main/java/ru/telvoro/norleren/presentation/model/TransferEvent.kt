/*
 * User actions the transfer screen reports: opening and picking a source account, going back,
 * pressing keyboard keys and confirming the transfer.
 */
package ru.telvoro.norleren.presentation.model

import app.keyboard.KeyboardKey
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TransferEvent : CoreViewEvent {

    data object SourceAccountClick : TransferEvent
    data class SourceAccountSelected(val position: Int) : TransferEvent
    data object BackClick : TransferEvent

    /**
     * Each press carries its KeyboardKey, so the receiver builds the entered value one key at a
     * time.
     */
    data class KeyboardClick(val key: KeyboardKey) : TransferEvent

    data object TransferClick : TransferEvent
}
