/*
 * Turns the delivery-choice screen's events for one card into actions: back navigates back, index
 * 0 opens the delivery method flow, and any other index adds the card through NorraTorActions.
 * perform is the BaseViewModel entry point and forwards to handleViewEvent.
 */
package rennono.presentation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rennono.NorraTorActions
import ru.telvoro.rennono.LocationActions
import ru.telvoro.rennono.infrastructure.PermissionChecker
import ru.telvoro.rennono.presentation.model.ChooseDeliveryViewEvent
import ru.telvoro.rennono.presentation.model.ChooseDeliveryViewEvent.OnBackClick
import ru.telvoro.rennono.presentation.model.ChooseDeliveryViewEvent.OnChooseDeliveryClicked
import ru.telvoro.rennono.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ChooseDeliveryViewModel(
    val card: Card,
    val router: Router,
    val permissionChecker: PermissionChecker,
    val locationActions: LocationActions,
    val norraTorActions: NorraTorActions
) : BaseViewModel() {

    fun handleViewEvent(viewEvent: ChooseDeliveryViewEvent) {
        when (viewEvent) {
            OnBackClick -> router.navigateBack()
            is OnChooseDeliveryClicked -> when (viewEvent.selectedIndex) {
                0 -> {
                    // True only when location is enabled and permission is granted; && skips the
                    // permission check when location is off.
                    val isFMPResolverRequired =
                        locationActions.isLocationEnabled() && permissionChecker.isPermitted()
                    router.openDeliveryMethod(card, card.isStickerProduct(), isFMPResolverRequired)
                }

                else -> norraTorActions.addCard(card)
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a ChooseDeliveryViewEvent throws ClassCastException here.
        handleViewEvent(viewEvent as ChooseDeliveryViewEvent)
    }
}
