/*
 * Turns each emitted account id into the matching loaded account, reports a change only when it
 * differs from the chosen one, then closes the screen and cancels the collecting scope.
 */
package app.alrorio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import app.coroutines12.CoroutineScopeUtils

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent

class AccountChangeCollector(
    val viewModel: ConnectAccountToEvlarenViewModel,
    val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-numeric value throws here.
        val number = value as Number
        val accountId = number.toLong()

        val chosenAccount = viewModel.accountsActions.getAccounts2().firstOrNull { it.id == accountId
        }
        // An id matching no loaded account leaves the screen open and collection running.
        if (chosenAccount != null) {
            if (viewModel.accountsActions.getChosenAccount2() != chosenAccount) {
                viewModel.handleViewEvent(
                    ConnectAccountToEvlaRenEvent.OnAccountChanged(
                        chosenAccount
                    )
                )
            }

            viewModel.router.close()

            CoroutineScopeUtils.cancelScope(scope = scope, cause = null)
        }
    }
}
