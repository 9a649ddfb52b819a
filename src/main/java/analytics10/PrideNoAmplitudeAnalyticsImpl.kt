/*
 * Builds Payment scenario analytics events and sends them through AmplitudeActions. Two calls only
 * store state: logScreenOpened keeps the entry point and logTemplateSaved keeps the
 * suggest-available flag. The three sending methods read that state at the moment they send, so
 * events sent before these calls carry the defaults "other" and false. Each sent event ends with
 * the same three common parameters from commonParameters.
 */
package analytics10

import ru.telvoro.prideno.AmplitudeActions
import ru.telvoro.prideno.infrastructure.analytics.PrideNoAmplitudeAnalytics

/**
 *  Класс отправки аналитики сценарий Payment
 */
class PrideNoAmplitudeAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions
) : PrideNoAmplitudeAnalytics {

    /**
     * Holds the last value passed to logTemplateSaved; within this class it is only reassigned
     * there, so later events keep it until another call replaces it.
     */
    private var suggestAvailable: Boolean = false
    private var entryPoint: String = ENTRY_POINT_OTHER

    /**
     * Запоминает точку входа для общих параметров событий
     */
    override fun logScreenOpened(entryPoint: String) {
        this.entryPoint = entryPoint
    }

    /**
     * Sends the same property set as logProviderSelected and differs only in event name;
     * num_of_screen is fixed at 2.
     */
    override fun logPaymentResult(providerName: String, suggestUsed: Boolean) {
        amplitudeActions.sendEvent(
            eventName = EVENT_NAME_PAYMENT_RESULT,
            eventValues = mutableMapOf<String, Any>(
                EVENT_PROP_SUGGEST_AVAILABLE to suggestAvailable,
                EVENT_PROP_SUGGESTED_AUTO_PAYMENT to suggestUsed,
                EVENT_PROP_NUM_OF_SCREEN to 2,
                EVENT_PROP_MERCHANT to providerName
            ).apply {
                // Common keys are added last and none of them match the specific keys above, so
                // nothing is overwritten; a shared key would take the common value.
                putAll(commonParameters())
            }
        )
    }

    override fun logSubmitClick(providerName: String?) {
        amplitudeActions.sendEvent(
            eventName = EVENT_NAME_SUBMIT_CLICKED,
            eventValues = mutableMapOf<String, Any>().apply {
                // The map holds non-null Any values, so a null provider name leaves merchant out
                // of the event instead of storing null.
                if (providerName != null) {
                    put(EVENT_PROP_MERCHANT, providerName)
                }
                putAll(commonParameters())
            }
        )
    }

    override fun logTemplateSaved(suggestAvailable: Boolean) {
        this.suggestAvailable = suggestAvailable
    }

    override fun logProviderSelected(providerName: String, suggestUsed: Boolean) {
        amplitudeActions.sendEvent(
            eventName = EVENT_NAME_PROCEEDING_ENDED,
            eventValues = mutableMapOf<String, Any>(
                EVENT_PROP_SUGGEST_AVAILABLE to suggestAvailable,
                EVENT_PROP_SUGGESTED_AUTO_PAYMENT to suggestUsed,
                EVENT_PROP_NUM_OF_SCREEN to 2,
                EVENT_PROP_MERCHANT to providerName
            ).apply {
                putAll(commonParameters())
            }
        )
    }

    /**
     * Builds a fresh map on each call so the current entryPoint is read at send time; type and
     * payment_channel are fixed constants.
     */
    private fun commonParameters(): Map<String, Any> {
        return mapOf(
            EVENT_PROPERTY_TYPE to EVENT_VALUE_TYPE,
            EVENT_PROPERTY_ENTRY_POINT to entryPoint,
            EVENT_PROPERTY_PAYMENT_CHANNEL to EVENT_VALUE_PAYMENT_CHANNEL,
        )
    }


    companion object {
        private const val EVENT_NAME_PROCEEDING_ENDED = "Payment_Proceeding_Ended"
        private const val EVENT_NAME_PAYMENT_RESULT = "Payment_Executed"
        private const val EVENT_NAME_SUBMIT_CLICKED = "Payment_Started"

        private const val EVENT_PROP_NUM_OF_SCREEN = "num_of_screen"
        private const val EVENT_PROP_MERCHANT = "merchant"
        private const val EVENT_PROP_SUGGESTED_AUTO_PAYMENT = "suggest_used"
        private const val EVENT_PROP_SUGGEST_AVAILABLE = "suggest_available"

        private const val ENTRY_POINT_OTHER = "other"

        private const val EVENT_PROPERTY_ENTRY_POINT = "entry_point"
        private const val EVENT_PROPERTY_TYPE = "type"
        private const val EVENT_PROPERTY_PAYMENT_CHANNEL = "payment_channel"

        private const val EVENT_VALUE_PAYMENT_CHANNEL = "a3"
        private const val EVENT_VALUE_TYPE = "mobile"
    }
}
