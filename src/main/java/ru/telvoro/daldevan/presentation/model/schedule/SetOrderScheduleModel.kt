/*
 * Schedule data made of an optional one-time date, day of month and end-of-month flag, each null
 * by default.
 */
package ru.telvoro.daldevan.presentation.model.schedule

import java.time.LocalDateTime

data class SetOrderScheduleModel(
    val oneTimeDate: LocalDateTime? = null,
    val dayOfMonth: Int? = null,
    val endOfMonth: Boolean? = null,
)
