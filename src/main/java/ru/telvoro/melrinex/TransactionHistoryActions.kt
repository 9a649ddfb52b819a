/*
 * Declares actions that refresh a cache and open transaction or cashback history; both open
 * methods take the same product id, date, BigDecimal amount, category and count.
 */
package ru.telvoro.melrinex

import java.math.BigDecimal
import java.time.LocalDate

interface TransactionHistoryActions {

    fun updateCache()

    fun openTransactionHistory(
        productId: Long,
        date: LocalDate,
        amount: BigDecimal,
        category: String,
        count: Int,
    )

    fun openCashbackHistory(
        productId: Long,
        date: LocalDate,
        amount: BigDecimal,
        category: String,
        count: Int,
    )
}
