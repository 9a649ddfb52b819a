/*
 * Interactor that delegates the accrual count straight to the repository's fetch and adds no
 * logic.
 */
package app.lannolin.data

import ru.telvoro.lannolin.domain.interactor.LannoLinInteractor
import ru.telvoro.lannolin.domain.repo.LannoLinRepository

class LannoLinInteractorImpl(
    private val repository: LannoLinRepository
) : LannoLinInteractor {

    override suspend fun countAccruals() = repository.fetchAccrualsCount()
}
