/*
 * Holds a statement's debt, minimum, overdue, interest and own-funds amounts, plus its end date
 * and an optional due date.
 */
package ru.telvoro.products.domain.entity

import java.util.Date

/**
 * Only accountId (0) and dueDate (null) have defaults.
 */
data class StatementEntity(
    val accountId: Long = 0,
    val totalDebt: Double,
    val minAmount: Double,
    val overdueAmount: Double,
    val interest: Double,
    val endDate: Date,
    val dueDate: Date? = null,
    val phActivated: Int,
    val ownFunds: Double,
)
