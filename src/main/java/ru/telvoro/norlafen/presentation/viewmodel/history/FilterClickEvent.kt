/*
 * An OperationsEvent carrying the clicked OperationFilter; its toString shortens the class name to
 * FilterClick.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import app.strategy.operations.OperationFilter

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent

data class FilterClickEvent(
    val filter: OperationFilter
) : OperationsEvent {
    override fun toString(): String = "FilterClick(filter=$filter)"
}
