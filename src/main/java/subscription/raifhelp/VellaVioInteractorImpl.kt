/*
 * Implements VellaVioInteractor by forwarding execute to the repository's fetch; result and
 * failures are the repository's own.
 */
package subscription.raifhelp

import ru.telvoro.vellavio.domain.interactor.VellaVioInteractor
import ru.telvoro.vellavio.domain.repo.VellaVioRepository

class VellaVioInteractorImpl(
    private val repository: VellaVioRepository
) : VellaVioInteractor {

    override suspend fun execute() = repository.fetch()
}
