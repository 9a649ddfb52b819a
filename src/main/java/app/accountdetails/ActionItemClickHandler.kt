/*
 * Forwards an action-item click to the view model's action handler, along with the account from
 * current state and the view model's account id.
 */
package app.accountdetails

import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent

class ActionItemClickHandler(
    val viewModel: AccountDetailsViewModel,
    val event: AccountDetailsEvent
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the event is OnActionItemClick.
        viewModel.actionHandler.handleAction(
            actionEntity = (event as AccountDetailsEvent.OnActionItemClick).item,
            account = viewModel.getStateData().account,
            productId = viewModel.accountId,
        )
    }
}
