/*
 * Sends welcome-flow analytics, each event going to both Amplitude and MyTracker with the same
 * name and property map. trackEntryPoint only stores a pending entry point, and onTariffsClicked
 * or onSkipClicked later attach it as "entry_point" and then clear it. So the calls must come in
 * that order, and each stored entry point is reported at most once. The other events carry an
 * empty map or a button name.
 */
package app.channel

import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.welcome.AmplitudeActions
import ru.telvoro.welcome.ConfigActions
import ru.telvoro.welcome.MyTrackerActions
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager

internal class WelcomeAnalyticsManager(
    private val amplitudeActions: AmplitudeActions,
    private val myTrackerActions: MyTrackerActions,
    private val configActions: ConfigActions
) : AnalyticsManager {

    /**
     * Null means no entry point is pending; the two events that need it then send nothing at all.
     */
    private var entryPoint: WelcomeEntryPoint? = null

    /**
     * Amplitude gets the map through its section parameter, MyTracker through properties.
     */
    override fun onWelcomeShown() {
        val emptyProperties = mapOf<String?, Any?>()
        amplitudeActions.sendEvent(action = "New_authorization_native_sopd_view", section = emptyProperties)
        myTrackerActions.sendEvent(name = "New_authorization_native_sopd_view", properties = emptyProperties)
    }

    override fun onRegisterClicked() {
        val emptyProperties = mapOf<String?, Any?>()
        amplitudeActions.sendEvent(action = "New_authorization_card_benefits_view", section = emptyProperties)
        myTrackerActions.sendEvent(name = "New_authorization_card_benefits_view", properties = emptyProperties)
    }

    override fun onTariffsClicked() {
        // In a production build nothing is sent and entryPoint is left set, so a later
        // onSkipClicked can still report it.
        if (!configActions.isProductionBuild()) {
            entryPoint?.let {
                val properties = mapOf<String?, Any?>("entry_point" to it.raw)
                amplitudeActions.sendEvent(action = "New_authorization_welcome_screen_view", section = properties)
                myTrackerActions.sendEvent(name = "New_authorization_welcome_screen_view", properties = properties)
                // Cleared after sending, so a repeat call without a new trackEntryPoint sends
                // nothing.
                entryPoint = null
            }
        }
    }

    override fun onSkipClicked() {
        // Has no build check, unlike onTariffsClicked.
        entryPoint?.let {
            val properties = mapOf<String?, Any?>("entry_point" to it.raw)
            amplitudeActions.sendEvent(action = "Authorization_start_screen_view", section = properties)
            myTrackerActions.sendEvent(name = "Authorization_start_screen_view", properties = properties)
            entryPoint = null
        }
    }

    override fun trackEvent(type: ExistenceMode) {
        // The button is identified only by the raw value of the given ExistenceMode.
        val eventProperties = mapOf<String?, Any?>("buttonName" to type.raw)
        amplitudeActions.sendEvent(action = "Authorization_start_screen_click", section = eventProperties)
        myTrackerActions.sendEvent(name = "Authorization_start_screen_click", properties = eventProperties)
    }

    override fun trackEntryPoint(entryPoint: WelcomeEntryPoint) {
        // Overwrites any entry point that was stored but not yet sent; no event goes out here.
        this.entryPoint = entryPoint
    }

    override fun trackSessionEnd() {
        val emptyProperties = mapOf<String?, Any?>()
        amplitudeActions.sendEvent(action = "New_authorization_tariffs_view", section = emptyProperties)
        myTrackerActions.sendEvent(name = "New_authorization_tariffs_view", properties = emptyProperties)
    }
}
