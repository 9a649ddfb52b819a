/*
 * Events the dynamic screen can emit: back, retry, an action result from one cell, or a suggestion
 * picked in a cell.
 */
package ru.telvoro.soldetra.presentation.model

import kotlinx.serialization.json.JsonElement

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DynamicEvent : CoreViewEvent {
    data object BackClicked : DynamicEvent
    data object RetryClicked : DynamicEvent
    data class CellAction(
        val cellId: String,
        val result: ActionResult
    ) : DynamicEvent
    /**
     * The picked suggestion is kept as raw JSON.
     */
    data class SuggestionSelected(val cellId: String, val rawItem: JsonElement) : DynamicEvent
}
