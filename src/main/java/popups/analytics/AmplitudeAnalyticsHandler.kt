/*
 * Reports each popup error code to Amplitude as a one-entry map keyed "error".
 */
package popups.analytics

import ru.telvoro.popups.AmplitudeActions
import ru.telvoro.popups.infrastructure.analytics.AmplitudeAnalyticsEventHandler

internal class AmplitudeAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions
) : AmplitudeAnalyticsEventHandler {

    override fun sendEvent(errorCode: Int) {
        amplitudeActions.trackEvent(mapOf("error" to errorCode))
    }
}
