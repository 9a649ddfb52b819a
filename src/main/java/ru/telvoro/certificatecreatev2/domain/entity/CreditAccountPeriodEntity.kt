/*
 * Holds an identifier with a from date and a to date as LocalDate values.
 */
package ru.telvoro.certificatecreatev2.domain.entity

import java.time.LocalDate

data class CreditAccountPeriodEntity(
    val id: String,
    val fromDate: LocalDate,
    val toDate: LocalDate
)
