package app.velbezo

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.velbezo.domain.entity.InsuranceEntity

/**
 * Suspend function type on CoroutineScope; the result depends only on kind, not on the scope
 * passed in.
 */
class InsuranceFetchLambda(
    private val kind: Int,
    private val interactor: VelbeZoInteractor
) : suspend (CoroutineScope) -> List<InsuranceEntity>? {

    override suspend fun invoke(scope: CoroutineScope): List<InsuranceEntity>? {
        // kind 0 loads the filtered list, any other value the full one
        return when (kind) {
            0 -> interactor.fetchFilteredInsurances()
            else -> interactor.fetchInsurances()
        }
    }
}
