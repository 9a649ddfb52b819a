/*
 * Fetches the consent form and reports whether an active consent exists, keeping the server's
 * answer in IxberixDataStorage so later calls can reuse it.
 */
package app.ixberix.impl

import ixberix.DemoSwitchingRestApi
import java.util.UUID
import ru.telvoro.ixberix.data.storage.IxberixDataStorage
import ru.telvoro.ixberix.domain.repo.ConsentFormRepository

class ConsentFormRepositoryImpl(
    private val restApi: DemoSwitchingRestApi,
    private val ixberixDataStorage: IxberixDataStorage,
) : ConsentFormRepository {

    /**
     * Each call sends the fixed action code together with a newly generated random UUID.
     */
    suspend fun fetchConsentForm() =
        restApi.getConsentForm(ACTION_CODE_UPDATE_CUSTOMER, UUID.randomUUID().toString())

    override suspend fun submitConsent(isForceCheck: Boolean): Boolean {
        // The server is asked only on a forced check or while no answer is stored yet.
        if (isForceCheck || ixberixDataStorage.getConsentShown() == null) {
            val response = restApi.isAvailableActiveConsent(isActive = true)
            ixberixDataStorage.setConsentShown(response.isActive)
        }
        return ixberixDataStorage.getConsentShown() ?: false
    }

    private companion object {
        const val ACTION_CODE_UPDATE_CUSTOMER = "UPDATE_CUSTOMER"
    }
}
