/*
 * Carries one account's statement figures as Double values, plus a due date and an end date.
 */
package ru.telvoro.balanceV2.domain.entity

import java.time.LocalDate

/**
 * dueDate may be null, while endDate is always set.
 */
data class StatementEntity(
    val accountId: Long,
    val totalDebt: Double,
    val minAmount: Double,
    val overdueAmount: Double,
    val interest: Double,
    val dueDate: LocalDate?,
    val endDate: LocalDate,
    val phActivated: Int,
    val ownFunds: Double,
)
