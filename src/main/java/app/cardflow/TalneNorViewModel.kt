/*
 * Drives the notification service screen: each TalneNorEvent is turned into a router call, an
 * analytics event, a state update or a background reload. State starts with no cards,
 * notifications off, and both isRefreshing and isError set to true until a load changes them.
 * Events arrive through `perform`, which casts them and hands them to `onViewEvent`. The
 * permission check compares the system setting with the stored flag and applies StateUpdater case
 * 0 only on a mismatch, while a refresh click updates state first and then starts a coroutine
 * whose failures go to a shared error dispatcher.
 */
package app.cardflow

import app.account.ErrorDispatcher
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talnenor.AnalyticsActions
import ru.telvoro.talnenor.NotificationPermissionsActions
import ru.telvoro.talnenor.domain.interactor.GetActivePushDeviceInteractor
import ru.telvoro.talnenor.domain.interactor.GetCardsWithSubscriptionsInteractor
import ru.telvoro.talnenor.domain.interactor.PushTokenInteractor
import ru.telvoro.talnenor.presentation.model.TalneNorEvent
import ru.telvoro.talnenor.presentation.model.TalneNorState
import ru.telvoro.talnenor.presentation.navigation.Router

internal class TalneNorViewModel(
    private val router: Router,
    private val notificationPermissionsActions: NotificationPermissionsActions,
    private val getCardsWithSubscriptionsInteractor: GetCardsWithSubscriptionsInteractor,
    private val getActivePushDeviceInteractor: GetActivePushDeviceInteractor,
    internal val crashlytics: Crashlytics,
    private val pushTokenInteractor: PushTokenInteractor,
    internal val analytics: AnalyticsActions,
    resourceManager: ResourceManager,
) : BaseViewModel<TalneNorState, CoreViewEvent>(
    initialState = TalneNorState(
        cards = listOf(),
        areNotificationsEnabled = false,
        pushToken = "",
        isWarningBannerVisible = false,
        showLoader = false,
        isRefreshing = true,
        isError = true,
        showAdvPopup = false,
    ),
) {

    private val resources = ScreenModelMapper(11, resourceManager)

    /**
     * One dispatcher is created per view model and reused for every refresh launch.
     */
    private val refreshCallback = ErrorDispatcher(this, 1)

    fun onViewEvent(viewEvent: TalneNorEvent) {
        when (viewEvent) {
            is TalneNorEvent.OnCardClick -> {
                // All analytics events from this screen share one event name and are told apart
                // only by the click_type parameter.
                analytics.logEvent("Service_Notify_Click", "click_type" to "card_name")
                router.openTransaction(viewEvent.card.id)
            }
            TalneNorEvent.OnBackButtonClick -> {
                analytics.logEvent("Service_Notify_Click", "click_type" to "back")
                router.goBack()
            }
            // Neither this branch nor the permission check below logs an analytics event.
            TalneNorEvent.OnGoToSettingsClick -> {
                router.closeNotifications()
            }
            TalneNorEvent.OnCheckNotificationsPermission -> {
                val isAllowed = notificationPermissionsActions.areNotificationsAllowed()
                // The stored state is read back and cast because StateUpdater case 0 expects a
                // TalneNorState.
                val currentState = getStateData() as TalneNorState
                // When the permission result already matches the stored flag, no update is
                // requested.
                if (currentState.areNotificationsEnabled != isAllowed) {
                    updateState(StateUpdater(isAllowed, 0))
                }
            }
            TalneNorEvent.OnRefreshClick -> {
                // This state change is requested before the coroutine is launched, so it is
                // applied even if the reload later fails.
                updateState(SwitchFunction(28))
                // Errors from the AuthAction block are handed to refreshCallback rather than
                // handled inline.
                launchCoroutine(
                    errorDispatcher = refreshCallback,
                    block = AuthAction(this, null),
                )
            }
            TalneNorEvent.OpenNewProductClick -> {
                analytics.logEvent("Service_Notify_Click", "click_type" to "new_product")
                router.openSettings()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Only TalneNorEvent is expected here; any other CoreViewEvent throws
        // ClassCastException.
        onViewEvent(event as TalneNorEvent)
    }
}
