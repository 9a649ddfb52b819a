/*
 * Reports calculator screen events through trackEvent, which sends each event name and its string
 * parameter map to two analytics channels in turn. Several events add the current entry point, or
 * whether the category holder reports a spend amount as "true" or "false". The manager holds two
 * pieces of state. One is the entry point set by trackPurchaseSaved and later reported by
 * trackDismissed. The other is a flag that limits trackScreenOpened to a single event per
 * instance.
 */
package app.screen.types

import categories.CompositeCategoryHolder
import ru.telvoro.zallelix.di.AmplitudeActions
import ru.telvoro.zallelix.di.MyTrackerActions
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager

class AnalyticsManagerImpl(
    private val amplitudeActions: AmplitudeActions,
    private val myTrackerActions: MyTrackerActions,
    private val interactor: CompositeCategoryHolder
) : AnalyticsManager {

    /**
     * Starts as PROMO, changes only through trackPurchaseSaved, and is read by trackDismissed.
     */
    private var entryPoint = WelcomeFlowStep.PROMO
    /**
     * Once set to true it stays true, so the delete-view event goes out at most once per instance.
     */
    private var categoriesDeleteViewSent = false

    override fun trackDismissed() {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_spending_categories_view",
            parameters = mapOf(
                "entry_point" to entryPoint.raw,
                "categories_add" to interactor.hasSpendAmount().toString()
            )
        )
    }

    override fun trackError(actionType: MessageKind) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_search_click",
            parameters = mapOf(
                "action_type" to actionType.raw
            )
        )
    }

    override fun trackSearchStarted() {
        trackSimpleEvent("DC_Cashback_\u0421alculator_final_screen_how_calculated_view")
    }

    /**
     * Sends nothing; it only records the entry point that later trackDismissed calls report.
     */
    override fun trackPurchaseSaved(entry: WelcomeFlowStep) {
        entryPoint = entry
    }

    override fun trackCalculatorOpened() {
        trackSimpleEvent("DC_Cashback_\u0421alculator_final_screen_about_cashback_banner_click")
    }

    override fun trackScreenOpened() {
        if (categoriesDeleteViewSent) return
        categoriesDeleteViewSent = true

        trackSimpleEvent("DC_Cashback_\u0421alculator_spending_categories_delete_view")
    }

    /**
     * The parameter shadows the entryPoint field, so this event reports the FinalScreenContent
     * passed in, not the stored step.
     */
    override fun trackSettingChanged(entryPoint: FinalScreenContent) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_final_screen_offers_click",
            parameters = mapOf(
                "entry_point" to entryPoint.raw
            )
        )
    }

    override fun trackScreenClosed() {
        trackSimpleEvent("DC_Cashback_\u0421alculator_final_screen_about_cashback_view")
    }

    override fun trackPurchaseAdded() {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_search_view",
            parameters = mapOf(
                "categories_add" to interactor.hasSpendAmount().toString()
            )
        )
    }

    override fun trackPromoShown() {
        trackSimpleEvent("DC_Cashback_\u0421alculator_final_screen_about_cashback_MCC_click")
    }

    /**
     * banner_add is "true" only when type is BannerKind.BANNER; any other kind gives "false".
     */
    override fun trackRewardShown(type: BannerKind) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_final_screen_view",
            parameters = mapOf(
                "type" to type.raw,
                "banner_add" to (type == BannerKind.BANNER).toString()
            )
        )
    }

    override fun trackBannerClick(producer: ErrorScreenType) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_error",
            parameters = mapOf(
                "error" to producer.raw
            )
        )
    }

    /**
     * Sends the same parameters as logScreenEvent; the two differ only in event name.
     */
    override fun logEvent(
        entryPoint: SpendingEntryPoint,
        categoryType: String
    ) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_category_selection_add_click",
            parameters = mapOf(
                "type" to categoryType,
                "entry_point" to entryPoint.raw,
                "categories_add" to interactor.hasSpendAmount().toString()
            )
        )
    }

    override fun logScreenEvent(
        entryPoint: SpendingEntryPoint,
        categoryType: String
    ) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_category_selection_view",
            parameters = mapOf(
                "type" to categoryType,
                "entry_point" to entryPoint.raw,
                "categories_add" to interactor.hasSpendAmount().toString()
            )
        )
    }

    override fun trackCategorySelected(
        entryPoint: ScreenTarget
    ) {
        trackEvent(
            eventName = "DC_Cashback_\u0421alculator_welcome_screen_view",
            parameters = mapOf(
                "entry_point" to entryPoint.raw
            )
        )
    }

    /**
     * Must stay non-private, since the file-level trackSimpleEvent extension calls it. Sends to
     * the amplitude actions first and then to the tracker actions, with the same name and
     * parameters.
     */
    fun trackEvent(
        eventName: String,
        parameters: Map<String, String>
    ) {
        amplitudeActions.sendEvent(eventName, parameters)
        myTrackerActions.sendEvent(eventName, parameters)
    }
}

/**
 * Shorthand for events with no parameters; it passes an empty map.
 */
private fun  AnalyticsManagerImpl.trackSimpleEvent(eventName: String) =
    trackEvent(eventName, emptyMap())
