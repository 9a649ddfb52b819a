/*
 * Sends subscription-banner analytics events to Amplitude and exposes the widget state as a flow.
 * trackClick sends Banner_View at most once until trackView clears the view flag, and trackError
 * sends Banner_Click for a non-null name. trackWidgetState turns a widget state into a name stored
 * in the shared state, and trackView resets that state to null; getEventFlow wraps the same state.
 */
package app.subscription.mapping

import app.flow.FlowUtils
import app.flow.IndexedFlow
import app.flow.MutableStateFlow2
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler

class SubscriptionBannerAnalytics(amplitudeActions: AmplitudeActions) : AnalyticsEventHandler {
    /**
     * Set by trackClick after it sends Banner_View and cleared by trackView. While it is true,
     * further trackClick calls send nothing.
     */
    var bannerViewSent: Boolean = false
    val amplitude: AmplitudeActions = amplitudeActions
    /**
     * Starts as null. trackView resets it to null and trackWidgetState writes a state name into
     * it.
     */
    val state: MutableStateFlow2 = FlowUtils.stateFlow(null)

    override fun getEventFlow(): IndexedFlow {
        // Each call builds a new wrapper over the same shared state.
        return IndexedFlow(state, 1)
    }

    override fun trackView() {
        bannerViewSent = false
        state.value = null
    }

    // Sends the banner view event only once until reset
    override fun trackClick(subscriptionName: String) {
        if (bannerViewSent) return
        bannerViewSent = true
        amplitude.sendEvent(
            "Banner_View",
            mapOf(
                "display_point" to "profile_subscription_banner",
                "product_type" to "subscription",
                "subscription_name" to subscriptionName,
            ),
        )
    }

    override fun trackWidgetState(widgetState: SubscriptionWidgetState?) {
        // A null widget state is reported as "error"; for example, RESUME becomes "resume".
        val stateName = when (widgetState) {
            null -> "error"
            SubscriptionWidgetState.ACTIVE -> "active"
            SubscriptionWidgetState.NON_ACTIVE -> "non_active"
            SubscriptionWidgetState.RESUME -> "resume"
            SubscriptionWidgetState.NON_AVAILABLE -> "non_available"
        }
        state.setState(null, stateName)
    }

    override fun trackError(subscriptionName: String?) {
        // Nothing is sent for a null name. Otherwise the Banner_Click event carries the same
        // display point and product type as Banner_View.
        if (subscriptionName == null) return
        amplitude.sendEvent(
            "Banner_Click",
            mapOf(
                "display_point" to "profile_subscription_banner",
                "product_type" to "subscription",
                "subscription_name" to subscriptionName,
            ),
        )
    }
}
