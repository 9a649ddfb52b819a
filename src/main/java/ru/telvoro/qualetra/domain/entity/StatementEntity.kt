/*
 * Holds one account statement for the period from startDate to endDate as an immutable,
 * serializable record of balances, limits, debts and status flags. Every property has a default,
 * so a decoder can fill in fields missing from the input and callers can build partial instances.
 */
package ru.telvoro.qualetra.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer

@Serializable
data class StatementEntity(
    val id: Long = 0,
    val partitionKey: Int = 0,
    val accountId: Long = 0L,
    @Serializable(with = LocalDateSerializer::class) val startDate: LocalDate = LocalDate.now(),
    @Serializable(with = LocalDateSerializer::class) val endDate: LocalDate = LocalDate.now(),
    val cba: String = "",
    @Serializable(with = LocalDateSerializer::class) val dueDate: LocalDate? = null,
    @Contextual val totalDebt: BigDecimal = BigDecimal.ZERO,
    @Contextual val creditLimit: BigDecimal = BigDecimal.ZERO,
    @Contextual val overdueAmount: BigDecimal = BigDecimal.ZERO,
    @Contextual val totalCredit: BigDecimal = BigDecimal.ZERO,
    @Contextual val totalDebit: BigDecimal = BigDecimal.ZERO,
    @Contextual val openingOwnFunds: BigDecimal = BigDecimal.ZERO,
    @Contextual val openingBalance: BigDecimal = BigDecimal.ZERO,
    @Contextual val penalties: BigDecimal = BigDecimal.ZERO,
    @Contextual val minAmount: BigDecimal = BigDecimal.ZERO.negate(),
    @Contextual val mainDebt: BigDecimal = BigDecimal.ZERO,
    @Contextual val unpaidGracePeriodDue: BigDecimal = BigDecimal.ZERO,
    @Contextual val interest: BigDecimal = BigDecimal.ZERO,
    val paymentIndicator: Int = 0,
    @Contextual val ownFunds: BigDecimal = BigDecimal.ZERO,
    @Serializable(with = LocalDateSerializer::class) val longGraceDueDate: LocalDate = LocalDate.now(),
    val phActivated: Int = 0,
    val isCurrent: Boolean = false,
    val isPrime: Boolean = false,
    @Contextual val totalInterests: BigDecimal = BigDecimal.ZERO,
    val graceStatus: String? = null
)
