/*
 * Declares amount-input operations for callers: suspending calls load limits, change, convert or
 * validate the amount and pick a currency; amountState and inputState publish a nullable amount
 * and text, while plain getters report validity, errors, enablement and the maximum amount.
 */
package ru.telvoro.torretec.domain.interactor.amountinput

import app.flow.Flow2
import java.math.BigDecimal

interface ExternalAmountInputUseCase {
    suspend fun loadLimits()
    suspend fun updateAmount(newValue: BigDecimal?, currency: String?, fromUser: Boolean)
    suspend fun selectCurrency(currencyCode: String)
    suspend fun convertAmount(fromValue: Double): Double
    suspend fun setAmountValue(fromValue: Double)
    suspend fun validateInput(input: String)
    fun setEnabled(isEnabled: Boolean)
    val amountState: Flow2<Double?>
    val inputState: Flow2<String?>
    fun isAmountValid():Boolean
    fun hasError():Boolean
    fun isEnabled():Boolean
    fun getAmount():Double
    fun getMaxAmount():Double
}
