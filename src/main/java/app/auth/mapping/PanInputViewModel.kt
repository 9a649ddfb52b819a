/*
 * Presentation logic for the PAN entry screen. It holds a PanInputViewState, launches a coroutine
 * block when created, and dispatches view events to router navigation, state reducers or a launch
 * of ChainStepCoroutine. Continue checks the PAN first: blank input and input that is not 16
 * characters long get separate reducers, and the loading flag blocks a second submission while one
 * is running. Clearing the view model releases zendeVikActions after the base cleanup.
 */
package app.auth.mapping

import authevents.AnalyticsEvent
import authevents.ChangeToPasswordEvent
import authevents.ClosePanEvent
import authevents.ContinueEvent
import authevents.ForgotPanAnalyticsEvent
import authevents.ForgotPanEvent
import authevents.OpenSettingsEvent
import ru.telvoro.authentication.presentation.event.PanChangedEvent
import authevents.SelectedItemsEvent
import authevents.SupportEvent
import auth.mapping.PanInputViewState
import coroutineblocks.CoroutineBlock
import errorcallbacks.ErrorCallback
import ru.telvoro.authentication.ZendeVikActions
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.PanInputViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

/**
 * The initial state has an empty PAN, is not loading and has a null third field; the last flag is
 * true only when pendingItems is non-null and has at least one element.
 */
class PanInputViewModel(
    val router: Router,
    val chainFlowInteractor: ChainFlowInteractor,
    internal val analyticsManager: AnalyticsManager,
    internal val resourceManager: ResourceManager,
    private val zendeVikActions: ZendeVikActions,
    internal val crashlytics: Crashlytics,
    private val pendingItems: List<*>?,
) : BaseViewModel<PanInputViewState, CoreViewEvent>(
    PanInputViewState("", false, null, !pendingItems.isNullOrEmpty()),
) {

    internal val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    init {
        // Launched once for each instance, during construction.
        launchCoroutine(block = CoroutineBlock(this, null, 26))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PanInputViewEvent throws ClassCastException here.
        handleViewEvent(event as PanInputViewEvent)
    }

    fun handleViewEvent(viewEvent: PanInputViewEvent) {
        when (viewEvent) {
            is ClosePanEvent -> router.close()
            is ForgotPanAnalyticsEvent -> Unit
            is ChangeToPasswordEvent -> router.showAuthMethod()
            is ContinueEvent -> {
                // While a chain step is in flight, Continue does nothing, so only one request runs
                // at a time.
                if (!(getStateData() as PanInputViewState).isLoading) {
                    if ((getStateData() as PanInputViewState).panValue.isBlank()) {
                        // Blank and too-short PANs go to different reducers before any network
                        // call; for example, "1234" reaches the length branch.
                        updateState(StateReducer(9))
                    } else if ((getStateData() as PanInputViewState).panValue.length != 16) {
                        updateState(StateReducer(10))
                    } else {
                        // Only a PAN of exactly 16 characters reaches the chain step.
                        launchCoroutine(ErrorCallback(this, 10)) { ChainStepCoroutine(this@PanInputViewModel).invoke() }
                    }
                }
            }
            is SelectedItemsEvent -> {
                // When there are no pending items, this event does nothing.
                if (pendingItems != null) {
                    router.showSelectedItems(pendingItems)
                }
            }
            // ForgotPanEvent is matched as an object, not by type, and opens the same support
            // screen as SupportEvent.
            ForgotPanEvent -> router.showSupportInfo()
            is SupportEvent -> router.showSupportInfo()
            is OpenSettingsEvent -> router.openSettings()
            is AnalyticsEvent -> Unit
            is PanChangedEvent -> {
                // Non-digits are dropped before trimming, so "1234 5678-9012 3456 7" becomes
                // "1234567890123456". Because of this cap, the length check on Continue only ever
                // catches input that is too short.
                updateState { copy(panValue = viewEvent.value.filter { it.isDigit() }.take(16)) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        zendeVikActions.release()
    }
}
