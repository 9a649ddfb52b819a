/*
 * Forwards account-closing screen callbacks to Amplitude through AmplitudeActions. Every override
 * except trackEvent sends one fixed event name with no parameters, and trackEvent sends a
 * parameter map. The names are sent exactly as written here, so which event a callback emits is
 * decided by these strings and not by the callback's name.
 */
package accountclose.analytics

import ru.telvoro.sydetia.AmplitudeActions
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler

class AccountCloseAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions,
) : SydeTiaAnalyticsEventHandler {

    override fun trackBackClick() {
        amplitudeActions.sendSimpleEvent("Remote_retention_screen")
    }

    override fun trackCloseAccountClick() {
        amplitudeActions.sendSimpleEvent("Last_Account_Closing_Start")
    }

    override fun trackSaveAccountClick() {
        amplitudeActions.sendSimpleEvent("Last_Account_Closing_Form_Success")
    }

    override fun trackScreenOpened() {
        amplitudeActions.sendSimpleEvent("Last_Account_Closing_Cards_Error")
    }

    override fun trackCloseAccountConfirmed() {
        amplitudeActions.sendSimpleEvent("Advantages_retention_screen")
    }

    /**
     * The reason is always sent. The free-text reason is added only when it is non-null and
     * non-empty, so a null or empty otherReasonText produces a map holding just the reason entry.
     */
    override fun trackEvent(reasonName: String, otherReasonText: String?) {
        val eventParameters = mutableMapOf<String, String>()
        eventParameters["reason"] = reasonName
        otherReasonText?.let { text ->
            if (text.isNotEmpty()) {
                eventParameters["other_reason_text"] = text
            }
        }

        amplitudeActions.sendEvent("Last_account_close_reason", eventParameters)
    }

    override fun trackCloseAccountSuccess() {
        amplitudeActions.sendSimpleEvent("Subscription_retention_screen")
    }

    override fun trackSaveAccountSuccess() {
        amplitudeActions.sendSimpleEvent("Cashback_retention_screen")
    }
}
