/*
 * View model for the card-order status screen. It starts from a state built on the given
 * StatusModel and reacts to feedback clicks and footer-button clicks. Feedback is sent in a
 * coroutine whose errors are logged through ErrorHandlerByCode(1). A deactivation button records
 * an analytics event and submits feedback. Any other button opens its deeplink, with the
 * application id appended, and then closes the screen.
 */
package app.carddelivery4

import app.carddelivery.state.StatusOrderViewState
import app.events6.MultiTargetHandler
import ru.telvoro.carddeliverytracking.infrastructure.analytics.CardDeliveryTrackingEventHandler
import carddelivery.events.OnFeedbackClick
import carddelivery.events.StatusFooterButtonClick
import carddelivery.util.appendApplicationId
import ru.telvoro.carddeliverytracking.CyleViaActions
import ru.telvoro.carddeliverytracking.domain.entity.FooterButtonType
import ru.telvoro.carddeliverytracking.presentation.event.StatusOrderViewEvent
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class StatusViewModel(
    private val router: Router,
    private val cardDeliveryTrackingEventHandler: CardDeliveryTrackingEventHandler,
    statusModel: StatusModel,
    private val deactivationInteractor: MultiTargetHandler,
    private val cyleViaActions: CyleViaActions,
) : BaseViewModel<StatusOrderViewState, StatusOrderViewEvent>() {

    /**
     * One handler is shared by every feedback coroutine, and code 1 makes it log the exception
     * message.
     */
    private val errorHandler = ErrorHandlerByCode(1)

    init {
        updateState(StatusOrderViewState(statusModel))
    }

    override fun perform(viewEvent: StatusOrderViewEvent) {
        when (viewEvent) {
            is OnFeedbackClick -> {
                val deliveryId = viewEvent.deliveryId
                val type = viewEvent.feedbackType
                val rating = viewEvent.rating
                // Feedback is skipped silently when deliveryId or feedbackType is null; rating is
                // forwarded as it is.
                if (deliveryId != null && type != null) {
                    launchCoroutine(errorHandler) {
                        deactivationInteractor.sendFeedback(
                            deliveryId = deliveryId,
                            type = type,
                            rating = rating,
                        )
                    }
                }
            }

            is StatusFooterButtonClick -> {
                val deliveryId = viewEvent.deliveryId
                val footerButton = viewEvent.footerButton
                when (footerButton?.type) {
                    FooterButtonType.DEACTIVATION -> {
                        cardDeliveryTrackingEventHandler.analytics.sendEvent("Click_DeactivationStart", emptyMap())
                        // The feedback type is read from the current state, not from the event.
                        val type = stateData.statusModel.feedbackEntityType
                        if (deliveryId != null) {
                            // The submitFeedback call runs directly, not in a coroutine, and only
                            // when deliveryId is present. The analytics event is sent either way.
                            cyleViaActions.submitFeedback(
                                deliveryId = deliveryId,
                                type = type,
                            )
                        }

                        // Returning here means a deactivation button never opens its deeplink.
                        return
                    }

                    FooterButtonType.UNKNOWN,
                    FooterButtonType.DONE,
                        -> {}

                    null -> {}
                }

                // For UNKNOWN, DONE or a null type, any deeplink is opened and the screen is
                // closed. With no button or no deeplink, nothing happens.
                footerButton?.deeplink?.let {
                    val deeplink = stateData.statusModel.appendApplicationId(it)
                    router.openUrl(deeplink)
                    router.close()
                }
            }
        }
    }
}
