/*
 * Passes confirm and cancel calls by request id straight to CyteLixRepository. checkAmount looks
 * up a contact name through ContactsRepository inside CoroutineLauncher.runInScope.
 */
package app.defender

import app.coroutines12.CoroutineLauncher
import ru.telvoro.cytelix.data.repo.ContactsRepository
import ru.telvoro.cytelix.domain.interactor.TransactionConfirmInteractor
import ru.telvoro.cytelix.domain.repo.CyteLixRepository

class TransactionConfirmInteractorImpl(
    internal val contactsRepository: ContactsRepository,
    private val cyteLixRepository: CyteLixRepository
) : TransactionConfirmInteractor {
    override suspend fun confirmTransaction(requestId: String) =
        cyteLixRepository.confirmTransaction(requestId)

    override suspend fun cancelTransaction(requestId: String) =
        cyteLixRepository.cancelTransaction(requestId)

    /**
     * The amount string is given to the lookup as its phone number argument.
     */
    override suspend fun checkAmount(amount: String) = CoroutineLauncher.runInScope {
        contactsRepository.getContactNameByPhoneNumber(amount)
    }
}
