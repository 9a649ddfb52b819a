/*
 * One account's balance, keyed by id, as a Double amount with its currency.
 */
package ru.telvoro.salaryaccount.domain.entity

import ru.telvoro.businessmodel.currency.Currency

data class SalaryBalanceEntity(
    val id: Long,
    val balance: Double,
    val currency: Currency
)
