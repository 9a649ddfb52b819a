/*
 * User actions on the operation group selection screen, sent as view events: taps on the transfer
 * type, the two account pickers, back and continue, plus settings for the two groups.
 */
package ru.telvoro.cytelix.presentation.model.melnovo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SelectOperationGroupsEvent : CoreViewEvent {


    data object TransferTypeClickEvent : SelectOperationGroupsEvent


    data object CashWithdrawalAccountsClickEvent : SelectOperationGroupsEvent


    data object TransfersAccountsClickEvent : SelectOperationGroupsEvent


    data object BackClickEvent : SelectOperationGroupsEvent


    data object ContinueClickEvent : SelectOperationGroupsEvent


    /**
     * Carries a Boolean for the transfer group, in the same shape as the withdrawal variant below.
     */
    data class UpdateTransferGroupEvent(val value: Boolean) : SelectOperationGroupsEvent


    data class UpdateWithdrawalGroupEvent(val value: Boolean) : SelectOperationGroupsEvent


}
