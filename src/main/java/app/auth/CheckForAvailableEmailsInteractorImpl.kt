/*
 * Asks the SSO repository whether access by email is available, sending the MFA token held in
 * session memory.
 */
package app.auth

import app.auth5.SessionMemory
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.domain.interactor.CheckForAvailableEmailsInteractor
import ru.telvoro.sso.domain.repo.SsoRepository

class CheckForAvailableEmailsInteractorImpl(
    private val ssoRepository: SsoRepository,
    private val sessionMemory: SessionMemory
) : CheckForAvailableEmailsInteractor {

    override suspend fun checkAvailableEmails(): Boolean {
        // The non-null assertion throws when session memory holds no MFA token, so this needs one
        // stored first.
        return ssoRepository
            .checkEmailsAvailable(CheckForAvailableEmailsRequest(sessionMemory.getMfaToken2()!!.value))
            .accessViaEmail
    }
}
