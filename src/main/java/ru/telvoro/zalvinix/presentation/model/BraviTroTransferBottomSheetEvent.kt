/*
 * Three parameterless events for a transfer bottom sheet: choosing a transfer to yourself, a
 * transfer to other people, or going back.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroTransferBottomSheetEvent : CoreViewEvent {
    data object TransferToYourselfClick : BraviTroTransferBottomSheetEvent()

    data object TransferToOtherPeopleClick : BraviTroTransferBottomSheetEvent()

    data object TransferBottomSheetBack : BraviTroTransferBottomSheetEvent()
}
