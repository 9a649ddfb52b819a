/*
 * Holds the latest params for observers, exposed read-only so that only setParams writes them.
 */
package ru.telvoro.ralbevan.presentation.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RalbeVanParamsStateProvider {
    /**
     * Stays null until the first setParams call, so collectors must handle absence.
     */
    private val paramsFlow: MutableStateFlow<RalbeVanParams?> = MutableStateFlow(null)
    val params: StateFlow<RalbeVanParams?> = paramsFlow.asStateFlow()

    fun setParams(params: RalbeVanParams) {
        paramsFlow.value = params
    }
}
