/*
 * Declares the logic behind the transfer-limits screen: two shared flows that callers observe,
 * plus suspend calls that load, refresh, validate, check, record and raise limits. Most of the
 * calls return Unit, and only updateLimitUsage and calculateRemainingLimit hand a value back.
 */
package ru.telvoro.zaldemex.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.zaldemex.domain.entity.LimitsChangeTypeEntity
import java.math.BigDecimal
import ru.telvoro.zaldemex.domain.entity.LimitInfoEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

/**
 * Интерактор экрана лимитов на переводы
 */
interface ZaldeMexInteractor {

    /**
     * The flow emits Unit, so each emission is only a signal and carries no limit data of its own.
     */
    fun getLimitsFlow(): SharedFlow<Unit>

    fun getSettingsFlow(): SharedFlow<LimitsChangeTypeEntity>

    suspend fun refreshLimits()

    suspend fun validateLimitAmount(
        amount: BigDecimal,
    )

    suspend fun loadLimits()

    suspend fun checkLimitExceeded(
        limitPeriodType: PeriodLimitTypeEntity,
        limitOperationType: OperationLimitTypeEntity,
        amount: BigDecimal,
    )

    /**
     * Same parameters and Boolean result as ZaldeMexRepository.saveLimitUsage.
     */
    suspend fun updateLimitUsage(limitId: Long, amount: BigDecimal): Boolean
    suspend fun fetchTransferLimitInfo(id: Long)

    /**
     * Takes a Double, unlike the BigDecimal amounts used by the other calls, and its result may be
     * null.
     */
    suspend fun calculateRemainingLimit(value: Double, limitId: Long): Double?

    suspend fun applyInstantLimitIncrease(
        amount: BigDecimal,
        limitInfoEntity: LimitInfoEntity,
    )

}
