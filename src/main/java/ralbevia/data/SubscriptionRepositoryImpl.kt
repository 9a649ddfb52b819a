/*
 * Saves and loads notification subscription settings through a provider that supplies both a real
 * and a mocked REST client, and picks the mocked one whenever its demo mode is enabled. Loaded
 * responses go through SubscriptionMapper, and failed saves become exceptions via
 * CoreExceptionMapper.
 */
package ralbevia.data

import ralbevia.mapper.SubscriptionMapper
import ralbevia.mock.SubscriptionApiProvider
import network.mapHttpException
import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity
import ru.telvoro.ixvinor.domain.repo.SubscriptionManagementRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

class SubscriptionRepositoryImpl(
    private val api: SubscriptionApiProvider,
    private val subscriptionMapper: SubscriptionMapper,
    private val coreExceptionMapper: CoreExceptionMapper
) : SubscriptionManagementRepository {

    override suspend fun saveNotificationSettings(subscriptionNotificationEntity: SubscriptionNotificationEntity) {
        val dest = if (api.demoMode.isEnabled()) api.mockedRestApi else api.restApi
        with(dest.changeNotification(subscriptionNotificationEntity)) {
            // An unsuccessful HTTP response is thrown as a mapped exception, so a normal return
            // means the save succeeded.
            if (isSuccessful.not()) {
                throw mapHttpException(coreExceptionMapper)
            }
        }
    }

    override suspend fun loadNotificationSettings(): SubscriptionNotificationEntity {
        val dest = if (api.demoMode.isEnabled()) api.mockedRestApi else api.restApi
        // Unlike save, no success check is made here, and the result of getSubscription goes
        // straight to the mapper.
        return subscriptionMapper.map(dest.getSubscription())
    }
}
