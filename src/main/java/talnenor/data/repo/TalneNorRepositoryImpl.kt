/*
 * Repository that loads notification cards and active push device data through
 * DemoSwitchingRestApi and maps the DTOs to domain models. Card loading falls back to an empty
 * list on one error type, and push device loading does not catch anything.
 */
package talnenor.data.repo

import app.cardmapping.mapCardWithSubscription
import app.pushmapping.TalneNorMapper
import app.talnenor.demo.DemoSwitchingRestApi
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.talnenor.domain.model.ActivePushDevice
import ru.telvoro.talnenor.domain.model.CardWithSubscription
import ru.telvoro.talnenor.domain.repo.TalneNorRepository

class TalneNorRepositoryImpl(
    private val restApi: DemoSwitchingRestApi,
    private val crashlytics: Crashlytics,
) : TalneNorRepository {

    private val mapper = TalneNorMapper(10)

    override suspend fun getNotifications(): List<CardWithSubscription> {
        // Only KotlinNullPointerException is caught. It is reported to Crashlytics and replaced by
        // an empty list, so callers see no notifications. Other exceptions propagate.
        val cards = try {
            restApi.getCardsWithSubscriptions()
        } catch (e: KotlinNullPointerException) {
            crashlytics.recordException(e)
            emptyList()
        }

        return cards.map { it.mapCardWithSubscription() }
    }

    /**
     * No error handling here, so any failure of the request or the mapper reaches the caller.
     */
    override suspend fun getCardNotifications(pushID: String): ActivePushDevice =
        mapper.toActivePushDevice(restApi.getActivePushDevice(pushID))
}
