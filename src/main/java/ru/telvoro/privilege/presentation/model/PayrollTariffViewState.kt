/*
 * Describes the payroll tariff screen as loading, error or content; content carries optional
 * passes text, the conditions and an integer subscription cost.
 */
package ru.telvoro.privilege.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
import collections.StableList

data class PayrollTariffViewState(
    val screenState: ScreenState
) : CoreViewState {
    /**
     * Sealed, so an exhaustive when must cover all three cases.
     */
    sealed interface ScreenState {
        data object Loading : ScreenState
        data object Error : ScreenState
        data class Content(
            val passesText: String?,
            // Stable value-class wrapper around the list of conditions
            val conditions: StableList<FreePremiumConditionModel>,
            val subscriptionCost: Int
        ) : ScreenState
    }
}
