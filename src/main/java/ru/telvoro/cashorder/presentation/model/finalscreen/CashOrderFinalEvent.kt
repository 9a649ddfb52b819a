/*
 * User actions sent from the final cash-order screen; each is a data-free singleton, so a when
 * over them is exhaustive.
 */
package ru.telvoro.cashorder.presentation.model.finalscreen

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CashOrderFinalEvent : CoreViewEvent {
    object OrderInBranchClick : CashOrderFinalEvent()

    object RepeatOrderButtonClick : CashOrderFinalEvent()

    object GoToHomeScreen : CashOrderFinalEvent()

    object BackClick : CashOrderFinalEvent()
}
