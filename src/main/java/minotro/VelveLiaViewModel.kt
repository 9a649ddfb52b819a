/*
 * Drives a curtain screen whose initial state is built from a CurtainEntity, and on creation
 * acknowledges the id of the first emitted state through the interactor in appScope. View events
 * come in through perform or handleViewEvent and go to analytics tracking and router navigation.
 * When push is selected, they also trigger an acknowledgement and a positive top notification.
 * Acknowledgements use an exception handler that does nothing, so their failures are dropped.
 * Clearing resets the interactor's shown state and the memory store's loaded flag.
 */
package minotro

import analytics.AnalyticsEventHandlerImpl
import coroutines.CoroutineLauncher
import app.renvavan.StringIds
import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import app.memory.AppMemoryStore
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.domain.interactor.VelveLiaInteractor
import ru.telvoro.velveliaV2.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainEvent
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState
import ru.telvoro.velveliaV2.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.uiext.tintDrawable
import ru.telvoro.uiext.toBitmap
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

/**
 * ViewModel for screen with technical works.
 *
 * @property entity containing information for render new screen.
 * @property router handles all navigation, e.g. deeplink.
 * @property interactor retrieves all data from external world.
 */
class VelveLiaViewModel(
    entity: CurtainEntity,
    private val router: Router,
    internal val interactor: VelveLiaInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val storage: AppMemoryStore,
    analyticsEventHandler: AnalyticsEventHandlerImpl,
    private val resourceManager: ResourceManager,
    private val appScope: CoroutineScope,
) : BaseViewModel<VelveLiaCurtainState, CoreViewEvent>(
    initialState = VelveLiaCurtainState.provideInitialState(entity)
) {
    /**
     * Stored under the AnalyticsEventHandler type, so only that interface's methods are used
     * below.
     */
    private val analyticsEventHandler: AnalyticsEventHandler = analyticsEventHandler

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // Only the first state value is read; if the flow completes without emitting, firstOrNull
        // gives null and no acknowledgement is sent. The acknowledgement itself runs in appScope,
        // not in the coroutine that read the state.
        launchCoroutine {
            state
                .firstOrNull()
                ?.let { state -> CoroutineLauncher.launch(appScope, RmExceptionHandler { }) { interactor.acknowledgeCurtain(state.id) } }
        }
    }

    fun handleViewEvent(viewEvent: VelveLiaCurtainEvent) {
        when (viewEvent) {
            is VelveLiaCurtainEvent.DeeplinkClick -> {
                analyticsEventHandler.trackDeeplinkClick()
                router.openDeeplink(viewEvent.deeplinkUrl, viewEvent.isCurtainBlock)
            }
            is VelveLiaCurtainEvent.PushSelected -> if (viewEvent.isPushSelected) analyticsEventHandler.trackPushToggle()
            is VelveLiaCurtainEvent.OkClick -> {
                analyticsEventHandler.trackCloseClick()
                // With push selected, the curtain id is acknowledged in appScope with errors
                // dropped; the router then shows the push toggle whether or not push was selected.
                if (viewEvent.isPushSelected) {
                    CoroutineLauncher.launch(
                        scope = appScope,
                        exceptionHandler = RmExceptionHandler { },
                    ) {
                        interactor.acknowledgeCurtain(viewEvent.id)
                    }
                }
                router.showPushToggle(viewEvent.isCurtainBlock)
                if (viewEvent.isPushSelected) {
                    // The checkmark icon is tinted with an integer colour resource; if the
                    // drawable or its bitmap is null, the notification falls back to Picture.None.
                    val icon = resourceManager.getDrawable(ViennaIconIds.vienna_icon_checkmark_ring)
                        ?.tintDrawable(resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_opposite_primary))
                    notificationInteractor.show(
                        TopNotification(
                            message = resourceManager.getString(StringIds.velvelia_v2_push_send),
                            icon = icon?.toBitmap()?.let(Notification.Picture::Image) ?: Notification.Picture.None,
                            colors = TopNotification.Colors.Positive,
                            duration = Notification.Duration.Short,
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup, so each clear of this view model resets both the
        // interactor's shown state and the store's loaded flag.
        interactor.clearShownState()
        storage.loaded = false
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an VelveLiaCurtainEvent throws ClassCastException here.
        handleViewEvent(event as VelveLiaCurtainEvent)
    }
}
