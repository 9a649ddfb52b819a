/*
 * Holds a date-only OperationModel entry; its toString prints Date(date=…) instead of the class
 * name.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDateTime

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel

data class DateOperationModel(
    override val date: LocalDateTime
) : OperationModel {
    override fun toString(): String = "Date(date=$date)"
}
