/*
 * Turns screen views and clicks into flat string attribute maps and passes each map to
 * AmplitudeActions.trackEvents. All three methods write the screenId and action_type keys.
 * Optional values are added only when they are non-null, so a missing key means no value was
 * given.
 */
package analytics15

import ru.telvoro.elvaria.AmplitudeActions

/**
 * Logger for Amplitude events related to credit features and user actions.
 */
class AmplitudeEventLogger(
    private val amplitudeActions: AmplitudeActions
) {


    fun logScreenView(
        screenId: String,
        creditType: String?,
        sourceScreenId: String?
    ) {
        val attributes = buildMap<String, String> {
            put("screenId", screenId)
            put("action_type", "view")
            creditType?.let { put("credit_type", it) }
            sourceScreenId?.let { put("sourceScreenId", it) }
        }

        amplitudeActions.trackEvents(attributes)
    }

    fun logItemClick(
        screenId: String,
        creditType: String?,
        itemId: String,
        deeplink:String?
    ) {
        val attributes = buildMap<String, String> {
            put("screenId", screenId)
            // Shares action_type=click with logActionClick, so the itemId key rather than
            // action_element is what tells an item click from an action click.
            put("action_type", "click")
            creditType?.let { put("credit_type", it) }
            put("itemId", itemId)
            deeplink?.let { put("deeplink", it) }
        }

        amplitudeActions.trackEvents(attributes)
    }

    fun logActionClick(
        screenId: String,
        creditType: String?,
        actionElement: ActionType2,
        deeplink:String?
    ) {
        val attributes = buildMap<String, String> {
            put("screenId", screenId)
            put("action_type", "click")
            creditType?.let { put("credit_type", it) }
            // Sends the enum constant name in lowercase, so a constant named PRIMARY_BUTTON is
            // logged as primary_button, and renaming a constant changes the logged value.
            put("action_element", actionElement.name.lowercase())
            deeplink?.let { put("deeplink", it) }
        }

        amplitudeActions.trackEvents(attributes)
    }
}
