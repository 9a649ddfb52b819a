/*
 * Defines the user actions a cooling-period screen emits as CoreViewEvent values; because the
 * interface is sealed, a when over these events can cover every case without an else branch.
 */
package ru.telvoro.syridor.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewEvent

@Immutable
sealed interface CoolingPeriodEvent: CoreViewEvent {
    data class ConditionItemClicked(val condition: Condition) : CoolingPeriodEvent
    data class CancelClicked(val loanApplicationId: String) : CoolingPeriodEvent
    data object CoolingPeriodDetailsClicked : CoolingPeriodEvent
    data object BackClicked : CoolingPeriodEvent

    data object BackToMainClicked : CoolingPeriodEvent
}
