/*
 * Pushes authentication-related user identity and properties to the analytics actions. Enum and
 * boolean inputs are turned into strings before being set as user properties.
 */
package app.mapping2

import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.core.model.client.Client
import ru.telvoro.sso.AmplitudeActions
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler

class AuthAnalyticsHandler(
    private val amplitude: AmplitudeActions,
) : AuthAnalyticsEventsHandler {

    override fun setUserType(type: UserType) {
        // Uses the enum constant name in lower case, so a constant named FOO_BAR would be sent as
        // "foo_bar".
        val userType = type.name.lowercase()
        amplitude.setUserProperty("rh_user_type", userType)
    }

    override fun setAnalyticsEnabled(isEnabled: Boolean) {
        val value = if (isEnabled) "1" else "0"
        amplitude.setUserProperty("ie_dark_theme", value)
    }

    override fun trackUserProperty(userId: String, token: String) {
        // The user id is set before trackScreen is called with the token.
        amplitude.setUserId(userId)
        amplitude.trackScreen(token)
    }

    override fun setClientSegment(segment: Client.Segment) {
        // RETAIL maps to "PI" rather than to its own name, and any segment not listed here is sent
        // as "other".
        val category = when (segment) {
            Client.Segment.RETAIL -> "PI"
            Client.Segment.PRIVATE -> "private"
            Client.Segment.PREMIUM -> "premium"
            Client.Segment.PREMIUM_DIRECT -> "premium_direct"
            else -> "other"
        }
        amplitude.setUserProperty("ie_client_category", category)
    }
}
