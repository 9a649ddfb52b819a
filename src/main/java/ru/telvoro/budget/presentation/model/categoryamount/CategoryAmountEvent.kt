/*
 * Lists the user actions on the category amount screen: confirming an amount, removing, and going
 * back.
 */
package ru.telvoro.budget.presentation.model.categoryamount

import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CategoryAmountEvent : CoreViewEvent {
    /**
     * Carries the chosen amount as BigDecimal, so decimal precision is kept.
     */
    data class ButtonClick(val amount: BigDecimal) : CategoryAmountEvent
    data object RemoveClick : CategoryAmountEvent
    data object BackClick : CategoryAmountEvent
}
