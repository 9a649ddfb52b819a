/*
 * Reacts to taps on the main screen's important suggestions, read by position from the current
 * MainViewState. A body tap calls the action object that matches the suggestion's type and then
 * logs the click to analytics. An action tap on a TordeFen suggestion either changes preferences
 * and removes TordeFen entries through the updateState callback, or opens settings and starts a
 * coroutine that collects TordeFen updates via ImportantSuggestionsCollector. That coroutine's job
 * is kept in a field so a repeated tap cancels the previous collection before starting another.
 */
package app.setup

import allproducts.StateUpdateReference
import app.mainv2.MainV2Strings
import app.scope2.CoroutineScopeHolder
import coroutines5.CoroutineLauncher
import kotlinx.coroutines.Job
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.FenviRixActions
import ru.telvoro.mainv2.GarroNiaActions
import ru.telvoro.mainv2.IxberixActions
import ru.telvoro.mainv2.KycActions
import ru.telvoro.mainv2.TordeFenActions
import ru.telvoro.mainv2.WelteRoActions
import ru.telvoro.mainv2.TordeFenWelviTroActions
import ru.telvoro.mainv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.mainv2.infrastructure.preferences.ImportantSuggestionsPreferences
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.navigation.Router
import ru.telvoro.mainv2.presentation.viewmodel.helper.ImportantSuggestionsClickHandler

/**
 * Handles taps on important suggestions: a body tap acts by suggestion type, an action tap applies
 * only to TordeFen suggestions.
 */
class ImportantSuggestionsClickHandlerImpl(
    val fenviRixActions: FenviRixActions,
    val ixberixActions: IxberixActions,
    val importantSuggestionsPreferences: ImportantSuggestionsPreferences,
    val tordeFenActions: TordeFenActions,
    val garroNiaActions: GarroNiaActions,
    val router: Router,
    val resourceManager: ResourceManager,
    val welteRoActions: WelteRoActions,
    val welviTroActions: TordeFenWelviTroActions,
    val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    val kycActions: KycActions
) : ImportantSuggestionsClickHandler {

    /**
     * Null until the stopped-working action first runs; afterwards holds the latest collection so
     * the next such tap can cancel it.
     */
    private var job: Job? = null
    override fun onSuggestionClick(position: Int, state: MainViewState) {
        // Position must be a valid index into importantSuggestions, or the list access throws
        // IndexOutOfBoundsException.
        val suggestion = state.importantSuggestions[position]
        when (suggestion) {
            is ImportantSuggestionModel.DeeplinkSuggestionModel -> {
                router.openUrl(suggestion.deeplink)
            }

            is ImportantSuggestionModel.FenviRix -> {
                fenviRixActions.showBlockingMessage(suggestion.fenviRixDeeplink)
            }

            is ImportantSuggestionModel.Arrest -> {
                router.closeScreen();
            }

            is ImportantSuggestionModel.EltaVo -> {
                ixberixActions.openIxberix()
            }

            is ImportantSuggestionModel.TordeFen -> {
                // Picks the setup-not-completed title variant for the current refund availability,
                // so the comparison below matches the title shown for that case.
                val setupNotCompletedTitle = if (welteRoActions.isRefundAvailable()) {
                    resourceManager.getString(MainV2Strings.main_v2_suggest_secure_bank_setup_not_completed)
                } else {
                    resourceManager.getString(MainV2Strings.main_v2_suggest_secure_bank_setup_not_completed_no_refund)
                }
                // Example: with refund available, a title equal to the setup-not-completed text
                // opens with "suggest_ready_to_activate"; any other title, such as the
                // stopped-working text or the no-refund variant, opens with "suggest_fail".
                tordeFenActions.openTordeFen(
                    if (suggestion.title != setupNotCompletedTitle) {
                        "suggest_fail"
                    } else {
                        "suggest_ready_to_activate"
                    }
                )
            }

            is ImportantSuggestionModel.FraudOperation -> {
                // A fraud-operation tap logs a main-screen-opened event before completing the
                // check, besides the click event logged below.
                amplitudeAnalyticsEventHandler.trackMainScreenOpened()
                garroNiaActions.onCheckComplete()
            }

            is ImportantSuggestionModel.WelviTroHard -> {
                welviTroActions.onWelviTroClick()
            }

            is ImportantSuggestionModel.KycSuggestion -> {
                kycActions.onKycComplete()
            }
        }
        // Runs after whichever branch was taken, so the click is logged after its action.
        amplitudeAnalyticsEventHandler.trackSuggestionClicked(suggestion)
    }

    /**
     * updateState publishes a replacement state; scope hosts the collection started by the
     * stopped-working branch.
     */
    override fun onSuggestionActionClick(
        position: Int,
        state: MainViewState,
        updateState: StateUpdateReference,
        scope: CoroutineScopeHolder
    ) {
        val suggestion = state.importantSuggestions[position]
        when (suggestion) {
            is ImportantSuggestionModel.TordeFen -> {
                // TordeFen suggestions are told apart only by their localized title, so these
                // strings must match those used to build the titles; a title matching no branch
                // does nothing.
                when (suggestion.title) {
                    // Stopped working with refund: opens settings and starts observing TordeFen
                    // with the state captured at this tap, leaving the suggestion list unchanged
                    // for now.
                    resourceManager.getString(MainV2Strings.main_v2_suggest_secure_bank_stopped_working) -> {
                        router.showSettings()
                        // Cancels the collection started by an earlier tap, if any, before the
                        // field is replaced.
                        job?.cancel(null)
                        // The collector receives this handler, the state at the time of the tap
                        // and updateState; its invoke is passed as the coroutine body along with
                        // scope.
                        job = CoroutineLauncher.launch(
                            scope,
                            invocation = ImportantSuggestionsCollector(
                                clickHandler = this, state = state, updateState = updateState
                            )::invoke
                        )
                    }

                    // Stopped working without refund: clears the dismissed flag, enables
                    // suggestions, then drops the TordeFen entries from the state.
                    resourceManager.getString(MainV2Strings.main_v2_suggest_secure_bank_stopped_working_no_refund) -> {
                        importantSuggestionsPreferences.setSuggestionsDismissed(false)
                        importantSuggestionsPreferences.setSuggestionsEnabled(true)
                        removeTordeFenSuggestions(state, updateState)
                    }

                    resourceManager.getString(MainV2Strings.main_v2_suggest_secure_bank_setup_not_completed), resourceManager.getString(
                        MainV2Strings.main_v2_suggest_secure_bank_setup_not_completed_no_refund
                    ) -> {
                        // Setup not completed, in either refund variant: marks suggestions as seen
                        // and drops the TordeFen entries.
                        importantSuggestionsPreferences.setSuggestionsSeen(true)
                        removeTordeFenSuggestions(state, updateState)
                    }
                }
            }

            else -> {
                // Only TordeFen suggestions have an action button; any other type reaching this
                // call throws.
                throw IllegalStateException("Unexpected suggestion's close click")
            }
        }
    }

    private fun removeTordeFenSuggestions(
        state: MainViewState,
        updateState: StateUpdateReference
    ) {
        // Drops every TordeFen entry, not just the tapped one, and publishes a copy of the
        // state; other suggestions keep their order.
        state.importantSuggestions.filterNot { it is ImportantSuggestionModel.TordeFen }
            .let { newList ->
                updateState(
                    state.copy(
                        importantSuggestions = newList,
                    )
                )
            }
    }

}
