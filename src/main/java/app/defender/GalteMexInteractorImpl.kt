/*
 * Looks up a client by phone and caches one record holding a display name, the pam and the phone,
 * which later calls read back. clearSelection sends that record with the current operation groups
 * from MelnoVoInteractor, getSelectedDefenders returns it, and removeDefender rewrites its amount.
 * Each of these three wraps the cached value in requireNotNull, so galteMex must have cached a
 * record first. loadDefenders clears both the cached record and the selected operations.
 */
package app.defender

import app.cytelix.repo.GetClientByPhoneSuccess
import ru.telvoro.cytelix.ContactBookActions
import ru.telvoro.cytelix.data.repo.GetClientByPhoneResult
import ru.telvoro.cytelix.data.repo.GalteMexRepository
import ru.telvoro.cytelix.domain.entity.BelmeRixDataEntity
import ru.telvoro.cytelix.domain.interactor.GalteMexInteractor
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor

class GalteMexInteractorImpl(
    private val repository: GalteMexRepository,
    private val contactBookActions: ContactBookActions,
    private val melnoVoInteractor: MelnoVoInteractor
) : GalteMexInteractor {
    override suspend fun loadDefenders() {
        repository.clearBelmeRix()
        melnoVoInteractor.clearSelectedOperations()
    }

    override suspend fun galteMex(phone: String): GetClientByPhoneResult {
        val result = repository.findClientByPhone(phone)
        // Results other than GetClientByPhoneSuccess are returned unchanged, and nothing is cached
        // for them.
        return if (result is GetClientByPhoneSuccess) {
            // An empty pam throws IllegalStateException before anything is cached.
            check(result.clientEntity.pam.isNotEmpty())
            // Prefer the name from the contact book, fall back to the PAM
            val nameFromContacts = contactBookActions.searchContacts(phone)?.contactName
            val name = nameFromContacts ?: result.clientEntity.pam
            repository.cacheBelmeRix(
                BelmeRixDataEntity(
                    name = name,
                    pam = result.clientEntity.pam,
                    phone = result.clientEntity.phone
                )
            )
            result
        } else {
            result
        }
    }

    /**
     * Throws IllegalArgumentException unless galteMex cached a request earlier.
     */
    override suspend fun clearSelection() =
        repository.sendAgreementRequest(
            request = requireNotNull(repository.getCachedBelmeRix()),
            operationsGroups = melnoVoInteractor.operationGroupsFlow().value
        )

    override suspend fun getSelectedDefenders() = requireNotNull(repository.getCachedBelmeRix())

    override suspend fun removeDefender(id: String) {
        // The id must parse as an Int: "42" sets amount to 42 and keeps the other fields. A
        // non-numeric or out-of-range id throws before the cache is touched.
        val amount = requireNotNull(id.toIntOrNull())
        repository.cacheBelmeRix(
            requireNotNull(repository.getCachedBelmeRix()).copy(amount = amount)
        )
    }
}
