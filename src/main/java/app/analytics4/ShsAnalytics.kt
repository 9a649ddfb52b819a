/*
 * Reports the SHS funnel, defender and preview screens to Amplitude as named events, each with a
 * small property map built by its own method and passed to one private sender. View and click
 * events carry the current entryPoint. It starts as "other" and changes only through
 * setEntryPoint, so that call has to come before the events it should tag. Error events carry only
 * a "type" value and no entry point. Clicks on one screen share a single event name and differ
 * only in their "button" value.
 */
package app.analytics4

import ru.telvoro.cytelix.AmplitudeActions
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler

/**
 * Отправка событий аналитики SHS в Amplitude.
 * События отправляются через [AmplitudeActions.sendEvent].
 */
class ShsAnalytics(
    val amplitude: AmplitudeActions
) : AnalyticsEventHandler {

    @JvmField
    var entryPoint: String = "other"

    /**
     * Overwrites the shared value, which then tags every later view and click event until the next
     * call.
     */
    override fun setEntryPoint(entryPoint: String) {
        this.entryPoint = entryPoint
    }

    /**
     * Every track method below goes through here. The map type allows null values, but every map
     * built in this class holds only non-null strings.
     */
    private fun trackEvent(eventName: String, properties: Map<String, Any?>) {
        amplitude.sendEvent(eventName, properties)
    }

    // region Funnel

    override fun trackFunnelStartView() {
        // The entry point is read when the event is sent, so an event sent before setEntryPoint is
        // tagged "other".
        trackEvent("SHS_Funnel_Start_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackFunnelNotClientError() {
        // All funnel errors use this one event name and differ by type: not_client, not_self,
        // empty_sum, defender_full or back_error.
        trackEvent("SHS_Funnel_Error", mapOf("type" to "not_client"))
    }

    override fun trackFunnelSumView() {
        trackEvent("SHS_Funnel_Sum_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackFunnelNotSelfError() {
        trackEvent("SHS_Funnel_Error", mapOf("type" to "not_self"))
    }

    override fun trackFunnelEmptySumError() {
        trackEvent("SHS_Funnel_Error", mapOf("type" to "empty_sum"))
    }

    override fun trackFunnelConfirmView() {
        trackEvent("SHS_Funnel_Confirm_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackFunnelDefenderFullError() {
        trackEvent("SHS_Funnel_Error", mapOf("type" to "defender_full"))
    }

    override fun trackFunnelSuccessView() {
        trackEvent("SHS_Funnel_Success_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackFunnelError() {
        // "back_error" is also the type used by the defender and preview error methods, so only
        // the event name tells the three apart.
        trackEvent("SHS_Funnel_Error", mapOf("type" to "back_error"))
    }

    // endregion

    // region Defender

    override fun trackDefenderConfirmView() {
        trackEvent("SHS_Defender_Confirm_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackDefenderDenyClick() {
        // Deny and agree send the same event name and differ only in the button value.
        trackEvent("SHS_Defender_Confirm_Click", mapOf("entry_point" to entryPoint, "button" to "deny"))
    }

    override fun trackDefenderAgreeClick() {
        trackEvent("SHS_Defender_Confirm_Click", mapOf("entry_point" to entryPoint, "button" to "agree"))
    }

    override fun trackDefenderSuccessView() {
        trackEvent("SHS_Defender_Success_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackDefenderError() {
        trackEvent("SHS_Defender_Error", mapOf("type" to "back_error"))
    }

    override fun trackDefenderTransactionView() {
        trackEvent("SHS_Defender_Transaction_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackDefenderTransactionConfirmClick() {
        // Confirm, deny and faq all share SHS_Defender_Transaction_Click, for example button =
        // "confirm" here.
        trackEvent("SHS_Defender_Transaction_Click", mapOf("entry_point" to entryPoint, "button" to "confirm"))
    }

    override fun trackDefenderTransactionDenyClick() {
        trackEvent("SHS_Defender_Transaction_Click", mapOf("entry_point" to entryPoint, "button" to "deny"))
    }

    override fun trackDefenderTransactionFaqClick() {
        trackEvent("SHS_Defender_Transaction_Click", mapOf("entry_point" to entryPoint, "button" to "faq"))
    }

    // endregion

    // region Preview

    override fun trackPreviewView() {
        trackEvent("SHS_Preview_View", mapOf("entry_point" to entryPoint))
    }

    override fun trackPreviewStartClick() {
        trackEvent("SHS_Preview_Click", mapOf("entry_point" to entryPoint, "button" to "start"))
    }

    override fun trackPreviewFaqClick() {
        trackEvent("SHS_Preview_Click", mapOf("entry_point" to entryPoint, "button" to "faq"))
    }

    override fun trackPreviewCancelClick() {
        // The button value sent is "request_cancel", not "cancel".
        trackEvent("SHS_Preview_Click", mapOf("entry_point" to entryPoint, "button" to "request_cancel"))
    }

    override fun trackPreviewError() {
        // No entry point is attached, unlike the other preview events.
        trackEvent("SHS_Preview_Error", mapOf("type" to "back_error"))
    }

    // endregion
}
