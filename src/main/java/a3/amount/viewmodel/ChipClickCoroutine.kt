/*
 * Routes a destination-chip event to the view model's interactor, suspending while the chip click
 * is handled.
 */
package a3.amount.viewmodel

import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipEvent

suspend fun DestinationChipViewModel.chipClickCoroutine(action: A3DestinationChipEvent) {
    when (action) {
        A3DestinationChipEvent.ClickOnChipEvent -> {
            chipFragmentInteractor.handleChipAction()
        }
    }
}
