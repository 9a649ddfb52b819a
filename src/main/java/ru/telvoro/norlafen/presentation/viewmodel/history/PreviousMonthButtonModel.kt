/*
 * A timestamp-only OperationModel entry; its toString prints PreviousMonthButton(date=…), and it
 * never equals the other date-only entries.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDateTime

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel

data class PreviousMonthButtonModel(
    override val date: LocalDateTime
) : OperationModel {
    override fun toString(): String = "PreviousMonthButton(date=$date)"
}
