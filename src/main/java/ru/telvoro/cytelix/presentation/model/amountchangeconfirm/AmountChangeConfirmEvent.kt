/*
 * Defines the closed set of user actions that the amount-change confirmation screen reports, each
 * a CoreViewEvent.
 */
package ru.telvoro.cytelix.presentation.model.amountchangeconfirm

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AmountChangeConfirmEvent : CoreViewEvent {

    data object BackClickEvent : AmountChangeConfirmEvent()
    data object AcceptClickEvent : AmountChangeConfirmEvent()
    data object DenyClickEvent : AmountChangeConfirmEvent()
    /**
     * Carries the error behind the retry prompt, which may be null.
     */
    data class TryAgainClickEvent(val error: Throwable?) : AmountChangeConfirmEvent()

}
