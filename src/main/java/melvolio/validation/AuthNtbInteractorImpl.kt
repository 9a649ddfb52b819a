/*
 * Passes every call straight to AuthNtbRepository, with no logic of its own. The suspending
 * methods run repository requests: requestAuth fetches the search request, checkAuthStatus
 * requests the auth token, and authorizeNtb forwards the holder details. The plain getters return
 * values the repository already holds.
 */
package melvolio.validation

import ru.telvoro.belbevik.domain.entity.ProcurationCardFlowInfoEntity
import ru.telvoro.belbevik.domain.entity.SearchProcurationCardRequestEntity
import ru.telvoro.belbevik.domain.interactor.AuthNtbInteractor
import ru.telvoro.belbevik.domain.repo.AuthNtbRepository

class AuthNtbInteractorImpl(
    private val repository: AuthNtbRepository
) : AuthNtbInteractor {

    override suspend fun requestAuth() {
        repository.fetchSearchRequest()
    }

    override suspend fun checkAuthStatus() {
        repository.requestAuthToken()
    }

    override fun getSearchRequest(): SearchProcurationCardRequestEntity {
        return repository.getSearchRequest()
    }

    override fun getProcurationCardFlowInfo(): ProcurationCardFlowInfoEntity {
        return repository.getProcurationCardFlowInfo()
    }

    override fun getAuthToken(): String {
        return repository.getAuthToken()
    }

    override suspend fun authorizeNtb(
        lastName: String,
        firstName: String,
        middleName: String,
        birthDate: String,
        phoneNumber: String
    ) {
        repository.authorizeCard(lastName, firstName, middleName, birthDate, phoneNumber)
    }
}
