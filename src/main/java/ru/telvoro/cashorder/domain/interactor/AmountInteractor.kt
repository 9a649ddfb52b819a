/*
 * Declares amount checks and limit selection for cash orders. Validation and range checks take a
 * BigDecimal amount, a CurrencyAtmModel and two flags for skipping either bound.
 */
package ru.telvoro.cashorder.domain.interactor

import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel
import java.math.BigDecimal

interface AmountInteractor {

    fun isAmountValid(
        amount: BigDecimal,
        currency: CurrencyAtmModel,
        shouldIgnoreMin: Boolean,
        shouldIgnoreMax: Boolean,
    ): Boolean

    fun isAmountInRange(
        amount: BigDecimal,
        currency: CurrencyAtmModel,
        shouldIgnoreMin: Boolean,
        shouldIgnoreMax: Boolean,
    ): Boolean

    fun isBelowLimit(amount: Long?, limit: Long): Boolean

    fun isAboveLimit(amount: Long?, limit: Long): Boolean

    fun isWithinLimits(amount: Long?, min: Long?, max: Long): Boolean

    /**
     * Picks from two nullable limits, so the result may also be null.
     */
    fun chooseMaxLimit(first: Long?, second: Long?, isParty: Boolean): Long?

    fun chooseMinLimit(first: Long?, second: Long?, isParty: Boolean): Long?
}
