/*
 * Reports analytics for this screen: each click is sent as the click event with the action's raw
 * value as its only property, and reset sends the view event with no properties.
 */
package device.torch

import ru.telvoro.zendevik.AmplitudeActions
import ru.telvoro.zendevik.infrastructure.analytics.AnalyticsManager

class UnableScanAnalytics(val analytics: AmplitudeActions) : AnalyticsManager {
    override fun trackEvent(type: FlashlightAction) {
        analytics.trackEvent(EVENT_CLICK, mapOf("\u0441lick_type" to type.raw))
    }

    override fun reset() {
        analytics.trackEvent(EVENT_VIEW, emptyMap())
    }

    private companion object {
            const val EVENT_CLICK = "unable_scan_error_click"
                const val EVENT_VIEW = "unable_scan_error_view"
                }
}
