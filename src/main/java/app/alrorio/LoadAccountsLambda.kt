/*
 * Sends the connect request through the repository and reports its result to the view model as
 * loaded accounts.
 */
package app.alrorio

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent

class LoadAccountsLambda(
    val viewModel: ConnectAccountToEvlarenViewModel
) {
    suspend fun run() {
        viewModel.handleViewEvent(
            ConnectAccountToEvlaRenEvent.OnAccountsLoaded(
                viewModel.alroRioRepository.sendConnectRequest()
            )
        )
    }

}
