/*
 * Hands limit lookups and amount saving straight to the repository without extra logic, so results
 * and exceptions reach callers unchanged.
 */
package bravanix.internal

import app.model.payment.C2GRequest
import ru.telvoro.bravanix.domain.interactor.BravaNixInteractor
import ru.telvoro.bravanix.domain.repo.BravaNixRepository

internal class BravaNixInteractorImpl(
    private val repository: BravaNixRepository,
) : BravaNixInteractor {

    override suspend fun getLimits() =
        repository.getLimits()

    override suspend fun saveAmount(
        request: C2GRequest,
    ) = repository.saveAmount(request)
}
