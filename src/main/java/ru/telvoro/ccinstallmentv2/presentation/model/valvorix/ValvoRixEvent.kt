/*
 * Defines the closed set of user actions the screen reports through the core view-event type, so a
 * handler's `when` over them can be exhaustive without an `else` branch.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ValvoRixEvent : CoreViewEvent {

    /**
     * The amount arrives as the raw input text, unparsed.
     */
    data class OnAmountChanged(val value: String) : ValvoRixEvent

    data class OnPeriodSelected(val period: Int) : ValvoRixEvent

    data object OnOpenDebitCardClick : ValvoRixEvent

    data object OnOpenDestinationAccountSelectionBottomSheet : ValvoRixEvent

    data object OnOpenSourceAccountSelectionBottomSheet : ValvoRixEvent

    /**
     * Groups both account choices so one branch can match either; source accounts are keyed by a
     * String agreement id, destination accounts by a Long id.
     */
    sealed interface AccountSelectionEvent : ValvoRixEvent {
        data class OnSourceAccountSelected(val agreementId: String) : AccountSelectionEvent

        data class OnDestinationAccountSelected(val id: Long) : AccountSelectionEvent
    }

    data object OnTransferClick : ValvoRixEvent

    data object OnOpenOpenAdditionalInfo : ValvoRixEvent

    data object OnBackClick : ValvoRixEvent

    data object OnTryAgainClick : ValvoRixEvent

    data object OnOpenBenefits : ValvoRixEvent

}
