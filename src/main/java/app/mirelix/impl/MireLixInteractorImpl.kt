/*
 * Implements the limits interactor by passing each suspend operation straight to the repository
 * and reading limit state from the cache, with no logic of its own. It also keeps an in-memory
 * broadcast of limit-change notifications: notifyLimitsChanged pushes into a shared flow, and
 * getLimitsConfig hands out a read-only view of it.
 */
package app.mirelix.impl

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.mirelix.CacheActions
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.domain.interactor.MireLixInteractor
import ru.telvoro.mirelix.domain.repo.MireLixRepository

class MireLixInteractorImpl(
    private val repository: MireLixRepository,
    private val cache: CacheActions
) : MireLixInteractor {
    /**
     * There is no replay, so a collector sees only changes emitted after it subscribes. With no
     * collector, tryEmit succeeds and the value is lost; with the one buffer slot full, tryEmit
     * returns false and the value is dropped.
     */
    private val limitsChanges = MutableSharedFlow<LimitsChangeTypeEntity>(extraBufferCapacity = 1)
    /**
     * Generic types are erased, so the cast only checks that the cache returns a Flow, and element
     * types are not checked until the flow is collected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeLimits(cardId: Long) = cache.observeCache(cardId) as Flow<LimitsChangeTypeEntity?>

    override suspend fun setLimit(amount: BigDecimal, params: SetLimitParams) =
        repository.setLimit(amount, params)

    override suspend fun deleteLimit(cardId: Long, cardNumber: String) =
        repository.deleteLimit(cardId, cardNumber)

    override suspend fun saveOperationLimit(entity: OperationLimitEntity) = repository.saveOperationLimit(entity)

    override suspend fun updateLimit(amount: BigDecimal, params: SetLimitParams) =
        repository.updateLimit(amount, params)

    override suspend fun unblockOperation(
        cardId: Long,
        transactionUUID: String,
        smsCode: String,
    ) = repository.unblockOperation(cardId, transactionUUID, smsCode)

    override suspend fun loadMireLix(cardId: Long) =
        repository.loadMireLix(cardId)

    override fun getLimitsConfig(): SharedFlow<LimitsChangeTypeEntity> =
        limitsChanges.asSharedFlow()

    override fun notifyLimitsChanged(limitsChangeType: LimitsChangeTypeEntity) {
        limitsChanges.tryEmit(limitsChangeType)
    }
}
