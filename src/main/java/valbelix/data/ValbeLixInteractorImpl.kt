/*
 * Adapts ValbeLixRepository results into a limit-change availability flag and a model holding the
 * card's current limits.
 */
package valbelix.data

import java.math.BigDecimal

import ru.telvoro.valbelix.domain.entity.ValbeLixCheckEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixPossibilityEntity
import ru.telvoro.valbelix.domain.interactor.ValbeLixInteractor
import ru.telvoro.valbelix.domain.repo.ValbeLixRepository
import ru.telvoro.valbelix.presentation.model.CcCurrentLimitModel

class ValbeLixInteractorImpl(
    private val repository: ValbeLixRepository
) : ValbeLixInteractor {

    /**
     * Any exception, including a failed cast of the repository result, gives false instead of
     * propagating.
     */
    override suspend fun fetchCardLimit(cardId: String): Boolean = runCatching {
            repository.checkLimitChange(
                ValbeLixCheckEntity(cba = cardId)
            ) as ValbeLixPossibilityEntity
        }.getOrNull()?.isAvailable ?: false

    suspend fun getCurrentLimit(request: CcCurrentLimitRequest): CcCurrentLimitModel {
        // Each limit must be present and must be a whole number within Long range. For example,
        // 1500.00 becomes 1500, while 1500.5 makes longValueExact throw ArithmeticException. A
        // missing field throws IllegalArgumentException.
        val entity = repository.requestCurrentLimit(request) as CcCurrentLimitEntity
        return CcCurrentLimitModel(
            maxLimit = BigDecimal(requireNotNull(entity.maxLimit)).longValueExact(),
            minLimit = BigDecimal(requireNotNull(entity.minLimit)).longValueExact(),
            currentLimit = BigDecimal(requireNotNull(entity.currentLimit)).longValueExact()
        )
    }
}
