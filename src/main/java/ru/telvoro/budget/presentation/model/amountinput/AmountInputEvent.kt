/*
 * Models the amount input screen's user actions as a sealed event set, so a `when` over them can
 * be exhaustive.
 */
package ru.telvoro.budget.presentation.model.amountinput

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AmountInputEvent : CoreViewEvent {
    data object BackClick : AmountInputEvent
    data object ContinueClick : AmountInputEvent
    data class AmountChange(val value: BigDecimal, val suggestUsed: Boolean) : AmountInputEvent
}
