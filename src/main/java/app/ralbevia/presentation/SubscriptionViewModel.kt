/*
 * Drives a subscription-notification settings screen. The init block shows the client's contact
 * details, and an InitEvent loads the settings and maps them to a NotificationModel. That model
 * picks one of four view states. Phone and email switch events compare the requested flag with the
 * cached model and, only on a change, show LoadingState and send updated settings. Switch events
 * need a finished load first.
 */
package app.ralbevia.presentation

import app.dispatch9.CoroutinesDispatcherProvider
import ixvinor.AsmComponentHolder
import ru.telvoro.ixvinor.ClientActions
import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity
import ru.telvoro.ixvinor.domain.interactor.SubscriptionManagementInteractor
import ru.telvoro.ixvinor.presentation.model.ManagementEvent
import ru.telvoro.ixvinor.presentation.model.ManagementViewState
import ru.telvoro.ixvinor.presentation.model.NotificationModel
import ru.telvoro.ixvinor.presentation.model.StateNotification
import ru.telvoro.ixvinor.presentation.navigation.Router
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SubscriptionViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    internal val interactor: SubscriptionManagementInteractor,
    private val notificationModelMapper: CoreMapper<Any?, Any?>,
    private val router: Router,
    private val clientActions: ClientActions,
    clientManager: ClientManager
) : BaseViewModel(dispatcherProvider = dispatcherProvider) {

    /**
     * Assigned only inside loadSubscription's inner coroutine and read by both switch branches, so
     * a switch event before that assignment would find it uninitialized.
     */
    private lateinit var notificationModel: NotificationModel

    /**
     * The first state needs no network call: the phone falls back to an empty string when the
     * client has none.
     */
    init {
        updateState(
            ManagementViewState.InitInfoState(
                phone = clientManager.mobilePhone?.value.orEmpty(),
                email = clientManager.email
            )
        )
    }

    /**
     * Fetching runs on the caller's coroutine, while the mapping and state choice run in a second
     * IO coroutine launched afterwards.
     */
    suspend fun loadSubscription() {
        val subscription = interactor.fetchSettings()

        // Maps the loaded subscription and publishes the matching view state
        launchIOCoroutine {
            notificationModel = notificationModelMapper.map(subscription) as NotificationModel

            // Each StateNotification value maps to its own view state, for example ONLY_EMAIL
            // gives EmailOnlyState carrying the same model.
            when (notificationModel.stateNotification) {
                StateNotification.PHONE_AND_EMAIL -> {
                    updateState(ManagementViewState.PhoneAndEmailState(notificationModel))
                }

                StateNotification.ONLY_PHONE -> {
                    updateState(ManagementViewState.PhoneOnlyState(notificationModel))
                }

                StateNotification.ONLY_EMAIL -> {
                    updateState(ManagementViewState.EmailOnlyState(notificationModel))
                }

                StateNotification.NONE -> {
                    updateState(ManagementViewState.NoInfoState(notificationModel))
                }
            }
        }
    }

    fun handleEvent(viewEvent: ManagementEvent) {
        when (viewEvent) {
            is ManagementEvent.InitEvent -> {
                launchIOCoroutine({ handleError(it) }) { loadSubscription() }
            }

            is ManagementEvent.EmailSwitchEvent -> {
                val isEmailNotification = viewEvent.isChecked

                // A switch set to the value already cached sends nothing and leaves the state
                // unchanged.
                if (notificationModel.emailNotification != isEmailNotification) {
                    updateState(ManagementViewState.LoadingState)

                    // The cached phone flag is kept, so with phone true and email switched to
                    // false the entity is (true, false).
                    val entity = SubscriptionNotificationEntity(notificationModel.phoneNotification, isEmailNotification)

                    launchIOCoroutine({ handleError(it) }) { interactor.updateSettings(entity) }
                }
            }

            is ManagementEvent.PhoneSwitchEvent -> {
                val isPhoneNotification = viewEvent.isChecked

                if (notificationModel.phoneNotification != isPhoneNotification) {
                    updateState(ManagementViewState.LoadingState)

                    // The mirror case keeps the cached email flag.
                    val entity = SubscriptionNotificationEntity(isPhoneNotification, notificationModel.emailNotification)

                    launchIOCoroutine({ handleError(it) }) { interactor.updateSettings(entity) }
                }
            }

            is ManagementEvent.InfoSettingsEvent -> {
                router.openSettings()
                clientActions.changeStatus()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        AsmComponentHolder.INSTANCE.asmComponent = null
    }

    override fun perform(event: CoreViewEvent) {
        // Every CoreViewEvent is cast to ManagementEvent before handling.
        handleEvent(event as ManagementEvent)
    }

}
