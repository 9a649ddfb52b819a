/*
 * Represents the view as loading or content, with content adding button text and conditions; both
 * cases override title, so callers can read it without checking which case is current.
 */
package ru.telvoro.ralrator.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class CreditCardInsuranceDisableViewState(open val title: String): CoreViewState {
    data class Loading(override val title: String): CreditCardInsuranceDisableViewState(title)

    data class Content(
        override val title: String,
        val buttonText: String,
        val conditions: List<ConditionModel>
    ) : CreditCardInsuranceDisableViewState(title)
}
