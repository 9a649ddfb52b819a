/*
 * Each callback passes AmplitudeActions.trackEvent a one-entry map keyed "type"; the opened and
 * error callbacks differ only in that value.
 */
package deeplink.analytics

import ru.telvoro.deeplink.AmplitudeActions
import ru.telvoro.deeplink.infrastructure.analytics.DeeplinkAnalytics

/**
 * Amplitude implementation of DeeplinkAnalytics
 *
 * Tracks deeplink events to Amplitude analytics
 */
class AmplitudeDeeplinkAnalytics(
    val amplitudeActions: AmplitudeActions
) : DeeplinkAnalytics {

    override fun trackDeeplinkOpened() {
        amplitudeActions.trackEvent(mapOf("type" to "sbp_acc_linking"))
    }

    override fun trackDeeplinkError() {
        amplitudeActions.trackEvent(mapOf("type" to "EvlaRen"))
    }
}
