/*
 * The screen state is either Loading or Content.
 */
package ru.telvoro.syridor.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface CoolingPeriodState: CoreViewState {
    data object Loading: CoolingPeriodState

    data class Content(
        val applicationId: String,
        val formattedDate: String,
        val coolingPeriod: Int,
        val conditions: List<Condition>,
        val documents: List<DocumentModel>
    ): CoolingPeriodState
}
