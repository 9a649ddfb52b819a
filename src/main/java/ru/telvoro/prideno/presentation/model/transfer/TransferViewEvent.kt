/*
 * Lists the user actions the transfer screen reports; only source account selection and keyboard
 * presses carry data, and the rest are payload-free objects.
 */
package ru.telvoro.prideno.presentation.model.transfer

import app.keyboard.KeyboardKey

import ru.telvoro.core.mvvm.CoreViewEvent

interface TransferViewEvent : CoreViewEvent {

    data object BackClick : TransferViewEvent

    data object TransferClick : TransferViewEvent

    data object SourceAccountClick : TransferViewEvent

    /**
     * Unlike SourceAccountClick, this event carries the position that was chosen.
     */
    data class SourceAccountSelect(
        val position: Int,
    ) : TransferViewEvent

    data object DestinationAccountClick : TransferViewEvent

    data class KeyboardClick(
        val key: KeyboardKey,
    ) : TransferViewEvent

    data object StatusButtonClick : TransferViewEvent
}
