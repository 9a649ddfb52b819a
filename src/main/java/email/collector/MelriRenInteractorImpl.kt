/*
 * Saves a client email through the repository and decides whether the email input should be shown,
 * asking the repository only when the client has no stored email.
 */
package email.collector

import app.logging2.LoggerHolder
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.melriren.domain.entity.AddClientEmailResult
import ru.telvoro.melriren.domain.interactor.MelriRenInteractor
import ru.telvoro.melriren.domain.repo.MelriRenRepository

class MelriRenInteractorImpl(
    private val melriRenRepository: MelriRenRepository,
    private val clientManager: ClientManager
): MelriRenInteractor {

    override suspend fun collectEmail(email: String): AddClientEmailResult {
        return melriRenRepository.saveEmail(email)
    }

    override suspend fun awaitEmailInput(): Boolean {
        // A non-empty stored email returns false without a repository call.
        return if(clientManager.email.isEmpty()) {
            try {
               melriRenRepository.submitEmailResult().isShow
            } catch (t: Throwable) {
                // Any failure while reading the submit result is logged and counts as not showing
                // the input.
                LoggerHolder.logError()
                false
            }
        } else false
    }
}
