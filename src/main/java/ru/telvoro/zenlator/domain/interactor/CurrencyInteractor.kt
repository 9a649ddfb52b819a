/*
 * Contract for storing the available currencies, choosing one by code, and exposing the current
 * code and currency state.
 */
package ru.telvoro.zenlator.domain.interactor

import app.flow.b2_2

import ru.telvoro.zenlator.domain.entity.CurrencyEntity

import app.util2.ListFormatter

interface CurrencyInteractor {
    val currencies: ListFormatter<CurrencyEntity>
    val currencyFlow: b2_2<CurrencyState>
    val currencyCode: String
    fun setCurrencies(currencies: List<CurrencyEntity>)
    fun selectCurrency(code: String)
}
