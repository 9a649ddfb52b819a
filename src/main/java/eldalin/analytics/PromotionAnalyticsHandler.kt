/*
 * Sends Amplitude events for the analytics handler's callbacks, each tagged with employee_flg set
 * to "yes" or "no" from clientManager.isEmployee. The flag is computed on first use and cached for
 * the handler's lifetime, so a later change to isEmployee is not reflected. Callbacks that take a
 * model report the comment length, the selected touch point code and whether any files are
 * attached. The saved callback also sends the file count, and the toggle callbacks send "on" or
 * "off".
 */
package eldalin.analytics

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.eldalin.AmplitudeActions
import ru.telvoro.eldalin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.eldalin.presentation.model.EldaLinModel

internal class PromotionAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions,
    internal val clientManager: ClientManager,
) : AmplitudeAnalyticsEventHandler {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls compute the flag only once.
     */
    private val employeeFlagLazy: Lazy<String> = lazy {
        if (clientManager.isEmployee) "yes" else "no"
    }

    override fun trackSettingsOpened(model: EldaLinModel) {
        amplitudeActions.sendEvent(
            name = "CVM_Feedback_Success",
            event = mapOf(
                "count_signs" to model.comment.length,
                "touch_point" to (model.selectedPoint?.code ?: ""),
                "screen" to if (model.files.isEmpty()) "no" else "yes",
                "employee_flg" to employeeFlagLazy.value
            ),
        )
    }

    override fun trackPushToggled(enabled: Boolean) {
        amplitudeActions.sendEvent(
            name = "CVM_AdsDisabling",
            event = mapOf(
                "switch_value" to if (enabled) "on" else "off",
                "employee_flg" to employeeFlagLazy.value
            ),
        )
    }

    override fun trackScreenClosed() {
        amplitudeActions.sendEvent(
            name = "CVM_Feedback_Click",
            event = mapOf(
                "employee_flg" to employeeFlagLazy.value
            )
        )
    }

    override fun trackSettingsSaved(model: EldaLinModel) {
        amplitudeActions.sendEvent(
            name = "CVM_Feedback_Screenshots",
            event = mapOf(
                "count_signs" to model.comment.length,
                "touch_point" to (model.selectedPoint?.code ?: ""),
                "screen" to if (model.files.isEmpty()) "no" else "yes",
                "count_screens" to model.files.size,
                "employee_flg" to employeeFlagLazy.value
            ),
        )
    }

    override fun trackSettingsChanged(model: EldaLinModel) {
        amplitudeActions.sendEvent(
            name = "CVM_Feedback_Error",
            event = mapOf(
                "count_signs" to model.comment.length,
                "touch_point" to (model.selectedPoint?.code ?: ""),
                "screen" to if (model.files.isEmpty()) "no" else "yes",
                "employee_flg" to employeeFlagLazy.value
            ),
        )
    }

    override fun trackEmailToggled(enabled: Boolean) {
        amplitudeActions.sendEvent(
            name = "CVM_AdsInApp_Open",
            event = mapOf(
                "switch_value" to if (enabled) "on" else "off",
                "employee_flg" to employeeFlagLazy.value
            ),
        )
    }

    /**
     * Returns the same cached flag, computing it here if no event has been sent yet.
     */
    fun getEmployeeFlag(): String {
        return employeeFlagLazy.value
    }
}
