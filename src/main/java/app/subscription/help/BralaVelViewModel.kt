/*
 * Drives the subscription help screen: it loads the subscription through the interactor, publishes
 * Loading, Content or Error state, routes clicks to the router and reports views and clicks to
 * analytics. A load runs at creation, on each emission of the subscription observer and on retry,
 * and each new load cancels the one in flight. Click analytics read the status from the raw entity
 * kept in Content state.
 */
package app.subscription.help

import androidx.lifecycle.viewModelScope
import helpsubscription.HelpAmplitudeTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapper.SubscriptionHelpMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.vellavio.GalroDexActions
import ru.telvoro.vellavio.domain.interactor.VellaVioInteractor
import ru.telvoro.vellavio.presentation.model.VellaVioEvent
import ru.telvoro.vellavio.presentation.model.VellaVioState
import ru.telvoro.vellavio.presentation.navigation.Router

internal class BralaVelViewModel(
    private val interactor: VellaVioInteractor,
    private val router: Router,
    private val mapper: SubscriptionHelpMapper,
    private val analyticsEventHandler: HelpAmplitudeTracker,
    private val galroDexActions: GalroDexActions
) : BaseViewModel<VellaVioState, CoreViewEvent>(
    initialState = VellaVioState.Loading
) {

    /**
     * Holds the load in flight so that reload can cancel it, and only the latest load can then
     * update state.
     */
    private var loadJob: Job? = null
    private val errorHandler: (Throwable) -> Unit = {
        updateState(VellaVioState.Error)
    }


    init {
        // reload whenever the subscription changes; errors of this flow are ignored
        galroDexActions.observeSubscription()
            .onEach { reload() }
            .catch { }
            .launchIn(viewModelScope)
        reload()
    }

    private fun reload() {
        loadJob?.cancel()
        loadJob = launchCoroutine(errorHandler) {
            // Loading is set again on every reload, so a retry after Error or a refresh from
            // Content shows progress.
            updateState(VellaVioState.Loading)
            val subscription = interactor.execute()
            // The raw subscription is kept next to the mapped model so that click handlers can
            // later read its status.
            updateState(VellaVioState.Content(mapper.toHelpModel(subscription), subscription))
            val status = subscription.subscriptionStatus
            // This event is sent after the state update, so a view is reported only for loads that
            // reached Content.
            analyticsEventHandler.amplitudeActions.sendEvent(
                "view_subscription_more_details",
                mapOf("status" to status.code)
            )
        }
    }

    fun onEvent(event: VellaVioEvent) {
        when (event) {
            VellaVioEvent.BackClick -> router.goBack()
            is VellaVioEvent.OnHelpItemClick -> {
                // A help item without a deeplink opens nothing but is still reported.
                event.item.deeplink?.let { router.openUrl(it) }
                (stateData as? VellaVioState.Content)?.rawEntity?.subscriptionStatus?.let { status ->
                    analyticsEventHandler.amplitudeActions.sendEvent(
                        "click_subscription_question",
                        buildMap {
                            put("status", status.code)
                            // The deeplink key is added only when present, so the map has two or
                            // three entries.
                            event.item.deeplink?.let { put("deeplink", it) }
                            put("question", event.item.title)
                        }
                    )
                }
            }

            is VellaVioEvent.OnAdvantageBannerClick -> {
                router.openUrl(event.item.deeplink)
                (stateData as? VellaVioState.Content)?.rawEntity?.subscriptionStatus?.let { status ->
                    analyticsEventHandler.amplitudeActions.sendEvent(
                        "click_subscription_advantage",
                        mapOf(
                            "status" to status.code,
                            "deeplink" to event.item.deeplink
                        )
                    )
                }
            }

            VellaVioEvent.RetryClick -> {
                reload()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a VellaVioEvent.
        onEvent(event as VellaVioEvent)
    }

}
