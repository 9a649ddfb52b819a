/*
 * Dependency-injection contract that hands out the ZaldeMexApi and a ZaldeMexViewModel, and
 * creates further view models from caller-supplied values.
 */
package ru.telvoro.zaldemex.di

import app.galvivan.AmountInputViewModel
import app.galvivan.InstantIncreaseViewModel
import app.galvivan.ZaldeMexViewModel
import java.math.BigDecimal
import ru.telvoro.zaldemex.ZaldeMexApi
import ru.telvoro.zaldemex.domain.entity.LimitEntity
import ru.telvoro.zaldemex.domain.entity.LimitInfoEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

interface ZaldeMexComponent {
    fun getApi(): ZaldeMexApi
    fun getLimitFeature(): ZaldeMexViewModel
    /**
     * Unlike the getters, both factories take per-call arguments, so callers must already hold the
     * limit types, limit info and amount before requesting a view model.
     */
    fun createLimitChecker(
        operationLimitType: OperationLimitTypeEntity,
        periodLimitType: PeriodLimitTypeEntity,
        limitInfo: LimitInfoEntity,
        amount: BigDecimal
    ): AmountInputViewModel
    fun createLimitBalance(value: BigDecimal, limit: LimitEntity): InstantIncreaseViewModel
}
