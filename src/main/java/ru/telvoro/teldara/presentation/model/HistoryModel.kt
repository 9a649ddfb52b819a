/*
 * History rows as a sealed type: a date-only entry or an operation wrapping a PrivilegeModel, both
 * exposing a date.
 */
package ru.telvoro.teldara.presentation.model

import java.time.LocalDate

internal sealed interface HistoryModel {
    val date: LocalDate

    data class Date(
        override val date: LocalDate
    ) : HistoryModel

    data class Operation(
        val operationModel: PrivilegeModel,
        override val date: LocalDate
    ) : HistoryModel
}
