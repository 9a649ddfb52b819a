/*
 * Closed set of screen user actions, sent as CoreViewEvent, so a when over them can be exhaustive.
 */
package ru.telvoro.depositdetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DepositDetailsEvent : CoreViewEvent {
    /**
     * The only event carrying data: the action type taken from the content state.
     */
    data class DepositActionClicked(val actionType: DepositDetailsState.Content.DepositActionsModel.ActionTypeModel) : DepositDetailsEvent()
    data object AllSavingsClicked : DepositDetailsEvent()
    data object TransferClicked : DepositDetailsEvent()
    data object ReplenishClicked : DepositDetailsEvent()
    data object BackClicked : DepositDetailsEvent()
    data object RetryClicked : DepositDetailsEvent()
}
