/*
 * Builds fresh mutable property maps for analytics events. The view and click variants set their
 * action type and initiator, then merge in the client's age, gender and category id, which are
 * read from ClientManager on every call.
 */
package amplitude

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.mirovan.AmplitudeActions

class EventPropertiesBuilder
    ( val amplitudeActions: AmplitudeActions
    , val clientManager: ClientManager
) {
    fun viewEventProperties() =
        mutableMapOf<String, Any?>().apply {
            put("action_type", "view")
            put("action_initiator", "auto")
            // Merged after the action keys, so a client key with the same name would replace them.
            putAll(clientProperties())
        }

    fun clientProperties() =
        mutableMapOf<String, Any?>().apply {
            put("client_age", clientManager.client.calculateAge())
            put("client_gender", clientManager.client.gender)
            put("user_category_id", clientManager.categoryId)
        }

    fun clickEventProperties() =
        mutableMapOf<String, Any?>().apply {
            put("action_type", "click")
            put("action_initiator", "user")
            putAll(clientProperties())
        }
}
