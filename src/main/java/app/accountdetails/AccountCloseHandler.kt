/*
 * Reloads the account details when a close event reports success; failures of that reload go to
 * ErrorConsumer with kind 3.
 */
package app.accountdetails

import ru.telvoro.businessmodel.account.AccountCloseEvent

internal class AccountCloseHandler(
    val viewModel: AccountDetailsViewModel
) {
    suspend operator fun invoke(event: AccountCloseEvent) {
        // Any other close event is ignored.
        if (event == AccountCloseEvent.Success) {
            viewModel.launchCoroutine(onError = ErrorConsumer(viewModel, 3)) {
                viewModel.initAccountDetails()
            }
        }
    }
}
