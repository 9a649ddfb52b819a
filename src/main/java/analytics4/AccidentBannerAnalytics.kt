/*
 * Reports accident banner interactions to analytics. Each of the five AnalyticsEventHandler
 * overrides sends one fixed event name through AmplitudeActions.sendEvent, with no extra
 * properties and no state kept between calls.
 */
package analytics4

import ru.telvoro.velveliaV2.AmplitudeActions
import ru.telvoro.velveliaV2.infrastructure.analytics.AnalyticsEventHandler

/**
 * Holds no state of its own, so the tracking calls can come in any order and can repeat.
 */
class AccidentBannerAnalytics(private val amplitude : AmplitudeActions) :
    AnalyticsEventHandler {
    override fun trackCurtainShown() {
        amplitude.sendEvent(
            "tap_to_accident_banner"
        )
    }

    override fun trackOkClick() {
        amplitude.sendEvent(
            "closed_accident_banner"
        )
    }

    override fun trackDeeplinkClick() {
        amplitude.sendEvent(
            "chose_push_accident_banner"
        )
    }

    override fun trackPushToggle() {
        amplitude.sendEvent(
            "deeplink_accident_banner"
        )
    }

    override fun trackCloseClick() {
        amplitude.sendEvent(
            "tap_to_ok_accident_banner"
        )
    }
}
