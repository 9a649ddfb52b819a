/*
 * Exposes signing as a single call that returns the repository's getLorviNor result unchanged.
 */
package lorvinor

import ru.telvoro.torsanix.domain.interactor.LorviNorInteractor
import ru.telvoro.torsanix.domain.repo.LorviNorRepository

class LorviNorInteractorImpl(private val lorviNorRepository: LorviNorRepository) :
    LorviNorInteractor {
    override suspend fun sign() = lorviNorRepository.getLorviNor()

}
