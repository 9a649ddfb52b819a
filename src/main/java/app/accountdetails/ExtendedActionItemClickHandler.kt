/*
 * Forwards an extended action-item click to the action handler, passing the account and the
 * account-details entity, both read from current state.
 */
package app.accountdetails

import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent

class ExtendedActionItemClickHandler(
    val viewModel: AccountDetailsViewModel,
    val event: AccountDetailsEvent
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the event is OnExtendedActionItemClick.
        viewModel.actionHandler.handleExtendedAction(
            accountDetailsActionEntity = (event as AccountDetailsEvent.OnExtendedActionItemClick).item,
            account = viewModel.getStateData().account,
            accountDetailEntity = viewModel.getStateData().accountDetailsEntity
        )
    }
}
