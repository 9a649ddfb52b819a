/*
 * Collects flow emissions for the account-selection step, with the behaviour chosen by kind. Kind
 * 0 treats each emission as a signal: it opens the account picker over the view model's accounts
 * and launches successScreenLambda with kind 1, which collects observeState into a kind-1
 * collector. Kind 1 reads each emission as an account id, looks the account up in pendingAccounts,
 * stores it as accountFrom with a fresh amount description, and closes the picker.
 */
package bravanix.viewmodel

import app.bravanix.impl.BravaNixStrings
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.account.AccountUiModel
import app.coroutines2.MultiStateSuspendLambda

internal class AccountSelectCollector(
    private val viewModel: VellaRaViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0  -> {
                // Kind 0 expects Unit, and any other value throws ClassCastException here.
                value as Unit
                val DEFAULT_INDEX = VellaRaViewModel.DEFAULT_INDEX
                val router = viewModel.router
                router.showAccountPicker(
                    viewModel.resourceManager.getString(BravaNixStrings.bravanix_account_picker_title),
                    viewModel.accounts)
                viewModel.launchCoroutine { successScreenLambda(viewModel, 1) }
            }
            else -> run {
                val longValue = (value as Number).toLong()
                var selected: AccountUiModel? = null
                // The linear search stops at the first matching id, so with duplicate ids the
                // earliest entry wins.
                for (element in viewModel.pendingAccounts)
                    if (element.id == longValue) { selected = element; break }

                if (selected == null) throw NoSuchElementException("Collection contains no element matching the predicate.")

                val validateAmount = viewModel.validateAmount(selected)
                viewModel.launchCoroutine(block = MultiStateSuspendLambda(viewModel, selected, null, 24))

                // The state must already be StateData2, or the cast throws.
                val state = viewModel.stateData as StateData2
                viewModel.stateData = state.copy(
                    accountFrom = selected,
                    amountDescription = validateAmount)
                viewModel.router.closeAccountPicker()
            }
        }
    }
}
