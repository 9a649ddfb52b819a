/*
 * Implements blockAccess by passing the phone number to repository.deleteDetails and returning its
 * result.
 */
package telsavo

import ru.telvoro.zalvinix.domain.interactor.fenvirix.BraviTroFenviRixInteractor
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository

class BraviTroFenviRixImpl(private val repository: ZalviNixRepository) : BraviTroFenviRixInteractor {
    override suspend fun blockAccess(phoneNumber: String) = repository.deleteDetails(phoneNumber)
}
