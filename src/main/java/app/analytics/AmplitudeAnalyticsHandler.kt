package app.analytics

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sybeza.AmplitudeActions
import ru.telvoro.sybeza.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam

/**
 * Client fields are added after the caller's params, so a caller key such as "is_employee" or
 * "client_city_id" is overwritten by the current client value. Every event carries these four
 * keys unless a value is null.
 */
class AmplitudeAnalyticsHandler(
    val amplitudeActions: AmplitudeActions,
    val clientManager: ClientManager,
) : AnalyticsEventHandler {

    override fun logEvent(eventName: String, vararg params: Pair<String, String?>) {
        sendEvent(
            eventName = eventName,
            params = params.toMap(),
        )
    }

    override fun logCustomEvent(eventName: String, vararg params: CustomParam) {
        sendEvent(
            eventName = eventName,
            params = params.associate { it.key to it.value },
        )
    }

    fun sendEvent(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        val allEventParams = mutableMapOf<String, Any?>().apply {
            putAll(params)
            // Putting these last makes the client values win over caller params with the same key.
            putAll(
                mapOf(
                    "is_employee" to clientManager.isEmployee,
                    "client_category_id" to clientManager.client.categoryId,
                    "client_gender" to clientManager.client.gender,
                    "client_city_id" to clientManager.client.regionId
                ),
            )
        }

        // The event properties hold no nulls, so keys whose value is null are left out.
        amplitudeActions.trackEvent(
            eventName = eventName,
            eventProperties = LinkedHashMap<String, Any>().apply {
                allEventParams.forEach { (key, value) -> if (value != null) put(key, value) }
            },
        )
    }
}
