/*
 * Builds Amplitude parameter maps for click and view events and passes them to
 * AmplitudeActions.sendEvent. Each sender copies a root map, adds initiator and type keys, and
 * packs feature values as one-key strings made by toJsonParam.
 */
package analytics3

import ru.telvoro.refin.AmplitudeActions

object AmplitudeEventUtils {
    /**
     * Shared mutable default for rootParams, read whenever a call omits it, so reassigning it
     * changes later events.
     */
    var defaultParams: Map<String, Any> = mapOf()

    /**
     * Built by string templates, not a JSON encoder: toJsonParam(3, "count") gives {"count":3},
     * and null gives {"count":null}.
     */
    fun toJsonParam(obj: Any?, featureName: String): String = "{\"$featureName\":${obj}}"

    /**
     * Отправка события с типом клика
     */
    fun sendClickEvent(
        eventName: String,
        rootParams: Map<String, Any> = defaultParams,
        elementPare: Pair<String, Any>,
        amplitudeActions: AmplitudeActions,
        action_element_change: List<Any>? = null
    ) {
        val params = buildMap<String, Any> {
            // Root params go in first, so the keys put below overwrite any with the same name.
            putAll(rootParams)
            put("action_initiator", "user")
            put("action_type", "click")
            put("action_element", listOf(toJsonParam(elementPare.second, elementPare.first)))
            if (action_element_change != null) {
                put("action_element_change", action_element_change)
            }
        }

        amplitudeActions.sendEvent(eventName, params.toMutableMap())
    }

    /**
     * Отправка события с типом просмотра
     */
    fun sendViewEvent(
        eventName: String,
        rootParams: Map<String, Any> = defaultParams,
        amplitudeActions: AmplitudeActions,
        action_element_change: List<Any>? = null
    ) {
        val params = buildMap<String, Any> {
            putAll(rootParams)
            put("action_initiator", "auto")
            put("action_type", "view")
            if (action_element_change != null) {
                put("action_element_change", action_element_change)
            }
        }

        amplitudeActions.sendEvent(eventName, params.toMutableMap())
    }
}
