/*
 * A timestamp-only OperationModel entry; as a separate data class it never equals a
 * DateOperationModel with the same date.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDateTime

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel

data class MessageOperationModel(
    override val date: LocalDateTime
) : OperationModel {
    override fun toString(): String = "Message(date=$date)"
}
