/*
 * Reports authorization-settings screen events to analytics by turning each handler callback into
 * a fixed event name, sent through the injected AnalyticsActions.
 */
package analytics16

import ru.telvoro.authsettings.AnalyticsActions
import ru.telvoro.authsettings.infrastructure.analytics.AnalyticsEventHandler

class AuthSettingsAnalytics(
    private val analyticsActions: AnalyticsActions
) : AnalyticsEventHandler {

    /**
     * Every callback passes through here, so each event is tracked with an empty parameter map;
     * adding parameters means changing this signature.
     */
    private fun sendEvent(eventName: String,) {
        analyticsActions.trackEvent(
            eventName = eventName,
            params = mapOf(),
        )
    }

    override fun onAuthorizedDeviceListView() {
        sendEvent("Authorized_device_list_view")
    }

    override fun onRememberPasswordRenewClick() {
        sendEvent("Remember_password_renew_click")
    }

    override fun onRememberPasswordDenyClick() {
        sendEvent("Remember_password_deny_click")
    }

    override fun onAuthorizedDeviceDelete() {
        sendEvent("Authorized_device_delete")
    }

    override fun onRememberPasswordView() {
        sendEvent("Remember_password_view")
    }
}
