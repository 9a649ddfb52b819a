/*
 * Represents the insurance screen's view state as exactly one of three cases: loading, content or
 * error. Compose treats these models as stable.
 */
package ru.telvoro.sybeza.presentation.model.insurance

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface InsuranceState : CoreViewState {
    data object Loading : InsuranceState

    @Immutable
    data class Content(
        val imageUrl: String,
        val title: String,
        val insurances: StableList<InsuranceDetailsModel>,
        val scheduledPayment: String?,
        val isLoading: Boolean = false,
    ) : InsuranceState

    data object Error : InsuranceState
}
