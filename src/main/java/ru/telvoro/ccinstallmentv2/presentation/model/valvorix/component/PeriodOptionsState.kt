/*
 * Either period options are still loading, or a ready chips model is shown.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

sealed interface PeriodOptionsState {

    data class Content(val model: PeriodChipsModel) : PeriodOptionsState

    data object Loading : PeriodOptionsState

}
