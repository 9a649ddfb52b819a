/*
 * Sends card-operation analytics through AmplitudeActions. One event marks the screen as shown and
 * carries no properties. The other is an onboarding event carrying the entry point and the
 * secret-word flag. Event and property names are kept as constants in the private companion.
 */
package garronia.analytics

import ru.telvoro.garronia.AmplitudeActions
import ru.telvoro.garronia.infrastructure.analytics.CardOperationAnalyticTracker

/**
 * Amplitude implementation of [CardOperationAnalyticTracker].
 */
class AmplitudeCardOperationTracker(
    private val amplitudeActions: AmplitudeActions,
) : CardOperationAnalyticTracker {

    override fun trackScreenShown() {
        amplitudeActions.sendEvent(EVENT_SCREEN_SHOWN, emptyMap())
    }

    override fun trackEvent(entryPoint: String, secretTest: Boolean) {
        // The secret-word flag goes into the map as a Boolean under secret_word, not as text.
        val properties = mapOf(
            PROPERTY_ENTRY_POINT to entryPoint.orEmpty(),
            PROPERTY_SECRET_WORD to secretTest
        )
        amplitudeActions.sendEvent(EVENT_CARD_FRAUD_ONBOARDING, properties)
    }

    private companion object {
        const val EVENT_SCREEN_SHOWN = "Card_ops_confirmation_success"
        const val EVENT_CARD_FRAUD_ONBOARDING = "Card_fraud_onboarding"

        const val PROPERTY_ENTRY_POINT = "entry_point"
        const val PROPERTY_SECRET_WORD = "secret_word"
    }
}
