/*
 * Defines the amount-change success screen's events, here tapping done.
 */
package ru.telvoro.cytelix.presentation.model.amountchangeconfirm

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AmountChangeSuccessEvent : CoreViewEvent {

    data object DoneClickEvent : AmountChangeSuccessEvent()

}
