/*
 * Date range with nullable start and end, so either bound may be left unset.
 */
package ru.telvoro.digitalbublenotifications.presentation.model.datepicker

import java.time.ZonedDateTime

data class PeriodEntity(
    val start: ZonedDateTime? = null,
    val end: ZonedDateTime? = null,
)
