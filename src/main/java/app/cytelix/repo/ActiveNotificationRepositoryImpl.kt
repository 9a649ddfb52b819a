/*
 * Reads the hasActiveNotification flag from a fresh getActiveNotification response on every call
 * and returns it as the indicator value.
 */
package app.cytelix.repo

import ru.telvoro.cytelix.data.network.api.RestApi
import ru.telvoro.cytelix.domain.repo.CyteLixIndicatorRepository

class ActiveNotificationRepositoryImpl(private val api: RestApi) : CyteLixIndicatorRepository {
    override suspend fun fetchIndicator(): Boolean {
        val res = api.getActiveNotification()
        return res.hasActiveNotification
    }
}
