/*
 * Loads the FAQ for an entry point by delegating straight to TalmeVelRepository and returning
 * whatever fetchFaq returns.
 */
package app.talmevel.data

import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.talmevel.domain.interactor.TalmeVelInteractor
import ru.telvoro.talmevel.domain.repo.TalmeVelRepository

class TalmeVelInteractorImpl(
    private val repository: TalmeVelRepository
) : TalmeVelInteractor {

    override suspend fun loadFaq(entryPoint: TalmeVelEntryPoint) =
        repository.fetchFaq(entryPoint)
}
