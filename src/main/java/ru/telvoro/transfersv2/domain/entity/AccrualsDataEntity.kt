/*
 * Accrual totals: a count that is always present, plus an amount and currency symbol that may be
 * null.
 */
package ru.telvoro.transfersv2.domain.entity

data class AccrualsDataEntity(
    val totalCount: Int,
    val totalAmount: Double?,
    val currencySymbol: String?
)
