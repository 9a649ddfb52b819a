/*
 * Reports steps of the invest box promo and OTP flow to analytics, each override sending one event
 * through analyticsActions.sendEvent. The only shared state is promoScrolledSent, which lets
 * trackOtpResent send its event at most once per instance. Every other method sends on each call.
 * The screens used are "promo_invest_box", "otp_invest_box" and "invest_box_view". trackStepOpened
 * sends only an "entry_point" parameter instead of a screen.
 */
package app.analytics.brasavo

import ru.telvoro.jalraria.AnalyticsActions
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoOnboardingAnalytics

internal class OnboardingAnalytics(
    private val analyticsActions: AnalyticsActions
) : BrasaVoOnboardingAnalytics {
    /**
     * Starts false and is set only after the scrolled event has been sent; nothing resets it, so
     * only a new instance can send that event again.
     */
    private var promoScrolledSent = false

    override fun trackStepOpened(source: String) {
        analyticsActions
            .sendEvent(
                event = "broker_invest_box_success_request",
                params = mapOf("entry_point" to source)
            )
    }
    override fun trackStepCompleted(source: String) {
        analyticsActions
            .sendEvent(
                event = "broker_promo_invest_box_view",
                params = mapOf("screen" to "promo_invest_box", "source" to source)
            )
    }

    override fun trackScreenOpened() {
        analyticsActions
            .sendEvent(
                event = "broker_info_invest_box_clicked",
                params = mapOf(
                    "screen" to "promo_invest_box",
                    "type" to "how_works"
                )
            )
    }

    override fun trackNextClick() {
        analyticsActions
            .sendEvent(
                event = "broker_info_invest_box_clicked",
                params = mapOf(
                    "screen" to "promo_invest_box",
                    "type" to "legal"
                )
            )
    }

    override fun trackBackClick() {
        analyticsActions
            .sendEvent(
                event = "broker_info_invest_box_clicked",
                params = mapOf(
                    "screen" to "promo_invest_box",
                    "type" to "faq"
                )
            )
    }

    /**
     * hasThisUif is sent as a Boolean value, not as a string.
     */
    override fun trackOtpResult(hasThisUif: Boolean) {
        analyticsActions.sendEvent(
            event = "broker_open_invest_box_clicked",
            params = mapOf(
                "screen" to "promo_invest_box",
                "has_this_uif" to hasThisUif
            )
        )
    }

    override fun trackOtpRequested() {
        analyticsActions.sendEvent(
            event = "broker_invest_box_otp_view",
            params = mapOf("screen" to "otp_invest_box")
        )
    }

    override fun trackOtpResent() {
        // Later calls return here without sending. The flag is set only after sendEvent returns,
        // so a sendEvent that throws leaves it false and the next call tries again.
        if (promoScrolledSent) return
        analyticsActions.sendEvent(
            event = "broker_promo_invest_box_scrolled",
            params = mapOf("screen" to "promo_invest_box")
        )
        promoScrolledSent = true
    }

    override fun trackOnboardingFinished() {
        analyticsActions.sendEvent(
            event = "broker_otp_invest_box_signed",
            params = mapOf("screen" to "otp_invest_box")
        )
    }

    /**
     * A null error puts a null "error" value in the map. A non-null one sends its full stack trace
     * text, causes included, as produced by stackTraceToString. type is sent unchanged.
     */
    override fun trackError(type: String, error: Throwable?) {
        analyticsActions.sendEvent(
            event = "broker_invest_box_error",
            params = mapOf(
                "screen" to "invest_box_view",
                "error" to error?.stackTraceToString(),
                "type" to type
            )
        )
    }
}
