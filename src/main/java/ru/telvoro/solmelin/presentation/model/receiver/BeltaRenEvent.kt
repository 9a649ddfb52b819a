/*
 * Defines a closed set of screen events, all of them CoreViewEvent values: data objects for
 * actions with no payload, and data classes for selections, text edits and a chosen receiver, each
 * carrying its value.
 */
package ru.telvoro.solmelin.presentation.model.receiver

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.domain.entity.ReceiverEntity

sealed interface BeltaRenEvent : CoreViewEvent {
    data object BackClick : BeltaRenEvent
    data object OnCloseBottomSheetClick : BeltaRenEvent
    data object OnSelectReceiverClick : BeltaRenEvent
    data object OpenAboutTransferClick : BeltaRenEvent
    data object OpenReceiverInfoClick : BeltaRenEvent
    data object OnRepeatClick : BeltaRenEvent
    /**
     * Carries the chip choice as a Boolean, true for resident and false otherwise.
     */
    data class OnResidentChipsSelected(val isResident: Boolean) : BeltaRenEvent
    data class SelectedReceiverClick(val receiver: ReceiverEntity) : BeltaRenEvent
    /**
     * Holds the whole current text of the field, not just the last change.
     */
    data class FullNameChanged(val fullName: String) : BeltaRenEvent
    data class AddressChanged(val address: String) : BeltaRenEvent
    data class OnAbroadChipsSelected(val isAbroad: Boolean) : BeltaRenEvent
    data object UpdateState : BeltaRenEvent
}
