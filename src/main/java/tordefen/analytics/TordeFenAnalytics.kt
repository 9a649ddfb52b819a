/*
 * Turns screen callbacks into analytics events through AmplitudeActions.sendEvent. It covers two
 * families: Safety_Page events tagged with entry, and SB_Connect events tagged with
 * secureTransferEntry. Three methods send nothing and only store state: trackButtonClick sets
 * entry, trackHelpOpened sets secureTransferEntry, and trackDuration sets startTime. These setters
 * must run before the events that read the values, otherwise those events report "other" or a time
 * of "0". No method resets the fields, so a stored value sticks for every later event from the
 * same instance.
 */
package tordefen.analytics

import ru.telvoro.tordefen.AmplitudeActions
import ru.telvoro.tordefen.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.tordefen.infrastructure.analytics.MainScreenAnalyticsEventHandler

class TordeFenAnalytics (
    private val amplitudeActions: AmplitudeActions
) : AnalyticsEventHandler, MainScreenAnalyticsEventHandler {

    /**
     * Holds whatever number trackDuration last received, with no clock read here. Only
     * trackErrorShown reads it.
     */
    private var startTime = 0L

    /**
     * This is the entry_point for all Safety_Page events. It stays "other" until trackButtonClick
     * supplies a value.
     */
    private var entry = "other"
    /**
     * This is the entry_point for SB_Connect events. Only trackHelpOpened changes it, and only to
     * "safety_page", so it can never return to "other".
     */
    private var secureTransferEntry = "other"

    /**
     * The event each method sends is fixed by its body and not by the method name; for example,
     * this one sends SB_Connect_Preview. Match events by name and button value.
     */
    override fun trackScreenView() {
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Preview",
            params = mapOf(
                "entry_point" to secureTransferEntry
            )
        )
    }

    override fun trackScrolled() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "help", "entry_point" to entry)
        )
    }

    override fun trackButtonClick(entryPoint: String) {
        // This sends nothing. Each later Safety_Page event reports the value stored here until the
        // next call.
        entry = entryPoint
    }

    /**
     * errorType is nullable and goes into the map as is, so the error_type value can be null.
     */
    override fun trackItemSelected(errorType: String?) { // ошибка
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Error_View",
            params = mapOf(
                "error_type" to errorType,
                "entry_point" to secureTransferEntry
            )
        )
    }

    override fun trackBannerTapped() { // условия
        // SB_Connect_Terms is the only event in this class sent without an entry_point.
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Terms",
            params = mapOf("button" to "short_terms")
        )
    }

    override fun trackDialogShown() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "biometrics_flg_off", "entry_point" to entry)
        )
    }

    override fun trackFabClicked() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "screenshots", "entry_point" to entry)
        )
    }

    override fun trackFilterApplied() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "login_cards", "entry_point" to entry)
        )
    }

    override fun trackTabOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "secure_bank", "entry_point" to entry)
        )
    }

    override fun trackSearchOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "change_password", "entry_point" to entry)
        )
    }

    override fun trackMenuOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "quick_login_devices", "entry_point" to entry)
        )
    }

    override fun trackNotificationsOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "limits", "entry_point" to entry)
        )
    }

    override fun trackPullToRefresh() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "quick_login_on", "entry_point" to entry)
        )
    }

    override fun trackBannerShown() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "quick_login_off", "entry_point" to entry)
        )
    }

    /**
     * SB_Connect_Start_Click is also sent by trackSessionEnd. The two differ only by button:
     * "leave" here and "continue" there.
     */
    override fun trackRefresh() {
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Start_Click",
            params = mapOf(
                "entry_point" to secureTransferEntry,
                "button" to "leave"
            )
        )
    }

    override fun trackLogout() {
        // SB_Connect_Success_Click is shared with trackBackPressed. This method sends button
        // "leave" and that one sends "secure_bank_main".
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Success_Click",
            params = mapOf(
                "entry_point" to secureTransferEntry,
                "button" to "leave"
            )
        )
    }

    override fun trackHelpOpened() {
        // After this call, every later SB_Connect event reports "safety_page" as its entry point.
        secureTransferEntry = "safety_page"
    }

    override fun trackOffersOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "biometrics_flg_on", "entry_point" to entry)
        )
    }

    override fun trackPaymentsOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "second_hand", "entry_point" to entry)
        )
    }

    override fun trackProfileOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "change_login", "entry_point" to entry)
        )
    }

    override fun trackDuration(duration: Long) {
        // Stores the argument itself, so whatever units the caller uses are what later appear in
        // the time field.
        startTime = duration
    }

    override fun trackSessionStart() {
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Interrupt_View",
            params = mapOf("entry_point" to secureTransferEntry)
        )
    }

    override fun trackBackPressed() {
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Success_Click",
            params = mapOf(
                "entry_point" to secureTransferEntry,
                "button" to "secure_bank_main"
            )
        )
    }

    override fun trackErrorShown(closeType: String) {
        // time is startTime as a decimal string. For example, trackDuration(4200) followed by
        // trackErrorShown("close") sends time "4200", and without a prior trackDuration it sends
        // "0".
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Interrupt_Click",
            params = mapOf(
                "entry_point" to secureTransferEntry,
                "button" to closeType,
                "time" to startTime.toString()
            )
        )
    }

    override fun trackCardsOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "secret_word", "entry_point" to entry)
        )
    }

    override fun trackSessionEnd() {
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Start_Click",
            params = mapOf(
                "entry_point" to secureTransferEntry,
                "button" to "continue"
            )
        )
    }

    override fun trackTransfersOpened() {
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Clicked",
            params = mapOf("button" to "change_pin", "entry_point" to entry)
        )
    }

    override fun trackNewsOpened() {
        // This is the only Safety_Page event that is an Opened event rather than Clicked, and it
        // has no button field.
        amplitudeActions.sendEvent(
            eventName = "Safety_Page_Opened",
            params = mapOf("entry_point" to entry)
        )
    }

    override fun trackBannerClosed() {
        // Sends SB_Connect_Success_View with only the current secureTransferEntry as its
        // entry_point.
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Success_View",
            params = mapOf(
                "entry_point" to secureTransferEntry
            )
        )
    }

    override fun trackSettingsOpened() {
        amplitudeActions.sendEvent(
            eventName = "SB_Connect_Start_View",
            params = mapOf(
                "entry_point" to secureTransferEntry
            )
        )
    }
}
