/*
 * Derives a withdrawal limit for a Tm contract from its withdraw limit properties. It checks a
 * withdrawal amount against those same properties.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm

import java.math.BigDecimal
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.StrategyAldaViaErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.StrategyAldaViaLimitEntity

interface TmAldaViaLimitsInteractor {

    fun getTmAldaViaLimit(
        properties: ContractAldaViaEntity.WithdrawLimitPropertiesEntity,
    ): StrategyAldaViaLimitEntity

    /**
     * The result is nullable, so null is open to signal that no error entity applies.
     */
    fun validateTmAldaVia(
        properties: ContractAldaViaEntity.WithdrawLimitPropertiesEntity,
        withdrawalAmount: BigDecimal,
    ): StrategyAldaViaErrorEntity?
}
