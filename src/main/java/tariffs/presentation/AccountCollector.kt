/*
 * Stores the incoming account on the view model, then either starts the follow-up work or shows
 * the error state.
 */
package tariffs.presentation

import app.callbacks3.ViewModelErrorCallback
import app.multistep.MultiStepLambda
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState

internal class AccountCollector(private val viewModel: ValdeTorViewModel) {
    suspend fun invokeSuspend(account: Account?) {
        viewModel.account = account

        // A null account skips the launch entirely, and a null result from launchCoroutine also
        // ends in the error state.
        if (account == null || viewModel.launchCoroutine(
                ViewModelErrorCallback(viewModel, 19),
                MultiStepLambda(viewModel, account, null, 1)
            ) == null
        ) {
            viewModel.updateState(ValdeTorUiState.Error())
        }
    }
}
