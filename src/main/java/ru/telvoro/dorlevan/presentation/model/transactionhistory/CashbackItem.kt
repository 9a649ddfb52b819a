/*
 * Display data for a cashback entry, where status and type are required while amount, symbol,
 * deadline text and type description are nullable.
 */
package ru.telvoro.dorlevan.presentation.model.transactionhistory

import java.math.BigDecimal
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.CashbackTypeEntity

data class CashbackItem(
    val status: CashbackStatusEntity,
    val type: CashbackTypeEntity,
    val amount: BigDecimal?,
    val symbol: String?,
    val cashbackDeadlineInfo: String?,
    val cashbackTypeDescription: String?,
)
