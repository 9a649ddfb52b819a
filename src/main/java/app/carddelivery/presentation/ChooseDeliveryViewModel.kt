/*
 * Handles the delivery-type choice for a card. Each incoming view event is routed by type: a
 * ChooseDeliveryClicked event triggers either a location request or a courier-delivery callback,
 * and three ChooseDeliveryAction values map to router navigation. Analytics events are sent on
 * creation and on each delivery-type selection, through the renderer's actions cast to
 * AmplitudeActions.
 */
package app.carddelivery.presentation

import phone.metadata.ScreenRenderer
import app.location.RequestLocationCommand
import app.pickaddress.ChooseDeliveryAction
import app.pickaddress.ChooseDeliveryClicked
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.common.AmplitudeActions
import ru.telvoro.carddelivery.common.NorraTorActions
import ru.telvoro.carddelivery.common.presentation.model.ScreenTypeModel
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.carddelivery.presentation.event.ChooseDeliveryViewEvent
import ru.telvoro.carddelivery.presentation.state.ChooseDeliveryState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ChooseDeliveryViewModel(
    private val router: Router,
    private val norraTorActions: NorraTorActions,
    private val cardDeliveryEventHandler: ScreenRenderer,
    private val card: Card
) : BaseViewModel<ChooseDeliveryState, CoreViewEvent>(ChooseDeliveryState.Initial) {

    /**
     * The opened-screen event fires once per view model instance; the cast throws if the
     * renderer's actions are not AmplitudeActions.
     */
    init {
        (cardDeliveryEventHandler.actions as AmplitudeActions).sendEvent(
                "Opened_DeliveryTypesListCC",
                emptyMap()
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ChooseDeliveryViewEvent fails this cast with a
        // ClassCastException.
        handleViewEvent(event as ChooseDeliveryViewEvent)
    }

    private fun handleViewEvent(viewEvent: ChooseDeliveryViewEvent) {
        when (viewEvent) {
            is ChooseDeliveryClicked -> {
                // Index 0 is pick-up, any other index is courier delivery
                if (viewEvent.selectedIndex == 0) {
                    // Posts the location request before sending the PICK_UP analytics event.
                    commands.post(RequestLocationCommand)
                    (cardDeliveryEventHandler.actions as AmplitudeActions).sendEvent(
                            "Selected_DeliveryType",
                            mapOf("type" to "PICK_UP", cardDeliveryEventHandler.eventParams)
                    )
                } else {
                    // Passes the card given at construction to the callback, then reports COURIER.
                    norraTorActions.onCardAdded(card)
                    (cardDeliveryEventHandler.actions as AmplitudeActions).sendEvent(
                            "Selected_DeliveryType",
                            mapOf("type" to "COURIER", cardDeliveryEventHandler.eventParams)
                    )
                }
            }
            // The three action values are matched by equality. Primary and secondary both reach
            // address picking, through different router calls.
            ChooseDeliveryAction.primary -> router.openPickAddress()
            ChooseDeliveryAction.secondary -> router.navigateTo(ScreenTypeModel.PickAddressScreenModel)
            ChooseDeliveryAction.tertiary -> router.goBack()
        }
    }
}
