/*
 * Drives the quick-actions screen state: the initial state holds four skeleton entries, a
 * coroutine started at construction decides tooltip visibility, and view events are routed through
 * handleEvent. Clicks record analytics, dismiss the tooltip through the preferences and hand
 * navigation to the router. The Me2Me static action also starts a config flow that the view model
 * tracks in one job, so only one such collection is active at a time.
 */
package quickactions

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import reducers.StateReducer

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.quickactions.ConfigActions
import ru.telvoro.quickactions.Me2MeActions
import ru.telvoro.quickactions.domain.entity.DestinationId
import ru.telvoro.quickactions.domain.repo.QuickActionsRepository
import ru.telvoro.quickactions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.quickactions.infrastructure.preferences.QuickActionsTooltipPrefs
import ru.telvoro.quickactions.presentation.model.QuickActionsEvent
import ru.telvoro.quickactions.presentation.model.QuickActionsModel
import ru.telvoro.quickactions.presentation.model.QuickActionsState
import ru.telvoro.quickactions.presentation.navigation.Router

import mortgage.viewmodel.ViewModelHolder

class QuickActionsViewModel(
    viewModelConfig: ViewModelHolder,
    private val repository: QuickActionsRepository,
    private val router: Router,
    private val me2meActions: Me2MeActions,
    private val configActions: ConfigActions,
    private val quickActionsTooltipPreferences: QuickActionsTooltipPrefs,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel(null, viewModelConfig.dispatchers, viewModelConfig.errorHandler, 1) {

    /**
     * Four identical skeleton entries make up the first state, before any tooltip update is
     * applied.
     */
    private val skeletons = listOf(
        QuickActionsModel.Skeleton,
        QuickActionsModel.Skeleton,
        QuickActionsModel.Skeleton,
        QuickActionsModel.Skeleton,
    )

    /**
     * Holds the current Me2Me config collection so a repeated Me2Me click can cancel it before
     * starting a new one.
     */
    private var me2MeJob: Job? = null

    init {
        updateState(QuickActionsState(skeletons))
        // Runs in a coroutine because updateTooltipState suspends for its delay.
        launchCoroutine({ }, {
            updateTooltipState()
        })
    }

    // Shows the tooltip once: on first display it is marked as seen after a short delay.
    suspend fun updateTooltipState() {
        val shown = quickActionsTooltipPreferences.isTooltipShown()
        // Visibility is taken before dismissTooltip runs, so it stays true for this display even
        // though the preference is then marked as seen.
        val tooltipVisible = !shown
        if (!shown) {
            delay(400L)
            quickActionsTooltipPreferences.dismissTooltip()
        }

        // On first display this update arrives only after the 400 ms delay; type 0 of StateUpdater
        // copies the state with the new tooltip flag.
        updateState(StateUpdater(tooltipVisible, 0))
    }

    fun handleEvent(viewEvent: QuickActionsEvent) {
        when (viewEvent) {
            is QuickActionsEvent.ActionClick -> {
                // The analytics event carries the clicked action's key together with the current
                // config flag.
                amplitudeAnalyticsEventHandler.trackEvent(viewEvent.actionKey, configActions.isConfigEnabled())
                // Any action click also dismisses the tooltip, so it will not be shown again.
                quickActionsTooltipPreferences.dismissTooltip()
                updateState(StateReducer(27))
                router.openDeepLink(viewEvent.deepLink)
            }

            QuickActionsEvent.CloseTooltip -> {
                quickActionsTooltipPreferences.dismissTooltip()
                updateState(StateReducer(27))
            }

            is QuickActionsEvent.StaticActionClick -> {
                // Navigation happens for every static action; Me2Me adds extra work afterwards.
                router.navigateTo(viewEvent.id)
                if (viewEvent.id == DestinationId.Me2Me) {
                    amplitudeAnalyticsEventHandler.trackEvent("me2me_funding", configActions.isConfigEnabled())
                    // Cancelling first keeps taps from stacking collectors; because launchIn uses
                    // this coroutine's scope, cancelling the job also stops the flow collection.
                    me2MeJob?.cancel()
                    me2MeJob = launchCoroutine {
                        me2meActions.getMe2MeConfig().onEach {
                            router.openMe2MeBank(it)
                        }.launchIn(this)
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a QuickActionsEvent throws ClassCastException here.
        handleEvent(event as QuickActionsEvent)
    }
}
