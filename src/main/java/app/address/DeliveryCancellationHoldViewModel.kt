/*
 * Drives the hold screen shown when a user asks to cancel a delivery meeting, offering either to
 * wait or to cancel anyway. The state variant is chosen once from isWaitForCashbackEntryPoint. It
 * decides every analytics event name, the cancel request's isCashback flag and where the primary
 * button navigates. Clicks go through handleEvent, which ignores input while loading. Cancel sets
 * loading and then runs repository.cancelMeeting in a coroutine whose failures go to
 * actionHandler.
 */
package app.address

import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.order.repository.TalsaRaRepositoryImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.DeliveryCancellationHoldViewCommand
import ru.telvoro.talsara.presentation.model.event.DeliveryCancellationHoldEvent
import ru.telvoro.talsara.presentation.model.state.DeliveryCancellationHoldState
import ru.telvoro.talsara.presentation.navigation.Router

class DeliveryCancellationHoldViewModel(
    val router: Router,
    val cancelReasonMessage: String,
    val repository: TalsaRaRepositoryImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    val applicationStatusData: ApplicationStatusResultEntity,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
    isWaitForCashbackEntryPoint: Boolean,
) : BaseViewModel<DeliveryCancellationHoldState, CoreViewEvent>(
    if (isWaitForCashbackEntryPoint) {
        DeliveryCancellationHoldState.WaitForCashback(false)
    } else {
        DeliveryCancellationHoldState.RescheduleDelivery(false)
    },
) {

    // The constructor takes the implementation type, and this property exposes it as the
    // AnalyticsInteractor interface, which CancelMeetingErrorLambda reads through owner.
    val analyticsInteractor: AnalyticsInteractor = analyticsInteractor
    // Error consumer for the cancel request. It holds the index 0 lambda, which clears loading,
    // and the index 1 lambda, which reports UnableCancelMeetingException.
    val actionHandler = RmExceptionConsumer(
        CancelMeetingErrorLambda(0, this),
        CancelMeetingErrorLambda(1, this),
    )

    // Sends one view analytics event when the view model is created, named after the state variant
    // picked in the constructor.
    init {
        analyticsInteractor.trackActionEvent(
            when (stateData) {
                is DeliveryCancellationHoldState.RescheduleDelivery -> {
                    AnalyticsEvent.MeetingEvent.CANCEL_MEETING_HOLD_VIEW_WAIT_DELIVERY
                }

                is DeliveryCancellationHoldState.WaitForCashback -> {
                    AnalyticsEvent.MeetingEvent.CANCEL_MEETING_HOLD_VIEW_WAIT_CASHBACK
                }
            },
            null,
        )
    }

    fun handleEvent(viewEvent: DeliveryCancellationHoldEvent) {
        // While a cancel request is running, both button events are dropped until
        // setLoading(false) is called, for example by the index 0 error lambda.
        if (stateData.isLoading) {
            return
        }
        when (viewEvent) {
            is DeliveryCancellationHoldEvent.CancelDeliveryClicked -> {
                analyticsInteractor.trackActionEvent(
                    when (stateData) {
                        is DeliveryCancellationHoldState.RescheduleDelivery -> {
                            AnalyticsEvent.MeetingEvent.CANCEL_MEETING_HOLD_CLICK_CANCEL_DELIVERY
                        }

                        is DeliveryCancellationHoldState.WaitForCashback -> {
                            AnalyticsEvent.MeetingEvent.CANCEL_MEETING_HOLD_CLICK_CANCEL_CASHBACK
                        }
                    },
                    null,
                )
                // Loading is set before the request is launched, so the guard above already blocks
                // a second cancel click.
                setLoading(isLoading = true)
                analyticsInteractor.trackActionEvent(
                    event = AnalyticsEvent.MeetingEvent.CANCEL_MEETING_CLICK,
                    map = mapOf("reason_of_cancel" to cancelReasonMessage),
                )
                launchCoroutine(actionHandler) {
                    // isCashback comes from the current variant. WaitForCashback sends true and
                    // RescheduleDelivery sends false.
                    repository.cancelMeeting(
                        applicationStatus = applicationStatusData.applicationStatus,
                        isCashback = stateData is DeliveryCancellationHoldState.WaitForCashback,
                        screen = SCREEN_CANCEL_HOLD,
                        formAddressEntity = applicationStatusData.formAddress,
                    )
                }
            }

            is DeliveryCancellationHoldEvent.PrimaryButtonClicked -> {
                analyticsInteractor.trackActionEvent(
                    when (stateData) {
                        is DeliveryCancellationHoldState.RescheduleDelivery -> {
                            AnalyticsEvent.MeetingEvent.CANCEL_MEETING_HOLD_CLICK_WAIT_DELIVERY
                        }

                        is DeliveryCancellationHoldState.WaitForCashback -> {
                            AnalyticsEvent.MeetingEvent.CANCEL_MEETING_HOLD_CLICK_WAIT_CASHBACK
                        }
                    },
                    null,
                )
                // WaitForCashback returns to the welcome screen. RescheduleDelivery first posts a
                // result command for the reschedule choice and then opens the cancel meeting
                // screen.
                when (stateData) {
                    is DeliveryCancellationHoldState.WaitForCashback -> {
                        router.openWelcome()
                    }

                    is DeliveryCancellationHoldState.RescheduleDelivery -> {
                        commands.postCommand(DeliveryCancellationHoldViewCommand.SetRescheduleActionAsResult)
                        router.openCancelMeeting()
                    }
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Each variant is copied separately, so the variant stays the same and only isLoading
        // changes. Keeping the variant keeps the analytics names and the isCashback flag
        // unchanged.
        when (val state = stateData) {
            is DeliveryCancellationHoldState.WaitForCashback -> {
                stateData = state.copy(isLoading = isLoading)
            }

            is DeliveryCancellationHoldState.RescheduleDelivery -> {
                stateData = state.copy(isLoading = isLoading)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast is unconditional, so an event that is not a DeliveryCancellationHoldEvent
        // throws ClassCastException.
        handleEvent(event as DeliveryCancellationHoldEvent)
    }
}
