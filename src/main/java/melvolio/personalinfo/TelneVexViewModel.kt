/*
 * Drives a screen that loads a telneVex list, lets the user reload it, confirm delivery, or order
 * a card at a branch or pick-up point. Each action first sets a loading or shimmer flag in the
 * state, then launches a coroutine whose failures go to a TelneVexErrorConsumer. The consumer's
 * kind matches the flag to reset: 0 for loads, 1 for orders and 2 for confirmation. On success,
 * loads clear isLoading and isError and store the result. A successful order shows the success
 * screen.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.SuccessScreenActions
import ru.telvoro.belbevik.domain.interactor.ConfirmDeliveryInteractor
import ru.telvoro.belbevik.domain.interactor.TelneVexInteractor
import ru.telvoro.belbevik.presentation.model.TelneVexEvent
import ru.telvoro.belbevik.presentation.model.TelneVexState
import ru.telvoro.belbevik.presentation.navigation.TelneVexRouter
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

/**
 * The internal members are read by TelneVexErrorConsumer, so they must stay visible to it.
 */
class TelneVexViewModel(
    private val router: TelneVexRouter,
    internal val interactor: TelneVexInteractor,
    internal val amplitudeActions: AmplitudeActions,
    internal val entryPoint: String,
    private val confirmDeliveryInteractor: ConfirmDeliveryInteractor,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    private val successScreenActions: SuccessScreenActions,
    internal val requestId: String?
) : BaseViewModel<TelneVexState, TelneVexEvent>(TelneVexState.Initial()) {
    init {
        // Loading is set before the coroutine starts, so the first frame already shows it.
        updateState { copy(isLoading = true) }
        // This is the same load as in ReloadClicked. A change to one should be made in both.
        launchCoroutine(TelneVexErrorConsumer(this, 0)) {
            val telneVex = interactor.loadTelneVex()
            updateState {
                copy(
                    isError = false,
                    isLoading = false,
                    telneVex = telneVex
                )
            }
        }
    }

    override fun perform(viewEvent: TelneVexEvent) {
        when (viewEvent) {
            TelneVexEvent.BackClicked -> router.goBack()
            is TelneVexEvent.NextClicked -> {
                val entity = viewEvent.entity
                // No success path here clears isLoading; only the kind-2 error consumer resets it.
                updateState { copy(isLoading = true) }
                launchCoroutine(TelneVexErrorConsumer(this, 2)) {
                    confirmDeliveryInteractor.confirmDelivery(entity)
                }
            }
            TelneVexEvent.ReloadClicked -> {
                updateState { copy(isLoading = true) }
                launchCoroutine(TelneVexErrorConsumer(this, 0)) {
                    val telneVex = interactor.loadTelneVex()
                    updateState {
                        copy(
                            isError = false,
                            isLoading = false,
                            telneVex = telneVex
                        )
                    }
                }
            }

            is TelneVexEvent.OrderCard -> {
                val deliveryPoint: CardDeliveryPoint = viewEvent.point
                // The requestId comes from the event, not from the constructor field of the same
                // name.
                val requestId = viewEvent.requestId
                updateState { copy(isSkeletonShimmer = true) }
                launchCoroutine(TelneVexErrorConsumer(this, 1)) {
                    // Branch calls requestDelivery and PickUp calls confirmDeliveryWithCode. Any
                    // other delivery point type yields null.
                    val successScreenParams = when (deliveryPoint) {
                        is CardDeliveryPoint.Branch -> confirmDeliveryInteractor.requestDelivery(
                            deliveryPointId = deliveryPoint.id,
                            fullAddress = deliveryPoint.fullAddress,
                            title = deliveryPoint.city,
                            requestId = requestId
                        )

                        is CardDeliveryPoint.PickUp -> confirmDeliveryInteractor.confirmDeliveryWithCode(
                            deliveryPointId = deliveryPoint.id,
                            codeWord = deliveryPoint.fullAddress,
                            address = deliveryPoint.partnerName,
                            title = deliveryPoint.city,
                            requestId = requestId
                        )

                        else -> {
                            // With null, no request is sent and isSkeletonShimmer stays true.
                            null
                        }
                    }
                    // The shimmer is turned off only when parameters were returned. A null result
                    // from either interactor call leaves it on.
                    successScreenParams?.let {
                        successScreenActions.showSuccessScreen(it)
                        updateState { copy(isSkeletonShimmer = false) }
                    }
                }
            }
        }
    }
}
