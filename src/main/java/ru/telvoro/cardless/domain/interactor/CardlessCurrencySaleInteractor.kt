package ru.telvoro.cardless.domain.interactor

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

/**
 * The sale amount is read as BigDecimal but passed to sellCurrency as Long. Rate and currency are
 * null until a sale session has been prepared.
 */
interface CardlessCurrencySaleInteractor {
    suspend fun prepareSale(): Any?
    suspend fun sellCurrency(
        amount: Long
    ): Any?

    fun getSaleAmount(): BigDecimal?
    fun getCurrency(): Currency?
}
