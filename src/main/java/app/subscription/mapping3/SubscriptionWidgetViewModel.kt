/*
 * Runs the profile subscription widget. It starts in Loading, records a view event on creation and
 * loads nothing until the view sends ReloadClick. A reload checks availability through the use
 * case. When the subscription is available, it starts a single collection of the repository's
 * subscription flow and hands each emission to a new WidgetStateLoader, which maps it to a view
 * state and writes it back through this ViewModel. Unavailability sets NoSubscription, a failed
 * check ends in Error, and banner clicks log analytics and open the fixed profile deeplink.
 */
package app.subscription.mapping3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState
import ru.telvoro.galrodex.domain.interactor.GalroDexWidgetInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.domain.usecase.GalroDexAvailableUseCase
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewEvent
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewState
import ru.telvoro.galrodex.presentation.navigation.Router

class SubscriptionWidgetViewModel(
    private val subscriptionAvailableUseCase: GalroDexAvailableUseCase,
    private val repo: GalroDexRepository,
    internal val widgetInteractor: GalroDexWidgetInteractor,
    internal val analyticsEventHandler: AnalyticsEventHandler,
    private val router: Router
) : BaseViewModel(SubscriptionWidgetViewState.Loading) {

    /**
     * Handle of the current subscription collection, kept so that a later reload can cancel it
     * before starting another.
     */
    private var collectJob: Job? = null
    /**
     * Shared onError handler for reload coroutines that turns any failure into the Error state.
     */
    private val exceptionHandler: (Throwable) -> Unit = {
        updateState(SubscriptionWidgetViewState.Error)
    }

    init {
        analyticsEventHandler.trackView()
    }

    private fun handleEvent(viewEvent: SubscriptionWidgetViewEvent) {
        when (viewEvent) {

            SubscriptionWidgetViewEvent.BannerClick -> {
                // A title is passed only when the current state is Offer; in any other state null
                // is passed.
                analyticsEventHandler.trackError((stateData as? SubscriptionWidgetViewState.Offer)?.title)
                router.openDeeplink(deeplink = DEFAULT_DEEPLINK)
            }

            SubscriptionWidgetViewEvent.ReloadClick -> {
                // Loading is shown only when recovering from Error; a reload from any other state
                // keeps the current content on screen while the check runs.
                if (stateData == SubscriptionWidgetViewState.Error) {
                    updateState(SubscriptionWidgetViewState.Loading)
                }

                launchCoroutine(onError = exceptionHandler) {
                    // A failed check is reported to analytics with a null widget state, then
                    // getOrThrow rethrows it so that exceptionHandler still sets Error.
                    val available = runCatching {
                        subscriptionAvailableUseCase.checkAvailable()
                    }.onFailure {
                        analyticsEventHandler.trackWidgetState(null)
                    }.getOrThrow()

                    if (available.isAvailable) {
                        // Only one observation of the subscription may run at a time.
                        collectJob?.cancel()
                        collectJob = repo.observeSubscription()
                            .onEach { available ->
                                WidgetStateLoader(owner = this@SubscriptionWidgetViewModel).load(available as SubscriptionAvailable)
                            }
                            .launchIn(viewModelScope)
                    } else {
                        updateState(SubscriptionWidgetViewState.NoSubscription)
                        // NoSubscription is set before the NOT_AVAILABLE state is tracked.
                        analyticsEventHandler.trackWidgetState(SubscriptionWidgetState.NOT_AVAILABLE)
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as SubscriptionWidgetViewEvent)
    }

    internal companion object {
        internal const val DEFAULT_DEEPLINK = "profile"
    }
}
