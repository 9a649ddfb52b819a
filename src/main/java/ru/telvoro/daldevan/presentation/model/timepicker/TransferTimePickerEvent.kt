/*
 * Events from a transfer time picker view: confirming the selection, or changing to a new integer
 * value.
 */
package ru.telvoro.daldevan.presentation.model.timepicker

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TransferTimePickerEvent: CoreViewEvent {
    data object OnTransferTimeSelected : TransferTimePickerEvent
    data class OnTransferTimeChanged(val value: Int) : TransferTimePickerEvent
}
