/*
 * Backs the "Also" screen: on creation it logs an opening event, sets an initial state, mirrors
 * router and app-update streams into two shared flows, and checks for an update in the background.
 * handleViewEvent maps each screen event to one action object, and perform passes base events into
 * it. All coroutines run in viewModelScope, so they stop when the view model is cleared.
 */
package presentation.also

import app.also.AlsoV2ComponentHolder
import app.also.AlsoV2Strings
import app.bridge5.MultiActionAdapter
import app.continuations.ErrorFilterConsumer
import androidx.lifecycle.viewModelScope
import checks.handlers.ScreenErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.notifications.core.showTopNotification
import ru.telvoro.miveto.AppUpdateActions
import ru.telvoro.miveto.PelmeNiaActions
import ru.telvoro.miveto.PersonInfoActions
import ru.telvoro.miveto.SearchActions
import ru.telvoro.miveto.TorriRioActions
import ru.telvoro.miveto.StoriesActions
import ru.telvoro.miveto.presentation.model.AlsoViewEvent
import ru.telvoro.miveto.presentation.model.AlsoViewState
import ru.telvoro.miveto.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

class AlsoViewModel(
    private val personInfoActions: PersonInfoActions,
    private val pelmeNiaActions: PelmeNiaActions,
    private val searchActions: SearchActions,
    private val analyticsEventHandler: MultiActionAdapter,
    private val router: Router,
    private val torriRioActions: TorriRioActions,
    private val appUpdateActions: AppUpdateActions,
    private val storiesActions: StoriesActions,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager
) : BaseViewModel() {

    private val launcher = ScreenErrorHandler(this, 25)

    /**
     * Has no replay or buffer, so a router state emitted while nothing collects is dropped rather
     * than queued.
     */
    val eventFlow = MutableSharedFlow<Any>()
    /**
     * Keeps only the latest update state, so a collector that subscribes late still gets the
     * current value at once.
     */
    val replayFlow = MutableSharedFlow<Any>(replay = 1)

    init {
        analyticsEventHandler.trackEvent("Also_Opened")
        // The update flags start false until checkUpdate below reports, so the screen opens
        // without waiting on the network.
        updateState(
            AlsoViewState(
                isUpdateExpired = false,
                isUpdateAvailable = false,
                isPelmeNiaEnabled = pelmeNiaActions.isPelmeNiaEnabled()
            )
        )

        router.getRouterState().onEach { routerState ->
            eventFlow.emit(routerState)
        }.launchIn(viewModelScope)
        appUpdateActions.updateState.onEach { state ->
            replayFlow.emit(state)
        }.launchIn(viewModelScope)
        // Runs after the flow subscriptions are set up; its result sets isUpdateVisible, a
        // different field from the isUpdateAvailable given initially.
        launchCoroutine(ErrorFilterConsumer(6)) {
            val isUpdateAvailable = appUpdateActions.checkUpdate()
            updateState { it.copy(isUpdateVisible = isUpdateAvailable) }
        }
    }

    fun handleViewEvent(event: AlsoViewEvent) {
        when (event) {
            // Privacy loading goes through the shared launcher; the other coroutine cases build
            // their own ErrorFilterConsumer.
            AlsoViewEvent.PrivacyClick -> launchCoroutine(launcher) { personInfoActions.loadPersonInfo() }
            AlsoViewEvent.AboutAppClick -> launchCoroutine(ErrorFilterConsumer(5)) {
                router.handleRoute()
                // Runs only after handleRoute returns normally; if it throws, the notification is
                // skipped.
                notificationInteractor.showTopNotification(
                    resourceManager.getString(AlsoV2Strings.also_v2_app_version_copied)
                )
            }
            AlsoViewEvent.UpdateAppClick -> appUpdateActions.cancelUpdate()
            AlsoViewEvent.PelmeNiaClick -> {
                analyticsEventHandler.trackElementClick("call_to_bank_button")
                pelmeNiaActions.startPelmeNia()
            }
            AlsoViewEvent.SearchClick -> searchActions.openSearch()
            AlsoViewEvent.TariffsAndTermsClick -> torriRioActions.resetTorriRio()
            is AlsoViewEvent.OnboardingShow -> storiesActions.bindLifecycle(event.lifecycle)
        }
    }

    /**
     * Clearing the holder's component lets a later opening of the screen build a new one instead
     * of reusing this one's.
     */
    override fun onCleared() {
        super.onCleared()
        AlsoV2ComponentHolder.INSTANCE.alsoV2Component = null
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AlsoViewEvent makes the cast throw ClassCastException.
        handleViewEvent(event as AlsoViewEvent)
    }
}
