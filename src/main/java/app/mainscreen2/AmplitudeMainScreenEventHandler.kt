/*
 * Turns main-screen callbacks into Amplitude analytics through the given AmplitudeActions, using
 * three kinds of call: named events with a parameter map, events with no parameters, and user
 * properties whose values are converted with toString. Every suggestion-related event gets its
 * banner type from one shared mapping in bannerTypeName, so the click event and the
 * displayed-banners event always use the same strings. The only state is one Boolean stored
 * through SessionMemoryDelegate at slot 13 rather than in a plain field.
 */
package app.mainscreen2

import delegates.SessionMemoryDelegate
import iterables.ListIterable
import ru.telvoro.mainv2.AmplitudeActions
import ru.telvoro.mainv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.mainv2.presentation.model.BrokerProductsStatModel
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel
import ru.telvoro.mainv2.presentation.model.MainProductsStatModel
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle
import session.SessionMemory

class AmplitudeMainScreenEventHandler(
    sessionMemory: SessionMemory,
    private val amplitudeActions: AmplitudeActions
) : AmplitudeAnalyticsEventHandler {

    // Kept in session memory so the view event is sent once per session
    private var mainScreenViewEventSent: Boolean by SessionMemoryDelegate(sessionMemory, 13)

    override fun trackMainScreenOpened() {
        amplitudeActions.sendEvent("Card_fraud_banner_click", mapOf("screen" to "main"))
    }

    override fun trackProductsScreenOpened() {
        amplitudeActions.sendEvent("Card_fraud_banner_view", mapOf("screen" to "main"))
    }

    override fun trackSearchClicked() {
        // The flag is set only after the event has been dispatched, so if trackSimpleEvent throws,
        // the flag stays false and the next call tries again.
        if (!mainScreenViewEventSent) {
            amplitudeActions.trackSimpleEvent("RO_main_screen_view")
            mainScreenViewEventSent = true
        }
    }

    override fun trackBalanceVisibilityChanged(hasSubscription: Boolean) {
        // The property value is the text "true" or "false".
        amplitudeActions.trackUserProperty(
            "ie_has_subscription",
            hasSubscription.toString()
        )
    }

    override fun trackSuggestionsShown() {
        amplitudeActions.trackSimpleEvent("Main_Screen_With_Names_View")
    }

    override fun trackHeadersClicked() {
        amplitudeActions.trackSimpleEvent("Click_MultiStatusBanner")
    }

    /**
     * The banner_type value comes from bannerTypeName, for example "kyc_verification" for a
     * KycSuggestion.
     */
    override fun trackSuggestionClicked(suggestion: ImportantSuggestionModel) {
        amplitudeActions.sendEvent(
            "main_screen_banner_clicked",
            mapOf(
                "banner_type" to bannerTypeName(suggestion)
            )
        )
    }

    override fun trackHeadersStyle(style: MainScreenHeadersStyle) {
    }

    override fun trackAddProductClicked() {
        amplitudeActions.trackUserProperty("ie_main_screen_version", "1.1")
    }

    /**
     * Each statistic becomes its own user property through a separate call, and its value is that
     * field's toString form.
     */
    override fun trackProductsStat(mainProductsStat: MainProductsStatModel) {
        amplitudeActions.trackUserProperty(
            "ie_active_main_debit_cards",
            mainProductsStat.activeMainDebitCards.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_active_add_debit_cards",
            mainProductsStat.activeAddDebitCards.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_active_credit_cards",
            mainProductsStat.activeCreditCards.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_active_current_accounts",
            mainProductsStat.activeCurrentAccounts.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_active_saving_accounts",
            mainProductsStat.activeSavingAccounts.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_active_loans",
            mainProductsStat.activeLoans.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_active_mortgages",
            mainProductsStat.activeMortgages.toString()
        )
    }

    /**
     * The two broker flags go out as separate user properties, each "true" or "false".
     */
    override fun trackBrokerProductsStat(brokerProductsStat: BrokerProductsStatModel) {
        amplitudeActions.trackUserProperty(
            "ie_has_broker_account",
            brokerProductsStat.hasBrokerAccount.toString()
        )
        amplitudeActions.trackUserProperty(
            "ie_has_iia",
            brokerProductsStat.hasIIA.toString()
        )
    }

    override fun trackSortingChanged(
        displayedSuggestions: List<ImportantSuggestionModel>,
        notDisplayedSuggestions: List<ImportantSuggestionModel>
    ) {
        // With nothing displayed, no event is sent at all, even when notDisplayedSuggestions has
        // entries.
        if (displayedSuggestions.isEmpty()) return
        val eventParams = mutableMapOf<String, String>()

        // The types are joined with ", ", so an Arrest followed by a KycSuggestion gives "arrests,
        // kyc_verification".
        val displayedBannerTypes = ListIterable(displayedSuggestions).joinToString(", ") { bannerTypeName(it) }
        eventParams["displayed_banners"] = displayedBannerTypes

        // When the list is empty, the key is left out entirely instead of being sent as an empty
        // string.
        if (notDisplayedSuggestions.isNotEmpty()) {
            val notDisplayedBannerTypes = ListIterable(notDisplayedSuggestions).joinToString(", ") { bannerTypeName(it) }
            eventParams["not_displayed_banners"] = notDisplayedBannerTypes
        }

        amplitudeActions.sendEvent("main_screen_banner_displayed", eventParams)
    }

    /**
     * The when is used as an expression and has no else branch, so it must cover every subtype; a
     * new ImportantSuggestionModel subtype will not compile until it is mapped here.
     */
    private fun bannerTypeName(model: ImportantSuggestionModel): String = when (model) {
        is ImportantSuggestionModel.Arrest -> "arrests"
        is ImportantSuggestionModel.FraudOperation -> "card_operation_check"
        is ImportantSuggestionModel.FenviRix -> "partial_blocking"
        is ImportantSuggestionModel.DeeplinkSuggestionModel -> "sign_document"
        is ImportantSuggestionModel.KycSuggestion -> "kyc_verification"
        is ImportantSuggestionModel.WelviTroHard -> "money_blocking_hard"
        is ImportantSuggestionModel.EltaVo -> "passport_update"
        is ImportantSuggestionModel.TordeFen -> "secure_bank"
    }
}
