/*
 * Holds a serializable list of transactions with a nullable total and optional page, statistics
 * and day statistics.
 */
package ru.telvoro.dorlevan.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.budget.domain.entity.StatisticEntity

/**
 * The BigDecimal amount is Contextual, so decoding needs a BigDecimal serializer registered in the
 * serializers module, and an absent amount becomes zero.
 */
@Serializable
data class TransactionsEntity(
    val list: List<TransactionEntity>,
    val total: Int?,
    val currentPage: Int? = null,
    val statistics: List<StatisticEntity>? = null,
    val dayStatistics: List<DayStatisticEntity>? = null,
    @Contextual val amount: BigDecimal = BigDecimal.ZERO,
)
