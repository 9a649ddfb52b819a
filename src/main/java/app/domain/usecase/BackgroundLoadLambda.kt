/*
 * Loads one data set from the repository chosen by kind: 0 gives contacts, 1 gives the CyteLix
 * list, and any other value gives agreements.
 */
package app.domain.usecase

import kotlinx.coroutines.CoroutineScope

class BackgroundLoadLambda(
    private val kind: Int,
    private val owner: AgreementRepository,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> owner.contactsRepository.loadContacts()
            1 -> owner.cyteLixRepository.getCyteLixList()
            else -> owner.cyteLixRepository.loadAgreements()
        }
}
