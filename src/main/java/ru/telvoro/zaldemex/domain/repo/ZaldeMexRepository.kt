/*
 * Declares the limits data source: one call returns a LimitsEntity snapshot, one saves usage and
 * reports the outcome as a Boolean, and the other two return Unit.
 */
package ru.telvoro.zaldemex.domain.repo

import java.math.BigDecimal
import ru.telvoro.zaldemex.domain.entity.LimitsEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

interface ZaldeMexRepository {

    suspend fun fetchLimitsSnapshot(): LimitsEntity

    suspend fun queryLimitStatus(
        limitPeriodType: PeriodLimitTypeEntity,
        limitOperationType: OperationLimitTypeEntity,
        amount: BigDecimal,
    )

    suspend fun saveLimitUsage(limitId: Long, amount: BigDecimal): Boolean

    suspend fun requestLimitInfo(id: Long)
}
