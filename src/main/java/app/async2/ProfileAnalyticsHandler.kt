/*
 * Turns profile-screen interactions into calls on the injected amplitude actions. Each click
 * handler passes a fixed element string to trackElementClick. That method sends it as the
 * "element" parameter of a "Profile_Clicked" event, and trackEvent appends a "version" parameter
 * before forwarding. A click can also be deferred: setPendingValue stores a value and
 * flushPendingClick later sends it once and clears it, so nothing is sent unless the store comes
 * first. The dark-theme change bypasses this path and goes to trackScreen as "1" or "0".
 */
package app.async2

import ru.telvoro.profile.AmplitudeActions
import ru.telvoro.profile.SubscriptionActions
import ru.telvoro.profile.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.profile.infrastructure.analytics.ProfileExternalAnalyticsEventHandler

class ProfileAnalyticsHandler(
    private val amplitude: AmplitudeActions,
    private val subscriptionActions: SubscriptionActions,
) : AnalyticsEventHandler,
    ProfileExternalAnalyticsEventHandler {

    /**
     * Holds at most one deferred element value; a second setPendingValue before a flush replaces
     * the first, so only the latest is sent.
     */
    private var pendingValue: String? = null

    private var isTracked: Boolean = false

    override fun onDarkThemeChanged(isDark: Boolean) {
        val value = if (isDark) "1" else "0"
        amplitude.trackScreen(value)
    }

    override fun setPendingValue(analyticsValue: String) {
        pendingValue = analyticsValue
    }

    override fun onChooseThemeButtonClick() {
        val value = "choose_theme_button"
        trackElementClick(value)
    }

    override fun onBankOffersButtonClick() {
        val value = "bank_offers_button"
        trackElementClick(value)
    }

    override fun onPrimezoneBannerClick() {
        val value = "primezone_banner_profile"
        trackElementClick(value)
    }

    override fun onBlockMoneyButtonClick() {
        val value = "block_money_button"
        trackElementClick(value)
    }

    override fun onBlockMoneyApproveClick() {
        val value = "block_money_approve"
        trackElementClick(value)
    }

    override fun onBlockMoneyCancelClick() {
        val value = "block_money_cancel"
        trackElementClick(value)
    }

    override fun onEntryPointOpened(entryPoint: String) {
    }

    override fun onPersonalDataClick() {
        val value = "personal_data"
        trackElementClick(value)
    }

    override fun onNotificationsSettingsClick() {
        val value = "notifications_settings"
        trackElementClick(value)
    }

    override fun onExitButtonClick() {
        val value = "exit_button"
        trackElementClick(value)
    }

    override fun flushPendingClick() {
        // Copying into a local lets the null check smart-cast; clearing after the send makes a
        // repeated flush with nothing stored send nothing.
        val value = pendingValue
        if (value != null) {
            trackElementClick(value)
            pendingValue = null
        }
    }

    override fun onLanguageSettingsClick() {
        val value = "language_settings"
        trackElementClick(value)
    }

    override fun onSbpSettingsClick() {
        val value = "sbp_settings"
        trackElementClick(value)
    }

    internal fun trackElementClick(element: String) {
        val params = arrayOf("element" to element)
        trackEvent(
            eventName = "Profile_Clicked",
            params = *params,
        )
    }

    internal fun trackEvent(
        eventName: String,
        vararg params: Pair<String, Any?>,
    ) {
        val version = "1.0"
        // The version pair goes last, so trackElementClick("exit_button") forwards
        // element=exit_button followed by version=1.0.
        val combinedParams = arrayOf(*params, "version" to version)
        amplitude.trackEvent(eventName, *combinedParams)
    }
}
