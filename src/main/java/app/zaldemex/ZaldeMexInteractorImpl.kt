/*
 * Serves limit operations: calls for limit info, usage and status pass straight to the repository.
 * Refresh requests and classified limit changes are broadcast on two shared flows, which
 * collectors reach through the getters. calculateRemainingLimit keeps the first non-null limits
 * snapshot in memory for later calls, while refreshLimits reads a fresh snapshot without touching
 * that cache.
 */
package app.zaldemex

import numbers.isZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.zaldemex.domain.entity.LimitEntity
import ru.telvoro.zaldemex.domain.entity.LimitInfoEntity
import ru.telvoro.zaldemex.domain.entity.LimitsChangeTypeEntity
import ru.telvoro.zaldemex.domain.entity.LimitsEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity
import ru.telvoro.zaldemex.domain.interactor.ZaldeMexInteractor
import ru.telvoro.zaldemex.domain.repo.ZaldeMexRepository

class ZaldeMexInteractorImpl(
    private val repository: ZaldeMexRepository
) : ZaldeMexInteractor {

    /**
     * Neither flow has replay or a buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted while there are no collectors is dropped.
     */
    private val changeEvents = MutableSharedFlow<LimitsChangeTypeEntity>()
    private val refreshEvents = MutableSharedFlow<Unit>()

    private var cachedLimits: LimitsEntity? = null

    override suspend fun fetchTransferLimitInfo(transactionType: Long): LimitInfoEntity {
        return repository.requestLimitInfo(transactionType)
    }

    override suspend fun updateLimitUsage(typeId: Long, value: BigDecimal) =
        repository.saveLimitUsage(typeId, value)

    override suspend fun checkLimitExceeded(
        periodType: PeriodLimitTypeEntity,
        amountType: OperationLimitTypeEntity,
        otherAmounts: BigDecimal
    ): Boolean {
        return repository.queryLimitStatus(periodType, amountType, otherAmounts)
    }

    override suspend fun loadLimits() {
        refreshEvents.emit(Unit)
    }

    override fun getLimitsFlow(): SharedFlow<Unit> = refreshEvents.asSharedFlow()
    override fun getSettingsFlow(): SharedFlow<LimitsChangeTypeEntity> = changeEvents.asSharedFlow()

    override suspend fun validateLimitAmount(limit: BigDecimal) {
        val type = if (limit.isZero()) {
            LimitsChangeTypeEntity.CREATE_FULL_BLOCK
        } else {
            LimitsChangeTypeEntity.CREATE
        }
        changeEvents.emit(type)
    }

    override suspend fun applyInstantLimitIncrease(
        newLimit: BigDecimal,
        currentLimit: LimitInfoEntity
    ) {
        // With a current limit of 5000, a new limit of 3000 gives EDIT_WITH_REDUCE, and 5000 or
        // more gives EDIT_WITH_INCREASE. BigDecimal comparison ignores scale, so 5000.00 counts as
        // equal.
        val type = when {
            newLimit.isZero() -> LimitsChangeTypeEntity.EDIT_WITH_FULL_BLOCK
            newLimit < currentLimit.limitAmount -> LimitsChangeTypeEntity.EDIT_WITH_REDUCE
            else -> LimitsChangeTypeEntity.EDIT_WITH_INCREASE
        }
        changeEvents.emit(type)
    }

    override suspend fun calculateRemainingLimit(
        amount: Double,
        ownerId: Long
    ): Pair<LimitEntity, BigDecimal>? {
        delay(1000)
        // Limits are loaded once and then reused from the cache
        val limits = cachedLimits ?: repository.fetchLimitsSnapshot().also { cachedLimits = it }
        val limit = limits?.limits?.find { it.currentLimitInfo.id == ownerId } ?: return null
        // Converting through the string keeps the decimal as printed, so 0.1 stays 0.1 instead of
        // becoming its binary expansion.
        val input = BigDecimal(amount.toString())
        // With a limit of 1000 and a balance of 400, available is 600. Adding an amount of 150.25
        // gives 750.25, which rounds up to 751; that is below the cap, so the pair is returned.
        val available = limit.currentLimitInfo.limitAmount - limit.limitBalance.value
        val total = (input + available).setScale(0, RoundingMode.UP)
        // Totals equal to or above one hundred million return null.
        return if (total < MAX_TRANSFER_AMOUNT) limit to total else null
    }

    override suspend fun refreshLimits(): LimitsEntity? {
        return repository.fetchLimitsSnapshot()
    }

    companion object {
        private val MAX_TRANSFER_AMOUNT = BigDecimal.valueOf(100000000)
    }
}
