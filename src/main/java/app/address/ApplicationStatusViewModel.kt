/*
 * Drives the application status screen, first by choosing its initial state and then by turning
 * view events into navigation, coroutine launches or state changes. When built with isStub it
 * makes a Status state directly from stored delivery info; otherwise it shows Loading and starts a
 * status load guarded by statusLoader. In both cases it then opens the chat from the refs held by
 * chatSessionInteractor. Most event branches require stateData to already be a Status whose model
 * has a matching kind, and they throw when it is not.
 */
package app.address

import android.content.Context
import app.animation.ComposedHandler
import app.biometric2.CompositeAdapter
import app.common.result.XSellOrderStatus
import app.coroutines2.MultiStateSuspendLambda
import app.device.DeviceContextHelper
import app.errors2.RmExceptionConsumer
import app.events6.TaggedDispatcher
import app.interactor.AnalyticsInteractorImpl
import app.interactor.ApplicationStatusInteractorImpl
import app.mapper8.ApplicationStatusMapper
import app.mapper8.DeliveryInfoMapper
import app.notifications.core.showErrorTopDefault
import app.resources11.StringResources
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ChatActions
import ru.telvoro.talsara.data.storage.DorriVanItemsStorage
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.DeliveryInfoEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository
import ru.telvoro.talsara.domain.usecase.CheckShouldOpenChatWithBotCommandUseCase
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel.Type.*
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationNotInWorkModel
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationNotInWorkModel.Type.*
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState.Status.CalendarState
import ru.telvoro.talsara.presentation.navigation.Router

class ApplicationStatusViewModel(
    val router: Router,
    isStub: Boolean,
    val calendarManager: DeviceContextHelper,
    val permissionChecker: PermissionCheckerImpl,
    val interactor: ApplicationStatusInteractorImpl,
    val paperlessActions: Lazy<*>,
    analyticsInteractor: AnalyticsInteractorImpl,
    val deliveryInfoRepository: DeliveryInfoRepository,
    val checkShouldOpenChatWithBotCommandUseCase: Lazy<CheckShouldOpenChatWithBotCommandUseCase>,
    stubApplicationStatusMapper: DeliveryInfoMapper,
    val applicationStatusMapper: ApplicationStatusMapper,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    val deactivationInteractor: ComposedHandler,
    val showcaseItemsRepository: CompositeAdapter,
    chatSessionInteractor: TaggedDispatcher
) : BaseViewModel<ApplicationStatusState, ApplicationStatusEvent>() {

    /**
     * Nullable result read by the detail, editing and cross-sell navigation branches, each of
     * which throws IllegalArgumentException while it is still null.
     */
    var statusResult: ApplicationStatusResultEntity? = null

    /**
     * Keeps the constructor argument under the AnalyticsInteractor interface type.
     */
    val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * Pairs two StatusErrorHandler instances (ids 0 and 1) into the consumer passed with both the
     * initial load and every retry.
     */
    val statusLoader = RmExceptionConsumer(
        StatusErrorHandler(this, 0),
        StatusErrorHandler(this, 1)
    )

    init {
        if (isStub) {
            // Stub mode cannot start without stored delivery info; a null from the repository
            // aborts construction with IllegalStateException.
            val deliveryInfo: DeliveryInfoEntity = deliveryInfoRepository.getDeliveryInfo()
                ?: throw IllegalStateException("Stub state is not available w/o successful booking")

            // Both parts are needed, e.g. a date with a null timeWindow gives
            // CalendarState.Unavailable.
            val stubEventDeliveryInfoAvailable: Boolean =
                deliveryInfo.date != null && deliveryInfo.timeWindow != null

            updateState(
                ApplicationStatusState.Status(
                    false,
                    stubApplicationStatusMapper.map(deliveryInfo),
                    if (stubEventDeliveryInfoAvailable) {
                        CalendarState.Available
                    } else {
                        CalendarState.Unavailable
                    },
                    false
                )
            )
            // The fake prepare-card event is tracked only on the stub path.
            analyticsInteractor.trackEvent(
                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_FAKE_PREPARE_CARD
            )
        } else {
            // Loading is set before the coroutine starts, so the screen has a state while the
            // status is fetched.
            updateState(ApplicationStatusState.Loading)
            launchCoroutine(statusLoader, LoadApplicationStatusLambda(this, null))
        }

        // Runs on both the stub and the loading path, after the first state is set; the casts
        // throw ClassCastException if the refs hold other types.
        chatSessionInteractor.run {
            (secondRef as ChatActions).openChat(firstRef as Context)
        }
    }

    override fun perform(viewEvent: ApplicationStatusEvent) {
        when (viewEvent) {
            is ApplicationStatusEvent.RetryLoadStatus -> {
                (stateData as? ApplicationStatusState.UnableLoadStatus).let {
                    // A retry already showing its button loader is ignored, so repeated taps do
                    // not launch parallel loads.
                    if (it == null || !it.isBtnLoaderVisible) {

                        // Showing the loader first is what makes later taps no-ops until the load
                        // replaces this state.
                        updateState(ApplicationStatusState.UnableLoadStatus(true))

                        launchCoroutine(statusLoader, LoadApplicationStatusLambda(this, null))
                    }
                }
            }

            is ApplicationStatusEvent.GoToChat -> {
                // The lazy use case is created on first use, and this call sits outside the try,
                // so its exceptions are not caught below.
                val shouldOpenChatWithBot =
                    checkShouldOpenChatWithBotCommandUseCase.value.shouldOpenChatWithBot()
                try {
                    if (shouldOpenChatWithBot) {
                        router.openHome()
                    } else {
                        router.openDone()
                    }
                } catch (e: RaifIllegalDeeplinkException) {
                    val error = resourceManager.getString(StringResources.generic_error_msg)
                    notificationInteractor.showErrorTopDefault(error)
                }
            }

            is ApplicationStatusEvent.EditingBtnClicked -> {
                // Needs a Status state with an in-work model: another state fails the cast, and a
                // not-in-work model throws IllegalArgumentException.
                val statusModel =
                    (stateData as ApplicationStatusState.Status).model as? ApplicationInWorkModel
                        ?: throw IllegalArgumentException("Required value was null.")

                when (statusModel.type) {
                    RECEIVED, ON_WAY -> {
                        // Editing is not offered for these types; the type's own note resource is
                        // shown, and a type without one throws.
                        val messageRes = statusModel.type.editingUnavailableNote
                            ?: throw IllegalArgumentException("Required value was null.")

                        router.openStatus(messageRes)
                    }

                    DELIVERY_SCHEDULED, PREPARE_CARD -> {
                        // Passes the enum name, e.g. "PREPARE_CARD", together with the stored
                        // result.
                        router.openStatusDetails(
                            statusModel.type.name,
                            statusResult
                                ?: throw IllegalArgumentException("Required value was null.")
                        )
                    }

                    else -> throw IllegalStateException("Event is not supposed to be sent for for this application status")
                }
            }

            is ApplicationStatusEvent.StatusNotInWorkPrimaryBtnClicked -> {
                val statusModel =
                    (stateData as ApplicationStatusState.Status).model as? ApplicationNotInWorkModel
                        ?: throw IllegalArgumentException("Required value was null.")

                // This when has no else, so not-in-work types other than these two do nothing.
                when (statusModel.type) {
                    WILL_CALL_TO_SPECIFY_DETAILS, NOT_REACHABLE_BY_PHONE -> {
                        router.openStatusDetails(
                            statusModel.type.name,
                            statusResult
                                ?: throw IllegalArgumentException("Required value was null.")
                        )
                    }
                }
            }

            is ApplicationStatusEvent.StatusNotInWorkSecondaryBtnClicked -> {
                val statusModel =
                    (stateData as ApplicationStatusState.Status).model as? ApplicationNotInWorkModel
                        ?: throw IllegalArgumentException("Required value was null.")

                when (statusModel.type) {
                    // The only type this button handles: it starts the collection on
                    // deactivationInteractor before navigating to loading, and every other type
                    // throws.
                    NOT_REACHABLE_BY_PHONE -> {
                        deactivationInteractor.launchCollection()
                        router.openLoading()
                    }

                    else -> throw IllegalStateException("Event is not supposed to be sent for for this application status")
                }
            }

            is ApplicationStatusEvent.AddToCalendarClicked -> {
                // The analytics session is reset before the calendar coroutine starts; no error
                // consumer is passed for it.
                analyticsInteractor.resetSession()
                launchCoroutine(block = AddToCalendarLambda(this, null))
            }
            ApplicationStatusEvent.XSellClicked -> {
                val statusModel =
                    ((stateData as ApplicationStatusState.Status).model as? ApplicationInWorkModel
                        ?: throw IllegalArgumentException("Failed requirement."))

                // For example, RECEIVED maps to XSellOrderStatus.RETRIES, while any type not
                // listed yields null and null is passed on.
                val orderStatus = when (statusModel.type) {
                    RECEIVED -> XSellOrderStatus.RETRIES
                    ON_WAY -> XSellOrderStatus.ON_WAY
                    DELIVERY_SCHEDULED -> XSellOrderStatus.SCHEDULED
                    PREPARE_CARD -> XSellOrderStatus.PREPARE
                    WAITING_ACTIVATION -> XSellOrderStatus.ACTIVATION
                    else -> null
                }

                // Showcase items are loaded first when the storage is still empty
                if ((showcaseItemsRepository.storage as DorriVanItemsStorage).items == null) {
                    // The computed order status is handed to the loading lambda only on this
                    // branch.
                    launchCoroutine(
                        ServiceErrorConsumer(this, 0),
                        MultiStateSuspendLambda(this, orderStatus, null, 8)
                    )
                } else {
                    // When items are already present, navigation needs statusResult and ignores
                    // orderStatus.
                    router.openStatusError(
                        statusResult
                            ?: throw IllegalArgumentException("Required value was null.")
                    )
                }
            }

            is ApplicationStatusEvent.RefreshRequested -> {
                // Valid only in Status state; it marks the screen as loading before the refresh
                // coroutine starts, and the refresh passes no order status.
                stateData = (stateData as ApplicationStatusState.Status)
                    .copy(isLoading = true)

                launchCoroutine(ServiceErrorConsumer(this, 1), MultiStateSuspendLambda(this, null, 7))
            }
        }
    }

    /**
     * Throws ClassCastException unless the current state is Status.
     */
    fun setActionInProgress(inProgress: Boolean) {
        stateData = (stateData as ApplicationStatusState.Status)
            .copy(isActionInProgress = inProgress)
    }

}
