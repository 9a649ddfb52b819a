/*
 * Declares internal amount-input operations: field and currency updates each take a
 * CoroutineScopeHolder, submitInput suspends, and applyFilter takes a ResultHolder; amount, text
 * and currency are published as nullable Flow2 streams, and lceState wraps a nullable
 * ResultHolder.
 */
package ru.telvoro.torretec.domain.interactor.amountinput

import amountinput.ExchangeRateEntity
import app.flow.Flow2
import app.scope2.CoroutineScopeHolder
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce

interface InternalAmountInputUseCase {
    fun applyFilter(raw: ResultHolder<*>)
    fun updateField(value: String?, value2: Int, value3: CoroutineScopeHolder)
    fun setSelectedCurrency(index: Int, amountSelectAmount: CoroutineScopeHolder)
    suspend fun submitInput(input: String)
    fun setLoading(isLoading: Boolean)
    val amountState: Flow2<Double?>
    val inputState: Flow2<String?>
    val currencyState: Flow2<String?>
    val exchangeRate: ExchangeRateEntity
    val lceState: SimpleLce<ResultHolder<*>?>
}
