/*
 * An OperationsEvent that carries a single LocalDate; its toString prints it as
 * FirstItemIndexChanged(date=…).
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDate

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent

data class FirstItemIndexChangedEvent(
    val date: LocalDate
) : OperationsEvent {
    override fun toString(): String = "FirstItemIndexChanged(date=$date)"
}
